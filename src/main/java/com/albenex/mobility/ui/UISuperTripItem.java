/*
 * Renders one supervised trip as a list row or a detail view, showing name, travelers, estimated
 * and booked cost, service icons and an animated status icon. createView inflates the layout and
 * fills it through updateContent and updateServiceIcons. Only the list variant then wires the
 * checkbox, the tag, the click handler and the status through checkStatus. Status changes go
 * through setUIStatus into the shared SuperTripDetailData, then invalidate and checkStatus, which
 * compare against mOldStatus so the animation and checkbox change only when the status really
 * changed. A click reads the key stored in the view's tag and, after a short delay, opens either a
 * web supervisor dialog or a details screen.
 */
package com.albenex.mobility.ui;

import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.albenex.mobility.ImageManager;
import com.albenex.mobility.MainActivity;
import com.albenex.mobility.R;
import com.albenex.mobility.UtilAndroid;
import com.albenex.mobility.common.Util;
import com.albenex.mobility.data.SuperTripDetailData;
import com.albenex.mobility.data.TripTravelerInfo;
import com.albenex.mobility.screens.ScreenData;
import com.albenex.mobility.screens.ScreenSupervision;
import com.albenex.mobility.screens.ScreenSupervisionDetails;
import com.albenex.mobility.work.SuperItemBase;
import com.albenex.neo.DialogWebSupervisor;

public final class UISuperTripItem extends SuperItemBase
{
	public	SuperTripDetailData	mData;
	private CheckBox    		mCheckBox;
	ImageView  					mStatusIcon;
	/**
	 * Last status applied by checkStatus; -1 matches none of its cases 0 to 4, so the next
	 * checkStatus call applies whichever of those the data holds.
	 */
	int 						mOldStatus;
	int 						mKey;
	boolean						mIsDetail;
	IconManager					mIconManager;
	/**
	 * Recomputed by checkIfDetailsHasButtons each time a click is handled, just before the next
	 * screen opens.
	 */
	boolean						mDetailsHasButtons;
	ScreenSupervision			mParent;
	View						mView;
	
	public UISuperTripItem(ScreenSupervision parent, boolean createCheck, SuperTripDetailData data, int key, boolean isDetail)
	{		
		super(0);
		mParent = parent;
		mData = data;
		mKey = key;
		mIsDetail = isDetail;
		mOldStatus = -1;
	}
	
	private void setListener()
	{
		mView.setOnClickListener(new View.OnClickListener()
		{			
			@Override
			public void onClick(View v)
			{
				// The click is acted on 200 ms later, but the tag is read now, so the Runnable
				// sees the ScreenData that setTag stored, with mKey in mDataInt2.
				Handler handler = new Handler();
				final ScreenData sc = (ScreenData)v.getTag();
				handler.postDelayed(new Runnable()
				{
					@Override
					public void run()
					{
						// Computed at click time because the status may have changed since the row
						// was built.
						checkIfDetailsHasButtons();
						// A Neo trip whose status allows buttons opens the web dialog with its URL
						// and id; every other case opens the details screen, and the flag tells
						// that screen whether to show buttons.
						if(mData.mIsNeo && mDetailsHasButtons)
						{
							new DialogWebSupervisor(mData.mNeoURL, mData.mId, mParent);
						}
						else
						{
							new ScreenSupervisionDetails(mDetailsHasButtons, mParent, sc);
						}
					}
				}, 200);
			}
		});
	}
	
	private void setTag()
	{
		ScreenData scTag =  new ScreenData(0);
		// The key goes in mDataInt2, and the click handler passes the whole ScreenData on to
		// ScreenSupervisionDetails.
		scTag.mDataInt2 = mKey;
		mView.setTag(scTag);
	}
	
	private void updateCheckBox()
	{
		mCheckBox = (CheckBox)mView.findViewById(R.id.sti_check);
		// state 0 means checked, 1 unchecked
		mCheckBox.setChecked(mState == 0);
		mCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
		{
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) 
			{				
				mState = isChecked ? 0 : 1;
			}
		});
	}
	
	private void updateServiceIcons()
	{
		
		// Each service that is present takes the slot returned by getNextSlot, in the fixed order
		// air, car, rail, hotel; reset is called once all four flags have been checked.
		if(mData.mHasAir)
			((ImageView)mIconManager.getNextSlot()).setImageDrawable(ImageManager.mSuperAir);
		if(mData.mHasCar)
			((ImageView)mIconManager.getNextSlot()).setImageDrawable(ImageManager.mSuperCar);
		if(mData.mHasRail)
			((ImageView)mIconManager.getNextSlot()).setImageDrawable(ImageManager.mSuperTrain);
		if(mData.mHasHotel)
			((ImageView)mIconManager.getNextSlot()).setImageDrawable(ImageManager.mSuperHotel);
		mIconManager.reset();
		
	}
	
	public void checkIfDetailsHasButtons()
	{
		// Any status outside 0 to 4 keeps this default of true; statuses 0 and 2 allow buttons,
		// while 1, 3 and 4 do not.
		mDetailsHasButtons = true;
		switch (mData.mUIStatus) 
		{
			case 2:
				mDetailsHasButtons = true;
				break;
	
			case 3:
				mDetailsHasButtons = false;
				break;
				
			case 4:
				mDetailsHasButtons = false;
				break;
	
			case 1:
				mDetailsHasButtons = false;
				break;
				
			case 0:
				mDetailsHasButtons = true;
				break;
			}
	}
	
	@Override
	public void checkStatus()
	{
		// Skips all work when the status is unchanged, so repeated invalidate calls neither
		// restart the animation nor reset the checkbox.
		if(mData.mUIStatus != mOldStatus)
		{
			final UIIntValue animationId = new UIIntValue();
			animationId.mValue = -1;
			// Status 2 animates and shows the checkbox; 1, 3 and 4 animate and hide it; 0 only
			// shows it and leaves the icon background as it was. Every case passes 0, which
			// setCheckStatus turns into unchecked because 0 == 1 is false.
			switch (mData.mUIStatus) 
			{
			case 2:
				animationId.mValue = R.anim.super_item_error;
				setCheckStatus(0, true);
				break;

			case 3:
				animationId.mValue = R.anim.super_item_approved;
				setCheckStatus(0, false);
				break;
				
			case 4:
				animationId.mValue = R.anim.super_item_rejected;
				setCheckStatus(0, false);
				break;

			case 1:
				animationId.mValue = R.anim.super_item_loading;
				setCheckStatus(0, false);
				break;
				
			case 0:
				setCheckStatus(0, true);
				break;
			}	
			
			// The background is swapped and started in a posted Runnable instead of inline, so it
			// runs on a later pass of this thread's message loop.
			if(animationId.mValue != -1)
			{
				Handler handler = new Handler();
				handler.post(new Runnable() {
					
					@Override
					public void run()
					{
						mStatusIcon.setBackgroundResource(animationId.mValue);
						
						((AnimationDrawable)mStatusIcon.getBackground()).start();
					}
				});
			}
			mOldStatus = mData.mUIStatus;
		}
	}
	
	@Override
	public void createView(boolean isDetail) 
	{
		mIsDetail = isDetail;
		// Detail mode inflates the plain layout. The list variant inflates the layout with a
		// checkbox and sets the left padding of ll_sti to zero, keeping its other three paddings.
		if(mIsDetail)
			mView = (View)LayoutInflater.from(MainActivity.mActivity).inflate(R.layout.ui_super_trip_item, null);
		else
		{
			mView = (View)LayoutInflater.from(MainActivity.mActivity).inflate(R.layout.ui_super_trip_item_with_check, null);
			View llView = mView.findViewById(R.id.ll_sti);
			llView.setPadding(0, llView.getPaddingTop(), llView.getPaddingRight(), llView.getPaddingBottom());
		}
		mStatusIcon = (ImageView)mView.findViewById(R.id.ui_status);
		// Reset so that the checkStatus call below applies the status again to the newly inflated
		// icon and checkbox.
		mOldStatus = -1;
		mIconManager = new IconManager(mView);
		
		updateContent();
		updateServiceIcons();
		
		// Only the list variant gets a checkbox, tag, click handler and initial status. In detail
		// mode mCheckBox may stay null, which setCheckStatus checks for.
		if(!mIsDetail)
		{
			updateCheckBox();
			setTag();
			setListener();
			checkStatus();
		}
	}
	
	public int getKey() 
	{
		return mKey;
	}

	@Override
	public View getView()
	{
		return mView;
	}
	
	public void invalidate()
	{
		if(mData != null)
			checkStatus();
	}
	
	public void onDestroy()
	{
		if(mIconManager != null)
			mIconManager.onDestroy();
		mIconManager = null;
	}	
	
	@Override
	public void setCheckStatus(int checkStatus, boolean isVisible)
	{
		// Does nothing until updateCheckBox has found the checkbox. isVisible also sets the
		// enabled state, and a hidden box is INVISIBLE, so it keeps its space in the layout.
		if(mCheckBox != null)
		{
			// -1 leaves the checked state unchanged
			if(checkStatus != -1)
				mCheckBox.setChecked(checkStatus == 1);
			mCheckBox.setEnabled(isVisible);
			mCheckBox.setVisibility(isVisible ? View.VISIBLE : View.INVISIBLE);
		}
	}
	
	@Override
	public void setUIStatus(int status) 
	{
		// Writes into the data object itself, so anything else holding the same
		// SuperTripDetailData sees the new status.
		mData.mUIStatus = status;
		invalidate();
	}		

	public void updateContent()
	{
		// A non-compliant trip gets its own background, and further down its travelers text uses
		// the name colour.
		if(!mData.mIsCompliant)
			mView.setBackgroundResource(R.drawable.supervision_item_style_non_compliant);
		else
			mView.setBackgroundResource(R.drawable.supervision_item_style);
		
		TextView tv = (TextView)mView.findViewById(R.id.sti_name);
		tv.setTextColor(UtilAndroid.getColor(R.color.color_super_trip_name));
		tv.setText(mData.mName);				
		
		tv = (TextView)mView.findViewById(R.id.sti_travelers);
		TripTravelerInfo[] travelersInfo = mData.mTravelersInfo;
		String travelersText = "";
		// Two or more travelers give the first name, the "and" text, the count of the others and a
		// singular or plural word; three travelers give the first name, "and", 2 and the plural
		// word. Element 0 is read in every branch, so the array needs at least one entry.
		if(travelersInfo.length >= 2)
		{
			String textAnd = UtilAndroid.getText(R.string.T_SUPER_TRIP_NAME_AND);
			String textOtherS = UtilAndroid.getText(R.string.T_SUPER_TRIP_NAME_OTHER_S);
			String textOtherP = UtilAndroid.getText(R.string.T_SUPER_TRIP_NAME_OTHER_P);
			if(travelersInfo.length > 2)
				travelersText = travelersInfo[0].mUser.mFullName + " " +  textAnd + " " + (travelersInfo.length - 1) + " " + textOtherP;
			else
				travelersText = travelersInfo[0].mUser.mFullName + " " +  textAnd + " " + (travelersInfo.length - 1) + " " + textOtherS;
		}
		else
			travelersText = travelersInfo[0].mUser.mFullName;
		
		tv.setTextColor(mData.mIsCompliant ? UtilAndroid.getColor(R.color.color_super_trip_travelers) : UtilAndroid.getColor(R.color.color_super_trip_name));
		tv.setText(travelersText);
		
		tv = (TextView)mView.findViewById(R.id.sti_price);
		tv.setTextColor(UtilAndroid.getColor(R.color.color_super_trip_price));
		// Each cost line is the label, the amount formatted by Util.formatDoubleNumbers and the
		// currency code, joined by single spaces.
		tv.setText(UtilAndroid.getText(R.string.T_TOTAL_ESTIMATED_COST) + 
					" " + 
					Util.formatDoubleNumbers(mData.mPrice.mAmount) +
					" " + 
					mData.mPrice.mCurrencyCode);		
		
		tv = (TextView)mView.findViewById(R.id.sti_booked_price);
		tv.setTextColor(UtilAndroid.getColor(R.color.color_main_theme));
		tv.setText(UtilAndroid.getText(R.string.T_BOOKING_COST) + 
				" " + 
				Util.formatDoubleNumbers(mData.mBookedPrice.mAmount) +
				" " + 
				mData.mBookedPrice.mCurrencyCode);		
	}
}
