/*
 * Builds one row of the alternate-fare list by inflating a layout and filling in price, cabin
 * class, restriction label and fare type from a FareInfo and its SearchResultItem. The row's
 * position is stored as the view's tag, so a click listener shared by all rows can tell which fare
 * was picked. SharedData.mType chooses the price: 0 shows the one-way price, 1 shows the full
 * price, and any other value leaves the price text as inflated. A non-compliant fare gets a
 * distinct background colour.
 */
package com.albenex.booking.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.albenex.booking.data.SharedData;
import com.albenex.booking.util.BookingUtil;
import com.albenex.mobility.MainActivity;
import com.albenex.mobility.R;
import com.albenex.mobility.UtilAndroid;
import com.albenex.openkds.frontend.shared.transport.FareInfo;
import com.albenex.openkds.frontend.shared.transport.FareInfoCourse;
import com.albenex.openkds.frontend.shared.transport.FareInfoSegment;
import com.albenex.openkds.frontend.shared.transport.SearchResultItem;

import java.util.List;

public class UIBookingAlternateFareItem
{
	/**
	 * View.
	 */
	private View 							mView;
	
    /**
     * Constructor.
     */
    public UIBookingAlternateFareItem(final FareInfo pFareInfo, final SearchResultItem pSearchResultItem, final int pOutFareCount, final int pIndex)
    {
    	final List<FareInfoCourse> courses = pFareInfo.getFareCourses();
    	// Only the first fare course is read. The cabin class comes from its segment at
    	// pOutFareCount, so that index must exist in this course's segment list.
    	final List<FareInfoSegment> segments = courses.get(0).getFareSegments();
    	
    	// Inflate layout.
        mView = LayoutInflater.from(MainActivity.mActivity).inflate(R.layout.ui_booking_alternate_fares_item, null);
        
        // Set index as tag in case the item is selected.
        mView.setTag(new Integer(pIndex));
        
        // Price.
        final TextView priceTextView = (TextView) mView.findViewById(R.id.tv_price);

        // price one way ou price quote ?        
        if (SharedData.mType == 0)
        {
        	// The price is read from the search result's fare at pIndex, not from pFareInfo, so
        	// pIndex must be pFareInfo's position in getFares(). UIBookingAlternateFares keeps
        	// this true by passing the loop index.
        	priceTextView.setText(BookingUtil.getPrice(pSearchResultItem.getFares().get(pIndex).getOneWayPrice(), false));
        }
        else if (SharedData.mType == 1)
        {
        	priceTextView.setText(BookingUtil.getPrice(pSearchResultItem.getFares().get(pIndex).getPrice(), false));
        }
        
        // Cabin.
        final TextView cabinTextView = (TextView) mView.findViewById(R.id.tv_cabin_class);
        // pOutFareCount is used here as a segment index, not as a count.
        cabinTextView.setText(BookingUtil.getTranslatedTextCabinClassName(segments.get(pOutFareCount).getCabinClass()));
        
        // Policy.
        final TextView policyTextView = (TextView) mView.findViewById(R.id.tv_policy);
        policyTextView.setText(pFareInfo.getRestrictionLabel());
        
        // Fare description.
        final TextView fareTextView = (TextView) mView.findViewById(R.id.tv_fare_type);
        // getFareType returns an enum, and its constant name is displayed unchanged.
        fareTextView.setText(BookingUtil.getFareType(pSearchResultItem, pIndex).name());
        
        // Non compliant ?
        if (!pFareInfo.isIsCompliant())
        {
        	// Set background color.
        	mView.setBackgroundColor(UtilAndroid.getColor(R.color.color_main_non_compliant));
        }
    }
    
    /**
     * @return View.
     */
    public View getView()
    {
    	// Returns the row built in the constructor. Each call gives back the same instance.
    	return mView;
    }
}
