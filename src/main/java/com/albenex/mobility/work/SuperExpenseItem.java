/*
 * Pairs an expense's detail data with the UI item built from it.
 */
package com.albenex.mobility.work;

import com.albenex.mobility.data.SuperExpenseDetailData;
import com.albenex.mobility.ui.UISuperExpenseItem;

public class SuperExpenseItem {
	public SuperExpenseDetailData mData;
	public UISuperExpenseItem mItem;
}
