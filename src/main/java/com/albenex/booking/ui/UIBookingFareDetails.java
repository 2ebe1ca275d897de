/*
 * Builds a scrollable screen with the details of the fare the user picked for one search result.
 * The constructor finds the current result in shared global data through the overview id and that
 * overview's stored index, takes the fare at the selected fare index, and writes that fare's id
 * back into shared data. It inflates the header layout, appends the body layout inside the main
 * linear layout, then fills text views for title, cabin class, compliance, fare type, price and
 * restriction label. A flag on the fare chooses between showing cancellation and modification
 * terms or free-text remarks. Two buttons either move to the alternate fares screen or select the
 * flight.
 */
package com.albenex.booking.ui;

import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.albenex.booking.data.SharedData;
import com.albenex.booking.util.BookingUtil;
import com.albenex.mobility.MainActivity;
import com.albenex.mobility.R;
import com.albenex.mobility.ScreenState;
import com.albenex.mobility.UtilAndroid;
import com.albenex.mobility.screens.ScreenData;
import com.albenex.mobility.ui.UICustomView;
import com.albenex.mobility.work.AppHeart;
import com.albenex.openkds.frontend.shared.transport.Changeability;
import com.albenex.openkds.frontend.shared.transport.FareInfo;
import com.albenex.openkds.frontend.shared.transport.FareInfoCourse;
import com.albenex.openkds.frontend.shared.transport.Refundability;
import com.albenex.openkds.frontend.shared.transport.Restriction;
import com.albenex.openkds.frontend.shared.transport.SearchResultItem;

import java.util.List;

public class UIBookingFareDetails extends UICustomView
{
	private UIHeaderProgressBar mHeader;

	private ScrollView mMainScrollView;
	private LinearLayout mLayoutMain;
	
	// Data
	private boolean		mIsCompliant;
	
	// Constructors
	
	public UIBookingFareDetails(ScreenData screenData, RelativeLayout.LayoutParams layoutParams)
	{
		super(screenData, layoutParams);
		SearchResultItem item = null;
		// The overview id picks both the overview array slot and which entry of mIndex applies to
		// it, so both shared values must already point at an existing result or this line throws
		// before any view exists.
		item = SharedData.mData.mResponseData.mOverviews[SharedData.mGlobalInputData.mOverviewId].get(SharedData.mGlobalInputData.mIndex[SharedData.mGlobalInputData.mOverviewId]);
		mIsCompliant = item.getFares().get(SharedData.mData.mSelectedFareIndex).isIsCompliant();
		
		mLayoutParams = layoutParams;
		
		// Inflate saved xml layout
		mMainScrollView = (ScrollView) LayoutInflater.from(MainActivity.mActivity).inflate(R.layout.ui_booking_flight_details_header, null);
		mMainScrollView.setLayoutParams(mLayoutParams);
		mLayoutMain = (LinearLayout) mMainScrollView.findViewById(R.id.ll_main);
		
		// Publishes the displayed fare's id into shared data next to the selected fare index it
		// came from.
		SharedData.mData.mSelectedFareId = item.getFares().get(SharedData.mData.mSelectedFareIndex).getFareId();
		
		// Header and body must be built before the add methods run, because those look up views
		// such as tv_cabin_class_value inside mLayoutMain that exist only once the body layout has
		// been added to it.
		createHeader();
		createBody();
		
		addDataToTitle(item);
		addCabinClassName(item);
		addIsCompliant();
		addFareTypeValue(item);
		addFarePrice(item);
		addFareDetails(item);
		FareInfo fareInfo = item.getFares().get(SharedData.mData.mSelectedFareIndex);
		// The two branches are exclusive: when remarks are shown, addFreeRemarks hides the
		// cancellation and modification block, so the course restrictions are never read.
		if(!fareInfo.isDisplayFreeRemarksAsRestriction() ) // if not display free remarks
		{
			addValuesModification(fareInfo);
			addValuesCancellation(fareInfo);
		}
		else // Display free remarks
		{
			addFreeRemarks(fareInfo);
		}
		createButtonsStates();
		createButtonsListeners();
	}
	
	//Methods

	@Override
	protected void addElements()
	{
		
	}
	
	private void addCabinClassName(SearchResultItem item)
	{
		TextView tvCabinValue = (TextView)mLayoutMain.findViewById(R.id.tv_cabin_class_value);
		
		tvCabinValue.setText(BookingUtil.getCabinClassName(item, SharedData.mData.mSelectedFareIndex));
	}
	
	private void addDataToTitle(SearchResultItem item)
	{
		String bookingTitle = null;
		
		TextView name = (TextView)mMainScrollView.findViewById(R.id.tv_title);
		// The title is built only from the segments of the first availability; an empty
		// availability list makes get(0) throw.
		bookingTitle =  BookingUtil.getFlightName(item.getAvailabilities().get(0).getSegments(), true);
			
		name.setText(bookingTitle);
	}
	
	private void addFareDetails(SearchResultItem item)
	{
		TextView tvAllowanceLabel = (TextView)mLayoutMain.findViewById(R.id.tv_fare_restriction_label);
		
		tvAllowanceLabel.setText(BookingUtil.getFareRestrictionLabel(item, SharedData.mData.mSelectedFareIndex));
	}
	
	private void addFarePrice(SearchResultItem item)
	{
		TextView tvPriceValue = (TextView)mLayoutMain.findViewById(R.id.tv_price_value);
		
		// mType 0 shows the one-way price and 1 shows the value from getPrice; any other value
		// leaves the price text as the layout defines it.
		if (SharedData.mType == 0)
		{
			tvPriceValue.setText(BookingUtil.getPrice(item.getFares().get(SharedData.mData.mSelectedFareIndex).getOneWayPrice(), false));
		}
		else if (SharedData.mType == 1)
		{
			tvPriceValue.setText(BookingUtil.getPrice(item.getFares().get(SharedData.mData.mSelectedFareIndex).getPrice(), false));
		}
	}
	
	private void addFareTypeValue(SearchResultItem item)
	{
		TextView  tvFareTypeValue = (TextView)mLayoutMain.findViewById(R.id.tv_fare_type_value);
		
		// Displays the enum constant's name unchanged, not a localized string.
		tvFareTypeValue.setText(BookingUtil.getFareType(item, SharedData.mData.mSelectedFareIndex).name());
	}
	
	private void addIsCompliant()
	{
		TextView tvNonCompliant = (TextView) mLayoutMain.findViewById(R.id.tv_compliant);
		
		if (mIsCompliant)
		{
			tvNonCompliant.setText(UtilAndroid.getText(R.string.T_MY_TRIPS_COMPLIANT));
		}
		else
		{
			tvNonCompliant.setText(UtilAndroid.getText(R.string.T_MY_TRIPS_NON_COMPLIANT));
		}
	}
	
	@Override
	protected void createLayouts()
	{
		
	}
	
	private void createBody()
	{		
		LinearLayout bodyLl = (LinearLayout) LayoutInflater.from(MainActivity.mActivity).inflate(R.layout.ui_booking_fare_details_body, null);
		mLayoutMain.addView(bodyLl);
	}
	
	private void createButtonsListeners()
	{
		// The click waits 200 ms before changing the screen state; the Handler is created on the
		// thread running the click listener, so the Runnable runs on that same thread.
		final Button changeB = (Button) mMainScrollView.findViewById(R.id.b_change);
		changeB.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				new Handler().postDelayed(new Runnable()
				{

					@Override
					public void run()
					{
						AppHeart.mTheScreen.setState(ScreenState.SCREEN_BOOKING_ALTERNATE_FARES, null);
					}
				}, 200L);
			}
		});
		
		final Button selectB = (Button) mMainScrollView.findViewById(R.id.b_select);
		selectB.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				BookingUtil.actionSelectFlight();
			}
		});
	}
	
	@Override
	protected void createElements()
	{

	}

	private void createButtonsStates()
	{
		Button changeB = (Button) mMainScrollView.findViewById(R.id.b_change);
		Button selectB = (Button) mMainScrollView.findViewById(R.id.b_select);
	}
	
	private void createHeader()
	{
		// Both known types build an identical header with the arguments 25 and -1; any other mType
		// leaves mHeader unset.
		if (SharedData.mType == 0)
		{
			mHeader = new UIHeaderProgressBar(mMainScrollView, 25 ,-1);
		}
		else if (SharedData.mType == 1)
		{
			mHeader = new UIHeaderProgressBar(mMainScrollView, 25 ,-1);
		}
	}
	
	/**
	 * Turns one restriction's refundability into display text: Unknown, NonRefundable and
	 * Refundable map to fixed strings, RefundableWithPenalties shows the formatted cancellation
	 * fee, and any other value, including null, keeps BookingUtil.NOT_AVAILABLE.
	 */
	private String getCancellationMessage(Restriction restriction, FareInfo fai)
	{
		String mesage = BookingUtil.NOT_AVAILABLE;
		Refundability refundability = restriction.getIsRefundable();
		
		if (refundability == Refundability.Unknown)
		{
			mesage =  UtilAndroid.getText(R.string.T_BOOKING_FARE_UNKOWN);
		}
		else if (refundability == Refundability.NonRefundable)
		{
			mesage = UtilAndroid.getText(R.string.T_BOOKING_FARE_NON_REFUNDABLE);
		}
		else if (refundability == Refundability.RefundableWithPenalties)
		{
			mesage = BookingUtil.getPrice(restriction.getCancellationFee(), false);
		}
		else if (refundability == Refundability.Refundable)
		{
			mesage = UtilAndroid.getText(R.string.T_BOOKING_FARE_FREE);
		}
		return mesage;
	}
	
	/**
	 * Works like getCancellationMessage but reads changeability, and the penalty case shows the
	 * formatted modification fee instead of the cancellation fee.
	 */
	private String getModificationMessage(Restriction restriction, FareInfo fai)
	{
		String message = BookingUtil.NOT_AVAILABLE;
		Changeability refundability = restriction.getIsChangeable();
		
		if (refundability == Changeability.Unknown)
		{
			message =  UtilAndroid.getText(R.string.T_BOOKING_FARE_UNKOWN);
		}
		else if (refundability == Changeability.NonChangeable)
		{
			message = UtilAndroid.getText(R.string.T_BOOKING_FARE_NON_CHANGEABLE);
		}
		else if (refundability == Changeability.ChangeableWithPenalties)
		{
			message = BookingUtil.getPrice(restriction.getModificationFee(), false);
		}
		else if (refundability == Changeability.Changeable )
		{
			message = UtilAndroid.getText(R.string.T_BOOKING_FARE_FREE);
		}
		return message;
	}
	
	void addFreeRemarks(FareInfo fareInfo)
	{
		String remarks = "";
		List<String> strList = fareInfo.getFreeRemarks();
		// Joins the remarks with newlines between them but none at the end, so ["A","B","C"]
		// becomes "A\nB\nC"; a null or empty list leaves the text empty, though the remarks view
		// is still made visible.
		if (strList != null && strList.size() >= 1)
		{
			for (int i = 0; i < strList.size() - 1; i++)
			{
				remarks += strList.get(i) + "\n";
			}
			remarks += strList.get(strList.size() - 1);
		}
		// Hides the whole cancellation and modification section so only the remarks text appears
		// in its place.
		mLayoutMain.findViewById(R.id.ll_cancelation_and_modification).setVisibility(View.GONE);
		TextView tvFreeRemarks = (TextView)mLayoutMain.findViewById(R.id.tv_free_remarks);
		tvFreeRemarks.setVisibility(View.VISIBLE);
		tvFreeRemarks.setText(remarks);
	}
	
	void addValuesCancellation(FareInfo fareInfo)
	{
		// Only the first fare course is read; its before-departure and after-departure
		// restrictions fill two separate value views, and an empty course list makes get(0) throw.
		FareInfoCourse fareInfoCourse = fareInfo.getFareCourses().get(0);
		//Cancellation data
		String cancellationValue = getCancellationMessage(fareInfoCourse.getRestrictionBeforeDeparture(), fareInfo);
		TextView tvValue = (TextView)mLayoutMain.findViewById(R.id.tv_cancellation_before_value);
		tvValue.setText(cancellationValue);
		cancellationValue = getCancellationMessage(fareInfoCourse.getRestrictionAfterDeparture(), fareInfo);
		tvValue = (TextView)mLayoutMain.findViewById(R.id.tv_cancellation_after_value);
		tvValue.setText(cancellationValue);
	}
	
	void addValuesModification(FareInfo fareInfo)
	{
		// Fills the modification before and after values from the same first fare course that
		// addValuesCancellation reads.
		FareInfoCourse fareInfoCourse = fareInfo.getFareCourses().get(0);
		//Modification data
		String modificationValue = getModificationMessage(fareInfoCourse.getRestrictionBeforeDeparture(), fareInfo);
		TextView tvValue = (TextView)mLayoutMain.findViewById(R.id.tv_modification_before_value);
		tvValue.setText(modificationValue);
		modificationValue = getModificationMessage(fareInfoCourse.getRestrictionAfterDeparture(), fareInfo);
		tvValue = (TextView)mLayoutMain.findViewById(R.id.tv_modification_after_value);
		tvValue.setText(modificationValue);
	}		
	
	@Override
	public int getId()
	{
		// The screen's id is the id of its root scroll view, which is also the view handed out by
		// getView.
		return mMainScrollView.getId();
	}

	@Override
	public View getView()
	{
		return mMainScrollView;
	}
	
	public void init()
	{
		
	}

}
