/*
 * Reads and writes a single "FullName" string as JSON, returning false or "" instead of throwing.
 */
package com.albenex.mobility.data;

import org.json.me.JSONObject;

public class TripTravelerInfoName extends BaseData {
  /**
   * The empty-string default lasts only until deserialize, which overwrites it with whatever
   * getJSONString returns.
   */
  public String mFullName = "";

  /** Deserialize this object from a JSON object */
  public boolean deserialize(JSONObject currentObject) {
    boolean rc = false;

    try {
      mFullName = getJSONString(currentObject, "FullName");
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
      currentObject.put("FullName", mFullName);
      out = currentObject.toString();
    } catch (Exception e) {
    }
    return out;
  }
}
