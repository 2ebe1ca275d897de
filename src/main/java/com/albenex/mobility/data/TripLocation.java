/*
 * Reads and writes a place's code, name, country and latitude/longitude strings as JSON,
 * delegating the country to a GeneralNameData. Both methods swallow exceptions, so deserialize
 * returns false and serialize returns "" on failure.
 */
package com.albenex.mobility.data;

import org.json.me.JSONObject;

public class TripLocation extends BaseData {
  public String mCode = "";
  public String mName = "";
  public GeneralNameData mCountry = null;
  /**
   * Coordinates are kept as the strings read from JSON, not parsed into numbers.
   */
  public String mLatitude = "";
  public String mLongitude = "";

  /** Deserialize this object from a JSON object */
  public boolean deserialize(JSONObject currentObject){
    boolean rc = false;
    try {
      mCode = getJSONString(currentObject, "Code");
      mName = getJSONString(currentObject, "Name");
      JSONObject jSONObject = getJSONObject(currentObject, "Country");
      // Created even when "Country" is absent, so serialize can call serializeJSON on it
      // unconditionally.
      mCountry = new GeneralNameData("Code");
      if (jSONObject != null) {
    	  mCountry.deserialize(jSONObject);
      }
      mLatitude = getJSONString(currentObject, "Latitude");
      mLongitude = getJSONString(currentObject, "Longitude");
      rc = true;
    } catch (Exception e) {
    }
    return rc;
  }

  /** Serialize this object to a string */
  public String serialize() {
    String out = "";
    try {
      JSONObject currentObject = new JSONObject();
      currentObject.put("Code", mCode);
      currentObject.put("Name", mName);
      currentObject.put("Country", mCountry.serializeJSON());
      currentObject.put("Latitude", mLatitude); 
      currentObject.put("Longitude", mLongitude); 
      out = currentObject.toString();
    } catch (Exception e) {
    }
    return out;
  }
  
}
