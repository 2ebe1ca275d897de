/*
 * Sends a ping acknowledgement through the Thrift binary protocol to the ping handler as a
 * ThriftThreadBase worker. The base class signs in and resolves the URL prefix before work() runs,
 * then reads mResponseCode and mResult to choose the callback.
 */
package com.albenex.mobility.work;

import com.albenex.booking.util.ThriftHttpClient;
import com.albenex.mobility.StateMachine;
import com.albenex.mobility.common.IHTTPEngine;
import com.albenex.openkds.frontend.shared.ping.PingMessage;
import com.albenex.openkds.frontend.shared.ping.PingService;

import org.apache.thrift.protocol.TBinaryProtocol;

public class ThriftThreadForPing extends ThriftThreadBase
{
    /**
     * Passed to the listener as the thread id so the caller can tell ping replies from other
     * workers' replies.
     */
    final public static int THREAD_ID = 2;    
    
    public static final int INVOKE_PING = 100;
    
    public static String THRIFT_URL = null;
    
    public ThriftThreadForPing(IHTTPEngine engine, ISearchUsingThrift listener, int key, Object param, ThriftThreadData data) 
    {
    	super(engine, listener, THREAD_ID, key, param, data);
    }
    
    //-----------------------------------------------------------------------------------------------
    
    @SuppressWarnings("unchecked")
	public void work()
    {
    	ThriftHttpClient connection = null;
    	
    	try
		{
    		THRIFT_URL = mWebAppUrlPrefix + "pages/ThriftServices/PingHandler.ashx";    		
    		StateMachine.mDebug.add("[T" + mThriftRequestId + "] URL= pages/ThriftServices/PingHandler.ashx METHOD= " + mKey);
    		
			connection = new ThriftHttpClient(THRIFT_URL);        
			TBinaryProtocol protocol = new TBinaryProtocol(connection);	
			PingService.Client client = new PingService.Client(protocol);
	
			switch(mKey)
			{
				case INVOKE_PING:
				{
					// mParam must be a PingMessage; otherwise the cast throws and the failure goes
					// through processException.
					mResult = client.PingAcknowledge((PingMessage)mParam);
				}break;												
			}
			
			mResponseCode = connection.getResponseCode();			
		}
		catch (Exception exc) 
		{    			
			processException(exc, connection);				
		}
		catch (OutOfMemoryError error)
		{			
			// Turning the error into an Exception lets the base class report a failed call instead
			// of the thread dying.
			processException(new Exception("OutOfMemoryError at ThriftPing response"), connection);				
		}		
    }        
}
