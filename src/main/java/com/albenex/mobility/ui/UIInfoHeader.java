/*
 * Builds a vertical info strip: a white spacer paddingTop pixels high, followed by a padded row
 * that holds the text in the normal font and the info-header text color, all over the info-header
 * fill color. The constructor that takes a resource id looks up the text and uses no top spacer.
 */
package com.albenex.mobility.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.albenex.mobility.FontCustom;
import com.albenex.mobility.MainActivity;
import com.albenex.mobility.R;
import com.albenex.mobility.UtilAndroid;

public final class UIInfoHeader {
	private LinearLayout mMainLayout;
	UIString mText;
	private int mPaddingTop;

	public UIInfoHeader(int idText) {
		this(UtilAndroid.getText(idText), 0);
	}

	public UIInfoHeader(String text, int paddingTop) {
		mPaddingTop = paddingTop;
		// initLayout has to run before initComponents, because getView returns the layout it
		// creates.
		initLayout();
		// A leading ">" is dropped and the rest trimmed, so "> Trips" becomes "Trips"; both
		// branches then use the same font and color.
		if (text.startsWith(">")) {
			text = text.substring(1).trim();
			mText = new UIString(text, FontCustom.FONT_NORMAL, UtilAndroid.getColor(R.color.color_my_trips_info_header_text));
		} else {
			mText = new UIString(text, FontCustom.FONT_NORMAL, UtilAndroid.getColor(R.color.color_my_trips_info_header_text));
		}
		initComponents();
	}

	private void initComponents() {
		getView().setBackgroundColor(UtilAndroid.getColor(R.color.color_my_trips_info_header_fill));

		View vPadding = new View(MainActivity.mActivity);
		// The spacer is exactly mPaddingTop pixels high; with 0 it takes up no space.
		vPadding.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, mPaddingTop));
		vPadding.setBackgroundColor(UtilAndroid.getColor(R.color.color_android_text_white));
		getView().addView(vPadding);

		LinearLayout l = new LinearLayout(MainActivity.mActivity);
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		l.setLayoutParams(params);
		// Insets the text by 5 pixels on every side.
		l.setPadding(5, 5, 5, 5);

		params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		mText.getView().setLayoutParams(params);
		l.addView(mText.getView());

		getView().addView(l);
	}

	private void initLayout() {
		mMainLayout = new LinearLayout(MainActivity.mActivity);
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		mMainLayout.setLayoutParams(params);
		mMainLayout.setOrientation(LinearLayout.VERTICAL);
	}

	public ViewGroup getView() {
		return mMainLayout;
	}
}
