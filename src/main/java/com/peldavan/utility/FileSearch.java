/*
 * Lists files under a root, recursively and by extension. It then filters them by name or by a
 * content regex, or counts matches in one given file. The mode depends on which of fileName and
 * searchString are null.
 */
package com.peldavan.utility;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import org.apache.commons.io.FileUtils;

public class FileSearch {

	public static ArrayList<String> fileSearch(String fileName, String[] fileExtension, String rootfolder,
			String searchString) {
		File root = new File(rootfolder);
		String content = "";
		int count = 0;

		ArrayList<String> fileNames = new ArrayList<String>();

		try {

			Collection<File> files = FileUtils.listFiles(root, fileExtension, true);

			// If both are null, every listed file is returned. If both are set, the listing is
			// ignored and fileName is read as a direct path, not searched under rootfolder; the
			// result is its match count as text, e.g. ["3"].
			if (searchString == null || fileName == null) {

				for (Iterator<File> iterator = files.iterator(); iterator.hasNext();) {
					File file = iterator.next();
					if (searchString == null && fileName != null && file.getName().contains(fileName)) {
						fileNames.add(file.getAbsolutePath());
					} else if (searchString != null && fileName == null) {
						// A file that cannot be read is printed and skipped.
						try {
							content = FileUtils.readFileToString(file, "UTF-8");
							if (StringSearch.matchRegex(searchString, content)) {
								fileNames.add(file.getAbsolutePath());
							}
						} catch (IOException e) {
							e.printStackTrace();
						}
					} else if (searchString == null && fileName == null) {
						fileNames.add(file.getAbsolutePath());
					}

				}
				return fileNames;
			} else {

				content = FileUtils.readFileToString(FileUtils.getFile(fileName), "UTF-8");
				count = StringSearch.matchAllString(searchString, content);
				fileNames.add(Integer.toString(count));
			}
		} catch (Exception e) {
			// Any failure is printed, and the list built so far, possibly empty, is returned.
			e.printStackTrace();
		}
		return fileNames;
	}

}
