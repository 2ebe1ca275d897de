/*
 * Touch listener that turns a horizontal swipe into a page change on UIMainMenuContent. It stores
 * where the finger went down, compares that with where it lifted, and acts only when the
 * horizontal distance exceeds MIN_DISTANCE. A rightward swipe calls decreaseCurrentPage and a
 * leftward swipe calls increaseCurrentPage.
 */
package com.albenex.mobility.ui;

import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

public class GestureDetectorTouchListenerBased implements View.OnTouchListener
{

	/**
	 * Distance in view coordinate units; the swipe must be strictly longer than this.
	 */
	static final int MIN_DISTANCE = 100;
	private float downX, downY, upX, upY;

	private UIMainMenuContent mParent;

	//--------------------------------------------------------------------------------------
	public GestureDetectorTouchListenerBased(UIMainMenuContent parentView)
	{
		mParent = parentView;
	}

	//--------------------------------------------------------------------------------------
	@Override
	public boolean onTouch(View view, MotionEvent motionEvent)
	{
		boolean result = false;
		switch (motionEvent.getAction())
		{
		case MotionEvent.ACTION_DOWN: 
			{
				downX = motionEvent.getX();
				downY = motionEvent.getY();
				Log.i("Swipe", "id=" + view.getId() + ",down = " +downX + "," +downY);
				// Consuming ACTION_DOWN is what makes Android deliver the matching ACTION_UP to
				// this listener.
				result = true;
				break;
			}
		case MotionEvent.ACTION_UP: 
			{
				upX = motionEvent.getX();
				upY = motionEvent.getY();

				Log.i("Swipe", "id=" + view.getId() + "up =  " +upX + "," +upY);

				// Example: down at x=300 and up at x=150 gives deltaX=150, which is over 100, so
				// the page is increased; up at x=450 gives -150, so the page is decreased.
				float deltaX = downX - upX;
				float deltaY = downY - upY;

				// swipe horizontal?
				if (Math.abs(deltaX) > MIN_DISTANCE) 
				{
					// left or right
					if(deltaX < 0) 
					{ 
						mParent.decreaseCurrentPage(-1);
						result = true;
					}
					else if(deltaX > 0) 
					{ 
						mParent.increaseCurrentPage(-1);
						result = true;
					}
				}
				else 
				{
					Log.i("Swipe", "Swipe was only " + Math.abs(deltaX) + " long, need at least " + MIN_DISTANCE);
					result = true;
				}
				break;
			}
		}
		// Actions other than down and up, such as move, return false.
		return result;
	}
}
