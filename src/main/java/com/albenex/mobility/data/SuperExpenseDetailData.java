/*
 * Describes an expense report, with its id, name, compliance flag, company-currency prices, payee,
 * approval and rejection URLs, and lines, and maps it to and from JSON. The lines arrive under the
 * same key either as an inline array, which becomes SuperExpenseLineData objects, or as a string
 * kept in mLinesURL. deserialize creates the nested price and payee objects itself, and serialize
 * depends on them.
 */
package com.albenex.mobility.data;

import org.json.me.JSONArray;
import org.json.me.JSONObject;

public class SuperExpenseDetailData extends BaseData
{
    // attributes
    public String             mId;
    public String             mName;
    public GeneralPriceData   mPriceCompanyReported;
    public GeneralPriceData   mPriceCompanyAuthorized;
    public GeneralNameData    mPayee;
    public boolean            mIsCompliant;
    
    // URL
    public String             mLinesURL;
    public String             mApprovalURL;
    public String             mRejectionURL;
    
    // UI extra information
    public int                mUIStatus;

    
    /**
     * Stays null when "Lines" is absent, empty or a string, because elements are built only for a
     * non-empty array.
     */
    public SuperExpenseLineData[] mLines;
    
    
    // ///////////////////
    // constructor
    // ///////////////////
    public SuperExpenseDetailData()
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
            mId                        = BaseData.getJSONString(jsonObject, "Id");
            mName                      = BaseData.getJSONString(jsonObject, "Name");
            mIsCompliant               = BaseData.getJSONBoolean(jsonObject, "IsCompliant");
            
            // Each price is a new object, filled only when its sub-object is present, so values
            // from an earlier deserialize are dropped.
            JSONObject jsonTmp = BaseData.getJSONObject(jsonObject, "CompanyCurrencyReportedPrice");
            mPriceCompanyReported = new GeneralPriceData();
            
            if (jsonTmp != null)
            {
                mPriceCompanyReported.deserialize(jsonTmp);
            }
           
            jsonTmp = BaseData.getJSONObject(jsonObject, "CompanyCurrencyAuthorizedPrice");
            mPriceCompanyAuthorized = new GeneralPriceData();
            if (jsonTmp != null)
            {
                mPriceCompanyAuthorized.deserialize(jsonTmp);
            }
            
            
            jsonTmp = BaseData.getJSONObject(jsonObject, "Payee");
            // The payee name is read from "FullName" inside "Payee".
            mPayee = new GeneralNameData("FullName");
            if (jsonTmp != null)
            {
                mPayee.deserialize(jsonTmp);
            }
            
            JSONArray jsonArray = BaseData.getJSONArray(jsonObject, "Lines");
            
            int nbData    = 0;
            if (jsonArray != null)
            {
                nbData = jsonArray.length();
                
                // An empty array leaves mLines as it was and also skips the URL read below, which
                // runs only when the array is null.
                if (nbData > 0)
                {
                    mLines     = new SuperExpenseLineData[nbData];
                    for (int i = 0; i < nbData; ++i)
                    {
                        mLines[i] = new SuperExpenseLineData();
                        // A line whose own deserialize fails still takes its slot, holding
                        // whatever fields it read before the failure.
                        mLines[i].deserialize(jsonArray.getJSONObject(i));
                    }
                }
            }
            
            // without an inline array, "Lines" holds the URL of the lines
            if (jsonArray == null)
            {
                mLinesURL = BaseData.getJSONString(jsonObject, "Lines");
            }


            mApprovalURL  = BaseData.getJSONString(jsonObject, "Approval");
            mRejectionURL = BaseData.getJSONString(jsonObject, "Rejection");

            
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
            
            jsonObject.put("Id", mId);
        	jsonObject.put("Name", mName);
            jsonObject.put("IsCompliant", mIsCompliant);
            // The three nested objects exist only after deserialize; without it, this line throws
            // and the caught exception leaves the result empty.
            jsonObject.put("CompanyCurrencyReportedPrice", mPriceCompanyReported.serializeJSON());
            jsonObject.put("CompanyCurrencyAuthorizedPrice", mPriceCompanyAuthorized.serializeJSON());
            jsonObject.put("Payee", mPayee.serializeJSON());

            int nbData = 0;
            
            if ((mLines != null) && (mLines.length > 0))
            {
                nbData = mLines.length;
            }
            
            // "Lines" is written only as an array of each line's serializeJSON result, and only
            // when mLines has entries; mLinesURL is not written.
            if (nbData > 0)
            {
                JSONArray jsonArray = new JSONArray();
                for (int i = 0; i < nbData; ++i)
                {
                    jsonArray.put(mLines[i].serializeJSON());
                }
                
                jsonObject.put("Lines", jsonArray);
            }

            jsonObject.put("Approval", mApprovalURL);
            jsonObject.put("Rejection", mRejectionURL);

            
            ret = jsonObject.toString();
        }
        catch (Exception e)
        {
        }
        
        return ret;
    }
}
