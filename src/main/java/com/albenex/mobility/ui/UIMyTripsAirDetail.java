/*
 * Builds the scrolling detail view of one flight segment, picked from the trip by the service
 * index mIndex1 and the segment index mIndex2 of dataForMyTripsUI. The constructor appends rows to
 * the inherited layout in display order: compliance banner, trip summary, an optional destination
 * block, booking, price and an optional confirmation block. Each destination helper is created and
 * tested, then either wired to the shared click listener or destroyed and set to null, so later
 * code only checks for null.
 */
package com.albenex.mobility.ui;

import android.view.View;

import com.albenex.mobility.R;
import com.albenex.mobility.UtilAndroid;
import com.albenex.mobility.common.Util;
import com.albenex.mobility.data.TripDetailData;
import com.albenex.mobility.data.UserDataInfo;
import com.albenex.mobility.work.DataForMyTripsUI;

public final class UIMyTripsAirDetail extends UIMyTripsBase {
	
	    private UIMyTripsItem mTripItem;
		private UIMyTripsCompliant mCompliant;
	
		/**
		 * Destination helpers; each stays null when its data can't be shown, which the header
		 * check and onDestroy both rely on.
		 */
		UIMyTripsTimeZone mTimeZoneItem;
		UIMyTripsWeatherItem mWeatherItem;
		UIMyTripsCurrencyItem mCurrencyItem;
		UIMyTripsMapItem mMapItem;

		UIInfoHeader mHeaderMyDestinationInfo;

			
	    /**
	     * Every lookup goes through mServices[mIndex1].mSegments[mIndex2], so both indices must be
	     * in range for tripDetail or the very first line already throws.
	     */
	    public UIMyTripsAirDetail(final int indexRes, final DataForMyTripsUI dataForMyTripsUI, final TripDetailData tripDetail, final View.OnClickListener listenerWeather, final boolean bCompliant) {
	        mCompliant     = new UIMyTripsCompliant(bCompliant, tripDetail.mServices[dataForMyTripsUI.mIndex1].mSegments[dataForMyTripsUI.mIndex2].mBookingStatus);
	        this.add(mCompliant.getRelativeLayout());
	
	        // Reads as company name, " #", then carrier number: a name "Air" and number "123" give
	        // "Air #123".
	        String transportCompanyCarrierNumber = tripDetail.mServices[dataForMyTripsUI.mIndex1].mSegments[dataForMyTripsUI.mIndex2].mTransportCompany.mName + " #" + 
	                                               tripDetail.mServices[dataForMyTripsUI.mIndex1].mSegments[dataForMyTripsUI.mIndex2].mCarrierNumber;
	        String travelClass = tripDetail.mServices[dataForMyTripsUI.mIndex1].mSegments[dataForMyTripsUI.mIndex2].mTravelClass;
	        String price = Util.formatDoubleNumbers(tripDetail.mServices[dataForMyTripsUI.mIndex1].mPrice.mAmount) + " " + 
		                       tripDetail.mServices[dataForMyTripsUI.mIndex1].mPrice.mCurrencyCode;
	        String pnrNumber = tripDetail.mServices[dataForMyTripsUI.mIndex1].mPnrNumber;
	
			// Top info 
	        mTripItem = new UIMyTripsItem(null, indexRes, true);
	        this.add(mTripItem.getView());

	        // TimeZone item
			mTimeZoneItem = new UIMyTripsTimeZone(tripDetail.mServices[dataForMyTripsUI.mIndex1].mSegments[dataForMyTripsUI.mIndex2].mDepartureDate,
					                              tripDetail.mServices[dataForMyTripsUI.mIndex1].mSegments[dataForMyTripsUI.mIndex2].mArrivalDate);
			// An unusable time zone item is discarded by nulling the field.
			if(mTimeZoneItem.canBeUsed() == false)
				mTimeZoneItem = null;

			// Without an arrival location, weather and currency both stay null and only the time
			// zone and map can fill the destination block.
			if(tripDetail.mServices[dataForMyTripsUI.mIndex1].mSegments[dataForMyTripsUI.mIndex2].mArrivalLocation != null) {
			
				// Weather item
				String locationCountryCodeNoNS=tripDetail.mServices[dataForMyTripsUI.mIndex1].mSegments[dataForMyTripsUI.mIndex2].mArrivalLocation.mCode;
				mWeatherItem = new UIMyTripsWeatherItem(indexRes, dataForMyTripsUI,
						                                locationCountryCodeNoNS, tripDetail.mServices[dataForMyTripsUI.mIndex1].mSegments[dataForMyTripsUI.mIndex2].mArrivalDate);
				if(mWeatherItem.canBeUsed()) {
					mWeatherItem.setOnClickListener(listenerWeather);
					mWeatherItem.start();
				} else {
					mWeatherItem.onDestroy();
					mWeatherItem = null;
				}
		
				// Currency Item
				String arrival = null;
				// arrival stays null when the country is missing or its name isn't found (index
				// -1); that null is still passed to the currency item, whose canBeUsed then
				// decides.
				if(tripDetail.mServices[dataForMyTripsUI.mIndex1].mSegments[dataForMyTripsUI.mIndex2].mArrivalLocation.mCountry != null) {
					int index = UserDataInfo.getCountryCodeIndex(tripDetail.mServices[dataForMyTripsUI.mIndex1].mSegments[dataForMyTripsUI.mIndex2].mArrivalLocation.mCountry.mName);
					if(index != -1)
						arrival = UserDataInfo.mCountriesCurrency[index];
				}
				mCurrencyItem = new UIMyTripsCurrencyItem(indexRes, dataForMyTripsUI, arrival);
				if(mCurrencyItem.canBeUsed()) {
					mCurrencyItem.setOnClickListener(listenerWeather);
					mCurrencyItem.start();
				} else {
					mCurrencyItem.onDestroy();
					mCurrencyItem = null;
				}
			}  

			// Map Item
			mMapItem = new UIMyTripsMapItem(0,tripDetail.mServices[dataForMyTripsUI.mIndex1].mSegments[dataForMyTripsUI.mIndex2].mArrivalLocation, "", false);
			// The map item is built from mArrivalLocation even when that is null, since it sits
			// outside the check above; isOk decides whether it stays, and it shares
			// listenerWeather with weather and currency.
			if(mMapItem.isOk ()) {
				mMapItem.setOnClickListener(listenerWeather);
			} else {
				mMapItem.onDestroy();
				mMapItem = null;
			}
			
			// The destination header is added only when at least one helper survived, so an empty
			// section shows no header.
			if(mTimeZoneItem != null || mWeatherItem != null || mCurrencyItem != null || mMapItem != null) {
				mHeaderMyDestinationInfo = new UIInfoHeader(R.string.T_MY_TRIPS_MY_DESTINATION);
				this.add(mHeaderMyDestinationInfo.getView());
			}
			
			// A grey separator follows the time zone, weather and currency rows but not the map,
			// which is the last row of the block.
			if(mTimeZoneItem != null) {
				this.add(mTimeZoneItem.getView());
				this.add((new UILineSeparator(-1, 1, 10, 0, 10, 0, UtilAndroid.getColor(R.color.color_main_grey))).getView());
			}
			
			if(mWeatherItem != null) {
				this.add(mWeatherItem);
				this.add((new UILineSeparator(-1, 1, 10, 0, 10, 0, UtilAndroid.getColor(R.color.color_main_grey))).getView());
			}

			if(mCurrencyItem != null) {
				this.add(mCurrencyItem);
				this.add((new UILineSeparator(-1, 1, 10, 0, 10, 0, UtilAndroid.getColor(R.color.color_main_grey))).getView());
			}
						
			if(mMapItem != null)
				this.add(mMapItem);
			
	        // Booking Info
	        mHeaderBookingInfo = new UIInfoHeader(R.string.T_MY_TRIPS_BOOKING_HEADER);
	        // Each header is added before its UIMyTripsInfo is created with the inherited layout,
	        // so any rows that object places in layout come after the header.
	        this.add(mHeaderBookingInfo.getView());
	        mBookingInfo = new UIMyTripsInfo(dataForMyTripsUI, tripDetail, layout);
	        mBookingInfo.addInfo(R.string.T_MY_TRIPS_AIR_LABEL01, transportCompanyCarrierNumber);
	        mBookingInfo.addInfo(R.string.T_MY_TRIPS_AIR_LABEL02, UtilAndroid.getTextClassFlight(travelClass));
	
	        // Price Info
	        mHeaderPrice = new UIInfoHeader(R.string.T_MY_TRIPS_PRICE_HEADER);
	        this.add(mHeaderPrice.getView());
	        mPriceInfo = new UIMyTripsInfo(dataForMyTripsUI, tripDetail, layout);
	        mPriceInfo.addInfo(R.string.T_MY_TRIPS_JOURNEY_TP, price);
	
			// Other Info
	        if(pnrNumber != null && pnrNumber.length() > 0) {
	            // Only a non-null, non-empty PNR adds the confirmation block; otherwise
	            // mHeaderOther and mOtherInfo stay null.
	            mHeaderOther = new UIInfoHeader(R.string.T_MY_TRIPS_OTHER_INFO);
	            this.add(mHeaderOther.getView());
	            mOtherInfo = new UIMyTripsInfo(dataForMyTripsUI, tripDetail, layout);
	            mOtherInfo.addInfo(R.string.T_MY_TRIPS_CONFIRMATION_NUMBER, pnrNumber);
		    }
	    }

	    /**
	     * Destroys each surviving helper and nulls its field, so a second call invokes nothing;
	     * the views already added to the layout are not removed here.
	     */
	    public void onDestroy() {
	    	if(mTimeZoneItem != null)
	    		mTimeZoneItem.onDestroy();

	    	mTimeZoneItem = null;

	    	if(mWeatherItem != null)
	    		mWeatherItem.onDestroy();

	    	mWeatherItem = null;

	    	if(mCurrencyItem != null)
	    		mCurrencyItem.onDestroy();

	    	mCurrencyItem = null;

	    	if(mMapItem != null)
	    		mMapItem.onDestroy();

	    	mMapItem = null;
	    }
	}
