/*
 * Builds the detail view for one rail segment, chosen by dataForMyTripsUI.mIndex1 (the service)
 * and mIndex2 (the segment) inside detailData. Sections are added in a fixed order: a compliance
 * banner, the trip row, an optional destination block, booking details, price, and an optional
 * other-info section holding the PNR. Each destination item (time zone, weather, currency, map) is
 * kept only if its own check passes; otherwise the field is set to null. Weather and currency
 * items are started as soon as they pass. add, layout and the header and info fields are inherited
 * from UIMyTripsBase, and onDestroy releases the four destination items.
 */
package com.albenex.mobility.ui;

import android.view.View;
import android.widget.RelativeLayout;

import com.albenex.mobility.R;
import com.albenex.mobility.UtilAndroid;
import com.albenex.mobility.common.Util;
import com.albenex.mobility.data.TripDetailData;
import com.albenex.mobility.data.UserDataInfo;
import com.albenex.mobility.work.DataForMyTripsUI;

public final class UIMyTripsRailDetail extends UIMyTripsBase
{
	private UIMyTripsItem		mTripItem;

	private UIMyTripsCompliant	mCompliant;

	/**
	 * Each of these stays null when its check fails, and the later add steps and onDestroy rely on
	 * that null.
	 */
	UIMyTripsTimeZone			mTimeZoneItem;
	UIMyTripsWeatherItem		mWeatherItem;
	UIMyTripsCurrencyItem		mCurrencyItem;
	UIMyTripsMapItem			mMapItem;

	UIInfoHeader				mHeaderMyDestinationInfo;

	//----------------------------------------------------------------------------------------
	public UIMyTripsRailDetail(int index, final DataForMyTripsUI dataForMyTripsUI,
			TripDetailData detailData, View.OnClickListener clickListener, boolean expand)
	{
		// The banner reflects the selected segment's booking status and is added first, so it sits
		// above everything else.
		mCompliant = new UIMyTripsCompliant(expand,
				detailData.mServices[dataForMyTripsUI.mIndex1].mSegments[dataForMyTripsUI.mIndex2].mBookingStatus);
		add(mCompliant.getRelativeLayout());

		mTripItem = new UIMyTripsItem(null, index, true);
		add(mTripItem.getView());

		// Joins carrier name and number with " #", so a carrier named "Rail" with number "612"
		// reads "Rail #612".
		String transportCompanyAndNumber = detailData.mServices[dataForMyTripsUI.mIndex1].mSegments[dataForMyTripsUI.mIndex2].mTransportCompany.mName
				+ " #"
				+ detailData.mServices[dataForMyTripsUI.mIndex1].mSegments[dataForMyTripsUI.mIndex2].mCarrierNumber;
		String travelClass = detailData.mServices[dataForMyTripsUI.mIndex1].mSegments[dataForMyTripsUI.mIndex2].mTravelClass;
		// The amount goes through Util.formatDoubleNumbers, then a space and the service's
		// currency code are appended. Price belongs to the service, not to the segment.
		String price = Util.formatDoubleNumbers(detailData.mServices[dataForMyTripsUI.mIndex1].mPrice.mAmount)
				+ " "
				+ detailData.mServices[dataForMyTripsUI.mIndex1].mPrice.mCurrencyCode;
		String pnrNumber = detailData.mServices[dataForMyTripsUI.mIndex1].mPnrNumber;

		/**
		 * Keep orders
		 */
		mTimeZoneItem = new UIMyTripsTimeZone(detailData.mServices[dataForMyTripsUI.mIndex1].mSegments[dataForMyTripsUI.mIndex2].mDepartureDate,
				detailData.mServices[dataForMyTripsUI.mIndex1].mSegments[dataForMyTripsUI.mIndex2].mArrivalDate);
		// canBeUsed also fills the time-zone view as a side effect, so it has to run before the
		// view is added below.
		if (!mTimeZoneItem.canBeUsed())
		{
			mTimeZoneItem = null;
		}

		// Weather and currency need an arrival location. The map item is built regardless, but a
		// null location leaves its coordinates and address empty, so isOk fails and the map is
		// dropped too.
		if (detailData.mServices[dataForMyTripsUI.mIndex1].mSegments[dataForMyTripsUI.mIndex2].mArrivalLocation != null)
		{
			String cityCode = detailData.mServices[dataForMyTripsUI.mIndex1].mSegments[dataForMyTripsUI.mIndex2].mArrivalLocation.mCode;
			mWeatherItem = new UIMyTripsWeatherItem(index, dataForMyTripsUI, cityCode,
					detailData.mServices[dataForMyTripsUI.mIndex1].mSegments[dataForMyTripsUI.mIndex2].mArrivalDate);
			// start is called only after the check passes; a rejected item still gets onDestroy
			// before its field is nulled.
			if (mWeatherItem.canBeUsed())
			{
				mWeatherItem.setOnClickListener(clickListener);
				mWeatherItem.start();
			}
			else
			{
				mWeatherItem.onDestroy();
				mWeatherItem = null;
			}

			String currencyCode = null;
			if (detailData.mServices[dataForMyTripsUI.mIndex1].mSegments[dataForMyTripsUI.mIndex2].mArrivalLocation.mCountry != null)
			{
				// Looks up the country by name; -1 (unknown country) gives a null currency code,
				// and the currency item's own canBeUsed then decides.
				int index2 = UserDataInfo
						.getCountryCodeIndex(detailData.mServices[dataForMyTripsUI.mIndex1].mSegments[dataForMyTripsUI.mIndex2].mArrivalLocation.mCountry.mName);
				currencyCode = (index2 != -1) ? UserDataInfo.mCountriesCurrency[index2] : null;
			}
			mCurrencyItem = new UIMyTripsCurrencyItem(index, dataForMyTripsUI, currencyCode);
			if (mCurrencyItem.canBeUsed())
			{
				mCurrencyItem.setOnClickListener(clickListener);
				mCurrencyItem.start();
			}
			else
			{
				mCurrencyItem.onDestroy();
				mCurrencyItem = null;
			}
		}

		/**
		 * Map
		 */
		mMapItem = new UIMyTripsMapItem(3,
				detailData.mServices[dataForMyTripsUI.mIndex1].mSegments[dataForMyTripsUI.mIndex2].mArrivalLocation,
				"", false);
		// The address passed is empty, so isOk here holds only when the arrival location supplied
		// both latitude and longitude.
		if (mMapItem.isOk())
		{
			mMapItem.setOnClickListener(clickListener);
		}
		else
		{
			mMapItem.onDestroy();
			mMapItem = null;
		}

		/**
		 * My destination info
		 */
		if (mTimeZoneItem != null || mWeatherItem != null || mCurrencyItem != null || mMapItem != null)
		{
			// The destination header appears only if at least one of the four items survived, so
			// no empty heading is shown.
			mHeaderMyDestinationInfo = new UIInfoHeader(R.string.T_MY_TRIPS_MY_DESTINATION);
			add(mHeaderMyDestinationInfo.getView());
		}

		if (mTimeZoneItem != null)
		{
			add(mTimeZoneItem.getView());
			// A grey separator with 10-pixel side margins follows the time zone, weather and
			// currency items. The map, added last in the block, gets none.
			UILineSeparator uil = new UILineSeparator(RelativeLayout.LayoutParams.MATCH_PARENT, 1,
					10, 0, 10, 0, UtilAndroid.getColor(R.color.color_main_grey));
			add(uil.getView());
		}

		if (mWeatherItem != null)
		{
			add(mWeatherItem);
			UILineSeparator uil = new UILineSeparator(RelativeLayout.LayoutParams.MATCH_PARENT, 1,
					10, 0, 10, 0, UtilAndroid.getColor(R.color.color_main_grey));
			add(uil.getView());
		}

		if (mCurrencyItem != null)
		{
			add(mCurrencyItem);
			UILineSeparator uil = new UILineSeparator(RelativeLayout.LayoutParams.MATCH_PARENT, 1,
					10, 0, 10, 0, UtilAndroid.getColor(R.color.color_main_grey));
			add(uil.getView());
		}

		if (mMapItem != null)
		{
			add(mMapItem);
		}

		/**
		 * Booking information
		 */
		mHeaderBookingInfo = new UIInfoHeader(R.string.T_MY_TRIPS_BOOKING_HEADER);
		add(mHeaderBookingInfo.getView());

		mBookingInfo = new UIMyTripsInfo(dataForMyTripsUI, detailData, layout);
		mBookingInfo.addInfo(R.string.T_MY_TRIPS_RAIL_LABEL01, transportCompanyAndNumber);
		mBookingInfo.addInfo(R.string.T_MY_TRIPS_AIR_LABEL02,
				UtilAndroid.getTextClassFlight(travelClass));

		mHeaderPrice = new UIInfoHeader(R.string.T_MY_TRIPS_PRICE_HEADER);
		add(mHeaderPrice.getView());

		mPriceInfo = new UIMyTripsInfo(dataForMyTripsUI, detailData, layout);
		mPriceInfo.addInfo(R.string.T_MY_TRIPS_JOURNEY_TP, price);

		// The other-info section is created only for a non-null, non-empty PNR; otherwise
		// mHeaderOther and mOtherInfo are never assigned here.
		if (pnrNumber != null && pnrNumber.length() > 0)
		{
			mHeaderOther = new UIInfoHeader(R.string.T_MY_TRIPS_OTHER_INFO);
			add(mHeaderOther.getView());

			mOtherInfo = new UIMyTripsInfo(dataForMyTripsUI, detailData, layout);
			mOtherInfo.addInfo(R.string.T_MY_TRIPS_CONFIRMATION_NUMBER, pnrNumber);
		}
	}

	//----------------------------------------------------------------------------------------
	public void onDestroy()
	{
		// The null checks cover items dropped during construction. Setting each field to null
		// afterwards makes a second onDestroy call do nothing.
		if (mTimeZoneItem != null)
			mTimeZoneItem.onDestroy();
		mTimeZoneItem = null;

		if (mWeatherItem != null)
			mWeatherItem.onDestroy();
		mWeatherItem = null;

		if (mCurrencyItem != null)
			mCurrencyItem.onDestroy();
		mCurrencyItem = null;

		if (mMapItem != null)
			mMapItem.onDestroy();
		mMapItem = null;
	}
}
