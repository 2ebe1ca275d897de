/*
 * Builds the supervision detail view for one expense report. createItem makes a UISuperExpenseLine
 * for each data line and an expense summary item in detail mode, then stacks them into the
 * inherited layout. The order is summary, lines header, a separator, then the lines.
 * setChildUIStatus forwards status codes to the summary item.
 */
package com.albenex.mobility.ui;

import android.view.ViewGroup;

import com.albenex.mobility.R;
import com.albenex.mobility.UtilAndroid;
import com.albenex.mobility.data.SuperExpenseDetailData;
import com.albenex.mobility.screens.ScreenSupervisionDetails;

public class UISuperExpenseDetail extends UISuperDetailBase {

	private UIInfoHeader mLinesHeader;
	private SuperExpenseDetailData mData;
	private UISuperExpenseLine[] mLines;

	public UISuperExpenseDetail(ScreenSupervisionDetails parent,
			ViewGroup.LayoutParams params, SuperExpenseDetailData data) {
		super(parent, params);
		mData = data;
	}

	@Override
	public void createItem() {
		// mData.mLines must be non-null; an empty array still yields the header and its separator
		// with no rows.
		int linesLength = mData.mLines.length;
		mLinesHeader = new UIInfoHeader(R.string.T_SUPER_EXPENSE_LINES);
		mLines = new UISuperExpenseLine[linesLength];

		for (int counter = 0; counter < linesLength; counter++) {
			mLines[counter] = new UISuperExpenseLine(null, mData.mLines[counter]);
			mLines[counter].createItem();
		}

		mItem = new UISuperExpenseItem(null, true, mData, -1, true);
		mItem.createView(true);

		addElements();
	}

	private void addElements() {
		mMainLayout.addView(mItem.getView());
		mMainLayout.addView(mLinesHeader.getView());
		// create line separator
		UILineSeparator sepLine;
		sepLine = new UILineSeparator(ViewGroup.LayoutParams.MATCH_PARENT, 1, 0,
				UtilAndroid.getColor(R.color.color_my_trips_separator_line));
		mMainLayout.addView(sepLine.getView());
		// For example, three lines give one separator under the header plus two between lines, and
		// none after the last line.
		for (int counter = 0; counter < mLines.length; counter++) {
			mMainLayout.addView(mLines[counter].getView());

			// create line separator
			UILineSeparator sepLine2;
			sepLine2 = new UILineSeparator(
					ViewGroup.LayoutParams.MATCH_PARENT, 1, 0, UtilAndroid
							.getColor(R.color.color_my_trips_separator_line));
			if (counter != mLines.length - 1) {
				mMainLayout.addView(sepLine2.getView());
			}

		}
	}

	@Override
	public void setChildUIStatus(int uiStatus) {
		// mItem is null before createItem, so earlier status updates are ignored.
		if (mItem != null) {
			mItem.setUIStatus(uiStatus);
		}
	}

}
