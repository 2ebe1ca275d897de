/*
 * Reads the "Token" value of a JSON response into mToken; serialize always returns an empty
 * string.
 */
package com.albenex.mobility.data;

import org.json.me.JSONObject;

public class TokenAccessActivationResponse extends BaseData
{
	// attributes
	public String mToken;
	
    // ///////////////////
    // constructor
    // ///////////////////
	public TokenAccessActivationResponse()
	{
		// Null means no token has been read yet; a failing read leaves mToken as it was and
		// returns false.
		mToken = null;
	}
	
    // ///////////////////
    // implementation
    // ///////////////////
    public boolean deserialize(JSONObject jsonObject)
    {
        boolean ret = false;
        
        try
        {
            mToken = BaseData.getJSONString(jsonObject, "Token");

            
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
