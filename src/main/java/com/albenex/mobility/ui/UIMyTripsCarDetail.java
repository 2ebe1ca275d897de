/*
 * Builds the scrolling detail view of one car rental, the service at mIndex1 of the trip. Rows are
 * appended in display order: compliance banner, trip summary, pick-up address, an optional map,
 * weather and currency block, then booking, price and an optional confirmation block. Each helper
 * is created and tested, then either wired to the shared click listener or destroyed and nulled,
 * and onDestroy later releases the ones that remain.
 */
package com.albenex.mobility.ui;

import android.view.View;

import com.albenex.mobility.R;
import com.albenex.mobility.UtilAndroid;
import com.albenex.mobility.common.Util;
import com.albenex.mobility.data.TripDetailData;
import com.albenex.mobility.data.UserDataInfo;
import com.albenex.mobility.work.DataForMyTripsUI;

public final class UIMyTripsCarDetail extends UIMyTripsBase {
	
	    private UIMyTripsItem mTripItem;
		private UIMyTripsCompliant mCompliant;
			
		private UIInfoHeader mHeaderPickup;
		private UIMyTripsInfo mPickupInfo;
	
		UIMyTripsWeatherItem mWeatherItem;
		UIMyTripsCurrencyItem mCurrencyItem;
		UIMyTripsMapItem mMapItem;
	    
	    public UIMyTripsCarDetail(final int numTrip, final DataForMyTripsUI dataForMyTripsUI, final TripDetailData tripDetail, final View.OnClickListener listenerWeather, final boolean bCompliant) {
	        
	        // Here the banner takes the booking status of the whole service, not of a segment as
	        // in the flight view.
	        mCompliant     = new UIMyTripsCompliant(bCompliant, tripDetail.mServices[dataForMyTripsUI.mIndex1].mBookingStatus);
	        this.add(mCompliant.getRelativeLayout());
	        
	        // Shown first under booking info as the day text from getNearDayFromISO8601Date
	        // followed by the local time of mCarDropOffDate.
	        String carDropOffDate = UtilAndroid.getNearDayFromISO8601Date(tripDetail.mServices[dataForMyTripsUI.mIndex1].mCarDropOffDate) + " "
	                + UtilAndroid.getISO8601TimeLocale(tripDetail.mServices[dataForMyTripsUI.mIndex1].mCarDropOffDate);
	        
	        // pickUpLong is read from mCarDropOffDate and dropOffLong from mCarPickUpDate, so the
	        // difference below is drop-off time minus pick-up time.
	        long pickUpLong = UtilAndroid.getISO8601DateTimeAsLong_forNearDay(tripDetail.mServices[dataForMyTripsUI.mIndex1].mCarDropOffDate);
	        long dropOffLong = UtilAndroid.getISO8601DateTimeAsLong_forNearDay(tripDetail.mServices[dataForMyTripsUI.mIndex1].mCarPickUpDate);
	        // Milliseconds in a day
	        long diff = (pickUpLong - dropOffLong) / (86400000L);
	        
	        // diff is whole days by integer division, so partial days are cut off: a gap of
	        // 259200000 ms gives 3 and the plural label, 129600000 ms (a day and a half) gives 1
	        // and the singular label, and 0 or a negative gap takes the plural.
	        String duration = diff + " " +
	        		          UtilAndroid.getText(diff == 1 ?
	        		        		              R.string.T_MY_TRIPS_CAR_LABEL07_S:
	        		        		              R.string.T_MY_TRIPS_CAR_LABEL07_P);
	        
	        String carType = tripDetail.mServices[dataForMyTripsUI.mIndex1].mCarType.mName;
	        
	        String carPickUpAddress = tripDetail.mServices[dataForMyTripsUI.mIndex1].mCarPickUpAddress;
	        String price = Util.formatDoubleNumbers(tripDetail.mServices[dataForMyTripsUI.mIndex1].mPrice.mAmount) + " " + 
		                       tripDetail.mServices[dataForMyTripsUI.mIndex1].mPrice.mCurrencyCode;
	        String pnrNumber = tripDetail.mServices[dataForMyTripsUI.mIndex1].mPnrNumber;
	        
			// Top info 
	        mTripItem = new UIMyTripsItem(null, numTrip, true);
	        this.add(mTripItem.getView());
	
	        // Pick up info
	        mHeaderPickup = new UIInfoHeader(R.string.T_MY_TRIPS_PICK_UP_INFO);
	        this.add(mHeaderPickup.getView());
	        // The header is added before this UIMyTripsInfo is created with the inherited layout,
	        // so any rows it places in layout follow the header.
	        mPickupInfo = new UIMyTripsInfo(dataForMyTripsUI, tripDetail, layout);
	        mPickupInfo.addInfo(R.string.T_MY_TRIPS_CAR_LABEL06, carPickUpAddress);

	        this.add((new UILineSeparator(-1, 1, 10, 0, 10, 0, UtilAndroid.getColor(R.color.color_main_grey))).getView());

	        
	        // Weather and currency depend on the pick-up location; without it both stay null.
	        // Weather uses the location code and the pick-up date.
	        if(tripDetail.mServices[dataForMyTripsUI.mIndex1].mCarPickUpLocation != null) {
		        // Weather item
				String locationCountryCodeNoNS = tripDetail.mServices[dataForMyTripsUI.mIndex1].mCarPickUpLocation.mCode;
				mWeatherItem = new UIMyTripsWeatherItem(numTrip, dataForMyTripsUI,
					                                    locationCountryCodeNoNS, tripDetail.mServices[dataForMyTripsUI.mIndex1].mCarPickUpDate);
				if(mWeatherItem.canBeUsed()) {
					mWeatherItem.setOnClickListener(listenerWeather);
					mWeatherItem.start();
				} else {
					mWeatherItem.onDestroy();
					mWeatherItem = null;
				}
				
		        // Currency item
				String arrival = null;
				// arrival stays null when the country is missing or unknown to getCountryCodeIndex
				// (-1); the currency item still receives it and canBeUsed decides.
				if(tripDetail.mServices[dataForMyTripsUI.mIndex1].mCarPickUpLocation.mCountry != null) {
					int index = UserDataInfo.getCountryCodeIndex(tripDetail.mServices[dataForMyTripsUI.mIndex1].mCarPickUpLocation.mCountry.mName);
					if(index != -1)
						arrival = UserDataInfo.mCountriesCurrency[index];
				}
				mCurrencyItem = new UIMyTripsCurrencyItem(numTrip, dataForMyTripsUI, arrival);
				if(mCurrencyItem.canBeUsed()) {
					mCurrencyItem.setOnClickListener(listenerWeather);
					mCurrencyItem.start();
				} else {
					mCurrencyItem.onDestroy();
					mCurrencyItem = null;
				}
	        }
	        
			// Map Item
			mMapItem = new UIMyTripsMapItem(1, tripDetail.mServices[dataForMyTripsUI.mIndex1].mCarPickUpLocation, tripDetail.mServices[dataForMyTripsUI.mIndex1].mCarPickUpAddress, true);
			// The map item gets the pick-up location even when it is null, plus the pick-up
			// address; isOk decides whether it stays, and it then shares listenerWeather with the
			// other items.
			if(mMapItem.isOk()) {
				mMapItem.setOnClickListener(listenerWeather);
			} else {
				mMapItem.onDestroy();
				mMapItem = null;
			}
			
	        // Order here is map, weather, currency, each followed by a separator except currency,
	        // and no destination header is added, unlike the flight view.
	        if(mMapItem != null) {
	        	this.add(mMapItem);
		        this.add((new UILineSeparator(-1, 1, 10, 0, 10, 0, UtilAndroid.getColor(R.color.color_main_grey))).getView());
	        }
	        
			if(mWeatherItem != null) {
				this.add(mWeatherItem);
		        this.add((new UILineSeparator(-1, 1, 10, 0, 10, 0, UtilAndroid.getColor(R.color.color_main_grey))).getView());
			}
				
			if(mCurrencyItem != null) {
				this.add(mCurrencyItem);
				// No se pone Line Separator porque no hay mas elementos en la fila de la derecha y la de la izquierda si...
			}
	        
	        // Booking Info
	        mHeaderBookingInfo = new UIInfoHeader(R.string.T_MY_TRIPS_BOOKING_HEADER);
	        this.add(mHeaderBookingInfo.getView());
	        mBookingInfo = new UIMyTripsInfo(dataForMyTripsUI, tripDetail, layout);
	        mBookingInfo.addInfo(R.string.T_MY_TRIPS_CAR_LABEL01, carDropOffDate);
	        mBookingInfo.addInfo(R.string.T_MY_TRIPS_CAR_LABEL02, duration);
	        mBookingInfo.addInfo(R.string.T_MY_TRIPS_CAR_LABEL04, carType);
	        
	        // Price Info
	        mHeaderPrice = new UIInfoHeader(R.string.T_MY_TRIPS_PRICE_HEADER);
	        this.add(mHeaderPrice.getView());
	        mPriceInfo = new UIMyTripsInfo(dataForMyTripsUI, tripDetail, layout);
	        mPriceInfo.addInfo(R.string.T_MY_TRIPS_PRICE, price);
	
	        // Other Info
	        if(pnrNumber != null && pnrNumber.length() > 0) {
	            // Only a non-null, non-empty PNR adds the confirmation block.
	            mHeaderOther = new UIInfoHeader(R.string.T_MY_TRIPS_OTHER_INFO);
	            this.add(mHeaderOther.getView());
	            mOtherInfo = new UIMyTripsInfo(dataForMyTripsUI, tripDetail, layout);
	            mOtherInfo.addInfo(R.string.T_MY_TRIPS_CONFIRMATION_NUMBER, pnrNumber);
	        }
	    }

	    /**
	     * Releases the weather, currency and map helpers that exist and nulls them, so a repeated
	     * call invokes nothing.
	     */
	    public void onDestroy() {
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
