/*
 * Runs a background loop that sleeps for mTick milliseconds, then posts onTimerTick(mId) to the
 * listener on the UI thread, repeating until kill is called.
 */
package com.albenex.mobility.ui;

import com.albenex.mobility.MainActivity;

public class UITickThread extends Thread
{

	ITickInterface 	mListener;
	long			mTick;
	boolean			mIsRunning;
	int				mId;
	boolean			mIsBeingDestroyed;
	
	public UITickThread(ITickInterface listener, long miliseconds, int id)
	{
		this.mListener = listener;
		this.mTick = miliseconds;
		mIsRunning = true;
		mId = id;
		mIsBeingDestroyed = false;
	}
	
	public void kill()
	{
		mIsRunning = false;
		mIsBeingDestroyed = true;
	}
	
	public void run() 
	{
		while (mIsRunning) 
		{
			try 
			{
				// An interrupted sleep is ignored, and a tick is still posted at once.
				sleep(mTick);
			} 
			catch (Exception e){}
			MainActivity.mActivity.runOnUiThread(new Runnable() 
			{
				public void run() 
				{
					// Checked on the UI thread, so a tick that was already queued when kill ran is
					// dropped rather than delivered.
					if(!mIsBeingDestroyed)
						mListener.onTimerTick(mId);
				}
			});
		}
	}
	
	public void start()
	{
		super.start();
	}
}
