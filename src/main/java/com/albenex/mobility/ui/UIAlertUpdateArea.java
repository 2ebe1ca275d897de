/*
 * Builds a vertical strip, placed under a given view in a RelativeLayout parent, that holds a
 * padded text box showing a list of messages one at a time. With more than one message, a Handler
 * swaps the text every DELAY_BETWEN_MESSAGES milliseconds, and an attach-state listener stops that
 * rotation on detach and restarts it on attach. Callers add getView() to their layout and use
 * getId() to place other views relative to it.
 */
package com.albenex.mobility.ui;

import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.albenex.mobility.FontCustom;
import com.albenex.mobility.MainActivity;
import com.albenex.mobility.R;
import com.albenex.mobility.UtilAndroid;

import java.util.List;

//=========================================================================================
public class UIAlertUpdateArea
{
	/**
	 * The outer height is 10 + 120 + 15 = 145 units: top padding, text area, then bottom padding.
	 */
	public final static int ALERT_UPDATE_AREA_HEIGHT = 120; 
	public final static int BOTTOM_VERTICAL_PADDING = 15;
	public final static int TOP_VERTICAL_PADDING = 10;
	/**
	 * Ten seconds between message changes.
	 */
	public final static int DELAY_BETWEN_MESSAGES = 10000;
		
	//-----------------------------------------------------------------------------------------
	private List<String> mListOfMessages;
	/**
	 * Index of the message currently shown.
	 */
	private int mListCounter;
	private TextView mAlertUpdateArea;
	private LinearLayout mMainLayout;
	
	//-----------------------------------------------------------------------------------------
	public UIAlertUpdateArea( int topViewId, int Width, List<String> listOfMessages)
	{
		mListOfMessages = listOfMessages;
				
		// Main Layout ------------------------------
		mMainLayout = new LinearLayout(MainActivity.mActivity);
		
		mMainLayout.setOrientation(LinearLayout.VERTICAL);
		mMainLayout.setBackgroundColor(UtilAndroid.getColor(R.color.color_android_text_white));
		
		RelativeLayout.LayoutParams mainLayoutParams = new RelativeLayout.LayoutParams(Width, BOTTOM_VERTICAL_PADDING + TOP_VERTICAL_PADDING + ALERT_UPDATE_AREA_HEIGHT );
		// The BELOW and CENTER_HORIZONTAL rules only take effect when the parent is a
		// RelativeLayout that contains topViewId.
		mainLayoutParams.addRule(RelativeLayout.BELOW, topViewId);
		mainLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
		mMainLayout.setLayoutParams(mainLayoutParams);
		
		// Each view takes the next value of the shared UI_ID counter, which is incremented before
		// being read, so views built in the same sequence get distinct ids.
		UI_ID.increaseCounter();
		mMainLayout.setId(UI_ID.getCounter());
		
		//give some space over the update alert area
		UILineSeparator topSeparatorLine = new UILineSeparator(UIMainMenuPage.MENU_PAGE_WIDTH, TOP_VERTICAL_PADDING, 0, UtilAndroid.getColor(R.color.color_android_text_white));
		UI_ID.increaseCounter();
		topSeparatorLine.setId(UI_ID.getCounter());
		mMainLayout.addView(topSeparatorLine.getView());
		
		mAlertUpdateArea = new TextView(MainActivity.mActivity);
		mAlertUpdateArea.setLayoutParams(new LinearLayout.LayoutParams(Width, ALERT_UPDATE_AREA_HEIGHT));
		mAlertUpdateArea.setTypeface(FontCustom.FONT_SMALL.getTypeface());
		mAlertUpdateArea.setTextColor(UtilAndroid.getColor(R.color.color_android_text_white));
		mAlertUpdateArea.setBackgroundColor(UtilAndroid.getColor(R.color.color_nd_main_menu_button));
		mAlertUpdateArea.setTextSize(FontCustom.FONT_SMALL.getSize());
		mAlertUpdateArea.setScrollContainer(true);
		mAlertUpdateArea.setGravity(Gravity.CENTER);
		
		this.mListCounter = 0;
		// The list must hold at least one message, because get(0) on an empty list throws
		// IndexOutOfBoundsException.
		mAlertUpdateArea.setText(this.mListOfMessages.get(mListCounter));
		
		// rotate through the messages periodically
		if(this.mListOfMessages.size() > 1)
		{
			// The no-argument Handler binds to the calling thread's Looper, so the constructor
			// must run on a thread that has one, normally the UI thread.
			final Handler handler = new Handler();
			final Runnable rotateMessages = new Runnable() 
			{
				@Override
				public void run() 
				{
					mListCounter++;
					// Example with three messages: index 2 goes to 3, which equals the size, so it
					// wraps back to 0.
					if(mListCounter >= mListOfMessages.size() )
					{
						mListCounter = 0;
					}
					mAlertUpdateArea.setText(mListOfMessages.get(mListCounter));
					 			             
					// The runnable re-posts itself, which keeps the rotation going indefinitely.
					handler.postDelayed(this, DELAY_BETWEN_MESSAGES);
			    }
			  };
			handler.postDelayed(rotateMessages, DELAY_BETWEN_MESSAGES);
			// The rotation runs only while the area is on screen.
			mMainLayout.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener()
			{
				@Override
				public void onViewAttachedToWindow(View v)
				{
					// Removing the pending run before re-posting keeps at most one rotation
					// queued, so re-attaching never speeds up the rotation.
					handler.removeCallbacks(rotateMessages);
					handler.postDelayed(rotateMessages, DELAY_BETWEN_MESSAGES);
				}

				@Override
				public void onViewDetachedFromWindow(View v)
				{
					// Removing the pending run on detach stops updates to a view that is off
					// screen.
					handler.removeCallbacks(rotateMessages);
				}
			});
		}
				
		UI_ID.increaseCounter();
		mAlertUpdateArea.setId(UI_ID.getCounter());
		mMainLayout.addView(mAlertUpdateArea);
		
		//give some space under the update alert area
		UILineSeparator bottomSeparatorLine = new UILineSeparator(UIMainMenuPage.MENU_PAGE_WIDTH, BOTTOM_VERTICAL_PADDING, 0, UtilAndroid.getColor(R.color.color_android_text_white));
		UI_ID.increaseCounter();
		bottomSeparatorLine.setId(UI_ID.getCounter());
		mMainLayout.addView(bottomSeparatorLine.getView());		
	}
	
	//-----------------------------------------------------------------------------------------
	public int getId()
	{
		// Id of the outer layout, which other views use to position themselves below or beside
		// this area.
		return mMainLayout.getId();
	}
	
	//-----------------------------------------------------------------------------------------
	public View getView()
	{
		return mMainLayout;
	}

	
}
