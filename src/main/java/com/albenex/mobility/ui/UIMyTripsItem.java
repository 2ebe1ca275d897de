/*
 * Builds the summary row for one trip element, looked up by key: a type icon, a date line and a
 * "from > to" line. In list mode the row is clickable and opens the detail screen for its key
 * after a short highlight; in detail mode it is display only.
 */
package com.albenex.mobility.ui;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.albenex.mobility.FontCustom;
import com.albenex.mobility.ImageManager;
import com.albenex.mobility.MainActivity;
import com.albenex.mobility.R;
import com.albenex.mobility.ScreenState;
import com.albenex.mobility.UtilAndroid;
import com.albenex.mobility.screens.ScreenData;
import com.albenex.mobility.work.AppHeart;
import com.albenex.mobility.work.DataForMyTripsUI;

public final class UIMyTripsItem implements View.OnClickListener {

	// ===========================================================
	// Data
	// ===========================================================

	private View mMainView;
	private DataForMyTripsUI item;

	int mIconWidth;
	int mIconHeight;

	Drawable mIcon;
	UIString mTextDate;
	UIString mTextInfo;
	int mKey;
	boolean mIsDetail;

	/**
	 * The parent argument is not used for inflation; the key must match an element held by the
	 * trips UI manager.
	 */
	public UIMyTripsItem(ViewGroup parent, int key, boolean isDetail) {
		LayoutInflater li = LayoutInflater.from(MainActivity.mActivity);
		mMainView = li.inflate(R.layout.ui_my_trips_item, null);
		mMainView.setPadding(5, 10, 5, 10);

		mKey = key;
		mIsDetail = isDetail;

		initComponents();

		// Only list rows react to clicks; detail rows stay static.
		if (!mIsDetail) {
			mMainView.setOnClickListener(this);
		}
	}

	public View getView() {
		return mMainView;
	}

	public void initComponents() {
		FontCustom dateFont = FontCustom.FONT_NORMAL;
		FontCustom infoFont = FontCustom.FONT_NORMAL;

		// The element is fetched again by key here, so the key must still be valid when the row is
		// built.
		item = AppHeart.mMyTripsUIManager.getElement(mKey);

		boolean dateTimeAdd = false;

		// 0 = air, 1 = car, 2 = hotel, 3 = rail.
		switch (item.mType) {
		case 0:
			mIcon = ImageManager.mMyTripsAir;
			dateTimeAdd = true;
			break;

		case 1:
			mIcon = ImageManager.mMyTripsCar;
			dateTimeAdd = true;
			break;

		case 2:
			mIcon = ImageManager.mMyTripsHotel;
			break;

		case 3:
			mIcon = ImageManager.mMyTripsTrain;
			dateTimeAdd = true;
			break;

		default:
			dateTimeAdd = true;
			break;
		}

		RelativeLayout mainRL = (RelativeLayout) mMainView.findViewById(R.id.rl_my_trips_item);
		mainRL.setBackgroundColor(UtilAndroid.getColor(R.color.color_main_background));

		ImageView icon = (ImageView) mMainView.findViewById(R.id.iv_icon);
		icon.setBackgroundDrawable(mIcon);

		TextView date = (TextView) mMainView.findViewById(R.id.tv_date);
		// For example, a car element gives the near-day text + " - " + the local time, and a hotel
		// gives the near-day text alone.
		String dateText = UtilAndroid.getNearDayFromISO8601Date(item.mDate) + (dateTimeAdd ? (" - " + UtilAndroid.getISO8601TimeLocale(item.mDate)) : "");
		date.setText(dateText);
		date.setTypeface(dateFont.getTypeface());
		date.setTextSize(dateFont.getSize());
		date.setTextColor(UtilAndroid.getColor(R.color.color_main_header1));

		TextView info = (TextView) mMainView.findViewById(R.id.tv_info);
		info.setText(item.mInfo1 + " > " + item.mInfo2);
		info.setTypeface(infoFont.getTypeface());
		info.setTextSize(infoFont.getSize());
		info.setTextColor(UtilAndroid.getColor(R.color.color_main_header2));
	}

	// ===========================================================
	// From View.OnClickListener
	// ===========================================================

	@Override
	public void onClick(View v) {
		v.setBackgroundColor(UtilAndroid.getColor(R.color.color_main_item_focused));

		// Copied into a local so the delayed Runnable can capture it.
		int keyToShare = mKey;

		// The Handler binds to the thread that handles the click, the UI thread, so the state
		// change runs there.
		Handler handler = new Handler();
		// The 200 ms delay lets the focus colour show before the detail screen opens for this key.
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				// 100 = details screen state.
				AppHeart.mTheScreen.setState(ScreenState.DIALOG_MY_TRIPS_DETAIL, new ScreenData(keyToShare));
			}
		}, 200);
	}
}
