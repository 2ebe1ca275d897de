/*
 * Holds a trip's UI item and its detail data together as one public pair.
 */
package com.albenex.mobility.work;

import com.albenex.mobility.data.SuperTripDetailData;
import com.albenex.mobility.ui.UISuperTripItem;

public class SuperTripItem {
	public UISuperTripItem mItem;
	public SuperTripDetailData mData;
	
	public SuperTripItem() {
     }
}
