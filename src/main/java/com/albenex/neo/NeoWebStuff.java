package com.albenex.neo;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.GeolocationPermissions;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.albenex.mobility.MainActivity;
import com.albenex.mobility.work.AppHeart;

import java.util.Enumeration;

/**
 * NeoWebStuff is the screen used to present the NEO site
 */
public class NeoWebStuff
{
	// returns the reference to itself to use in other context
	static NeoWebStuff mThis = null;

	WebView mWeb = null;
	String mURL = null;
	IJSInterface mJSListener = null;
	IMoreWebSettings mMoreSettingsListener = null;
	int mExitMessage = 0;

	// indicates to send back to first page loaded when back button is pressed,
	// else do normal back function
	boolean mUseURLAsFirstPageInHistory = false;
	boolean mFirstPageLoaded = false;

	String mLastDomain = "";

	public NeoWebStuff(boolean useURLAsFirstPageInHistory)
	{
		mThis = this;

		mUseURLAsFirstPageInHistory = useURLAsFirstPageInHistory;

		// build Web Browser
		mWeb = new WebView(MainActivity.mActivity);
		mWeb.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
	}

	/**
	 * extract cookie scope from an url.
	 * Example:
	 * http://www.example.com/blabla/bybybye.html => http://www.example.com/
	 */
	private final String extractCookieScopePrefix( String url )
	{
		int idx = url.indexOf('/', url.indexOf("//") + 2);
		if ( idx != -1 )
		{
			url = url.substring(0, idx + 1);
		}

		return url;
	}

	/**
	 * put the stored cookies on the web browser for the scope of the given url
	 */
	private final void setCookieForDomain( String orgUrl )
	{
		final String newUrl = extractCookieScopePrefix( orgUrl );

		if ( newUrl.toLowerCase().contains( "google" ) )
		{
			return;
		}

		// cookies only belong to the scope of the site this browser was opened for
		if ( mURL == null || !newUrl.equalsIgnoreCase( extractCookieScopePrefix( mURL ) ) )
		{
			return;
		}

		// abort if this is the last used domain
		if ( newUrl.equals( mLastDomain ) )
		{
			// nothing to do, get out without reset cookie
			// process has the cookies
			return;
		}

		// first the manager
		CookieSyncManager.createInstance( MainActivity.mActivity );
		final CookieManager cookieManager = CookieManager.getInstance();

		if ( AppHeart.mCookiesManager.getCookieList() != null )
		{
			cookieManager.setAcceptCookie(true);

			Enumeration e = AppHeart.mCookiesManager.mTable.keys();
			while ( e.hasMoreElements() )
			{
				final String key = (String) e.nextElement();
				final String data = key + "=" + (String)AppHeart.mCookiesManager.mTable.get( key );

				cookieManager.setCookie( newUrl, data );
			}
		}

		mLastDomain = newUrl;
	}

	public boolean canReturnToNative()
	{
		boolean canReturnToNative = false;

		// check if it is a page to output to device user
		if ( !mUseURLAsFirstPageInHistory )
			canReturnToNative = true;
		else
		{
			// if url in browser is the first loaded
			if ( mURL.equalsIgnoreCase( mWeb.getUrl() ) )
				canReturnToNative = true;
			else
				mWeb.loadUrl(mURL);
		}

		return canReturnToNative;
	}

	public int getExitMessage()
	{
		return mExitMessage;
	}

	/**
	 * get the web view
	 */
	public WebView getWebView()
	{
		return mWeb;
	}

	public void loadURL(String url, int exitMessage)
	{
		// keep for later use
		mURL = url;
		mExitMessage = exitMessage;

		setupBrowser();

		loadURLWithCookies();
	}

	protected void loadURLWithCookies()
	{
		// put cookies on Web Browser
		setCookieForDomain( mURL );

		// start WEB browser
		mWeb.loadUrl(mURL);
	}

	public void onDestroy()
	{
		mWeb.destroy();
	}

	public void setJSListener(IJSInterface listener)
	{
		mJSListener = listener;
	}

	public void setMoreSettings() {}

	public void setMoreWebListener(IMoreWebSettings listener)
	{
		mMoreSettingsListener = listener;
	}

	protected void setupBrowser()
	{
		// listeners
		mWeb.requestFocus(View.FOCUS_DOWN);
		mWeb.setWebViewClient(new KDSWebViewClient());
		mWeb.setWebChromeClient(new WebChromeClient()
		{
			@Override
			public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback)
			{
				// grant permission
				callback.invoke(origin, true, false);
			}
		});

		// settings
		mWeb.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
		mWeb.getSettings().setJavaScriptEnabled(true);
		mWeb.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
		mWeb.getSettings().setDomStorageEnabled(true);
		mWeb.getSettings().setLoadsImagesAutomatically(true);
		mWeb.getSettings().setSupportZoom(false);

		// cache
		final int cacheSize = 1024 * 1024 * 10; // 10 MiB

        mWeb.getSettings().setAppCacheMaxSize( cacheSize );
        mWeb.getSettings().setAppCachePath( MainActivity.mActivity.getApplicationContext().getCacheDir().getAbsolutePath() );

		mWeb.getSettings().setAllowFileAccess( true );
		mWeb.getSettings().setGeolocationEnabled(true);

		// more settings
		if (mMoreSettingsListener != null)
			mMoreSettingsListener.setMoreSettings(mWeb);

		// bind JS
		mWeb.addJavascriptInterface(new KDSJSInterface(), "mobility");
	}

	private class KDSWebViewClient extends WebViewClient
	{
		@Override
		public void onLoadResource( WebView view, String url )
		{
			super.onLoadResource(view, url);

			setCookieForDomain( url );
		}

		@Override
		public void onPageFinished(WebView view, String url)
		{
			super.onPageFinished(view, url);

			if (!mFirstPageLoaded) mMoreSettingsListener.firstPageLoaded();

			mFirstPageLoaded = true;
		}

		@Override
		public void onPageStarted(WebView view, String url, Bitmap favicon)
		{
			super.onPageStarted(view, url, favicon);
		}

		@Override
		public void onReceivedError(WebView view, int errorCode, String description, String failingUrl)
		{
			super.onReceivedError(view, errorCode, description, failingUrl);
		}

		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url)
		{
			return super.shouldOverrideUrlLoading(view, url);
		}
	}

	/**
	 * methods exposed to the page javascript as "mobility"
	 */
	private final class KDSJSInterface
	{
		public KDSJSInterface()
		{
			super();
		}

		@JavascriptInterface
		public void authenticationExpired()
		{
			NeoWebStuff.mThis.mJSListener.authenticationExpired();
		}

		@JavascriptInterface
		public void forceBackToNative()
		{
			NeoWebStuff.mThis.mJSListener.returnBackToNative();
		}

		@JavascriptInterface
		public void openURL(String url)
		{
			Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
			MainActivity.mActivity.startActivity(intent);
		}

		@JavascriptInterface
		public void returnFromSupervisor(final String reason)
		{
			NeoWebStuff.mThis.mJSListener.returnFromSupervisor(reason);
		}
	}
}
