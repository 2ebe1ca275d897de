/*
 * Builds the main menu as a RelativeLayout with the header pinned to the top, a 49-pixel footer
 * pinned to the bottom, and the menu content between them. All views are created and attached in
 * the constructor. The content is initialized in onRun and refreshed through signal while the
 * screen is current. The network callbacks, add and addOnClickListener do nothing on this screen.
 */
package com.albenex.mobility.screens;

import android.view.View;
import android.widget.RelativeLayout;

import com.albenex.mobility.MainActivity;
import com.albenex.mobility.R;
import com.albenex.mobility.StateMachine;
import com.albenex.mobility.UtilAndroid;
import com.albenex.mobility.network.NetworkData;
import com.albenex.mobility.ui.UIFooter;
import com.albenex.mobility.ui.UIHeader;
import com.albenex.mobility.ui.UIMainMenuContent;
import com.albenex.mobility.ui.UI_ID;
import com.albenex.mobility.work.AppHeart;

public class ScreenMainMenu extends ScreenBase
{

	public ScreenMainMenu(StateMachine vStateMachine, ScreenData vScreenData)
	{
		super(vStateMachine, vScreenData);
		// mMainLayout is usable here because field initializers run after super returns and before
		// the rest of this constructor.
		mMainLayout.setBackgroundColor(UtilAndroid.getColor(R.color.color_app_header));
		
		// The counter is advanced before it is read, so the layout gets a new value rather than
		// the one the previous screen used.
		UI_ID.increaseCounter();
		mMainLayout.setId(UI_ID.getCounter());

		RelativeLayout.LayoutParams paramsHeader = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		paramsHeader.addRule(RelativeLayout.ALIGN_PARENT_TOP);
		paramsHeader.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
		mHeader = new UIHeader(RelativeLayout.LayoutParams.FILL_PARENT, paramsHeader);

		RelativeLayout.LayoutParams paramsFooter = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT,  49);
		paramsFooter.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		paramsFooter.addRule(RelativeLayout.CENTER_HORIZONTAL);
		mFooter = new UIFooter(this, paramsFooter);
		
		RelativeLayout.LayoutParams paramsContent = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT, RelativeLayout.LayoutParams.FILL_PARENT);
		// The content is placed between the header and footer by their ids, so both must be built
		// before these rules are added.
		paramsContent.addRule(RelativeLayout.BELOW, mHeader.getId());
		paramsContent.addRule(RelativeLayout.CENTER_HORIZONTAL);
		paramsContent.addRule(RelativeLayout.ABOVE, mFooter.getId());
		mContent = new UIMainMenuContent(this, paramsContent, null, AppHeart.mAlertUpdateMessages);
		
		// Adds header, content, then footer; because of the rules above, the content does not
		// overlap either of them.
		addElements();
	}
	
	private void addElements()
	{
		mMainLayout.addView(mHeader.getView());
		mMainLayout.addView(mContent.getView());
		mMainLayout.addView(mFooter.getView());
	}
	
	public void add(View v)
	{
		
	}
	public void addOnClickListener(View.OnClickListener onClickListener)
	{
		
	}
	
	public View getView()
	{
		return mMainLayout;
	}

	public void net_err(NetworkData vResponse)
	{
		
	}

	public void net_ok(NetworkData vResponse)
	{
		
	}
	
	/**
	 * The trips loader signals each page of trips it receives while this screen is current.
	 */
	public synchronized void signal(int vID)
	{
		// Synchronized so that signals arriving close together update the trip numbers one at a
		// time.
		mContent.setMyTripsNumbers();
	}
	
	public void onRun()
	{
		// Content initialization waits until the screen runs, rather than happening during
		// construction.
		mContent.init();
	}
	
	public void onCreate()
	{
		
	}

	private RelativeLayout mMainLayout = new RelativeLayout(MainActivity.mActivity);
	private UIFooter mFooter;
	private UIMainMenuContent mContent;
}
