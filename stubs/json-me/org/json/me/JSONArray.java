// Stand-in: replaces the J2ME org.json.me library (not on Maven Central); the work is done by org.json.
package org.json.me;

public class JSONArray {
	final org.json.JSONArray mArray;

	JSONArray(org.json.JSONArray array) {
		mArray = array;
	}

	public JSONArray() {
		this(new org.json.JSONArray());
	}

	static Object unwrap(Object value) {
		if (value instanceof JSONObject)
			return ((JSONObject) value).mObject;
		if (value instanceof JSONArray)
			return ((JSONArray) value).mArray;
		return value;
	}

	public int length() {
		return mArray.length();
	}

	public JSONObject getJSONObject(int index) throws JSONException {
		try {
			return new JSONObject(mArray.getJSONObject(index));
		} catch (org.json.JSONException e) {
			throw new JSONException(e.getMessage());
		}
	}

	public JSONArray put(Object value) {
		mArray.put(unwrap(value));
		return this;
	}

	public String toString() {
		return mArray.toString();
	}
}
