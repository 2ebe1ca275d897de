/*
 * Shows a full-screen dialog over the current activity that hosts the inherited WebView and loads
 * a page with the NEO exit message. The back key, or the page's forceBackToNative call, asks for
 * confirmation through DialogShowMessage, and dialogResult closes the dialog on action 0. A page
 * call to returnFromSupervisor hands the trip id and reason to the parent screen, then closes.
 * Orientation is locked to portrait while loading, freed to the sensor after the first page, and
 * locked again on exit.
 */
package com.albenex.neo;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import com.albenex.mobility.MainActivity;
import com.albenex.mobility.R;
import com.albenex.mobility.UtilAndroid;
import com.albenex.mobility.screens.DialogShowMessage;
import com.albenex.mobility.screens.IDialogResult;
import com.albenex.mobility.screens.ScreenSupervision;
import com.albenex.mobility.work.AppHeart;
import com.albenex.mobility.work.DialogData;

/**
 * NEO web screen
 */
public class DialogWebSupervisor extends NeoWebStuff implements IJSInterface, IMoreWebSettings, IDialogResult
{
	public static final int DIALOG_WARNING_BACK_BUTTON = 1000;

	/**
	 * Holds the most recently constructed instance; the confirmation dialog reports its result to
	 * it.
	 */
	static DialogWebSupervisor mThis = null;

	public String mTripId = "";

	private Dialog mDialogThis;
	private ScreenSupervision mParent;
	private RelativeLayout mMainLayout;

	public DialogWebSupervisor(String url, String tripId, ScreenSupervision parent)
	{
		// Passing false makes canReturnToNative always true, so a back press never reloads the
		// start URL and always asks to exit.
		super(false);

		mThis = this;
		mTripId = tripId;
		mParent = parent;

		// Both listeners must be set before loadURL, because setupBrowser calls setMoreSettings
		// and onPageFinished calls firstPageLoaded without a null check.
		setJSListener(this);
		setMoreWebListener(this);

		// lock the orientation to vertical
		MainActivity.mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

		// build dialog
        mDialogThis = new Dialog(MainActivity.mActivity, android.R.style.Theme_NoTitleBar);
		mMainLayout = new RelativeLayout(MainActivity.mActivity);
		mMainLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		mMainLayout.setBackgroundColor(UtilAndroid.getColor(R.color.color_general_blue_light1));
		mMainLayout.addView(mWeb);
		mDialogThis.setContentView(mMainLayout);

		mDialogThis.setOnKeyListener(new Dialog.OnKeyListener()
		{
			@Override
			public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event)
			{
				boolean ignore = false;

				// Acting only on a release that was not cancelled means one press triggers once,
				// and returning true consumes the key so the dialog's default back handling does
				// not dismiss it.
				if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP && !event.isCanceled())
				{
					ignore = true;
					returnBackToNative();
				}

				return ignore;
			}
		});

		try
		{
			// The dialog is shown only while the activity is alive, and any error from show is
			// swallowed so the page still loads.
			if (!MainActivity.mActivity.isFinishing()) mDialogThis.show();
		}
		catch (Exception ignore) {}

		loadURL(url, R.string.T_EXIT_NEO_MESSAGE);
	}

	@Override
	public void authenticationExpired()
	{
		// Page interface calls arrive off the UI thread, so the cookie is renewed here and the
		// dismissal is posted to the UI thread.
		AppHeart.renewTheCookie();

		MainActivity.mActivity.runOnUiThread(new Runnable()
		{
			@Override
			public void run()
			{
				exitDialog();
			}
		});
	}

	@Override
	public void dialogResult(DialogData dd)
	{
		switch (dd.mKey)
		{
		case DIALOG_WARNING_BACK_BUTTON:
			if (dd.mAction == 0) exitDialog();
			break;
		}
	}

	public void exitDialog()
	{
		// The dialog is dismissed first, then the WebView is detached and destroyed; errors in
		// teardown are ignored so the orientation is still restored.
		mDialogThis.dismiss();

		try
		{
			mMainLayout.removeAllViews();
			onDestroy();
		}
		catch (Exception ignore) {}

		MainActivity.mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
	}

	@Override
	public void firstPageLoaded()
	{
		MainActivity.mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
	}

	@Override
	public void returnBackToNative()
	{
		// verify it is possible to close
		if (canReturnToNative())
		{
			// Posted to the UI thread because this runs from the page interface thread as well as
			// from the key listener.
			MainActivity.mActivity.runOnUiThread(new Runnable()
			{
				@Override
				public void run()
				{
					// leave dialog
					new DialogShowMessage(mThis, DIALOG_WARNING_BACK_BUTTON,
							UtilAndroid.getText(mThis.getExitMessage()),
							UtilAndroid.getText(R.string.T_AND_BUTT_YES),
							null,
							UtilAndroid.getText(R.string.T_AND_BUTT_NO));
				}
			});
		}
	}

	@Override
	public void returnFromSupervisor(final String reason)
	{
		MainActivity.mActivity.runOnUiThread(new Runnable()
		{
			@Override
			public void run()
			{
				// The parent receives the trip id and reason before the dialog and WebView are
				// torn down.
				mParent.afterSuperTripWebResponse(mTripId, reason);

				exitDialog();
			}
		});
	}

	@Override
	public void setMoreSettings(WebView web)
	{
		// leave default
	}
}
