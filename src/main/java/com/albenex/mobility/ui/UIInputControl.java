/*
 * Builds a form inside a RelativeLayout: a bold description at the top, up to three labelled input
 * fields stacked in the order they are added, and an OK button placed by finish. Each view goes in
 * through add, which gives it the next local id, and each new label, field or button is placed
 * BELOW the last id given. The order of calls is therefore the order on screen, and every
 * addControl call has to come before finish. getText and setText address fields by the position of
 * their addControl call.
 */
package com.albenex.mobility.ui;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.albenex.mobility.FontCustom;
import com.albenex.mobility.MainActivity;
import com.albenex.mobility.R;
import com.albenex.mobility.StateMachine;
import com.albenex.mobility.UtilAndroid;
import com.albenex.mobility.work.AppHeart;

public final class UIInputControl {
	/**
	 * addControl ignores any call made after three fields exist.
	 */
	final static int MAX_INPUT_FIELDS = 3;
	static int INPUT_ADJUST_H_GAP = 20;
	static int INPUT_ADJUST_V_GAP = 15;

	/**
	 * Main elements.
	 */
	private RelativeLayout mRelativeLayout;
	UICustomEdit[] mInputFields;
	UIString[] mLabels;
	int mInputFieldsCount;
	UICustomButton mButtonOK;

	FontCustom mFont;

	// Screen geometric information.
	int mWidth;
	int mHeight;
	int mAppHeaderHeight;
	int mRectX;
	int mRectY;
	int mRectWidth;
	int mRectHeight;

	boolean mWasFinish;

	private RelativeLayout.LayoutParams mLayoutParams;
	UIString mDescriptionText;
	TextView mTVDescription;
	int mDescriptionWidth;
	int[] mLabelsY;
	TextView[] mTextView;
	private int mLastId = 0;

	/** Constructor. */
	public UIInputControl(String stringButtonOK) {

		initLayout();
		createDescriptionElement();

		mInputFields = new UICustomEdit[MAX_INPUT_FIELDS];
		mLabels = new UIString[MAX_INPUT_FIELDS];
		mLabelsY = new int[MAX_INPUT_FIELDS];
		mTextView = new TextView[MAX_INPUT_FIELDS];
		mButtonOK = new UICustomButton(stringButtonOK);

		mFont = FontCustom.FONT_NORMAL;

		mWasFinish = false;
	}

	/**
	 * mLastId starts at 0, so the description becomes id 1, and later layout rules anchor to these
	 * ids.
	 */
	private void add(View view) {
		mLastId++;
		view.setId(mLastId);
		mRelativeLayout.addView(view);
	}

	private void createDescriptionElement() {
		mDescriptionText = new UIString("", FontCustom.FONT_NORMAL_BOLD);
		RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
		layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
		mTVDescription = new TextView(MainActivity.mActivity);
		mTVDescription.setLayoutParams(layoutParams);
		mTVDescription.setTextColor(UtilAndroid.getColor(R.color.color_android_text_black));
		UI_ID.increaseCounter();
		// add then replaces this id with the local sequential one, which is the id the BELOW rules
		// refer to.
		mTVDescription.setId(UI_ID.getCounter());
		add(mTVDescription);
	}

	/** Some initializations. */
	private void initLayout() {
		mRelativeLayout = new RelativeLayout(MainActivity.mActivity);
		mLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		mRelativeLayout.setBackgroundColor(UtilAndroid.getColor(R.color.color_input_background));
		mRelativeLayout.setLayoutParams(mLayoutParams);
		mRelativeLayout.setBackgroundResource(R.drawable.rounded_background_activation);

	}

	/**************************************************************************************************/
	/** PUBLIC METHODS */
	/**************************************************************************************************/
	public void closeKeyboard() {
		for (int i = 0; i < mInputFieldsCount; i++) {
			UtilAndroid.hideKeyboard(mRelativeLayout);
		}
	}

	public void onDestroy() {
	}

	public void addControl(boolean isPassword, String text, String prefilled) {
		if (mInputFieldsCount < MAX_INPUT_FIELDS) {
			// A null prefill becomes an empty field.
			if (prefilled == null) {
				prefilled = "";
			}

			// With the debug flag on and the state machine in state 2, the first two fields get
			// fixed prefilled values in place of the prefilled argument.
			if (AppHeart.DEBUG_ACTIVATION_CODE) {
				if (StateMachine.mCurrentState == 2) {
					if (mInputFieldsCount == 0) {
						mInputFields[mInputFieldsCount] = new UICustomEdit("ACTIVATION_CODE");
					} else if (mInputFieldsCount == 1) {
						mInputFields[mInputFieldsCount] = new UICustomEdit("http://203.0.113.10:84/corporate/");
					}
				} else {
					mInputFields[mInputFieldsCount] = new UICustomEdit(prefilled);
				}
			} else {
				mInputFields[mInputFieldsCount] = new UICustomEdit(prefilled);
			}
			if (isPassword) {
				mInputFields[mInputFieldsCount].setPassword();
			}
			mLabels[mInputFieldsCount] = new UIString(text, mFont);

			RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
					RelativeLayout.LayoutParams.WRAP_CONTENT);
			layoutParams.addRule(RelativeLayout.ALIGN_LEFT);
			// The label goes below the most recently added view: the description for the first
			// field, the previous input field after that.
			layoutParams.addRule(RelativeLayout.BELOW, mLastId);
			mTextView[mInputFieldsCount] = new TextView(MainActivity.mActivity);
			mTextView[mInputFieldsCount].setLayoutParams(layoutParams);
			mTextView[mInputFieldsCount].setText(mLabels[mInputFieldsCount].mText);
			mTextView[mInputFieldsCount].setTextColor(UtilAndroid.getColor(R.color.color_android_text_white));
			UI_ID.increaseCounter();
			mTextView[mInputFieldsCount].setId(UI_ID.getCounter());
			add(mTextView[mInputFieldsCount]);

			mInputFields[mInputFieldsCount].addRule(RelativeLayout.ALIGN_LEFT);
			// add has just advanced mLastId to the label, so the field sits under its own label;
			// for example, description 1, label 2, field 3, and the next label goes below 3.
			mInputFields[mInputFieldsCount].addRule(RelativeLayout.BELOW, mLastId);
			mInputFields[mInputFieldsCount].setLayoutParams();
			add(mInputFields[mInputFieldsCount].getEditText());

			// The count is advanced last, so the array slots and the indexes used by getText match
			// the order of the calls.
			mInputFieldsCount++;
		}
	}

	/**
	 * These rules go to the form's own params, which setLayoutParams applies to the layout again.
	 */
	public void addRule(int rule) {
		mLayoutParams.addRule(rule);
	}

	public void addRule(int rule, int anchor) {
		mLayoutParams.addRule(rule, anchor);
	}

	/**
	 * Right-aligns the button below the last field; it is meant to be called once, after every
	 * addControl.
	 */
	public void finish() {
		mButtonOK.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		mButtonOK.addRule(RelativeLayout.BELOW, mLastId);
		mButtonOK.setLayoutParams();
		add(mButtonOK.getButton());
		mWasFinish = true;
	}

	public Button getOKButton() {
		return mButtonOK.getButton();
	}

	public RelativeLayout getRelativeLayout() {
		return mRelativeLayout;
	}

	public String getText(int index) {
		// An index outside the added fields returns null; with two fields, getText(2) gives null.
		if (index < 0 || index >= mInputFieldsCount) {
			return null;
		}
		return mInputFields[index] != null ? mInputFields[index].getText() : null;
	}

	protected void paint() {
	}

	public void setDescriptionText(String text) {
		mTVDescription.setText(text);
	}

	public void setFont(FontCustom font) {
		mFont = font;
	}

	public void setLayoutParams() {
		mRelativeLayout.setLayoutParams(mLayoutParams);
	}

	public void setText(int index, String text) {
		// Out-of-range indexes are ignored, and so are empty slots.
		if ((index < 0 || index >= mInputFieldsCount) || mInputFields[index] == null) {
			return;
		}
		mInputFields[index].setText(text);
	}

	protected void sublayout(int width, int height) {
	}
}
