/*
 * Key and numeric value pair that is stored as JSON through the BaseData serialize and deserialize
 * methods, and compared by value.
 */
package com.albenex.mobility.work;

import com.albenex.mobility.data.BaseData;

import org.json.me.JSONObject;

public class HistoryData  extends BaseData implements Comparable
{
  public String  mKey;
  public long mValue;



  public HistoryData()
	{
	}

	
	public HistoryData(String k, long v)
	{
		mKey   = k;
		mValue = v;
	}

  
  /**
   * Sorts by mValue in descending order: with this=3 and other=5 it returns 1, so larger values
   * come first.
   */
  @Override
  public int compareTo(Object arg0)
  {
      HistoryData otherObject = (HistoryData)arg0;

			if (otherObject.mValue == this.mValue) return 0;	
			if (otherObject.mValue >  this.mValue) return 1;	
			else                                   return -1;	
	}
  

  
  /**
   * Returns false instead of throwing when reading either field fails.
   */
  @Override
  public boolean deserialize(JSONObject json)
  {
    try
    {
      mKey   = BaseData.getJSONString(json, "mKey");
      mValue = BaseData.getJSONLong  (json, "mValue");

		  return true;
    }
		catch(Exception e)
		{
			return false;
		}
  }

  
  
  @Override
  public String serialize()
  {
	  try
	  {
	  	JSONObject  json = new JSONObject();

	  	json.put("mKey",   mKey);
	  	json.put("mValue", mValue);
			
	  	return json.toString();
	  }
	  catch(Exception e)
		{
			return "";
		}
	}

  
	
};
