/*
 * Converts one transport segment between JSON and fields. deserialize reads dates, terminals,
 * class and status strings, builds TripLocation objects for departure and arrival, and builds
 * TripSegmentCompany objects for the transport and operating companies; serialize writes the same
 * keys back and returns the JSON text. Locations are created only when present in the input and
 * omitted on output when null, whereas both companies are always created and always written.
 * Exceptions are swallowed, giving false or "" instead.
 */
package com.albenex.mobility.data;

import org.json.me.JSONObject;

/** Segment of an Air or Rail service */
public class TripSegmentData extends BaseData {

  /**
   * Read from and written to the JSON key "CourseIndex".
   */
  public int mCouseIndex = 0;	
  public String mDepartureDate = null;
  public TripLocation mDepartureLocation = null;
  public String mDepartureTerminal = null;
  public String mArrivalDate = null;
  public TripLocation mArrivalLocation = null;
  /**
   * Maps to the JSON key "ArrivalTerminal" in both directions.
   */
  public String mArivalTerminal = null;
  public TripSegmentCompany mTransportCompany = null;
  public TripSegmentCompany mOperatingCompany = null;
  public String mCarrierNumber = null;
  public String mTravelClass = null;
  public String mBookingStatus = null;
  

  /** Deserialize this object from a JSON object */
  public boolean deserialize(JSONObject currentObject){
    boolean rc = false;
    try {
      mCouseIndex = getJSONInt(currentObject, "CourseIndex");
      mDepartureDate = getJSONString(currentObject, "DepartureDate");
      
      JSONObject jSONObject = getJSONObject(currentObject, "DepartureLocation");
      if (jSONObject != null) {
        // Left null when the key is absent; serialize checks for null and then omits
        // "DepartureLocation".
        mDepartureLocation = new TripLocation();
        mDepartureLocation.deserialize(jSONObject);
      }
      
      mDepartureTerminal = getJSONString(currentObject, "DepartureTerminal");
      mArrivalDate = getJSONString(currentObject, "ArrivalDate");
      
      jSONObject = getJSONObject(currentObject, "ArrivalLocation");
      if (jSONObject != null) {
        mArrivalLocation = new TripLocation();
        mArrivalLocation.deserialize(jSONObject);
      }
      mArivalTerminal = getJSONString(currentObject, "ArrivalTerminal");
      
      jSONObject = getJSONObject(currentObject, "TransportCompany");
      // Created before the null check, so it is never null after a deserialize that gets this far;
      // serialize relies on this when it calls serializeJSON without a check.
      mTransportCompany = new TripSegmentCompany();
      if (jSONObject != null) {
        mTransportCompany.deserialize(jSONObject);
      }
      
      jSONObject = getJSONObject(currentObject, "OperatingCompany");
      mOperatingCompany = new TripSegmentCompany();
      if (jSONObject != null) {
        mOperatingCompany.deserialize(jSONObject);
      }
      
      mCarrierNumber = getJSONString(currentObject, "CarrierNumber");
      mTravelClass = getJSONString(currentObject, "TravelClass");
      mBookingStatus = getJSONString(currentObject, "BookingStatus");
      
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
      currentObject.put("CourseIndex", mCouseIndex);
      currentObject.put("DepartureDate", mDepartureDate);
      if (mDepartureLocation!=null) {
        currentObject.put("DepartureLocation", mDepartureLocation.serializeJSON());      
      }    
      currentObject.put("DepartureTerminal", mDepartureTerminal);    
      currentObject.put("ArrivalDate", mArrivalDate);     
      if (mArrivalLocation!=null) {
        currentObject.put("ArrivalLocation", mArrivalLocation.serializeJSON());    
      }  
      currentObject.put("ArrivalTerminal", mArivalTerminal);    
      // A segment built without deserialize has null companies; the resulting exception is caught
      // and serialize returns "".
      currentObject.put("TransportCompany", mTransportCompany.serializeJSON());  
      currentObject.put("OperatingCompany", mOperatingCompany.serializeJSON());  
      currentObject.put("CarrierNumber", mCarrierNumber);    
      currentObject.put("TravelClass", mTravelClass); 
      currentObject.put("BookingStatus", mBookingStatus); 
      
      out = currentObject.toString();
    } catch (Exception e) {
    }
    return out;
  }
  
}
