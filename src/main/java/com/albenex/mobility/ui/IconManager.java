/*
 * Hands out four icon slot views inside a given view in a fixed cycle: top right, bottom right,
 * bottom left, top left, and then back to top right.
 */
package com.albenex.mobility.ui;

import android.view.View;

import com.albenex.mobility.R;

class IconManager 
{
	
	public static final int mIds[] = {
		R.id.sti_top_right,
		R.id.sti_bottom_right,		
		R.id.sti_bottom_left,		
		R.id.sti_top_left};
		
	private View mView;	
	private int mIndex;
	
	//----------------------------------------------------------------------
	public IconManager(View view)
	{
		// Starting at -1 makes the first getNextSlot call return slot 0.
		mIndex = -1;
		mView = view;
	}
	
	//----------------------------------------------------------------------
	public View getNextSlot()
	{
		mIndex++;
		// Wraps after the fourth slot, so the fifth call returns the top-right slot again.
		if( mIndex >= mIds.length )
		{
			mIndex = 0;
		}
		
		return mView.findViewById(mIds[mIndex]);
	}

	//----------------------------------------------------------------------
	public void reset()
	{
		// Restarts the cycle, so the next call again returns the top-right slot.
		mIndex = -1;
	}

	//----------------------------------------------------------------------
	void onDestroy()
	{		
	}
		
}
