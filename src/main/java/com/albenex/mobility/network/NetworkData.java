package com.albenex.mobility.network;

import com.albenex.mobility.common.NetworkKey;
import com.albenex.mobility.screens.ScreenBase;

public class NetworkData
{
   // byte order mark that may precede the response text
   public static final char BOM_CHAR = 65279;
   
   /** the screen that request the operation */
   public ScreenBase mINScreen;
   
   /** the method of the HTTP/HTTPS request */
   public String mINRequestMethod;
   
   /** the url of the data to access */
   public String mINUrl;
   
   /** the request data */
   public String mINRequestData;
   
   /** the server response */
   public NetworkResponse mOUTResponse;
   
   /** internal configuration */
   public NetworkKey mINKey;
   
   /** the Request Id */
   public int mRequestId;
   
   /** 
    * <pre>
    * -1 mean that is not requested a renew
    *  n, mean that was already renew n times
    * </pre>
    */
   public int mCurrentRenewCookieCount;
   
   /** time when the request is sent */
   public long mSendRequestTime;
   
   /** time when the response is received */
   public long mReceiveResponseTime;
   
   /** length of the received response */
   public long mDataSize;
   
   
   /**
    * Default state: the response starts as code -1 with empty data.
    */
   public NetworkData()
   {
	  mINScreen = null;
	  mINRequestMethod = "none";
	  mINUrl = "none";
	  mINRequestData = "none";
	  mCurrentRenewCookieCount = -1;
      mRequestId = -1;
      mOUTResponse = new NetworkResponse( -1, "" );
   }
   
   
   /**
    * mOUTResponse and mINKey stay null until setResponseData or setKey is called.
    */
   public NetworkData( int requestId, ScreenBase screen, String requestMethod, String url, 
               String requestData, int currentRenewCookieCount )
   {
      mINScreen = screen;
      mINRequestMethod = requestMethod;
      mINUrl = url;
      mINRequestData = requestData;
      mCurrentRenewCookieCount = currentRenewCookieCount;
      mRequestId = requestId;
   }
   
   
   /**
    * A null source gives null. The strings and the screen are shared by reference. The key is
    * rebuilt through setKey from its listed fields only. The response is rebuilt through
    * setResponseData.
    */
   public static NetworkData copy( NetworkData source )
   {
	  NetworkData result = null;
	   
	  if( source != null )
	  {
	      result = new NetworkData( source.mRequestId, source.mINScreen, source.mINRequestMethod, source.mINUrl,
	        		  source.mINRequestData, source.mCurrentRenewCookieCount );
	      
	      if( source.mINKey != null )
	      {
	    	  result.setKey( source.mINKey.mKey, source.mINKey.mType, source.mINKey.mStrParam, source.mINKey.mIntParam, source.mINKey.mLongParam, 
        		  source.mINKey.mAction, source.mINKey.mIsHiddenRequest );
	      }
	      
	      if( source.mOUTResponse != null )
	      {
	    	  result.setResponseData( source.mOUTResponse.mErrCode, source.mOUTResponse.mData );
	      }
	      
	      result.mSendRequestTime = source.mSendRequestTime;
	      result.mReceiveResponseTime = source.mReceiveResponseTime;
	      result.mDataSize = source.mDataSize;
	  }
	  
      return result;
   }
   
   
   public void setKey( int key, int type, String strParam, int intParam, long longParam, int action, 
		   boolean isHiddenRequest )
   {
      mINKey = new NetworkKey( key, type, strParam, intParam, longParam, action, isHiddenRequest );
   }
   
   
   public void setResponseData( int errCode, String result )
   {
      // if is present, remove the character BOM_CHAR at the beginning of the result
      try
      {
         if( result != null  )
         {
            if( result.length() > 0 )
            {
               if( result.charAt( 0 ) == BOM_CHAR )
               {
                  result = result.substring( 1 );
               }
            }
         }
      }
      catch( Exception e )
      {   
      }
      
      mOUTResponse = new NetworkResponse( errCode, result );
   }
 
}
