/*
 * Shows one supplier card as a row inflated from a layout, filling the name, number and expiry
 * fields with the supplier name, the card number and the card type name. createView must run
 * before setKey, updateContent or getView, because only createView sets mView.
 */
package com.albenex.mobility.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.albenex.mobility.MainActivity;
import com.albenex.mobility.R;
import com.albenex.mobility.UtilAndroid;
import com.albenex.mobility.data.UserDataSupplierCard;
import com.albenex.mobility.work.MyDocumentsBase;

public final class UIMyDocumentsLayoutCard extends MyDocumentsBase
{
	public UserDataSupplierCard mData;
	int						mKey;
	View					mView;


	public UIMyDocumentsLayoutCard(UserDataSupplierCard flight,int key)
	{
		super(1);
		mData = flight;
		mKey=key;
	}

	public void createView(boolean complete)
	{
		// Inflated without a parent, so the caller must attach the returned view to its list.
		mView = LayoutInflater.from(MainActivity.mActivity).inflate(R.layout.ui_my_documents_layout_card, null);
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

	public void onDestroy()
	{
	}

	public void setKey(int n)
	{
		mKey = n;
		// The view's tag mirrors the key, so the row carries its index in the document list.
		mView.setTag(new Integer(mKey));
	}

	public void updateContent()
	{
		int color = UtilAndroid.getColor(R.color.color_super_item_bg_normal);
		mView.setBackgroundColor(color);
		TextView textView = (TextView) mView.findViewById(R.id.tv_name);
		textView.setText(mData.mSupplier.mName);
		textView = (TextView) mView.findViewById(R.id.tv_number);
		textView.setText(mData.mNumber);
		textView = (TextView) mView.findViewById(R.id.tv_expires_on);
		// On cards this field shows the card type's name rather than a date.
		textView.setText(mData.mType.mName);
	}
}
