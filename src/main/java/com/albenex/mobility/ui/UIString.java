/*
 * Creates a TextView on MainActivity.mActivity with the given text, font and colour, using main
 * grey when no colour is given. Constructors taking an id resolve it to a string first. The
 * setters update both the stored field and the view.
 */
package com.albenex.mobility.ui;

import android.widget.TextView;

import com.albenex.mobility.FontCustom;
import com.albenex.mobility.MainActivity;
import com.albenex.mobility.R;
import com.albenex.mobility.UtilAndroid;

/**
 * This class is used to set the properties of a TextView
 */
public class UIString {
	public String mText;
	public FontCustom mFont;
	public int mColor;
	public TextView mTv;

	public UIString(int textId, FontCustom font) {
		this(UtilAndroid.getText(textId), font);
	}

	public UIString(int textId, FontCustom font, int color) {
		this(UtilAndroid.getText(textId), font, color);
	}

	public UIString(String text, FontCustom font) {

		mText = text;
		mFont = font;
		mColor = UtilAndroid.getColor(R.color.color_main_grey);
		setParam();
	}

	public UIString(String text, FontCustom font, int color) {

		mText = text;
		mFont = font;
		mColor = color;
		setParam();
	}

	public TextView getView() {
		return mTv;
	}

	/**
	 * Called once by every constructor. It creates a new TextView each time, so getView always
	 * returns the latest one.
	 */
	void setParam() {
		mTv = new TextView(MainActivity.mActivity);
		mTv.setText(mText);
		mTv.setTypeface(mFont.getTypeface());
		// TextView.setTextSize with one argument treats the size as scaled pixels.
		mTv.setTextSize(mFont.getSize());
		mTv.setTextColor(mColor);
	}

	public void setTVColor(int color) {
		mColor = color;
		mTv.setTextColor(mColor);
	}

	public void setTVText(String text) {
		mText = text;
		mTv.setText(mText);
	}

}
