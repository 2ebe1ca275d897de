/*
 * Builds and shows a modal dialog around a currency converter whose spinners are turned off, so
 * the currency pair passed in stays fixed and only the two amounts can be edited. The constructor
 * stacks a vertical layout, a scroll view, an inner layout, the converter and a separator, then
 * calls show() itself, so creating the object is enough to display it. The converter reports edits
 * back through onEditTextChanged. That method either requests a fresh exchange rate through
 * RemoteServiceUtility or converts locally in the direction of the edited field.
 */
package com.albenex.mobility.screens;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;

import com.albenex.mobility.MainActivity;
import com.albenex.mobility.R;
import com.albenex.mobility.UtilAndroid;
import com.albenex.mobility.common.NetworkKey;
import com.albenex.mobility.common.RemoteServiceUtility;
import com.albenex.mobility.ui.ICurrencyConverterListener;
import com.albenex.mobility.ui.UICurrencyConverter;
import com.albenex.mobility.ui.UILineSeparator;

public class DialogMyTripsCurrency extends Dialog implements ICurrencyConverterListener, View.OnClickListener
{
	LinearLayout mSuperLayout;
	ScrollView mScrollView;
	LinearLayout mMainLayout;
	
	UICurrencyConverter mContent;
	
	public DialogMyTripsCurrency(String fromVal, String toVal, double currencyRate)
	{
		super(MainActivity.mActivity);

		//Remove the dialog title:
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		
		mSuperLayout = new LinearLayout(MainActivity.mActivity);
		mSuperLayout.setOrientation(LinearLayout.VERTICAL);
		mSuperLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		mSuperLayout.setBackgroundColor(UtilAndroid.getColor(R.color.color_general_blue_light2));
		// The content is set after the title feature is requested, because Android accepts window
		// feature requests only before the content view is set.
		setContentView(mSuperLayout);
		
		//======================
		//MAIN LAYOUT
		//======================
		//Content:
		mScrollView = new ScrollView(MainActivity.mActivity);
		mScrollView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
		mSuperLayout.addView(mScrollView);
		
		//ContentLayout:
		mMainLayout = new LinearLayout(MainActivity.mActivity);
		mMainLayout.setOrientation(LinearLayout.VERTICAL);
		mMainLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
		mScrollView.addView(mMainLayout);
		
		//Currency Converter:
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
		params.addRule(RelativeLayout.CENTER_HORIZONTAL);
		// Passing this as the listener is what routes the converter's field edits back to
		// onEditTextChanged below.
		mContent = new UICurrencyConverter(null, params, this, false, fromVal, toVal, currencyRate);
		mContent.init();
		// With the spinners disabled the currencies cannot change, which is why
		// onSpinnerValueChanged is left empty.
		mContent.enableSpinners(false);
		mMainLayout.addView(mContent.getView());
		
		//Dark LINE:
		UILineSeparator l = new UILineSeparator(LinearLayout.LayoutParams.MATCH_PARENT, 5);
		mMainLayout.addView(l.getView());
				
		// The dialog shows itself as the last step of construction, once every view is attached.
		show();
		
	}
	
	void closeAndExit()
	{
		// dismiss() is posted to the activity's UI thread, so closeAndExit can be called from a
		// non-UI thread.
		Activity a = MainActivity.mActivity;
		a.runOnUiThread(
			new Runnable() {
					public void run() 
					{
						dismiss();
					}
			}
		);
	}

	@Override public void onSpinnerValueChanged(Spinner spinner) {}

	@Override
	public void onEditTextChanged(EditText editText) 
	{
		// Fields are matched by reference. An edit to the "from" amount converts from-to, and an
		// edit to the "to" amount converts to-from.
		if (editText == mContent.mCurrencyValueFrom) 
		{
			if (mContent.mustGetExchangeRate()) 
			{
				// If the converter needs a rate, no conversion happens here; a request is sent
				// instead. Its NetworkKey carries 0 as the second argument for the "from" field
				// and 1 for the "to" field, so the two directions are told apart.
				RemoteServiceUtility.apiExchangeRate(mContent.getFromCurrency(), mContent.getToCurrency(), new NetworkKey(13, 0, "", -1, -1L, -1));
			}
			else 
			{
				mContent.convertFromTo();
			}
		}

		if (editText == mContent.mCurrencyValueTo) 
		{
			if (mContent.mustGetExchangeRate()) 
			{
				RemoteServiceUtility.apiExchangeRate(mContent.getFromCurrency(), mContent.getToCurrency(), new NetworkKey(13, 1, "", -1, -1L, -1));
			}
			else 
			{
				mContent.convertToFrom();
			}
		}
	}

	@Override public void onClick(View v) 
	{
	}

	
}
