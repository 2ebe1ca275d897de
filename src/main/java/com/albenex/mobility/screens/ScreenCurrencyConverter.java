/*
 * Currency converter screen: a header sits above a UICurrencyConverter, and both currencies start
 * as the user's default currency. When the amount or a currency changes, the screen either
 * converts locally or asks RemoteServiceUtility for an exchange rate, building a NetworkKey with 0
 * for changes on the "from" side and 1 for changes on the "to" side. net_ok and net_err read
 * mINKey.mType (0 or 1) and call setExchangeRate, which stores the rate and converts in that
 * direction. A failed or unparsable reply gives a rate of 0 and shows no error dialog.
 */
package com.albenex.mobility.screens;

import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import com.albenex.mobility.MainActivity;
import com.albenex.mobility.R;
import com.albenex.mobility.StateMachine;
import com.albenex.mobility.UtilAndroid;
import com.albenex.mobility.common.NetworkKey;
import com.albenex.mobility.common.RemoteServiceUtility;
import com.albenex.mobility.data.ExchangeRateData;
import com.albenex.mobility.network.NetworkData;
import com.albenex.mobility.ui.ICurrencyConverterListener;
import com.albenex.mobility.ui.UICurrencyConverter;
import com.albenex.mobility.ui.UIHeader;
import com.albenex.mobility.ui.UI_ID;
import com.albenex.mobility.work.AppHeart;

public class ScreenCurrencyConverter extends ScreenBase implements ICurrencyConverterListener {
	
	/**
	 * Built while the field is initialized, so MainActivity.mActivity must already be set when the
	 * screen is constructed.
	 */
	private RelativeLayout mMainLayout = new RelativeLayout (MainActivity.mActivity);

	private UICurrencyConverter mContent;
	
	//----------------------------------------------------- 
	public ScreenCurrencyConverter(StateMachine popUpHandler, ScreenData data) {
		super(popUpHandler, data);
		
		mMainLayout.setBackgroundColor(UtilAndroid.getColor(R.color.color_app_header));
		// Increasing the counter and then reading it gives the layout a fresh view id.
		UI_ID.increaseCounter();
		mMainLayout.setId(UI_ID.getCounter());

		RelativeLayout.LayoutParams headerLp = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		headerLp.addRule(RelativeLayout.ALIGN_PARENT_TOP);
		headerLp.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
		// Assigns the header field inherited from ScreenBase.
		mHeader = new UIHeader (4, headerLp, true);
		
		RelativeLayout.LayoutParams hrLp = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, 70);
		
		RelativeLayout.LayoutParams contenLp = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		// Positions the content below the header by the header's id.
		contenLp.addRule(RelativeLayout.BELOW, mHeader.getId());
		contenLp.addRule(RelativeLayout.CENTER_HORIZONTAL);
		
		mContent = new UICurrencyConverter(null, contenLp, this, false, 
							AppHeart.mUserData.mUserInfo.mDefaultCurrency, 
							AppHeart.mUserData.mUserInfo.mDefaultCurrency, 0);
		
		// The header is added before the content; the content's BELOW rule refers to the header by
		// id.
		addElements();
	}
	//----------------------------------------------------- 
	private void addElements() {
		mMainLayout.addView(mHeader.getView());
		mMainLayout.addView(mContent.getView());
	}
	//-----------------------------------------------------
	@Override
	public View getView() {
		return mMainLayout;
	}
	//-----------------------------------------------------
	@Override
	public void add(View view) {
	}
	//-----------------------------------------------------
	@Override
	public void addOnClickListener(View.OnClickListener listener) {
	}
	//-----------------------------------------------------
	@Override
	public void onCreate() {
	}
	//-----------------------------------------------------
	@Override
	public void onRun() {
		// onCreate does nothing, so the converter widget is first initialized here, when the
		// screen runs.
		mContent.init();
	}
	//-------------------------------------------------------------
	@Override
	public void net_ok(NetworkData networkData) {
		switch (networkData.mINKey.mType) {
			case 0:
			case 1:
				// A null parse result becomes a rate of 0, and the conversion still runs with that
				// rate.
				ExchangeRateData exchangeRateData = RemoteServiceUtility.apiExchangeRateResult(networkData.mOUTResponse.mData);
				setExchangeRate(networkData.mINKey.mType, (exchangeRateData != null ? exchangeRateData.mRate : 0));
				break;
			default:
				break;
		}
	}
	//-------------------------------------------------------------
	@Override
	public void net_err(NetworkData networkData) {
		switch (networkData.mINKey.mType) {
			case 0:
			case 1:
				// Overrides the base handler, so a failed rate request for type 0 or 1 sets the
				// rate to 0 instead of opening the error dialog.
				setExchangeRate(networkData.mINKey.mType, 0);
				break;
			default:
				break;
		}
		
	}
	//-------------------------------------------------------------
	@Override
	public void onEditTextChanged(EditText editText) {
		// Compares by identity with the widget's own fields. Both checks run separately, and each
		// field uses the rate already held unless mustGetExchangeRate asks for a new one.
		if (editText == mContent.mCurrencyValueFrom) {
			if (mContent.mustGetExchangeRate()) {
				RemoteServiceUtility.apiExchangeRate(
						mContent.getFromCurrency(), mContent.getToCurrency(), 
						new NetworkKey(13, 0, "", -1, -1L, -1));
					
			}
			else {
				mContent.convertFromTo();
			}
		}
		if (editText == mContent.mCurrencyValueTo) {
			if (mContent.mustGetExchangeRate()) {
				RemoteServiceUtility.apiExchangeRate(
						mContent.getFromCurrency(), mContent.getToCurrency(), 
						new NetworkKey(13, 1, "", -1, -1L, -1));
					
			}
			else {
				mContent.convertToFrom();
			}
		}
	}
	//-------------------------------------------------------------
	@Override
	public void onSpinnerValueChanged(Spinner spinner) {
		// A currency change only starts a rate request when one is needed; unlike an amount edit,
		// it never converts locally.
		if (spinner ==	mContent.mCurrencyTypeFrom) {
			if(mContent.mustGetExchangeRate()) {
				RemoteServiceUtility.apiExchangeRate(
					mContent.getFromCurrency(), mContent.getToCurrency(), 
					new NetworkKey(13, 0, "", -1, -1L, -1));
			}
		}
		if (spinner ==	mContent.mCurrencyTypeTo) {
			if(mContent.mustGetExchangeRate()) {
				RemoteServiceUtility.apiExchangeRate(
					mContent.getFromCurrency(), mContent.getToCurrency(), 
					new NetworkKey(13, 1, "", -1, -1L, -1));
			}
		}
	}
	//-------------------------------------------------------------
	void setExchangeRate(int type, double rate) {
		// The rate is stored before mCaller is set and the conversion runs, so the conversion uses
		// the new rate. Type 1 recalculates the "from" amount and type 0 the "to" amount.
		mContent.setExchangeRate(rate);
		switch (type) {
			case 1:
				mContent.mCaller = 1;
				mContent.convertToFrom();
				break;
			case 0:
				mContent.mCaller = 0;
				mContent.convertFromTo();
				break;
			default:
				break;
		}
	}
}
