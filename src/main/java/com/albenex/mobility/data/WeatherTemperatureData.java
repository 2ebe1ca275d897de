/*
 * Holds one temperature as Celsius and Fahrenheit text and converts it to and from a JSON object
 * with keys "Celsius" and "Fahrenheit"; both fields start as empty strings.
 */
package com.albenex.mobility.data;

import org.json.me.JSONObject;

public class WeatherTemperatureData extends BaseData
{   
   public String mCelsius;
   public String mFahrenheit;
   
   public WeatherTemperatureData()
   {
      mCelsius = "";
      mFahrenheit = "";
   }
   
 
   
   /**
    * Returns false if reading either key throws; the exception is swallowed, and a field read
    * before the failure keeps its new value.
    */
   public boolean deserialize( JSONObject jObj )
   {
      boolean result = false;
      
      try
      {
         /* get the temperatures */
         mCelsius = getJSONString( jObj, "Celsius" );
         mFahrenheit = getJSONString( jObj, "Fahrenheit" );
         
         result = true;
      }
      catch( Exception e )
      {
      }
      
      return result;
   }
   
   
   public String serialize()
   {
      String result = "";
      
      try
      {
         JSONObject jRecord = new JSONObject();
         
         jRecord.put( "Celsius", mCelsius );
         jRecord.put( "Fahrenheit", mFahrenheit );
         
         result = jRecord.toString();
      }
      catch( Exception e )
      {
      }
      
      return result;
   }
}
