/*
 * Creates a plain colored View of a fixed width and height, used as a spacer or a line. The
 * constructors differ only in padding and color, with transparent as the default color, and each
 * one finishes by calling init, which builds the view from the fields.
 */
package com.albenex.mobility.ui;

import android.view.View;
import android.widget.RelativeLayout;

import com.albenex.mobility.MainActivity;
import com.albenex.mobility.R;
import com.albenex.mobility.UtilAndroid;

public final class UILineSeparator {
	int mWidth;
	int mHeight;
	int mPaddingLeft;
	int mPaddingTop;
	int mPaddingRight;
	int mPaddingBottom;
	int mColor;
	private View mView;

	public View getView() {
		return mView;
	}

	public UILineSeparator(int width, int height) {
		mWidth = width;
		mHeight = height;
		mPaddingLeft = 0;
		mPaddingTop = 0;
		mPaddingRight = 0;
		mPaddingBottom = 0;
		mColor = UtilAndroid.getColor(R.color.color_transparent);
		init();
	}

	public UILineSeparator(int width, int height, int color) {
		mWidth = width;
		mHeight = height;
		mPaddingLeft = 0;
		mPaddingTop = 0;
		mPaddingRight = 0;
		mPaddingBottom = 0;
		mColor = color;
		init();
	}

	public UILineSeparator(int width, int height, int padding, int color) {
		mWidth = width;
		mHeight = height;
		mPaddingLeft = padding;
		mPaddingTop = padding;
		mPaddingRight = padding;
		mPaddingBottom = padding;
		mColor = color;
		init();
	}

	public UILineSeparator(int width, int height, int paddingLeft, int paddingTop, int paddingRight, int paddingBottom, int color) {
		mWidth = width;
		mHeight = height;
		mPaddingLeft = paddingLeft;
		mPaddingTop = paddingTop;
		mPaddingRight = paddingRight;
		mPaddingBottom = paddingBottom;
		mColor = color;
		init();
	}

	/**
	 * Each call makes a new View, so changes to the fields apply only after init is called again,
	 * and an id set earlier through setId does not carry over.
	 */
	public void init() {
		mView = new View(MainActivity.mActivity);
		mView.setBackgroundColor(mColor);
		// The width and height are passed on unchanged, so either exact pixels or the FILL_PARENT
		// and WRAP_CONTENT constants work here.
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(this.mWidth, this.mHeight);
		mView.setLayoutParams(params);
		mView.setPadding(mPaddingLeft, mPaddingTop, mPaddingRight, mPaddingBottom);
	}

	public void setId(int id) {
		mView.setId(id);
	}
	
}
