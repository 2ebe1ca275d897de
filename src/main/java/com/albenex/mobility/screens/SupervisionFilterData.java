/*
 * Static, app-wide on/off state for the four supervision filter categories, together with their
 * display labels, both indexed by the FILTER_* constants. Every filter starts enabled, and the
 * labels are resolved once, when the class is first loaded.
 */
package com.albenex.mobility.screens;

import com.albenex.mobility.R;
import com.albenex.mobility.UtilAndroid;

public class SupervisionFilterData
{
	public static final int FILTER_TRIPS = 0;
	public static final int FILTER_EXPENSES = 1;
	public static final int FILTER_CASH_ADVANCE = 2;
	public static final int FILTER_CATEGORY_4 = 3;

	public static final int NUM_FILTERS = 4;

	//------------------------------------------------------
	public static final int STATE_DISABLED = 0;
	public static final int STATE_ENABLED = 1;

	//------------------------------------------------------
	public static int[] values = 
		{ 1, 1, 1, 1 };

	//------------------------------------------------------
	public static String[] texts = 
		{
		UtilAndroid.getText(R.string.T_AND_FILTER_PAGE_TRIPS), 
		UtilAndroid.getText(R.string.T_AND_FILTER_PAGE_EXPENSES), 
		UtilAndroid.getText(R.string.T_AND_FILTER_PAGE_CASH_ADVANCE), 
		UtilAndroid.getText(R.string.T_AND_FILTER_PAGE_CATEGORY_4)
		};

	//------------------------------------------------------
	public static int getNumberOfCheckedValues()
	{
		int nv = 0;
		// Only entries exactly equal to STATE_ENABLED are counted, so {1, 0, 1, 1} gives 3 and any
		// other value counts as off.
		for(int i = 0; i < NUM_FILTERS; i++)
		{
			if( values[i] == STATE_ENABLED )
			{
				nv++;
			}
		}
		return nv;
	}

}
