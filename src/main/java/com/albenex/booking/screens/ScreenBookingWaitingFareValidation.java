/*
 * Builds the waiting screen shown while a fare is validated. A RelativeLayout holds a header at
 * the top, a 70dp footer at the bottom and UIBookingWaitingFareValidation content stretched
 * between them. The footer receives this screen, and content initialisation waits until onRun.
 * processBackStatus always returns false. Any dialog result cancels the content, whatever the
 * dialog data holds.
 */
package com.albenex.booking.screens;

import android.view.View;
import android.widget.RelativeLayout;

import com.albenex.booking.ui.UIBookingWaitingFareValidation;
import com.albenex.booking.ui.UIBookingWaitingFooter;
import com.albenex.mobility.MainActivity;
import com.albenex.mobility.R;
import com.albenex.mobility.StateMachine;
import com.albenex.mobility.UtilAndroid;
import com.albenex.mobility.network.NetworkData;
import com.albenex.mobility.screens.ScreenBase;
import com.albenex.mobility.screens.ScreenData;
import com.albenex.mobility.ui.UIHeader;
import com.albenex.mobility.ui.UI_ID;
import com.albenex.mobility.work.DialogData;

public class ScreenBookingWaitingFareValidation extends ScreenBase
{
	private RelativeLayout mMainLayout;
	private UIBookingWaitingFooter mFooter;
	private UIBookingWaitingFareValidation mContent;

	public ScreenBookingWaitingFareValidation(StateMachine stateMachine, ScreenData screenData)
	{
		super(stateMachine,screenData);
		
		mMainLayout = new RelativeLayout(MainActivity.mActivity);
		mMainLayout.setBackgroundColor(UtilAndroid.getColor(R.color.color_app_header));
		
		UI_ID.increaseCounter();
		// The id comes from the shared counter, raised just before it is read.
		mMainLayout.setId(UI_ID.getCounter());

		
		//Create	fields
		RelativeLayout.LayoutParams rl_params_header= new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
		rl_params_header.addRule(RelativeLayout.ALIGN_PARENT_TOP);
		rl_params_header.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
		mHeader=new UIHeader(17,rl_params_header);		
		
		
		// The footer height is a fixed 70dp, converted to pixels for the layout parameters.
		RelativeLayout.LayoutParams rl_params_footer= new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,UtilAndroid.convertDPToPixels(70));
		rl_params_footer.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		rl_params_footer.addRule(RelativeLayout.CENTER_HORIZONTAL);
		// The footer is handed this screen as its first argument.
		mFooter=new UIBookingWaitingFooter(this,rl_params_footer);
		
		RelativeLayout.LayoutParams rl_params_content= new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,RelativeLayout.LayoutParams.MATCH_PARENT);
		// The content is placed between the header and footer using their ids, so both must be
		// created first.
		rl_params_content.addRule(RelativeLayout.BELOW,mHeader.getId());
		rl_params_content.addRule(RelativeLayout.ABOVE,mFooter.getId());		
		rl_params_content.addRule(RelativeLayout.CENTER_HORIZONTAL);
		mContent=new UIBookingWaitingFareValidation(null,rl_params_content);
		
		
		
		// Views are added in the order header, content, footer.
		addElements();
	}

	@Override
	public void onCreate()
	{
		
	}
	
	@Override
	public void onRun()
	{
		// The content is initialised only when the screen runs, not when it is constructed.
		mContent.init();
	}
	
	private void addElements()
	{
		mMainLayout.addView(mHeader.getView());
		mMainLayout.addView(mContent.getView());
		mMainLayout.addView(mFooter.getView());		
	}

	@Override
	public View getView()
	{
		return mMainLayout;
	}

	@Override
	public void add(View element)
	{
		
	}

	@Override
	public void addOnClickListener(View.OnClickListener listener)
	{
		
	}

	@Override
	public void net_ok(NetworkData data) 
	{
		
	}

	@Override
	public void net_err(NetworkData data) 
	{

	}
	
	@Override
	public boolean processBackStatus()
	{
		// Always returns false, whatever the current state.
		return false;
	}
	
	@Override
	public void dialogResult(DialogData dialogData)
	{
		// dialogData is ignored; every dialog result cancels the content.
		mContent.cancel();
	}
}
