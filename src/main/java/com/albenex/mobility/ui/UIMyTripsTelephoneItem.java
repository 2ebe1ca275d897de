/*
 * A white row offering a phone number: a phone icon on the left, a label of a localized prefix
 * plus the number in the middle, and an arrow on the right. It uses the same three-piece
 * RelativeLayout arrangement and padding constants as the map row. The number is stored in
 * formatted form for getPhoneNumber, which lets a click handler read it back from the view.
 */
package com.albenex.mobility.ui;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.albenex.mobility.FontCustom;
import com.albenex.mobility.ImageManager;
import com.albenex.mobility.MainActivity;
import com.albenex.mobility.R;
import com.albenex.mobility.UtilAndroid;

public class UIMyTripsTelephoneItem extends RelativeLayout
{
	/**
	 * Padding values in pixels: small around the arrow, big on the right of the label.
	 */
	public static final int	PADDING_SMALL	= 10;
	public static final int	PADDING_BIG		= 20;

	String					mPhoneNumber;

	//--------------------------------------------------------------------
	public UIMyTripsTelephoneItem(String phoneNumber)
	{
		super(MainActivity.mActivity);
		setPadding(0, 5, 0, 5);
		setBackgroundColor(UtilAndroid.getColor(R.color.color_general_white));

		// The stored value is the formatted number, while the label below is built from the
		// phoneNumber argument as passed in.
		mPhoneNumber = UtilAndroid.formatPhoneNumber(phoneNumber);

		/**
		 * Piece 1
		 */
		RelativeLayout pieceLayout1 = new RelativeLayout(MainActivity.mActivity);
		// The icon wrapper needs an id before the middle piece's RIGHT_OF rule can point at it.
		pieceLayout1.setId(UI_ID.getNext());
		RelativeLayout.LayoutParams rll = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		rll.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
		rll.addRule(RelativeLayout.CENTER_VERTICAL);
		pieceLayout1.setLayoutParams(rll);

		ImageView img = new ImageView(MainActivity.mActivity);
		img.setId(UI_ID.getNext());
		img.setBackgroundDrawable(ImageManager.mMyTripsTelephone);
		pieceLayout1.addView(img);

		/**
		 * Piece 2
		 */
		RelativeLayout pieceLayout = new RelativeLayout(MainActivity.mActivity);
		pieceLayout.setId(UI_ID.getNext());
		RelativeLayout.LayoutParams rl = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		// Places the label just after the icon and centres it vertically in the row.
		rl.addRule(RelativeLayout.RIGHT_OF, pieceLayout1.getId());
		rl.addRule(RelativeLayout.CENTER_VERTICAL);
		pieceLayout.setLayoutParams(rl);
		pieceLayout.setPadding(PADDING_SMALL, 0, PADDING_BIG, 0);

		LinearLayout ll = new LinearLayout(MainActivity.mActivity);
		ll.setId(UI_ID.getNext());
		ll.setOrientation(LinearLayout.VERTICAL);
		ll.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT));

		// The label reads as the localized prefix, a space, then the raw argument. A null argument
		// would show as the text "null" through string concatenation.
		UIString label = new UIString(UtilAndroid.getText(R.string.T_MY_TRIPS_PHONE_NUMBER) + " " + phoneNumber,
				FontCustom.FONT_NORMAL,
				UtilAndroid.getColor(R.color.color_my_trips_weather_item_text));
		label.getView().setId(UI_ID.getNext());
		ll.addView(label.getView());

		pieceLayout.addView(ll);

		/**
		 * Piece 3
		 */
		RelativeLayout pieceLayout2 = new RelativeLayout(MainActivity.mActivity);
		pieceLayout2.setId(UI_ID.getNext());
		RelativeLayout.LayoutParams rlr = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		// The arrow wrapper is pinned to the row's right edge, independent of the label's width.
		rlr.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		rlr.addRule(RelativeLayout.CENTER_VERTICAL);
		pieceLayout2.setLayoutParams(rlr);
		pieceLayout2.setPadding(PADDING_SMALL, 0, PADDING_SMALL, 0);

		ImageView imgRight = new ImageView(MainActivity.mActivity);
		RelativeLayout.LayoutParams rlrr = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		rlrr.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		rlrr.addRule(RelativeLayout.CENTER_VERTICAL);
		imgRight.setLayoutParams(rlrr);
		imgRight.setId(UI_ID.getNext());
		imgRight.setBackgroundDrawable(ImageManager.mMeteoRightArrow);
		imgRight.setPadding(PADDING_SMALL, 0, PADDING_SMALL, 0);
		pieceLayout2.addView(imgRight);

		/**
		 * Global
		 */
		addView(pieceLayout1);
		addView(pieceLayout);
		addView(pieceLayout2);
	}

	//--------------------------------------------------------------------
	public String getPhoneNumber()
	{
		// Returns the value produced by UtilAndroid.formatPhoneNumber in the constructor, not the
		// raw argument.
		return mPhoneNumber;
	}

	//--------------------------------------------------------------------
	public void onDestroy()
	{

	}
}
