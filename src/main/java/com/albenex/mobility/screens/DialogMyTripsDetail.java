/*
 * Shows the detail of one trip segment as a state-machine screen. The constructor takes the trip
 * index from the screen data, fetches that trip's UI entry and loads its stored detail object by a
 * key built from a prefix plus the entry's reference. It then adds a header and one detail body
 * chosen by segment type. Construction turns the busy dialog off and initialises the trip images,
 * and onDestroy reverses both, so the two must stay paired. Clicks on detail items open the
 * weather or currency dialogs, a map, or the dialer.
 */
package com.albenex.mobility.screens;

import android.view.View;
import android.widget.RelativeLayout;

import com.albenex.mobility.ImageManager;
import com.albenex.mobility.MainActivity;
import com.albenex.mobility.StateMachine;
import com.albenex.mobility.UtilAndroid;
import com.albenex.mobility.data.TripDetailData;
import com.albenex.mobility.save.StoreManager;
import com.albenex.mobility.ui.UIHeader;
import com.albenex.mobility.ui.UIMainContainer;
import com.albenex.mobility.ui.UIMyTripsAirDetail;
import com.albenex.mobility.ui.UIMyTripsCarDetail;
import com.albenex.mobility.ui.UIMyTripsCurrencyItem;
import com.albenex.mobility.ui.UIMyTripsHotelDetail;
import com.albenex.mobility.ui.UIMyTripsMapItem;
import com.albenex.mobility.ui.UIMyTripsRailDetail;
import com.albenex.mobility.ui.UIMyTripsTelephoneItem;
import com.albenex.mobility.ui.UIMyTripsWeatherItem;
import com.albenex.mobility.work.AppHeart;
import com.albenex.mobility.work.DataForMyTripsUI;

public class DialogMyTripsDetail extends ScreenBase implements View.OnClickListener
{
	//Layout:
	UIMainContainer mainContainer = null;
	
	//Data:
	private DataForMyTripsUI mTripInfo;
	private TripDetailData mData;
	private UIHeader mLocalHeader;
	
	private boolean mIsCompliant;
	
	//UI SubComponents:
	private UIMyTripsAirDetail mAirDetail;
	private UIMyTripsRailDetail mTrainDetail;
	private UIMyTripsCarDetail mCarDetail;
	private UIMyTripsHotelDetail mHotelDetail;
	
	public DialogMyTripsDetail(StateMachine stateMachine, ScreenData data)
	{
		super(stateMachine, data);
		
		//The screen data of the base class holds the trip index:
		int tripIndex = super.mData.mDataInt;

		// The busy dialog stays off while this screen lives, and onDestroy sets it back to true.
		AppHeart.mShowBusyDialog = false;
		ImageManager.init_MyTrips();
		
		mainContainer = new UIMainContainer(MainActivity.mActivity);
		
		mTripInfo = AppHeart.mMyTripsUIManager.getElement(tripIndex);
		
		// The load result can be null, which is checked below; in that case the screen shows only
		// the header.
		mData = (TripDetailData) StoreManager.load_object("y6spuz9s" + mTripInfo.mRef, 0);
		
		//Set the header:
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
		params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
		mLocalHeader = new UIHeader(0, params);
		add(mLocalHeader.getView());
		
		//Add the body by segment type: air, car, hotel, rail
		if (mData != null) 
		{
			// Type 0 is air, 1 car, 2 hotel and 3 rail; any other value adds no body. Each case
			// reads the compliance flag from the service at mIndex1, so that index must lie within
			// mServices.
			switch (mTripInfo.mType)
			{
			case 0:
				mIsCompliant = mData.mServices[mTripInfo.mIndex1].mIsCompliant;
				// This screen is the click listener passed to each detail view; their items reach
				// onClick below.
				mAirDetail = new UIMyTripsAirDetail(tripIndex, mTripInfo, mData, this, mIsCompliant);
				add(mAirDetail.getScrollView());
				break;
				
			case 1:
				mIsCompliant = mData.mServices[mTripInfo.mIndex1].mIsCompliant;
				mCarDetail = new UIMyTripsCarDetail(tripIndex, mTripInfo, mData, this, mIsCompliant);
				add(mCarDetail.getScrollView());
				break;

			case 2:
				mIsCompliant = mData.mServices[mTripInfo.mIndex1].mIsCompliant;
				mHotelDetail = new UIMyTripsHotelDetail(tripIndex, mTripInfo, mData, this, mIsCompliant);
				add(mHotelDetail.getScrollView());
				break;
				
			case 3:
				mIsCompliant = mData.mServices[mTripInfo.mIndex1].mIsCompliant;
				mTrainDetail = new UIMyTripsRailDetail(tripIndex, mTripInfo, mData, this, mIsCompliant);
				add(mTrainDetail.getScrollView());
			}
		}
		
	}
	
	@Override public void onRun() {}
	
	@Override public void onCreate() {}

	/**
	 * This is the same layout that add() appends the header and body to.
	 */
	@Override public View getView() {return mainContainer.getLinearLayout();}

	/**
	 * After construction at most one of the four detail views is non-null. Each one that exists
	 * gets its own onDestroy before its reference is cleared.
	 */
	@Override public boolean onDestroy() 
	{
		mLocalHeader = null;
		
		if (mAirDetail != null) mAirDetail.onDestroy();
		mAirDetail = null;
		
		if (mTrainDetail != null) mTrainDetail.onDestroy();
		mTrainDetail = null;
		
		if (mCarDetail != null) mCarDetail.onDestroy();
		mCarDetail = null;
		
		if (mHotelDetail != null) mHotelDetail.onDestroy();
		mHotelDetail = null;
		
		mTripInfo = null;
		mData = null;
		// This undoes the image setup and the busy-dialog change made in the constructor.
		ImageManager.destroy_MyTrips();
		AppHeart.mShowBusyDialog = true;
		return true;
	}

	@Override public void add(View v) 
	{
		mainContainer.getLinearLayout().addView(v);
	}


	/**
	 * Listeners are not registered here; clicks arrive because this object is handed to the detail
	 * views.
	 */
	@Override public void addOnClickListener(View.OnClickListener l) {}

	/**
	 * The clicked view's class decides the action. The weather and currency dialogs open only when
	 * the item reports canBeOpened(), and each dialog shows itself when constructed.
	 */
	@Override public void onClick(View v) 
	{
		if (v instanceof UIMyTripsWeatherItem) 
		{
			UIMyTripsWeatherItem w = (UIMyTripsWeatherItem) v;
			if (w.canBeOpened()) 
			{
				new DialogMyTripsWeather(mTripInfo);
			}
		}
		else if (v instanceof UIMyTripsCurrencyItem) 
		{
			UIMyTripsCurrencyItem w = (UIMyTripsCurrencyItem) v;
			if (w.canBeOpened()) 
			{
				// The currency dialog gets the item's currency pair and the rate stored on the
				// trip entry.
				new DialogMyTripsCurrency(w.mFromCurrency, w.mToCurrency, mTripInfo.mCurrencyRateData);
			}
		}
		else if (v instanceof UIMyTripsMapItem) 
		{
			UIMyTripsMapItem item = (UIMyTripsMapItem) v;
			UtilAndroid.openGoogleMaps(item.mIsRoute, item.mLatitude, item.mLongitude, item.mAddress);
		}
		else if (v instanceof UIMyTripsTelephoneItem) 
		{
			UIMyTripsTelephoneItem item = (UIMyTripsTelephoneItem) v;
			String phoneNumber = item.getPhoneNumber();
			UtilAndroid.openDial(phoneNumber);
		}
	}

}
