package com.peldavan.utility;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.io.FileUtils;

/**
 * Static checks on an application's logging setup. Each one prints a failure and returns false, or
 * the value reached so far, instead of throwing.
 */
public class LoggingCheck {

	// Logging:OVO Templates Check
	// Logging:OVO Templates Check from webserver

	public static boolean ovoTemplateCheckOnline(String directory, String EAInumber) 
	{
		// Follows links three levels deep from the portal root. First the policy index link, then
		// every link on a line containing "100408", then the last "view with line numbers" link on
		// each of those pages. directory and EAInumber are not read, and a hit on any of those
		// pages gives true.
		boolean found = false;
		try {
			// The ovo.portal.url system property points the check at another portal.
			String baseUrl = System.getProperty("ovo.portal.url", "https://policy-portal.example");
			String ovoIndexUrl = baseUrl+"/ovo/";

			ArrayList<String> valueForNrxtUrl = new ArrayList<String>();
			valueForNrxtUrl=getHtml(ovoIndexUrl, "List of all policies");

			System.out.println("Before If Cond:" +valueForNrxtUrl);
			if(!valueForNrxtUrl.isEmpty())
			{

				// Extracted links are relative paths, so they are appended to baseUrl. Only the
				// first index link is followed.
				String webserverNextUrl=baseUrl.concat(valueForNrxtUrl.get(0));

				System.out.println("In the main class::"+webserverNextUrl);

				ArrayList<String> thirdUrls=new ArrayList<String>();

				thirdUrls=getHtml(webserverNextUrl, "100408");
				System.out.println("Appender for third url::"+thirdUrls);

				for(String thirdUrl : thirdUrls)
				{
					ArrayList<String> fourthUrls=new ArrayList<String>();
					fourthUrls=getHtml(baseUrl+thirdUrl, "view with line numbers");
					System.out.println("Appender for fourth url::"+fourthUrls);
					// If fourthUrls is empty, get(size()-1) throws, and the catch below ends the
					// whole scan with found as it stood.
					found = getHtmlContent(baseUrl+fourthUrls.get(fourthUrls.size()-1), "CUSTOM\\s+\"EAI\"\\s+\"") || found;
					System.out.println("URL : " +baseUrl+fourthUrls.get(fourthUrls.size()-1)+"Found : "+found);

				}

			}

		} 

		catch (Exception ex) {
			System.out.println(ex);
		}

		return found;
	}

	public static boolean ovoTemplateCheckLocal(String directory, String EAInumber) 
	{
		boolean success = false;
		// The EAI number is used both as a file name filter and as a regex, so regex
		// metacharacters in it change what matches.
		String regexEAI=EAInumber;

		ArrayList<String> fileNames = new ArrayList<String>();
		fileNames = FileSearch.fileSearch(EAInumber, null, directory, null);
		if (fileNames.size()>0)
		{
			for (int i = 0; i < fileNames.size(); i++) 
			{
				// A hit in any file found gives true.
				success = StringSearch.searchString(regexEAI,null,null,fileNames.get(i)) || success;	
			}
			return success;
		}
		else //No ovo file found
		{
			// When no file name matches, every file under directory is searched for the number,
			// and a hit in any one of them gives true.
			success = StringSearch.searchString(regexEAI,directory,null,null);
			return success;
		}
	}


	public static ArrayList<String> getHtml(String webserverurl, String regex) {
		ArrayList<String> mynewstring=new ArrayList<String>();
		try {
			URL WebserverUrl = new URL(webserverurl);

			System.out.println("Before Open Stream"+WebserverUrl +" ::Url passed" +webserverurl);
			try (BufferedReader in = new BufferedReader(new InputStreamReader(
					WebserverUrl.openStream()))) {

				String inputLine;
				System.out.println("getHtml::");
			
				while ((inputLine = in.readLine()) != null)
				{
					if(contentSearching(regex, inputLine)) //pattern for url listing
					{
						// Keeps the first double-quoted value of a matching line. For example, <a
						// href="/ovo/x">List of all policies</a> yields "/ovo/x". A matching line with
						// no quote throws here, and the links gathered so far are returned. The result
						// is never null.
						String arr[] =  inputLine.split("\"");
						mynewstring.add(arr[1]);
					}
				}
			}

			return mynewstring;
		} 

		catch (Exception ex) {
			System.out.println(ex);
		}

		return mynewstring;
	}
	
	public static boolean getHtmlContent(String webserverurl, String regex) {
		// Returns true if any line matches. A read failure returns whatever was seen before it.
		boolean found = false;
		try {
			URL WebserverUrl = new URL(webserverurl);
			try (BufferedReader in = new BufferedReader(new InputStreamReader(
					WebserverUrl.openStream()))) {

				String inputLine;
			
				while ((inputLine = in.readLine()) != null)
				{
					if(contentSearching(regex, inputLine)) //pattern for url listing
					{
						found = true;
					}
				}
			}

			return found;
		} 

		catch (Exception ex) {
			System.out.println(ex);
		}

		return found;
	}

	

	public static boolean contentSearching(String regex, String filecontent) 
	{
			
	if(matchRegex(regex, filecontent))
		return true;
	else
		return false;
		 
	}
	
	public static boolean matchRegex(String regex, String filecontent) 
	{
		// find() accepts a match anywhere in the text, not only a full match.
		Pattern pattern =  Pattern.compile(regex);
		Matcher matcher  = pattern.matcher(filecontent);
		
		if(matcher.find())
			return true;
		else
			return false;
	}
	
	//Logging: JMX Based Check
		public static boolean loggingJMXCheck(String rootDirectory)
		{
			// Passes only if the first log4j.xml found, with comments removed, has a jmxlogger
			// appender containing JmxLogAppender, and a root block naming jmxlogger whose priority
			// value comes from a ${...} placeholder. getContents returns "" when nothing matches,
			// so result is never null.
			ArrayList<String> filePath = new ArrayList<String>();
			boolean success = false;
			String content = "";
			try 
			{
				//Parse file and then search
				// search  and parse the log4j.xml only
				filePath = FileSearch.fileSearch("log4j.xml", null, rootDirectory, null);
				if(filePath.size()>0)
				{
					content = FileUtils.readFileToString(FileUtils.getFile(filePath.get(0)), "UTF-8");
					content = StringSearch.removeComments(content);//remove xml comments
					//Search Customer Appender
					String result = StringSearch.getContents(content, Constants.RegexJMXAppender);//search appender pattern
					if(result.contains("JmxLogAppender"))
					{
						//Search for root level
						result = StringSearch.getContents(content, Constants.RegexRootSearch);//get the content for root tag
						if(result.contains("jmxlogger") && StringSearch.matchRegex(Constants.RegexPriorityValueSearch, result))
						{
							success = true;
						}
					}
				}
				
			} 
			catch (Exception e) 
			{
				e.printStackTrace();
			}

			return success;
		}
		
		//Logging: JNDI Based Check
		public static boolean loggingJNDICheck(String rootDirectory)
		{
			// log4j.properties takes precedence. log4j.xml is read only when no properties file is
			// found.
			boolean success = false;
			String content = "";
			ArrayList<String> filePath = new ArrayList<String>();
			ArrayList<String> matchedStrings = new ArrayList<String>();
			try 
			{
				//Parse file and then search
				// The text between ${...}
				filePath = FileSearch.fileSearch("log4j.properties", null, rootDirectory, null);
				if(filePath.size()>0)
				{
					content = FileUtils.readFileToString(FileUtils.getFile(filePath.get(0)), "UTF-8");
					content = StringSearch.removeComments(content, "properties");
					// Each match runs from just after the previous match, or the text start, up to
					// a closing brace. For example, "log4j.logger.a.level=${jndi:lvl}" is one
					// match.
					matchedStrings = StringSearch.getAllContents(content, Constants.RegexJNDISearch);
					// monitorInterval needs at least one non-zero digit. "30" and "05" match,
					// while "0" and "00" do not.
					String result = StringSearch.getContents(content, Constants.RegexJNDIMoniterIntervelSearch);
					
					if(matchedStrings.size()>0)
					{
						for (int i = 0; i < matchedStrings.size(); i++) 
						{
							if(matchedStrings.get(i).contains(".level") && result!=null && !result.equals(""))
							{
								success = true;
							}
						}
					}
				}
				
				else
				{
					//log4j.xml is being used
					filePath = FileSearch.fileSearch("log4j.xml", null, rootDirectory, null);
					if(filePath.size()>0)
					{
						content = FileUtils.readFileToString(FileUtils.getFile(filePath.get(0)), "UTF-8");
						content = StringSearch.removeComments(content);//remove xml comments
						
						String result1 = StringSearch.getContents(content, Constants.RegexJNDIMoniterIntervelSearch);
						String result2 = StringSearch.getContents(content, Constants.RegexRootSearch);//get the content for root tag
						// The XML branch does not look for jndi references. It needs a non-zero
						// monitorInterval and a placeholder priority in root.
						if(result1!=null && !result1.equals("") && StringSearch.matchRegex(Constants.RegexPriorityValueSearch, result2))
						{
							success = true;
						}
					}
				}
			} 
			catch (Exception e) 
			{
				e.printStackTrace();
			}
			return success;
		}
	
	
}
