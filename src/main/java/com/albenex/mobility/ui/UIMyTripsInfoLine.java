/*
 * Inflates a single label and value line and copies the text of both given strings into its two
 * text views.
 */
package com.albenex.mobility.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.albenex.mobility.MainActivity;
import com.albenex.mobility.R;

public final class UIMyTripsInfoLine {

	// ===========================================================
	// Data
	// ===========================================================

	private View mView;

	public UIMyTripsInfoLine(UIString textLabel, UIString textInfo) {
		LayoutInflater li = LayoutInflater.from(MainActivity.mActivity);

		// Inflated with no parent; the caller adds the view to a layout itself.
		mView = li.inflate(R.layout.ui_info_line, null);
		mView.setPadding(5, 5, 5, 5);

		TextView label = (TextView) mView.findViewById(R.id.tv_label);
		label.setText(textLabel.mText);

		TextView info = (TextView) mView.findViewById(R.id.tv_info);
		info.setText(textInfo.mText);
	}

	public View getView() {
		return mView;
	}
}
