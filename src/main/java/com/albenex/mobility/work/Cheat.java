/*
 * Tracks progress through one fixed sequence of screen-corner taps and notifies its CheatEngine on
 * the UI thread once the whole sequence is entered. Each tap passes through event, which advances
 * or restarts mIndex and records the time in mLastEvent. A pause of RESET_TIMER ms or more between
 * taps starts the sequence over.
 */
package com.albenex.mobility.work;

import com.albenex.mobility.MainActivity;

class Cheat {

	public static final int LEFT_UP 	= 0;
	public static final int RIGHT_UP 	= 1;
	public static final int RIGHT_DOWN 	= 2;
	public static final int LEFT_DOWN 	= 3;
	
	static final int RESET_TIMER = 1000;
	
	int mId;
	int mCheatCodeLength;

	int[] mCode; 
	int mIndex;
	long mLastEvent;
	
	CheatEngine mListener;
	
	/**
	 * The code is copied element by element, so later changes to the caller's array do not affect
	 * matching.
	 */
	public Cheat(int id, int[] cheatCode, CheatEngine listener){
		mId = id;
		mCode = new int[cheatCode.length];
		for (int i = 0; i < cheatCode.length; i++){
			mCode[i] = cheatCode[i];
		}
		mListener = listener;
		
		mCheatCodeLength = mCode.length;
		mIndex = 0;
		mLastEvent = 0;		
	}
	
	public void event(int pos){
        long time = System.currentTimeMillis();
        if (time - mLastEvent >= RESET_TIMER){
        	mIndex = 0;
        }
        mLastEvent = time;
        
        if (pos == mCode[mIndex]){
        	mIndex++;	
        	
        } else {
        	// A mismatching tap can still begin a new attempt. With code LEFT_UP, RIGHT_UP,
        	// LEFT_UP, the taps LEFT_UP, LEFT_UP leave mIndex at 1. A missed tap (-1) matches no
        	// corner and restarts at 0.
        	mIndex = (pos == mCode[0]) ? 1 : 0;
        }
        
        // mIndex is cleared before posting so that the next tap starts fresh, and fireCheat then
        // runs on the UI thread through MainActivity.mActivity.
        if (mIndex == mCheatCodeLength){
            mIndex = 0;
			MainActivity.mActivity.runOnUiThread(new Runnable(){
				public void run(){
			        mListener.fireCheat(mId);
				}
			});        	
        }		
		
	}		
}
