/*
 * Shows a dialog of three category checkboxes that edit the shared SupervisionFilterData.values
 * array in place, one 1-or-0 flag per category. On OK it asks the owning UISupervisionList to
 * refresh its list with that filter and then dismisses. Each toggle writes its flag at once, but
 * the list re-filters only when OK is pressed, and the flags stay changed even if the dialog is
 * closed another way.
 */
package com.albenex.mobility.screens;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;

import com.albenex.mobility.MainActivity;
import com.albenex.mobility.R;
import com.albenex.mobility.ui.UISupervisionList;

public class DialogSupervisionFilter extends Dialog
{
	RelativeLayout mMainLayout;
	Button mButton;
	CheckBox []mCheckBoxes;
	UISupervisionList mParent;

	//--------------------------------------------------------------------------------------------
	// Show dialog.
	
	public DialogSupervisionFilter(UISupervisionList parent)
	{
		super(MainActivity.mActivity);
		mParent = parent;

		requestWindowFeature(Window.FEATURE_NO_TITLE);
		
 		// The layout is inflated first because both listener setups look up their views in it;
 		// setContentView can come after them.
 		mMainLayout = (RelativeLayout)LayoutInflater.from(MainActivity.mActivity).inflate(R.layout.dialog_super_filter, null);
 		
 		setButtonOkListener();
 		setCheckBoxesListeners();
 		
 		setContentView(mMainLayout);
		
		show();
	}
	
	//--------------------------------------------------------------------------------------------
	// Init listeners methods.

	private void setButtonOkListener()
	{
		mButton = (Button)mMainLayout.findViewById(R.id.b_ok);
		
		mButton.setOnClickListener(new android.view.View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mParent.refreshListUsingCategoryFilter();
				dismiss();
			}
		});
	}
	
	private void setCheckBoxesListeners()
	{
		// Indices 0, 1 and 2 hold trips, expenses and cash advance, matching their positions in
		// SupervisionFilterData.values.
		mCheckBoxes = new CheckBox[3];
		mCheckBoxes[0] = (CheckBox)mMainLayout.findViewById(R.id.cb_trips);
		// The box takes its state from the shared flag before its listener is attached, so this
		// initial setChecked writes nothing back.
		updateCheckBoxState(0);
		mCheckBoxes[0].setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if (isChecked)
					SupervisionFilterData.values[0] = 1;
				else
					SupervisionFilterData.values[0] = 0;
			}
		});

		mCheckBoxes[1] = (CheckBox)mMainLayout.findViewById(R.id.cb_expenses);
		updateCheckBoxState(1);
		mCheckBoxes[1].setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if (isChecked)
					SupervisionFilterData.values[1] = 1;
				else
					SupervisionFilterData.values[1] = 0;
			}
		});

		mCheckBoxes[2] = (CheckBox)mMainLayout.findViewById(R.id.cb_cash_advance);
		updateCheckBoxState(2);
		mCheckBoxes[2].setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if (isChecked)
					SupervisionFilterData.values[2] = 1;
				else
					SupervisionFilterData.values[2] = 0;
			}
		});
	}

	//--------------------------------------------------------------------------------------------
	// Update methods.

	private void updateCheckBoxState(int categoryNb)
	{
		// A flag of 1 checks the box and 0 clears it; any other value leaves the box as the layout
		// defines it.
		if (SupervisionFilterData.values[categoryNb] == 1)
			mCheckBoxes[categoryNb].setChecked(true);
		else if (SupervisionFilterData.values[categoryNb] == 0)
			mCheckBoxes[categoryNb].setChecked(false);
	}

	//--------------------------------------------------------------------------------------------

	void closeAndExit() {
		// Posts the dismiss to the UI thread, so this can be called from any thread.
		MainActivity.mActivity.runOnUiThread(new Runnable() {
			public void run() {
				dismiss();
			}
		});
	}
}
