/*
 * Reads one WeatherDetailData per "Results" element into mData, with mCount set to the array
 * length; there is no total count. A missing or empty array leaves mData null, and serialize
 * returns "".
 */
package com.albenex.mobility.data;

import org.json.me.JSONArray;
import org.json.me.JSONObject;

public class ContainerWeatherData extends BaseData {
	public int mCount = 0;
	public WeatherDetailData[] mData = null;

	@Override
	public String serialize() {
		String theResult = "";
		return theResult;
	}

	@Override
	public boolean deserialize(JSONObject theJSON) {
		boolean theReturn = false;
		try {
			JSONArray theJSONArray = getJSONArray(theJSON, "Results");
			if (theJSONArray != null) {
				mCount = theJSONArray.length();
				if (mCount > 0) {
					mData = new WeatherDetailData[mCount];
					for (int i = 0; i < mCount; i++) {
						mData[i] = new WeatherDetailData();
						mData[i].deserialize(theJSONArray.getJSONObject(i));
					}
				}
			}
			theReturn = true;
		} catch (Exception e) {
		} finally {
		}
		return theReturn;
	}
}
