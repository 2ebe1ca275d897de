package com.albenex.mobility.work;

import com.albenex.mobility.common.Util;
import com.albenex.mobility.data.WeatherDetailData;

/**
 * One row of the My Trips list: an air or rail segment, or a whole car or hotel service.
 */
public class DataForMyTripsUI {
	public static final int TYPE_AIR 	= 0;
	public static final int TYPE_CAR 	= 1;
	public static final int TYPE_HOTEL 	= 2;
	public static final int TYPE_RAIL 	= 3;

	public static final int UI_NOTHING 	= 0;
	public static final int UI_PENDING 	= 1;
	public static final int UI_OK 		= 2;
	public static final int UI_ERROR 	= 3;
	
	public int mRef;
	public int mType;
	public int mIndex1; //index of service (trip)
	public int mIndex2; //index of segment on service, if it is -1 -> no segments. Use index1 
	public String mCode; //location code
	public String mCountry; //country name of the location
	public String mDate = "";
	public long mDateNumeric;
	public String mInfo1 = "";
	public String mInfo2 = "";
	
	//Special fields for weather UI in My Trips
	public int mWeatherUIStatus;
	public WeatherDetailData[] mWeatherData;
	

	//Special fields for CurrencyRate UI in My Trips
	public int mCurrencyRateUIStatus;
	public double mCurrencyRateData;
	
	public DataForMyTripsUI(int ref, int type, String date, String info1, String info2, int index1, int index2, String code, String country){
		mRef = ref;
		mType = type;
		mDate = date;
		mInfo1 = info1;
		mInfo2 = info2;
		mIndex1 = index1;
		mIndex2 = index2;
		mCode = code;
		mCountry = country;
		// Parsed once here, so sorting compares numbers, not date strings.
		mDateNumeric = Util.getISO8601DateTimeAsLong(mDate);
		
		// Weather and currency rate start unloaded: status UI_NOTHING, no weather data and a rate
		// of 0.
		mWeatherUIStatus = UI_NOTHING;
		mWeatherData = null;
		
		mCurrencyRateUIStatus = UI_NOTHING;
		mCurrencyRateData = 0;
	}
}
