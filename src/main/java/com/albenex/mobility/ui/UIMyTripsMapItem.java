/*
 * A white clickable-looking row that offers to show a trip location on a map: a map icon on the
 * left, a text label in the middle, and an arrow on the right. The constructor turns a
 * TripLocation and an address into non-null strings and picks the label from iconType. isOk then
 * tells the caller whether the row has anything to locate, so the caller can discard the row
 * before adding it. Latitude, longitude, address and the route flag stay public so click handlers
 * can read them from the view.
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
import com.albenex.mobility.data.TripLocation;

public class UIMyTripsMapItem extends RelativeLayout
{
	/**
	 * Padding values in pixels, since setPadding takes raw pixels; small pads around the arrow,
	 * big pads the right side of the label.
	 */
	public static final int	PADDING_SMALL	= 10;
	public static final int	PADDING_BIG		= 20;

	public String			mLatitude;
	public String			mLongitude;

	public String			mAddress;
	public boolean			mIsRoute;

	//--------------------------------------------------------------------
	public UIMyTripsMapItem(int iconType, TripLocation tripLocation, String address, boolean isRoute)
	{
		super(MainActivity.mActivity);
		setPadding(0, 5, 0, 5);
		setBackgroundColor(UtilAndroid.getColor(R.color.color_general_white));

		// Coordinates and address default to empty strings, so isOk can call length() without null
		// checks even when tripLocation or address is null.
		mLatitude = "";
		mLongitude = "";
		if (tripLocation != null)
		{
			if (tripLocation.mLatitude != null)
				mLatitude = tripLocation.mLatitude;
			if (tripLocation.mLongitude != null)
				mLongitude = tripLocation.mLongitude;
		}

		mAddress = address;
		if (mAddress == null)
			mAddress = "";

		mIsRoute = isRoute;

		String text = "";
		// Types 0 and 3 share the generic map label, 1 uses the car label and 2 the hotel label.
		// Any other value leaves the label as an empty string while still building the row.
		switch (iconType)
		{
			case 0:
			case 3:
				text = UtilAndroid.getText(R.string.T_MY_TRIPS_FIND_ON_MAP);
				break;

			case 1:
				text = UtilAndroid.getText(R.string.T_MY_TRIPS_FIND_ON_MAP_CAR);
				break;

			case 2:
				text = UtilAndroid.getText(R.string.T_MY_TRIPS_FIND_ON_MAP_HOTEL);
				break;

			default:
				break;
		}

		/**
		 * Piece 1
		 */
		RelativeLayout pieceLayout1 = new RelativeLayout(MainActivity.mActivity);
		// Ids are set before layout rules are built, because the middle piece's RIGHT_OF rule
		// refers to pieceLayout1.getId().
		pieceLayout1.setId(UI_ID.getNext());
		RelativeLayout.LayoutParams rll = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		rll.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
		rll.addRule(RelativeLayout.CENTER_VERTICAL);
		pieceLayout1.setLayoutParams(rll);

		ImageView img = new ImageView(MainActivity.mActivity);
		img.setId(UI_ID.getNext());
		img.setBackgroundDrawable(ImageManager.mMyTripsMap);
		pieceLayout1.addView(img);

		/**
		 * Piece 2
		 */
		RelativeLayout pieceLayout = new RelativeLayout(MainActivity.mActivity);
		pieceLayout.setId(UI_ID.getNext());
		RelativeLayout.LayoutParams rl = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		// Anchoring the middle piece to the icon's id places the label directly after the icon.
		// The ALIGN_PARENT_RIGHT rule on the third piece keeps the arrow at the far edge.
		rl.addRule(RelativeLayout.RIGHT_OF, pieceLayout1.getId());
		rl.addRule(RelativeLayout.CENTER_VERTICAL);
		pieceLayout.setLayoutParams(rl);
		pieceLayout.setPadding(PADDING_SMALL, 0, PADDING_BIG, 0);

		LinearLayout ll = new LinearLayout(MainActivity.mActivity);
		ll.setId(UI_ID.getNext());
		ll.setOrientation(LinearLayout.VERTICAL);
		ll.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT));

		UIString label = new UIString(text, FontCustom.FONT_NORMAL,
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
		rlr.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		rlr.addRule(RelativeLayout.CENTER_VERTICAL);
		pieceLayout2.setLayoutParams(rlr);
		pieceLayout2.setPadding(PADDING_SMALL, 0, PADDING_SMALL, 0);

		ImageView imgRight = new ImageView(MainActivity.mActivity);
		RelativeLayout.LayoutParams rlrr = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		// The arrow is pinned to the right inside its own wrapper, which is itself aligned to the
		// parent's right edge.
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
		// All three pieces are direct children of this RelativeLayout, so their layout params must
		// be RelativeLayout.LayoutParams, as built above.
		addView(pieceLayout);
		addView(pieceLayout2);
	}

	//--------------------------------------------------------------------
	public boolean isOk()
	{
		// Usable when both coordinates are present or an address is given. For example, latitude
		// "45.1" with empty longitude and empty address gives false, while any non-empty address
		// gives true whatever the coordinates.
		return (mLatitude.length() > 0 && mLongitude.length() > 0) || mAddress.length() > 0;
	}
	
	//--------------------------------------------------------------------
	public void onDestroy()
	{

	}
}
