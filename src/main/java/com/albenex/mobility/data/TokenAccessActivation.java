/*
 * Bundles an activation code with app and device details and writes them as one JSON object. It is
 * only written, since deserialize reads nothing and returns true.
 */
package com.albenex.mobility.data;

import org.json.me.JSONObject;

public class TokenAccessActivation extends BaseData
{
    // attributes
    public String  mActivationCode;
	public String  mAppName;
	public String  mDeviceModel;
	public String  mDeviceOS;

	
	
    // ///////////////////
    // constructor
    // ///////////////////
	public TokenAccessActivation(String activationCode, String appName, String deviceModel, String deviceOS)
	{
		// All four values are stored as given; the class has no other constructor.
		mActivationCode = activationCode;
		mAppName        = appName;
		mDeviceModel    = deviceModel;
		mDeviceOS       = deviceOS;
	}
	
    // ///////////////////
    // implementation
    // ///////////////////
    public boolean deserialize(JSONObject jsonObject)
    {
        return true;
    }
    
    public String serialize()
    {
        String ret = "";
        
        try
        {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("ActivationCode", mActivationCode);
            // The app name goes under the key "DeviceType", not under a key named after the field.
            jsonObject.put("DeviceType", mAppName);
            jsonObject.put("DeviceModel", mDeviceModel);
            jsonObject.put("DeviceOS", mDeviceOS);
            
            
            ret = jsonObject.toString();
            
        }
        catch (Exception e)
        {
            
        }
        
        return ret;
    }
}
