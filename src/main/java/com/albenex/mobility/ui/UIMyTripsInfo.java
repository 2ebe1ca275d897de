/*
 * Holds one block of label and value lines for a trip detail section and appends each new line
 * straight to the given layout.
 */
package com.albenex.mobility.ui;

import android.widget.LinearLayout;

import com.albenex.mobility.FontCustom;
import com.albenex.mobility.data.TripDetailData;
import com.albenex.mobility.work.DataForMyTripsUI;

public final class UIMyTripsInfo {
	public static final int MAX_LINES = 5;

	// ==============================================================================
	//
	// Data
	//
	// ==============================================================================

	private LinearLayout	layout;
	int mCount;
	UIString[] mTextLabel;
	UIString[] mTextInfo;
	int mXCol2;

	// ==============================================================================
	//
	// Constructor
	//
	// ==============================================================================

	public UIMyTripsInfo(DataForMyTripsUI item, TripDetailData data, LinearLayout linearLayout) {
		layout = linearLayout;
		mCount = 0;

		mTextLabel = new UIString[MAX_LINES];
		mTextInfo = new UIString[MAX_LINES];

	}

	/**
	 * Appends one line while fewer than MAX_LINES exist; a sixth call and any after it are ignored
	 * without error.
	 */
	public void addInfo(int label, String info) {
		if (mCount < MAX_LINES) {
			// A null value is shown as an empty string.
			String aInfo = (info != null) ? info : "";

			mTextLabel[mCount] = new UIString(label, FontCustom.FONT_SMALL);
			mTextInfo[mCount] = new UIString(aInfo, FontCustom.FONT_SMALL);

			UIMyTripsInfoLine line = new UIMyTripsInfoLine(mTextLabel[mCount], mTextInfo[mCount]);

			layout.addView(line.getView());

			mCount++;
		}
	}
}
