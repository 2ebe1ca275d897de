/*
 * Footer with a clickable "more results" label. On click, the text shows the focused color for 200
 * ms, then returns to white and calls the parent's pressFooter. makeInvisible and makeVisible
 * toggle the whole footer.
 */
package com.albenex.booking.ui;

import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.albenex.mobility.FontCustom;
import com.albenex.mobility.MainActivity;
import com.albenex.mobility.R;
import com.albenex.mobility.UtilAndroid;
import com.albenex.mobility.work.IPressFooter;

public class UIMoreFlightsFooter {
	private View mView;
	private TextView mText;

	public UIMoreFlightsFooter(int aNumber, int aColor) {
		mView = LayoutInflater.from(MainActivity.mActivity).inflate(R.layout.ui_super_footer, null);
		// Padding values here are in pixels, 5 on each side.
		mView.setPadding(5, 5, 5, 5);
		mText = (TextView) mView.findViewById(R.id.tv_more);
		FontCustom f = FontCustom.FONT_NORMAL;
		mText.setTypeface(f.getTypeface());
		mText.setTextSize(f.getSize());
		mText.setTextColor(UtilAndroid.getColor(R.color.color_android_text_white));
		setNumber(aNumber);
	}

	public View getView() {
		return mView;
	}

	public void makeInvisible() {
		// GONE also removes the footer's space from the layout, unlike INVISIBLE.
		mView.setVisibility(View.GONE);
	}

	public void makeVisible() {
		mView.setVisibility(View.VISIBLE);
	}

	/**
	 * Each call replaces the previous click listener, so only the last parent is notified.
	 */
	public void setChangeListener(final IPressFooter aParent) {
		mText.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				final TextView t = (TextView) v;
				t.setTextColor(UtilAndroid.getColor(R.color.color_main_item_focused));
				// The Handler is created during the click, on the UI thread, so pressFooter also
				// runs there after the delay.
				new Handler().postDelayed(new Runnable() {

					@Override
					public void run() {
						t.setTextColor(UtilAndroid.getColor(R.color.color_android_text_white));
						aParent.pressFooter();
					}
				}, 200);

			}
		});
	}

	public void setNumber(int aNumber) {
		// The label is the localized text followed by a down-pointing triangle.
		mText.setText(UtilAndroid.getText(R.string.T_BOOKING_BUT_DISPLAY_MORE_RESULTS) + " \u25bc");
	}
}
