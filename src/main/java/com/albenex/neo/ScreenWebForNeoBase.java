/*
 * Runs a NEO web page as a screen of the app's state machine. onCreate builds an empty layout.
 * When the app is online but has no cookies, it first requests authentication with the user token,
 * and either network reply then starts the browser; otherwise the browser starts at once. Back
 * handling goes through processBackStatus, which lets the screen go only after exit is confirmed.
 * Until then it asks the NeoWebStuff whether to return, which can first reload the start URL, and
 * then shows a yes/no dialog. exitScreen restores portrait and posts a back request.
 */
package com.albenex.neo;

import android.content.pm.ActivityInfo;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import com.albenex.mobility.MainActivity;
import com.albenex.mobility.R;
import com.albenex.mobility.StateMachine;
import com.albenex.mobility.UtilAndroid;
import com.albenex.mobility.common.NetworkKey;
import com.albenex.mobility.common.RemoteServiceUtility;
import com.albenex.mobility.network.NetworkData;
import com.albenex.mobility.screens.DialogShowMessage;
import com.albenex.mobility.screens.ScreenBase;
import com.albenex.mobility.screens.ScreenData;
import com.albenex.mobility.work.AppHeart;
import com.albenex.mobility.work.DialogData;

/**
 * Browser Screen
 */
public class ScreenWebForNeoBase extends ScreenBase implements	IJSInterface, IMoreWebSettings
{
	public static final int DIALOG_WARNING_BACK_BUTTON = 1000;

	static ScreenWebForNeoBase mThis = null;

	private RelativeLayout mMainLayout;
	NeoWebStuff mWeb;
	/**
	 * Set only by exitScreen; it turns the next back request from a confirmation prompt into an
	 * actual exit.
	 */
	boolean mWantExit = false;
	boolean mUseURLAsFirstPageInHistory = false;

	String mURL;
	int mExitMessage;

	/**
	 * exitMessage is a string resource id shown in the exit prompt; useURLAsFirstPageInHistory is
	 * passed to NeoWebStuff to decide whether back first returns to the start URL.
	 */
	public ScreenWebForNeoBase(StateMachine theStateM, ScreenData screenData, String url, int exitMessage, boolean useURLAsFirstPageInHistory)
	{
		super(theStateM, screenData);

		mThis = this;

		mURL = url;
		mExitMessage = exitMessage;
		mUseURLAsFirstPageInHistory = useURLAsFirstPageInHistory;

		// lock the orientation to vertical
		MainActivity.mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
	}

	@Override
	public void add(View v)
	{
		// nothing, the screen already registered the view
	}

	@Override
	public void addOnClickListener(View.OnClickListener listener)
	{
		// nothing, the screen already registered the view
	}

	@Override
	public void authenticationExpired()
	{
		AppHeart.renewTheCookie();

		exitScreen();
	}

	@Override
	public void dialogResult(DialogData dd)
	{
		switch (dd.mKey)
		{
		case DIALOG_WARNING_BACK_BUTTON:
			if (dd.mAction == 0) exitScreen();
			break;
		}
	}

	void exitScreen()
	{
		// The flag must be set before processBack is posted so that processBackStatus returns true
		// for that request.
		mWantExit = true;

		// lock the orientation to vertical
		MainActivity.mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

		// exit now
		MainActivity.mActivity.runOnUiThread(new Runnable()
		{
			@Override
			public void run()
			{
				AppHeart.mTheScreen.processBack();
			}
		});

	}

	@Override
	public void firstPageLoaded()
	{
		MainActivity.mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
	}

	@Override
	public View getView()
	{
		return mMainLayout;
	}

	/**
	 * get the web view
	 */
	public WebView getWebView()
	{
		// mWeb is only set once startBrowser has run, after onCreate or a network reply.
		return mWeb.getWebView();
	}

	@Override
	public void net_err(NetworkData theNetI)
	{
		// The browser starts even if authentication failed, using whatever cookies the manager
		// holds.
		startBrowser();
	}

	@Override
	public void net_ok(NetworkData theNetI)
	{
		super.net_ok(theNetI);
		startBrowser();
	}

	@Override
	public void onCreate()
	{
		mMainLayout = new RelativeLayout(MainActivity.mActivity);
		mMainLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		mMainLayout.setBackgroundColor(UtilAndroid.getColor(R.color.color_general_white));

		// if Online and don't have cookies then authenticate the token first
		if (AppHeart.mIsOnline && AppHeart.mCookiesManager.isEmpty())
		{
			// authenticate the token first
			AppHeart.mShowBusyDialog = true;
			// The reply comes back through net_ok or net_err, and both start the browser.
			RemoteServiceUtility.apiAuthenticate(AppHeart.mUserFlags.mUserToken, 1, new NetworkKey(200, -1, "", -1, -1L, -1));
		}
		else
		{
			// use cookies already in manager
			startBrowser();
		}
	}

	@Override
	public void onRun()
	{
		// nothing
	}

	@Override
	public boolean onDestroy()
	{
		boolean result = super.onDestroy();

		mMainLayout.removeAllViews();

		if (mWeb != null) mWeb.onDestroy();

		// Cleared only when it still points here, so a newer screen's reference survives this
		// one's destruction.
		if (mThis == this) mThis = null;

		return result;
	}

	@Override
	public boolean processBackStatus()
	{
		boolean go = false;

		// if back pressed and exit was confirmed, leave here
		if (mWantExit)
		{
			go = true;
		}
		else
		{
			returnBackToNative();
		}

		return go;
	}

	@Override
	public void returnBackToNative()
	{
		// mWeb is null while authentication is still pending, so there is no page to ask and the
		// screen exits directly.
		if (mWeb != null)
		{
			// verify it is possible to close
			if (mWeb.canReturnToNative())
			{
				MainActivity.mActivity.runOnUiThread(new Runnable()
				{
					@Override
					public void run()
					{
						// leave screen
						new DialogShowMessage(mThis, DIALOG_WARNING_BACK_BUTTON,
								UtilAndroid.getText(mWeb.getExitMessage()),
								UtilAndroid.getText(R.string.T_AND_BUTT_YES),
								null,
								UtilAndroid.getText(R.string.T_AND_BUTT_NO));
					}
				});
			}
		}
		else
		{
			exitScreen();
		}
	}

	@Override
	public void returnFromSupervisor(final String reason)
	{
	}

	@Override
	public void setMoreSettings(WebView web)
	{
		// nothing, use default configuration
	}

	void startBrowser()
	{
		// build Web Browser
		mWeb = new NeoWebStuff(mUseURLAsFirstPageInHistory);
		mWeb.setJSListener(this);
		mWeb.setMoreWebListener(this);
		mMainLayout.addView(mWeb.getWebView());
		// Listeners are registered before loadURL because setupBrowser calls setMoreSettings, and
		// the first finished page calls firstPageLoaded.
		mWeb.loadURL(mURL, mExitMessage);
	}
}
