/*
 * Base for the JSON data objects. Its static getters read one key and return null, "", 0 or false
 * instead of throwing, so subclasses can fill their fields one by one. deserialize(String) parses
 * text and hands the object to the subclass's deserialize(JSONObject). serializeJSON goes the
 * other way, re-parsing the subclass's serialize() text, and serializeJSONArray collects those
 * objects.
 */
package com.albenex.mobility.data;

import org.json.me.JSONArray;
import org.json.me.JSONObject;
import org.json.me.JSONTokener;

public abstract class BaseData implements IBaseDataInterface {
	public static JSONObject getJSONObject(JSONObject jsonObject, String key) {
		try {
			return jsonObject.getJSONObject(key);
		} catch (Exception e) {
		}
		return null;
	}

	public static String getJSONString(JSONObject jsonObject, String key) {
		String result = "";
		try {
			String aString = jsonObject.getString(key);
			// A missing key and the literal text "null" both give "".
			result = (aString != null && !aString.equals("null")) ? aString : "";
		} catch (Exception e) {
		}
		return result;
	}

	public static int getJSONInt(JSONObject jsonObject, String key) {
		try {
			return jsonObject.getInt(key);
		} catch (Exception e) {
		}
		return 0;
	}

	public static double getJSONDouble(JSONObject jsonObject, String key) {
		try {
			return jsonObject.getDouble(key);
		} catch (Exception e) {
		}
		return 0;
	}

	public static long getJSONLong(JSONObject jsonObject, String key) {
		try {
			return jsonObject.getLong(key);
		} catch (Exception e) {
		}
		return 0;
	}

	public static boolean getJSONBoolean(JSONObject jsonObject, String key) {
		try {
			return jsonObject.getBoolean(key);
		} catch (Exception e) {
		}
		return false;
	}

	public static JSONArray getJSONArray(JSONObject jsonObject, String key) {
		try {
			return jsonObject.getJSONArray(key);
		} catch (Exception e) {
		}
		return null;
	}

	public BaseData() {
		super();
	}

	public boolean deserialize(String data) {
		boolean theReturn = false;
		try {
			JSONTokener tempJSONTokener = new JSONTokener(data);
			// The subclass's boolean result is ignored, so true only means the text parsed and
			// nothing threw.
			deserialize(new JSONObject(tempJSONTokener));
			theReturn = true;
		} catch (Exception e) {
		} finally {
		}
		return theReturn;
	}

	public JSONObject serializeJSON() {
		// First convert all objects into JSON string
		String dataToSend = serialize();
		JSONTokener tempJSONTokener = new JSONTokener(dataToSend);
		JSONObject theJSONObject = null;
		try {
			// Build JSON Object from String
			theJSONObject = new JSONObject(tempJSONTokener);
		} catch (Exception e) {
		}
		return theJSONObject;
	}

	/**
	 * Serializes every element into one JSON array.
	 * 
	 * @param jsonArray
	 *            the data objects to serialize
	 * @return the JSON array, or null on failure
	 */
	public static JSONArray serializeJSONArray(BaseData[] jsonArray) {
		JSONArray theJSONArray = null;
		try {
			// Build JSON array
			theJSONArray = new JSONArray();
			for (int i = 0; i < jsonArray.length; i++) {
				// Any element that throws, such as a null entry, makes the whole result null
				// rather than a partial array.
				theJSONArray.put(jsonArray[i].serializeJSON());
			}
		} catch (Exception e) {
			theJSONArray = null;
		}
		return theJSONArray;
	}
}
