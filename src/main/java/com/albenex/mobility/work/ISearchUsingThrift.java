/*
 * Callback for asynchronous search replies; the negative codes mark local failures, and HTTP_OK
 * marks a successful reply.
 */
package com.albenex.mobility.work;

public interface ISearchUsingThrift 
{
	public static final int ERR_CANCELED        = -1;
	public static final int ERR_SESSION_EXPIRED = -2;
	public static final int ERR_JAVA_ERROR      = -3;
	public static final int ERR_NOT_IN_COVERAGE = -666;
	public static final int HTTP_OK             = 200;
	
	public void OnReceiveSearchUsingThriftResponse(int trn, int succes, int what, Object response, ThriftThreadData thrd);
}
