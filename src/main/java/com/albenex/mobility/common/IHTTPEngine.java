package com.albenex.mobility.common;

/**
 * Interface to the OS's network API
 * 
 *
 */
public interface IHTTPEngine {
	/**
	 * RemoteServiceUtility appends some paths to this value by plain concatenation, so it must
	 * already end with its separator.
	 */
	String getApiURL();

	String getUpdateURL();

	/**
	 * Results come back through the NetworkKey passed in; these methods return nothing.
	 */
	void httpGetRequest(String url, NetworkKey key);

	void httpPostRequest(String url, String body, NetworkKey key);

	void httpPutRequest(String url, String body, NetworkKey key);

	// Service URLs below, resolved against the API URL
	String getURLExchangeRate();

	String getURLExpenseInbox();

	String getURLTrips();

	String getURLSuperTrips();

	String getURLSuperOfflineTrips();

	String getURLSuperExpense();

	String getURLSuperCashAdvances();

	// to debug some data (like URL queries...)
	void DEBUG(String message);

	// Tools
	String resolveURL(String baseURL, String relativeURL);
}
