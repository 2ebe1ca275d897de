/*
 * Builds the invalid fare screen: a header above a UIBookingInvalidFare view, both in one
 * RelativeLayout that getView returns. The constructor creates the layout, header and content and
 * then attaches them with addElements. onRun calls the content's init each time the screen runs.
 * The network, add and click-listener hooks are empty.
 */
package com.albenex.booking.screens;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;

import com.albenex.booking.ui.UIBookingInvalidFare;
import com.albenex.mobility.MainActivity;
import com.albenex.mobility.R;
import com.albenex.mobility.StateMachine;
import com.albenex.mobility.UtilAndroid;
import com.albenex.mobility.network.NetworkData;
import com.albenex.mobility.screens.ScreenBase;
import com.albenex.mobility.screens.ScreenData;
import com.albenex.mobility.ui.UIHeader;
import com.albenex.mobility.ui.UI_ID;

public class ScreenBookingInvalidFare extends ScreenBase {

	//****************************************************************************
	//                  ATTRIBUTES
	//****************************************************************************

	// Main layout (parent of header and content)
	private RelativeLayout mMainLayout;
	
	// Content
	private UIBookingInvalidFare mContent;

	//****************************************************************************
	//                  CONSTRUCTOR
	//****************************************************************************

	public ScreenBookingInvalidFare(StateMachine aStateMachine, ScreenData aParent) {
		super(aStateMachine, aParent);

		// Main Layout
		mMainLayout = new RelativeLayout(MainActivity.mActivity);
		mMainLayout.setBackgroundColor(UtilAndroid.getColor(R.color.color_app_header));
		// The layout's id is taken by advancing the shared UI_ID counter and then reading its new
		// value.
		UI_ID.increaseCounter();
		mMainLayout.setId(UI_ID.getCounter());

		// Header layout
		LayoutParams headerLayoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		headerLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
		headerLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
		// Header variant 18 spans the width at the top. Its id is needed by the content's rule, so
		// it is created first.
		mHeader = new UIHeader(18, headerLayoutParams, true);
		
		// Content
		LayoutParams contentLayoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		// The content is placed under the header by id. The rule works only once both views share
		// mMainLayout as parent.
		contentLayoutParams.addRule(RelativeLayout.BELOW, mHeader.getId());
		contentLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
		mContent = new UIBookingInvalidFare(null, contentLayoutParams);
		
		// Both views must exist before this call, since addElements adds mHeader's and mContent's
		// views.
		addElements();
	}

	//****************************************************************************
	//                  CREATION
	//****************************************************************************

	private void addElements(){
		mMainLayout.addView(mHeader.getView());
		mMainLayout.addView(mContent.getView());
	}

	//****************************************************************************
	//                  IMPLEMENTATION ISCREEN
	//****************************************************************************

	@Override
	public View getView() {
		return mMainLayout;
	}

	@Override
	public void onCreate() {
	}

	@Override
	public void onRun() {
		// The content is set up on every onRun, not once in onCreate.
		mContent.init();
	}

	@Override
	public void add(View aView) {
	}

	@Override
	public void net_ok(NetworkData aNetworkData) {
	}

	@Override
	public void net_err(NetworkData aNetworkData) {
	}

	@Override
	public void addOnClickListener(View.OnClickListener aOnClickListener) {
	}
}
