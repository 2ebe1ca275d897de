/*
 * Shows one message as a padded, horizontally centred TextView with black text on white, in the
 * given font's typeface and size. The text and header colours also go to the UIItemValue
 * constructor, but getView returns only the TextView built here.
 */
package com.albenex.mobility.ui;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.albenex.mobility.FontCustom;
import com.albenex.mobility.MainActivity;
import com.albenex.mobility.R;
import com.albenex.mobility.UtilAndroid;

public final class UIMessageItem extends UIItemValue
{
	public static final int	PADDING	= 10;
	/**
	 * Created as the object is built, before the constructor body runs, so MainActivity.mActivity
	 * must already be set.
	 */
	TextView mItemText = new TextView(MainActivity.mActivity);

	public UIMessageItem(int textId,FontCustom font)
	{
		// Looks up the string resource and passes its text to the String constructor.
		this(UtilAndroid.getText(textId),font);
	}
	
	public UIMessageItem(String text,FontCustom font)
	{
		super(text, font, 0, UtilAndroid.getColor(R.color.color_main_header2), Color.WHITE);
		
		mItemText.setText(text);
		mItemText.setGravity(Gravity.CENTER_HORIZONTAL);
		mItemText.setTextColor(UtilAndroid.getColor(R.color.color_android_text_black));
		mItemText.setBackgroundColor(UtilAndroid.getColor(R.color.color_android_text_white));
		mItemText.setTypeface(font.getTypeface());
		mItemText.setTextSize(font.getSize());
		
		mItemText.setPadding(PADDING, PADDING, PADDING, PADDING);
	}

	@Override
	public View getView()
	{
		return mItemText;
	}
}
