/*
 * Shows the local arrival time, the destination GMT offset and the hour difference between arrival
 * and departure. The constructor only stores the two date strings and creates an empty container.
 * canBeUsed reads both offsets and, when both can be read, builds the text and fills the
 * container. Callers must call canBeUsed before adding getView, and each further successful call
 * adds the rows again.
 */
package com.albenex.mobility.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.albenex.mobility.FontCustom;
import com.albenex.mobility.MainActivity;
import com.albenex.mobility.R;
import com.albenex.mobility.UtilAndroid;

public class UIMyTripsTimeZone
{
	UIString		mLocalArrivalTime;
	UIString		mTimeZone;
	UIString		mJetLag;

	String			mDepartureDate;
	String			mArrivalDate;

	LinearLayout	mMainLayout;

	//-----------------------------------------------
	public UIMyTripsTimeZone(String departureDate, String arrivalDate)
	{
		mDepartureDate = departureDate;
		mArrivalDate = arrivalDate;

		mMainLayout = new LinearLayout(MainActivity.mActivity);
		mMainLayout.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT));
		mMainLayout.setOrientation(LinearLayout.VERTICAL);
		mMainLayout.setBackgroundColor(R.color.color_main_background);
		mMainLayout.setPadding(5, 5, 5, 5);
		mMainLayout.setBackgroundColor(UtilAndroid.getColor(R.color.color_main_background));
	}

	//-----------------------------------------------
	public boolean canBeUsed()
	{
		boolean ret = false;
		
		int first = UtilAndroid.getGMTInfo(mDepartureDate);
		int second = UtilAndroid.getGMTInfo(mArrivalDate);
		// Computed before the validity check but used only inside it. For example, departure at
		// GMT+1 and arrival at GMT-5 gives -6, and arrival at GMT+9 gives +8.
		int jetLag = second - first;
		// -666 marks a date whose GMT offset could not be read
		if (first != -666 && second != -666)
		{
			mLocalArrivalTime = new UIString(UtilAndroid.getText(R.string.T_MY_TRIPS_LOCAL_ARRIVAL_TIME) + " "
					+ UtilAndroid.getISO8601TimeLocale(mArrivalDate), FontCustom.FONT_NORMAL,
					UtilAndroid.getColor(R.color.color_main_header1));

			// A "+" is prepended only for zero or positive offsets; negative numbers already carry
			// their minus, so -5 reads "-5" and 0 reads "+0".
			mTimeZone = new UIString(UtilAndroid.getText(R.string.T_MY_TRIPS_TIME_ZONE) + " "
					+ UtilAndroid.getText(R.string.T_MY_TRIPS_GMT) + (second >= 0 ? "+" : "")
					+ second, FontCustom.FONT_SMALL,
					UtilAndroid.getColor(R.color.color_main_header1));

			// Positive differences get a "+", while 0 shows no sign. The singular unit is used
			// only for exactly 1, so -1 and 0 take the plural.
			mJetLag = new UIString(UtilAndroid.getText(R.string.T_MY_TRIPS_JET_LAG) + " "
					+ (jetLag > 0 ? "+" : "") + jetLag + " "
					+ (jetLag == 1 ? UtilAndroid.getText(R.string.T_MY_TRIPS_HOUR) : UtilAndroid.getText(R.string.T_MY_TRIPS_HOURS)),
					FontCustom.FONT_SMALL,
					UtilAndroid.getColor(R.color.color_main_header1));

			LinearLayout secondline = new LinearLayout(MainActivity.mActivity);

			// Only the text of mTimeZone and mJetLag is used: it goes into the label and info
			// slots of the inflated line, while those UIString views themselves are never added.
			View v = LayoutInflater.from(MainActivity.mActivity)
					.inflate(R.layout.ui_info_line, null);
			((TextView) v.findViewById(R.id.tv_label)).setText(mTimeZone.mText);
			((TextView) v.findViewById(R.id.tv_info)).setText(mJetLag.mText);

			// Arrival time goes first, then the combined time-zone and jet-lag line beneath it.
			mMainLayout.addView(mLocalArrivalTime.getView());
			mMainLayout.addView(v);
			ret =  true;
		}

		return ret;
	}

	//-----------------------------------------------
	public LinearLayout getView()
	{
		return mMainLayout;
	}

	//-----------------------------------------------
	public void onDestroy()
	{
	}
}
