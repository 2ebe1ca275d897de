/*
 * Contract for an HTTP transport whose methods report success as a boolean and leave results in
 * public fields: mErr holds the failure text, mHttpStatus and mResponse the reply, mHeaderValue a
 * header read.
 */
package com.albenex.mobility.network;

public abstract class HTTPTransportBase 
{
	public String mErr;
	public int mHttpStatus;
	public String mResponse;
	public String mHeaderValue;
	public abstract boolean close();
    public abstract boolean getHeaderField( String headerField );
    public abstract boolean getResponse();
    public abstract boolean init( String url, String requestMethod, String cookie, String language );
    public abstract boolean sendData( String data, String headerKeys[], String headerValues[] );
   
    public HTTPTransportBase()
    {
    	mErr = "";
    	mHttpStatus = 0;
		mHeaderValue = null;
    }
    
}
