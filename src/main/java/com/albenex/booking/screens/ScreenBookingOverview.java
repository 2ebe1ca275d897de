/*
 * Shows the booking overview: a header whose variant follows SharedData.mType, above a
 * UIBookingOverview view, with menu entries for a new search and, for round trips, changing the
 * outbound flight. The views are built in onCreate rather than in the constructor, so onCreate
 * must run before getView, processBackStatus or menuAction. Otherwise mMainLayout and mContent are
 * still null. The back key is handed to the content, and the menu actions go to the content or to
 * BookingUtil.
 */
package com.albenex.booking.screens;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;

import com.albenex.booking.data.SharedData;
import com.albenex.booking.ui.UIBookingOverview;
import com.albenex.booking.util.BookingUtil;
import com.albenex.menu.CustomMenu;
import com.albenex.mobility.MainActivity;
import com.albenex.mobility.R;
import com.albenex.mobility.StateMachine;
import com.albenex.mobility.UtilAndroid;
import com.albenex.mobility.network.NetworkData;
import com.albenex.mobility.screens.ScreenBase;
import com.albenex.mobility.screens.ScreenData;
import com.albenex.mobility.ui.UIHeader;
import com.albenex.mobility.ui.UI_ID;

public class ScreenBookingOverview extends ScreenBase {

	//****************************************************************************
	//                  ATTRIBUTES
	//****************************************************************************

	// Main layout (parent of header and content)
	private RelativeLayout mMainLayout;
	
	// Content
	private UIBookingOverview mContent;
	
	//****************************************************************************
	//                  CONSTRUCTOR
	//****************************************************************************

	public ScreenBookingOverview(StateMachine aStateMachine, ScreenData aParent) {
		// Unlike the other booking screens, the constructor only stores the state machine and
		// parent. All view building waits for onCreate.
		super(aStateMachine, aParent);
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
		// Returns null until onCreate has built the layout.
		return mMainLayout;
	}

	@Override
	public void onCreate() {
		// Main Layout
		mMainLayout = new RelativeLayout(MainActivity.mActivity);
		mMainLayout.setBackgroundColor(UtilAndroid.getColor(R.color.color_app_header));
		UI_ID.increaseCounter();
		// The layout takes a freshly advanced id from the shared UI_ID counter.
		mMainLayout.setId(UI_ID.getCounter());

		// Header layout (one way / round trip)
		LayoutParams headerLayoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		headerLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
		headerLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
		// mType 0 gives header variant 7 and mType 1 gives variant 11. mType must be one of these
		// when onCreate runs, since mHeader.getId() is read a few lines later.
		if(SharedData.mType == 0)
			mHeader = new UIHeader(7, headerLayoutParams, true);
		else if(SharedData.mType == 1)
			mHeader = new UIHeader(11, headerLayoutParams, true);

		// Content
		LayoutParams contentLayoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		contentLayoutParams.addRule(RelativeLayout.BELOW, mHeader.getId());
		contentLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
		// The content is created here and its createOnHandler call is made right away, instead of
		// an init call from onRun, which this screen leaves empty.
		mContent = new UIBookingOverview(null, contentLayoutParams);
		mContent.createOnHandler();
		
		// Runs after both views exist, because addElements adds mHeader's and mContent's views.
		addElements();
	}

	@Override
	public void onRun() {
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
	
	//****************************************************************************
	//                  OVERRIDE IPROCESSBACK
	//****************************************************************************
	
	@Override
	public boolean processBackStatus() {
		// Back handling is left to the content, and its result is returned unchanged. This needs
		// onCreate to have run already, or mContent is still null.
		return mContent.processBack();
	}

	//****************************************************************************
	//                  MENU
	//****************************************************************************

	// Menu creation
	@Override
	public boolean onPrepareOptionsMenu(Menu menu, MenuInflater aInflater) {
		// New search is always inflated. Change outbound is inflated only for mType 1, the
		// round-trip case, before the base class adds to the menu.
		aInflater.inflate(R.menu.new_search, menu);
		// Round trip only
		if(SharedData.mType == 1) {
			aInflater.inflate(R.menu.change_outbound, menu);
		}
		
		super.onPrepareOptionsMenu(menu, aInflater);
		return true;
	}
	
	@Override
	public void createCustomMenu(CustomMenu aMenu) {
		// Adds the same entries as onPrepareOptionsMenu, under the same mType 1 check for change
		// outbound.
		aMenu.add(R.id.new_search, UtilAndroid.getText(R.string.T_BOOKING_BUT_NEW_SEARCH),
				R.drawable.menu_icon_search);
		// Round trip only
		if(SharedData.mType == 1) {
			aMenu.add(R.id.change_outbound, UtilAndroid.getText(R.string.T_BOOKING_BUT_CHANGE_OUTBOUND),
					R.drawable.menu_icon_change_outbound);
		}
		super.createCustomMenu(aMenu);
	}

	@Override
	public boolean menuAction(int aAction) {
		// Returns true for every id, including ids that match neither case.
		boolean lRet = true;
		switch (aAction) {
			case R.id.new_search:
				mContent.actionNewSearch();
				break;
			case R.id.change_outbound:
				// Change outbound uses the same BookingUtil call as ScreenBookingMoreFlights.
				BookingUtil.goBackToFlightDetails();
				break;
		}
		return lRet;
	}
	
	//****************************************************************************
	//                  CALLBACKS
	//****************************************************************************
	
	@Override
	public void update() {
	}
	
}
