/*
 * Opens the user's My Trips URL with back returning to the start page before the exit prompt. It
 * also picks the WebView cache mode from the device's connection state, which setupBrowser applies
 * before the page loads.
 */
package com.albenex.neo;

import android.content.Context;
import android.net.ConnectivityManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.albenex.mobility.MainActivity;
import com.albenex.mobility.R;
import com.albenex.mobility.StateMachine;
import com.albenex.mobility.screens.ScreenData;
import com.albenex.mobility.work.AppHeart;

/**
 * Browser Screen MyTrips
 */
public class ScreenWebMyTrips extends ScreenWebForNeoBase
{
	public ScreenWebMyTrips(StateMachine theStateM, ScreenData screenData)
	{
		super(theStateM, screenData, AppHeart.mUserData.mUserInfo.mURLMyTrips, R.string.T_EXIT_NEO_MESSAGE, true);
	}

	@Override
	public void setMoreSettings(WebView web)
	{
		// use the network when connected, else fall back to the cache
		ConnectivityManager cm = (ConnectivityManager) MainActivity.mActivity.getSystemService(Context.CONNECTIVITY_SERVICE);
		// With no connectivity service, no active network, or a network that is not connected,
		// cached pages are used, even stale ones; otherwise normal caching applies.
		if (cm == null ||
			cm.getActiveNetworkInfo() == null || !cm.getActiveNetworkInfo().isConnected())
		{
			// situation appropriate to use the cache
			web.getSettings().setCacheMode( WebSettings.LOAD_CACHE_ELSE_NETWORK );
		}
		else
		{
			web.getSettings().setCacheMode( WebSettings.LOAD_DEFAULT );
		}
	}
}
