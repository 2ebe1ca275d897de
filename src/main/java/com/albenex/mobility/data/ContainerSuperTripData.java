/*
 * Reads mTotalCount from "Count" and one SuperTripDetailData per "Results" element into mData, in
 * array order, with mCount set to the array length. mData stays null when the array is missing or
 * empty, and serialize returns "".
 */
package com.albenex.mobility.data;

import org.json.me.JSONArray;
import org.json.me.JSONObject;

public class ContainerSuperTripData extends BaseData {
	public int mCount = 0;
	public int mTotalCount = 0;
	public SuperTripDetailData[] mData = null;

	@Override
	public String serialize() {
		String theResult = "";
		return theResult;
	}

	@Override
	public boolean deserialize(JSONObject theJSON) {
		boolean theReturn = false;
		try {
			mTotalCount = getJSONInt(theJSON, "Count");
			JSONArray theJSONArray = getJSONArray(theJSON, "Results");
			if (theJSONArray != null) {
				mCount = theJSONArray.length();
				if (mCount > 0) {
					mData = new SuperTripDetailData[mCount];
					for (int i = 0; i < mCount; i++) {
						mData[i] = new SuperTripDetailData();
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
