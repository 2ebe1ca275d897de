/*
 * Stores the API URL, update URL, app version and nested user info as JSON under keys prefixed
 * with "m", where the API URL uses "mURL". deserialize lower-cases the API URL after reading it.
 * clean delegates only to the nested user info and leaves the URLs and version as they are.
 */
package com.albenex.mobility.data;

import org.json.me.JSONObject;

public class UserData extends BaseData {
  public String mApiURL = "";
  public String mUpdateURL = "";
  public String mAppVersion = "";
  public UserDataInfo mUserInfo = new UserDataInfo();

  public void clean() {
    mUserInfo.clean();
  }

  /** Deserialize this object from a JSON object */
  public boolean deserialize(JSONObject currentObject){
    boolean rc = false;

    try {
      mApiURL = getJSONString(currentObject, "mURL");
      mUpdateURL = getJSONString(currentObject, "mUpdateURL");
      mAppVersion = getJSONString(currentObject, "mAppVersion");
      // getJSONObject throws when "mUserInfo" is absent, so the method returns false before the
      // lower-casing below runs and mApiURL keeps its original case.
      mUserInfo.deserialize(currentObject.getJSONObject("mUserInfo"));
      if (mApiURL != null) {
        mApiURL = mApiURL.toLowerCase();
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
      currentObject.put("mURL", mApiURL);
      currentObject.put("mUpdateURL", mUpdateURL);
      currentObject.put("mAppVersion", mAppVersion);
      currentObject.put("mUserInfo", mUserInfo.serializeJSON());
      out = currentObject.toString();
    } catch (Exception e) {
    }
    return out;
  }


}
