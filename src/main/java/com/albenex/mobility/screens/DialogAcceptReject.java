/*
 * Shows a dialog with a comment field and one button labelled approve or reject by the action
 * code. Pressing the button dismisses the dialog and hands a DialogData carrying the key, action
 * and typed comment to the parent's dialogResult. The static mComment mirrors the field's text
 * after every edit.
 */
package com.albenex.mobility.screens;

import android.app.Dialog;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;

import com.albenex.mobility.MainActivity;
import com.albenex.mobility.R;
import com.albenex.mobility.UtilAndroid;
import com.albenex.mobility.work.DialogData;

/**
 * Creates a dialog based on input function and data
 */
public class DialogAcceptReject extends Dialog implements View.OnClickListener, TextWatcher
{
	// Confirm button...
	private Button      mButton;
	private EditText    mText;
	private DialogData	mData;
    private IDialogResult mParent;

	/**
	 * Static, so it keeps the last typed comment across dialog instances and is readable without a
	 * reference to the dialog.
	 */
	public static String mComment = "";

	public DialogAcceptReject(IDialogResult parent, int key, int action)
	{
		super(MainActivity.mActivity);
		mParent = parent;
		mData = new DialogData();
		mData.mKey = key;
        mData.mAction = action;

		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.dialog_accept_reject);

		mText = (EditText)findViewById(R.id.et_comment);
		mText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
		mText.addTextChangedListener(this);

	    mButton = (Button)findViewById(R.id.b_ok);
		String buttText = "";
		// 2 = approve, 3 = reject
		if (action == 2) buttText = UtilAndroid.getText(R.string.T_SUPER_APPROVE); else 
		if (action == 3) buttText = UtilAndroid.getText(R.string.T_SUPER_REJECT); 
	    // Any action other than 2 or 3 leaves the button with empty text.
	    mButton.setText(buttText);
	    mButton.setOnClickListener(this);
     }

	@Override
	public void afterTextChanged(Editable s)
	{
		mComment = mText.getText().toString();
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after)
	{
	}

	/**
	 * Posts the dismiss to the UI thread so it can be called from a background thread.
	 */
	void closeAndExit()
	{
		MainActivity.mActivity.runOnUiThread(new Runnable()
		{
			public void run()
			{
				dismiss();
			} 
		});
	}

	@Override
	public void onClick(View v)
	{
		if (v == mButton)
		{
			dismiss();
			// Read after dismiss; the EditText still holds its text, so mData gets what was typed.
			mData.mComment = mText.getText().toString();
			mParent.dialogResult(mData);
		}
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count)
	{		
	}
}
