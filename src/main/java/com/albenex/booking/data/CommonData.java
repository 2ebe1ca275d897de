/*
 * Holds one leg's booking state: the server responses, result lists per overview, pagination,
 * sorting, filters and the chosen result and fare. SharedData keeps one instance per leg. reset
 * nulls the helpers and init recreates only those that are null, so init must follow reset before
 * resetPagination or setSelectedSearchResultItem is used.
 */
package com.albenex.booking.data;

import com.albenex.booking.util.BookingUtil;
import com.albenex.mobility.work.BookingFilterData;
import com.albenex.mobility.work.BookingPaginationEngine;
import com.albenex.openkds.frontend.shared.transport.FilterMode;
import com.albenex.openkds.frontend.shared.transport.GetInboundsResponse;
import com.albenex.openkds.frontend.shared.transport.GetOutboundsResponse;
import com.albenex.openkds.frontend.shared.transport.GetTopSearchResultsResponse;
import com.albenex.openkds.frontend.shared.transport.SearchResultItem;
import com.albenex.openkds.frontend.shared.transport.SortOrder;

public class CommonData 
{
	public GetTopSearchResultsResponse mTopSearchResultsResponse;
	public GetOutboundsResponse mOutbondsResponse;
	public GetInboundsResponse mInboundsResponse;
	
	public int mSelectedFareIndex;
	public String mSelectedFareId;
	public String mSelectedTransportId;
	public SearchResultItem mSelectedSearchResultItem;
	
	public SearchResponseData mResponseData = null;
	public BookingPaginationEngine mPagination = null;
	public SortOrder mCurrentSorterOrder;
	public BookingFilterData mFilterData = null;
	public FilterMode mFilterMode;
	
	public String[] mFilterCompanyCode;
	public String[] mFilterCompanyName;
	
	/**
	 * All three helpers are still null at this point, so each is always created; the company
	 * filter arrays start unset.
	 */
	public CommonData()
	{
		if (mPagination == null)
		{
			mPagination = new BookingPaginationEngine();
		}
		
		if (mResponseData == null)
		{
			mResponseData = new SearchResponseData();
		}
		
		if (mFilterData == null)
		{
			mFilterData = new BookingFilterData();
		}
		
		mFilterCompanyCode = null;
		mFilterCompanyName = null;
	}
	
	public void init()
	{
		if (mPagination == null)
		{
			mPagination = new BookingPaginationEngine();
		}
		
		if (mResponseData == null)
		{
			mResponseData = new SearchResponseData();
		}
		
		if (mFilterData == null)
		{
			mFilterData = new BookingFilterData();
		}
		
		mFilterCompanyCode = null;
		mFilterCompanyName = null;
	}
	
	public void reset()
	{
		
		mSelectedFareIndex = 0;
		mSelectedFareId = "";
		mSelectedTransportId = "";
		mResponseData = null;
		mTopSearchResultsResponse = null;
		mOutbondsResponse = null;
		mInboundsResponse = null;
		mPagination = null;
		mCurrentSorterOrder = null;
		mFilterData = null;
		mFilterMode = null;
		
		mFilterCompanyCode = null;
		mFilterCompanyName = null;
	}
	
	public void resetPagination()
	{
		//Reset pagination
		mPagination.reset();
		// Clears overview 3 of whichever CommonData SharedData.mData points to, which is not
		// necessarily this instance.
		SharedData.mData.mResponseData.mOverviews[3].clear();	
	}
	
	public void setSelectedSearchResultItem(int overviewId, int index)
	{
		// index must be within the overview list; the fare index is then recomputed from the
		// chosen item by BookingUtil.getFareInfoIndex.
		mSelectedSearchResultItem = mResponseData.mOverviews[overviewId].get(index);
		mSelectedFareIndex = BookingUtil.getFareInfoIndex(mSelectedSearchResultItem, overviewId);
	}
}
