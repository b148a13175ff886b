/*
 * Looks for HttpSession use in the Java and JSP files under a directory. Each scan reads each file
 * as UTF-8 and strips comments of that file type, so commented-out code is not counted. It then
 * takes the first match of a pattern from Constants. isScalabilityImplemented runs the Java scan,
 * then the JSP scan, and combines the two results.
 */
package com.peldavan.utility;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import org.apache.commons.io.FileUtils;

public class SessionCheck {

	
/**
 * Implementation of Scalability check(for state-less ness) 	i) No Session Variables are present in the code	 
 * @param dirPath directory whose java files are scanned
 * @throws IOException 
 */
	public static boolean isAppStateLessInJavaFiles(String dirPath) throws IOException
	{
		boolean isHttpSessionFound=false;
		
		String[] fileExtension = {"java"};
		ArrayList<String> fileNames = new ArrayList<String>();
		// Each file name returned is scanned, and the loop goes on after a hit, so the result is
		// true if any file matches.
		fileNames = FileSearch.fileSearch(null, fileExtension, dirPath, null);
		System.out.println(fileNames);
		if(fileNames.size()>0)
		{
			for (int i = 0; i < fileNames.size(); i++) 
			{
				File file= FileUtils.getFile(fileNames.get(i));
				String content = FileUtils.readFileToString(file, "UTF-8");
				
				content = StringSearch.removeJavaBasedComments(content);
				String data=StringSearch.getContents(content, Constants.HttpSessionJAVA);
				
				// getContents returns an empty string when nothing matches, which leaves the flag
				// false.
				if(data!=null && data.trim()!="")
				isHttpSessionFound=true;
			}
		}
		
		return isHttpSessionFound;
	}
	
	public static boolean isAppStateLessInJSPFiles(String dirPath) throws IOException
	{
		boolean isHttpSessionFound=false;
		
		String[] fileExtension = {"jsp"};
		ArrayList<String> fileNames = new ArrayList<String>();
		fileNames = FileSearch.fileSearch(null, fileExtension, dirPath, null);
		System.out.println(fileNames);
		if (fileNames.size()>0) 
		{
			for (int i = 0; i < fileNames.size(); i++) 
			{
				File file= FileUtils.getFile(fileNames.get(i));
				String content = FileUtils.readFileToString(file, "UTF-8");
				
				content = StringSearch.removeJSPBasedComments(content);
				System.out.println(content);
				// Same search as the Java scan, but with the JSP pattern, applied after JSP
				// comments are removed.
				String data=StringSearch.getContents(content, Constants.HttpSessionJSP);
			
				if(data!=null && data.trim()!="")
					isHttpSessionFound=true;
			}
		}
		
		
		return isHttpSessionFound;
	}
	
	public static boolean isScalabilityImplemented(String dirPath)
	{
		boolean checkStatus=false;
		boolean test3,test4 ;
		
		try 
		{
			test3=isAppStateLessInJavaFiles(dirPath);
			System.out.println("isScalabilityImplemented.isAppStateLessInJavaFiles: test3"+test3);
			
			test4=isAppStateLessInJSPFiles(dirPath);
			System.out.println("isScalabilityImplemented.isAppStateLessInJSPFiles: test4"+test4);
			
			
			// True when either scan found a match. An IOException from the Java scan skips the JSP
			// scan and yields false.
			if(test3 || test4)
				checkStatus=true;
		} 
		catch (IOException e) 
		{
			e.printStackTrace();
		}
		
		return checkStatus;
	}
	
}
