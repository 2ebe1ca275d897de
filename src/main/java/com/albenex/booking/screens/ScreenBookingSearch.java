/*
 * Builds the booking search screen: a white RelativeLayout with a header pinned to the top and a
 * UIBookingSearch content view placed below it. The constructor sets up shared booking state
 * before building any views. It clears the previous search unless the state machine is moving
 * back, then always prepares outbound data, selects the from type and initialises booking images.
 * Content initialisation waits until onRun, and update passes refreshes on to the content.
 */
package com.albenex.booking.screens;

import android.view.View;
import android.widget.RelativeLayout;

import com.albenex.booking.data.SharedData;
import com.albenex.booking.ui.UIBookingSearch;
import com.albenex.mobility.ImageManager;
import com.albenex.mobility.MainActivity;
import com.albenex.mobility.R;
import com.albenex.mobility.StateMachine;
import com.albenex.mobility.UtilAndroid;
import com.albenex.mobility.network.NetworkData;
import com.albenex.mobility.screens.ScreenBase;
import com.albenex.mobility.screens.ScreenData;
import com.albenex.mobility.ui.UIHeader;
import com.albenex.mobility.ui.UI_ID;

public class ScreenBookingSearch extends ScreenBase
{
	private RelativeLayout mMainLayout;
	private UIBookingSearch mContent;
	
	/**
	 * Values passed to SharedData.setType; the constructor always selects TYPE_FROM, even when
	 * returning to this screen.
	 */
	public static final int TYPE_FROM=0;
	public static final int TYPE_TO=1;

	public ScreenBookingSearch(StateMachine stateMachine, ScreenData screenData)
	{
		super(stateMachine,screenData);
		
		// Only a forward entry clears the previous search, so going back to this screen keeps the
		// user's earlier choices.
		if(!StateMachine.mIsBackAction)
		{
			SharedData.resetNewSearch();
		}
		SharedData.init_outbound();
		SharedData.setType(TYPE_FROM);
		ImageManager.init_booking();
		
		mMainLayout = new RelativeLayout(MainActivity.mActivity);
		mMainLayout.setBackgroundColor(UtilAndroid.getColor(R.color.color_general_white));
		
		// The shared counter is raised before it is read, so the layout gets an id no earlier call
		// has handed out.
		UI_ID.increaseCounter();
		mMainLayout.setId(UI_ID.getCounter());

		
		//Create	fields
		RelativeLayout.LayoutParams rl_params_header= new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
		rl_params_header.addRule(RelativeLayout.ALIGN_PARENT_TOP);
		rl_params_header.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
		mHeader=new UIHeader(6,rl_params_header,true);		
		
		
		RelativeLayout.LayoutParams rl_params_footer= new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,UtilAndroid.convertDPToPixels(70));
		
		RelativeLayout.LayoutParams rl_params_content= new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,RelativeLayout.LayoutParams.MATCH_PARENT);
		// BELOW needs the header's id, so the header has to exist before these parameters are
		// built.
		rl_params_content.addRule(RelativeLayout.BELOW,mHeader.getId());
		rl_params_content.addRule(RelativeLayout.CENTER_HORIZONTAL);
		mContent=new UIBookingSearch(null,rl_params_content);
		
		
		
		
		addElements();
	}

	@Override
	public void onCreate()
	{
		
	}
	
	@Override
	public void onRun()
	{
		// Content is initialised here rather than in the constructor, so this runs only once the
		// screen is running.
		mContent.init();
	}
	
	private void addElements()
	{
		mMainLayout.addView(mHeader.getView());
		mMainLayout.addView(mContent.getView());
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
	public void update()
	{
		// Guards against an update that arrives while the content field is still unset.
		if(mContent!=null)
		{
			mContent.update();
		}
	}
}
