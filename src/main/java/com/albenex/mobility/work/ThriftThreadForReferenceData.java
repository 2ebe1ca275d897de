/*
 * Performs reference-data lookups, either finding a location or fetching supplier logos, as a
 * ThriftThreadBase worker over the Thrift binary protocol. mKey chooses the call and mParam must
 * hold the matching request type. The reply goes into mResult, and the status read from the
 * connection tells the base class whether to retry, fail or deliver it.
 */
package com.albenex.mobility.work;

import com.albenex.booking.util.ThriftHttpClient;
import com.albenex.mobility.StateMachine;
import com.albenex.mobility.common.IHTTPEngine;
import com.albenex.openkds.frontend.shared.referencedata.FindLocationRequest;
import com.albenex.openkds.frontend.shared.referencedata.GetSuppliersLogosRequest;
import com.albenex.openkds.frontend.shared.referencedata.ReferenceDataService;

import org.apache.thrift.protocol.TBinaryProtocol;

public class ThriftThreadForReferenceData extends ThriftThreadBase
{
    /**
     * Passed to the listener as the thread id so replies from this worker can be told apart.
     */
    final public static int THREAD_ID = 0;
    
	/**
	 * Values accepted in mKey; any other key makes no call and leaves mResult null.
	 */
	public static final int INVOKE_FIND_LOCATION = 200;
	public static final int INVOKE_GET_SUPPLIERS_LOGOS = 201;

    public static String THRIFT_URL = null;
    
    public ThriftThreadForReferenceData(IHTTPEngine engine, ISearchUsingThrift listener, int key, Object param, ThriftThreadData data) 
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
    		THRIFT_URL = mWebAppUrlPrefix + "pages/ThriftServices/ReferenceDataHandler.ashx";
    		StateMachine.mDebug.add("[T" + mThriftRequestId + "] URL= pages/ThriftServices/ReferenceDataHandler.ashx METHOD= " + mKey);
    		
			connection = new ThriftHttpClient(THRIFT_URL);        
			TBinaryProtocol protocol = new TBinaryProtocol(connection);	
			ReferenceDataService.Client client = new ReferenceDataService.Client(protocol);
			
			// With both debug flags on, an empty exception forces the processException path before
			// any request is made.
			if (AppHeart.DEBUG_USE_HARDCODED_DATA && AppHeart.DEBUG_VERY_FAST_BOOKING_LOADING_SCREENS)
				throw new Exception();
						
			switch(mKey)
			{
				case INVOKE_FIND_LOCATION:
				{
					// The cast must match the key; a wrong type throws ClassCastException, which
					// is caught below and reported as an error.
					FindLocationRequest request = (FindLocationRequest)mParam;
					mResult = client.FindLocation(request);		
				}break;				
				
				case INVOKE_GET_SUPPLIERS_LOGOS:
				{
					GetSuppliersLogosRequest theArgs = (GetSuppliersLogosRequest)mParam;
					mResult = client.GetSuppliersLogos(theArgs);		
				}break;
			}

			// The status is read only after the call returns; a throwing call skips this line and
			// processException sets the code instead.
			mResponseCode = connection.getResponseCode();			
		}
		catch (Exception exc) 
		{    			
			processException(exc, connection);				
		}
		catch (OutOfMemoryError error)
		{			
			// Converting the error into an Exception lets the base class report a failure instead
			// of the thread dying.
			processException(new Exception("OutOfMemoryError at ThriftReferenceData response"), connection);				
		}		
    }        
}
