/*
 * Mutable data passed to a screen through setState; each constructor fills only some fields. The
 * int and (int, int) constructors leave mDataStr null, while the no-argument constructor sets it
 * to "".
 */
package com.albenex.mobility.screens;

import com.albenex.mobility.data.BaseData;

public class ScreenData  {
	
	public int 			mDataInt;
	public int 			mDataInt2;
	public String		mDataStr;
	public int		mStateId;
	public BaseData 	mData;
	public boolean		mIsUsed = false;
	//--------------------------------------
	public void copyDataFrom (ScreenData data) {
		// A null source leaves this object unchanged. Only four fields are copied; mStateId and
		// mData keep their current values.
		if (data != null) {
			mDataStr		= data.mDataStr;
			mDataInt		= data.mDataInt;
			mDataInt2		= data.mDataInt2;
			mIsUsed 		= data.mIsUsed;
		}
	}
	//--------------------------------------
	public ScreenData() {
		mDataStr = "";
	}
	//--------------------------------------
	public ScreenData(int dataInt) {
		mDataInt = dataInt;
	}
	//--------------------------------------
	public ScreenData(int dataInt, String dataStr) {
		mDataInt = dataInt;
		mDataStr = dataStr;
	}
	//--------------------------------------
	public ScreenData(int dataInt, int dataInt2) {
		mDataInt = dataInt;
		mDataInt2 = dataInt2;
	}
	//--------------------------------------
	public ScreenData(String dataStr) {
		mDataStr = dataStr;
	}
}
