/*
 * Shows one passport as a row inflated from a layout, with the name, number and a localised expiry
 * line. Tapping the row's main area opens the passport details screen for this document's key.
 * createView must run before setKey, setOnClickListener or updateContent, because those use the
 * inflated mView.
 */
package com.albenex.mobility.ui;

import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.albenex.mobility.MainActivity;
import com.albenex.mobility.R;
import com.albenex.mobility.ScreenState;
import com.albenex.mobility.UtilAndroid;
import com.albenex.mobility.data.UserDataPassport;
import com.albenex.mobility.screens.ScreenData;
import com.albenex.mobility.work.AppHeart;
import com.albenex.mobility.work.MyDocumentsBase;

public final class UIMyDocumentsPassport extends MyDocumentsBase implements View.OnClickListener
{
	public UserDataPassport mData;
	int						mKey;
	View					mView;

	public UIMyDocumentsPassport(UserDataPassport flight,int key)
	{
		super(0);
		mData = flight;
		mKey=key;
	}

	public void createView(boolean complete)
	{
		mView = LayoutInflater.from(MainActivity.mActivity).inflate(R.layout.ui_my_documents_passport, null);
		updateContent();
	}

	public int getKey()
	{
		return mKey;
	}

	@Override
	public View getView()
	{
		return mView;
	}

	@Override
	public void onClick(final View view)
	{
		// The view passed in is ll_main_passport, so the highlight colours that inner layout
		// rather than the whole row.
		int color = UtilAndroid.getColor(R.color.color_main_item_focused);
		view.setBackgroundColor( color );
		
		Handler h=new Handler();
		// The key is copied at click time, so the delayed screen change uses the value current
		// when the tap happened.
		final int keyToShare=mKey;
		// After 200 ms the screen switches to passport details, with the key in ScreenData as the
		// document's index in AppHeart.mMyDocuments.
		h.postDelayed( new Runnable()
		{
			@Override
			public void run()
			{
				AppHeart.mTheScreen.setState(ScreenState.SCREEN_MY_DOCUMENTS_PASSPORT_DETAILS, new ScreenData(keyToShare));
				
			}
		}, 200 );


		
	}

	public void onDestroy()
	{
	}

	public void setKey(int n)
	{
		mKey = n;
		mView.setTag(new Integer(mKey));
	}

	public void setOnClickListener()
	{
		LinearLayout linearLayout = (LinearLayout) mView.findViewById(R.id.ll_main_passport);

		linearLayout.setOnClickListener( this );
	}

	public void updateContent()
	{
		int color = UtilAndroid.getColor(R.color.color_super_item_bg_normal);
		mView.setBackgroundColor(color);
		TextView textView = (TextView) mView.findViewById(R.id.tv_name);
		textView.setText(mData.mName);
		textView = (TextView) mView.findViewById(R.id.tv_number);
		textView.setText(mData.mNumber);
		textView = (TextView) mView.findViewById(R.id.tv_expires_on);
		// Builds the expiry text as the label, a space, and the expiration date formatted by
		// getISO8601DateLocale.
		String expiresOn = UtilAndroid.getText(R.string.T_MY_DOC_PASSPORT_EXPIRATION) + " "
				+ UtilAndroid.getISO8601DateLocale(mData.mExpirationDate);
		textView.setText(expiresOn);
	}
}
