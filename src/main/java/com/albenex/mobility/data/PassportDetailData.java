/*
 * Stores a passport number and an image path and converts them to and from JSON under keys that
 * match the field names, "mNumber" and "mImagePath".
 */
package com.albenex.mobility.data;

import org.json.me.JSONObject;

public class PassportDetailData extends BaseData
{
    // attributes
    public String mNumber;
    public String mImagePath;
    
    // ///////////////////
    // constructor
    // ///////////////////
    public PassportDetailData()
    {
        // Both fields start empty, so calling serialize before deserialize writes two empty
        // strings.
        mNumber = "";
        mImagePath = "";
    }
    
    // ///////////////////
    // implementation
    // ///////////////////
    public boolean deserialize(JSONObject jsonObject)
    {
        boolean ret = false;
        
        try
        {
            // The number is read first; if that read throws, the image path is not read and false
            // is returned.
            mNumber = BaseData.getJSONString(jsonObject, "mNumber");
            mImagePath = BaseData.getJSONString(jsonObject, "mImagePath");
            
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
            jsonObject.put("mNumber", mNumber);
            jsonObject.put("mImagePath", mImagePath);

            
            ret = jsonObject.toString();
            
        }
        catch (Exception e)
        {
            
        }
        
        return ret;
    }
}
