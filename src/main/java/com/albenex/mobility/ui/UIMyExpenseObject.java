package com.albenex.mobility.ui;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.albenex.mobility.MainActivity;
import com.albenex.mobility.R;
import com.albenex.mobility.ScreenState;
import com.albenex.mobility.UtilAndroid;
import com.albenex.mobility.common.Util;
import com.albenex.mobility.data.UserDataInfo;
import com.albenex.mobility.screens.ScreenData;
import com.albenex.mobility.work.AppHeart;
import com.albenex.mobility.work.ExpenseData;

/**
 * Row view for one entry of AppHeart.mUserExpenseData. mUIStatus codes used here: 0 nothing, 1
 * sending, 2 error, 3 sent, 5 not available.
 */
public class UIMyExpenseObject implements View.OnClickListener {

	public static final int TIME_CHECK_UI_STATUS = 250;
	
	private TextView mExpenseType; 
	private TextView mPrice;
	private TextView mDate;
	private ImageView mBitmap;
	private CheckBox mCheckBox;
	private int  mKey;
	private long mUiKey;

	private View mMainLayout;
	private ExpenseData mExpenseData;
	private String mTextType = null;
	private boolean mTypeNotAvailable = false;
	
	// We use this element to save Animation Status
	int mOldStatus = -1;
	
	/**
	 * key indexes AppHeart.mUserExpenseData and must be in range. uiKey is stored and handed back
	 * unchanged by getUiKey.
	 */
	public UIMyExpenseObject(final int key, final long uiKey) {
		mUiKey = uiKey;
		mKey = key;
		// This holds a reference to the array entry, so writes through mExpenseData change the
		// shared data.
		mExpenseData = AppHeart.mUserExpenseData[mKey];
		// getTypeName must return a non-null String because length() is called on it. An empty
		// name means the type is unknown.
		mTextType = UserDataInfo.mExpenseType.getTypeName(mExpenseData.mExpenseNature);
		
		// We verify if this element has a valid type (5 = not available)...
		if(mTextType.length() == 0) {
			mTypeNotAvailable = true;
			// Status 5 is written into the shared entry, so later calls to updateStatus show the
			// "not available" animation for it.
			mExpenseData.mUIStatus = 5;
		}
		
		LayoutInflater mInflater = (LayoutInflater) MainActivity.mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// With a null root, the layout params declared on the XML root are not applied until the
		// view is added to a parent.
		mMainLayout = mInflater.inflate(R.layout.ui_expense_item, null);
		
		// We Get all Others Views....
		mExpenseType = (TextView) mMainLayout.findViewById(R.id.tv_expense_type);
		mPrice 		 = (TextView) mMainLayout.findViewById(R.id.tv_price);
		mDate 		 = (TextView) mMainLayout.findViewById(R.id.tv_date);
		mBitmap 	 = (ImageView) mMainLayout.findViewById(R.id.iv_ui_status);
		mCheckBox 	 = (CheckBox) mMainLayout.findViewById(R.id.cb_expense_item); 

		// We set the initial Old Status (initialized just for refresh when start ...)
		mOldStatus   = -1;
		
		// We update Values....
		updateContent();
		
		// and We Set OnClickListener...
		mMainLayout.setOnClickListener(this);
	}
	
	private void updateContent() {

		// The listener is set before updateChecked, so the setChecked calls there also write back
		// to mState. Checked is 0, unchecked is 1.
		mCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {			
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if(isChecked)
					AppHeart.mUserExpenseData[mKey].mState = 0;
				else
					AppHeart.mUserExpenseData[mKey].mState = 1;
			}
		});
		
		// We Update All View from the "Virtual" View with the ExpenseData...
		if(mTypeNotAvailable) {
			mExpenseType.setText(UtilAndroid.getText(R.string.T_MY_EXPENSE_MESSAGE01));
			mExpenseType.setTextColor(UtilAndroid.getColor(R.color.color_android_text_red));
		} else {
			mExpenseType.setText(UserDataInfo.mExpenseType.getTypeName(mExpenseData.mExpenseNature));
		}
		mPrice.     setText(Util.formatDoubleNumbers(mExpenseData.mReportedPrice.mAmount) + " " + mExpenseData.mReportedPrice.mCurrencyCode);
		mDate.      setText(UtilAndroid.getISO8601DateLocale(mExpenseData.mDate));
		
		//  and Update Checked or not...
		updateChecked();
		// updateStatus runs after updateChecked so the error case can make the checkbox visible
		// again.
		updateStatus();
	}

	public long getUiKey() {
		return mUiKey;
	}
	
	public View getView() {
		return mMainLayout;
	}

	/**
	 * Opens the edit screen for this entry. Statuses 1 and 3 open it in view-only mode.
	 */
	@Override
	public void onClick(View v) {
		
		// Highlight the item as focused
		v.setBackgroundColor(UtilAndroid.getColor(R.color.color_main_item_focused));
		
		// we need a cut in memory for keep DATA
		final int keyToShare = mKey;
		// The Handler is bound to the looper of the thread that handles the click, so the Runnable
		// runs on that thread.
		Handler m = new Handler();
		
		// The 200 ms delay leaves the focused background visible before the screen changes.
		// keyToShare is read when the Runnable runs.
		m.postDelayed(new Runnable() {
			@Override
			public void run() {

				// Let's fix the DATA from this KEY !!!!
				UIEditExpenseContent.mDraftData = ExpenseData.copy(AppHeart.mUserExpenseData[keyToShare]);

				// Send the EDIT_EXPENSE Screen (mode 0 = editing, 2 = view only)...
				int mode = 0;
				
				// Only statuses 1 (sending) and 3 (sent) switch to mode 2. All other statuses,
				// including 2 and 5, open in mode 0.
				if(UIEditExpenseContent.mDraftData.mUIStatus == 1  || 
				   UIEditExpenseContent.mDraftData.mUIStatus == 3) 
					mode = 2;
				
				AppHeart.mTheScreen.setState(ScreenState.SCREEN_MAIN_NEW_EXPENSE, 
						new ScreenData(keyToShare, mode));			
			}
		}, 200L);
	}
	

	/**
	 * Enables the checkbox unless the expense is being sent or already sent.
	 */
	public void updateChecked() {
		// during sending (1) & sent (3) Element is Blocked !!!
		if(mExpenseData.mUIStatus == 1  || mExpenseData.mUIStatus == 3) {
			// If the box was checked, this change fires the listener and sets mState to 1.
			mCheckBox.setChecked(false);
			mCheckBox.setEnabled(false);
			mCheckBox.setVisibility(View.INVISIBLE);
		} else {
			mCheckBox.setEnabled(true);
			mCheckBox.setVisibility(View.VISIBLE);
			// An mState other than 0 or 1 leaves the box as it was.
			if(mExpenseData.mState == 0)
				mCheckBox.setChecked(true);
			else
			if(mExpenseData.mState == 1)
				mCheckBox.setChecked(false);
		}
	}
	
	/**
	 * That's is the Method used from Animation Visualization....
	 */
	public void updateStatus() {
		
		// A mutable holder is needed because the anonymous Runnable below can only capture a final
		// reference.
		UIIntValue animationId = new UIIntValue();
		animationId.mValue = R.anim.super_item_nothing;
		
		switch(AppHeart.mUserExpenseData[mKey].mUIStatus) {
			case 5: // not available
				animationId.mValue = R.anim.expense_item_not_available;
				break;
				
			case 0: // nothing
				animationId.mValue = R.anim.expense_item_nothing;
				break;
				
			case 1: // sending
				animationId.mValue = R.anim.expense_item_loading;
				break;
				
			case 3: // sent
				animationId.mValue = R.anim.expense_item_sent;
				break;
				
			case 2: // error
				// CheckBox is needed if has an error...
				mCheckBox.setEnabled(true);
				mCheckBox.setVisibility(View.VISIBLE);
		
				animationId.mValue = R.anim.expense_item_error;
				break;
				
			// An unknown status keeps the super_item_nothing animation.
			default:
				break;
		}

		// now we change it ....
		if(animationId.mValue != -1) {
			Handler m = new Handler();
			m.post(new Runnable() {
				@Override
				public void run() {
					mBitmap.setBackgroundResource(animationId.mValue);
					// The cast requires every animation resource chosen above to be an animation
					// drawable. Any other kind throws ClassCastException.
					AnimationDrawable anima = (AnimationDrawable) mBitmap.getBackground();
					anima.start();
				}
			});	
		}
		
		// save old Status with the Element Correlative....
		mOldStatus = AppHeart.mUserExpenseData[mKey].mUIStatus;
	}
}
