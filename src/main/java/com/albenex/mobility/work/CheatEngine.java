/*
 * Turns raw touch coordinates into corner codes and feeds each one to every registered Cheat. A
 * Cheat that completes its sequence calls back fireCheat, which shows a short Toast naming that
 * cheat. The Cheat ids must match the cases in fireCheat, and the array length must equal
 * CHEATS_COUNT, because onTouchEvent loops up to that count.
 */
package com.albenex.mobility.work;

import android.widget.Toast;

import com.albenex.mobility.MainActivity;
import com.albenex.mobility.UtilAndroid;

public class CheatEngine {

	static final int WIDTH_AREA = 150;
	
	static final int CHEAT_ID_TEST1 = 0;
	static final int CHEAT_ID_TEST2 = 1;	
	
	static final int CHEATS_COUNT = 2;
	
	Cheat[] mCheats = new Cheat[CHEATS_COUNT];
		
	public CheatEngine(){
		mCheats[0] = new Cheat(CHEAT_ID_TEST1, new int[] { Cheat.LEFT_UP, Cheat.RIGHT_UP, Cheat.LEFT_DOWN, Cheat.RIGHT_DOWN, Cheat.LEFT_UP }, this);
		mCheats[1] = new Cheat(CHEAT_ID_TEST2, new int[] { Cheat.LEFT_UP, Cheat.RIGHT_UP, Cheat.LEFT_UP }, this);
	}
	
	/**
	 * Ids without a case return without showing anything.
	 */
	public void fireCheat(int cheatId){
		switch (cheatId){
		
			case CHEAT_ID_TEST1:		
				Toast.makeText(MainActivity.mActivity, "Cheat #1", Toast.LENGTH_SHORT).show();		
				break;
				
			case CHEAT_ID_TEST2:		
				Toast.makeText(MainActivity.mActivity, "Cheat #2", Toast.LENGTH_SHORT).show();		
				break;
				
			default:
				return;
		}
	}	

    public void onTouchEvent(int x, int y) {
    	
    	int pos_x = x;
    	int pos_y = y;
    	
    	// Each corner zone is a WIDTH_AREA square, 150 px. On a 1080 x 1920 screen, the right
    	// zones start at x 930 and the bottom zones at y 1770.
    	int rightLeftLimit = UtilAndroid.mScreenWidth - WIDTH_AREA;
    	int downLimit = UtilAndroid.mScreenHeight - WIDTH_AREA;
    	
    	int pos = -1;	//missed   	    	
    	// The branches are tested in order, so on a screen small enough for zones to overlap, the
    	// earlier corner wins. A tap outside all four zones stays -1 and resets every cheat's
    	// progress.
    	if ((pos_x <= WIDTH_AREA) && (pos_y <= WIDTH_AREA)){    	
    		pos = Cheat.LEFT_UP;
    		
    	} else if ((pos_x >= rightLeftLimit) && (pos_y <= WIDTH_AREA)) {    		
    		pos = Cheat.RIGHT_UP;
    		
    	} else if ((pos_x >= rightLeftLimit) && (pos_y >= downLimit)) {    		
    		pos = Cheat.RIGHT_DOWN;
    		
    	} else if ((pos_x <= WIDTH_AREA) && (pos_y >= downLimit)) {    		
    		pos = Cheat.LEFT_DOWN;
    		
    	}

    	// Every cheat sees every tap; e.g. LEFT_UP, RIGHT_UP, LEFT_UP fires cheat #2 while cheat
    	// #1 starts over from the third tap.
    	for (int i = 0; i < CHEATS_COUNT; i++){
    		mCheats[i].event(pos);
    	}
    }	
}
