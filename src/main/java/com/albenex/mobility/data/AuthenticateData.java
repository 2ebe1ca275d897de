/*
 * Writes the token as a JSON object with a single "Token" key, or "" on error; deserialize reads
 * nothing and returns true.
 */
package com.albenex.mobility.data;

import org.json.me.JSONObject;

public class AuthenticateData extends BaseData {
	public String mToken = "";
	
	public AuthenticateData(String token) {
		super();
		mToken = token;
	}
	
	@Override
	public String serialize() {
		String theReturn = "";
		try {
			JSONObject jsonObject = new JSONObject();
			jsonObject.put("Token", mToken);
			theReturn = jsonObject.toString();
		} catch (Exception e) {
		} finally {
		}
		return theReturn;
	}

	@Override
	public boolean deserialize(JSONObject theJSON) {
		boolean theReturn = false;
		try {
			theReturn = true;
		} catch (Exception e) {
		}
		return theReturn;
	}
}
