/*
 * Holds the outcome of each reliability check as a flag with a getter and setter, for callers to
 * fill in and read back. Primitive flags start false. The two Boolean fields start null and can
 * stay null, which lets a check report that it did not apply.
 */
package com.peldavan.utility;

public class ReliabiltyResult {
	
	/**
	 * Fields have package access, so classes in this package can read them without the accessors.
	 */
	boolean monitoring;
	boolean connectionsOnReserve;
	boolean testFrequencySeconds;
	boolean trustAnIdlePoolConnection;
	boolean creationRetryFrequency;
	/**
	 * Boxed so it can hold the null that WebLogicCheck.preCompileCheck returns when no JSP file is
	 * found.
	 */
	Boolean preCompileCheck ;
	/**
	 * Boxed so it can hold the null that UrlConnectionTimeoutCheck.checkConnectionTimeout returns
	 * when FileSearch finds no Java file for the URLConnection type.
	 */
	Boolean urlConnectionTimeout ;
	boolean dynamicLogCheck;
	boolean jdbcParametersCheck;
	boolean scalability;
	public boolean isOvoTemplates() {
		return ovoTemplates;
	}
	public void setOvoTemplates(boolean ovoTemplates) {
		this.ovoTemplates = ovoTemplates;
	}
	public boolean isScalability() {
		return scalability;
	}
	public void setScalability(boolean scalability) {
		this.scalability = scalability;
	}
	/**
	 * Declared after its accessors; where a field is declared has no effect on behaviour.
	 */
	boolean ovoTemplates;
	
	public boolean isDynamicLogCheck() {
		return dynamicLogCheck;
	}
	public void setDynamicLogCheck(boolean dynamicLogCheck) {
		this.dynamicLogCheck = dynamicLogCheck;
	}
	public Boolean getUrlConnectionTimeout() {
		return urlConnectionTimeout;
	}
	public void setUrlConnectionTimeout(Boolean urlConnectionTimeout) {
		this.urlConnectionTimeout = urlConnectionTimeout;
	}
	
	public boolean isMonitoring() {
		return monitoring;
	}
	public void setMonitoring(boolean monitoring) {
		this.monitoring = monitoring;
	}
	public Boolean getPreCompileCheck() {
		return preCompileCheck;
	}
	public void setPreCompileCheck(Boolean preCompileCheck) {
		this.preCompileCheck = preCompileCheck;
	}
	public boolean isCreationRetryFrequency() {
		return creationRetryFrequency;
	}
	public void setCreationRetryFrequency(boolean creationRetryFrequency) {
		this.creationRetryFrequency = creationRetryFrequency;
	}
	public boolean isTrustAnIdlePoolConnection() {
		return trustAnIdlePoolConnection;
	}
	public void setTrustAnIdlePoolConnection(boolean trustAnIdlePoolConnection) {
		this.trustAnIdlePoolConnection = trustAnIdlePoolConnection;
	}
	public boolean isTestFrequencySeconds() {
		return testFrequencySeconds;
	}
	public void setTestFrequencySeconds(boolean testFrequencySeconds) {
		this.testFrequencySeconds = testFrequencySeconds;
	}
	public boolean isConnectionsOnReserve() {
		return connectionsOnReserve;
	}
	public void setConnectionsOnReserve(boolean connectionsOnReserve) {
		this.connectionsOnReserve = connectionsOnReserve;
	}
	public boolean isJdbcParametersCheck() {
		return jdbcParametersCheck;
	}
	public void setJdbcParametersCheck(boolean jdbcParametersCheck) {
		this.jdbcParametersCheck = jdbcParametersCheck;
	}
	
	
 

}
