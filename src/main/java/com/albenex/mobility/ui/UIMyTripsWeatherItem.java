/*
 * Builds one row of the trip weather list, showing a forecast icon, minimum and maximum
 * temperatures and a label for a location and service date. The shared state is
 * mTripInfo.mWeatherUIStatus: 0 means nothing requested, 1 waiting, 2 data present, 3 offline.
 * canBeUsed() can fill mTripInfo from the cached weather and set that status. start() then either
 * renders at once or calls aquireWeatherInformation(), which starts a tick thread and may send a
 * network request. While the status stays 1, onTimerTick animates a loading icon. Once the status
 * changes, it stops the thread and renders the data or an error. onDestroy() must be called before
 * the row is discarded so ticks stop.
 */
package com.albenex.mobility.ui;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.albenex.mobility.FontCustom;
import com.albenex.mobility.ImageManager;
import com.albenex.mobility.MainActivity;
import com.albenex.mobility.R;
import com.albenex.mobility.UtilAndroid;
import com.albenex.mobility.common.NetworkKey;
import com.albenex.mobility.common.RemoteServiceUtility;
import com.albenex.mobility.data.LastWeatherInfoData;
import com.albenex.mobility.data.WeatherDetailData;
import com.albenex.mobility.work.AppHeart;
import com.albenex.mobility.work.DataForMyTripsUI;

import java.util.Date;

/**
 * This class is a list view entry in the Weather fragment
 */
public class UIMyTripsWeatherItem extends RelativeLayout implements
		ITickInterface {
	/**
	 * Padding in pixels, as View.setPadding takes pixels. It is used left of the message block and
	 * around the date label and the arrow.
	 */
	public static final int PADDING = 10;
	UITickThread mTickThread;
	/**
	 * Set before the tick thread is killed, so a tick that is already running or queued returns
	 * without touching views.
	 */
	boolean mIgnoreUIThreadCalls = false;
	/**
	 * Frame of the loading animation, kept in 0..7 as an index into ImageManager.mLoading.
	 */
	int mLoadingIconFrameIndex = 0;
	/**
	 * True only after real forecast data was rendered; start() and addWeatherInformation() decide
	 * it.
	 */
	boolean mCanBeOpened;
	/**
	 * Sent inside the NetworkKey of the weather request.
	 */
	int mKey;
	DataForMyTripsUI mTripInfo;
	String mLocation;
	String mServiceDate;
	RelativeLayout mRLBitmap;
	ImageView mBitmap;
	RelativeLayout mRLMessage;
	LinearLayout mLLMessage;
	UIString mMessage;

	/**
	 * Constructor
	 */
	public UIMyTripsWeatherItem(int key, DataForMyTripsUI tripInfo,
			String location, String serviceDate) {
		// MainActivity.mActivity serves as the Context, so the activity must exist before any row
		// is built.
		super(MainActivity.mActivity);
		setPadding(0, 5, 0, 5);
		setBackgroundColor(UtilAndroid.getColor(R.color.color_general_white));

		mKey = key;
		mTripInfo = tripInfo;
		mLocation = location;
		mServiceDate = serviceDate;

		setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT,
				LayoutParams.WRAP_CONTENT));

		mRLBitmap = new RelativeLayout(MainActivity.mActivity);
		// Ids are needed because the message block is placed with a RIGHT_OF rule that refers to
		// this container's id.
		mRLBitmap.setId(UI_ID.getNext());
		LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT);
		lp.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
		lp.addRule(RelativeLayout.CENTER_VERTICAL);
		mRLBitmap.setLayoutParams(lp);

		mBitmap = new ImageView(MainActivity.mActivity);
		mBitmap.setId(UI_ID.getNext());

		mRLBitmap.addView(mBitmap);

		mRLMessage = new RelativeLayout(MainActivity.mActivity);
		mRLMessage.setId(UI_ID.getNext());
		lp = new LayoutParams(LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT);
		lp.addRule(RelativeLayout.RIGHT_OF, mRLBitmap.getId());
		lp.addRule(RelativeLayout.CENTER_VERTICAL);
		mRLMessage.setLayoutParams(lp);
		mRLMessage.setPadding(PADDING, 0, 0, 0);

		mLLMessage = new LinearLayout(MainActivity.mActivity);
		mLLMessage.setId(UI_ID.getNext());
		mLLMessage.setOrientation(LinearLayout.VERTICAL);
		mLLMessage.setLayoutParams(new LinearLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

		// Starts empty; aquireWeatherInformation or prepareErrorMessage set its text, and
		// addWeatherInformation removes it.
		mMessage = new UIString("", FontCustom.FONT_NORMAL,
				UtilAndroid.getColor(R.color.color_my_trips_weather_item_text));
		mMessage.getView().setId(UI_ID.getNext());
		mLLMessage.addView(mMessage.getView());

		mRLMessage.addView(mLLMessage);

		addView(mRLBitmap);
		addView(mRLMessage);
	}

	/**
	 * Picks one forecast entry and renders it, and expects mWeatherData to be non-empty (both
	 * callers check this). For a service date after today, it uses the first entry whose day
	 * equals the service date, with an empty label. Otherwise it uses entry 0 labelled "(today)".
	 * Example: the service is in two days and the entries are today, tomorrow and the day after,
	 * so index 2 is used with no label. A service date today or in the past always uses entry 0
	 * with no label.
	 */
	void addWeatherInformation() {
		int index = 0;
		String padding = "";
		long serviceDate;
		long today;
		boolean weatherForServiceDateFound;

		// Both dates pass through the same conversion, so the equality test below compares like
		// values.
		serviceDate = UtilAndroid.getISO8601DateTimeAsLongForNearDay(mServiceDate);
		today = UtilAndroid.getISO8601DateTimeAsLongForNearDay(UtilAndroid.getDateAsString(new Date().getTime()));
		mCanBeOpened = true;
		if (serviceDate > today) {
			weatherForServiceDateFound = false;
			// index stays at the matching entry because of the break; without a match it is reset
			// below.
			for (index = 0; index < mTripInfo.mWeatherData.length; index++) {
				if (UtilAndroid.getISO8601DateTimeAsLongForNearDay(mTripInfo.mWeatherData[index].mDate) == serviceDate) {
					weatherForServiceDateFound = true;
					break;
				}
			}
			if (!weatherForServiceDateFound) {
				index = 0;
				padding = "(" + UtilAndroid.getText(R.string.T_DATE_TODAY) + ")";
			}
		}

		String min = UtilAndroid.getText(R.string.T_MY_TRIPS_WEATHER_MIN)
				+ ": "; // $NON-NLS-1$
		if (UtilAndroid.mUseCelsius) {
			min += mTripInfo.mWeatherData[index].mTemperatureMin.mCelsius
					+ "\u00B0C"; // $NON-NLS-1$
		} else {
			min += mTripInfo.mWeatherData[index].mTemperatureMin.mFahrenheit
					+ "\u00B0F"; // $NON-NLS-1$
		}
		String max = UtilAndroid.getText(R.string.T_MY_TRIPS_WEATHER_MAX)
				+ ": "; // $NON-NLS-1$
		if (UtilAndroid.mUseCelsius) {
			max += mTripInfo.mWeatherData[index].mTemperatureMax.mCelsius
					+ "\u00B0C"; // $NON-NLS-1$
		} else {
			max += mTripInfo.mWeatherData[index].mTemperatureMax.mFahrenheit
					+ "\u00B0F"; // $NON-NLS-1$
		}

		// The condition string is mapped to an index into the mMeteo icon array.
		Drawable drawable = ImageManager.mMeteo[ImageManager
				.getWeatherConditionIndex(mTripInfo.mWeatherData[index].mCondition)];

		// The placeholder message is replaced by two lines, min above max, in the vertical layout.
		mLLMessage.removeView(mMessage.getView());

		UIString tempMin = new UIString(min, FontCustom.FONT_NORMAL,
				UtilAndroid.getColor(R.color.color_my_trips_weather_item_text));
		UIString tempMax = new UIString(max, FontCustom.FONT_NORMAL,
				UtilAndroid.getColor(R.color.color_my_trips_weather_item_text));

		tempMin.getView().setId(UI_ID.getNext());
		tempMax.getView().setId(UI_ID.getNext());

		mLLMessage.addView(tempMin.getView());
		mLLMessage.addView(tempMax.getView());

		// Right-aligned container holding the date label and the arrow icon.
		RelativeLayout rlDate = new RelativeLayout(MainActivity.mActivity);
		rlDate.setId(UI_ID.getNext());
		LayoutParams lpNew = new LayoutParams(LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT);
		lpNew.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		lpNew.addRule(RelativeLayout.CENTER_VERTICAL);
		rlDate.setLayoutParams(lpNew);
		rlDate.setPadding(PADDING, 0, PADDING, 0);

		// prepare "Arrow"
		ImageView ivArrow = new ImageView(MainActivity.mActivity);
		LayoutParams lpArrow = new LayoutParams(LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT);
		lpArrow.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		lpArrow.addRule(RelativeLayout.CENTER_VERTICAL);
		ivArrow.setLayoutParams(lpArrow);
		// The arrow needs its id before the date label's LEFT_OF rule refers to it.
		ivArrow.setId(UI_ID.getNext());
		ivArrow.setBackgroundDrawable(ImageManager.mMeteoRightArrow);
		ivArrow.setPadding(PADDING, 0, PADDING, 0);

		UIString date = new UIString(padding, FontCustom.FONT_NORMAL_BOLD,
				UtilAndroid.getColor(R.color.color_my_trips_weather_item_text));
		date.getView().setId(UI_ID.getNext());
		lpNew = new LayoutParams(LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT);
		lpNew.addRule(RelativeLayout.LEFT_OF, ivArrow.getId());
		lpNew.addRule(RelativeLayout.CENTER_VERTICAL);
		date.getView().setLayoutParams(lpNew);
		date.getView().setPadding(0, 0, PADDING, 0);

		rlDate.addView(date.getView());
		rlDate.addView(ivArrow);

		addView(rlDate);

		mBitmap.setBackgroundDrawable(drawable);
	}

	/**
	 * Shows the "getting weather" text and starts a tick thread for the loading animation. Only
	 * when sendMessage is true does it mark the status as waiting and send the request keyed with
	 * mKey. The status is set to 1 first so the ticks animate rather than stopping at once.
	 */
	void aquireWeatherInformation(boolean sendMessage) {
		mMessage.setTVText(UtilAndroid
				.getText(R.string.T_MY_TRIPS_GETTING_WEATHER));
		mTickThread = new UITickThread(this, 100L, 0);
		mTickThread.start();
		if (sendMessage) {
			// waiting for information
			mTripInfo.mWeatherUIStatus = 1;
			RemoteServiceUtility.apiGetWeatherInfo(mLocation, 5,
					new NetworkKey(-668, -1, mLocation, mKey, -1L, -1, true));
		}
	}

	public boolean canBeOpened() {
		return mCanBeOpened;
	}

	/**
	 * Returns false for a null or empty location. If cached weather with data exists, it copies
	 * each entry into a new array on mTripInfo, sets status 2 and returns true. A cache entry
	 * without data returns the online flag. No cache entry returns true: when offline it sets
	 * status 3 first.
	 */
	public boolean canBeUsed() {
		if (mLocation == null) {
			return false;
		}
		if (mLocation.length() == 0) {
			return false;
		}
		LastWeatherInfoData weather = AppHeart.mUserFlags
				.getLastWeatherInfo(mLocation);
		if (weather != null && weather.mWeatherData != null) {
			// information available
			mTripInfo.mWeatherUIStatus = 2;
			int use = weather.mWeatherData.length;
			mTripInfo.mWeatherData = new WeatherDetailData[use];
			for (int index = 0; index < use; index++) {
				mTripInfo.mWeatherData[index] = WeatherDetailData
						.copy(weather.mWeatherData[index]);
			}
			return true;
		} else {
			if (weather != null || AppHeart.mIsOnline) {
				return AppHeart.mIsOnline;
			} else {
				// offline
				mTripInfo.mWeatherUIStatus = 3;
				return true;
			}
		}
	}

	/**
	 * Stop running the thread and other actions before deleting this object
	 */
	public void onDestroy() {
		mIgnoreUIThreadCalls = true;
		if (mTickThread != null) {
			mTickThread.kill();
		}
		mTickThread = null;
	}

	/**
	 * Called on each tick of mTickThread. While waiting it advances the loading frame. On the
	 * first tick after the status leaves 1, it stops the thread and draws the result.
	 */
	@Override
	public synchronized void onTimerTick(int id) {
		if (mIgnoreUIThreadCalls) {
			return;
		}
		// Wraps after the eighth frame: index 7 becomes 8, then 0.
		mLoadingIconFrameIndex++;
		if (mLoadingIconFrameIndex >= 8) {
			mLoadingIconFrameIndex = 0;
		}
		if (mTripInfo.mWeatherUIStatus == 1) {
			if (mTickThread != null) {
				if (mTripInfo.mWeatherUIStatus == 1) {
					mBitmap.setBackgroundDrawable(ImageManager.mLoading[mLoadingIconFrameIndex]);
				}
			}
		} else {
			// Because mTickThread is cleared here, this branch runs once. For a status other than
			// 2 or 3, the thread is stopped and the row keeps its current text and icon.
			if (mTickThread != null) {
				mIgnoreUIThreadCalls = true;
				mTickThread.kill();
				mTickThread = null;
				switch (mTripInfo.mWeatherUIStatus) {
				case 2: // information available
					if (mTripInfo.mWeatherData == null
							|| mTripInfo.mWeatherData.length <= 0) {
						prepareErrorMessage();
					} else {
						addWeatherInformation();
					}
					break;
				case 3: // offline
					prepareErrorMessage();
					break;
				}
			}
		}
	}

	/**
	 * Reuses the placeholder message line. The icon is mMeteo[0] when online and the offline icon
	 * otherwise.
	 */
	void prepareErrorMessage() {
		mMessage.setTVText(UtilAndroid.getText(R.string.T_MY_TRIPS_WEATHER_ERROR));
		if (AppHeart.mIsOnline) {
			mBitmap.setBackgroundDrawable(ImageManager.mMeteo[0]);
		} else {
			mBitmap.setBackgroundDrawable(ImageManager.mMeteo[ImageManager.getWeatherConditionIndex("offline_mode")]); // $NON-NLS-1$
		}
	}

	/**
	 * Start the Weather display for a particular item in the list view
	 */
	public void start() {
		// Preset to true only for status 2. It is cleared when that data is empty, and
		// addWeatherInformation sets it true.
		mCanBeOpened = mTripInfo.mWeatherUIStatus == 2;
		switch (mTripInfo.mWeatherUIStatus) {
		case 0: // no information requested
			aquireWeatherInformation(true);
			break;
		case 1: // waiting for information
			aquireWeatherInformation(false);
			break;
		case 2: // information available
			if (mTripInfo.mWeatherData == null
					|| mTripInfo.mWeatherData.length <= 0) {
				mCanBeOpened = false;
				prepareErrorMessage();
			} else {
				addWeatherInformation();
			}
			break;
		case 3: // offline
			// An offline status is retried with a fresh request once the app is online again.
			if (AppHeart.mIsOnline) {
				aquireWeatherInformation(true);
			} else {
				prepareErrorMessage();
			}
			break;
		}
	}
}
