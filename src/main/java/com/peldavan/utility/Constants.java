/*
 * Holds the literal strings and regular expressions that the checks look for in source,
 * configuration and logging files, along with a fixed template file location.
 */
package com.peldavan.utility;

public class Constants {
	
	
	public static final String TemplateFileLocation = "C:\\Users\\user01\\Desktop\\Fresh day\\Reliability\\Reliability\\src\\outputFile\\Template.html";
	
	public static final String OVOTemplateKey1 = "CUSTOM \"EAI\" \"";
	public static final String OVOTemplateKey2 = "\"";
	/**
	 * The lazy [\s\S]*? spans line breaks but stops at the first closing tag, so each match covers
	 * one appender element that names the JMS appender class.
	 */
	public static final String RegexJMSAppender = "<appender [\\s\\S]*?com.peldavan.framework.logging.FedExLog4jJMSAppender[\\s\\S]*?<\\/appender>";
	public static final String RegexJMXAppender = "<appender name=\\\"jmxlogger\\\"[\\s\\S]*?<\\/appender>";
	public static final String RegexRootSearch = "<root>[\\s\\S]*?<\\/root>";
	public static final String RegexPriorityValueSearch = "<priority value=\"\\$\\{";
	/**
	 * Matches a ${jndi:...} lookup together with the text before it on the same line, since
	 * [^\n]*? cannot cross a newline.
	 */
	public static final String RegexJNDISearch = "[\\s\\S][^\\n]*?\\$\\{jndi:[\\s\\S]*?\\}";
	/**
	 * The [0-9]*[1-9][0-9]* form, used again below, needs at least one nonzero digit:
	 * monitorInterval=30 and =05 match, while =0 and =000 do not.
	 */
	public static final String RegexJNDIMoniterIntervelSearch = "monitorInterval=[0-9]*[1-9][0-9]*";
	public static final String RegexXMLComment = "<!--[\\s\\S]*?-->";
	/**
	 * Runs from # to the next newline, so a comment on a last line with no trailing newline is not
	 * matched.
	 */
	public static final String RegexPropertiesComment = "#[\\s\\S]*?\\n";
	
	public static final String WeblogicJspcSearch = "weblogic.ant.taskdefs.j2ee.Appc";
	public static final String OpenConnection = "openConnection";
	public static final String SetReadTimeOout = "setReadTimeout";
	public static final String RegexSetReadTimeOout = "setReadTimeout\\([0-9]*[1-9][0-9]*\\)";
	
	public static final String RegexAvgResponseTime = "Average Response Time\\(ms\\)";
	
	/**
	 * The lookbehind keeps the setter name out of the match and takes the rest of the line: in
	 * setInitialCapacity(5); the match is (5);.
	 */
	public static final String ConnectionCreationRetryFrequencySeconds = "(?<=setConnectionCreationRetryFrequencySeconds).*";
	public static final String SecondsToTrustAnIdlePoolConnection = "(?<=setSecondsToTrustAnIdlePoolConnection).*";
	public static final String TestFrequencySeconds = "(?<=setTestFrequencySeconds).*";
	public static final String TestConnectionsOnReserve = "(?<=setTestConnectionsOnReserve).*";
	public static final String InitialCapacity = "(?<=setInitialCapacity).*";
	public static final String MaxConnectionCapacity = "(?<=setMaxCapacity).*";
	public static final String ConnectionCapacityIncrement = "(?<=setCapacityIncrement).*";
	
	public static final String ConnectionCreationRetryFrequencySecondsProperties = "connectionCreationRetryFrequencySeconds=[0-9]*[1-9][0-9]*";
	public static final String MaxConnectionCapacityProp = "maxConnectionCapacity=[0-9]*[1-9][0-9]*";
	/**
	 * Any number other than 1: "initialCapacity=10" matches, "initialCapacity=1" does not.
	 */
	public static final String InitialCapacityProp = "initialCapacity=(?!1\\b)[0-9]+";
	public static final String ConnectionsOnReserveProp = "minConnectionCapacity=1";
	/**
	 * Matches a line comment to end of line, or a block comment. Where $ matches and whether a
	 * block may span lines depend on the flags the pattern is compiled with.
	 */
	public static final String RegexJavaComment = "(//.*?$)|(/\\*.*?\\*/)";
	public static final String ConnectionCapacityIncrementProperties = "CapacityIncrement=[0-9]*[1-9][0-9]*";
	public static final String TestConnectionsOnReserveProp = "";
	public static final String SecondsToTrustAnIdlePoolConnectionProp = "secondsToTrustAnIdlePoolConnection=[0-9]*[1-9][0-9]*";
	public static final String TestFrequencySecondsProp = "TestFrequencySeconds=[0-9]*[1-9][0-9]*";
	
	
	//JSP Comment
	public static final String RegexJSPComment = "<!--.*?-->";
	public static final String HttpSessionJAVA = "HttpSession";
	public static final String HttpSessionJSP = "scope=\"session\"";

	/**
	 * One comma-separated string, not an array of extensions.
	 */
	public static final String FileExtention1 = "java,py,properties,wap,cos";

	

}
