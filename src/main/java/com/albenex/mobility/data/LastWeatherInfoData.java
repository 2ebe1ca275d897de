/*
 * Keeps weather details for a location and a time stamp as an array of WeatherDetailData entries
 * and converts them to and from JSON under the keys "mDate", "mLocation" and "mWeatherData". The
 * constructor passes each given entry through WeatherDetailData.copy. deserialize builds one new
 * entry for each array element, and serialize puts each entry's serializeJSON result back into an
 * array.
 */
package com.albenex.mobility.data;

import org.json.me.JSONArray;
import org.json.me.JSONObject;

public class LastWeatherInfoData extends BaseData
{
	// attributes
	public long                 mDate;
	public String               mLocation;
	public WeatherDetailData[]  mWeatherData;
	
	// ///////////////////
	// constructor
	// ///////////////////
	public LastWeatherInfoData()
	{
		mLocation = "";
	}
	
	public LastWeatherInfoData(long timeStamp, String location, WeatherDetailData[]  data)
	{
		mDate     = timeStamp;
		mLocation = location;
		
		int nbData    = 0;
		// A null array leaves mWeatherData null, and an empty one gives a zero-length array.
		if (data != null)
		{
			nbData = data.length;
			
			mWeatherData     = new WeatherDetailData[nbData];
			for (int i = 0; i < nbData; ++i)
			{
				mWeatherData[i] = WeatherDetailData.copy(data[i]);
			}
		}
		
	}
	
	
	// ///////////////////
	// implementation
	// ///////////////////
	public boolean deserialize(JSONObject jsonObject)
	{
		boolean ret = false;
		
		try
		{
			mDate     = BaseData.getJSONLong(jsonObject, "mDate");
			mLocation = BaseData.getJSONString(jsonObject, "mLocation");
			
			
			JSONArray jsonArray = BaseData.getJSONArray(jsonObject, "mWeatherData");
			
			int nbData    = 0;
			if (jsonArray != null)
			{
				nbData = jsonArray.length();
				
				// An absent or empty "mWeatherData" array leaves mWeatherData as it was, which is
				// null after the no-argument constructor.
				if (nbData > 0)
				{
					mWeatherData     = new WeatherDetailData[nbData];
					for (int i = 0; i < nbData; ++i)
					{
						mWeatherData[i]     = new WeatherDetailData();
						
						mWeatherData[i].deserialize(jsonArray.getJSONObject(i));
					}
				}
			}
			
			
			ret = true;
		}
		catch (Exception e)
		{	
		}
		
		return ret;
	}
	
	public String serialize()
	{
		String ret = "";
		
		try
		{
			JSONObject jsonObject = new JSONObject();
			
			jsonObject.put("mDate", mDate);
			jsonObject.put("mLocation", mLocation);
			
			int nbData = 0;
			
			if ((mWeatherData != null) && (mWeatherData.length > 0))
			{
				nbData = mWeatherData.length;
			}
			
			// The "mWeatherData" key is written only when there is at least one entry, so null and
			// empty arrays both serialize without it.
			if (nbData > 0)
			{
				JSONArray jsonArray = new JSONArray();
				for (int i = 0; i < nbData; ++i)
				{
					jsonArray.put(mWeatherData[i].serializeJSON());
				}
				
				jsonObject.put("mWeatherData", jsonArray);
			}
			
			
			ret = jsonObject.toString();
		}
		catch (Exception e)
		{			
		}
		
		return ret;
	}
	
}
