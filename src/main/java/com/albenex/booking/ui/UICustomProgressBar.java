/*
 * Draws a step progress bar by resizing two views inside mParent: a blue fill and the white
 * remainder, so their widths always add up to the bar width. The blue part covers the step's share
 * of the width plus an extra offset set by setWebPercentage. The bar width is static and measured
 * by update after layout. A bar constructed after that measurement draws immediately.
 */
package com.albenex.booking.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.albenex.mobility.R;

public class UICustomProgressBar {
	int mRectFillAmount;

	View mParent;
	/**
	 * Static, so every bar shares the last measured width; it stays 0 until update has run once.
	 */
	static int mBarWidth = 0;
	private int mStep;
	private int mMaxSteps;
	int mSegmentLength;
	int mOffset;

	public UICustomProgressBar(View aParent, int aStep, int aMaxSteps) {
		mParent = aParent;
		mStep = aStep;
		mMaxSteps = aMaxSteps;
		mOffset = 0;
		mSegmentLength = -1;
		if (mBarWidth > 0) {
			updateContent();
		}
	}

	public void setWebPercentage(float aValue) {
		// Moves the blue edge across the free segment. With a width of 300, step 1 and 3 steps,
		// the fill is 100 and the segment 200, so 0.5 gives an offset of 100: blue 200, white 100.
		mOffset = (int) (mSegmentLength * aValue);
		updateContent();
	}

	public void update() {
		final LinearLayout l = (LinearLayout) mParent.findViewById(R.id.ll_progress_bar);
		l.post(new Runnable() {
			@Override
			public void run() {
				// Posted so the width is read after layout, when getWidth gives the real size.
				mBarWidth = l.getWidth();
				updateContent();
			}
		});
	}

	void updateContent() {
		// Multiplying before dividing keeps the integer share exact where possible; mMaxSteps must
		// not be zero.
		mRectFillAmount = mStep * mBarWidth / mMaxSteps;

		// A value of -1 marks the segment as unset. It is fixed at the first draw after the bar
		// has been measured and kept for later percentage updates.
		if (mSegmentLength == -1 && mBarWidth > 0) {
			mSegmentLength = mBarWidth - mRectFillAmount;
		}

		View v = mParent.findViewById(R.id.v_fill_blue);
		ViewGroup.LayoutParams layoutParameters = v.getLayoutParams();
		layoutParameters.width = mRectFillAmount + mOffset;
		layoutParameters.height = 11;
		v.setLayoutParams(layoutParameters);
		v.refreshDrawableState();

		v = mParent.findViewById(R.id.v_fill_white);
		layoutParameters = v.getLayoutParams();
		layoutParameters.width = mBarWidth - mRectFillAmount - mOffset;
		layoutParameters.height = 11;
		v.setLayoutParams(layoutParameters);
		v.refreshDrawableState();
	}
}
