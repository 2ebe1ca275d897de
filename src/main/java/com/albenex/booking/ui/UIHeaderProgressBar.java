/*
 * Booking header holding an optional title above a UIProgressBar. With a null parent it inflates
 * its own layout; otherwise it binds to the ll_the_booking_header section of the given view. The
 * bar is built from the step, the round-trip flag and SharedData.mType, and is created at once.
 * setWebPercentage and update only forward to it.
 */
package com.albenex.booking.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.albenex.booking.data.SharedData;
import com.albenex.mobility.MainActivity;
import com.albenex.mobility.R;
import com.albenex.mobility.UtilAndroid;

public class UIHeaderProgressBar {
	private View mMainLayout;
	UIProgressBar mProgressBar;

	public UIHeaderProgressBar(int aStep, int aTitle) {
		this(null, aStep, aTitle);
	}

	public UIHeaderProgressBar(View aParent, int aStep, int aTitle) {
		if (aParent == null) {
			mMainLayout = LayoutInflater.from(MainActivity.mActivity).inflate(R.layout.ui_header_progress_bar, null);
		} else {
			mMainLayout = aParent.findViewById(R.id.ll_the_booking_header);
		}

		View v = mMainLayout.findViewById(R.id.v_padding_between_sections);
		TextView t = (TextView) mMainLayout.findViewById(R.id.tv_title_message);
		// A title of -1 hides both the title and the padding view above the bar.
		if (aTitle != -1) {
			t.setText(UtilAndroid.getText(aTitle));
		} else {
			v.setVisibility(View.GONE);
			t.setVisibility(View.GONE);
		}

		mProgressBar = new UIProgressBar(mMainLayout.findViewById(R.id.ll_progress_bar), aStep, SharedData.mGlobalInputData.getIsRoundTrip(), SharedData.mType);
		mProgressBar.create();
	}

	public View getView() {
		return mMainLayout;
	}

	public void setWebPercentage(float aValue) {
		// mProgressBar is set in every constructor, so this check only matters if the field is
		// cleared later.
		if (mProgressBar != null) {
			mProgressBar.setWebPercentage(aValue);
		}
	}

	public void update() {
		if (mProgressBar != null) {
			mProgressBar.update();
		}
	}
}
