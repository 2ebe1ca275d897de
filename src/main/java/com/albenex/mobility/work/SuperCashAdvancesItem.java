/*
 * Pairs a cash advance's detail data with the UI item built from it.
 */
package com.albenex.mobility.work;

import com.albenex.mobility.data.SuperCashAdvancesDetailData;
import com.albenex.mobility.ui.UISuperCashAdvancesItem;

public class SuperCashAdvancesItem {
	public SuperCashAdvancesDetailData mData;
	public UISuperCashAdvancesItem mItem;
}
