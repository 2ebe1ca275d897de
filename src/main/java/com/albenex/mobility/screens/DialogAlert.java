/*
 * Builds and immediately shows a message box with one neutral button. Pressing it sends a
 * DialogData with mAction BUTT_OK to whatever screen StateMachine.mCurrentScreen holds at that
 * moment, not to the object that created the alert.
 */
package com.albenex.mobility.screens;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;

import com.albenex.mobility.MainActivity;
import com.albenex.mobility.StateMachine;
import com.albenex.mobility.work.DialogData;

/**
 * Creates a dialog built on an AlertDialog object
 */
public class DialogAlert extends DialogBase
{
    AlertDialog.Builder mBuilder;
    Dialog mDialog;

    static final int BUTT_OK = 0;
    static final int CONTROLS_GAP = 10;

    int mWidth;
    int mHeight;
    int mX;
    int mY;

    public DialogAlert(String dialogText, String dialogButton)
    {
        mBuilder = new AlertDialog.Builder(MainActivity.mActivity);
        mBuilder.setMessage(dialogText);
        mBuilder.setNeutralButton(dialogButton, new DialogInterface.OnClickListener() 
        {
            @Override
            public void onClick(DialogInterface paramDialogInterface, int paramInt)
            {
                DialogData data = new DialogData();
                data.mAction = BUTT_OK;
                StateMachine.mCurrentScreen.dialogResult(data);
            }
        });
        mBuilder.create();
        mDialog = mBuilder.create();
        // Showing is skipped while the activity is finishing, and any exception from show is
        // dropped, so construction does not fail on the display step.
        try
        {
			if (!MainActivity.mActivity.isFinishing())
			{
				mDialog.show();
			}
        }
		catch (Exception ignored)
		{
			// Do nothing
		}
	}

	/**
	 * Hides the dialog without reporting a result.
	 */
	public void closeAndExit()
	{
		mDialog.dismiss();
	}

    public void onDestroy()
    {
    }
}
