/*
 * Builds the flight details screen: a header chosen by SharedData.mType, above a
 * UIBookingFlightDetails view, inside one RelativeLayout that getView returns. The constructor
 * selects the header, lays the content below it and attaches both through addElements. Each onRun
 * calls the content's init. The network, add and click-listener hooks are empty.
 */
package com.albenex.booking.screens;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;

import com.albenex.booking.data.SharedData;
import com.albenex.booking.ui.UIBookingFlightDetails;
import com.albenex.mobility.MainActivity;
import com.albenex.mobility.R;
import com.albenex.mobility.StateMachine;
import com.albenex.mobility.UtilAndroid;
import com.albenex.mobility.network.NetworkData;
import com.albenex.mobility.screens.ScreenBase;
import com.albenex.mobility.screens.ScreenData;
import com.albenex.mobility.ui.UIHeader;
import com.albenex.mobility.ui.UI_ID;

public class ScreenBookingFlightDetails extends ScreenBase {

	//****************************************************************************
	//                  ATTRIBUTES
	//****************************************************************************

	// Main layout (parent of header and content)
	private RelativeLayout mMainLayout;

	// Content
	private UIBookingFlightDetails mContent;

	//****************************************************************************
	//                  CONSTRUCTOR
	//****************************************************************************

	public ScreenBookingFlightDetails(StateMachine aStateMachine, ScreenData aParent) {
		super(aStateMachine, aParent);

		// Main Layout
		mMainLayout = new RelativeLayout(MainActivity.mActivity);
		mMainLayout.setBackgroundColor(UtilAndroid.getColor(R.color.color_app_header));
		// Advancing the shared UI_ID counter before reading it gives the main layout a freshly
		// taken id.
		UI_ID.increaseCounter();
		mMainLayout.setId(UI_ID.getCounter());

		// Header layout (one way / round trip)
		LayoutParams headerLayoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		headerLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
		headerLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
		// mType 0 selects header variant 9 and mType 1 selects variant 12. mType must be 0 or 1
		// here, since the next block reads mHeader.getId().
		if(SharedData.mType == 0)
			mHeader = new UIHeader(9, headerLayoutParams, true);
		else if(SharedData.mType == 1)
			mHeader = new UIHeader(12, headerLayoutParams, true);

		// Content
		LayoutParams contentLayoutParams = new LayoutParams(LayoutParams.MATCH_PARENT,	LayoutParams.MATCH_PARENT);
		// The content's BELOW rule uses the selected header's id, so the content always sits under
		// whichever variant was built.
		contentLayoutParams.addRule(RelativeLayout.BELOW, mHeader.getId());
		contentLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
		mContent = new UIBookingFlightDetails(null, contentLayoutParams);
		
		// addElements adds the header and then the content to mMainLayout. It needs both fields
		// set, so it runs last.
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
		// Starts the content each time the screen runs, because onCreate does nothing here.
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
