/*
 * Holds the device's position and address, and builds or parses the JSON used to locate the device
 * from a single GSM cell. prepareParametersForGPS turns cell identifiers into a request body for
 * the URL from getURLForGPS, and processResponseFromGPS parses the reply into the public string
 * fields. getURLForLocation builds a reverse-geocoding query from mLatitude and mLongitude, so
 * those must be set before it is called.
 */
package com.albenex.mobility.work;

import org.json.me.JSONArray;
import org.json.me.JSONObject;
import org.json.me.JSONTokener;

public class GoogleLocation
{
  public String mLatitude;
  public String mLongitude;
  public String mAccuracy;
  public String mCountry;
  public String mCountryCode;
  public String mCity;
  public String mStreet;


  public String getURLForGPS()
  {
      return "http://www.google.com/loc/json";
  }

  public String getURLForLocation()
  {
      return "http://maps.googleapis.com/maps/api/geocode/json?latlng=" + mLatitude + "," + mLongitude + "&sensor=true";
  }

  /**
   * Builds a request with one cell tower entry. mcc and mnc appear both in the tower entry and as
   * the home network, age is fixed at 0 and the radio type at gsm. Returns null if any put throws.
   */
  public String prepareParametersForGPS(int mcc, int mnc, int cid, int lac, final int db, String operator)
  {
      String Ret = null;


      JSONObject myHelloObject = new JSONObject();
      JSONObject myHelloObject2 = new JSONObject();
      JSONArray myArray = new JSONArray();


      try
      {

        myHelloObject2.put("cell_id", cid);
        myHelloObject2.put("location_area_code", lac);
        myHelloObject2.put("mobile_country_code", mcc);
        myHelloObject2.put("mobile_network_code", mnc);
        myHelloObject2.put("age", 0);
        myHelloObject2.put("signal_strength", db);
        myArray.put(myHelloObject2);

        myHelloObject.put("version", "1.1.0");
        myHelloObject.put("host", "maps.google.com");
        myHelloObject.put("home_mobile_country_code", mcc);
        myHelloObject.put("home_mobile_network_code", mnc);
        myHelloObject.put("radio_type", "gsm");
        myHelloObject.put("carrier", operator);
        myHelloObject.put("request_address", true);
        myHelloObject.put("address_language", "en_GB");
        myHelloObject.put("cell_towers", myArray);

        Ret = myHelloObject.toString();
      }
      catch (Exception e)
      {
          Ret = null;
      }

      return Ret;
  }


  public boolean processResponseFromLocation(String response)
  {
     try
      {
        return true;
      }
      catch (Exception e)
      {
          return false;
      }
  }



  /**
   * Expects a location object holding latitude, longitude and accuracy, plus a nested address with
   * country, country_code, city and street. If any key is absent the call throws and the method
   * returns false, but fields assigned before the failure keep their new values.
   */
  public boolean processResponseFromGPS(String response)
  {
      try
      {
          JSONObject json = new JSONObject(new JSONTokener(response));
          JSONObject child = null;

          child = json.getJSONObject("location");
          JSONObject addr = child.getJSONObject("address");

          mLatitude = child.getString("latitude");
          mLongitude = child.getString("longitude");
          mAccuracy = child.getString("accuracy");
          mCountry = addr.getString("country");
          mCountryCode = addr.getString("country_code");
          mCity = addr.getString("city");
          mStreet = addr.getString("street");

          return true;
      }
      catch (Exception e)
      {
	    	  return false;
      }
   }

}
