/*
 * Builds and shows a title-less main menu dialog: a header-colored RelativeLayout holding a menu
 * content view above a footer. Before showing, the constructor copies StateMachine.mCurrentState
 * into StateMachine.mPrevId. The dialog is shown only while the activity is not finishing.
 * closeAndExit posts the dismissal to the UI thread.
 */
package com.albenex.mobility.screens;

import android.app.Dialog;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;

import com.albenex.mobility.MainActivity;
import com.albenex.mobility.R;
import com.albenex.mobility.StateMachine;
import com.albenex.mobility.UtilAndroid;
import com.albenex.mobility.ui.UIFooter;
import com.albenex.mobility.ui.UIMainMenuContent;
import com.albenex.mobility.ui.UI_ID;
import com.albenex.mobility.work.AppHeart;

//////////////////////////////////////////////////////////
public class DialogMainMenu implements OnClickListener {
	Dialog	mDialog;

	Button mButton;

	UIMainMenuContent mContent;
	UIFooter mFooter;

	RelativeLayout mMainLayout;

	////////////////////////////////////////////////
	public DialogMainMenu() {
		mDialog = new Dialog(MainActivity.mActivity);
		StateMachine mTheScreen = AppHeart.mTheScreen;
		// Records the state that was active before the menu opened.
		StateMachine.mPrevId=StateMachine.mCurrentState;

		mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);


		// Layout for Main view:
		mMainLayout = new RelativeLayout(MainActivity.mActivity);
		// Sizes are in pixels: full width and 300 high.
		LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, 300);

		mMainLayout.setLayoutParams(layoutParams);
		mMainLayout.setBackgroundColor(UtilAndroid.getColor(R.color.color_app_header));

		// Set Layout ID
		UI_ID.increaseCounter();
		// The counter is incremented before being read, so each layout gets a fresh id.
		mMainLayout.setId(UI_ID.getCounter());

		// Footer
		layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, 49);
		layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
		mFooter = new UIFooter(null, layoutParams);

		// Content Layout (main body)
		layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
		// Depends on the footer's id, so the footer must be created before the content.
		layoutParams.addRule(RelativeLayout.ABOVE, mFooter.getId());
		mContent = new UIMainMenuContent(null, layoutParams, mDialog, AppHeart.mAlertUpdateMessages);


		////////////////////////////////////////////////////////
		// Wrap main layout with all UI layouts
		mMainLayout.addView(mContent.getView());
		mMainLayout.addView(mFooter.getView());

		// set the UI:
		mDialog.setContentView(mMainLayout);
		// Showing on a finishing activity is skipped, and any exception from show is swallowed, so
		// the menu may silently not appear.
		try {
			if (!MainActivity.mActivity.isFinishing()) {
				mDialog.show();
			}
		} catch (Exception e) {
		}

	}

	///////////////////////////////////////////////
	void closeAndExit() {
		// Posting to the UI thread lets callers on any thread close the dialog.
		MainActivity.mActivity.runOnUiThread(new Runnable() { // runs on MainThread
			@Override
			public void run() {
				mDialog.dismiss();
			}
		});
	}

	////////////////////////////////////////////////
	@Override
	public void onClick(View v) {
		if (v == mButton) {
			closeAndExit();
		}
	}

}
