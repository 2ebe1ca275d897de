/*
 * Builds a padded row with a bold label at the top left and a value in the normal font, in the
 * same color as the label. The value is placed to the right of the label for
 * ORIENTATION_HORIZONTAL or below it for ORIENTATION_VERTICAL, always indented by PADDING pixels.
 * With any other orientation value the value gets no placement rule, so RelativeLayout puts it at
 * the top left, over the label.
 */
package com.albenex.mobility.ui;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.albenex.mobility.FontCustom;
import com.albenex.mobility.MainActivity;

public class UIItemLabelValue {
	/**
	 * Created as a field initializer, so MainActivity.mActivity has to be set before any instance
	 * is built.
	 */
	RelativeLayout mRL = new RelativeLayout(MainActivity.mActivity);
	public static final int PADDING = 20;

	public static final int ORIENTATION_HORIZONTAL = 1;
	public static final int ORIENTATION_VERTICAL = 0;

	public UIItemLabelValue(String label, String value, int textColor, int orientation) {

		RelativeLayout.LayoutParams paramsMain = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);

		RelativeLayout.LayoutParams paramsLabel = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		RelativeLayout.LayoutParams paramsValue = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		TextView tvLabel = new TextView(MainActivity.mActivity);
		TextView tvValue = new TextView(MainActivity.mActivity);

		FontCustom fontLabel = FontCustom.FONT_NORMAL_BOLD;
		FontCustom fontValue = FontCustom.FONT_NORMAL;

		mRL.setPadding(5, 5, 5, 5);

		paramsLabel.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
		paramsLabel.addRule(RelativeLayout.ALIGN_PARENT_TOP);
		// The label needs an id so that the value's RIGHT_OF or BELOW rule can refer to it.
		UI_ID.increaseCounter();
		tvLabel.setId(UI_ID.getCounter());
		tvLabel.setText(label);
		tvLabel.setLayoutParams(paramsLabel);
		tvLabel.setTextColor(textColor);
		tvLabel.setTypeface(fontLabel.getTypeface());
		tvLabel.setTextSize(fontLabel.getSize());

		if (orientation == ORIENTATION_HORIZONTAL) {
			paramsValue.addRule(RelativeLayout.RIGHT_OF, tvLabel.getId());
		} else if (orientation == ORIENTATION_VERTICAL) {
			paramsValue.addRule(RelativeLayout.BELOW, tvLabel.getId());
		}

		tvValue.setText(value);
		tvValue.setLayoutParams(paramsValue);
		tvValue.setTextColor(textColor);
		tvValue.setTypeface(fontValue.getTypeface());
		tvValue.setTextSize(fontValue.getSize());
		// Adds a 20-pixel gap to the left of the value, whichever way the row is laid out.
		tvValue.setPadding(PADDING, 0, 0, 0);

		mRL.setLayoutParams(paramsMain);
		mRL.addView(tvLabel);
		mRL.addView(tvValue);
	}

	public View getView() {
		return mRL;
	}
}
