/*
 * Reads the "Uri" value of a response into mURI. The object is only read from JSON, since
 * serialize always returns an empty string.
 */
package com.albenex.mobility.data;

import org.json.me.JSONObject;

public class MyExpenseResponseData extends BaseData
{
	// attributes
	public String mURI;
	
    // ///////////////////
    // constructor
    // ///////////////////
    public MyExpenseResponseData()
    {

    }
    
    // ///////////////////
    // implementation
    // ///////////////////
    public boolean deserialize(JSONObject jsonObject)
    {
        boolean ret = false;
        
        try
        {
        	// If this read throws, mURI keeps its prior value, which is null after construction,
        	// and false is returned.
        	mURI   = BaseData.getJSONString(jsonObject, "Uri");
            
            ret = true;
        }
        catch (Exception e)
        {
            
        }
        
        return ret;
    }
    
    public String serialize()
    {
        return "";
    }
}
