/*
 * Wraps a traveler's "User" object: deserialize passes it to TripTravelerInfoName, and serialize
 * writes its serializeJSON result back. Failures are swallowed as false or "".
 */
package com.albenex.mobility.data;

import org.json.me.JSONObject;

public class TripTravelerInfo extends BaseData {

  public TripTravelerInfoName mUser = null;

  /** Deserialize this object from a JSON object */
  public boolean deserialize(JSONObject currentObject){
    boolean rc = false;
    try {
      JSONObject jSONObject = getJSONObject(currentObject, "User");
      // Created even when "User" is missing, so a deserialized traveler always serializes a "User"
      // entry.
      mUser = new TripTravelerInfoName();
      if(jSONObject!=null) {
        mUser.deserialize(jSONObject);
      }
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
      currentObject.put("User", mUser.serializeJSON());
      out = currentObject.toString();
    } catch (Exception e) {
    }
    return out;
  }
  
}
