/*
 * Describes one line of an expense report, with company-currency authorized and reported prices, a
 * quantity, an expense type name, a compliance flag and a date, and maps it to and from JSON.
 * SuperExpenseDetailData builds one for each element of its "Lines" array.
 */
package com.albenex.mobility.data;

import org.json.me.JSONObject;

public class SuperExpenseLineData extends BaseData
{
    // attributes
    public GeneralPriceData   mPriceCompanyReported;
    public GeneralPriceData   mPriceCompanyAuthorized;
    public String             mQuantity;
    public GeneralNameData    mExpenseType;
    public boolean            mIsCompliant;
    public String             mDate;
    
    // ///////////////////
    // constructor
    // ///////////////////
    public SuperExpenseLineData()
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
            // The authorized price is read before the reported one; each is a new
            // GeneralPriceData, filled only when its sub-object is present.
            JSONObject jsonTmp = BaseData.getJSONObject(jsonObject, "CompanyCurrencyAuthorizedPrice");
            mPriceCompanyAuthorized = new GeneralPriceData();
            if (jsonTmp != null)
            {
                mPriceCompanyAuthorized.deserialize(jsonTmp);
            }
            
            jsonTmp = BaseData.getJSONObject(jsonObject, "CompanyCurrencyReportedPrice");
            mPriceCompanyReported  = new GeneralPriceData();
            if (jsonTmp != null)
            {
                mPriceCompanyReported.deserialize(jsonTmp);
            }

           
            mQuantity = BaseData.getJSONString(jsonObject, "Quantity");
            
            jsonTmp = BaseData.getJSONObject(jsonObject, "ExpenseType");
            // Unlike the payee and user objects elsewhere, the type uses the default "Name" key of
            // GeneralNameData.
            mExpenseType = new GeneralNameData();
            if (jsonTmp != null)
            {
                mExpenseType.deserialize(jsonTmp);
            }
            
            // If a read throws here, the prices, quantity and type are already replaced, mDate is
            // unchanged, and false is returned.
            mIsCompliant  = BaseData.getJSONBoolean(jsonObject, "IsCompliant");
            mDate         = BaseData.getJSONString(jsonObject, "Date");
            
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
            
            // Needs deserialize to have run, since the constructor leaves the price and type
            // objects null; otherwise the caught exception yields an empty string.
            jsonObject.put("CompanyCurrencyAuthorizedPrice", mPriceCompanyAuthorized.serializeJSON());
            jsonObject.put("CompanyCurrencyReportedPrice", mPriceCompanyReported.serializeJSON());
            
            jsonObject.put("Quantity", mQuantity);
            jsonObject.put("ExpenseType", mExpenseType.serializeJSON());
            jsonObject.put("IsCompliant", mIsCompliant);
            jsonObject.put("Date", mDate);


            
            ret = jsonObject.toString();
            
        }
        catch (Exception e)
        {
            
        }
        
        return ret;
    }
}
