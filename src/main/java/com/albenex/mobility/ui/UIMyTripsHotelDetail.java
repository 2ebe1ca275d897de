/*
 * Assembles the detail screen for one hotel booking from the service at item.mIndex1: the
 * compliance banner, the trip row, optional destination rows for phone, map, weather and currency
 * rate, then booking, price and confirmation sections. Each optional row is created, asked whether
 * it can be shown, and destroyed and nulled if not. The destination header is added only when at
 * least one row survives. onDestroy releases the rows that remain.
 */
package com.albenex.mobility.ui;

import android.view.View;

import com.albenex.mobility.R;
import com.albenex.mobility.UtilAndroid;
import com.albenex.mobility.common.Util;
import com.albenex.mobility.data.TripDetailData;
import com.albenex.mobility.data.UserDataInfo;
import com.albenex.mobility.work.DataForMyTripsUI;

public final class UIMyTripsHotelDetail extends UIMyTripsBase {
	// Components :
	// - UIMyTripsCompliant
	// - UIMyTripsItem
	// - UIInfoHeader
	// - UIMyTripsInfo > UIMyTripsInfoLine

	private UIMyTripsCompliant	mCompliant;
	private UIMyTripsItem 		mTripItem;
	UIInfoHeader  			mHeaderMyDestinationInfo;
	UIMyTripsTelephoneItem 	mTelephoneItem;
	UIMyTripsWeatherItem 	mWeatherItem;
	UIMyTripsCurrencyItem 	mCurrencyItem;
	UIMyTripsMapItem 		mMapItem;

	public UIMyTripsHotelDetail(int key, DataForMyTripsUI item, TripDetailData data, View.OnClickListener clickListener, boolean compliant) {
		// Compliant.
		mCompliant = new UIMyTripsCompliant(compliant, data.mServices[item.mIndex1].mBookingStatus);
		add(mCompliant.getRelativeLayout());

		// Item : with top padding.
		mTripItem = new UIMyTripsItem(null, key, true);
		add(mTripItem.getView());

		// Items.
		String departureDate = data.mServices[item.mIndex1].mHotelCheckOutDate;
		String arrivalDate = data.mServices[item.mIndex1].mHotelCheckInDate;

		// Both dates are converted to milliseconds and divided by one day in ms. For example,
		// check-in on the 10th and check-out on the 13th give 3; only 1 picks the singular label,
		// and 0 or 3 use the plural.
		long nightsAsLong = (UtilAndroid.getISO8601DateTimeAsLong_forNearDay(departureDate) - UtilAndroid.getISO8601DateTimeAsLong_forNearDay(arrivalDate)) / 86400000L;
		String nights = "" + nightsAsLong + " " + UtilAndroid.getText((nightsAsLong == 1) ? R.string.T_MY_TRIPS_HOTEL_LABEL03_S : R.string.T_MY_TRIPS_HOTEL_LABEL03_P);

		String price = Util.formatDoubleNumbers(data.mServices[item.mIndex1].mPrice.mAmount) + " " + data.mServices[item.mIndex1].mPrice.mCurrencyCode;
		String confirmation = data.mServices[item.mIndex1].mPnrNumber;

		String currency = null;

		if (data.mServices[item.mIndex1].mHotelPhoneNumber.length() > 0) {
			mTelephoneItem = new UIMyTripsTelephoneItem(data.mServices[item.mIndex1].mHotelPhoneNumber);
			mTelephoneItem.setOnClickListener(clickListener);
		}

		// Weather and currency rows need the hotel location; the map row below is created either
		// way and decides for itself through isOk.
		if (data.mServices[item.mIndex1].mHotelLocation != null) {
			// Weather Item.
			String cityCode = data.mServices[item.mIndex1].mHotelLocation.mCode;
			mWeatherItem = new UIMyTripsWeatherItem(key, item, cityCode, data.mServices[item.mIndex1].mHotelCheckInDate);	

			if (mWeatherItem.canBeUsed()) {		
				mWeatherItem.setOnClickListener(clickListener);
				mWeatherItem.start();
			}
			else {
				mWeatherItem.onDestroy();
				mWeatherItem = null;
			}

			// CurrencyRate.
			if (data.mServices[item.mIndex1].mHotelLocation.mCountry != null) {
				// The country name gives an index into the country table, whose entry is the local
				// currency; no country or -1 leaves currency null.
				int countryIndex = UserDataInfo.getCountryCodeIndex(data.mServices[item.mIndex1].mHotelLocation.mCountry.mName);
				currency = (countryIndex != -1) ? UserDataInfo.mCountriesCurrency[countryIndex] : null;
			}

			// With a null currency, canBeUsed returns false, so the row is destroyed right below.
			mCurrencyItem = new UIMyTripsCurrencyItem(key, item, currency);

			if (mCurrencyItem.canBeUsed()) {		
				mCurrencyItem.setOnClickListener(clickListener);
				mCurrencyItem.start();
			}
			else {
				mCurrencyItem.onDestroy();
				mCurrencyItem = null;
			}
		}

		// Map (2 = hotel).
		mMapItem = new UIMyTripsMapItem(2, data.mServices[item.mIndex1].mHotelLocation, data.mServices[item.mIndex1].mHotelAddress,
				true);

		if (mMapItem.isOk()) {
			mMapItem.setOnClickListener(clickListener);
		}
		else {
			mMapItem.onDestroy();
			mMapItem = null;
		}

		// At least one destination item ?
		if ((mTelephoneItem != null) || (mWeatherItem != null) || (mCurrencyItem != null) || (mMapItem != null)) {
			mHeaderMyDestinationInfo = new UIInfoHeader(R.string.T_MY_TRIPS_YOUR_DESTINATION);
			add(mHeaderMyDestinationInfo.getView());
		}

		// Rows are added in telephone, map, weather, currency order, each but the currency row
		// followed by a grey separator.
		if (mTelephoneItem != null) {
			add(mTelephoneItem);
			add(new UILineSeparator(-1, 1, 10, 0, 10, 0, UtilAndroid.getColor(R.color.color_main_grey)).getView());
		}

		if (mMapItem != null) {
			add(mMapItem);
			add(new UILineSeparator(-1, 1, 10, 0, 10, 0, UtilAndroid.getColor(R.color.color_main_grey)).getView());
		}

		if (mWeatherItem != null) {
			add(mWeatherItem);
			add(new UILineSeparator(-1, 1, 10, 0, 10, 0, UtilAndroid.getColor(R.color.color_main_grey)).getView());
		}

		if (mCurrencyItem != null) {
			add(mCurrencyItem);
		}

		// Booking.
		mHeaderBookingInfo = new UIInfoHeader(R.string.T_MY_TRIPS_BOOKING_HEADER);
		add(mHeaderBookingInfo.getView());
		// The three info blocks add their lines straight into the inherited layout, right after
		// the header added just before each.
		mBookingInfo = new UIMyTripsInfo(item, data, layout);
		mBookingInfo.addInfo(R.string.T_MY_TRIPS_HOTEL_LABEL01, UtilAndroid.getNearDayFromISO8601Date(departureDate));
		mBookingInfo.addInfo(R.string.T_MY_TRIPS_HOTEL_LABEL02, nights);

		// Price.		
		mHeaderPrice = new UIInfoHeader(R.string.T_MY_TRIPS_PRICE_HEADER);
		add(mHeaderPrice.getView());
		mPriceInfo = new UIMyTripsInfo(item, data, layout);
		mPriceInfo.addInfo(R.string.T_MY_TRIPS_PRICE, price);

		// Other	
		mHeaderOther = new UIInfoHeader(R.string.T_MY_TRIPS_OTHER_INFO);
		add(mHeaderOther.getView());		
		mOtherInfo = new UIMyTripsInfo(item, data, layout);
		mOtherInfo.addInfo(R.string.T_MY_TRIPS_CONFIRMATION_NUMBER, confirmation);
	}

	/**
	 * Releases each destination row that was kept, so the weather and currency tick threads stop,
	 * and clears the references.
	 */
	public void onDestroy() {
		if (mTelephoneItem != null) {
			mTelephoneItem.onDestroy();
		}
		mTelephoneItem = null;

		if (mWeatherItem != null) {
			mWeatherItem.onDestroy();
		}
		mWeatherItem = null;

		if (mCurrencyItem != null) {
			mCurrencyItem.onDestroy();
		}
		mCurrencyItem = null;

		if (mMapItem != null) {
			mMapItem.onDestroy();
		}
		mMapItem = null;
	}
}
