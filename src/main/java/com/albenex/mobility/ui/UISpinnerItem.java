/*
 * Inflates ui_spinner_item and shows the given text, or a string resource, beside an animated
 * spinner. The animation comes from animation_spinner set as the image background and is started
 * in a posted Runnable.
 */
package com.albenex.mobility.ui;

import android.graphics.drawable.AnimationDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.albenex.mobility.FontCustom;
import com.albenex.mobility.MainActivity;
import com.albenex.mobility.R;
import com.albenex.mobility.UtilAndroid;

public final class UISpinnerItem {
	// data
	private View mMainView;
	private ImageView mSpinnerView;
	private TextView mTextView;

	/**
	 * Constructor - see below
	 */
	public UISpinnerItem(int id, FontCustom fc) {
		this(UtilAndroid.getText(id), fc);
	}

	/**
	 * Constructor
	 */
	public UISpinnerItem(String text, FontCustom fc) {
		LayoutInflater li = LayoutInflater.from(MainActivity.mActivity);
		mMainView = li.inflate(R.layout.ui_spinner_item, null);
		mSpinnerView = (ImageView) mMainView.findViewById(R.id.iv_spinner);
		mTextView = (TextView) mMainView.findViewById(R.id.tv_text);

		// The image content is a transparent pixel, so what is seen is the animated background.
		mSpinnerView.setImageResource(R.drawable.one_pixel_transparent);
		mSpinnerView.setBackgroundResource(R.anim.animation_spinner);
		final AnimationDrawable animation = (AnimationDrawable) mSpinnerView
				.getBackground();

		// Starting is posted to the view's queue. Any exception from start() is swallowed, leaving
		// the spinner still instead of crashing.
		mSpinnerView.post(new Runnable() {
			public void run() {
				try {
					animation.start();
				} catch (Exception e) {
				}
			}
		});

		mTextView.setText(text);
	}

	/**
	 * Retrieve the View
	 */
	public View getView() {
		return mMainView;
	}
}
