/*
 * Runs one background HTTP call per thread object and reports the outcome to an ISearchUsingThrift
 * listener on the UI thread. The constructor starts the thread at once. run first signs in when
 * the shared cookie store is empty, then resolves the shared web-app URL prefix, then calls the
 * subclass's work(), which must leave mResponseCode and mResult set. On a first 302 or 404, run
 * clears cookies and prefix and retries once; other failures are mapped to negative codes before
 * the listener is notified. The static prefix and the cookie store are shared by all threads, so a
 * reset by one thread makes the next thread sign in and resolve the prefix again.
 */
package com.albenex.mobility.work;

import com.albenex.booking.util.ThriftHttpClient;
import com.albenex.mobility.MainActivity;
import com.albenex.mobility.StateMachine;
import com.albenex.mobility.UtilAndroid;
import com.albenex.mobility.common.IHTTPEngine;
import com.albenex.mobility.data.AuthenticateData;
import com.albenex.mobility.data.UserDataInfo;

public abstract class ThriftThreadBase extends Thread
{    	  	   	
    IHTTPEngine mEngine                  = null;
    int mThreadId                        = -1;
    int mKey                             = -1;
    int mResponseCode                    = 0;
    ISearchUsingThrift mListener         = null;
    /**
     * Volatile because cancel writes it from another thread while the worker reads it in
     * processResponse; it only suppresses the success callback, and the error path still notifies.
     */
    volatile boolean mWasCanceled        = false;
    /**
     * Set when sign-in or the prefix lookup sees response code -666; run then reports -666 with
     * "NOT_IN_COVERAGE" and stops.
     */
    boolean mNotInCoverage               = false;
    Object mParam                        = null;
    Object mResult                       = null;
    ThriftThreadData mData               = null;

    /**
     * Shared by all threads: null means the next run must resolve it, and resetCookiesAndWebPrefix
     * sets it back to null.
     */
    public static volatile String mWebAppUrlPrefix = null;
    static int mThriftRequestId = 0;
    
    public ThriftThreadBase(IHTTPEngine engine, ISearchUsingThrift listener, int threadId, int key, Object param, ThriftThreadData data) 
    {   
        mEngine = engine;
        mListener = listener;
        mThreadId = threadId;
        mKey = key;
        mParam = param;
        mData = data;
        mWasCanceled = false;
        mNotInCoverage = false;
        mThriftRequestId++;
        StateMachine.mDebug.add("[T" + mThriftRequestId + "] START");
        // The thread starts as soon as it is built, so callers must not call start() again; Java
        // would throw IllegalThreadStateException.
        start();
    }
    
    //-----------------------------------------------------------------------------------------------
   
    private boolean loadWebAppUrlPrefixIfNeeded() 
	{
		boolean result = true;
		
		// The class lock lets only one thread resolve the prefix at a time; the others wait and
		// then find it already set.
		synchronized (ThriftThreadBase.class)
		{
		// If defined, use it and go away
		if (mWebAppUrlPrefix == null)
		{
			String prefix = AppHeart.mWebAppBaseUrl;
			
			// Whatever happens in this block, the prefix is still set below from the base URL or a
			// redirect, so a failed lookup stores a prefix and returns false, which run treats as
			// a connection failure.
			try
			{
				ThriftHttpClient connection = new ThriftHttpClient(AppHeart.mWebAppBaseUrl);
				result = connection.invokeGET();
				mNotInCoverage = connection.getResponseCode() == -666;
				if (result == true)
				{
					// Follow the redirection, if any
					String location = connection.getLocationHeader();
					// A 3xx status with a Location header replaces the prefix, e.g. a 302 pointing
					// elsewhere; a 200 keeps the base URL.
					if (300 <= connection.getResponseCode() && connection.getResponseCode() < 400 && location != null)
						prefix = location;
				}
			}
			catch(Exception exc)
			{
				result = false;
			}
			
    		// Whatever URL received needs some cosmetic change
    		mWebAppUrlPrefix = UtilAndroid.prepareURL(prefix);
		}
		}
		
		return result;
	}
	    	
    /**
     * Clearing both makes the next pass sign in and resolve the prefix again.
     */
    private void resetCookiesAndWebPrefix() {
    	AppHeart.mCookiesManager.clearCookies();
		mWebAppUrlPrefix = null;
     }
    
    //-----------------------------------------------------------------------------------------------
    
    private boolean signInIfNeeded() 
    {    	
    	boolean result = true;
    	    	    	    	
    	try
    	{
        	// If cookies are empty, then sign in
    		if (AppHeart.mCookiesManager.isEmpty() == true)
    		{            	   
    			// An empty cookie store is taken as signed out; the stored user token is posted to
    			// SignIn/Token, and a good reply sets the booking base URL.
    			AuthenticateData account = new AuthenticateData(AppHeart.mUserFlags.mUserToken);
    			String sUrl = mEngine.getApiURL() + "SignIn/Token?$expand=User";
    			ThriftHttpClient connection = new ThriftHttpClient(sUrl);        	       			
    			connection.useAppSettings();        			        			
    			connection.write(account.serialize().getBytes());
    			
    			try
    			{
    				// A failure here ends sign-in with false; a -666 status also flags no
    				// coverage.
    				connection.flush();
    			}
    			catch(Exception invokePOST)
    			{
    				result = false;
    				mNotInCoverage = connection.getResponseCode() == -666;
    			}
    			        			
    			if (result == true)
    			{
    				// Only a 200 with a body whose auth response deserializes counts as signed in.
    				int responseCode = connection.getResponseCode();
    				String responseText = connection.getResponse();
    				
    				if (responseCode != 200 || responseText == null)
    					result = false;
    				else
    				{
	            		// Recover Data
	            		UserDataInfo data = new UserDataInfo();
	            		if (data.deserializeAuthResponse(responseText) == true)
	                    	AppHeart.setBookingBaseURL(data.mURLWebApp);
	            		else
	            			result = false;	            			
    				}
    			}
    		}
    	}
    	catch(Exception encodingException)
    	{
    		// Any other exception, such as one from serializing or building the connection, also
    		// reports failure.
    		result = false;
    	}
    	
    	return result;   
    }
    
    //-----------------------------------------------------------------------------------------------
      
    public void cancel()
    {
    	mWasCanceled = true;
    }
    
    //-----------------------------------------------------------------------------------------------
           
    public void error()
    {
    	try
    	{
    		// Posts whatever code and result the thread holds to the UI thread; a failure while
    		// posting is ignored.
    		MainActivity.mActivity.runOnUiThread(new Runnable() { public void run() { mListener.OnReceiveSearchUsingThriftResponse(mThreadId, mKey, mResponseCode, mResult, mData); }});
    	}
    	catch(Exception exc)
    	{
    	}
    }
            
    //-----------------------------------------------------------------------------------------------
    
    public void processException(Exception exc, ThriftHttpClient connection) {
	    // The exception text becomes the result that the listener receives.
	    mResult = new String(exc.toString());
	    if (connection != null)
	    {
	    	// A call that threw with HTTP 200 still becomes -3, and the next step turns an unset 0
	    	// into -3. For example, a null connection with code 0 gives -3, while a 500 stays 500.
	    	mResponseCode = connection.getResponseCode();
	    	// A call that threw is an error even if the HTTP status was OK
	    	mResponseCode = (mResponseCode == 200) ? -3 : mResponseCode;		    			    			    
	    }
	    mResponseCode = (mResponseCode == 0) ? -3 : mResponseCode;
	    if (mResult != null)
	    	StateMachine.mDebug.add("[T" + mThriftRequestId + "] Error Message " + exc.toString());
	}
  
    //-----------------------------------------------------------------------------------------------
            
    public void processResponse()
    {
        if (mWasCanceled == false)
        {        		
    		if (mResponseCode == 200)
    		{	        			        				
    			// Only a 200 reaches the listener from here; a cancel turns the code into -1 with
    			// no callback.
    			MainActivity.mActivity.runOnUiThread(new Runnable() { public void run() { mListener.OnReceiveSearchUsingThriftResponse(mThreadId, mKey, mResponseCode, mResult, mData); }});
    		}	        		
        }
        else
            mResponseCode = -1;        		
    }
    
    //-----------------------------------------------------------------------------------------------
     
    public void run()
    {
    	try
    	{
            // At most two passes run, because retry can only be true while firstTry is true.
            boolean firstTry             = true;
            boolean retry                = false;
            boolean finished             = false;
            boolean authFailed           = false;
            boolean failConnection       = false;

            do
            {
            	// Sign in at the very beginning...
            	failConnection = (signInIfNeeded() == false);
            	if (failConnection == false)
            		failConnection = (loadWebAppUrlPrefixIfNeeded() == false);
        		// If not in coverage then exit the loop!
        		if (mNotInCoverage) {
        			mResponseCode = -666;
        			mResult = new String("NOT_IN_COVERAGE");
        			error();
        			return;
        		}
            	if (failConnection == false)
            	{
		              work(); 
	        			// If not in coverage then exit the loop!
	        			if (mResponseCode == -666) {
	        				error();
	            			return;
	        			}
		              // First pass with 302 or 404 means retry. A 200 means finished. A
		              // second-pass 302, or any 401 or 403, means auth failure. Anything else,
		              // such as 500 or -3, is a connection failure.
		              retry = (firstTry == true && (mResponseCode == 302 || mResponseCode == 404));
		              finished = (mResponseCode == 200);
		              authFailed = ((firstTry == false && mResponseCode == 302) || mResponseCode == 401 || mResponseCode == 403);
		              // Any other response is a connection error
		              failConnection = (retry == false && finished == false && authFailed == false);
            	}
		              
            	// There has been a result or an error, then exit the loop!
            	if (finished == true || authFailed == true || failConnection == true)
            		break;
            	
            	if (retry)
            	{
            		// Before the retry, cookies and prefix are cleared so the second pass signs in
            		// and resolves the prefix again.
            		resetCookiesAndWebPrefix();
            		firstTry = false; // just try again once!
            	}
            }while(retry == true);

            if (finished == true)
            {
                StateMachine.mDebug.add("[T" + mThriftRequestId + "] OK");
                processResponse();
                return;
            }
            
            if (failConnection == true || authFailed == true)
            {            	
            	// -3 marks a connection failure and -2 an auth failure; cookies are cleared in
            	// both cases so the next request starts fresh.
            	mResponseCode = failConnection ? -3 : -2;
            	
        		// Clean cookies!!!
            	resetCookiesAndWebPrefix();
            }
    	}
        catch (Exception exc)
        {
        	// Set before processException so that, with a null connection, the code stays -3.
        	mResponseCode = -3;
        	processException(exc, null);
        }
    	
    	// Every path that did not return above reports to the listener here.
    	error();
    }    
   
    /**
     * Subclasses perform the call and must set mResponseCode and mResult, using processException
     * on failure; a -666 code ends run at once.
     */
    public abstract void work();
    
    //-----------------------------------------------------------------------------------------------
    
}
