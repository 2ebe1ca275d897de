/*
 * Abstract base for screens that a StateMachine switches between: it keeps the state machine and
 * the ScreenData handed to the constructor, and forwards setState calls to that machine.
 * Subclasses supply the view through getView, add, addOnClickListener and onRun, and override
 * whichever hooks they need; the rest do nothing or return true here. The menu builders decide
 * from the static StateMachine.mCurrentState whether to add a main-menu entry next to the
 * diagnosis entry. net_err turns a failed network response into a message dialog that reports its
 * result back to this screen.
 */
package com.albenex.mobility.screens;

import android.content.Intent;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;

import com.albenex.menu.CustomMenu;
import com.albenex.mobility.R;
import com.albenex.mobility.StateMachine;
import com.albenex.mobility.UtilAndroid;
import com.albenex.mobility.common.NetworkKey;
import com.albenex.mobility.network.NetworkData;
import com.albenex.mobility.ui.UIHeader;
import com.albenex.mobility.work.DialogData;

public abstract class ScreenBase implements IScreenInterface, IDialogResult {
	
	/**
	 * Left null by this class; subclasses assign it, as ScreenCurrencyConverter does in its
	 * constructor.
	 */
	public UIHeader mHeader;
	public StateMachine mStateMachine = null;
	public ScreenData mData = null;
    public boolean mOnRunInvoked;
	 
	//-----------------------------------------
	public ScreenBase(StateMachine popUpHandler, ScreenData data) {
		mStateMachine = popUpHandler;
		mData = data;
		// Starts false for every new screen; this class never sets it to true.
		mOnRunInvoked = false;
	}
    //-----------------------------------------
	public static String getText (int stringResourceId) {
		return UtilAndroid.getText(stringResourceId);
	}
    //------------------------------------------
	public int getScreenId() {
		// Reads the static current state, so every screen instance returns the same value, the
		// state the machine is in now, not one stored per screen.
		return StateMachine.mCurrentState;
	}
 	//------------------------------------------
    public void createCustomMenu(CustomMenu customMenu) {
		// Each item uses its string resource id as the item id, so the id that reaches menuAction
		// is that resource id. The diagnosis item is always added; the main-menu item is added
		// only for the states listed below.
		customMenu.add(R.string.T_GLOBAL_MENU_DIAGNOSIS, UtilAndroid.getText(R.string.T_GLOBAL_MENU_DIAGNOSIS), 
				R.drawable.menu_icon_about);
		
		// states that offer a way back to the main menu
		if (	StateMachine.mCurrentState == 20 || 
				StateMachine.mCurrentState == 150 || 
				StateMachine.mCurrentState == 8 ||	
				StateMachine.mCurrentState == 7 ||
				StateMachine.mCurrentState == 16 ||
				StateMachine.mCurrentState == 13 ||
				StateMachine.mCurrentState == 22	||
				StateMachine.mCurrentState == 24	||
				StateMachine.mCurrentState == 23	||
				StateMachine.mCurrentState == 26	||
				StateMachine.mCurrentState == 25	||
				StateMachine.mCurrentState == 28	||
				StateMachine.mCurrentState == 29 ||
				StateMachine.mCurrentState == 90
				) {
				customMenu.add(R.string.T_GLOBAL_MENU_MAIN_MENU, UtilAndroid.getText(R.string.T_GLOBAL_MENU_MAIN_MENU), 
						R.drawable.menu_icon_main_menu);
		}
	}
    //------------------------------------------
	public boolean onPrepareOptionsMenu(Menu menu, MenuInflater menuInflater) {
		// Builds the platform options menu with the same items and the same state list as
		// createCustomMenu; a state added to one list has to be added to the other for both menus
		// to match.
		menu.add(0, R.string.T_GLOBAL_MENU_DIAGNOSIS, 0, R.string.T_GLOBAL_MENU_DIAGNOSIS).
				setIcon(R.drawable.menu_icon_about);
		
		if (	StateMachine.mCurrentState == 20 || 
				StateMachine.mCurrentState == 150 || 
				StateMachine.mCurrentState == 8 ||	
				StateMachine.mCurrentState == 7 ||
				StateMachine.mCurrentState == 16 ||
				StateMachine.mCurrentState == 13 ||
				StateMachine.mCurrentState == 22	||
				StateMachine.mCurrentState == 24	||
				StateMachine.mCurrentState == 23	||
				StateMachine.mCurrentState == 26	||
				StateMachine.mCurrentState == 25	||
				StateMachine.mCurrentState == 28	||
				StateMachine.mCurrentState == 29 ||
				StateMachine.mCurrentState == 90
				) {
				menu.add(0, R.string.T_GLOBAL_MENU_MAIN_MENU, 0, R.string.T_GLOBAL_MENU_MAIN_MENU).
						setIcon(R.drawable.menu_icon_main_menu);
		}
		return true;
	}
	//------------------------------------------
	public void setState(int state, ScreenData data) {
		// The screen itself does not switch anything; the state machine receives the new state and
		// the data for the next screen.
		mStateMachine.setState (state, data);
	}
	//------------------------------------------
	public void setState(int state) {
		// Passes null as the data, so the next screen receives no ScreenData.
		mStateMachine.setState (state, null);
	}
	//-----------------------------------------
	public boolean menuAction(int menuItemId) {
		// Default handlers return true without acting; subclasses override the ones whose menu
		// items or events they handle.
		return true;
	}
	//-----------------------------------------
	public boolean onDestroy() {
		return true;
	}
	//-----------------------------------------
	public boolean showMenu (int menuId) {
		return true;
	}
	//-----------------------------------------
	public abstract View getView();
	public abstract void add(View view);
	public abstract void addOnClickListener(View.OnClickListener listener);
	public abstract void onRun();
	public void update() {
	}
	//-----------------------------------------
	public void signal (int signal) {
	}
    //-----------------------------------------
	public void net_err(NetworkData networkData) {
		String message = null;
		// Error code -1001 gets its own text. Any other code gets the generic error text with "
		// Code=" and the number appended. Only code -1 also appends the response data, for example
		// "<error text> Code=-1 <data>", whereas code 500 gives "<error text> Code=500".
		if (networkData.mOUTResponse.mErrCode == -1001) {
			message = getText(R.string.T_NETWORK_NOT_IN_COVERAGE);
		}
		else {
			message = getText(R.string.T_NETWORK_ERROR) + 
					" Code=" + networkData.mOUTResponse.mErrCode + 
					(networkData.mOUTResponse.mErrCode == -1 ? " " + networkData.mOUTResponse.mData : "");
		}
		// The dialog reports to this screen as its IDialogResult with the id -666000123 and shows
		// only an OK button; its result reaches dialogResult, which does nothing here.
		new DialogShowMessage (
				this, -666000123, 
				message, null, 
				UtilAndroid.getText(R.string.T_AND_BUTT_OK), null);
	}
	//-----------------------------------------
	public void net_ok(NetworkData networkData) {
	}
	//--------------------------------------
	@Override
	public void dialogResult(DialogData dialogData) {
		
	}
    //--------------------------------------
	public boolean processBackStatus() {
		// Returns true by default; subclasses override it to change how the back action is
		// handled.
		return true;
	}
    //--------------------------------------
	public void onActivityResult(int requestCode, int resultCode, Intent data) { 
	}
    //--------------------------------------
	public void openTakePhotoDialog() { 
	}
    //--------------------------------------
	public void fileReceived(String itemid) { 
	}
    //--------------------------------------
	public void monitorActivity(NetworkKey networkKey) {
	}
}
