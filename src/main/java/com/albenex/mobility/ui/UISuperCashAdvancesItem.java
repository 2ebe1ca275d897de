/*
 * Shows one cash advance request as a supervision list row or as the summary at the top of its
 * detail screen. createView inflates one of two layouts and fills the name, user and prices. In
 * list mode it also wires the checkbox, the tag carrying mKey, the click handler and the status
 * icon. The UI status code in the shared mData (0 pending, 1 loading, 2 error, 3 approved, 4
 * rejected) drives checkStatus. checkStatus enables or hides the checkbox and starts a frame
 * animation, acting only when the code differs from mOldStatus. A click opens
 * ScreenSupervisionDetails, with approval buttons only for pending or error requests.
 */
package com.albenex.mobility.ui;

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
import com.albenex.mobility.common.Util;
import com.albenex.mobility.data.SuperCashAdvancesDetailData;
import com.albenex.mobility.screens.ScreenData;
import com.albenex.mobility.screens.ScreenSupervision;
import com.albenex.mobility.screens.ScreenSupervisionDetails;
import com.albenex.mobility.work.SuperItemBase;

public class UISuperCashAdvancesItem extends SuperItemBase {

	private View mView;
	private String mCompanyPrice;
	private String mRequestedPrice;
	public SuperCashAdvancesDetailData mData;
	private CheckBox mCheckBox;
	ImageView mStatusIcon;
	ScreenSupervision mParent;
	/**
	 * Last status applied to the view; -1 matches no status code, so the next checkStatus always
	 * applies the current one.
	 */
	int mOldStatus;
	/**
	 * Placed in the view's tag as ScreenData.mDataInt2 so the details screen can tell which
	 * request was tapped.
	 */
	int mKey;
	boolean mIsDetail;
	boolean mDetailsHasButtons;

	public UISuperCashAdvancesItem(ScreenSupervision parent, boolean showPlus, SuperCashAdvancesDetailData data, int key, boolean isDetail) {

		super(2);
		mCompanyPrice = null;
		mParent = parent;
		this.mData = data;
		mKey = key;
		mIsDetail = isDetail;
		mOldStatus = -1;
	}

	private void setListener() {
		mView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				Handler handler = new Handler();

				// The ScreenData was attached by setTag in createView, which list mode runs before
				// setListener.
				final ScreenData screenData = (ScreenData) v.getTag();
				
				// The details screen opens 200 ms after the tap, and mDetailsHasButtons is
				// computed then rather than at tap time.
				handler.postDelayed(new Runnable() {
					public void run() {

						checkIfDetailsHasButtons();

						new ScreenSupervisionDetails(
								mDetailsHasButtons,
								UISuperCashAdvancesItem.this.mParent,
								screenData);
					}
				}, 200);
			}
		});
	}

	/**
	 * Only pending (0) and error (2) keep approval buttons; loading, approved and rejected turn
	 * them off, and any other code keeps the default of true.
	 */
	public void checkIfDetailsHasButtons() {
		// set if details has buttons for approval or not
		mDetailsHasButtons = true;
		switch (mData.mUIStatus) {
		case 0: // pending
			mDetailsHasButtons = true;
			break;
		case 1: // loading
			mDetailsHasButtons = false;
			break;
		case 2: // error
			mDetailsHasButtons = true;
			break;
		case 3: // approved
			mDetailsHasButtons = false;
			break;
		case 4: // rejected
			mDetailsHasButtons = false;
			break;
		}
	}
	
	private void setTag() {
		ScreenData screenData = new ScreenData(2);
		screenData.mDataInt2 = mKey;
		mView.setTag(screenData);
	}

	private void updateCheckBox() {
		mCheckBox = (CheckBox) mView.findViewById(R.id.scai_check);
		// mState 0 means checked; the listener maps checked to 0 and unchecked to 1, so the box
		// and mState stay in step both ways.
		mCheckBox.setChecked(mState == 0);
		mCheckBox
				.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
					@Override
					public void onCheckedChanged(CompoundButton buttonView,
							boolean isChecked) {
						mState = (isChecked ? 0 : 1);
					}
				});
	}

	private void updateContent() {
		mView.setBackgroundResource(R.drawable.supervision_item_style);
		mRequestedPrice = Util.formatDoubleNumbers(
				mData.mRequestedPrice.mAmount)
				+ " " + mData.mRequestedPrice.mCurrencyCode;

		// A second, bracketed price appears only when the company currency differs from the
		// requested one. For example, an EUR request with a USD company amount shows both lines;
		// otherwise the company view is hidden.
		if (!mData.mRequestedPrice.mCurrencyCode
				.equals(mData.mCompanyRequestedPrice.mCurrencyCode)) {
			mCompanyPrice = "("
					+ Util.formatDoubleNumbers(
							mData.mCompanyRequestedPrice.mAmount)
					+ " "
					+ mData.mCompanyRequestedPrice.mCurrencyCode +
					")";
		}

		((TextView) mView.findViewById(R.id.scai_name)).setText(mData.mName);
		((TextView) mView.findViewById(R.id.scai_user))
				.setText(mData.mUser.mName);
		((TextView) mView.findViewById(R.id.scai_requested_price))
				.setText(mRequestedPrice);

		if (mCompanyPrice == null) {
			((TextView) mView.findViewById(R.id.scai_company_price))
					.setVisibility(View.GONE);
		} else {
			((TextView) mView.findViewById(R.id.scai_company_price))
					.setText(mCompanyPrice);
		}
	}

	@Override
	public void checkStatus() {
		if (mData.mUIStatus != mOldStatus) {
			// A mutable holder is used because the Runnable needs a final reference while the
			// switch still sets the value.
			final UIIntValue animationId = new UIIntValue();
			animationId.mValue = -1;

			switch (mData.mUIStatus) {
			case 0: // pending
				// Pending sets no animation, so the icon keeps whatever background it already had.
				setCheckStatus(0, true);
				break;
			case 1: // loading
				animationId.mValue = R.anim.super_item_loading;
				setCheckStatus(0, false);
				break;
			case 2: // error
				animationId.mValue = R.anim.super_item_error;
				setCheckStatus(0, true);
				break;
			case 3: // approved
				animationId.mValue = R.anim.super_item_approved;
				setCheckStatus(0, false);
				break;
			case 4: // rejected
				animationId.mValue = R.anim.super_item_rejected;
				setCheckStatus(0, false);
				break;

			}

			if (animationId.mValue != -1) {
				Handler handler = new Handler();

				// Posting defers setting the drawable and starting the animation until the current
				// message has finished processing.
				handler.post(new Runnable() {
					public void run() {
						mStatusIcon.setBackgroundResource(animationId.mValue);
						AnimationDrawable frameAnimation = (AnimationDrawable) mStatusIcon
								.getBackground();
						frameAnimation.start();
					}
				});
			}

			mOldStatus = mData.mUIStatus;
		}
	}

	@Override
	public void createView(boolean isEensDetails) {
		mIsDetail = isEensDetails;
		if (mIsDetail) {
			mView = LayoutInflater.from(MainActivity.mActivity).inflate(
					R.layout.ui_super_cash_advance_item, null);
		} else {
			mView = LayoutInflater.from(MainActivity.mActivity).inflate(
					R.layout.ui_super_cash_advance_item_with_check, null);

			// In the checkbox layout the left padding is cleared and the other three sides are
			// kept.
			View ll = mView.findViewById(R.id.ll_scai);
			ll.setPadding(0, ll.getPaddingTop(), ll.getPaddingRight(),
					ll.getPaddingBottom());
		}

		mStatusIcon = (ImageView) mView.findViewById(R.id.ui_status);
		mOldStatus = -1;

		updateContent();

		// Detail mode skips these steps, so mCheckBox stays null and the icon is untouched until
		// setUIStatus is called.
		if (!mIsDetail) {
			updateCheckBox();
			setTag();
			setListener();
			checkStatus();
		}

	}

	public void invalidate() {
		if (mData != null) {
			checkStatus();
		}
	}

	public void onDestroy() {

	}

	@Override
	public void setCheckStatus(int checkStatus, boolean enabled) {
		// With checkStatus 0 the box is unchecked; if it was checked, the listener then sets
		// mState to 1. Passing -1 leaves the checked state as is. A disabled box becomes
		// INVISIBLE, so it still takes up its space.
		if (mCheckBox != null) {
			if (checkStatus != -1) {
				mCheckBox.setChecked(checkStatus == 1);
			}
			mCheckBox.setEnabled(enabled);
			mCheckBox.setVisibility(enabled ? View.VISIBLE : View.INVISIBLE);
		}
	}

	@Override
	public View getView() {
		return mView;
	}

	public int getKey() {
		return mKey;
	}

	@Override
	public void setUIStatus(int status) {
		// Writes the code into the data object, then re-runs checkStatus through invalidate.
		mData.mUIStatus = status;
		invalidate();
	}

}
