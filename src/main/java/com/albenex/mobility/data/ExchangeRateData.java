/*
 * Reads a rate from "Rate". A missing or non-numeric value gives 0 and deserialize still returns
 * true; serialize returns "".
 */
package com.albenex.mobility.data;

import org.json.me.JSONObject;

public class ExchangeRateData extends BaseData {
	public double mRate = 0;
	
	@Override
	public String serialize() {
		String theResult = "";
		return theResult;
	}

	@Override
	public boolean deserialize(JSONObject theJSON) {
		boolean theReturn = false;
		try {
			mRate = getJSONDouble(theJSON, "Rate");
			theReturn = true;
		} catch (Exception e) {
		} finally {
		}
		return theReturn;
	}
}
