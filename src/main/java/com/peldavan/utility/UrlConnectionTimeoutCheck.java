/*
 * Checks Java sources for URL connections that are opened without a matching read timeout. Returns
 * true when each file that FileSearch reports for a connection type has equal counts for the
 * open-connection and read-timeout patterns. Returns false at the first file where the counts
 * differ, and null when a type has no files.
 */
package com.peldavan.utility;

import java.util.ArrayList;

public class UrlConnectionTimeoutCheck {
	
	static public Boolean checkConnectionTimeout(String rootDirectory) 
	{

		Boolean success = true;

		String[] fileExtension = { "java" };

		ArrayList<String> fileNames = new ArrayList<String>();

		ArrayList<String> stringCount = new ArrayList<String>();

		ArrayList<String> connectionType = getConnectionType();

		if(connectionType.size()>0)
		{
			for(int j = 0; j < connectionType.size(); j++)
			{
				
				fileNames = FileSearch.fileSearch(null, fileExtension, rootDirectory, connectionType.get(j));
	
					if(fileNames.size()>0)
					{
						for (int i = 0; i < fileNames.size(); i++) 
						{
							
							stringCount = FileSearch.fileSearch(fileNames.get(i), fileExtension, rootDirectory, Constants.OpenConnection);
				
							// Takes the first element of FileSearch's result as the count; an
							// empty list or a non-numeric value throws.
							int count1 = Integer.parseInt(stringCount.get(0));
				
							stringCount = FileSearch.fileSearch(fileNames.get(i), fileExtension, rootDirectory, Constants.SetReadTimeOout);
				
							int count2 = Integer.parseInt(stringCount.get(0));
				
							if (count1 != count2) 
							{
								return false;
							}
							
				
						}
					}
				
					else
					{
					   System.out.println("No URLConnection used.");
					   success = null;
					}
				}
		}

		return success;
	}
	
	//Add more connection in this list
	public static ArrayList<String> getConnectionType()
	{
		// Each type added here makes the outer loop run one more file search.
		ArrayList<String> connections = new ArrayList<String>();
		connections.add("URLConnection");
		return connections;
	}

	
}
