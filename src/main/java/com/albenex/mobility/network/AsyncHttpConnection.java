/*
 * Runs one HTTP exchange on a worker thread: run() drives a TransportHttpConnection through init,
 * sendData, getResponse, cookie capture and close. It stops advancing at the first failing step
 * and records either an error code with a message or the HTTP status and body in a private
 * NetworkData copy. Timings and response size are stored on that same copy, which is handed to the
 * AppHeart receiver at the end, also after an exception.
 */
package com.albenex.mobility.network;

import com.albenex.mobility.UtilAndroid;
import com.albenex.mobility.work.AppHeart;

public class AsyncHttpConnection implements Runnable
{
   /**
    * These negative codes go into the same error-code slot as HTTP status codes, which are
    * positive, so a receiver can tell transport failures from server replies.
    */
   public static final int ERR_INIT = -1000;
   public static final int ERR_SEND = -1001;
   public static final int ERR_RECEIVE = -1002;
   public static final int ERR_GET_COOKIE = -1003;
   public static final int ERR_CLOSE = -1004;
   public static final int ERR_OTHER = -1005;
   public static final int ERR_GET_FILE_CONTENT = -2000;
   
   
   // the receiver of the response
   private final AppHeart mMasterData;
   
   /** the request data */
   private final NetworkData mNetworkData;
   
   public AsyncHttpConnection( AppHeart masterData, NetworkData data )
   {
      mMasterData = masterData;
      
      // make a defensive copy
      mNetworkData = NetworkData.copy( data );
   }
   
   
   public void run()
   {
      boolean errorFound = false;
      boolean opened = false;
      HTTPTransportBase httpClient = null;
      
      try
      {
         httpClient = new TransportHttpConnection();
         
         // set the url and the cookie
         if( ! errorFound )
         {
            if( ! httpClient.init( mNetworkData.mINUrl, mNetworkData.mINRequestMethod, 
            		AppHeart.mCookiesManager.getCookieList(),
            		UtilAndroid.mLocaleLanguage ) )
            {
               errorFound = true;
               mNetworkData.setResponseData( ERR_INIT, "Transport init failure! " + 
                	   httpClient.mErr );
            }
            // The transport counts as opened only if init succeeded; this flag alone decides
            // whether close() is called, both below and in the catch block.
            opened = ! errorFound;
         }
         
         // send the data to the server
         mNetworkData.mSendRequestTime = System.currentTimeMillis();
         if( ! errorFound )
         {
            if( ! httpClient.sendData( mNetworkData.mINRequestData, 
            		AppHeart.mHeaderKeys, AppHeart.mHeaderValue ) )
            {
            	errorFound = true;
                mNetworkData.setResponseData( ERR_SEND, "Sending data failure! " + 
                    		httpClient.mErr );
            }
         }
         
         // get the response
         if( ! errorFound )
         {
            if( ! httpClient.getResponse() )
            {
            	errorFound = true;
                mNetworkData.setResponseData( ERR_RECEIVE, "Getting response failure! " + 
                		httpClient.mErr );
            }
            
         }

         // Receive time is stamped even after a failed step, so the elapsed time also covers
         // failed attempts; mDataSize counts characters of the response text, not bytes.
         mNetworkData.mReceiveResponseTime = System.currentTimeMillis();
         if( httpClient.mResponse != null )
         {
            mNetworkData.mDataSize = httpClient.mResponse.length();
         }
         
         if( ! errorFound )
         {
            if( ! httpClient.getHeaderField( "Set-Cookie" ) )
            {
               // A cookie failure does not set errorFound, so when close succeeds the final step
               // overwrites this error with the status and body.
               mNetworkData.setResponseData( ERR_GET_COOKIE, "Getting cookie failure! " + 
                		httpClient.mErr );
            }
         }
         
         // close the HTTP transport
         if( opened )
         {
            opened = false;
            // A close failure is reported only when no earlier step failed, so the first error
            // stays in the response.
            if( ! httpClient.close() && ! errorFound )
            {
            	errorFound = true;
                mNetworkData.setResponseData( ERR_CLOSE, "Closing transport failure! " + 
                		httpClient.mErr );
            }
         }
         
         if( ! errorFound )
         {
            mNetworkData.setResponseData( httpClient.mHttpStatus, httpClient.mResponse );
         }
         
      }
      catch( Exception e )
      {
    	  mNetworkData.setResponseData( ERR_OTHER, e.toString() );
    	  if( opened )
    	  {
    	     try
    	     {
    	        httpClient.close();
    	     }
    	     catch( Exception ignored )
    	     {
    	     }
    	  }
      }
      
      // give back the response
      mMasterData.processResponse( mNetworkData );
   }
}
