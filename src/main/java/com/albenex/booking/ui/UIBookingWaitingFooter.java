/*
 * Builds the footer of the booking waiting screen, a layout holding one cancel button on a black
 * background. Pressing the button passes a new DialogData to the parent screen's dialogResult, so
 * the parent decides what cancelling does.
 */
package com.albenex.booking.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.albenex.mobility.MainActivity;
import com.albenex.mobility.R;
import com.albenex.mobility.UtilAndroid;
import com.albenex.mobility.screens.ScreenBase;
import com.albenex.mobility.ui.UICustomView;
import com.albenex.mobility.work.DialogData;

public class UIBookingWaitingFooter	extends	UICustomView
{
	private RelativeLayout			mMainLayout;
	/**
	 * Null only until the constructor assigns it; createMainLayout falls back to match-parent
	 * params while it is still null.
	 */
	private ViewGroup.LayoutParams	mLayoutParams	= null;
	private ScreenBase				mParent;

	public	UIBookingWaitingFooter(ScreenBase pParent, RelativeLayout.LayoutParams pLayoutParams)
	{
        super(pParent, pLayoutParams);

        mParent			= pParent;
		mLayoutParams	= pLayoutParams;

		LayoutInflater	lLayoutInflater	= LayoutInflater.from(MainActivity.mActivity);

		mMainLayout	= (RelativeLayout)lLayoutInflater.inflate(R.layout.ui_booking_more_flights_button, null);

		// here: color the background!
		mMainLayout.setBackgroundColor(UtilAndroid.getColor(R.color.color_general_black));

		createButton();

		// Params are set after inflating because the layout is inflated without a parent and so
		// gets no params from it.
		mMainLayout.setLayoutParams(mLayoutParams);
	}

	private void	createButton()
	{
		Button	lButton	= (Button)	mMainLayout.findViewById(R.id.b_button);
		
		lButton.setOnClickListener(new View.OnClickListener()
		{	
			@Override
			public void onClick(View v)
			{
				// No key is set on this DialogData, so the parent's dialogResult gets it as
				// constructed.
				mParent.dialogResult(new DialogData());
			}
		});

		lButton.setText(UtilAndroid.getText(R.string.T_BOOKING_BUT_CANCEL));
	}

	@Override
	protected void	createElements()
	{
		// Layout-specific method
		createaButtonWaiting();
	}

	@Override
	protected void	createLayouts()
	{
		// Layout-specific method
		createMainLayout();
	}

	private void	createaButtonWaiting()
	{
		// Element-specific method
	}

	/**
	 * Replaces mMainLayout with a new empty RelativeLayout on the main menu background colour, so
	 * the button inflated into the earlier layout is no longer in it.
	 */
	private void	createMainLayout()
	{
		// Layout-specific method
		
    	// base container for UI component
        if	(mLayoutParams == null)
        {
        	mLayoutParams	= new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        }

        // create the interface
        mMainLayout		= new RelativeLayout(MainActivity.mActivity);
        mMainLayout.setLayoutParams(mLayoutParams);

        // here: set color of the background
        mMainLayout.setBackgroundColor(UtilAndroid.getColor(R.color.color_android_main_menu_background));
	}

	@Override
	protected void	addElements()
	{
		// Layout-specific method
	}

	@Override
	public int	getId()
	{
		return mMainLayout.getId();
	}

	@Override
	public ViewGroup	getView()
	{
		return mMainLayout;
	}
}
