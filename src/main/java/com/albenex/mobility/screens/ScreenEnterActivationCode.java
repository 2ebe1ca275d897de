/*
 * Activation screen: onCreate builds an input form with an activation-code field, plus a client-id
 * field when mHasClientId is set, under a header and separator inside a scrolling vertical layout,
 * and wires the OK button to okPressed. okPressed shows a DialogAlert when a required field is
 * empty; otherwise it stores the values in AppHeart and moves to SCREEN_WORK03. Most view fields
 * stay null until onCreate runs, so add, getButtonOK, addOnClickListener and getView depend on
 * onCreate having run first.
 */
package com.albenex.mobility.screens;

import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.albenex.mobility.MainActivity;
import com.albenex.mobility.R;
import com.albenex.mobility.ScreenState;
import com.albenex.mobility.StateMachine;
import com.albenex.mobility.UtilAndroid;
import com.albenex.mobility.ui.UIHeader;
import com.albenex.mobility.ui.UIInputControl;
import com.albenex.mobility.ui.UILineSeparator;
import com.albenex.mobility.work.AppHeart;
import com.albenex.mobility.work.DialogData;

public class ScreenEnterActivationCode extends ScreenBase {

	/**
	 * Static, so the color is resolved once when the class is loaded, and UtilAndroid must be able
	 * to return colors by then.
	 */
	static final int mBgColor 		= UtilAndroid.getColor(R.color.color_android_text_white);
	
	private UIHeader			mHeader;
	private UILineSeparator 	mLineSeparator; 
	private LinearLayout 		mMainLayout;
	private ScrollView 			mScrollView;
	DialogAlert 				mDialogAlert = null;
	private UIInputControl		mInputControl;
	/**
	 * Decided once per instance, when the screen is built: it is true only on a first run whose
	 * API URL prefix is not external, and it controls both the second field and the client-id
	 * check.
	 */
	private boolean				mHasClientId = (AppHeart.mFirstRun && !AppHeart.mIsApiUrlPrefixExternal); 
	
	//---------------------------------------------------------------
	private void initElements() { 
		mInputControl = new UIInputControl(getText(R.string.T_AND_BUTT_NEXT));	

		mInputControl.setDescriptionText(getText(R.string.T_SCREEN_ENTER_OTP_DESCRIPTION));
		// Field index 0, prefilled with the stored activation code; the client-id field, when
		// added, is index 1, matching the getText indexes in okPressed.
		mInputControl.addControl(
				false, getText(R.string.T_SCREEN_ENTER_OTP_LABEL), AppHeart.mActivationCode);
		if (mHasClientId) {
			mInputControl.addControl(
					false, getText(R.string.T_SCREEN_ENTER_OTP_LABEL2), AppHeart.mClientId);
		}
		// Called after every control has been added.
		mInputControl.finish();	
		
		RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams (LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		mHeader = new UIHeader (-1, lp);
		mLineSeparator = new UILineSeparator(-1, 10, 0, mBgColor);
	}
	///--------------------------------------------------------------
	private void initLayout() {
		mMainLayout = new LinearLayout (MainActivity.mActivity);
		LinearLayout.LayoutParams layoutParams = 
				new LinearLayout.LayoutParams (LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		mMainLayout.setLayoutParams(layoutParams);
		mMainLayout.setOrientation(LinearLayout.VERTICAL);
		mMainLayout.setBackgroundColor(mBgColor);
		
		mScrollView = new ScrollView (MainActivity.mActivity);
		LinearLayout.LayoutParams scrollParams = 
				new LinearLayout.LayoutParams (LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		mScrollView.setLayoutParams(scrollParams);
		mScrollView.setBackgroundColor(mBgColor);
		// The scroll view wraps the whole vertical layout, and getView returns the scroll view,
		// not mMainLayout.
		mScrollView.addView(mMainLayout);
	}

	//---------------------------------------------------------------
	public boolean onDestroy() {
		return super.onDestroy();
	}
	//-----------------------------------------------------
	public ScreenEnterActivationCode(StateMachine popUpHandler, ScreenData data) {
		super(popUpHandler, data);
	}
	//---------------------------------------------------------------
	@Override
	public void onRun() {
	}
	//-----------------------------------------------------
	@Override
	public void add(View view) {
		// Needs mMainLayout from initLayout; before onCreate this field is null.
		mMainLayout.addView(view);
	}
	//---------------------------------------------------------------
	public Button getButtonOK() {
		return mInputControl.getOKButton();
	}
	//-----------------------------------------------------
	@Override
	public void dialogResult(DialogData dialogData) {
		// Reacts only if an alert has been created; action 0 closes that alert.
		if (mDialogAlert != null) {
			switch (dialogData.mAction) {
				case 0:
					mDialogAlert.closeAndExit();
					break;
			}
		}
	}
	//---------------------------------------------------------------
	public void okPressed() {
		String activationCode = mInputControl.getText(0);
		String clientId		  = mInputControl.getText(1);
		
		if (activationCode == null || 
				(activationCode != null && activationCode.length() == 0)) {
				// An empty or missing activation code is reported first, so the client-id field is
				// not checked until a code is present.
				mDialogAlert = new DialogAlert (
						getText(R.string.T_SCREEN_ENTER_OTP_MESSAGE03),
						getText(R.string.T_SCREEN_ENTER_OTP_BUTTON));
			} 
			else 
				if (mHasClientId && 
					(clientId == null || (clientId != null && clientId.length() == 0))) {
					// This check runs only when the client-id field is shown.
					mDialogAlert = new DialogAlert (
							getText(R.string.T_SCREEN_ENTER_OTP_MESSAGE04),
							getText(R.string.T_SCREEN_ENTER_OTP_BUTTON));
				} 
				else {
					// Both values are saved before the state change, and the client id is
					// lowercased; the alert from any earlier failed attempt is then closed.
					AppHeart.mActivationCode = activationCode;
					AppHeart.mClientId		 = clientId;
					if (AppHeart.mClientId != null) {
						AppHeart.mClientId = AppHeart.mClientId.toLowerCase();
					}
					setState(ScreenState.SCREEN_WORK03);
					if (mDialogAlert != null) {
						mDialogAlert.closeAndExit();
					}
				}	
	}
	//---------------------------------------------------------------
	@Override
	public void addOnClickListener(View.OnClickListener listener) {
		getButtonOK().setOnClickListener(listener);
	}
	//---------------------------------------------------------------
	@Override
	public void onCreate() {
		initElements();
		initLayout();
		
		add(mHeader.getView());
		add(mLineSeparator.getView());
		
		add(mInputControl.getRelativeLayout());
		
		// A single listener is set on the OK button, and it still checks the view's identity
		// before calling okPressed.
		addOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (v == getButtonOK()) {
					okPressed();
				}
			}
		});
	}
	//---------------------------------------------------------------
	@Override
	public View getView() {
		return mScrollView;
	}
}
