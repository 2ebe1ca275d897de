package com.albenex.booking.util;

import com.albenex.mobility.MainActivity;
import com.albenex.mobility.UtilAndroid;
import com.albenex.mobility.screens.DialogShowMessage;
import com.albenex.mobility.screens.IDialogResult;
import com.albenex.mobility.screens.ScreenData;
import com.albenex.mobility.work.AppHeart;

/** Helper pentru functii UI uzuale, care nu se potrivesc nicaieri ca semnificatie */
public final class UiHelper {
	private UiHelper(){}

	/** Trece ecranul in starea data, pe firul UI.
	 * @param state - indexul starii ecranului */
	public static void goToScreenWithState ( final int state ){	    	
			// Posted to the UI thread, so this can be called from any thread. The state change
			// runs later, not before this method returns.
			MainActivity.mActivity.runOnUiThread(new Runnable (){
				public void run(){			
					AppHeart.mTheScreen.setState(state, new ScreenData( -1, -1));			
				}
			});			
	}	
	
    /**
     * Resolves the text key through UtilAndroid.getText, then builds the dialog on the UI thread
     * like the overload below.
     */
    public static void openDialog(final IDialogResult p, final int type, final int key, final int buttonTextKey){
        	openDialog( p, type, UtilAndroid.getText(key), buttonTextKey);
    }           
    public static void openDialog(final IDialogResult p, final int type, final String key, final int buttonTextKey){
        	
    	MainActivity.mActivity.runOnUiThread(new Runnable (){
			public void run(){		        	 	
		       	new DialogShowMessage 	( p, type, key, null, UtilAndroid.getText(buttonTextKey), null);				
			}
		});		     			
    }
}
