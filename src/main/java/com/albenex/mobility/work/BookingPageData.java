/*
 * Holds previous and current page numbers, plus one object and one integer that only the second
 * constructor sets.
 */
package com.albenex.mobility.work;

public class BookingPageData {

	public int mPreviousPage;
	public int mCurrentPage;	
	public int mInt1;
	public Object mObj;
	
	public BookingPageData(){
	}
	
	public BookingPageData(Object obj, int int1){
		mObj = obj;
		mInt1 = int1;
	}
}
