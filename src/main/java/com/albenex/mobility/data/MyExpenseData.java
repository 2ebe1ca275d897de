/*
 * Base for an expense entry; each subclass supplies serializeForServer, an additional String form
 * beside the local serialize. It converts the expense to and from JSON with keys such as
 * "ExpenseTypeId", "ReportedPrice" and "uikey", and nests a GeneralPriceData for the reported
 * price. The UI status fields stay out of the JSON.
 */
package com.albenex.mobility.data;

import org.json.me.JSONObject;

public abstract class MyExpenseData extends BaseData
{
    // attributes
    public int                mExpenseNature;
    public GeneralPriceData   mReportedPrice;
    public String             mCountryCode;
    public String             mDate;
    public String             mQuantity;
    public String             mVendor;
    public String             mExchangeRate;
    public String             mImagePath;
    /**
     * mUIStatus and mUIFileStatus are neither read nor written by the JSON methods, so they do not
     * survive a serialize and deserialize round trip.
     */
    public int                mUIStatus;
    public int                mUIFileStatus;
    public long               mUIKey;
    
    // ///////////////////
    // constructor
    // ///////////////////
    public MyExpenseData()
    {
        mExpenseNature = 0;
        mCountryCode   = "";
        // The price object is created here so that serialize and setPrice can use it before any
        // deserialize.
        mReportedPrice = new GeneralPriceData();
        mDate          = "";
        mQuantity      = "";
        mVendor        = "";
        // The exchange rate is kept as text and starts at "1".
        mExchangeRate  = "1";
        mImagePath     = "";
        
        mReportedPrice.mCurrencyCode = "";
    }
    
    // ///////////////////
    // abstract
    // ///////////////////
    public abstract String serializeForServer();
    
    
    // ///////////////////
    // implementation
    // ///////////////////
    public boolean deserialize(JSONObject jsonObject)
    {
        boolean ret = false;
        
        try
        {
            mExpenseNature = BaseData.getJSONInt(jsonObject, "ExpenseTypeId");
            mCountryCode   = BaseData.getJSONString(jsonObject, "CountryCode");
            
            JSONObject jsonTmp = BaseData.getJSONObject(jsonObject, "ReportedPrice");
            // When no object comes back for "ReportedPrice", the existing price object keeps its
            // previous values.
            if (jsonTmp != null)
            {
                mReportedPrice.deserialize(jsonTmp);
            }
            
            mDate         = BaseData.getJSONString(jsonObject, "Date");
            mQuantity     = BaseData.getJSONString(jsonObject, "Quantity");
            mVendor       = BaseData.getJSONString(jsonObject, "Vendor");
            mExchangeRate = BaseData.getJSONString(jsonObject, "ExchangeRate");
            mImagePath    = BaseData.getJSONString(jsonObject, "ImagePath");
            mUIKey        = BaseData.getJSONLong(jsonObject, "uikey");
            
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
            jsonObject.put("ExpenseTypeId", mExpenseNature);
            jsonObject.put("CountryCode", mCountryCode);
            // The nested price is added as the result of its serializeJSON, not as the object
            // itself.
            jsonObject.put("ReportedPrice", mReportedPrice.serializeJSON());
            jsonObject.put("Date", mDate);
            jsonObject.put("Quantity", mQuantity);
            jsonObject.put("Vendor", mVendor);
            jsonObject.put("ExchangeRate", mExchangeRate);
            jsonObject.put("ImagePath", mImagePath);
            jsonObject.put("uikey", mUIKey);
            
            ret = jsonObject.toString();
            
        }
        catch (Exception e)
        {
        }
        
        return ret;
    }
    
    
    /**
     * Writes straight into the existing price object, so any code holding mReportedPrice sees the
     * change.
     */
    public void setPrice(double amount, String currencyCode)
    {
        mReportedPrice.mAmount = amount;
        mReportedPrice.mCurrencyCode = currencyCode;
    }
}
