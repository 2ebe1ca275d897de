package com.albenex.mobility.work;

import android.content.Context;
import android.telephony.TelephonyManager;

import com.albenex.mobility.AppConfig;
import com.albenex.mobility.MainActivity;
import com.albenex.mobility.StateMachine;
import com.albenex.mobility.UtilAndroid;
import com.albenex.mobility.common.IHTTPEngine;
import com.albenex.mobility.common.NetworkKey;
import com.albenex.mobility.common.RemoteServiceUtility;
import com.albenex.mobility.data.BaseData;
import com.albenex.mobility.data.ContainerSuperCashAdvancesData;
import com.albenex.mobility.data.ContainerSuperExpenseData;
import com.albenex.mobility.data.ContainerSuperTripData;
import com.albenex.mobility.data.ContainerTripData;
import com.albenex.mobility.data.ContainerWeatherData;
import com.albenex.mobility.data.ExchangeRateData;
import com.albenex.mobility.data.UserData;
import com.albenex.mobility.data.UserFlags;
import com.albenex.mobility.network.AsyncHttpConnection;
import com.albenex.mobility.network.NetworkData;
import com.albenex.mobility.network.NetworkMonitor;
import com.albenex.mobility.save.StoreManager;
import com.albenex.mobility.screens.IDialogResult;
import com.albenex.mobility.screens.ScreenBase;
import com.albenex.mobility.ui.UIMainMenuContent;
import com.albenex.mobility.ui.UIMyDocumentsList;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The application's shared state (user data, flags, cookies, network monitor...) and, through its
 * single instance mThis, the network engine of RemoteServiceUtility: each request runs on its own
 * thread and its reply goes to the screen current at reply time, on the UI thread.
 */
public class AppHeart implements IHTTPEngine, IDialogResult
{
	// ====================================
	// NON-PRODUCTION SWITCHES
	// ====================================
	public static final boolean DEBUG_USE_HARDCODED_DATA				= false;
	public static final boolean DEBUG_LOAD_ONLY_BOOKING				= false;
	public static final boolean DEBUG_VERY_FAST_BOOKING_LOADING_SCREENS	= false;
	public static final boolean DEBUG_ACTIVATION_CODE					= false;

	// Storage names and types (see StoreManager)
	static final String FILE_USER_FLAGS			= "u892wxe3r";
	static final String FILE_USER_DATA			= "uq22cret0f";
	static final String FILE_USER_ANDROID_DATA	= "abc77ss21";

	public static AppHeart						mThis;
	public static StateMachine					mTheScreen;

	public static UserFlags						mUserFlags;
	public static UserData						mUserData;
	public static UserAndroidData				mUserAndroidData;
	public static ExpenseData[]					mUserExpenseData;
	public static MyExpenseManager				mExpenseManager;
	public static ArrayList<BaseData>			mMyDocuments;
	public static SortedCurrencies				mSortedCurrencies;
	public static DataForMyTripsUIManager		mMyTripsUIManager;
	public static MyTripsAsyncLoader			mMyTripsAsyncLoader;
	public static NetworkMonitor				mNetworkMonitor;
	public static CookiesManager				mCookiesManager;
	public static PingThrift					mPingThrift;
	public static ContainerSuperTripData			mSuperTripsData;
	public static ContainerSuperExpenseData		mSuperExpenseData;
	public static ContainerSuperCashAdvancesData	mSuperCashAdvancesData;
	public static int							mSupervisionItemsCount;

	public static boolean	mIsOnline;
	public static boolean	mFirstRun;
	public static boolean	mIsAfterLogin;
	public static boolean	mIsApiUrlPrefixExternal;
	public static boolean	mIsSecureHttp;
	/** While true, a request that is not hidden shows the busy dialog until its reply. */
	public static boolean	mShowBusyDialog;
	public static boolean	mVersionSentRequest;
	public static boolean	mVersionWorked;

	public static String	mApiUrlPrefix;
	public static String	mAppVersion;
	public static String	mClientId;
	public static String	mActivationCode;
	public static String	mWebAppBaseUrl;
	public static String	mDetectedCountryCode;
	public static String[]	mHeaderKeys;
	public static String[]	mHeaderValue;
	public static byte[]	mTripleDESKey;
	public static List<String>	mAlertUpdateMessages;

	static int				mRequestId = 0;
	/** Ids of the requests that opened the busy dialog. */
	static final Set<Integer> mBusyRequests = new HashSet<Integer>();

	/**
	 * Sets up the shared state and makes this class the engine of RemoteServiceUtility. Run before
	 * the StateMachine is built.
	 */
	public static void init()
	{
		mThis = new AppHeart();
		RemoteServiceUtility.setEngine(mThis);

		mUserFlags = new UserFlags();
		mUserData = new UserData();
		mUserAndroidData = new UserAndroidData();
		mUserExpenseData = null;
		mExpenseManager = new MyExpenseManager();
		mMyDocuments = new ArrayList<BaseData>();
		mNetworkMonitor = new NetworkMonitor();
		mCookiesManager = new CookiesManager();
		mPingThrift = new PingThrift();

		mTripleDESKey = new byte[128];
		mApiUrlPrefix = AppConfig.HARDCODED_API_URL;
		mClientId = null;
		mActivationCode = "";
		mWebAppBaseUrl = null;
		mShowBusyDialog = true;
		mIsOnline = false;
		mFirstRun = false;
		mIsAfterLogin = false;
		mIsApiUrlPrefixExternal = false;
		mHeaderKeys = new String[] { "Content-Type", "Accept" };
		mHeaderValue = new String[] { "application/json", "application/json" };
	}

	public static void ExitApplication()
	{
		MainActivity.mActivity.finish();
		System.exit(0);
	}

	/**
	 * Loads the stored flags and user data. Returns 0 for a normal start, 1 for a first run (nothing
	 * usable stored; the user must activate again) and a StoreManager error code above 1 when a file
	 * cannot be read.
	 */
	public static int checkFirstRun()
	{
		UserFlags flags = (UserFlags) StoreManager.load_object(FILE_USER_FLAGS, StoreManager.TYPE_USERFLAGS);
		if (StoreManager.mLastErrorCode == StoreManager.SAVE_NOT_FOUND)
		{
			mUserFlags = new UserFlags();
			mUserData = new UserData();
			return 1;
		}
		if (StoreManager.mLastErrorCode != StoreManager.SAVE_OK)
		{
			StoreManager.mLastError = FILE_USER_FLAGS;
			return StoreManager.mLastErrorCode;
		}
		mUserFlags = flags;

		UserAndroidData androidData = (UserAndroidData) StoreManager.load_object(FILE_USER_ANDROID_DATA, StoreManager.TYPE_USER_ANDROID_DATA);
		mUserAndroidData = (androidData != null) ? androidData : new UserAndroidData();

		UserData userData = (UserData) StoreManager.load_object(FILE_USER_DATA, StoreManager.TYPE_USERDATA);
		if (StoreManager.mLastErrorCode == StoreManager.SAVE_NOT_FOUND)
		{
			// Without the stored API URL the app cannot reach its server: activate again. The
			// CODE and its failure counter are kept.
			mUserData = new UserData();
			mUserFlags.mUserToken = "";
			return 1;
		}
		if (StoreManager.mLastErrorCode != StoreManager.SAVE_OK)
		{
			StoreManager.mLastError = FILE_USER_DATA;
			return StoreManager.mLastErrorCode;
		}
		mUserData = userData;
		UIMyDocumentsList.initArrayList();
		return 0;
	}

	public static boolean saveUserFlags()
	{
		return StoreManager.save_object(FILE_USER_FLAGS, StoreManager.TYPE_USERFLAGS, mUserFlags) == StoreManager.SAVE_OK;
	}

	public static boolean saveUserAndroidData()
	{
		return StoreManager.save_object(FILE_USER_ANDROID_DATA, StoreManager.TYPE_USER_ANDROID_DATA, mUserAndroidData) == StoreManager.SAVE_OK;
	}

	/**
	 * Forgets the token, and with it the CODE and its failure count, so the next start asks for
	 * a new activation and a new CODE.
	 */
	public static void eraseToken(boolean save)
	{
		mUserFlags.mUserToken = "";
		mUserFlags.mUserCODE = "";
		mUserFlags.mFailCounter = 0;
		if (save)
			saveUserFlags();
	}

	/**
	 * The booking web app base URL. A new value makes the Thrift threads resolve their prefix
	 * again.
	 */
	public static void setBookingBaseURL(String url)
	{
		String newUrl = UtilAndroid.prepareURL(url);
		if (newUrl == null ? mWebAppBaseUrl != null : !newUrl.equals(mWebAppBaseUrl))
		{
			mWebAppBaseUrl = newUrl;
			ThriftThreadBase.mWebAppUrlPrefix = null;
		}
	}

	/**
	 * The web session has expired: dropping the cookies makes the next web screen or Thrift call
	 * sign in again.
	 */
	public static void renewTheCookie()
	{
		mCookiesManager.clearCookies();
	}

	/**
	 * Takes the country of the mobile network the device is on (ISO code, upper case). A new
	 * country becomes the default country of new expenses.
	 */
	public static void detectNewCountry()
	{
		String code = null;
		try
		{
			TelephonyManager tm = (TelephonyManager) MainActivity.mActivity.getSystemService(Context.TELEPHONY_SERVICE);
			code = tm.getNetworkCountryIso();
		}
		catch (Exception e)
		{
		}
		if (code == null || code.length() == 0)
			return;

		mDetectedCountryCode = code.toUpperCase();
		if (!mDetectedCountryCode.equals(mUserFlags.mLastDetectedCountry))
		{
			mUserFlags.mLastDetectedCountry = mDetectedCountryCode;
			mUserFlags.mLastCountry = mDetectedCountryCode;
			saveUserFlags();
		}
	}

	public static void populateComboValues()
	{
		mUserData.mUserInfo.populateComboValues();
	}

	public static void generateFakeDataUser()
	{
		mUserFlags.mUserToken = "FAKE-TOKEN";
		mUserData.mApiURL = UtilAndroid.prepareURL(mApiUrlPrefix) + "1/Corporate.svc/";
		mUserData.mUserInfo.mUserTravelEnabled = true;
		mUserData.mUserInfo.mUserExpenseEnabled = true;
		mUserData.mUserInfo.mDefaultCurrency = "EUR";
	}

	public static void generateFakeDataTrips()
	{
		ContainerTripData trips = RemoteServiceUtility.apiGetUserTripsResult(
				"{\"Count\":1,\"Results\":[{\"Id\":\"T1\",\"Name\":\"Paris meeting\",\"DepartureDate\":\"2025-06-01T08:00:00+02:00\","
				+ "\"HasHotel\":true,\"Services\":[{\"ServiceType\":\"Hotel\",\"Hotel\":{\"Name\":\"Hotel Rivoli\"},\"Address\":\"1 rue de Rivoli\","
				+ "\"Location\":{\"Code\":\"PAR\",\"Name\":\"Paris\",\"Country\":{\"Code\":\"FR\"}},"
				+ "\"CheckInDate\":\"2025-06-01T15:00:00+02:00\",\"CheckOutDate\":\"2025-06-03T11:00:00+02:00\"}]}]}");
		DataForMyTripsUIManager.refresh();
		if (trips != null)
		{
			for (int i = 0; i < trips.mCount; i++)
				mMyTripsUIManager.processTrip(i, trips.mData[i]);
			mUserFlags.mTotalMyTripsCount = trips.mCount;
		}
	}

	// ====================================
	// IDialogResult: storage error messages (keys 100, 101) need no answer
	// ====================================

	@Override
	public void dialogResult(DialogData data)
	{
	}

	// ====================================
	// IHTTPEngine
	// ====================================

	@Override
	public String getApiURL()
	{
		return mUserData.mApiURL;
	}

	@Override
	public String getUpdateURL()
	{
		return mUserData.mUpdateURL;
	}

	@Override
	public String getURLExchangeRate()
	{
		return mUserData.mUserInfo.mURLExchangeRates;
	}

	@Override
	public String getURLExpenseInbox()
	{
		return mUserData.mUserInfo.mURLExpenseInbox;
	}

	@Override
	public String getURLTrips()
	{
		return mUserData.mUserInfo.mURLTrips;
	}

	@Override
	public String getURLSuperTrips()
	{
		return mUserData.mUserInfo.mURLSuperTrips;
	}

	/** The server gives no such URL. */
	@Override
	public String getURLSuperOfflineTrips()
	{
		return null;
	}

	@Override
	public String getURLSuperExpense()
	{
		return mUserData.mUserInfo.mURLSuperExpense;
	}

	@Override
	public String getURLSuperCashAdvances()
	{
		return mUserData.mUserInfo.mURLSuperCashAdvances;
	}

	@Override
	public void DEBUG(String message)
	{
		UtilAndroid.DEBUG(message);
	}

	/**
	 * An absolute relative URL is kept; otherwise it is joined to the base with one '/'.
	 */
	@Override
	public String resolveURL(String baseURL, String relativeURL)
	{
		if (relativeURL == null)
			return baseURL;
		if (baseURL == null || relativeURL.startsWith("http://") || relativeURL.startsWith("https://"))
			return relativeURL;
		if (relativeURL.startsWith("/"))
			relativeURL = relativeURL.substring(1);
		return UtilAndroid.prepareURL(baseURL) + relativeURL;
	}

	@Override
	public void httpGetRequest(String url, NetworkKey key)
	{
		// GET carries no body: the transport attaches a non-null body as a POST entity.
		sendRequest("GET", url, null, key);
	}

	@Override
	public void httpPostRequest(String url, String body, NetworkKey key)
	{
		sendRequest("POST", url, body, key);
	}

	@Override
	public void httpPutRequest(String url, String body, NetworkKey key)
	{
		sendRequest("PUT", url, body, key);
	}

	void sendRequest(String method, String url, String body, NetworkKey key)
	{
		final int requestId;
		synchronized (mBusyRequests)
		{
			requestId = ++mRequestId;
		}
		NetworkData data = new NetworkData(requestId, StateMachine.mCurrentScreen, method, url, body, -1);
		data.setKey(key.mKey, key.mType, key.mStrParam, key.mIntParam, key.mLongParam, key.mAction, key.mIsHiddenRequest);
		mNetworkMonitor.addData(key);

		if (mShowBusyDialog && !key.mIsHiddenRequest && mTheScreen != null)
		{
			synchronized (mBusyRequests)
			{
				mBusyRequests.add(requestId);
			}
			MainActivity.mActivity.runOnUiThread(new Runnable()
			{
				@Override
				public void run()
				{
					mTheScreen.notify_beginRequest();
				}
			});
		}

		new Thread(new AsyncHttpConnection(this, data)).start();
	}

	/**
	 * Called by AsyncHttpConnection on its worker thread. A reply is good only with status 200.
	 */
	public void processResponse(final NetworkData data)
	{
		MainActivity.mActivity.runOnUiThread(new Runnable()
		{
			@Override
			public void run()
			{
				dispatchResponse(data, data.mOUTResponse.mErrCode == 200);
			}
		});
	}

	void dispatchResponse(NetworkData data, boolean ok)
	{
		NetworkKey key = data.mINKey;
		mNetworkMonitor.setResult(key, ok);

		boolean busy;
		synchronized (mBusyRequests)
		{
			busy = mBusyRequests.remove(data.mRequestId);
		}
		if (busy)
			mTheScreen.notify_endRequest();

		switch (key.mKey)
		{
			// My Trips pages; mIntParam is the loader's transaction id
			case -670:
			{
				MyTripsAsyncLoader loader = mMyTripsAsyncLoader;
				if (loader == null)
					break;
				if (ok)
				{
					if (loader.processResponse(data.mOUTResponse.mData, key.mIntParam) && !loader.isAllLoaded(key.mIntParam))
						loader.update();
				}
				else
				{
					loader.wasError(data.mOUTResponse.mErrCode, key.mIntParam);
				}
			}
			break;

			// Exchange rate of a My Trips row; mStrParam is the currency, mIntParam the row
			case -669:
			{
				DataForMyTripsUI row = (mMyTripsUIManager != null) ? mMyTripsUIManager.getElement(key.mIntParam) : null;
				ExchangeRateData rate = ok ? RemoteServiceUtility.apiExchangeRateResult(data.mOUTResponse.mData) : null;
				boolean good = (rate != null && rate.mRate != 0.0);
				if (good)
				{
					mUserFlags.addLastExchangeRate(System.currentTimeMillis(), key.mStrParam, rate.mRate);
					saveUserFlags();
				}
				if (row != null)
				{
					if (good)
						row.mCurrencyRateData = rate.mRate;
					row.mCurrencyRateUIStatus = good ? DataForMyTripsUI.UI_OK : DataForMyTripsUI.UI_ERROR;
				}
			}
			break;

			// Weather of a My Trips row; mStrParam is the location, mIntParam the row
			case -668:
			{
				DataForMyTripsUI row = (mMyTripsUIManager != null) ? mMyTripsUIManager.getElement(key.mIntParam) : null;
				ContainerWeatherData weather = ok ? RemoteServiceUtility.apiGetWeatherInfoResult(data.mOUTResponse.mData) : null;
				boolean good = (weather != null && weather.mData != null && weather.mData.length > 0);
				if (good)
				{
					mUserFlags.addLastWeatherInfo(System.currentTimeMillis(), key.mStrParam, weather.mData);
					saveUserFlags();
				}
				if (row != null)
				{
					if (good)
						row.mWeatherData = weather.mData;
					row.mWeatherUIStatus = good ? DataForMyTripsUI.UI_OK : DataForMyTripsUI.UI_ERROR;
				}
			}
			break;

			// Supervision counters of the main menu; mIntParam tags the calls of the newest menu
			case 6:
				if (ok && key.mIntParam == UIMainMenuContent.mSuperCallsId)
					UIMainMenuContent.processMainMenuSuperItems(data);
				break;

			default:
			{
				ScreenBase screen = StateMachine.mCurrentScreen;
				if (screen == null)
					break;
				if (ok)
					screen.net_ok(data);
				else
					screen.net_err(data);
			}
			break;
		}

		// An expense reply lets the next queued expense go (MyExpenseManager sends one per call)
		if (key.mKey == 8)
			mExpenseManager.update();
	}
}
