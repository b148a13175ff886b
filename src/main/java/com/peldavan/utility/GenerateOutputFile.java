/*
 * Turns a ReliabiltyResult into an HTML report. Each result becomes Yes or NO, with N/A for the
 * two nullable results. These words replace placeholders in a template read from templatePath. The
 * text is then written to targetDirectory, which is used as the output file path itself.
 */
package com.peldavan.utility;

import java.io.File;

import org.apache.commons.io.FileUtils;

public class GenerateOutputFile {

	public void generateHtml(ReliabiltyResult reliabiltyResult, String targetDirectory, String templatePath) {
		String ovoTemplateCheck = "NO";
		String dynamicLoggingCheck ="NO";
		String monitoringCheck="NO";
		String urlConnectionTimeoutCheck="NO";
		String weblogicCheck="NO";
		String creationRetryFrequencycheck ="NO";
		String jdbcParameterscheck="NO";
		String trustAnIdlePoolConnectioncheck="NO";
		String testFrequencySecondsCheck="NO";
		String connectionsOnReservecheck="NO";
		String scalabilityCheck="NO";
		
		
		
		if(reliabiltyResult.isOvoTemplates()){
			ovoTemplateCheck = "Yes";
		}
		if(reliabiltyResult.isDynamicLogCheck()){
			dynamicLoggingCheck ="Yes";
		}
		if(reliabiltyResult.isMonitoring()){
			monitoringCheck ="Yes";
		}
		// Null is tested before unboxing, since the else-if would throw NullPointerException on
		// null; true gives Yes and false keeps NO.
		if(reliabiltyResult.getPreCompileCheck()==null){
			weblogicCheck="N/A";
		}else if(reliabiltyResult.getPreCompileCheck()){
			weblogicCheck ="Yes";
		}
		if(reliabiltyResult.getUrlConnectionTimeout()==null){
			urlConnectionTimeoutCheck="N/A";
		}else if(reliabiltyResult.getUrlConnectionTimeout()){
			urlConnectionTimeoutCheck ="Yes";
		}
		if(reliabiltyResult.isCreationRetryFrequency()){
			creationRetryFrequencycheck ="Yes";
		}
		if(reliabiltyResult.isJdbcParametersCheck()){
			jdbcParameterscheck ="Yes";
		}
		if(reliabiltyResult.isTrustAnIdlePoolConnection()){
			trustAnIdlePoolConnectioncheck ="Yes";
		}
		if(reliabiltyResult.isTestFrequencySeconds()){
			testFrequencySecondsCheck ="Yes";
		}
		if(reliabiltyResult.isConnectionsOnReserve()){
			connectionsOnReservecheck ="Yes";
		}
		if(reliabiltyResult.isScalability()){
			scalabilityCheck ="Yes";
		}
		
	
			
		try {
			
		File htmlTemplateFile = new File(templatePath); 
		String htmlString = FileUtils.readFileToString(htmlTemplateFile,"UTF-8");
		htmlString = htmlString.replace("$title", "Output File");
		// String.replace is literal and replaces every occurrence, so $ needs no escaping. The
		// template must spell each placeholder exactly, including $sclability, and any placeholder
		// it lacks is left as is.
		htmlString = htmlString.replace("$weblogic",weblogicCheck )
				.replace("$ovoTemplate", ovoTemplateCheck).replace("$monitoring", monitoringCheck)
				.replace("$dynamiclogging", dynamicLoggingCheck).replace("$creationRetryFrequency", creationRetryFrequencycheck)
				.replace("$jdbcParameters",jdbcParameterscheck).replace("$trustAnIdlePoolConnection",trustAnIdlePoolConnectioncheck)
				.replace("$testFrequencySeconds",testFrequencySecondsCheck).replace("$connectionsOnReserve",connectionsOnReservecheck)
				.replace("$sclability",scalabilityCheck).replace("$urlConnectionTimeout",urlConnectionTimeoutCheck);
	
		
		
		File newHtmlFile = new File(targetDirectory);
		// Replaces any existing file at that path.
		FileUtils.writeStringToFile(newHtmlFile, htmlString,"UTF-8");
		System.out.println("Output File Saved at loction : "+targetDirectory);
		
		}
		catch(Exception ee){
			// A missing template or unwritable path is printed here, no report is written, and the
			// method returns normally.
			ee.printStackTrace();
		}
	
	}
	
}
