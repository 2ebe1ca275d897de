/*
 * Base for supervision detail screens. The constructor inflates a scroll view, finds its inner
 * ll_main layout and applies the given params and a light blue background. Subclasses fill
 * mMainLayout in createItem and forward status changes to mItem in setChildUIStatus. getView
 * returns the scroll view, which shows nothing until createItem has run.
 */
package com.albenex.mobility.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.albenex.mobility.MainActivity;
import com.albenex.mobility.R;
import com.albenex.mobility.UtilAndroid;
import com.albenex.mobility.screens.ScreenSupervisionDetails;
import com.albenex.mobility.work.SuperItemBase;

public abstract class UISuperDetailBase {

	/**
	 * Summary item that subclasses set in createItem; it stays null before that.
	 */
	public SuperItemBase mItem;

	ScreenSupervisionDetails mParent;
	ScrollView mMainScrollView;
	LinearLayout mMainLayout;

	public UISuperDetailBase(ScreenSupervisionDetails parent,
			ViewGroup.LayoutParams params) {
		mParent = parent;
		mMainScrollView = (ScrollView) LayoutInflater
				.from(MainActivity.mActivity).inflate(
						R.layout.ui_supervision_details, null);

		// Subclasses add their rows here, not to the scroll view itself.
		mMainLayout = (LinearLayout) mMainScrollView.findViewById(R.id.ll_main);

		mMainScrollView.setLayoutParams(params);
		mMainScrollView.setBackgroundColor(UtilAndroid
				.getColor(R.color.color_general_blue_light1));

	}

	/**
	 * Not called by the constructor, so the owner must call it once after construction.
	 */
	public abstract void createItem();

	public abstract void setChildUIStatus(int status);

	public View getView() {
		return mMainScrollView;
	}
}
