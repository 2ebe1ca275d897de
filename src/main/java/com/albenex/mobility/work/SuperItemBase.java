package com.albenex.mobility.work;

import android.view.View;

/**
 * Base for every supervision view piece. mUiType tells whether it is an item, a container, a
 * header or a footer.
 */
public abstract class SuperItemBase {
	public static final int UI_TYPE_ITEM=0; // Default: normal Supervision item (trip/expense/cash advance)
	public static final int UI_TYPE_CONTAINER=1; // Mother container for one type of data (trips/expenses/cash advances)
	public static final int UI_TYPE_HEADER=2; // If trips/expenses/cash advances have at least one element, then a header is shown
	public static final int UI_TYPE_FOOTER=3; // If trips/expenses/cash advances have at least one element, but not all of them are retrieved, then a footer is shown for loading more of this data type
	public int mUiType;
	
	public static final int ITEM_TYPE_TRIP=0; // Trips
	public static final int ITEM_TYPE_EXPENSE=1; // Expenses
	public static final int ITEM_TYPE_CASH_ADVANCE=2; // Cash advances
	public int mItemType;
	
	public static final int STATE_CHECKED=0; // User has checked this item
	public static final int STATE_NOT_CHECKED=1; // User has not checked this item
	/**
	 * Set explicitly because STATE_CHECKED is 0, so the default int value would mean checked.
	 */
	public int mState=STATE_NOT_CHECKED;
	
	public SuperItemBase(int uiType) {
		mUiType=uiType;
	}
	
	public abstract View getView();
	public abstract void setCheckStatus(int position,boolean checkStatus);
	public boolean isChecked() {return mState==STATE_CHECKED;}
	
	public void createView(boolean isSelectable) {} // Valid only for UI Items
	public void checkStatus() {} // Valid only for UI Items. Gives this item the chance to refresh itself

	/**
	 * Codes the engines pass: 1 pending, 2 failed, 3 approved, 4 rejected.
	 */
	public void setUIStatus(int state) {} // Valid only for UI Items 
}
