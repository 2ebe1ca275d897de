package com.albenex.mobility.data;

import org.json.me.JSONObject;

/**
 * Holds only a name under "Name". TripSegmentData keeps one for the transport company and one for
 * the operating company.
 */
public class TripSegmentCompany extends BaseData {
  public String mName = null;

  /** Deserialize this object from a JSON object */
  public boolean deserialize(JSONObject currentObject){
    boolean rc = false;
    try {
      mName = getJSONString(currentObject, "Name");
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
      currentObject.put("Name", mName);
      out = currentObject.toString();
    } catch (Exception e) {
    }
    return out;
  }
  
}
