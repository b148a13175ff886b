/*
 * Runs a configurable set of best-practice checks against an application's files and writes the
 * outcome as an HTML report. Each check sits behind a boolean constant. An enabled check calls its
 * helper with the application root, prints the outcome and stores it in one shared
 * ReliabiltyResult. With the constants as set here, only the template check and the
 * precompiled-JSP check run. GenerateOutputFile is called last, so the report reflects every
 * enabled check.
 */
package com.peldavan.utility;

public class BestPracticeCheck {
	/**
	 * Compile-time switches, one per check. A disabled check never calls its setter, so the report
	 * shows whatever ReliabiltyResult holds for that field when it is created.
	 */
	private static final boolean TestOVOTemplates = true;
	private static final boolean TestDynamicLoggingCheck = false;
	private static final boolean TestURLConnectionTimeout = false;
	private static final boolean TestSLAMonitoring = false;
	private static final boolean TestPreCompileJSPCheck = true;
	private static final boolean TestCreationRetryFrequency = false;
	private static final boolean TestMaximumConnection = false;
	private static final boolean TestInitialCapacity = false;
	private static final boolean TestCapacityIncrememt = false;
	private static final boolean TestTrustAnIdlePoolConnection = false;
	private static final boolean TestFrequencySeconds = false;
	private static final boolean TestConnectionsOnReserve = false;
	private static final boolean TestScalabilityRisk = false;
	
	
	/**
	 * Expects at least five arguments: 0 and 1 go to the template check, 2 (the application root)
	 * to every other check, 3 is the output HTML path and 4 the template path. With fewer, the
	 * array index throws before any report is written.
	 */
	public static void main(String[] args) {


		boolean ovoTemplates = false;
		boolean jmxLoggingCheck = false;
		boolean jndiLoggingCheck = false;
		Boolean scalabilityRisk = false;

		boolean monitoring = false;
		// Boxed rather than primitive, so a null result can be carried through; GenerateOutputFile
		// prints a null precompile result as N/A instead of NO.
		Boolean preCompileCheck = false;
		boolean creationRetryFrequency = false;

		boolean maxConnection = false;
		boolean initialCapacity = false;
		boolean capacityIncrememt = false;
		boolean jdbcParameters = false;

		boolean trustAnIdlePoolConnection = false;
		boolean testFrequencySeconds = false;
		boolean connectionsOnReserve = false;

		boolean dynamicLoggingCheck = false;
		boolean scalabilitycheck = false;

		ReliabiltyResult reliabiltyResult = new ReliabiltyResult();

		if (TestOVOTemplates) {
			ovoTemplates = LoggingCheck.ovoTemplateCheckLocal(args[0], args[1]);
			System.out.println("OVO Templates Implemented : " +ovoTemplates);
			reliabiltyResult.setOvoTemplates(ovoTemplates);
		}
		if (TestDynamicLoggingCheck) {
			jmxLoggingCheck = LoggingCheck.loggingJMXCheck(args[2]);
			jndiLoggingCheck = LoggingCheck.loggingJNDICheck(args[2]);
			// Dynamic logging counts as present if either the JMX or the JNDI check passes. Both
			// helpers are called even when the first has already succeeded.
			dynamicLoggingCheck = jmxLoggingCheck || jndiLoggingCheck;
			System.out.println("Dynamic Logging Implemented : " +dynamicLoggingCheck);
			reliabiltyResult.setDynamicLogCheck(dynamicLoggingCheck);
		}
		if (TestURLConnectionTimeout) {
			// Kept as Boolean, so a null result reaches the report as N/A.
			Boolean urlConnectionTimeout = UrlConnectionTimeoutCheck.checkConnectionTimeout(args[2]);
			System.out.println("URL Connection Timeout Implemented : " +urlConnectionTimeout);
			reliabiltyResult.setUrlConnectionTimeout(urlConnectionTimeout);
		}
		if (TestSLAMonitoring) {
			monitoring = Monitoring.checkMonitoring(args[2]);
			System.out.println("SLA Monitoring Implemented : " +monitoring);
			reliabiltyResult.setMonitoring(monitoring);
		}
		if (TestPreCompileJSPCheck) {
			preCompileCheck = WebLogicCheck.preCompileCheck(args[2]);
			System.out.println("Precompile JSPs Implemented : " +preCompileCheck);
			reliabiltyResult.setPreCompileCheck(preCompileCheck);
		}
		if (TestCreationRetryFrequency) {
			creationRetryFrequency = JDBCConnectionParamCheck.forConnectionCreationRetryFrequency(args[2]);
			System.out.println("Connection Creation Retry Frequency Implemented : " +creationRetryFrequency);
			reliabiltyResult.setCreationRetryFrequency(creationRetryFrequency);
		}
		if (TestMaximumConnection) {
			// The three capacity results are printed but not stored one by one; they only feed the
			// combined flag below.
			maxConnection = JDBCConnectionParamCheck.forMaxConnectioncheck(args[2]);
			System.out.println("Max No of Connection Implemented : " +maxConnection);
		}
		if (TestInitialCapacity) {
			initialCapacity = JDBCConnectionParamCheck.forInitialCapacityCheck(args[2]);
			System.out.println("Initial Capacity Implemented : " +initialCapacity);
		}
		if (TestCapacityIncrememt) {
			capacityIncrememt = JDBCConnectionParamCheck.forConnectionCapacityIncrement(args[2]);
			System.out.println("Capacity Increment Implemented : " +capacityIncrememt);
		}
		// All three must be true. With max true, initial true and increment false, the combined
		// setter is never called and the report shows the default. The three switches are off
		// here, so this block does not run.
		if (maxConnection && initialCapacity && capacityIncrememt) {
			jdbcParameters = true;
			System.out.println("Max No of Connection/Initial Capacity/Capacity Increment:" +jdbcParameters);
			reliabiltyResult.setJdbcParametersCheck(jdbcParameters);
		}
		if (TestTrustAnIdlePoolConnection) {
			trustAnIdlePoolConnection = JDBCConnectionParamCheck.forConnectionSecondsToTrustAnIdlePoolConnectionProp(args[2]);
			System.out.println("Seconds To Trust An Idle Pool Connection Implemented : " +trustAnIdlePoolConnection);
			reliabiltyResult.setTrustAnIdlePoolConnection(trustAnIdlePoolConnection);
		}
		if (TestFrequencySeconds) {
			testFrequencySeconds = JDBCConnectionParamCheck.forConnectionSecondsTestFrequencySecondsProp(args[2]);
			System.out.println("Test Frequency Seconds Implemented : " +testFrequencySeconds);
			reliabiltyResult.setTestFrequencySeconds(testFrequencySeconds);
		}
		if (TestConnectionsOnReserve) {
			connectionsOnReserve = JDBCConnectionParamCheck.forConnectionTestConnectionsOnReserve(args[2]);
			System.out.println("Test Connections On Reserve Implemented : " +connectionsOnReserve);
			reliabiltyResult.setConnectionsOnReserve(connectionsOnReserve);
		}
		if (TestScalabilityRisk) {
			scalabilityRisk = SessionCheck.isScalabilityImplemented(args[2]);
			System.out.println("Scalability Risk (Session Use) : " +scalabilityRisk);
			reliabiltyResult.setScalability(scalabilityRisk);
		}
		

		// Written once, after all enabled checks have stored their results; the report draws on
		// this object alone for check results.
		GenerateOutputFile generateOutputFile = new GenerateOutputFile();
		generateOutputFile.generateHtml(reliabiltyResult, args[3], args[4]);

	}
	
	
}
