/*
 * Builds the page title bar, either by inflating ui_header_title or by finding ll_page_header in a
 * view that was passed in. setData maps a type constant to a title string and a header image. It
 * sizes the bar from the small bold font height and scales the image in proportion. It also turns
 * off marquee scrolling once the laid-out title proves to fit. setTitle replaces only the text
 * afterwards.
 */
package com.albenex.mobility.ui;

import android.graphics.Paint;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.albenex.mobility.FontCustom;
import com.albenex.mobility.MainActivity;
import com.albenex.mobility.R;
import com.albenex.mobility.UtilAndroid;

public class UIPageHeader {
	// Types
	public static final int TYPE_NO_TYPE = -1;
	// others
	public static final int TYPE_MY_TRIPS = 0;
	public static final int TYPE_MY_EXPENSE = 1;
	public static final int TYPE_NEW_EXPENSE = 2;
	public static final int TYPE_SUPERVISOR = 3;
	public static final int TYPE_CURR_CONVERTER = 4;
	public static final int TYPE_MY_DOCS = 5;
	public static final int TYPE_BOOKING = 6;
	// booking
	public static final int TYPE_BOOKING_OUTBOUND_OVERVIEW = 7;
	/**
	 * CHECK and FLIGHT_DETAILS share one title string in setData, as do the inbound pair.
	 */
	public static final int TYPE_BOOKING_OUTBOUND_CHECK = 8;
	public static final int TYPE_BOOKING_OUTBOUND_FLIGHT_DETAILS = 9;
	public static final int TYPE_BOOKING_OUTBOUND_FARE_DETAILS = 10;
	public static final int TYPE_BOOKING_INBOUND_OVERVIEW = 11;
	public static final int TYPE_BOOKING_INBOUND_FLIGHT_DETAILS = 12;
	public static final int TYPE_BOOKING_INBOUND_CHECK = 13;
	public static final int TYPE_BOOKING_INBOUND_FARE_DETAILS = 14;
	public static final int TYPE_BOOKING_MORE_RESULTS = 15;
	public static final int TYPE_BOOKING_CONFIRMATION = 16;
	public static final int TYPE_BOOKING_FARE_VALIDATION = 17;
	public static final int TYPE_BOOKING_PRICE_CHANGED = 18;
	// hotel booking
	public static final int TYPE_BOOK_HOTEL = 100;

	// Data
	LinearLayout mMainLayout;

	/**
	 * Constructor
	 */
	public UIPageHeader(int type) {

		LayoutInflater li = LayoutInflater.from(MainActivity.mActivity);
		// With a null parent, the root's layout_ attributes from the XML are not applied; setData
		// sets the layout params itself.
		mMainLayout = (LinearLayout) li.inflate(R.layout.ui_header_title, null);
		setData(type);
	}

	/**
	 * Constructor This Constructor retrieves the mainLayout from a given layout
	 */
	public UIPageHeader(View v, int type) {

		// The view must contain a LinearLayout with id ll_page_header. If it is absent,
		// findViewById returns null and setData fails on it.
		mMainLayout = (LinearLayout) v.findViewById(R.id.ll_page_header);
		setData(type);
	}

	/**
	 * Retrieves the main view
	 */
	public LinearLayout getView() {
		return mMainLayout;
	}

	/**
	 * Make the UI
	 */
	void setData(int type) {
		String text;
		int drawableId;
		int height;

		TextView tv = (TextView) mMainLayout.findViewById(R.id.tv_ph_text);
		ImageView iv = (ImageView) mMainLayout.findViewById(R.id.iv_ph_image);

		// Any value not listed, TYPE_NO_TYPE included, reaches default: an empty title with the
		// my-trips image.
		switch (type) {
		case TYPE_MY_TRIPS:
			text = UtilAndroid.getText(R.string.T_MY_TRIPS_HEADER);
			drawableId = R.drawable.h_my_trips;
			break;
		case TYPE_MY_EXPENSE:
			text = UtilAndroid.getText(R.string.T_EXPENSE_HEADER);
			drawableId = R.drawable.h_my_expense;
			break;
		case TYPE_NEW_EXPENSE:
			text = UtilAndroid.getText(R.string.T_NEW_EXPENSE_HEADER);
			drawableId = R.drawable.h_new_expense;
			break;
		case TYPE_SUPERVISOR:
			text = UtilAndroid.getText(R.string.T_SUPER_HEADER);
			drawableId = R.drawable.h_supervisor;
			break;
		case TYPE_CURR_CONVERTER:
			text = UtilAndroid.getText(R.string.T_CURR_CONVERTER_HEADER);
			drawableId = R.drawable.h_curr_convert;
			break;
		case TYPE_MY_DOCS:
			text = UtilAndroid.getText(R.string.T_MY_DOC_HEADER);
			drawableId = R.drawable.h_my_docs;
			break;
		case TYPE_BOOKING:
			text = UtilAndroid.getText(R.string.T_BOOKING_HEADER);
			drawableId = R.drawable.h_book_flight;
			break;
		case TYPE_BOOKING_OUTBOUND_OVERVIEW:
			text = UtilAndroid.getText(R.string.T_BOOKING_TITLE_OVERVIEW_OUTBOUND);
			drawableId = R.drawable.h_book_flight;
			break;
		case TYPE_BOOKING_OUTBOUND_CHECK:
			text = UtilAndroid.getText(R.string.T_BOOKING_TITLE_JOURNEY_DETAILS_OUTBOUND);
			drawableId = R.drawable.h_book_flight;
			break;
		case TYPE_BOOKING_OUTBOUND_FLIGHT_DETAILS:
			text = UtilAndroid.getText(R.string.T_BOOKING_TITLE_JOURNEY_DETAILS_OUTBOUND);
			drawableId = R.drawable.h_book_flight;
			break;
		case TYPE_BOOKING_OUTBOUND_FARE_DETAILS:
			text = UtilAndroid.getText(R.string.T_BOOKING_TITLE_FARE_DETAILS_OUTBOUND);
			drawableId = R.drawable.h_book_flight;
			break;
		case TYPE_BOOKING_INBOUND_OVERVIEW:
			text = UtilAndroid.getText(R.string.T_BOOKING_TITLE_OVERVIEW_INBOUND);
			drawableId = R.drawable.h_book_flight;
			break;
		case TYPE_BOOKING_INBOUND_FLIGHT_DETAILS:
			text = UtilAndroid.getText(R.string.T_BOOKING_TITLE_JOURNEY_DETAILS_INBOUND);
			drawableId = R.drawable.h_book_flight;
			break;
		case TYPE_BOOKING_INBOUND_CHECK:
			text = UtilAndroid.getText(R.string.T_BOOKING_TITLE_JOURNEY_DETAILS_INBOUND);
			drawableId = R.drawable.h_book_flight;
			break;
		case TYPE_BOOKING_INBOUND_FARE_DETAILS:
			text = UtilAndroid.getText(R.string.T_BOOKING_TITLE_FARE_DETAILS_INBOUND);
			drawableId = R.drawable.h_book_flight;
			break;
		case TYPE_BOOKING_MORE_RESULTS:
			text = UtilAndroid.getText(R.string.T_BOOKING_TITLE_MORE_RESULTS);
			drawableId = R.drawable.h_book_flight;
			break;
		case TYPE_BOOKING_CONFIRMATION:
			text = UtilAndroid.getText(R.string.T_BOOKING_TITLE_CONFIRMATION);
			drawableId = R.drawable.h_book_flight;
			break;
		case TYPE_BOOKING_FARE_VALIDATION:
		// A price change shows the same fare validation title.
		case TYPE_BOOKING_PRICE_CHANGED:
			text = UtilAndroid.getText(R.string.T_BOOKING_TITLE_FARE_VALIDATION);
			drawableId = R.drawable.h_book_flight;
			break;
		case TYPE_BOOK_HOTEL:
			text = UtilAndroid.getText(R.string.T_DIAGNOSIS_DEVICE);
			drawableId = R.drawable.h_book_hotel;
			break;
		default:
			text = ""; // $NON-NLS-1$
			drawableId = R.drawable.h_my_trips;
			break;
		}

		// Base height is 31. If the font is taller, the bar becomes font height plus 10. Example:
		// a font of 52 gives 62, while 25 or exactly 31 keeps 31.
		height = 31;

		int iTemp = FontCustom.getFontHeight(FontCustom.FONT_SMALL_BOLD);
		if (iTemp > height) {
			height = iTemp + 10;
		}

		// set the header height
		LinearLayout.LayoutParams ll = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT, height);
		mMainLayout.setLayoutParams(ll);

		float fAdjust;

		// Scale factor against the base of 31. At height 62 it is 2.0, giving an image of 208 by
		// 62.
		fAdjust = (float) (height / 31.0);

		Rect bounds = new Rect();
		Paint textPaint = tv.getPaint();
		// The title width in pixels is measured now with the view's paint and captured for the
		// posted check.
		textPaint.getTextBounds(text, 0, text.length(), bounds);
		final int width = bounds.width();
		final TextView tv2 = tv;
		// stop the marquee scrolling when the text fits
		tv2.post(new Runnable() {
			public void run() {
				int available = tv2.getWidth()
						- tv2.getPaddingLeft() - tv2.getPaddingRight();
				if (width < available) {
					tv2.setHorizontallyScrolling(false);
					tv2.setEllipsize(null);
				}
			}
		});
		// A marquee only scrolls while the TextView is selected.
		tv.setSelected(true);
		tv.setText(text);
		iv.setBackgroundResource(drawableId);
		// Assumes the inflated layout already gave the image view layout params.
		iv.getLayoutParams().width = (int) (104.0 * fAdjust);
		iv.getLayoutParams().height = (int) (31.0 * fAdjust);
	}

	/**
	 * Set the title of the page
	 */
	public void setTitle(String text) {
		// The fit check from setData is not repeated, so the marquee settings made for the first
		// title stay.
		TextView tv = (TextView) mMainLayout.findViewById(R.id.tv_ph_text);
		tv.setText(text);
	}
}
