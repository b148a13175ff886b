/*
 * Scans the files with extension pbd under a root directory against the rule patterns in a list
 * shared by all calls. checkMonitoring returns false at the first file that fails and also when no
 * such file is found, so true needs at least one file and no failure.
 */
package com.peldavan.utility;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.io.FileUtils;

public class Monitoring {

	/**
	 * Shared by all calls; each check adds the average-response-time pattern only if it is absent,
	 * so the list does not grow on repeat calls.
	 */
	static List<String> pbdRuleList=new ArrayList<String>();
	public static boolean checkMonitoring(String rootDirectory)
	{
		boolean success = false;
		ArrayList<String> fileNames = new ArrayList<String>();
		String[] fileExtension = {"pbd"};

		fileNames = FileSearch.fileSearch(null, fileExtension, rootDirectory, null);
		if(fileNames.size()>0)
		{
			for (int i = 0; i < fileNames.size(); i++) 
			{				   
			    if(!checkFilesHasValidRulesInPBD(FileUtils.getFile(fileNames.get(i))))
			    {
			    	return false;
			    }
			    
			    else
			    success=true;   
			}
			
			
		}
		else
		return success;
		
		return success;
	}
	
	private static boolean checkFilesHasValidRulesInPBD(File file)
	{
				 
				boolean result=false;
				
				if(!pbdRuleList.contains(Constants.RegexAvgResponseTime))
					pbdRuleList.add(Constants.RegexAvgResponseTime);
				
				try
				{
					for (String ruleString:pbdRuleList)
					{
					// Each rule overwrites result, so the file's outcome is that of the last rule
					// in the list.
					result=StringSearch.matchRegex(ruleString, FileUtils.readFileToString(file, "UTF-8"));
		
					}
					
					return result;

				} 
				
				catch (Exception e) 
				{
					e.printStackTrace();
				}
			
			
		
		return result;
	}
 
}
