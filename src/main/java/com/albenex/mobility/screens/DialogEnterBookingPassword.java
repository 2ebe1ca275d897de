/*
 * Asks for the stored booking password in a dialog holding a UIInputControl inside a scroll view,
 * allowing three tries. show() refreshes the hint and try counter before displaying. okPressed
 * compares the entry with AppHeart.mUserFlags.mUserCODE; a match resets and saves the fail
 * counter, closes the dialog and calls the browser's mobileAppCodeDialogSuccess. Each miss
 * increments and saves mFailCounter, and the third miss erases the token and shows a message whose
 * result comes back to dialogResult, which exits the application. An empty entry opens a
 * DialogAlert warning instead of counting as a try.
 */
package com.albenex.mobility.screens;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.albenex.browser.ScreenBrowser;
import com.albenex.mobility.MainActivity;
import com.albenex.mobility.R;
import com.albenex.mobility.UtilAndroid;
import com.albenex.mobility.ui.UIInputControl;
import com.albenex.mobility.work.AppHeart;
import com.albenex.mobility.work.DialogData;

public class DialogEnterBookingPassword implements IDialogResult
{
	public static final String classID = "DialogEnterBookingPassword.";
	LinearLayout mMainLayout;
	ScrollView mScrollView;
	/**
	 * Static, so a back-key close is remembered by the next instance; it makes refreshInputControl
	 * show the plain hint and is cleared on the next non-empty submit.
	 */
	static boolean backWasPressed = false;
	// Screen elements layout
	UIInputControl mInputControl;
	private TextView 		mHintTitle;
	private TextView		mHintText;
	private LinearLayout    mHintLayout;

	static final int DIALOG_WRONG_CODE = 10;
	static final int DIALOG_EXPIRED_COOKIE = 11;

	// Parent screen...
    ScreenBrowser mBrowser;

    // Dialog warning...
    DialogAlert mDialogWarning;

	// Main dialog
	Dialog mDialogMain;
	/**
	 * Resolved once when the class is first loaded and shared by all instances.
	 */
	static final int mBgColor = UtilAndroid.getColor(R.color.color_android_text_white);

	public DialogEnterBookingPassword(ScreenBrowser parent)
	{
	    mBrowser = parent;
	    
		mDialogMain = new Dialog(MainActivity.mActivity);
		mDialogMain.requestWindowFeature(Window.FEATURE_NO_TITLE);
		createElements();
		mDialogMain.setOnKeyListener(new DialogInterface.OnKeyListener()
		{
			@Override
			public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event)
			{
				// Reacting only to an uncanceled key release handles one back press once, after
				// its down event.
				if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP && !event.isCanceled())
				{
					backWasPressed = true;
					closeAndExit();
					return (true);
				}
				return (false);
			}
		});
	}

	private void createHintElements()
	{
		mHintLayout = new LinearLayout(MainActivity.mActivity);
		LinearLayout.LayoutParams linParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
																            LinearLayout.LayoutParams.WRAP_CONTENT);
		mHintLayout.setLayoutParams(linParams);
		mHintLayout.setOrientation(LinearLayout.VERTICAL);
        mHintLayout.setBackgroundResource(R.drawable.rounded_background_activation);

		mHintText = new TextView(MainActivity.mActivity);
		mHintText.setBackgroundColor(UtilAndroid.getColor(R.color.color_input_background));
		mHintText.setText(UtilAndroid.getText(R.string.T_SCREEN_ENTER_CODE_HELP_PASSWORD_TEXT));
		mHintText.setTextColor(UtilAndroid.getColor(R.color.color_android_text_black));

		mHintTitle = new TextView(MainActivity.mActivity);
		mHintTitle.setBackgroundColor(UtilAndroid.getColor(R.color.color_input_background));
		mHintTitle.setText(UtilAndroid.getText(R.string.T_AND_HINT));
		mHintTitle.setTextColor(UtilAndroid.getColor(R.color.color_android_text_white));

		mHintLayout.addView(mHintTitle);
		mHintLayout.addView(mHintText);
	}

	private void initLayout()
	{
		mMainLayout = new LinearLayout(MainActivity.mActivity);
		LinearLayout.LayoutParams linParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
		mMainLayout.setOrientation(LinearLayout.VERTICAL);
		mMainLayout.setBackgroundColor(mBgColor);
		mMainLayout.setLayoutParams(linParams);

		mScrollView = new ScrollView(MainActivity.mActivity);
		LinearLayout.LayoutParams svparam = new LinearLayout.LayoutParams(ScrollView.LayoutParams.MATCH_PARENT,
				                                                          ScrollView.LayoutParams.MATCH_PARENT);
		mScrollView.setLayoutParams(svparam);
		mScrollView.setBackgroundColor(mBgColor);
		mScrollView.addView(mMainLayout);
	}

	/**
	 * Picks the message from mFailCounter and appends the try number out of three: counter 1 gives
	 * the first wrong-password text plus " (2/3)". A back-key close shows the plain hint but still
	 * counts earlier misses. From counter 3 on no branch matches, leaving only the counter, such
	 * as " (4/3)".
	 */
	private void refreshInputControl()
	{
		String controlTexts = "";
		String codeIncorrectText = "";
		if (backWasPressed)
		{
			codeIncorrectText = UtilAndroid.getText(R.string.T_BOOKING_PASSWORD_HINT);
		}
		else if (AppHeart.mUserFlags.mFailCounter == 0)
		{
			codeIncorrectText = UtilAndroid.getText(R.string.T_BOOKING_PASSWORD_HINT);
		}
		else if (AppHeart.mUserFlags.mFailCounter == 1)
		{
			codeIncorrectText = UtilAndroid.getText(R.string.T_BOOKING_PASSWORD_WRONG_PASSWORD_FIRST);
		}
		else if (AppHeart.mUserFlags.mFailCounter == 2)
		{
			codeIncorrectText = UtilAndroid.getText(R.string.T_BOOKING_PASSWORD_WRONG_PASSWORD_SECOND);
		}

		controlTexts = codeIncorrectText + " (" + (AppHeart.mUserFlags.mFailCounter+1) + "/3)";

		// Clears the field so each attempt starts empty.
		mInputControl.setText(0, ""); // Clear the entered text
		mInputControl.setDescriptionText(controlTexts);
	}

	public void add(View v)
	{
		mMainLayout.addView(v);
	}

	public void addOnClickListener(View.OnClickListener listener)
	{
		getButtonOK().setOnClickListener(listener);
	}

	/**
	 * Posts the dismiss to the UI thread so it can run from any thread.
	 */
	void closeAndExit()
	{
		MainActivity.mActivity.runOnUiThread(new Runnable()
		{
			public void run()
			{
				mDialogMain.dismiss();
			}
		});
	}

	public void createElements()
	{
		// mMainLayout must exist before add() below, and the OK listener is attached only after
		// mInputControl is built, since getButtonOK reads from it.
		initLayout();
		RelativeLayout.LayoutParams relParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                                                                                RelativeLayout.LayoutParams.WRAP_CONTENT);

		createHintElements();

		mInputControl = new UIInputControl(UtilAndroid.getText(R.string.T_SCREEN_ENTER_CODE_BUTTON));
		String controlTexts = UtilAndroid.getText(R.string.T_BOOKING_PASSWORD_HINT);
		mInputControl.setDescriptionText(controlTexts);
	    mInputControl.addControl(true, UtilAndroid.getText(R.string.T_SCREEN_ENTER_CODE_LABEL), "");
		mInputControl.finish();
		mInputControl.addRule(RelativeLayout.CENTER_IN_PARENT);
		addOnClickListener(new View.OnClickListener()
        {
			@Override
			public void onClick(View v)
			{
				if (v == getButtonOK())
				{
					okPressed();
				}
			}
        });
		add(mInputControl.getRelativeLayout());
		// The scroll view wraps mMainLayout and becomes the dialog's content, matching the
		// parent's width.
		mDialogMain.addContentView(mScrollView, relParams);
	}

	@Override
	public void dialogResult(DialogData data)
	{
        // While an empty-input warning is pending, a result is treated as its button. The next
        // non-empty submit clears the warning, so later results go by key.
        if (mDialogWarning != null)
        {
            switch (data.mAction)
            {
                case DialogAlert.BUTT_OK:
                    mDialogWarning.closeAndExit();
                    break;
                default:
                    break;
            }
        }
        else
        {
    		// Reached for DialogShowMessage results keyed DIALOG_WRONG_CODE, since wrongCODE only
    		// follows a non-empty submit that has set mDialogWarning to null.
    		switch (data.mKey)
    		{
    			case DIALOG_WRONG_CODE:
    			case DIALOG_EXPIRED_COOKIE:
    			    AppHeart.ExitApplication();
    			    break;
    			default:
    				break;
    		}
        }
	}

	public Button getButtonOK()
	{
		return (mInputControl.getOKButton());
	}

	public View getView()
	{
		return(mScrollView);
	}

	void nextScreen()
	{
		// Resetting and saving the counter before closing means the next prompt starts again at
		// 1/3.
		AppHeart.mUserFlags.mFailCounter = 0;
		AppHeart.saveUserFlags();
		mInputControl.closeKeyboard();
		closeAndExit();
		mBrowser.mobileAppCodeDialogSuccess();
	}

	public void okPressed()
	{
		String entCode = mInputControl.getText(0);
		// Passes only for a non-null, non-empty entry; an empty one shows the warning alert and
		// does not count as a try.
		if (entCode != null && (entCode == null || entCode.length() != 0))
		{
		    backWasPressed = false;
		    mDialogWarning = null;
			if (entCode.equals(AppHeart.mUserFlags.mUserCODE))
			{
				nextScreen();
			}
			else
			{
				// Saved before the refresh so the shown n/3 matches the stored counter.
				AppHeart.mUserFlags.mFailCounter ++;
				AppHeart.saveUserFlags();
				refreshInputControl();
				// Counters 1 and 2 only update the hint; the third miss reaches 3 and calls
				// wrongCODE.
				if (AppHeart.mUserFlags.mFailCounter >= 3)
				{
					wrongCODE();
				}
			}
		}
		else
		{
			mDialogWarning = new DialogAlert(UtilAndroid.getText(R.string.T_SCREEN_ENTER_CODE_MESSAGE03),
			 UtilAndroid.getText(R.string.T_SCREEN_ENTER_CODE_BUTTON));
	    }
	}

	public void show()
	{
		// Refreshed on every show so the text reflects the current fail counter and back-key
		// state.
		refreshInputControl();
		mDialogMain.show();
	}

	void wrongCODE()
	{
		// Erases the stored token before showing the message; its OK result arrives in
		// dialogResult with key DIALOG_WRONG_CODE and exits the application.
		AppHeart.eraseToken(true);
		new DialogShowMessage(this,
				              DIALOG_WRONG_CODE, 
				              UtilAndroid.getText(R.string.T_BOOKING_PASSWORD_WRONG_PASSWORD_FAILURE), 
				              null, 
				              UtilAndroid.getText(R.string.T_SCREEN_ENTER_CODE_BUTTON), 
				              null);
	}
}
