/*
 * Drives a transport search through Thrift binary calls as a ThriftThreadBase worker: it starts a
 * search, polls its state, reads top or full result lists, starts and reads a fare validation, and
 * selects a transport. mKey picks the call and mParam must hold that call's request type. The two
 * polling keys sleep before asking, so the caller's successive polls are spaced by that wait.
 * SharedData.mType decides whether the result-list keys use the outbound or the inbound variant.
 */
package com.albenex.mobility.work;

import com.albenex.booking.data.SharedData;
import com.albenex.booking.util.ThriftHttpClient;
import com.albenex.mobility.StateMachine;
import com.albenex.mobility.common.IHTTPEngine;
import com.albenex.openkds.frontend.shared.transport.GetFareValidationResultRequest;
import com.albenex.openkds.frontend.shared.transport.GetInboundsRequest;
import com.albenex.openkds.frontend.shared.transport.GetOutboundsRequest;
import com.albenex.openkds.frontend.shared.transport.GetSearchStateRequest;
import com.albenex.openkds.frontend.shared.transport.GetTopInboundsRequest;
import com.albenex.openkds.frontend.shared.transport.GetTopOutboundsRequest;
import com.albenex.openkds.frontend.shared.transport.SelectTransportRequest;
import com.albenex.openkds.frontend.shared.transport.StartFareValidationRequest;
import com.albenex.openkds.frontend.shared.transport.StartTransportSearchRequest;
import com.albenex.openkds.frontend.shared.transport.TransportSearchService;

import org.apache.thrift.protocol.TBinaryProtocol;

public class ThriftThreadForTransportServices extends ThriftThreadBase
{
	/**
	 * Passed to the listener as the thread id so transport replies can be told apart from the
	 * other workers'.
	 */
	final public static int THREAD_ID = 1;

	/**
	 * Values accepted in mKey; they name request kinds, not HTTP statuses, and an unlisted key
	 * makes no call.
	 */
	public static final int INVOKE_START_SEARCH = 300;
	public static final int INVOKE_GET_SEARCH_STATE = 301;
	public static final int INVOKE_GET_TOP_OUTBOUNDS = 302;
	public static final int INVOKE_GET_OUTBOUNDS = 303;
	public static final int INVOKE_START_FARE_VALIDATION = 304;
	public static final int INVOKE_GET_FARE_VALIDATION_REQUEST = 305;				
	public static final int INVOKE_SELECT_TRANSPORT = 306;			

	public static String THRIFT_URL	 = null;
	
	/**
	 * Milliseconds slept before each polling call; 5000 means a poll thread takes at least five
	 * seconds before it even sends.
	 */
	public static final int WAITING_TIME = 5000;
	    
	public ThriftThreadForTransportServices(IHTTPEngine engine, ISearchUsingThrift listener, int key, Object param, ThriftThreadData data) 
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
    		THRIFT_URL = mWebAppUrlPrefix + "pages/ThriftServices/TransportSearchHandler.ashx";
    		StateMachine.mDebug.add("[T" + mThriftRequestId + "] URL= pages/ThriftServices/TransportSearchHandler.ashx METHOD= " + mKey);
    		
			connection = new ThriftHttpClient(THRIFT_URL);        
			TBinaryProtocol protocol = new TBinaryProtocol(connection);	
			TransportSearchService.Client client = new TransportSearchService.Client(protocol);
			
			// With both debug flags on, an empty exception forces the processException path before
			// any request is made.
			if (AppHeart.DEBUG_USE_HARDCODED_DATA && AppHeart.DEBUG_VERY_FAST_BOOKING_LOADING_SCREENS)
				throw new Exception();
			
			switch(mKey)
			{
			case INVOKE_START_SEARCH:
			{
				StartTransportSearchRequest request = (StartTransportSearchRequest)mParam;
				mResult = client.StartTransportSearch(request);		
			}break;

			case INVOKE_GET_SEARCH_STATE:
			{
				// The sleep runs on this worker thread; an interruption throws
				// InterruptedException, which the catch below routes through processException.
				Thread.sleep(WAITING_TIME);
				GetSearchStateRequest request = (GetSearchStateRequest)mParam;
				mResult = client.GetSearchState(request);		
			}break;

			case INVOKE_GET_TOP_OUTBOUNDS:
			{
				// mType 0 sends the outbound request and 1 the inbound one, and mParam's type must
				// match; any other value makes no call and leaves mResult unchanged.
				if (SharedData.mType == 0 /*Outbound*/)
				{
					GetTopOutboundsRequest request = (GetTopOutboundsRequest)mParam;
					mResult = client.GetTopOutbounds(request);		
				}
				else if (SharedData.mType == 1/*inbound*/)
				{
					GetTopInboundsRequest request = (GetTopInboundsRequest)mParam;
					mResult = client.GetTopInbounds(request);		
				}					
			}break;

			case INVOKE_GET_OUTBOUNDS:
			{
				if (SharedData.mType == 0 /*Outbound*/)
				{
					GetOutboundsRequest request = (GetOutboundsRequest)mParam;
					mResult = client.GetOutbounds(request);		
				}
				else if (SharedData.mType == 1/*inbound*/)
				{
					GetInboundsRequest request = (GetInboundsRequest)mParam;
					mResult = client.GetInbounds(request);		
				}					
			}break;

			case INVOKE_START_FARE_VALIDATION:
			{
				StartFareValidationRequest request = (StartFareValidationRequest)mParam;
				mResult = client.StartFareValidation(request);
			}break;				

			case INVOKE_GET_FARE_VALIDATION_REQUEST:
			{
				Thread.sleep(WAITING_TIME);
				GetFareValidationResultRequest request = (GetFareValidationResultRequest)mParam;
				mResult = client.GetFareValidationResult(request);
			}break;				

			case INVOKE_SELECT_TRANSPORT:
			{
				SelectTransportRequest request = (SelectTransportRequest)mParam;
				// Nothing is stored from this call, so mResult stays null and the listener only
				// gets the status.
				client.SelectTransport(request);		
			}break;				
			}

			// Read after the call returns; a throwing call skips this line and processException
			// sets the code.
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
			processException(new Exception("OutOfMemoryError at ThriftTransportServices response"), connection);				
		}		
	}        
}
