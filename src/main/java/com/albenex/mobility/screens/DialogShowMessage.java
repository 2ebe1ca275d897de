/*
 * Wraps a platform AlertDialog with up to three buttons and reports which button was chosen, or a
 * cancel, to an IDialogResult listener. Each report is a DialogData carrying the caller's key and
 * a button id. Construction builds and shows the dialog at once.
 */
package com.albenex.mobility.screens;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;

import com.albenex.mobility.MainActivity;
import com.albenex.mobility.work.DialogData;

public class DialogShowMessage implements DialogInterface.OnCancelListener {
	AlertDialog.Builder mBuilder;
	Dialog mDialog;
	Activity mActivity;
	IDialogResult mListener;
	/**
	 * Copied into every result so that one listener can tell several prompts apart.
	 */
	int mKey = 0;
	
	static final public int BUTT_ID1 = 0;
	static final public int BUTT_ID2 = 1;
	static final public int BUTT_ID3 = 2;
	/**
	 * Reported through onCancel when the dialog is dismissed without pressing a button.
	 */
	static final public int BUTT_ID_CANCEL = -1;

	public DialogShowMessage(Activity activity, IDialogResult listener, final int key, 
			String message, String button1, String button2, String button3) {
		mActivity = activity;
		mListener = listener;
		mKey = key;
		buildUI(message, button1, button2, button3);
	}

	public DialogShowMessage(IDialogResult listener, final int key, 
			String message, String button1, String button2, String button3) {
		mActivity = MainActivity.mActivity;
		mListener = listener;
		mKey = key;
		buildUI(message, button1, button2, button3);
	}

	void buildUI(String message, String button1, String button2, String button3) {
		mBuilder = new AlertDialog.Builder(mActivity);
		mBuilder.setMessage(message);
		mBuilder.setOnCancelListener(this);
		
		// A null label leaves out that button; the labels fill the positive, neutral and negative
		// slots and report BUTT_ID1, BUTT_ID2 and BUTT_ID3 in that order.
		if (button1 != null) {
			mBuilder.setPositiveButton(button1, new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int whichButton) {
					// The dialog is dismissed before the listener runs, so this one is already
					// gone if the listener opens another dialog or exits.
					closeAndExit();
					DialogData dd = new DialogData();
					dd.mKey = mKey;
					dd.mAction = BUTT_ID1;
					mListener.dialogResult(dd);
				}
			});
		}
		
		if (button2 != null) {
			mBuilder.setNeutralButton(button2, new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int whichButton) {
					closeAndExit();
					DialogData dd = new DialogData();
					dd.mKey = mKey;
					dd.mAction = BUTT_ID2;
					mListener.dialogResult(dd);
				}
			});
		}
		
		if (button3 != null) {
			mBuilder.setNegativeButton(button3, new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int whichButton) {
					closeAndExit();
					DialogData dd = new DialogData();
					dd.mKey = mKey;
					dd.mAction = BUTT_ID3;
					mListener.dialogResult(dd);
				}
			});
		}
		
		mDialog = mBuilder.create();
		
		try {
			// Showing is skipped while the activity is finishing, and a failure to show is
			// swallowed; in either case no result is ever reported.
			if (!mActivity.isFinishing())
				mDialog.show();
		} catch (Exception e) { }
	}

	void closeAndExit() {
		mDialog.dismiss();
	}

	@Override
	public void onCancel(DialogInterface dialog) {
		closeAndExit();
		DialogData dd = new DialogData();
		dd.mKey = mKey;
		dd.mAction = BUTT_ID_CANCEL;
		mListener.dialogResult(dd);
	}
}
