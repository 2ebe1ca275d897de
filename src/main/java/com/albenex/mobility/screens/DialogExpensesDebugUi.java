/*
 * Full-screen debug dialog that lets the user pick one of six expense states with radio buttons.
 * Each click stores the button's index in the static mSelected. OK shows that number in a toast,
 * asks the parent UIMyExpenseList to refresh its list, and dismisses. The constructor builds and
 * shows the dialog at once, and because mSelected is static the choice stays readable after the
 * dialog closes.
 */
package com.albenex.mobility.screens;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.albenex.mobility.MainActivity;
import com.albenex.mobility.R;
import com.albenex.mobility.ui.UIMyExpenseList;

public class DialogExpensesDebugUi extends Dialog 
{
	UIMyExpenseList mParent;
	Button			mButton;
	RadioButton[]	mRadioButtons;
	/**
	 * Starts at 0, the first radio index, until a button is clicked.
	 */
	public static int mSelected;

	RelativeLayout mMainLayout;

	public DialogExpensesDebugUi(UIMyExpenseList parent)
	{
		super(MainActivity.mActivity, android.R.style.Theme);
		mParent = parent;

		// Full size window without title, forced out of fullscreen...
		Window window = getWindow();
		window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);	
		// A window feature must be requested before setContentView, which is why this runs before
		// the content is set below.
		window.requestFeature(Window.FEATURE_NO_TITLE);
		window.addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
		mMainLayout	= (RelativeLayout)LayoutInflater.from(MainActivity.mActivity).inflate(R.layout.dialog_debug_expenses, null);
		setButtonOkListener();
		setRadioBoxListeners();
	    setContentView(mMainLayout);
	    show();
	}

	private void setButtonOkListener()
	{
		mButton = (Button)mMainLayout.findViewById(R.id.b_ok);
		mButton.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
                Toast.makeText(MainActivity.mActivity, "" + mSelected, Toast.LENGTH_LONG).show();
				mParent.debugRefreshList();
				dismiss();
			}

		});
	}

	private View.OnClickListener radio_listener = new View.OnClickListener()
	{
		@Override
		public void onClick(View v)
		{
			// The tag is the Integer set in setRadioBoxListeners, so it unboxes to 0 through 5.
			mSelected = (Integer)v.getTag();
		}
	};

	private void setRadioBoxListeners()
	{
		mRadioButtons = new RadioButton[6];
		mRadioButtons[0] = (RadioButton)mMainLayout.findViewById(R.id.rb_nothing);
		mRadioButtons[1] = (RadioButton)mMainLayout.findViewById(R.id.rb_pending);
		mRadioButtons[2] = (RadioButton)mMainLayout.findViewById(R.id.rb_error);
		mRadioButtons[3] = (RadioButton)mMainLayout.findViewById(R.id.rb_sent);
		mRadioButtons[4] = (RadioButton)mMainLayout.findViewById(R.id.rb_deleted);
		mRadioButtons[5] = (RadioButton)mMainLayout.findViewById(R.id.rb_not_available);

		// Tags follow the array order, 0 for nothing through 5 for not available, and that tag is
		// the value stored in mSelected.
		for (int loop=0; loop<6; loop++)
		{
			mRadioButtons[loop].setTag(loop);
			mRadioButtons[loop].setOnClickListener(radio_listener);
		}
	}

	void closeAndExit()
	{
		MainActivity.mActivity.runOnUiThread(new Runnable()
		{
			public void run()
			{
				dismiss();
			}
		});
	}
}
