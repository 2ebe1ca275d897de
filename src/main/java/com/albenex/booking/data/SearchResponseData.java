/*
 * Holds four result lists indexed by overview id 0 to 3, all created empty so callers can add to
 * or clear any of them without null checks.
 */
package com.albenex.booking.data;

import com.albenex.openkds.frontend.shared.transport.SearchResultItem;

import java.util.ArrayList;
import java.util.List;

public class SearchResponseData 
{
	public List<SearchResultItem>[] mOverviews = null;
	
	public SearchResponseData()
	{
		mOverviews = new List[4];
		mOverviews[0] = new ArrayList<SearchResultItem>();
		mOverviews[2] = new ArrayList<SearchResultItem>();
		mOverviews[1] = new ArrayList<SearchResultItem>();
		mOverviews[3] = new ArrayList<SearchResultItem>();
	}
}
