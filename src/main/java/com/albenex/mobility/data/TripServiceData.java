/*
 * Converts one booked service between JSON and fields, with the "ServiceType" string choosing
 * which extra block is read and written. "Car" adds supplier, car type and pick-up/drop-off data;
 * "Hotel" adds hotel name, chain, address, location, dates and phone; "Air" or "Rail" adds an
 * array of TripSegmentData. Type, prices, PNR, status, confirmation number and compliance are
 * handled for every type. The type strings match the constants in TripServices, and serialize
 * expects the same branch's objects to have been created by deserialize. Exceptions are swallowed,
 * giving false or "" instead.
 */
package com.albenex.mobility.data;

import org.json.me.JSONArray;
import org.json.me.JSONObject;

public class TripServiceData extends BaseData {

	
  	/**
  	 * Compared with equals in both methods, so a null type throws after the common fields are
  	 * handled; deserialize then returns false and serialize returns "", with no type-specific
  	 * data.
  	 */
  	public String mServiceType = null;
  	public GeneralPriceData mPrice = null;
  	public GeneralPriceData mUserCurrencyPrice = null;
  	public String mPnrNumber = null;
  	public String mBookingStatus = null;
  	public String mConfirmationNumber = null;
  	public boolean mIsCompliant = false;	
  	
    // Car
  	public TripLocation mCarPickUpLocation = null;		
  	/**
  	 * Car-only fields: set only when the type is "Car"; for other types they keep their null
  	 * defaults.
  	 */
  	public GeneralNameData mCarSupplier = null;		
  	public GeneralNameData mCarType = null;		
  	public String mCarPickUpDate = null;		
  	public String mCarPickUpAddress = null;		
    public TripLocation mCarDropOffLocation = null;		
  	public String mCarDropOffDate = null;		
  	public String mCarDropOffAddress = null;
  	
    // Air and Rail
  	public TripSegmentData[] mSegments = null;
  	
	
    // Hotel  
  	public GeneralNameData mHotelName = null;	
  	/**
  	 * Together with mHotelName above, set only when the type is "Hotel"; the name comes from the
  	 * JSON key "Hotel", and the address and location come from the generic keys "Address" and
  	 * "Location".
  	 */
  	public GeneralNameData mHotelChain = null;	
  	public String mHotelAddress = null;
  	public TripLocation mHotelLocation = null;	
  	public String mHotelCheckInDate = null;
  	public String mHotelCheckOutDate = null;	
  	public String mHotelPhoneNumber = null;

 

  /** Deserialize this object from a JSON object */
  public boolean deserialize(JSONObject currentObject){
    boolean rc = false;
    try {
    	mServiceType = getJSONString(currentObject, "ServiceType");
    	
    	JSONObject jSONObject = getJSONObject(currentObject, "Price");
        // Both price objects are created even without matching keys, because serialize calls
        // serializeJSON on them for every type.
        mPrice = new GeneralPriceData();
        if (jSONObject != null) {
          mPrice.deserialize(jSONObject);
        }
        
        jSONObject = getJSONObject(currentObject, "UserCurrencyPrice");
        mUserCurrencyPrice = new GeneralPriceData();
        if (jSONObject != null) {
          mUserCurrencyPrice.deserialize(jSONObject);
        }
        
        mPnrNumber = getJSONString(currentObject, "PnrNumber");
        
        mBookingStatus = getJSONString(currentObject, "BookingStatus");
        mConfirmationNumber = getJSONString(currentObject, "ConfirmationNumber");

        mIsCompliant = getJSONBoolean(currentObject, "IsCompliant");
        
        // The type checks are independent ifs rather than else-if, but the strings are distinct,
        // so at most one block runs; an unrecognized type reads only the common fields and still
        // returns true.
        if(mServiceType.equals("Car")) {
        
        	jSONObject = getJSONObject(currentObject, "Supplier");
        	// Supplier and car type are always created in this branch, while the pick-up and
        	// drop-off locations are created only when present; serialize mirrors this by writing
        	// the first two unconditionally and guarding the locations.
        	mCarSupplier = new GeneralNameData();
        	if (jSONObject != null) {
        		mCarSupplier.deserialize(jSONObject);
        	}
        	
        	jSONObject = getJSONObject(currentObject, "CarType");
        	mCarType = new GeneralNameData();
        	if (jSONObject != null) {
        		mCarType.deserialize(jSONObject);
        	}
        
        
        	mCarPickUpDate = getJSONString(currentObject, "PickUpDate");
        	mCarPickUpAddress = getJSONString(currentObject, "PickUpAddress");
        	jSONObject = getJSONObject(currentObject, "PickUpLocation");
        	if (jSONObject != null) {
        		mCarPickUpLocation = new TripLocation();
        		mCarPickUpLocation.deserialize(jSONObject);
        	}        
        
        	mCarDropOffDate = getJSONString(currentObject, "DropOffDate");
        	mCarDropOffAddress = getJSONString(currentObject, "DropOffAddress");
        	jSONObject = getJSONObject(currentObject, "DropOffLocation");
        	if (jSONObject != null) {
        		mCarDropOffLocation = new TripLocation();
        		mCarDropOffLocation.deserialize(jSONObject);
        	}
    	
        }
        
    	
        if(mServiceType.equals("Hotel")) {
        
        	jSONObject = getJSONObject(currentObject, "Hotel");
        	mHotelName = new GeneralNameData();
        	if (jSONObject != null) {
        		mHotelName.deserialize(jSONObject);
        	}
        	
        	jSONObject = getJSONObject(currentObject, "HotelChain");
        	mHotelChain = new GeneralNameData();
        	if (jSONObject != null) {
        		mHotelChain.deserialize(jSONObject);
        	}
        	
        	mHotelAddress = getJSONString(currentObject, "Address");
        	
        	jSONObject = getJSONObject(currentObject, "Location");
        	if (jSONObject != null) {
        		mHotelLocation = new TripLocation();
        		mHotelLocation.deserialize(jSONObject);
        	}
        	
        	mHotelCheckInDate = getJSONString(currentObject, "CheckInDate");        
        	mHotelCheckOutDate = getJSONString(currentObject, "CheckOutDate");      	
        	mHotelPhoneNumber = getJSONString(currentObject, "PhoneNumber");
        
        }
        // Segments are read only for air and rail; an empty or missing array leaves mSegments
        // null.
        if(mServiceType.equals("Air") || mServiceType.equals("Rail")) {
        	 int length = 0;
          	 JSONArray aJSONArray = getJSONArray(currentObject, "Segments");
              if (aJSONArray!=null) {
                length = aJSONArray.length();
                if (length>0) {
                	mSegments = new TripSegmentData[length];
                  for (int i=0;i<length;i++) {
                    mSegments[i] = new TripSegmentData();
                    // A segment's own false result is not checked, so a partly parsed segment
                    // still counts as success here.
                    mSegments[i].deserialize(aJSONArray.getJSONObject(i));
                  }
                }
              }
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
      
      currentObject.put("ServiceType", mServiceType);    
      // An instance never deserialized has null prices, so this line throws and serialize returns
      // "" before any type check.
      currentObject.put("Price", mPrice.serializeJSON());
      currentObject.put("UserCurrencyPrice", mUserCurrencyPrice.serializeJSON());
      currentObject.put("PnrNumber", mPnrNumber); 
      currentObject.put("BookingStatus", mBookingStatus);    

      currentObject.put("ConfirmationNumber", mConfirmationNumber);
      currentObject.put("IsCompliant", mIsCompliant);

      if(mServiceType.equals("Car")) {
    	  currentObject.put("Supplier", mCarSupplier.serializeJSON());
    	  currentObject.put("CarType", mCarType.serializeJSON());
    	  currentObject.put("PickUpDate", mCarPickUpDate);
    	  currentObject.put("PickUpAddress", mCarPickUpAddress);
    	  if(mCarPickUpLocation!=null) {
    		  currentObject.put("PickUpLocation", mCarPickUpLocation.serializeJSON()); 
    	  }
    	  
    	  
    	  currentObject.put("DropOffDate", mCarDropOffDate);
    	  currentObject.put("DropOffAddress", mCarDropOffAddress);
    	  if(mCarDropOffLocation!=null) {
    		  currentObject.put("DropOffLocation", mCarDropOffLocation.serializeJSON());
    	  }
    	  
      }
   
      
      if(mServiceType.equals("Hotel")) {
    	  currentObject.put("Hotel", mHotelName.serializeJSON());
    	  currentObject.put("HotelChain", mHotelChain.serializeJSON());
    	  currentObject.put("Address", mHotelAddress);
    	  if(mHotelLocation!=null) {
    		  currentObject.put("Location", mHotelLocation.serializeJSON());
    	  }
    	  currentObject.put("CheckInDate", mHotelCheckInDate);
    	  currentObject.put("CheckOutDate", mHotelCheckOutDate);
    	  currentObject.put("PhoneNumber", mHotelPhoneNumber);
    	  
    	  
      }
      
      // A null or zero-length mSegments falls to the else branch below, so air and rail output
      // carries "Segments" in every case, whereas TripDetailData leaves out empty arrays.
      if(mServiceType.equals("Air") || mServiceType.equals("Rail")) {
    	  int length = 0;
  	      if (mSegments!=null && mSegments.length>0) {
  	        length = mSegments.length;
  	      }
  	      if (length>0) {
  	        JSONArray array = new JSONArray();
  	        for (int i=0;i<length;i++) {
  	        	array.put(mSegments[i].serializeJSON());
  	        }
  	        currentObject.put("Segments", array);
  	      } else { // Always write "Segments", even when empty
  	    	  currentObject.put("Segments", new JSONArray());
  	      }
      }
      
      
      out = currentObject.toString();
    } catch (Exception e) {
    }
    return out;
  }
  
}
