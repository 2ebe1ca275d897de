package com.albenex.mobility.common;

/**
 * Interface used when processing API requests response
 * 
 *
 */
public interface IRequestResponse {
	/**
	 * Called on response of the API request
	 * 
	 * @param error - The request error to check for success or not
	 * @param response - The request response data
	 * @param action - The request source data
	 */
	void processResponse(int error, String response, NetworkKey action);
}
