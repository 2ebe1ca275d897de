/*
 * Wraps one search result so list code can ask for its display fields; every getter reads only the
 * first entry (index 0) of the item's availabilities or fares, or passes 0 to the BookingUtil
 * helpers. Which price is shown follows the shared SharedData.mType flag rather than any state of
 * its own.
 */
package com.albenex.booking.data;

import android.graphics.Bitmap;

import com.albenex.booking.util.BookingUtil;
import com.albenex.booking.util.ProviderLogos;
import com.albenex.openkds.frontend.shared.Price;
import com.albenex.openkds.frontend.shared.transport.SearchResultItem;

public class BookingMoreFlightsObject 
{
	public SearchResultItem mItem;
	
	public BookingMoreFlightsObject(SearchResultItem item)
	{
		mItem = item;
	}
	
	public String getArrivalTime()
	{
		return BookingUtil.getArrivalTimeFromSearchResultItem(mItem, 0);
	}
	
	public String getCabinClassName()
	{
		return BookingUtil.getCabinClassName(mItem, 0);
	}
	
	public Bitmap getCompanyLogo()
	{
		return ProviderLogos.getCompanyLogoForTrip(mItem.getAvailabilities().get(0).getSegments());
	}
	
	public String getDepartureTime()
	{
		return BookingUtil.getDepartureTime(mItem, 0);
	}
	
	public boolean getIsCompliant()
	{
		return BookingUtil.getCompliantValue(mItem, 0);
	}
	
	/**
	 * mType 0 shows the first fare's one-way price and 1 its full price; any other value returns
	 * the empty string.
	 */
	public String getPrice()
	{
		String price = "";
		
		if (SharedData.mType == 0)
		{
			price = BookingUtil.getPrice(mItem.getFares().get(0).getOneWayPrice(), false);
		}
		else if (SharedData.mType == 1)
		{
			price = BookingUtil.getPrice(mItem.getFares().get(0).getPrice(), false);
		}
		
		return price;
	}
	
	/**
	 * Same mType rule as getPrice but returns the Price itself, or null when mType is neither 0
	 * nor 1.
	 */
	public Price getPriceObject()
	{
		Price price = null;
		
		if (SharedData.mType == 0)
		{
			price = mItem.getFares().get(0).getOneWayPrice();
		}
		else if (SharedData.mType == 1)
		{
			price = mItem.getFares().get(0).getPrice();
		}
		
		return price;
	}
	
	public String getStops()
	{
		return BookingUtil.getStops(mItem, 0);
	}
	
	public String getTransportCompany()
	{
		return BookingUtil.getTransportCompanyName(mItem, 0);
	}
}
