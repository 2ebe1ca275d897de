/*
 * Startup screen that works out the server API address on a first run, pings the server to learn
 * whether the app is online, and then either requests an access token with the activation code or
 * moves on, showing an offline dialog when one is needed. onRun starts the ping. net_ok and
 * net_err receive each reply by its action code; for the ping they set AppHeart.mIsOnline and call
 * afterSuffixDetecting, which picks between getToken and nextScreen. The token reply comes back
 * through the same two callbacks. dialogResult routes dialog closes by key until mDialogAlert is
 * set, and shared state lives in static AppHeart fields.
 */
package com.albenex.mobility.screens;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.albenex.android.DeviceInfo;
import com.albenex.mobility.MainActivity;
import com.albenex.mobility.R;
import com.albenex.mobility.ScreenState;
import com.albenex.mobility.StateMachine;
import com.albenex.mobility.UtilAndroid;
import com.albenex.mobility.common.NetworkKey;
import com.albenex.mobility.common.RemoteServiceUtility;
import com.albenex.mobility.data.TokenAccessActivationResponse;
import com.albenex.mobility.network.NetworkData;
import com.albenex.mobility.work.AppHeart;
import com.albenex.mobility.work.DebugEngine;
import com.albenex.mobility.work.DialogData;

public class ScreenWork03 extends ScreenBase
{
	public static final String classID = "ScreenWork03.";

	/**
	 * Action codes are stored as the type of each request's NetworkKey and read back as
	 * data.mINKey.mType in net_ok and net_err, which is how a reply is matched to its request.
	 */
	static final int ACTION_LOAD_DETECT_SUFFIX = 0;
	static final int ACTION_GET_TOKEN = 1;

	/**
	 * Dialog keys passed to DialogShowMessage and matched against result.mKey in dialogResult to
	 * choose what happens after the dialog closes.
	 */
	static final int DIALOG_FIRST_RUN_OFFLINE = 10;
	static final int DIALOG_OFFLINE = 11;
	static final int DIALOG_ENTER_TOKEN_OFFLINE = 12;

	LinearLayout mMainLayout;

	DialogAlert mDialogAlert;

	/**
	 * Captured once, at construction, and read only on runs that are not the first, to decide
	 * whether a token must be requested.
	 */
	boolean mNeedGetToken;

	//--------------------------------------------------------------------------------------
	public ScreenWork03(StateMachine stateMachine, ScreenData params)
	{
		super(stateMachine, params);

		// An empty stored token string counts as having no token.
		mNeedGetToken = AppHeart.mUserFlags.mUserToken.length() == 0;
	}

	//--------------------------------------------------------------------------------------
	@Override
	public void add(View view)
	{
	}

	//--------------------------------------------------------------------------------------
	@Override
	public void addOnClickListener(View.OnClickListener listener)
	{
	}

	//--------------------------------------------------------------------------------------
	@Override
	public void dialogResult(DialogData result)
	{
		// Once a token failure has set mDialogAlert, every later dialog result takes this
		// action-based branch and the key-based routing below is skipped; action 0 posts a back
		// navigation to the UI thread.
		if( mDialogAlert != null )
		{
			switch( result.mAction )
			{
				case 0:
					MainActivity.mActivity.runOnUiThread(new Runnable()
					{
						@Override
						public void run()
						{
							mStateMachine.processBack();
						}
					});
					break;
				default:
					break;
			}
		}
		else
		{
			switch (result.mKey) 
			{
				// On a first run with no connection the flow cannot go on, so it steps back.
				case DIALOG_FIRST_RUN_OFFLINE:
					mStateMachine.processBack();
					break;
				case DIALOG_OFFLINE:
					// Offline but holding a token, the flow can still continue to code entry.
					setState(ScreenState.SCREEN_ENTER_CODE);
					break;
				case DIALOG_ENTER_TOKEN_OFFLINE:
					// Offline with no token, nothing can proceed, so the application exits.
					AppHeart.ExitApplication();
					break;
				default : 
					break;
			}
		}
	}

	//--------------------------------------------------------------------------------------
	void getToken()
	{
		StateMachine.mDebug.add("-- getToken()");

		// The request is started on the UI thread, and its reply arrives in net_ok or net_err with
		// type ACTION_GET_TOKEN.
		MainActivity.mActivity.runOnUiThread(new Runnable()
		{
			@Override
			public void run() 
			{
				NetworkKey inKey = new NetworkKey(3, ACTION_GET_TOKEN,
						"", -1, -1L, -1);
				RemoteServiceUtility.apiTokenAccessActivation(AppHeart.mActivationCode, "Android",
						DeviceInfo.getDeviceName(), DeviceInfo.getSoftwareVersion(), inKey);
			}
		});
	}

	//--------------------------------------------------------------------------------------
	@Override
	public View getView() 
	{
		return mMainLayout;
	}

	//--------------------------------------------------------------------------------------
	@Override
	public void net_err(NetworkData data) 
	{
		DebugEngine.debugAndroid(classID, "net_err = " + data.mINKey.mType);
		switch (data.mINKey.mType) 
		{
			case ACTION_LOAD_DETECT_SUFFIX:
				// A failed ping marks the app offline and records ping status 2, where success
				// records 1, and then the same follow-up as success runs.
				AppHeart.mIsOnline = false;
				DialogSettings.mPingStatus = 2;			
				afterSuffixDetecting();				
				break;
			case ACTION_GET_TOKEN:
				// A failed token request only creates the alert and stays on this screen, which
				// also moves dialogResult onto its action-based branch.
				mDialogAlert = new DialogAlert(getText(R.string.T_SCREEN_ENTER_OTP_MESSAGE01), getText(R.string.T_SCREEN_ENTER_OTP_BUTTON));
				break;
			default:
				break;
		}
	}

	//--------------------------------------------------------------------------------------
	@Override
	public void net_ok(NetworkData data) 
	{
		DebugEngine.debugAndroid(classID, "net_ok = " + data.mINKey.mType);
		switch (data.mINKey.mType) 
		{
			case ACTION_LOAD_DETECT_SUFFIX:
				AppHeart.mIsOnline = true;
				DialogSettings.mPingStatus = 1;			
				afterSuffixDetecting();
				break;
			case ACTION_GET_TOKEN:
				{
					TokenAccessActivationResponse response = RemoteServiceUtility.apiTokenAccessActivationResult(data.mOUTResponse.mData);
					// A reply that cannot be parsed, or one that parses without a token, is
					// treated as a failure: it raises the alert and steps back.
					if( response == null || response.mToken == null )
					{
						mDialogAlert = new DialogAlert(getText(R.string.T_SCREEN_ENTER_OTP_MESSAGE02), getText(R.string.T_SCREEN_ENTER_OTP_BUTTON));
						mStateMachine.processBack();
					}
					else
					{
						// The token is stored before nextScreen runs, and because this branch is
						// only reached online, nextScreen goes straight to SCREEN_ENTER_CODE.
						AppHeart.mUserFlags.mUserToken = response.mToken;
						nextScreen();
					}
				}
				break;
			default:
				break;
		}
	}

	//--------------------------------------------------------------------------------------
	@Override
	public void onCreate() 
	{
		// The welcome layout is inflated once here and returned by getView.
		mMainLayout = (LinearLayout)LayoutInflater.from(MainActivity.mActivity).inflate(R.layout.welcome, null);
	}

	//--------------------------------------------------------------------------------------
	@Override
	public void onRun() 
	{
		DebugEngine.debugAndroid(classID, "onRun");
		StateMachine.mDebug.add("ApiURL: [" + AppHeart.mUserData.mApiURL + "]");
		StateMachine.mDebug.add("UpdateURL: [" + AppHeart.mUserData.mUpdateURL + "]");

		if( AppHeart.mFirstRun == true )
		{
			// First run. We have possibly use JAD/ITPolicy based server's URL. Use it.
			StateMachine.mDebug.add("ApiPrefixURL: [" + AppHeart.mApiUrlPrefix + "] " + (AppHeart.mIsApiUrlPrefixExternal ? "from JAD/ITPolicy" : "from hardcoded"));

			AppHeart.mUserData.mApiURL = AppHeart.mApiUrlPrefix;

			if( AppHeart.mIsApiUrlPrefixExternal == false )
			{
				if( AppHeart.mClientId.startsWith("http://") || AppHeart.mClientId.startsWith("https://") )
				{
					AppHeart.mUserData.mApiURL = AppHeart.mClientId;
				}
				else
				{
					AppHeart.mUserData.mApiURL += AppHeart.mClientId;
				}
				AppHeart.mUserData.mApiURL = UtilAndroid.prepareURL(AppHeart.mUserData.mApiURL);
			}
			AppHeart.mUserData.mApiURL += "1/";
			AppHeart.mUserData.mApiURL += "Corporate.svc/";
			StateMachine.mDebug.add("New created ApiURL: [" + AppHeart.mUserData.mApiURL + "]");
		}
		
		// Hardcoded-data mode skips the network entirely and jumps to SCREEN_WORK02.
		if( AppHeart.DEBUG_USE_HARDCODED_DATA == true )
		{
			setState(ScreenState.SCREEN_WORK02);
		}
		else
		{
			// Detect suffix first...
			NetworkKey inKey = new NetworkKey(3, ACTION_LOAD_DETECT_SUFFIX, null, -1, -1L, -1);
			// The ping reply returns to net_ok or net_err with type ACTION_LOAD_DETECT_SUFFIX.
			RemoteServiceUtility.apiPing(inKey);
		}
	}

	//--------------------------------------------------------------------------------------
	// After the code has been detected, there can be two possible outcomes:
	// First run:
	//   Successful - Continue execution
	//   Failed - Display error message
	// Other run:
	//   Successful - Continue execution
	//   Failed	- Continue execution
	//--------------------------------------------------------------------------------------
	void afterSuffixDetecting()
	{
		StateMachine.mDebug.add("-- afterSuffixDetecting(): ONLINE? " + AppHeart.mIsOnline);

		// When online, a first run always requests a token, while later runs request one only if
		// none was stored at construction. When offline, nextScreen decides which dialog to show.
		if( AppHeart.mIsOnline )
		{
			if( AppHeart.mFirstRun )
			{
				getToken();
			}
			else
			{
				if( mNeedGetToken )
				{
					getToken();
				}
				else
				{
					nextScreen();
				}
			}
		}
		else
		{
			nextScreen();
		}
	}

	//--------------------------------------------------------------------------------------
	void nextScreen()
	{
		// Outcomes: first run and offline gives DIALOG_FIRST_RUN_OFFLINE; offline with no token
		// gives DIALOG_ENTER_TOKEN_OFFLINE; offline with a token gives DIALOG_OFFLINE; online goes
		// to SCREEN_ENTER_CODE.
		if(!AppHeart.mFirstRun || AppHeart.mIsOnline)
		{
			UtilAndroid.DEBUG(">>>> ONLINE? " + (AppHeart.mIsOnline ? "ONLINE" : "OFFLINE") );
			if( AppHeart.mUserFlags.mUserToken.length() == 0 && !AppHeart.mIsOnline )
			{
				new DialogShowMessage(
						this,
						DIALOG_ENTER_TOKEN_OFFLINE,
						UtilAndroid.getText(R.string.T_SCREEN_WORK01_MESSAGE03), 
						null, 
						UtilAndroid.getText(R.string.T_AND_BUTT_OK),
						null);

			}
			else if( !AppHeart.mIsOnline )
			{
				new DialogShowMessage(
						this,
						DIALOG_OFFLINE,
						UtilAndroid.getText(R.string.T_SCREEN_WORK01_MESSAGE02), 
						null, 
						UtilAndroid.getText(R.string.T_AND_BUTT_OK),
						null);
			}
			else
			{
				setState(ScreenState.SCREEN_ENTER_CODE);
			}
		}
		else
		{
			new DialogShowMessage(
					this,
					DIALOG_FIRST_RUN_OFFLINE,
					UtilAndroid.getText(R.string.T_SCREEN_WORK01_MESSAGE01), 
					null, 
					UtilAndroid.getText(R.string.T_AND_BUTT_OK),
					null);
		}
	}

	//--------------------------------------------------------------------------------------
	void showUpdateMessage(int ltag)
	{
		// Key 12 equals DIALOG_ENTER_TOKEN_OFFLINE, so dialogResult closes this dialog through
		// that key's branch and exits the application.
		new DialogShowMessage(
				this,
				12,
				UtilAndroid.getText(R.string.T_SCREEN_WORK01_NEED_UPDATE), 
				null, 
				UtilAndroid.getText(R.string.T_SCREEN_WORK01_UPDATE_BUTTON),
				null);
	}
}
