/*
 * Maps a trip summary between a JSON object and public fields. deserialize reads scalar fields, a
 * nested price, and arrays of traveler and service entries, handing each entry to its own class's
 * deserialize; serialize rebuilds an equivalent JSONObject and returns its text. Both methods
 * swallow any exception. As a result, deserialize signals failure only through its false result
 * and may leave fields set up to the point of failure, while serialize returns the empty string.
 * The "Services" key is read either as an array of TripServiceData or, when no array is found, as
 * a URL string.
 */
package com.albenex.mobility.data;

import org.json.me.JSONArray;
import org.json.me.JSONObject;

public class TripDetailData extends BaseData {

  public String mId = null;
  public String mName = null;
  public String mPnrNumber = null;
  /**
   * Always assigned by deserialize, even when "Price" is absent, because serialize dereferences it
   * without a null check; on an object never deserialized, serialize returns "".
   */
  public GeneralPriceData mPrice = null;
  public String mDepartureDate = null; 
  public boolean mIsCompliant = false;	
  public boolean mHasAir = false;	
  public boolean mHasCar = false;	 	public boolean mHasHotel = false;
  public boolean mHasRail = false;	
  /**
   * Stays null when "TravelersInfo" is missing or empty; serialize then leaves the key out rather
   * than writing an empty array.
   */
  public TripTravelerInfo[] mTravelersInfo = null;
  public TripServiceData[] mServices = null;
  /**
   * Filled only when getJSONArray finds no "Services" array; an empty array leaves both this and
   * mServices null.
   */
  public String mServicesURL = null;
  public String mApproval = null;
  public String mRejection = null;
 

  

  /** Deserialize this object from a JSON object */
  public boolean deserialize(JSONObject currentObject){
    boolean rc = false;
    try {
      mId = getJSONString(currentObject, "Id");
      mName = getJSONString(currentObject, "Name");
      mPnrNumber = getJSONString(currentObject, "PnrNumber");
      mIsCompliant = getJSONBoolean(currentObject, "IsCompliant");
      JSONObject jSONObject = getJSONObject(currentObject, "Price");
      mPrice = new GeneralPriceData();
      if (jSONObject != null) {
        mPrice.deserialize(jSONObject);
      }
      mDepartureDate = getJSONString(currentObject, "DepartureDate");
      mHasAir = getJSONBoolean(currentObject, "HasAir");
      mHasCar = getJSONBoolean(currentObject, "HasCar");
      mHasHotel = getJSONBoolean(currentObject, "HasHotel");
      mHasRail = getJSONBoolean(currentObject, "HasRail");
      
      int length = 0;      
      JSONArray aJSONArray = getJSONArray(currentObject, "TravelersInfo");
      if (aJSONArray != null) {
        length = aJSONArray.length();
        if (length > 0) {
          mTravelersInfo = new TripTravelerInfo[length];
          for (int i = 0; i < length; i++) {
            mTravelersInfo[i] = new TripTravelerInfo();
            // Each element's own boolean result is ignored, so one badly parsed traveler does not
            // make this call return false; only a non-object element, on which getJSONObject
            // throws, does.
            mTravelersInfo[i].deserialize(aJSONArray.getJSONObject(i));
          }
        }
      }
      
      length = 0;      
      aJSONArray = getJSONArray(currentObject, "Services");
      if (aJSONArray != null) {
        length = aJSONArray.length();
        if (length > 0) {
          mServices = new TripServiceData[length];
          for (int i = 0; i < length; i++) {
            mServices[i] = new TripServiceData();
            mServices[i].deserialize(aJSONArray.getJSONObject(i));
          }
        }
      }
      
      // Without a services array, "Services" holds the URL of the services
      if(aJSONArray==null) {
        mServicesURL = getJSONString(currentObject, "Services");
      }

      mApproval = getJSONString(currentObject, "Approval");
      mRejection = getJSONString(currentObject, "Rejection");

      // Reached only when every read above succeeded; any exception jumps past it and the method
      // returns false, keeping the fields read so far.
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
      currentObject.put("Id", mId);
      currentObject.put("Name", mName);
      currentObject.put("PnrNumber", mPnrNumber);
      currentObject.put("IsCompliant", mIsCompliant);
      currentObject.put("Price", mPrice.serializeJSON());    
      currentObject.put("DepartureDate", mDepartureDate);    
      currentObject.put("HasAir", mHasAir); 
      currentObject.put("HasCar", mHasCar); 
      currentObject.put("HasHotel", mHasHotel); 
      currentObject.put("HasRail", mHasRail); 
      
      int length = 0;
      if (mTravelersInfo!=null && mTravelersInfo.length>0) {
        length = mTravelersInfo.length;
      }
      if (length>0) {
        JSONArray array = new JSONArray();
        for (int i=0;i<length;i++) {
        	array.put(mTravelersInfo[i].serializeJSON());
        }
        currentObject.put("TravelersInfo", array);
      }
      
      length = 0;
      if (mServices!=null && mServices.length>0) {
        length = mServices.length;
      }
      if (length>0) {
        JSONArray array = new JSONArray();
        for (int i=0;i<length;i++) {
        	array.put(mServices[i].serializeJSON());
        }
        currentObject.put("Services", array);
      }
      
      currentObject.put("Approval", mApproval); 
      currentObject.put("Rejection", mRejection); 
      out = currentObject.toString();
    } catch (Exception e) {
    }
    return out;
  }
  
}
