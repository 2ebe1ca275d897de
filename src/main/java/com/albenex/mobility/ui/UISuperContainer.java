/*
 * Supplies a vertical LinearLayout that fills the parent's width and wraps its height, for use as
 * a grouping item among supervision items. It stores the given item type and passes 1 to the base.
 * It carries RelativeLayout layout params.
 */
package com.albenex.mobility.ui;

import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.albenex.mobility.MainActivity;
import com.albenex.mobility.work.SuperItemBase;

public class UISuperContainer extends SuperItemBase {

	private LinearLayout mView;

	public UISuperContainer(int itemType) {
		super(1);

		mItemType = itemType;
		mView = new LinearLayout(MainActivity.mActivity);
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		mView.setLayoutParams(params);
		mView.setOrientation(LinearLayout.VERTICAL);
	}

	@Override
	public LinearLayout getView() {
		return mView;
	}

	/**
	 * The container has no checkbox, status or inflated view, so these hooks do nothing and
	 * getView is ready straight after construction.
	 */
	@Override
	public void setCheckStatus(int checkStatus, boolean enabled) {

	}

	@Override
	public void setUIStatus(int status) {

	}

	@Override
	public void createView(boolean isEensDetails) {

	}

}
