/*
 * Reads one URL from the "Url" key; serialize returns null, so only reading from JSON is
 * implemented.
 */
package com.albenex.mobility.data;

import org.json.me.JSONObject;

public class AppStoreData extends BaseData {
	public String mURL = ""; 
	@Override
	public String serialize() {
		return null;
	}
	@Override
	public boolean deserialize(JSONObject theJSON) {
		boolean theReturn = false;
		try {
			mURL = getJSONString(theJSON, "Url"); 
			theReturn = true;
		} catch (Exception e) {
		}
		return theReturn;
	}
}
