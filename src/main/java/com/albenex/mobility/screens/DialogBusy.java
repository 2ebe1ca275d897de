/*
 * Shows a non-cancelable spinner with StateMachine.mBusyText while a background loop waits.
 * start() executes the task and onPreExecute shows the dialog. doInBackground then polls mRunning
 * every 500 ms. After stop() clears the flag, the loop ends within about half a second and
 * onPostExecute dismisses the dialog.
 */
package com.albenex.mobility.screens;

import android.app.ProgressDialog;
import android.os.AsyncTask;

import com.albenex.mobility.MainActivity;
import com.albenex.mobility.StateMachine;

public class DialogBusy extends AsyncTask<Object, Object, Object>
{
	StateMachine mStateMachine;
    private boolean  	 	 mRunning = true;
    private int 				mProgress;
    private ProgressDialog  mProgressBarDialog;

    public DialogBusy(StateMachine parent)
    {
    	mStateMachine = parent;
        mProgress = 0;
    	// prepare for a progress bar dialog
        mProgressBarDialog = new ProgressDialog(MainActivity.mActivity);
        mProgressBarDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        // The message is read once here, so later changes to mBusyText do not update an already
        // built dialog.
        mProgressBarDialog.setMessage(StateMachine.mBusyText);
        mProgressBarDialog.setCancelable(false);
    } 

    protected Object doInBackground(Object... aurl)
    {
        try
        {
            // keep the dialog shown until stopped
            while (mRunning)
            {
                Thread.sleep(500);
            }
        }
        catch (Exception ignored)
        {
        	// do nothing...
        }

        mProgress = 100;
        return new Long(mProgress);
    }

    protected void onPostExecute(Object result) 
    {
        mProgressBarDialog.dismiss();
    }

    protected void onPreExecute()
    {
        mProgressBarDialog.show();
    }

    public void start()
    {
        // An AsyncTask can execute only once, so each busy period needs a new DialogBusy.
        execute(null, null, null);
    }

    public void stop()
    {
        mRunning = false;
    }
}
