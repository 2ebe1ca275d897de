/*
 * Records a currency's rate at a time stamp and stores it as JSON whose keys are the field names
 * themselves: "mDate", "mCurrency" and "mRate".
 */
package com.albenex.mobility.data;

import org.json.me.JSONObject;

public class LastExchangeRateData extends BaseData
{
	// attributes
	public long   mDate;
	public String mCurrency;
	public double mRate;
	
	
	// ///////////////////
	// constructor
	// ///////////////////
	public LastExchangeRateData()
	{
	
	}
	
	/**
	 * Fills every field at once, while the no-argument constructor leaves them at Java defaults
	 * (0, null and 0.0) until deserialize runs.
	 */
	public LastExchangeRateData(long timeStamp, String pCurrency, double rate)
	{
		mDate     = timeStamp;
		mCurrency = pCurrency;
		mRate     = rate;
	}
	
	
	// ///////////////////
	// implementation
	// ///////////////////
	public boolean deserialize(JSONObject jsonObject)
	{
		boolean ret = false;
		
		try
		{
			// Fields are read in order, so if a later read throws, the earlier fields keep their
			// new values while the method returns false.
			mDate     = BaseData.getJSONLong(jsonObject, "mDate");
			mCurrency = BaseData.getJSONString(jsonObject, "mCurrency");
			mRate     = BaseData.getJSONDouble(jsonObject, "mRate");
			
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
			jsonObject.put("mCurrency", mCurrency);
			jsonObject.put("mRate", mRate);
			
			ret = jsonObject.toString();
		}
		catch (Exception e)
		{	
		}
		
		return ret;
	}
	
}
