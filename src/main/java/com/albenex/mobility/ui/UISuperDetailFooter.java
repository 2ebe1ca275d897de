/*
 * Builds the approve/reject footer of a supervision detail screen. A vertical layout holds a
 * separator line above the inflated button layout and gets white background and side padding. Each
 * button creates a DialogAcceptReject on the parent screen, stores it in the parent's
 * mDialogAcceptReject and shows it. getId exposes the layout's generated id.
 */
package com.albenex.mobility.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.albenex.mobility.MainActivity;
import com.albenex.mobility.R;
import com.albenex.mobility.UtilAndroid;
import com.albenex.mobility.screens.DialogAcceptReject;
import com.albenex.mobility.screens.ScreenSupervisionDetails;

public final class UISuperDetailFooter {

	View mView;
	ScreenSupervisionDetails mParent;
	LinearLayout mMainLayout;

	public UISuperDetailFooter(ScreenSupervisionDetails parent,
			ViewGroup.LayoutParams params) {
		mParent = parent;

		mMainLayout = new LinearLayout(MainActivity.mActivity);
		mMainLayout.setLayoutParams(params);
		mMainLayout.setOrientation(LinearLayout.VERTICAL);
		// The counter is incremented before it is read, so each footer takes a new value rather
		// than reusing the previous one.
		UI_ID.increaseCounter();
		mMainLayout.setId(UI_ID.getCounter());

		mView = LayoutInflater.from(MainActivity.mActivity).inflate(
				R.layout.ui_super_details_buttons, null);

		ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		mView.setLayoutParams(layoutParams);

		UILineSeparator sepLine;
		sepLine = new UILineSeparator(ViewGroup.LayoutParams.MATCH_PARENT, 1, 0,
				UtilAndroid.getColor(R.color.color_my_trips_separator_line));
		mMainLayout.addView(sepLine.getView());

		mMainLayout.addView(mView);
		mMainLayout.setPadding(
				UtilAndroid.getDimen(R.dimen.booking_page_padding), 0,
				UtilAndroid.getDimen(R.dimen.booking_page_padding), 0);
		mMainLayout.setBackgroundColor(UtilAndroid
				.getColor(R.color.color_android_text_white));

		createListeners();
	}

	private void createListeners() {
		Button reject = (Button) mView.findViewById(R.id.b_reject);
		reject.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Reject passes 3 and approve passes 2 as the last argument. Each tap builds a new
				// dialog that replaces any earlier one in mDialogAcceptReject.
				mParent.mDialogAcceptReject = new DialogAcceptReject(mParent,
						-1, 3);

				mParent.mDialogAcceptReject.show();
			}
		});

		Button accept = (Button) mView.findViewById(R.id.b_approve);
		accept.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				mParent.mDialogAcceptReject = new DialogAcceptReject(mParent,
						-1, 2);

				mParent.mDialogAcceptReject.show();
			}
		});
	}

	public int getId() {
		return mMainLayout.getId();
	}

	public View getView() {
		return mMainLayout;
	}
}
