/*
 * Wraps a single TextView row that fills the parent's width, with the given text, color, left
 * padding and the font's typeface and size.
 */
package com.albenex.mobility.ui;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.albenex.mobility.FontCustom;
import com.albenex.mobility.MainActivity;

/** Menu item. */
public class UIItemValue {
	/** Menu row text. */
	TextView mItemText = new TextView(MainActivity.mActivity);

	/** Row (main) constructor. */
	public UIItemValue(String textItem, FontCustom font, int padding, int textColor, int textStyle) {
		RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		layoutParams.addRule(RelativeLayout.ALIGN_LEFT);
		layoutParams.addRule(RelativeLayout.ALIGN_TOP);
		mItemText.setText(textItem);
		mItemText.setLayoutParams(layoutParams);
		mItemText.setTextColor(textColor);
		// Only the left side is padded; the other sides stay at zero.
		mItemText.setPadding(padding, 0, 0, 0);
		mItemText.setTypeface(font.getTypeface());
		mItemText.setTextSize(font.getSize());
	}

	public View getView() {
		return mItemText;
	}
}
