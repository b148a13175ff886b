/*
 * Regex helpers used by the checks. They search a file or directory for a pattern, count and
 * extract matches, and strip comments by file type before matching. Each helper compiles its
 * pattern on every call. Comment removal finds each comment match and deletes that text from the
 * string.
 */
package com.peldavan.utility;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.io.FileUtils;

public class StringSearch {
	

	public static boolean searchString(String stringRegex, String path,String[] fileExtension, String filename) 
	{
		boolean result = false;
		String content = "";
		
		try
		{
				// Directory mode: reads each file under path with one of the given extensions (all
				// files when the array is null), recursing into subdirectories. The first file
				// whose content matches ends the search with true.
				if(filename==null || "".equalsIgnoreCase(filename))
				{
					
					File rootPath = new File(path);
					Collection<File> files = FileUtils.listFiles(rootPath, fileExtension, true);
					Iterator<File> iterator = files.iterator();
					while(iterator.hasNext())
					{
						File file = iterator.next();				   
						content = FileUtils.readFileToString(file, "UTF-8");			   
						if(matchRegex(stringRegex, content))
						{
							result = true;
							break;
						}
					}
				}
				
				else
				{
					// File mode: reads only the named file; path is not used here.
					content = FileUtils.readFileToString(FileUtils.getFile(filename), "UTF-8");
					// Only the properties, wap and cos extensions change the content; any other
					// extension passes through removeComments unchanged.
					if(fileExtension!=null && fileExtension.length>0)
					{
						for (String ex : fileExtension) 
						{
							// for removing comments
							content = removeComments(content, ex);
						}
						
					}
					
					// Exits early when the pattern is absent even with comments in place. The
					// second match, made after XML comments are removed, returns false if the only
					// hits were inside comments.
					if((matchRegex(stringRegex, content)) == false)
						return false;
					
					content = removeComments(content);//For removing Comments
					
					result =  matchRegex(stringRegex, content);
					
				}
		} 
		
		catch (Exception e) 
		{
			// Any read or pattern error is printed rather than thrown, and the method returns
			// false.
			e.printStackTrace();
		}
		return result;
	}
	
   public static boolean matchRegex(String regex, String filecontent) 
	{
		Pattern pattern =  Pattern.compile(regex);
		Matcher matcher  = pattern.matcher(filecontent);
		
		if(matcher.find())
			return true;
		else
			return false;
	}
	
	
	/**
	 * Counts non-overlapping matches; for example, "ab" against "ababab" finds three.
	 */
	public static int matchAllString(String regex, String filecontent) 
	{
		int i = 0;
		Pattern p = Pattern.compile(regex);
		Matcher m = p.matcher(filecontent);
		while (m.find()) 
		{
			i++;
			
		}
		return i;
	
	}
	
	public static String removeComments(String textContent)
	{
		Pattern p = Pattern.compile(Constants.RegexXMLComment,Pattern.CASE_INSENSITIVE);
		Matcher m = p.matcher(textContent);
		while (m.find()) 
		{
			String regexContent = m.group(0);
			// String.replace removes every literal occurrence of the matched text, so identical
			// text elsewhere in the content goes too.
			textContent = textContent.replace(regexContent, "");
		}

		return textContent;
	}
	
	public static String removeJavaBasedComments(String textContent)
	{
		Pattern p = Pattern.compile(Constants.RegexJavaComment,Pattern.DOTALL | Pattern.MULTILINE);
		Matcher m = p.matcher(textContent);
		while (m.find()) 
		{
			String regexContent = m.group(0);
			textContent = textContent.replace(regexContent, "");
		}

		return textContent;
	}
	
	
	public static String removeJSPBasedComments(String textContent)
	{
		Pattern p = Pattern.compile(Constants.RegexJSPComment,Pattern.DOTALL | Pattern.MULTILINE);
		Matcher m = p.matcher(textContent);
		while (m.find()) 
		{
			String regexContent = m.group(0);
			textContent = textContent.replace(regexContent, "");
		}

		return textContent;
	}
	
	public static String removeJPropertiesComments(String textContent)
	{
		Pattern p = Pattern.compile(Constants.RegexPropertiesComment,Pattern.DOTALL | Pattern.MULTILINE);
		Matcher m = p.matcher(textContent);
		while (m.find()) 
		{
			String regexContent = m.group(0);
			textContent = textContent.replace(regexContent, "");
		}

		return textContent;
	}
	
	
	/**
	 * fileExtension must not be null, because it is dereferenced before any check.
	 */
	public static String removeComments(String textContent, String fileExtension)
	{
		if(fileExtension.equalsIgnoreCase("properties") ||fileExtension.equalsIgnoreCase("wap") ||fileExtension.equalsIgnoreCase("cos"))
		{
			Pattern pattern = Pattern.compile(Constants.RegexPropertiesComment,Pattern.CASE_INSENSITIVE);
			Matcher matcher = pattern.matcher(textContent);
			while (matcher.find()) 
			{
				String regexContent = matcher.group(0);
				textContent = textContent.replace(regexContent, "");
			}
			
		}
		
		return textContent;
	}
	
	
	/**
	 * Returns the first case-insensitive match, or an empty string when there is none; callers
	 * test for "" rather than null.
	 */
	public static String getContents(String content, String regexPattern)
	{
		
		Pattern p1 = Pattern.compile(regexPattern,Pattern.CASE_INSENSITIVE);
		Matcher m1 = p1.matcher(content);
		if (m1.find()) 
		{
			content = m1.group(0);
		}
		else
			content = "";
		return content;
	}
	
	/**
	 * Collects each case-insensitive match in order; an empty list means no match.
	 */
	public static ArrayList<String> getAllContents(String content, String regexPattern)
	{

		Pattern p1 = Pattern.compile(regexPattern,Pattern.CASE_INSENSITIVE);
		Matcher m1 = p1.matcher(content);
		ArrayList<String> matchedStrings = new ArrayList<String>();
		while (m1.find()) 
		{
			matchedStrings.add(m1.group(0)); 
		}
		
		return matchedStrings;
	}
	
	

}
