/*
 * Implements the transport on the Apache HttpClient: init builds a GET or POST request with cookie
 * and language headers, sendData adds extra headers, creates the client and executes the request,
 * getResponse reads status and body, getHeaderField feeds Set-Cookie values to the shared cookie
 * manager, and close shuts the client's connection manager down. Calls must follow that order,
 * since each step uses the request, client or response left by the one before. Every step except
 * close catches its exceptions and returns false with the text in mErr.
 */
package com.albenex.mobility.network;

import com.albenex.mobility.work.AppHeart;

import java.io.InputStream;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpRequestBase;
import org.apache.http.conn.ClientConnectionManager;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.protocol.HttpContext;

public class TransportHttpConnection extends HTTPTransportBase 
{
   public static final String classID = "TransportHttpConection.";
   
   HttpRequestBase mHttp;
   HttpContext mHttpContext;
   HttpParams mHttpParameters;
   DefaultHttpClient mHttpClient;
   HttpResponse mHttpResponse;
	   
   String mRequestMethod;
   String mData;
   String mURL;
	
   public TransportHttpConnection()
   {
	   super();
	   mHttp = null;
	   mHttpContext = null;
	   mHttpParameters = null;
	   mHttpClient = null;
	   mHttpResponse = null;
	   
	   mRequestMethod = null;
	   mData = null;
	   mURL = null;	   
   }
 
   
   public boolean close()
   {
     boolean result = true;  
     
     // Shutting down the connection manager releases the client's connections; the method reports
     // true whenever it returns.
     ClientConnectionManager  cm = mHttpClient.getConnectionManager();
     cm.shutdown();
     
     return result;
   }
   

   public boolean getHeaderField( String headerField )
   {
	   boolean result = false;
	   
	   try
	   {
		   // The name is compared ignoring case; for Set-Cookie every matching header of the
		   // response is passed to the cookie manager, not only the first.
		   if( headerField.equalsIgnoreCase( "Set-Cookie" ) )
		   {
			   Header allHeaders[] = mHttpResponse.getAllHeaders();
			   for( int i = 0; i < allHeaders.length; i++ )
			   {
				   String appoS = allHeaders[ i ].getName();
				   if( appoS != null )
				   {
					   if( appoS.equalsIgnoreCase( headerField ) )
					   {
						   AppHeart.mCookiesManager.addCookie( allHeaders[ i ].getValue() );
					   }
				   }
			   }
		   }
		   else
		   {
			   // get the first occurrence
			   mHeaderValue = mHttpResponse.getFirstHeader( headerField ).getValue();
		   }
		   
		   result = true;
	   }
	   catch( Exception e )
	   {
		   mErr = e.toString();
	   }
	   
	   return result;	   
   }
   
   
	public boolean getResponse()
	{
		boolean result = false;
		 
		try
	    {
	      HttpEntity responseEntity = mHttpResponse.getEntity();
		  InputStream in = responseEntity.getContent();

		  StringBuffer text = new StringBuffer();
		  
		  char[] appo = null;
		  byte[] bytes = new byte[ 4096 ];
		   
		  // The stream is read in chunks of up to 4096 bytes, each decoded as UTF-8 and appended,
		  // until read returns -1 at end of stream.
		  int len = in.read( bytes );
		  while( len != -1 ) 
		  {
			  appo = ( new String( bytes, 0, len, "UTF-8" ) ).toCharArray();
			  text.append( appo ); 
			  len = in.read( bytes );
		  }
		  
		  in.close();
		   
		  mHttpStatus = mHttpResponse.getStatusLine().getStatusCode();
		  // Leading and trailing whitespace is trimmed from the body before it is stored.
		  mResponse = text.toString().trim();
		  
		  if( responseEntity != null ) 
		  {
			  // consumeContent lets the library release the entity's resources after the body has
			  // been read.
			  responseEntity.consumeContent();
		  }
		  
	      result = true;
	    }
	    catch( Exception e )
	    {
		   System.out.println( "error, getResponse = " + e.getMessage() );
		   mErr = e.toString();
	    }
		  
	    return result;
    } 
   
	public boolean init( String url, String requestMethod, String cookie, String language )
	{
		boolean result = false;
		mURL = url;
		
		try
		{
			mRequestMethod = requestMethod;
		   
			// The method string is matched case-sensitively against "POST" and "GET".
			if( requestMethod.equals( "POST" ) )
			{
				if( AppHeart.mIsSecureHttp )
				{
					mHttp = new HttpPost( url );
				}
				else
				{
					mHttp = new HttpPost( url );
				}
			}
			else
				if( requestMethod.equals( "GET" ) )
				{
					if( AppHeart.mIsSecureHttp )
					{
						mHttp = new HttpGet( url );
					}
					else
					{
						mHttp = new HttpGet( url );
					}
				}
			
			// add the cookies
			if( cookie != null )
			{
				mHttp.addHeader( "Cookie", cookie );
			}
			   
			// add the language header
			if( language != null )
			{
				mHttp.addHeader( "Accept-Language", language );
			}
			
			result = true;
		}
		catch( Exception e )
		{
			mErr = e.toString();
		}
			   
		return result;		
	}
   
   
	public boolean sendData( String data, String keys[], String values[] )
	{
		boolean result = false;
		 
		try
		{
			// add the keys & value header
			if( keys != null && values != null ) 
			{
				if( keys.length == values.length )
				{
					// Headers are added only when both arrays have the same length, walking from
					// the last pair to the first.
					for( int i = ( values.length - 1 ); i >= 0; i-- )
					{
						mHttp.addHeader( keys[ i ] , values[ i ] );
					}
				}
			}
			   
			// Create and initialize HTTP parameters
			mHttpParameters = new BasicHttpParams();
			// setSoTimeout sets the socket read timeout: 180000 ms, three minutes of waiting for
			// data, before a read fails.
			int timeoutConnection = 180000;
			HttpConnectionParams.setSoTimeout( mHttpParameters, timeoutConnection );
		       
			// Create and initialize default HTTP CLIENT
			mHttpClient = new DefaultHttpClient( mHttpParameters );
		       
			if( data != null )
			{
				mData = data;
				// A body is attached only when data is not null, encoded as UTF-8, and the request
				// is cast to HttpPost to take it.
				StringEntity postEntity = new StringEntity( data, "UTF-8" );
				( ( HttpPost ) mHttp ).setEntity( postEntity );
			}
			   
			// execute the request
			mHttpResponse = mHttpClient.execute( mHttp );
			result = true;
		}
		catch( Exception e )
		{
			System.out.println( "error, sendData = " + e.getMessage() );
			mErr = e.toString();
		}
		
		return result;	   
	}   
}
