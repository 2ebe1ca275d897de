/*
 * Hosts the booking web app in a WebView screen and bridges it to the native app. onRun calls
 * startBrowser, which attaches a page client and a JavaScript object named "mobility", shows the
 * busy spinner, copies the app's stored cookies into the WebView cookie store and loads the
 * booking page. KDSWebViewClient records in mAppPageShown whether the current page starts with the
 * web app prefix. It hides the spinner when a page finishes, and sends the user back to search on
 * a logon page, a foreign page or a load error. Each JavaScript entry point returns early unless
 * mAppPageShown is set, so only web-app pages can update the header, open links, drive the spinner
 * or leave the screen.
 */
package com.albenex.browser;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.albenex.booking.ui.UIHeaderProgressBar;
import com.albenex.booking.util.BookingUtil;
import com.albenex.mobility.MainActivity;
import com.albenex.mobility.R;
import com.albenex.mobility.StateMachine;
import com.albenex.mobility.UtilAndroid;
import com.albenex.mobility.screens.DialogEnterBookingPassword;
import com.albenex.mobility.screens.DialogShowMessage;
import com.albenex.mobility.screens.IDialogResult;
import com.albenex.mobility.screens.ScreenBase;
import com.albenex.mobility.screens.ScreenData;
import com.albenex.mobility.ui.UIHeader;
import com.albenex.mobility.work.AppHeart;
import com.albenex.mobility.work.DialogData;
import com.albenex.mobility.work.ThriftThreadBase;

import java.util.Enumeration;

public class ScreenBrowser extends ScreenBase implements IDialogResult {	
	
	/**
	 * Dialog key for the back-button confirmation; dialogResult matches on it.
	 */
	public static final int DIALOG_WARNING_BACK_BUTTON = 1000;
	
	/**
	 * Upper bound on the pageUp calls made in hideSpinner.
	 */
	public static final int MAX_SCREEN_SCROLL_UPS = 10 ;

	private UIHeaderProgressBar mBookingHeader;	 
	private Handler mHandler = new Handler();
	/**
	 * Lets anonymous Runnables pass this screen as the dialog owner, where a plain this would be
	 * the Runnable.
	 */
	private ScreenBrowser mThis = this;
	private LinearLayout mMainLayout ;
	private LinearLayout mHeaderContainer ;
	WebView mWebView ;
	DialogEnterBookingPassword mDialog;
	/**
	 * Static, so it is shared across instances; the constructor clears it, which allows one
	 * returnBackToNative per screen created.
	 */
	static boolean mReturnBackToNativeCalled = false;
	/**
	 * Written by WebView client callbacks and read by JavaScript interface methods, which run on a
	 * different thread, hence volatile.
	 */
	private volatile boolean mAppPageShown = false;

	/**
	 * Inflates the browser layout and builds both headers; the WebView itself is not set up until
	 * onRun.
	 */
	public ScreenBrowser (StateMachine theMachine, ScreenData theData) {	
		super (theMachine, theData);
		
		LayoutInflater layoutInflater = LayoutInflater.from(MainActivity.mActivity);

		mDialog = null ;
		mMainLayout = (LinearLayout) layoutInflater.inflate(R.layout.browser, null);
		mHeaderContainer = (LinearLayout) mMainLayout.findViewById(R.id.ll_header);
		
		createMainHeader();
		createBookingHeader();
		
		mReturnBackToNativeCalled = false;
	}

	public void add(View theView) {
	}

	public void addOnClickListener (View.OnClickListener theOnClickListener) {
	}

	@Override
	public void onCreate() {

	}

	@Override
	public View getView() {
		return mMainLayout;
	} 
	
	@Override
	public void onRun() {
		startBrowser() ;
	}	
	
	/**
	 * Asks for confirmation on the UI thread instead of leaving at once; returning false leaves
	 * the back press unhandled here, and the decision arrives later in dialogResult.
	 */
	@Override
	public boolean processBackStatus () {
	    MainActivity.mActivity.runOnUiThread(new Runnable() {
	    	@Override
	    	public void run() {
			    String questionMessage = UtilAndroid.getText(R.string.T_BOOKING_BACK_IN_WEB_BROWSER_MESSAGE);
			    new DialogShowMessage(mThis, DIALOG_WARNING_BACK_BUTTON, questionMessage, 
			    				      UtilAndroid.getText(R.string.T_AND_BUTT_YES), null, UtilAndroid.getText(R.string.T_AND_BUTT_NO)) ;
	    	}
	    });

		return false ;
	}
	
	/**
	 * Progress header whose percentage is fed from the page through callback.
	 */
	private final void createBookingHeader()
	{			
	    int weight = 90;
	        
		mBookingHeader = new UIHeaderProgressBar(mMainLayout, weight, ViewGroup.LayoutParams.MATCH_PARENT);
	}
	
	private void createMainHeader()
	{		
	    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
	    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
	    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);

		mHeader = new UIHeader(6,
				               layoutParams,
				               true);
		
		mHeaderContainer.addView(mHeader.getView()) ;
	}
	
	/**
	 * Only the back-button key is handled; the error dialogs use key -1 and fall through. Action 0
	 * returns to search, and action 2 does nothing, so the user stays on the page.
	 */
	public void dialogResult(DialogData theData)
	{
		switch (theData.mKey) {
			case DIALOG_WARNING_BACK_BUTTON :
				if (theData.mAction == 0) {
					BookingUtil.goBackToSearch(true) ;
				}
				else if (theData.mAction == 2) {
				}

				break ;
		}
	}

	/**
	 * Cookies are set first so that the first request for the booking page already carries them.
	 */
	void loadURLWithCookies ()
	{
		setCookieForDomain() ;
		mWebView.loadUrl(ThriftThreadBase.mWebAppUrlPrefix + "pages/Mobile/Booking.aspx");
	}

    /**
     * Page client that gates the JavaScript bridge by origin and turns logon pages, foreign pages
     * and load errors into a return to search.
     */
    private final class KDSWebViewClient extends WebViewClient {

    	@Override
        public void onPageStarted(WebView theView, String theUrl, Bitmap theFavicon) {
    		// Any URL outside the web app prefix, including null, clears the flag, which blocks
    		// the bridge for that page.
    		mAppPageShown = theUrl != null && theUrl.startsWith(ThriftThreadBase.mWebAppUrlPrefix);
    		super.onPageStarted(theView, theUrl, theFavicon);
    	}
    	
    	@Override
    	//	Called when a resource is about to be loaded by the WebView.
        public void onLoadResource(WebView theView, String theUrl) {
    		super.onLoadResource(theView, theUrl);
    	}

    	@Override
        public void onPageFinished(WebView theView, String theUrl) {		
    		boolean errorShown = false;
    		
    		// The spinner is hidden on every finished page, error cases included, so the busy
    		// state started in startBrowser always ends.
    		hideSpinner();
    		// A URL containing "Logon.aspx" is treated as an expired session rather than a normal
    		// page.
    		if (theUrl.indexOf("Logon.aspx") != -1)
    		{
    			showExpirationErrorMessage();
    			errorShown = true;
    		}
    		else if (!theUrl.startsWith(ThriftThreadBase.mWebAppUrlPrefix))
    		{
    			showServerErrorMessage();
    			errorShown = true;
    		}
    		
    		// super is skipped only when an error dialog was raised.
    		if (!errorShown) {
    			super.onPageFinished(theView, theUrl);
    		}
    	}
    	
    	@Override
        public void onReceivedError(WebView theView, int theErrorCode, String theDescription, String theFailingUrl) {
    		// Any load error is reported as a server failure.
    		showServerErrorMessage();    		
    		super.onReceivedError(theView, theErrorCode, theDescription, theFailingUrl);
    	}
    	
    	/**
    	 * Both error helpers go back to search first and then show an OK-only message with key -1,
    	 * which dialogResult ignores.
    	 */
    	void showExpirationErrorMessage()
    	{
    	    MainActivity.mActivity.runOnUiThread(new Runnable() {
    	    	@Override
    	    	public void run() {
    	    		BookingUtil.goBackToSearch(false);    	    	
    	    		new DialogShowMessage(mThis, -1, UtilAndroid.getText(R.string.T_BOOKING_ERROR_EXPIRATION), null, UtilAndroid.getText(R.string.T_AND_BUTT_OK), null) ;    	    		
    	    	}
    	    });   		
    	}

    	void showServerErrorMessage()
    	{  
    	    MainActivity.mActivity.runOnUiThread(new Runnable() {
    	    	@Override
    	    	public void run() {
    	    		BookingUtil.goBackToSearch(false);
    	    		new DialogShowMessage(mThis, -1, UtilAndroid.getText(R.string.T_BOOKING_ERROR_SERVER), null, UtilAndroid.getText(R.string.T_AND_BUTT_OK), null) ;
    	    	}
    	    });   		
    	}
    } 
    
    /**
     * Methods the page calls as "mobility"; they run off the UI thread, so view work is posted to
     * mHandler or runOnUiThread.
     */
    final class KDSJavaScriptInterface {
        Context mContext;

        /** Instantiate the interface and set the context */
        KDSJavaScriptInterface(Context theContext) {
            mContext = theContext;
        }

        /**
         * Updates the header title and progress. thePercentage is trimmed and parsed as a float,
         * so " 42.5" gives 42.5; null or unparsable text is caught and yields 0. A null title
         * keeps the current one.
         */
        @JavascriptInterface
        public void callback (final String theTitle, final String thePercentage)
        {
        	if (!mAppPageShown)
        		return;
        	mHandler.post(new Runnable() {
                public void run() {
                	if (theTitle != null)
                		mHeader.setTitle(theTitle);
                	
                	float percentage = 0;
                	try {
                		percentage = Float.parseFloat(thePercentage.trim());
                	} catch (Exception ex) {
                	}
            	    
            	    mBookingHeader.setWebPercentage(percentage);
                }
            });          
        }
        
        @JavascriptInterface
        public void openWebBrowser (final String theUrl)
        {
        	if (!mAppPageShown || theUrl == null)
        		return;
        	Uri uri = Uri.parse(theUrl);
        	String scheme = uri.getScheme();
        	if (scheme == null || !(scheme.equalsIgnoreCase("http") || scheme.equalsIgnoreCase("https")))
        		return;
        	Intent intent = new Intent(Intent.ACTION_VIEW,
        			                   uri);
        	intent.addCategory(Intent.CATEGORY_BROWSABLE);
        	
        	MainActivity.mActivity.startActivity(intent);
        }
              
        /**
         * The flag is set before posting, so repeated calls from the page are ignored. Both
         * outcomes clear the intermediate booking states and return to the main menu.
         */
        @JavascriptInterface
        public void returnBackToNative (final boolean success)
        {        	
        	if (mAppPageShown && !mReturnBackToNativeCalled) {        	
        		mReturnBackToNativeCalled = true;
        		mHandler.post(new Runnable() {
                    public void run() {    
                    	AppHeart.mTheScreen.clearIntermediateBookingStates();
                    	if (success) {
                    		AppHeart.mTheScreen.returnToMainMenu() ;
                    	}
                    	else {
                    		AppHeart.mTheScreen.returnToMainMenu() ;
                    	}
                    }
                }); 
        	}
        }
        
        /**
         * Shows the password dialog, which startBrowser creates asynchronously on the UI thread.
         */
        @JavascriptInterface
        public void openMobileAppCodeDialog ()
        {        	
        	if (!mAppPageShown)
        		return;
        	MainActivity.mActivity.runOnUiThread(new Runnable() {
    	    	@Override
    	    	public void run() {
    	    		mDialog.show();
    	    	}
    	    });
        }
        
        @JavascriptInterface
        public void startSpinner()
        {        	
        	if (!mAppPageShown)
        		return;
        	showSpinner();
        }
        
        @JavascriptInterface
        public void stopSpinner()
        {    
        	if (!mAppPageShown)
        		return;
        	hideSpinner();        	
        }
    }
    
     
    private final String extractCookieScopePrefix(String theUrl)
    {
    	int pos = theUrl.indexOf('/',theUrl.indexOf("//") + 2);    	
    	return ((pos != -1) ? theUrl.substring(0, pos + 1) : theUrl);
    }
    
    private final void setCookieForDomain()
    {        
	    // Creates the sync manager instance before CookieManager is used.
	    CookieSyncManager.createInstance(MainActivity.mActivity);
	    
		CookieManager cookieManager = CookieManager.getInstance();
		String domain = extractCookieScopePrefix(ThriftThreadBase.mWebAppUrlPrefix);
		
		// Without a cookie list nothing is copied; otherwise each key/value pair in the table is
		// set as "key=value" on the web app host.
		if (AppHeart.mCookiesManager.getCookieList() != null) {
			cookieManager.setAcceptCookie(true);
			 
			Enumeration cookieKeys = AppHeart.mCookiesManager.mTable.keys();
	
			while(cookieKeys.hasMoreElements()) {
				String key = (String) cookieKeys.nextElement();
				String value = (String) AppHeart.mCookiesManager.mTable.get(key);        
			
				cookieManager.setCookie(domain, key + "=" + value);	
			}
		}
    }
    
    /**
     * Sets the busy flag and wait text, blocks clicks on the WebView, then notifies the screen
     * that a request began; hideSpinner reverses the notification and the click block.
     */
    private final void showSpinner()
    {
        AppHeart.mShowBusyDialog = true;
        mWebView.setClickable(false);

        StateMachine.mBusyText = UtilAndroid.getText(R.string.T_BOOKING_TITLE_WAIT);
        
        AppHeart.mTheScreen.notify_beginRequest();        
    }
    
    private final void hideSpinner()
    {
        AppHeart.mTheScreen.notify_endRequest();
        mWebView.setClickable(true);

        MainActivity.mActivity.runOnUiThread(new Runnable() {
	    	@Override
	    	public void run() {
                // pageUp runs at most MAX_SCREEN_SCROLL_UPS times: i starts at 0, and the tenth
                // successful call makes ++i equal 10, ending the loop. A false return ends it
                // sooner.
                int i = 0;
	    		
                while (mWebView.pageUp(true) == true && ++i < MAX_SCREEN_SCROLL_UPS) {        	
                	//	Bring the web page to the top.
                }

                // Afterwards a synthetic ACTION_DOWN (action 0) at point (1, 1) is sent to the
                // WebView.
                mWebView.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), //long downTime, 
                                                               SystemClock.uptimeMillis(), //long eventTime, 
                                                               0,                          //int action, 
                                                               1, 1,                       //float x, float y, 
                                                               0));                        //int metaState
	    	}
	    });   		        
    }
   
	/**
	 * Order matters: the client and JavaScript bridge are attached before any load, and the
	 * spinner is shown before the request so that onPageFinished can hide it.
	 */
	void startBrowser()
	{		
		mWebView = (WebView) mMainLayout.findViewById(R.id.webView);       
		mWebView.requestFocus(View.FOCUS_DOWN);
		mWebView.setWebViewClient(new KDSWebViewClient());           
       
		mWebView.getSettings().setJavaScriptEnabled(true);              
		mWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
		mWebView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY); 
      
		// Forwards page console output to the log together with its source and line.
		mWebView.setWebChromeClient(new WebChromeClient() {
			@Override
			public void onConsoleMessage(String message, int lineNumber, String sourceID) {
				Log.d("KDSMobile", message + " -- From line " + lineNumber + " of " + sourceID);
			}
		}); 
  
        mWebView.addJavascriptInterface(new KDSJavaScriptInterface(MainActivity.mActivity), "mobility");   
        
	    MainActivity.mActivity.runOnUiThread(new Runnable() {
	    	@Override
	    	public void run() {
        		// mDialog stays null until this runs on the UI thread.
        		mDialog = new DialogEnterBookingPassword(mThis) ;
	    	}
	    });
        
        showSpinner();        
        loadURLWithCookies();  
	}
	
	/**
	 * Runs the page's mobileAppCodeDialogSuccess JavaScript function, posted to the UI thread
	 * where WebView calls are made.
	 */
	public void mobileAppCodeDialogSuccess ()
	{
		MainActivity.mActivity.runOnUiThread(new Runnable() {
	    	@Override
	    	public void run() {
	    		mWebView.loadUrl("javascript:mobileAppCodeDialogSuccess()");      
	    	}
	    });
	}
}
