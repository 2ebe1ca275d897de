/*
 * Lists new fares using the alternate-fares content view. The screen receives update calls from
 * its content through IUpdateParent and turns them into navigation or a warning dialog. The
 * constructor builds a header and the content and attaches them, and onRun calls the content's
 * init. update reads ScreenData.mDataInt as a key: 0 opens the confirmation screen and 1000 opens
 * a warning dialog. The back key sends the flow to the waiting step through BookingUtil.
 */
package com.albenex.booking.screens;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;

import com.albenex.booking.ui.IUpdateParent;
import com.albenex.booking.ui.UIBookingAlternateFares;
import com.albenex.booking.util.BookingUtil;
import com.albenex.booking.util.UiHelper;
import com.albenex.mobility.MainActivity;
import com.albenex.mobility.R;
import com.albenex.mobility.ScreenState;
import com.albenex.mobility.StateMachine;
import com.albenex.mobility.UtilAndroid;
import com.albenex.mobility.network.NetworkData;
import com.albenex.mobility.screens.ScreenBase;
import com.albenex.mobility.screens.ScreenData;
import com.albenex.mobility.ui.UIHeader;
import com.albenex.mobility.ui.UI_ID;
import com.albenex.mobility.work.DialogData;

public class ScreenBookingNewFareList extends ScreenBase implements IUpdateParent {

	//****************************************************************************
	//                  CONSTANTS
	//****************************************************************************
	
	// States
	public static final int STATE_GET_CONFIRMATION_DATA = 0;
	/**
	 * The dialog keys start at 1000, so they cannot collide with the confirmation key 0 in the
	 * switch inside update.
	 */
	public static final int STATE_DIALOG_WARNING = 1000;
	/**
	 * update has no case for this key or for STATE_DIALOG_NO_RESULTS, so these values reach its
	 * default branch and are ignored.
	 */
	public static final int STATE_DIALOG_REQUEST_ERROR = 1001;
	public static final int STATE_DIALOG_NO_RESULTS = 1002;

	//****************************************************************************
	//                  ATTRIBUTES
	//****************************************************************************

	// Screen for callbacks
	private ScreenBookingNewFareList mThis = this;
	
	// State
	private int mState;
	
	// Main layout (parent of header and content)
	private RelativeLayout mMainLayout;
	
	// Content
	private UIBookingAlternateFares mContent;

	//****************************************************************************
	//                  CONSTRUCTOR
	//****************************************************************************

	public ScreenBookingNewFareList(StateMachine aStateMachine, ScreenData aParent) {
		super(aStateMachine, aParent);

		// Main Layout
		mMainLayout = new RelativeLayout(MainActivity.mActivity);
		mMainLayout.setBackgroundColor(UtilAndroid.getColor(R.color.color_app_header));
		UI_ID.increaseCounter();
		// The main layout's id is the newly advanced value of the shared UI_ID counter.
		mMainLayout.setId(UI_ID.getCounter());

		// Header layout
		LayoutParams headerLayoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		headerLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
		headerLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
		// Same header variant and same content class as ScreenBookingAlternateFares. Only the
		// number given to the content differs: 32 here, 26 there.
		mHeader = new UIHeader(6, headerLayoutParams, true);
		
		// Content
		LayoutParams contentLayoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		contentLayoutParams.addRule(RelativeLayout.BELOW, mHeader.getId());
		contentLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
		// 32 is passed to UIBookingAlternateFares as given.
		mContent = new UIBookingAlternateFares(null, contentLayoutParams, 32);
		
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
		// The content initialises on each run of the screen.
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
	//                  IMPLEMENTATION IPROCESSBACK
	//****************************************************************************
	
	@Override
	public boolean processBackStatus() {
		// Back navigation is sent to the waiting step through BookingUtil, then false is returned
		// to the caller.
		BookingUtil.goBackToWaiting();
		return false;
	}
	
	//****************************************************************************
	//                  INTERFACE CALLBACKS
	//****************************************************************************
	
	// IDialog
	@Override
	public void dialogResult(DialogData aDialogData) {
		// Only a default branch exists, so every dialog result, the warning's included, returns
		// without any action.
		switch (aDialogData.mKey) {
			default:
				return;
		}
	}
	
	@Override
	public void update(ScreenData aScreenData) {
		// The content reports what happened through mDataInt. For example, a value of 0 leads to
		// goToConfirmation and 1000 to openDialogWarning. Any other value falls through to the
		// default branch.
		int lKey = aScreenData.mDataInt;
		switch (lKey) {
			case STATE_GET_CONFIRMATION_DATA:
				goToConfirmation();
				break;
			case STATE_DIALOG_WARNING:
				openDialogWarning();
				break;
			default:
				break;
		}
	}
	
	//****************************************************************************
	//                  OPERATIONS
	//****************************************************************************
	
	private void goToConfirmation() {
		// Leaves this screen by moving the state machine to the booking confirmation state.
		UiHelper.goToScreenWithState(ScreenState.SCREEN_BOOKING_CONFIRMATION);
	}
	
	private void openDialogWarning() {
		// Shows the fare-list warning text with a single OK button. STATE_DIALOG_WARNING is passed
		// as the dialog's key.
		UiHelper.openDialog(mThis, STATE_DIALOG_WARNING, R.string.T_BOOKING_LIST_FARE_WARNING, R.string.T_AND_BUTT_OK);
	}
}
