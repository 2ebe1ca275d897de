/*
 * Shows a dialog with a transparent background that lists a trip's weather entries, one
 * UIWeatherItem per element of the trip's weather array. A thin grey separator goes between
 * consecutive items. The constructor builds the views and calls show(), so creating the object
 * displays it.
 */
package com.albenex.mobility.screens;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.albenex.mobility.MainActivity;
import com.albenex.mobility.R;
import com.albenex.mobility.UtilAndroid;
import com.albenex.mobility.ui.UILineSeparator;
import com.albenex.mobility.ui.UIWeatherItem;
import com.albenex.mobility.work.DataForMyTripsUI;

public class DialogMyTripsWeather extends Dialog implements View.OnClickListener
{
	LinearLayout mSuperLayout;
	ScrollView  mScrollView;
	LinearLayout mMainLayout;

	public DialogMyTripsWeather(DataForMyTripsUI tripInfo)
	{
		// The transparent dialog style, together with the transparent colours set on the scroll
		// view and the inner layout, leaves only the weather items visible.
		super(MainActivity.mActivity, R.style.dialog_transparent_background);
		
		//UI:
		mSuperLayout = new LinearLayout(MainActivity.mActivity);
		mSuperLayout.setOrientation(LinearLayout.VERTICAL);
		mSuperLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		setContentView(mSuperLayout);
		
		mScrollView = new ScrollView(MainActivity.mActivity);
		mScrollView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
		mScrollView.setBackgroundColor(UtilAndroid.getColor(R.color.color_general_transparent));
		mSuperLayout.addView(mScrollView);
		
		mMainLayout = new LinearLayout(MainActivity.mActivity);
		mMainLayout.setOrientation(LinearLayout.VERTICAL);
		mMainLayout.setBackgroundColor(UtilAndroid.getColor(R.color.color_general_transparent));
		mMainLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
		mScrollView.addView(mMainLayout);
		
		//One item per weather entry:
		int size = tripInfo.mWeatherData.length;
		for (int ix=0; ix<size; ix++) 
		{
			mMainLayout.addView(new UIWeatherItem(tripInfo.mWeatherData[ix], ix));
			
			//Insert the separator:
			if (ix < size-1) 
			{
				UILineSeparator separator = new UILineSeparator(LinearLayout.LayoutParams.MATCH_PARENT, 1, 0, UtilAndroid.getColor(R.color.color_main_grey));
				mMainLayout.addView(separator.getView());
			}
			
		}
		
		show();
	}
	
	@Override
	public void onClick(View v) 
	{
	}

	/**
	 * dismiss() is posted to the UI thread, so this method can be called from a non-UI thread.
	 */
	void closeAndExit()
	{
		Activity a = MainActivity.mActivity;
		a.runOnUiThread(
			new Runnable() {
					public void run() 
					{
						dismiss();
					}
			}
		);
	}

	
}
