package com.albenex.mobility.data;

import org.json.me.JSONObject;

// Data holder for a weather forecast day.
public class WeatherDetailData extends BaseData
{
   public static final String DEFAULT_CONDITION = "Unknown";
   
   /** the min temperature of this day forecast */
   public WeatherTemperatureData mTemperatureMin;
   
   /** the max temperature of this day forecast */
   public WeatherTemperatureData mTemperatureMax;
   
   /** forecast date */
   public String mDate;
   
   /** forecast condition */
   public String mCondition;
 
   
   public WeatherDetailData()
   {
      mCondition = DEFAULT_CONDITION;
   }
   
   
   /**
    * Deep copy: the two temperature holders are rebuilt, so later edits to the copy's temperatures
    * leave the source untouched. The source and both of its temperatures must be non-null.
    */
   public static WeatherDetailData copy( WeatherDetailData source )
   {
      WeatherDetailData result = new WeatherDetailData();
      
      result.mDate = source.mDate;
      
      result.mTemperatureMin = new WeatherTemperatureData();
      result.mTemperatureMin.mCelsius = source.mTemperatureMin.mCelsius;
      result.mTemperatureMin.mFahrenheit = source.mTemperatureMin.mFahrenheit;
      
      result.mTemperatureMax = new WeatherTemperatureData();
      result.mTemperatureMax.mCelsius = source.mTemperatureMax.mCelsius;
      result.mTemperatureMax.mFahrenheit = source.mTemperatureMax.mFahrenheit;
      
      result.mCondition = source.mCondition;
      
      return result;
   }
 
   
   /**
    * Returns true only if every step completes. A missing Min or Max section leaves a fresh holder
    * with empty strings. If an exception is thrown, fields already assigned keep their new values.
    */
   public boolean deserialize( JSONObject jObj )
   {
      boolean result = false;
      
      try
      {
         /* build the date field */
         mDate = getJSONString( jObj, "Date" );
         
         /* go now to the "min" section */
         JSONObject jMin = getJSONObject( jObj, "Min" );
         
         /* add the min section */
         mTemperatureMin = new WeatherTemperatureData();
         if( jMin != null )
         {
            mTemperatureMin.deserialize( jMin );
         }

         /* go now to the "max" section */
         JSONObject jMax = getJSONObject( jObj, "Max" );
         
         /* add the max section */
         mTemperatureMax = new WeatherTemperatureData();
         if( jMax != null )
         {
            mTemperatureMax.deserialize( jMax );
         }
         
         /* get the condition of the day forecast */
         mCondition = getJSONString( jObj, "WeatherCondition" );
         // An empty condition falls back to DEFAULT_CONDITION, as in a freshly constructed object.
         if( mCondition.length() == 0 )
         {
            mCondition = DEFAULT_CONDITION;
         }
         
         result = true;
      }
      catch( Exception e )
      {
      }
      
      return result;
   }
   
   
   /**
    * Returns an empty string on any failure, including null temperature holders.
    */
   public String serialize()
   {
      String result = "";
      
      try
      {
         JSONObject jRecord = new JSONObject();
         
         jRecord.put( "Date", mDate );
         jRecord.put( "Min", mTemperatureMin.serializeJSON() );
         jRecord.put( "Max", mTemperatureMax.serializeJSON() );
         jRecord.put( "WeatherCondition", mCondition );
         
         result = jRecord.toString();
      }
      catch( Exception e )
      {
      }
      
      return result;
   }
}
