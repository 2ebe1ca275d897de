/*
 * Holds one passport record: number, issuing country, holder name, issue and expiry dates, place
 * of issue and two feature flags. serialize writes the fields under the same keys that deserialize
 * reads, so the output of one can be read by the other; UserDataInfo creates one instance per
 * element of its Passports array and fills it through deserialize.
 */
package com.albenex.mobility.data;

import org.json.me.JSONObject;

public class UserDataPassport extends BaseData {
    public String   mNumber;
    public String   mCountryCode;
    public String   mName;
    public String   mIssueDate;
    public String   mExpirationDate;
    public String   mIssuePlace;
    public boolean  mIsOptical;
    public boolean  mIsBiometric;
    
    public UserDataPassport()
    {
        mNumber             = "";
        mCountryCode        = "";
        mName               = "";
        mIssueDate          = "";
        mExpirationDate     = "";
        mIssuePlace         = "";
        mIsOptical          = false;
        mIsBiometric        = false;
    }
    
    @Override
    public String serialize()
    {
        JSONObject    node = null;
        String        retVal = "";
        
        // An exception leaves retVal empty, since the string is assigned only after all eight
        // fields are added.
        try    {
            node = new JSONObject();
            
            node.put("Number", mNumber);
            node.put("CountryCode", mCountryCode);
            node.put("Name", mName);
            node.put("IssueDate", mIssueDate);
            node.put("ExpirationDate", mExpirationDate);
            node.put("IssuePlace", mIssuePlace);
            node.put("IsOptical", mIsOptical);
            node.put("IsBiometric", mIsBiometric);
            
            retVal = node.toString();
        } catch (Exception ex)  {            
        }

        return retVal;
    }

    @Override
    public boolean deserialize(JSONObject node)
    {
        boolean       retVal = false;
        
        // Returns false if reading any field throws; fields read before the failure keep their new
        // values.
        try    {
            mNumber = getJSONString(node, "Number");
            mCountryCode = getJSONString(node, "CountryCode");
            mName = getJSONString (node, "Name");
            mIssueDate = getJSONString(node, "IssueDate");
            mExpirationDate = getJSONString(node, "ExpirationDate");
            mIssuePlace = getJSONString(node, "IssuePlace");
            mIsOptical = getJSONBoolean(node, "IsOptical");
            mIsBiometric = getJSONBoolean (node, "IsBiometric");
            
            retVal = true;
        } catch (Exception ex)  {
        }

        return retVal;
    }
}
