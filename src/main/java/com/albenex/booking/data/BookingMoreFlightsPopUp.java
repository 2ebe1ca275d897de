/*
 * Builds one tappable tile for a single fare of a flight, showing its price, a restriction label
 * and the cabin class. The constructor computes those three values up front from the FareInfo.
 * createView then inflates the tile, update fills its text views, and addListener wires the touch
 * handling, in that order because update stores the text views that the listener recolours. A
 * released touch records the fare in the shared booking state and moves to the flight details
 * screen.
 */
package com.albenex.booking.data;

import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.albenex.booking.util.BookingUtil;
import com.albenex.mobility.MainActivity;
import com.albenex.mobility.R;
import com.albenex.mobility.ScreenState;
import com.albenex.mobility.UtilAndroid;
import com.albenex.mobility.screens.ScreenData;
import com.albenex.mobility.work.AppHeart;
import com.albenex.openkds.frontend.shared.Price;
import com.albenex.openkds.frontend.shared.transport.Changeability;
import com.albenex.openkds.frontend.shared.transport.FareInfo;
import com.albenex.openkds.frontend.shared.transport.FareInfoCourse;
import com.albenex.openkds.frontend.shared.transport.FareInfoSegment;
import com.albenex.openkds.frontend.shared.transport.Refundability;
import com.albenex.openkds.frontend.shared.transport.TransportClass;

public class BookingMoreFlightsPopUp 
{
	FareInfo mFareInfo;
	public int mFareIndex;
	TextView mtvPrice, mtvType, mtvCabinClassName;
	/**
	 * When true, update draws the tile in its pressed colours from the start.
	 */
	public boolean mIsSelectedFromServer;
	/**
	 * Index of the search result in overview 3 that this tile selects when released.
	 */
	public int mKey;
	public View mView;;
	public Price mPrice;
	public String mRestrictionLabel;
	public String mCabinClassName;
	public int mMainSegmentIndex;
	public boolean mIsCompliant;
	
	
	/**
	 * Derived values are computed here once, so later changes to SharedData.mType do not alter
	 * what update displays; getCabinClassName needs mMainSegmentIndex, so that field is assigned
	 * before it runs.
	 */
	public BookingMoreFlightsPopUp(FareInfo fareInfo, int fareIndex, boolean isSelectedFromServer, int keyButton, int mainSegmentIndex)
	{
		mFareInfo = fareInfo;
		mFareIndex = fareIndex;
		mIsSelectedFromServer = isSelectedFromServer;
		mKey = keyButton;
		mMainSegmentIndex = mainSegmentIndex;
		mPrice = getPriceObject();
		mCabinClassName = getCabinClassName();
		mRestrictionLabel = getRestrictionLabel();
		mIsCompliant = mFareInfo.isIsCompliant();
	}
	
	public void addListener()
	{
		//listener
		mView.setOnTouchListener(new View.OnTouchListener() 
		{   
		    @Override
		    public boolean onTouch(View v, MotionEvent event) 
		    {
		    	// Pressing darkens the background (blue when compliant, the dark non-compliant
		    	// colour otherwise) and turns all three texts white.
		    	if (event.getAction() == MotionEvent.ACTION_DOWN)
		    	{
		    		if (mIsCompliant)
		    		{
		    			mView.setBackgroundColor(UtilAndroid.getColor(R.color.color_more_flights_blue));
			    		mtvPrice.setTextColor(UtilAndroid.getColor(R.color.color_android_text_white));
			    		mtvType.setTextColor(UtilAndroid.getColor(R.color.color_android_text_white));
			    		mtvCabinClassName.setTextColor(UtilAndroid.getColor(R.color.color_android_text_white));
		    		}
		    		else 
		    		{
		    			mView.setBackgroundColor(UtilAndroid.getColor(R.color.color_overview_non_compliant_dark));
			    		mtvPrice.setTextColor(UtilAndroid.getColor(R.color.color_android_text_white));
			    		mtvType.setTextColor(UtilAndroid.getColor(R.color.color_android_text_white));
			    		mtvCabinClassName.setTextColor(UtilAndroid.getColor(R.color.color_android_text_white));
					}
    		    }
		    	else if (event.getAction() == MotionEvent.ACTION_CANCEL)
		    	{
		    		// A cancelled gesture restores the light background for the compliance state
		    		// and black text.
		    		if (mIsCompliant)
		    		{
		    			mView.setBackgroundColor(UtilAndroid.getColor(R.color.color_more_flights_popup_blue));
			    		mtvPrice.setTextColor(UtilAndroid.getColor(R.color.color_android_text_black));
			    		mtvType.setTextColor(UtilAndroid.getColor(R.color.color_android_text_black));
			    		mtvCabinClassName.setTextColor(UtilAndroid.getColor(R.color.color_android_text_black));
		    		}
		    		else 
		    		{
		    			mView.setBackgroundColor(UtilAndroid.getColor(R.color.color_overview_non_compliant_light));
			    		mtvPrice.setTextColor(UtilAndroid.getColor(R.color.color_android_text_black));
			    		mtvType.setTextColor(UtilAndroid.getColor(R.color.color_android_text_black));
			    		mtvCabinClassName.setTextColor(UtilAndroid.getColor(R.color.color_android_text_black));
				    }
				   	    		
		    	}
		    	else if (event.getAction() == MotionEvent.ACTION_UP)
		    	{
	    			// On release, the tile's key is stored as the chosen index for overview 3 and
	    			// the matching item is selected from that overview.
	    			SharedData.mGlobalInputData.mOverviewId = 3;
	    			SharedData.mGlobalInputData.mIndex[SharedData.mGlobalInputData.mOverviewId] = mKey;
					SharedData.mData.setSelectedSearchResultItem(3, mKey);
					// Assigned after setSelectedSearchResultItem because that call sets
					// mSelectedFareIndex from BookingUtil.getFareInfoIndex; this overwrites it
					// with the fare this tile represents.
					SharedData.mData.mSelectedFareIndex = mFareIndex;
					
					AppHeart.mTheScreen.setState(ScreenState.SCREEN_BOOKING_FLIGHT_DETAILS, new ScreenData(-1, -1));
		    	}
		        // Every event is consumed, which keeps the later MOVE, UP and CANCEL events of the
		        // gesture coming to this listener.
		        return true;
		    }
		});
	}
	
	/**
	 * The layout depends on compliance. This must run before update and addListener, which both
	 * read mView. The tile uses a fixed 240 by 143 size passed through
	 * UtilAndroid.convertDPToPixels.
	 */
	public void createView()
	{
		if (mIsCompliant)
		{
			mView = LayoutInflater.from(MainActivity.mActivity).inflate(R.layout.ui_booking_more_flights_popup_normal, null);
		}            	
		else 
		{
			mView = LayoutInflater.from(MainActivity.mActivity).inflate(R.layout.ui_booking_more_flights_popup_non_compliant, null);
		}
		
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(UtilAndroid.convertDPToPixels(240), UtilAndroid.convertDPToPixels(143));
		mView.setLayoutParams(layoutParams);
	}

	public String getCabinClassName()
	{		
		// Reads the cabin class from the first fare course at mMainSegmentIndex; that index must
		// exist in the course's segment list.
		TransportClass cabinName = ((FareInfoSegment) ((FareInfoCourse) mFareInfo.getFareCourses().get(0)).getFareSegments().get(mMainSegmentIndex)).getCabinClass();
		
		return BookingUtil.getTranslatedTextCabinClassName(cabinName);
	}
	
	/**
	 * mType 0 selects the one-way price and 1 the full price; other values leave it null, and
	 * update then passes that null to the BookingUtil price formatters.
	 */
	public Price getPriceObject()
	{
		Price price = null;
		
		if (SharedData.mType == 0)
		{
			price = mFareInfo.getOneWayPrice();
		}
		else if (SharedData.mType == 1)
		{
			price = mFareInfo.getPrice();
		}
		
		return price;
	}
	
	
	public String getRestrictionLabel()
	{	
		String restrictionLabel = "";
		
		// With hardcoded debug data the label is taken straight from the fare.
		if (AppHeart.DEBUG_USE_HARDCODED_DATA)
		{
			restrictionLabel = mFareInfo.getRestrictionLabel();
		}
		else
		{
			// Otherwise the label is derived from the first fare course's before- and
			// after-departure restrictions, unless the fare asks for its free remarks to be shown
			// as the restriction.
			if (mFareInfo.isDisplayFreeRemarksAsRestriction() == false)
    		{
				FareInfoCourse course = (FareInfoCourse) mFareInfo.getFareCourses().get(0);
				
				// Checks run in order and the first match wins: any Refundable or
				// RefundableWithPenalties flag gives Flexible, so a fare that is NonRefundable
				// before departure but Refundable after it is still Flexible.
				if ((course.getRestrictionBeforeDeparture().getIsRefundable().equals(Refundability.Refundable)) ||
    					course.getRestrictionAfterDeparture().getIsRefundable().equals(Refundability.Refundable) ||
    					course.getRestrictionBeforeDeparture().getIsRefundable().equals(Refundability.RefundableWithPenalties) ||
    					course.getRestrictionAfterDeparture().getIsRefundable().equals(Refundability.RefundableWithPenalties))
    			{
    				restrictionLabel = "Flexible";
    			}
				else if ((course.getRestrictionBeforeDeparture().getIsChangeable().equals(Changeability.Unknown)) ||
						course.getRestrictionAfterDeparture().getIsChangeable().equals(Changeability.Unknown) ||
						course.getRestrictionBeforeDeparture().getIsRefundable().equals(Refundability.Unknown) ||
						course.getRestrictionAfterDeparture().getIsRefundable().equals(Refundability.Unknown))
				{
					// Reached only when nothing is refundable; any Unknown changeability or
					// refundability then decides the label.
					restrictionLabel = "Unknown";
				}

				else if ((course.getRestrictionBeforeDeparture().getIsRefundable().equals(Refundability.NonRefundable)) ||
						(course.getRestrictionBeforeDeparture().getIsChangeable().equals(Changeability.NonChangeable)))
				{
					// NonRefundable or NonChangeable before departure gives Non Flex; the
					// after-departure flags are not consulted at this step.
					restrictionLabel = "Non Flex";
				}
				else
				{
					// Remaining case: nothing refundable, nothing Unknown, and before departure
					// neither NonRefundable nor NonChangeable.
					restrictionLabel = "Semi Flex";
				}
    		}
    		else
    		{
    			restrictionLabel = mFareInfo.getRestrictionLabel();
    		}
		}
		
		return restrictionLabel;
	}
	
	public View getView()
	{
		return mView;
	}

	public void update()
	{
		// Stores the text views in fields for the touch listener; createView must have run first,
		// since mView is read here.
		mtvPrice = (TextView) mView.findViewById(R.id.tv_price);	
		mtvPrice.setText(BookingUtil.getPriceValue(mPrice, false) + " " + BookingUtil.getPriceCurrency(mPrice));
		mtvType = (TextView) mView.findViewById(R.id.tv_type);
		mtvType.setText(mRestrictionLabel);
		mtvCabinClassName = (TextView) mView.findViewById(R.id.tv_cabin_class_name);
		mtvCabinClassName.setText(mCabinClassName);
		
		//Update UI if the popup is selected from server
		if (mIsSelectedFromServer == true)
		{
			// A fare preselected from the server starts in the same colours as a pressed tile.
			mtvPrice.setTextColor(UtilAndroid.getColor(R.color.color_android_text_white));
			mtvType.setTextColor(UtilAndroid.getColor(R.color.color_android_text_white));
			mtvCabinClassName.setTextColor(UtilAndroid.getColor(R.color.color_android_text_white));
			
			if (mIsCompliant)
    		{
				mView.setBackgroundColor(UtilAndroid.getColor(R.color.color_more_flights_blue));
    		}
    		else 
    		{
    			mView.setBackgroundColor(UtilAndroid.getColor(R.color.color_overview_non_compliant_dark));
			}
		    
		}
		
	}
}
