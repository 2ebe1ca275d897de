/*
 * Builds a vertical panel around a scrollable trip list and fills it with a loading spinner, one
 * row per trip, or an empty-list message. The choice depends on whether MyTripsAsyncLoader is busy
 * and on the trip count held by AppHeart.mMyTripsUIManager. The outer class owns the coloured
 * container, and the inner MyList owns the ScrollView and the linear layout whose children it
 * replaces. Every scroll is mirrored into the static mScrollY, so a position read from one
 * instance can later be passed to scrollToY on a rebuilt control.
 */
package com.albenex.mobility.ui;

import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.albenex.mobility.FontCustom;
import com.albenex.mobility.MainActivity;
import com.albenex.mobility.R;
import com.albenex.mobility.UtilAndroid;
import com.albenex.mobility.work.AppHeart;
import com.albenex.mobility.work.MyTripsAsyncLoader;

public final class UIMyTripsListControl
{
	/**
	 * Static, so it is shared by every instance and outlives any one control; it is written only
	 * by MyList's onScrollChanged override and holds the last vertical offset in pixels.
	 */
	public static int		mScrollY					= 0;

	MyList					myList						= null;
	LinearLayout			mMainLayout					= new LinearLayout(MainActivity.mActivity);

	//---------------------------------------
	public UIMyTripsListControl(int queryId, RelativeLayout.LayoutParams rl)
	{
		mMainLayout.setOrientation(LinearLayout.VERTICAL);
		mMainLayout.setLayoutParams(rl);
		mMainLayout.setBackgroundColor(UtilAndroid.getColor(R.color.color_general_blue_light1));

		// Must run before the addView below, because myList is null until initialiseComponents
		// creates it.
		initialiseComponents();

		mMainLayout.addView(myList.getView());

		refreshList();
	}

	//---------------------------------------
	private void initialiseComponents()
	{
		myList = new MyList();
	}

	//---------------------------------------
	public View getView()
	{
		return mMainLayout;
	}

	//---------------------------------------
	public void refreshList()
	{
		// Four outcomes: busy with no trips shows only the spinner; busy with trips keeps the
		// spinner and appends rows below it because setList(false) does not clear; idle with trips
		// clears and shows only rows; idle with no trips shows the message.
		boolean isWorking = MyTripsAsyncLoader.isWorking();
		if (isWorking)
			myList.setSpinner();

		int dataSize = 0;
		// A null manager or a count of zero or less leaves dataSize at 0, so neither case can
		// reach setList.
		if (AppHeart.mMyTripsUIManager != null && AppHeart.mMyTripsUIManager.getCount() > 0)
			dataSize = AppHeart.mMyTripsUIManager.getCount();
		if (dataSize > 0)
			myList.setList(!isWorking);
		else if (!isWorking) 
			myList.setMessage();
	}
	
	//---------------------------------------
	public void scrollToY(final int y)
	{
		if (myList != null)
			myList.scrollToY(y);
	}

	//=========================================================
	private class MyList
	{
		/**
		 * Anonymous subclass, so every scroll change, user-driven or from scrollTo, updates the
		 * shared static offset.
		 */
		private ScrollView	mMainScrollView	= new ScrollView(MainActivity.mActivity)
		{
			@Override
			protected void onScrollChanged(int x, int y, int oldx, int oldy)
			{
				super.onScrollChanged(x, y, oldx, oldy);

				UIMyTripsListControl.mScrollY = y;
			}
		};
		private LinearLayout	mMainLayout;

		private UIMyTripsItem[]	mList;

		//---------------------------------------
		public MyList()
		{
			mMainScrollView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.WRAP_CONTENT));
			mMainLayout = new LinearLayout(MainActivity.mActivity);
			mMainLayout.setOrientation(LinearLayout.VERTICAL);
			mMainLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.WRAP_CONTENT));
			mMainScrollView.addView(mMainLayout);
		}

		//---------------------------------------
		public ScrollView getView()
		{
			return mMainScrollView;
		}

		//---------------------------------------
		public void scrollToY(final int y)
		{
			(new Handler()).post(new Runnable()
			{
				// Posting through a new Handler on the calling thread runs the scroll after
				// messages already queued, such as layout of rows just added, so the target offset
				// is not clamped against content that has not been measured yet.
				public void run()
				{
					if (mMainScrollView != null)
					{
						mMainScrollView.scrollTo(0, y);
					}
				}
			});
		}

		//---------------------------------------
		public void setList(boolean removeView)
		{
			// When false, existing children such as the spinner stay and the rows are appended
			// after them.
			if (removeView)
				mMainLayout.removeAllViews();
			// One UIMyTripsItem per trip, each given its index i and followed by a one-pixel
			// separator; for example, 3 trips add 6 child views.
			mList = new UIMyTripsItem[AppHeart.mMyTripsUIManager.getCount()];
			for (int i = 0; i < AppHeart.mMyTripsUIManager.getCount(); i++)
			{
				mList[i] = new UIMyTripsItem(null, i, false);
				mMainLayout.addView(mList[i].getView());
				UILineSeparator sl = new UILineSeparator(-1,
						1, 0, UtilAndroid
								.getColor(R.color.color_my_trips_separator_line));
				mMainLayout.addView(sl.getView());
			}
		}

		//---------------------------------------
		public void setMessage()
		{
			// Clearing first ensures the message is the only content, even when rows or a spinner
			// were shown before.
			mMainLayout.removeAllViews();
			UIMessageItem mi = new UIMessageItem(R.string.T_EMPTY_MY_TRIPS_LIST,
					FontCustom.FONT_NORMAL);
			mMainLayout.addView(mi.getView());
		}
		
		//---------------------------------------
		public void setSpinner()
		{
			// Clears any earlier rows, so setList(false) called right after leaves the spinner and
			// its separator at the top.
			mMainLayout.removeAllViews();
			UISpinnerItem mi = new UISpinnerItem(R.string.T_LOADING_MESSAGE,
					FontCustom.FONT_NORMAL);
			mMainLayout.addView(mi.getView());
			UILineSeparator sl = new UILineSeparator(-1,
					1, 0, UtilAndroid
							.getColor(R.color.color_my_trips_separator_line));
			mMainLayout.addView(sl.getView());
		}
	}
}
