/*
 * Keeps the paging state for one supervision list: the next skip and page size, the total capped
 * at 50, the loaded count, and the header, container and footer views.
 */
package com.albenex.mobility.work;

import com.albenex.mobility.ui.UISuperContainer;
import com.albenex.mobility.ui.UISuperFooter;
import com.albenex.mobility.ui.UISuperHeader;

public class SuperItemsWork {
	public int mSkip;
	public int mTop;
	public int mTotalCount;

	public boolean mFirstTime; // "true" until the first batch has been received
	public int mLoadedItems; // Items already downloaded
	
	public UISuperHeader mHeader;
	public UISuperContainer mContainer;
	public UISuperFooter mFooter;
	
	public SuperItemsWork() {
		mSkip=0;
		mTop=5;
		mFirstTime=true;
		mLoadedItems=0;
	}
	
	public void onDestroy() {
	}
	
	public void finish() {
		mLoadedItems=mTotalCount;
	}
	/**
	 * A total of 80 is capped to 50. A first batch of 5 gives skip 5, top 5 and 45 remaining; once
	 * mFirstTime is cleared, the next call sets top to 10.
	 */
	public void setCount(int number,int curretnBatchCount) {
		mTotalCount=number;
		if(mTotalCount>50) {
			mTotalCount=50;
		}
		mLoadedItems+=curretnBatchCount;
		mSkip=mLoadedItems;
		
		if(mFirstTime) {
			mTop=5;
		} else {
			mTop=10;
		}
	}
	
	public boolean isAllDataLoaded() {
		return mLoadedItems>=mTotalCount;
	}
	
	public int getRemainingItems() {
		return mTotalCount-mLoadedItems;
	}
}
