/*
 * Builds the more-flights results screen, with a header over a UIBookingMoreFlights view, and adds
 * a menu for sorting, filtering, starting a new search and, for round trips, changing the outbound
 * flight. The constructor builds and attaches the views, and onRun calls the content's init. The
 * options menu and the custom menu list the same entries under the same mType check. menuAction
 * turns a chosen item id into a dialog, a content call or a navigation call.
 */
package com.albenex.booking.screens;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;

import com.albenex.booking.data.SharedData;
import com.albenex.booking.ui.UIBookingMoreFlights;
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

public class ScreenBookingMoreFlights extends ScreenBase {

	//****************************************************************************
	//                  ATTRIBUTES
	//****************************************************************************

	// Main layout (parent of header and content)
	private RelativeLayout mMainLayout;
	
	// Content
	private UIBookingMoreFlights mContent;

	//****************************************************************************
	//                  CONSTRUCTOR
	//****************************************************************************

	public ScreenBookingMoreFlights(StateMachine aStateMachine, ScreenData aParent) {
		super(aStateMachine, aParent);

		// Main Layout
		mMainLayout = new RelativeLayout(MainActivity.mActivity);
		// Unlike the other booking screens, which use the header colour, this screen paints its
		// main layout in the light overview blue.
		mMainLayout.setBackgroundColor(UtilAndroid.getColor(R.color.color_overview_normal_light_blue));
		// Only this screen gives its main layout explicit full-screen layout params; the others
		// leave the layout's own params unset.
		mMainLayout.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		UI_ID.increaseCounter();
		// The id is taken from the shared UI_ID counter, which is advanced first.
		mMainLayout.setId(UI_ID.getCounter());

		// Header layout
		LayoutParams headerLayoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		headerLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
		headerLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
		// Header variant 15 is created before the content because the content's rule reads its id.
		mHeader = new UIHeader(15, headerLayoutParams, true);
		
		// Content
		LayoutParams contentLayoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		contentLayoutParams.addRule(RelativeLayout.BELOW, mHeader.getId());
		contentLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
		// The content sits below the header by id. menuAction later passes this same instance to
		// the sort and filter dialogs.
		mContent = new UIBookingMoreFlights(null, contentLayoutParams);
		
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
	
	//****************************************************************************
	//                  MENU
	//****************************************************************************
	
	// Menu creation
	@Override
	public boolean onPrepareOptionsMenu(Menu menu, MenuInflater aInflater) {
		// Inflates the more-flights entries and then the new-search entry. The change-outbound
		// entry is added only when mType is 1, the round-trip case.
		aInflater.inflate(R.menu.more_flights, menu);
		aInflater.inflate(R.menu.new_search, menu);
		// Round trip only
		if(SharedData.mType == 1) {
			aInflater.inflate(R.menu.change_outbound, menu);
		}
		
		// The base class is called after this screen has inflated its own items, so this screen's
		// entries come first.
		super.onPrepareOptionsMenu(menu, aInflater);
		return true;
	}

	@Override
	public void createCustomMenu(CustomMenu aMenu) {
		// Adds sort, filter and new search, and then change outbound only when mType is 1. This
		// matches the conditions in onPrepareOptionsMenu, so both menu paths offer the same
		// actions.
		aMenu.add(R.id.more_flights_sort, UtilAndroid.getText(R.string.T_BOOKING_MENU_SORT), 
				R.drawable.menu_icon_sort);
		aMenu.add(R.id.more_flights_filter, UtilAndroid.getText(R.string.T_AND_MENU_FILTER),
				R.drawable.menu_icon_super_filter);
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
		// Always true: ids with no matching case, caught by default, are still reported as
		// handled.
		boolean lRet = true;
		switch (aAction) {
			case R.id.more_flights_sort:
				// Sort and filter each build a dialog around mContent. The new dialog object is
				// not stored here.
				new DialogMoreFlightsSort(mContent);
				break;
			case R.id.more_flights_filter:
				new DialogMoreFlightsFilter(mContent);
				break;
			case R.id.new_search:
				// New search goes through the content. Change outbound goes through BookingUtil,
				// the same call ScreenBookingOverview uses.
				mContent.actionNewSearch();
				break;
			case R.id.change_outbound:
				BookingUtil.goBackToFlightDetails();
				break;
			default:
				break;
		}
		return lRet;
	}
	
}
