/*
 * Builds one destination row that shows the exchange rate from the hotel country's currency to the
 * user's default currency, with a loading animation while the rate is fetched. The owner calls
 * canBeUsed first, because it seeds the cached rate, the date text and the shared status, and then
 * start, which picks a path from the status stored in the shared trip record. While a request
 * runs, a tick thread calls onTimerTick, which animates the icon and polls that status. When the
 * status leaves 1, it stops the thread and replaces the placeholder with either the rate lines or
 * an error line. onDestroy stops the polling.
 */
package com.albenex.mobility.ui;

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
import com.albenex.mobility.common.Util;
import com.albenex.mobility.data.LastExchangeRateData;
import com.albenex.mobility.data.UserDataInfo;
import com.albenex.mobility.work.AppHeart;
import com.albenex.mobility.work.DataForMyTripsUI;

import java.util.Locale;

public class UIMyTripsCurrencyItem extends RelativeLayout implements ITickInterface{
	/**
	 * Horizontal padding in pixels, because setPadding takes raw pixels, used for the message
	 * column and the right-hand arrow.
	 */
	public static final int PADDING = 10;

	// ==============================================================================
	//
	// Data
	//
	// ==============================================================================

	int mKey;
	/**
	 * Shared trip record whose mCurrencyRateUIStatus (0 not asked, 1 updating, 2 ok, 3 error) and
	 * mCurrencyRateData are the state the tick loop polls; start reads the status, so an item
	 * built again for the same trip can resume an ongoing request instead of sending a new one.
	 */
	DataForMyTripsUI mTripInfo;

	public String mFromCurrency;
	/**
	 * Target currency, taken from the user's default currency once, at construction.
	 */
	public String mToCurrency;

	/**
	 * Once true, every later tick does nothing; it is set when the loop finishes and by onDestroy,
	 * so no tick changes the views after either point.
	 */
	boolean mIgnoreUIThreadCalls = false;
	UITickThread mTickThread;

	/**
	 * Current loading frame, cycled 0..7 by onTimerTick and used as the index into
	 * ImageManager.mLoading.
	 */
	int mLoadingIconFrameIndex = 0;

	boolean mCanBeOpened;
	/**
	 * Date label shown with the rate; canBeUsed fills it, so it is null if canBeUsed was never
	 * called.
	 */
	String mDate;

	// ==============================================================================
	//
	// UI
	//
	// ==============================================================================

	RelativeLayout mRLBitmap;
	ImageView mBitmap;
	RelativeLayout mRLMessage;
	LinearLayout mLLMessage;

	UIString mMessage;

	// ==============================================================================
	//
	// Constructor
	//
	// ==============================================================================

	public UIMyTripsCurrencyItem(int key, DataForMyTripsUI tripInfo, String fromCurrency) {
		super(MainActivity.mActivity);
		setBackgroundColor(UtilAndroid.getColor(R.color.color_general_white));
		setPadding(0, 5, 0, 5);

		mKey = key;
		mTripInfo = tripInfo;
		mFromCurrency = fromCurrency;
		mToCurrency = AppHeart.mUserData.mUserInfo.mDefaultCurrency;

		setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT));

		// ===========================================

		mRLBitmap = new RelativeLayout(MainActivity.mActivity);
		mRLBitmap.setId(UI_ID.getNext());
		RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		params2.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
		params2.addRule(RelativeLayout.CENTER_VERTICAL);
		mRLBitmap.setLayoutParams(params2);

		mBitmap = new ImageView(MainActivity.mActivity);
		mBitmap.setId(UI_ID.getNext());
		mRLBitmap.addView(mBitmap);

		mRLMessage = new RelativeLayout(MainActivity.mActivity);
		mRLMessage.setId(UI_ID.getNext());
		RelativeLayout.LayoutParams params21 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		// RIGHT_OF refers to the id set on mRLBitmap above, so that id must be assigned before
		// this rule is added.
		params21.addRule(RelativeLayout.RIGHT_OF, mRLBitmap.getId());
		params21.addRule(RelativeLayout.CENTER_VERTICAL);
		mRLMessage.setLayoutParams(params21);
		mRLMessage.setPadding(PADDING, 0, 0, 0);

		mLLMessage = new LinearLayout(MainActivity.mActivity);
		mLLMessage.setId(UI_ID.getNext());
		mLLMessage.setOrientation(LinearLayout.VERTICAL);
		mLLMessage.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));

		// Placeholder line that shows the "getting rate" text and the error text;
		// addCurrencyRateInformation removes it.
		mMessage = new UIString("", FontCustom.FONT_NORMAL, UtilAndroid.getColor(R.color.color_my_trips_weather_item_text));
		mMessage.getView().setId(UI_ID.getNext());

		mLLMessage.addView(mMessage.getView());
		mRLMessage.addView(mLLMessage);

		addView(mRLBitmap);
		addView(mRLMessage);
	}

	void addCurrencyRateInformation() {
		// -1 means the source currency is not in the known list; that case falls through to the
		// error text.
		int from = UserDataInfo.getCurrencyCodeIndex(mFromCurrency);
		if (from != -1) {
			// Drops the loading image; the exception is swallowed so a second call, after it has
			// already been removed, is harmless.
			try {mRLBitmap.removeView(mBitmap);}catch (Exception e) {}

			String title = UtilAndroid.getText(R.string.T_MY_TRIPS_EXCHANGE_RATE_CURRENCY);

			String fromTitle = UserDataInfo.mCurrenciesName[from] + " (" + mFromCurrency + ")";

			String updatedText;
			// In French a fixed string without the date is used; other languages build the label
			// from mDate plus two suffix strings.
			if (Locale.getDefault().getLanguage().equals(Locale.FRENCH.getLanguage())) {
				updatedText = UtilAndroid.getText(R.string.T_MY_TRIPS_TODAYS_EXCHANGE_RATE);
			}
			else {
				updatedText = mDate + UtilAndroid.getText(R.string.T_MY_TRIPS_EXCHANGE_RATE_SUFFIX) + " " + UtilAndroid.getText(R.string.T_MY_TRIPS_EXCHANGE_RATE_RATE);
			}

			// The rate is read as units of the source per one target unit. For example, target
			// EUR, source USD and rate 1.08 give "1 EUR = " + the rate formatted by Util with 5 as
			// its second argument + " USD".
			String toText = "1 " + mToCurrency + " = " + Util.convertDoubleToString(mTripInfo.mCurrencyRateData, 5) + " " + mFromCurrency;

			UIString titleUI = new UIString(title, FontCustom.FONT_SMALL_BOLD, UtilAndroid.getColor(R.color.color_main_header2));
			UIString fromTitleUI = new UIString(fromTitle, FontCustom.FONT_NORMAL, UtilAndroid.getColor(R.color.color_main_header1));
			UIString updatedTextUI = new UIString(updatedText, FontCustom.FONT_SMALL_BOLD, UtilAndroid.getColor(R.color.color_main_header2));
			UIString toTextUI = new UIString(toText, FontCustom.FONT_NORMAL, UtilAndroid.getColor(R.color.color_main_header1));

			titleUI.getView().setId(UI_ID.getNext());
			fromTitleUI.getView().setId(UI_ID.getNext());
			updatedTextUI.getView().setId(UI_ID.getNext());
			toTextUI.getView().setId(UI_ID.getNext());

			// The placeholder is removed so the column holds only the four new lines, in title,
			// currency, date, rate order.
			mLLMessage.removeView(mMessage.getView());
			mLLMessage.addView(titleUI.getView());
			mLLMessage.addView(fromTitleUI.getView());
			mLLMessage.addView(updatedTextUI.getView());
			mLLMessage.addView(toTextUI.getView());

			RelativeLayout tmpRL = new RelativeLayout(MainActivity.mActivity);
			tmpRL.setId(UI_ID.getNext());
			LayoutParams tmpParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
			tmpParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
			tmpParams.addRule(RelativeLayout.CENTER_VERTICAL);
			tmpRL.setLayoutParams(tmpParams);
			tmpRL.setPadding(PADDING, 0, PADDING, 0);

			// ===========================================

			ImageView column = new ImageView(MainActivity.mActivity);
			RelativeLayout.LayoutParams params4 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
					RelativeLayout.LayoutParams.WRAP_CONTENT);
			params4.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
			params4.addRule(RelativeLayout.CENTER_VERTICAL);
			column.setLayoutParams(params4);
			column.setId(UI_ID.getNext());

			column.setBackgroundDrawable(ImageManager.mMeteoRightArrow);
			column.setPadding(PADDING, 0, PADDING, 0);

			tmpRL.addView(column);
			addView(tmpRL);

			// Only a row that reached the rate display reports that it can be opened.
			mCanBeOpened = true;
		}
		else {
			prepareErrorMessage();
		}
	}

	/**
	 * Shows the "getting rate" text and starts the tick thread. Only when reSetState is true does
	 * it mark the status as updating and send a new request; start passes false when a request is
	 * already running.
	 */
	void aquireExchangeRateInformation(boolean reSetState) {
		mMessage.setTVText(UtilAndroid.getText(R.string.T_MY_TRIPS_GETTING_EXCHANGE_RATE));

		// Ticks arrive through onTimerTick; this thread is the one onTimerTick and onDestroy kill.
		mTickThread = new UITickThread(this, 100L, 0);
		mTickThread.start();

		if (reSetState) {
			// 1 = updating.
			mTripInfo.mCurrencyRateUIStatus = 1;
			// The request is tagged with the source currency and this item's key; the handler for
			// the reply is expected to move the shared status to 2 or 3, since that is what ends
			// the tick loop.
			RemoteServiceUtility.apiExchangeRate(mFromCurrency, mToCurrency, new NetworkKey(-669, -1, mFromCurrency, mKey, -1L, -1, true));
		}
	}

	public boolean canBeOpened() {
		return mCanBeOpened;
	}


	/**
	 * Returns false when the source currency is null or equals the target. Otherwise it returns
	 * true if a cached non-zero rate exists, in which case it also stores that rate and sets
	 * status 2, or when the app is online. It has side effects, so call it before start.
	 */
	public boolean canBeUsed() {
		if (mFromCurrency == null) {
			return false;
		}
		else if (mFromCurrency.equals(mToCurrency)) {
			return false;
		}
		else {
			boolean result;

			LastExchangeRateData data = AppHeart.mUserFlags.getLastExchangeRate(mFromCurrency);

			// Default values.
			mDate = UtilAndroid.getText(R.string.T_DATE_TODAY);		

			if (data != null && data.mRate != 0.0) {
				// 2 = rate available.
				mTripInfo.mCurrencyRateUIStatus = 2;
				mTripInfo.mCurrencyRateData = data.mRate;		

				try {
					// Noon is appended to the cached day to form an ISO 8601 date-time for the
					// near-day formatter; any failure keeps the "today" text.
					mDate = UtilAndroid.getNearDayFromISO8601Date(UtilAndroid.getDateAsString(data.mDate) + "T12:00:00");
				}
				catch (Exception e) {}

				result = true;
			}
			else {
				result = AppHeart.mIsOnline;
			}

			return result;
		}
	}


	public void onDestroy() {
		// The flag is set first, so a tick already queued returns at once even before the thread
		// is killed.
		mIgnoreUIThreadCalls = true;

		if (mTickThread != null) {
			mTickThread.kill();
		}

		mTickThread = null;
	}


	@Override
	synchronized public void onTimerTick(int tick) {
		if (!mIgnoreUIThreadCalls) {
			mLoadingIconFrameIndex++;
			// Wraps after 8 frames, for example 7 goes to 8 and then resets to 0.
			if (mLoadingIconFrameIndex >= 8) {
				mLoadingIconFrameIndex = 0;
			}

			if (mTripInfo.mCurrencyRateUIStatus != 1) {
				if (mTickThread != null) {
					// Blocks every later tick before the views are rebuilt, so the switch below
					// runs once.
					mIgnoreUIThreadCalls = true;

					// Stop the Tick.
					mTickThread.kill();
					mTickThread = null;

					switch (mTripInfo.mCurrencyRateUIStatus) {
						case 2:
							if (mTripInfo.mCurrencyRateData != 0.0) {
								addCurrencyRateInformation();
							}
							else {
								prepareErrorMessage();
							}
							break;

						case 3:
							prepareErrorMessage();
							break;
					}
				}
			}
			else {
				if (mTickThread != null) {
					if (mTripInfo.mCurrencyRateUIStatus == 1) {
						mBitmap.setBackgroundDrawable(ImageManager.mLoading[mLoadingIconFrameIndex]);
					}
				}
			}
		}
	}

	/**
	 * Removes the loading image and shows the error text in the placeholder line.
	 */
	void prepareErrorMessage() {
		try {mRLBitmap.removeView(mBitmap);}catch (Exception e) {}
		mMessage.setTVText(UtilAndroid.getText(R.string.T_MY_TRIPS_EXCHANGE_RATE_ERROR));
	}

	/**
	 * Dispatches on the shared status: 0 and 3 fetch anew, 1 resumes waiting without a new
	 * request, and 2 shows the cached or fetched rate at once.
	 */
	public void start() {
		mCanBeOpened = (mTripInfo.mCurrencyRateUIStatus == 2);

		// 0 = not asked, 1 = updating, 2 = ok, 3 = error.
		switch (mTripInfo.mCurrencyRateUIStatus) {
			case 0:
				aquireExchangeRateInformation(true);
				break;

			case 1:
				aquireExchangeRateInformation(false);
				break;

			case 2:
				addCurrencyRateInformation();
				break;

			case 3:
				aquireExchangeRateInformation(true);
				break;
		}
	}
}
