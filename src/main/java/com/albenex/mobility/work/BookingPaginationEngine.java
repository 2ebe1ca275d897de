/*
 * Tracks a paging window over a list whose total size is set from outside. It keeps a skip offset
 * and a take count, and exposes whether earlier or later pages exist. setTotalCount and the next
 * and previous moves each recompute take, so it always matches the current window.
 */
package com.albenex.mobility.work;

import com.albenex.mobility.AppConfig;

public class BookingPaginationEngine {

	int mSkip = 0;
	int mTake = AppConfig.BOOK_LIST_ITEMS_PER_PAGE;
	int mTotalCount = 0;
	
	/**
	 * Take shrinks to the leftover count only when the window would run past the total. With 10
	 * per page and 25 items, skip 20 gives 25 % 10 = 5. With 0 items, skip 0 gives a take of 0.
	 */
	private void updateTake(){		
		mTake = AppConfig.BOOK_LIST_ITEMS_PER_PAGE;
		if (mSkip + mTake > mTotalCount){
			mTake = mTotalCount % AppConfig.BOOK_LIST_ITEMS_PER_PAGE;
		}
	}
	
	public int getSkip(){
		return mSkip;
	}
	
	public int getTake(){
		return mTake; 
	}
	
	public int getTotalCount(){
		return mTotalCount; 
	}
	
	public boolean hasNextButton(){
		return (mSkip + AppConfig.BOOK_LIST_ITEMS_PER_PAGE < mTotalCount);		
	}
	
	public boolean hasPrevButton(){
		return (mSkip > 0);		
	}
	
	public void prepareForNext(){
		mSkip += AppConfig.BOOK_LIST_ITEMS_PER_PAGE;
		updateTake();
	}

	public void prepareForPrev(){
		mSkip -= AppConfig.BOOK_LIST_ITEMS_PER_PAGE;
		updateTake();
	}
	
	public void reset(){
		mSkip = 0;
		mTake = AppConfig.BOOK_LIST_ITEMS_PER_PAGE;
		mTotalCount = 0;
	}
		
    public void setTotalCount(int totalCount){
    	mTotalCount = totalCount;
    	updateTake();    	
    }
}
