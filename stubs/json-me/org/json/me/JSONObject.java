// Stand-in: replaces the J2ME org.json.me library (not on Maven Central); the work is done by org.json.
package org.json.me;

public class JSONObject {
	final org.json.JSONObject mObject;

	JSONObject(org.json.JSONObject object) {
		mObject = object;
	}

	public JSONObject() {
		this(new org.json.JSONObject());
	}

	public JSONObject(JSONTokener tokener) throws JSONException {
		try {
			mObject = new org.json.JSONObject(new org.json.JSONTokener(tokener.mSource));
		} catch (Exception e) {
			throw new JSONException(e.getMessage());
		}
	}

	public JSONObject getJSONObject(String key) throws JSONException {
		try {
			return new JSONObject(mObject.getJSONObject(key));
		} catch (org.json.JSONException e) {
			throw new JSONException(e.getMessage());
		}
	}

	public JSONArray getJSONArray(String key) throws JSONException {
		try {
			return new JSONArray(mObject.getJSONArray(key));
		} catch (org.json.JSONException e) {
			throw new JSONException(e.getMessage());
		}
	}

	public String getString(String key) throws JSONException {
		try {
			return mObject.getString(key);
		} catch (org.json.JSONException e) {
			throw new JSONException(e.getMessage());
		}
	}

	public int getInt(String key) throws JSONException {
		try {
			return mObject.getInt(key);
		} catch (org.json.JSONException e) {
			throw new JSONException(e.getMessage());
		}
	}

	public long getLong(String key) throws JSONException {
		try {
			return mObject.getLong(key);
		} catch (org.json.JSONException e) {
			throw new JSONException(e.getMessage());
		}
	}

	public double getDouble(String key) throws JSONException {
		try {
			return mObject.getDouble(key);
		} catch (org.json.JSONException e) {
			throw new JSONException(e.getMessage());
		}
	}

	public boolean getBoolean(String key) throws JSONException {
		try {
			return mObject.getBoolean(key);
		} catch (org.json.JSONException e) {
			throw new JSONException(e.getMessage());
		}
	}

	public JSONObject put(String key, boolean value) throws JSONException {
		return put(key, Boolean.valueOf(value));
	}

	public JSONObject put(String key, int value) throws JSONException {
		return put(key, Integer.valueOf(value));
	}

	public JSONObject put(String key, long value) throws JSONException {
		return put(key, Long.valueOf(value));
	}

	public JSONObject put(String key, double value) throws JSONException {
		return put(key, Double.valueOf(value));
	}

	/** Values may be strings, boxed numbers and booleans, or JSONObject / JSONArray of this package. */
	public JSONObject put(String key, Object value) throws JSONException {
		try {
			mObject.put(key, JSONArray.unwrap(value));
		} catch (org.json.JSONException e) {
			throw new JSONException(e.getMessage());
		}
		return this;
	}

	public String toString() {
		return mObject.toString();
	}
}
