/*
 * Static booking state shared across screens: the search form, one CommonData per leg, and mData
 * pointing at the leg in use. setType switches mData by mType (0 outbound, 1 inbound), and
 * init_outbound must have run first because it creates both legs. Starting a new search is
 * deferred: resetNewSearch only sets a flag that the next init_outbound acts on.
 */
package com.albenex.booking.data;

import com.albenex.openkds.frontend.shared.referencedata.Location;
import com.albenex.openkds.frontend.shared.transport.GetFareValidationResultResponse;
import com.albenex.openkds.frontend.shared.transport.SearchResultItem;

import java.util.List;

public class SharedData 
{
	public static int mType;
	public static CommonData mData;
	public static String mSearchId;
	public static List<Location> mGlobalLocationsList = null;
	public static SearchInputData mGlobalInputData = null;
	
	public static CommonData mOutbound = null;
	public static CommonData mInbound = null;
	
	private static boolean mustReset = false;
	
	public static GetFareValidationResultResponse mFareValidationResultResponse;
	
	public static String mLocationFilledTo = null;
	public static String mLocationFilledFrom = null;

	public static void destroy()
	{
	}
	
	public static boolean hasAlternateFares()
	{
		boolean result = false;
		
		// Needs mFareValidationResultResponse to be set; either kind of alternative being present
		// gives true.
		if (mFareValidationResultResponse.getBestAlternateResult() != null)
			result = true;
		
		else if (mFareValidationResultResponse.getAlternateSearchResults() != null)
			result = true;
		
		return result;
	}
	
	public static void init_inbound()
	{
		mInbound.init();
	}
	
	public static void init_outbound()
	{
		// Drops the form, the search id, both legs and the filled locations, then the checks below
		// rebuild fresh ones.
		if (mustReset)
		{
			mGlobalInputData = null;
			mSearchId = "";
			mOutbound = null;
			mInbound = null;
			
			mustReset = false;
			
			mLocationFilledTo = null;
			mLocationFilledFrom = null;
		}
		
		if (mGlobalInputData == null)
		{
			mGlobalInputData = new SearchInputData();
		}
		
		if (mOutbound == null)
		{
			mOutbound = new CommonData();
		}
		
		if (mInbound == null)
		{
			mInbound = new CommonData();
		}	
	}
	
	public static boolean isPriceTheSame()
	{
		boolean result = false;
		
		SearchResultItem itemSearch = null;
		
		// Round trips compare the inbound choice and one-way trips the outbound one.
		if (mGlobalInputData.getIsRoundTrip())
		{
			itemSearch = mInbound.mSelectedSearchResultItem;
		}
		else
		{
			itemSearch = mOutbound.mSelectedSearchResultItem;
		}
		
		SearchResultItem itemSelected = mFareValidationResultResponse.getSelectedSearchResult();
		
		int fareIndex = 0;
		if (mGlobalInputData.getIsRoundTrip())
		{
			fareIndex = mInbound.mSelectedFareIndex;
		}
		else
		{
			fareIndex = mOutbound.mSelectedFareIndex;
		}
		
		final int compareToZero = 0;
		
		// Compares the chosen fare's full price with the first fare of the validated result;
		// compareTo returning 0 gives true.
		if (itemSearch.getFares().get(fareIndex).getPrice().compareTo(itemSelected.getFares().get(0).getPrice()) == compareToZero)
		{
			
			result = true;
		}
		else
		{
			
			result = false;
		}
		
		return result;
	}
	
	public static void resetChangeOutbound()
	{
		mType = 0;
		mData = mOutbound;
		
		// The inbound helpers stay null until setType(1) calls init_inbound again.
		mInbound.reset();
	}
	
	public static void resetNewSearch()
	{
		mustReset = true;
	}
	
	public static void setType(int type)
	{
		mType = type;
		
		if (mType == 0)
		{
			mData = mOutbound;
		}
		else if (mType == 1)
		{
			init_inbound();
			mData = mInbound;
		}
	}
}
