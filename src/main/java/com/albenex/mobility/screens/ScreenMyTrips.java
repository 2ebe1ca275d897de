/*
 * Shows the user's trips under a header. The list control is rebuilt whenever the screen is
 * signalled or the refresh menu item is used. The layout is built in onCreate rather than in the
 * constructor, so mMainLayout, mHeader and mContent are null until onCreate runs. onDestroy drops
 * the header and list and releases the trip images that onCreate loaded.
 */
package com.albenex.mobility.screens;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.albenex.menu.CustomMenu;
import com.albenex.mobility.ImageManager;
import com.albenex.mobility.MainActivity;
import com.albenex.mobility.R;
import com.albenex.mobility.StateMachine;
import com.albenex.mobility.UtilAndroid;
import com.albenex.mobility.ui.UIHeader;
import com.albenex.mobility.ui.UIMyTripsListControl;
import com.albenex.mobility.ui.UI_ID;
import com.albenex.mobility.work.DialogData;
import com.albenex.mobility.work.MyTripsAsyncLoader;

public class ScreenMyTrips extends ScreenBase {
	
	private RelativeLayout 			mMainLayout;
	private UIHeader 				mHeader;
	private UIMyTripsListControl	mContent;
	
	// Dialogs. 
	private DialogMyTripsDetail 	mDetail;

	public ScreenMyTrips(final StateMachine pState, final ScreenData pData) {
		super(pState, pData);
	}

	@Override
	public void add(View pView) {
		mMainLayout.addView(pView);
	}

	@Override
	public void addOnClickListener(View.OnClickListener pListener) {
		// Not implemented

	}

	@Override
	public void createCustomMenu(final CustomMenu pMenu) {
		// Crea el contenido. 
		
		pMenu.add(
				R.id.my_trips_refresh
				, UtilAndroid.getText(R.string.T_AND_MENU_REFRESH)
				, R.drawable.menu_icon_super_refresh);
		
		super.createCustomMenu(pMenu);
		
		// Refresh is added and then disabled at once, here and in onPrepareOptionsMenu.
		pMenu.getItem(0).setEnabled(false); // Refresh
	}

	@Override
	public void dialogResult(DialogData pData) {

		// Every action takes the default branch, so any result clears mDetail once it is set.
		if(mDetail != null) {
			switch(pData.mAction) {
			default:
				mDetail = null;
			}
		}
	}

	@Override
	public View getView() {
		return mMainLayout;
	}

	@Override
	public boolean menuAction(int pActionId) {

		switch(pActionId) {
		case R.id.my_trips_refresh:
			// Calls MyTripsAsyncLoader.refresh and then replaces the list control straight away
			// through refreshContent.
			MyTripsAsyncLoader.refresh();
			refreshContent();
			break;
		}
		return true;
	}

	/* (non-Javadoc)
	 * @see com.albenex.mobility.screens.ScreenBase#onCreate()
	 */
	@Override
	public void onCreate() {
		
		// Loads the trip images that onDestroy later releases with ImageManager.destroy_MyTrips.
		ImageManager.init_MyTrips();
		mMainLayout = new RelativeLayout(MainActivity.mActivity);
		mMainLayout.setBackgroundColor(UtilAndroid.getColor(R.color.color_general_blue_light1));
		UI_ID.increaseCounter();
		mMainLayout.setId(UI_ID.getCounter());

		// Creates the elements. 
		RelativeLayout.LayoutParams mRL = 
			new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		mRL.addRule(RelativeLayout.ALIGN_PARENT_TOP);
		mRL.addRule(RelativeLayout.CENTER_HORIZONTAL);
		// Header is pinned to the top and centred; the list below is placed under it by the
		// header's id.
		mHeader = new UIHeader(0, mRL, true);
		
		// Content
		mRL = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, 70);
		
		// Elements. 
		mRL = 
			new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
		mRL.addRule(RelativeLayout.BELOW, mHeader.getId());
		mRL.addRule(RelativeLayout.CENTER_HORIZONTAL);
		mContent = new UIMyTripsListControl(0, mRL);
		
		mMainLayout.addView(mHeader.getView());
		mMainLayout.addView(mContent.getView());
	}

	@Override
	public boolean onDestroy()
	{
		boolean result = super.onDestroy();
		
		
		// Clearing these makes onRun skip the scroll restore, because it checks mContent for null.
		mHeader = null;
		mContent = null;
		
		ImageManager.destroy_MyTrips();
		
		return result;
	}
	
	@Override
	public boolean onPrepareOptionsMenu(Menu pMenu, final MenuInflater pInflater) {

		pInflater.inflate(R.menu.my_trips, pMenu);
		
		super.onPrepareOptionsMenu(pMenu, pInflater);
		
		pMenu.getItem(0).setEnabled(false); // Refresh
		
		return true;
	}

	@Override
	public void onRun() {
		if(mContent != null) {
			// Restores the scroll offset saved in the list control's static mScrollY.
			mContent.scrollToY(UIMyTripsListControl.mScrollY);
		}
	}
	
	void refreshContent() { 
		
		try {
			// The old list view is removed and a fresh UIMyTripsListControl is placed under the
			// header. Any exception, such as one from running before onCreate, is caught and
			// discarded.
			mMainLayout.removeView(mContent.getView());
			
			RelativeLayout.LayoutParams mRL = 
					new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
				mRL.addRule(RelativeLayout.BELOW, mHeader.getId());
				mRL.addRule(RelativeLayout.CENTER_HORIZONTAL);
				mContent = new UIMyTripsListControl(0, mRL);
				mMainLayout.addView(mContent.getView());	
		} catch(final Exception e) {
			
		}
		
	}
	
	@Override
	public void signal(final int pKey) { 
		refreshContent();
	}

}
