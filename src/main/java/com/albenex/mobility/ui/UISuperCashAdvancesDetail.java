/*
 * Builds the supervision detail view for one cash advance request. The constructor turns the data
 * into three label/value rows: validity date, reason and payment method. The payment method is
 * mapped from the server's value to a localized text. createItem, which the caller runs after
 * construction, adds a summary item in detail mode, a header and those rows to the inherited
 * layout. Later status changes go to the summary item through setChildUIStatus.
 */
package com.albenex.mobility.ui;

import android.view.ViewGroup;

import com.albenex.mobility.R;
import com.albenex.mobility.UtilAndroid;
import com.albenex.mobility.data.SuperCashAdvancesDetailData;
import com.albenex.mobility.screens.ScreenSupervisionDetails;

public final class UISuperCashAdvancesDetail extends UISuperDetailBase {

	UIInfoHeader mHeader;
	SuperCashAdvancesDetailData mData;
	UIItemLabelValue[] mInfo;
	/**
	 * Parallel to textsPaymentMethod: the index of a server value picks the string resource at the
	 * same index, so both arrays must keep the same order and length.
	 */
	String[] serverValuesPaymentMethod = { "Cash", "Check", "Transfer",
			"Payroll" };
	int[] textsPaymentMethod = { R.string.T_PAYMENT_METHOD_CASH,
			R.string.T_PAYMENT_METHOD_CHECK,
			R.string.T_PAYMENT_METHOD_TRANSFER,
			R.string.T_PAYMENT_METHOD_PAYROLL };

	public UISuperCashAdvancesDetail(ScreenSupervisionDetails parent,
			ViewGroup.LayoutParams params, SuperCashAdvancesDetailData data) {

		super(parent, params);
		mData = data;

		int len = 3;
		mInfo = new UIItemLabelValue[len];
		mInfo[0] = new UIItemLabelValue(
				UtilAndroid.getText(R.string.T_SUPER_CASH_ADVANCES_VALIDITY_DATE)
						+ " ",
				UtilAndroid.getISO8601DateLocale(mData.mValidityDate),
				UtilAndroid
						.getColor(R.color.color_super_cash_advances_detail_text),
				0);

		mInfo[1] = new UIItemLabelValue(
				UtilAndroid.getText(R.string.T_SUPER_CASH_ADVANCES_REASON)
						+ " ", mData.mReason, UtilAndroid
						.getColor(R.color.color_super_cash_advances_detail_text),
				0);

		int mPaymentMethodForServer;
		// Case-insensitive linear search; for example a server value of "transfer" stops at index
		// 2 and shows T_PAYMENT_METHOD_TRANSFER. mPaymentMethod must be non-null, since
		// toLowerCase is called on it directly.
		for (mPaymentMethodForServer = 0; mPaymentMethodForServer < serverValuesPaymentMethod.length; mPaymentMethodForServer++) {
			if (mData.mPaymentMethod.toLowerCase().equals(
					serverValuesPaymentMethod[mPaymentMethodForServer]
							.toLowerCase())) {
				break;
			}
		}
		// unknown payment method falls back to the first one
		if (mPaymentMethodForServer >= serverValuesPaymentMethod.length) {
			mPaymentMethodForServer = 0;
		}

		String mPaymentMethod = UtilAndroid
				.getText(textsPaymentMethod[mPaymentMethodForServer]);
		mInfo[2] = new UIItemLabelValue(
				UtilAndroid.getText(R.string.T_SUPER_CASH_ADVANCES_PAY_METHOD)
						+ " ", mPaymentMethod, UtilAndroid
						.getColor(R.color.color_super_cash_advances_detail_text),
				0);
	}

	@Override
	public void createItem() {
		mHeader = new UIInfoHeader(R.string.T_SUPER_CASH_ADVANCES_HEADER);

		// Null parent and key -1 because in detail mode the item gets no click listener or tag;
		// createView(true) inflates the layout without a checkbox and skips checkStatus.
		mItem = new UISuperCashAdvancesItem(null, true, mData, -1, true);
		mItem.createView(true);

		addElements();
	}

	private void addElements() {
		mMainLayout.addView(mItem.getView());
		mMainLayout.addView(mHeader.getView());

		for (int counter = 0; counter < mInfo.length; counter++) {
			mMainLayout.addView(mInfo[counter].getView());

			// create line separator
			UILineSeparator sepLine;
			sepLine = new UILineSeparator(
					ViewGroup.LayoutParams.MATCH_PARENT, 1, 0, UtilAndroid
							.getColor(R.color.color_my_trips_separator_line));
			// Separators go only between rows, so the three info rows get two separators and
			// nothing follows the last row.
			if (counter != mInfo.length - 1) {
				mMainLayout.addView(sepLine.getView());
			}

		}
	}

	@Override
	public void setChildUIStatus(int uiStatus) {
		// mItem is null until createItem has run, so status updates that arrive earlier are
		// dropped.
		if (mItem != null) {
			mItem.setUIStatus(uiStatus);
		}
	}
}
