/*
 * Reports whether JSP precompilation is set up. It returns null when FileSearch finds no JSP
 * entry, and false when no build xml file is found or none matches. It returns true at the first
 * build file containing the WebLogic jspc pattern.
 */
package com.peldavan.utility;

import java.util.ArrayList;

public class WebLogicCheck {

	// WebLogic Specific Check for JSP Pre complilation
	static public Boolean preCompileCheck(String rootDirectory) 
	 { 
		boolean success = false; 
		ArrayList<String> fileNames = new ArrayList<String>(); fileNames = FileSearch.fileSearch(".jsp", null, rootDirectory, null); 
		String[] fileExtension={"xml"};
		if (fileNames.size() > 0) 
		{ 
			fileNames = FileSearch.fileSearch("build", fileExtension, rootDirectory, null);

			//in case build.xml is not available
			if(fileNames.size()==0)
				return success; 
			
			for (int i = 0; i <=fileNames.size()-1; i++) 
			{
			 // With a file name given, searchString reads only that file, so rootDirectory is not
			 // used.
			 success=StringSearch.searchString(Constants.WeblogicJspcSearch,rootDirectory,null,fileNames.get(i)); 		    
				 if(success==true) 
		        {
		          return true; 
		         } 		
			 }
		} 
		else
		{
			System.out.println("No JSP files found in the application");
			return null;
		}
		return success; 
	 }
}
