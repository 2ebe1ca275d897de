/*
 * Maps an amount and its currency code to and from a JSON object with the keys "Amount" and
 * "CurrencyCode". Classes with price fields nest one and write it back through serializeJSON.
 */
package com.albenex.mobility.data;

import org.json.me.JSONObject;

public class GeneralPriceData extends BaseData
{
    // attributes
    public double mAmount;
    public String mCurrencyCode;
    
    // ///////////////////
    // constructor
    // ///////////////////
    public GeneralPriceData()
    {
        mCurrencyCode = "";
        mAmount = 0;
    }
    
    // ///////////////////
    // implementation
    // ///////////////////
    public boolean deserialize(JSONObject jsonObject)
    {
        boolean ret = false;
        
        try
        {
            // Amount is read before CurrencyCode, so if reading Amount throws, the currency code
            // keeps its old value and false is returned.
            mAmount = BaseData.getJSONDouble(jsonObject, "Amount");
            mCurrencyCode = BaseData.getJSONString(jsonObject, "CurrencyCode");
            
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
            // For example, 12.5 in EUR gives an object with "Amount" set to 12.5 and
            // "CurrencyCode" set to "EUR".
            jsonObject.put("Amount", mAmount);
            jsonObject.put("CurrencyCode", mCurrencyCode);
            
            ret = jsonObject.toString();
            
        }
        catch (Exception e)
        {
        }
        
        return ret;
    }
    
}
