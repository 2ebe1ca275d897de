/*
 * Holds one string that is read from and written to a JSON object under a key chosen at
 * construction, so one class can map objects whose name field has different keys.
 */
package com.albenex.mobility.data;

import org.json.me.JSONObject;

public class GeneralNameData extends BaseData
{
	// attributes
	private String mKeyName;
	public String mName;
	
	// ///////////////////
	// constructor
	// ///////////////////
	public GeneralNameData()
	{
		mName = "";
		mKeyName = "Name";
	}
	
	/**
	 * The key given here replaces the default "Name" for both deserialize and serialize; the other
	 * classes here pass "FullName" for user and payee names.
	 */
	public GeneralNameData(String keyName)
	{
		mName = "";
		mKeyName = keyName;
	}
	
	// ///////////////////
	// implementation
	// ///////////////////
	public boolean deserialize(JSONObject jsonObject)
	{
		boolean ret = false;
		
		try
		{
			mName = BaseData.getJSONString(jsonObject, mKeyName);
			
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
			jsonObject.put(mKeyName, mName);
			
			ret = jsonObject.toString();
			
		}
		catch (Exception e)
		{
			
		}
		
		return ret;
	}
	
}
