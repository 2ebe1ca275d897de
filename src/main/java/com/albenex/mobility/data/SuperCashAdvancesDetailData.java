/*
 * Describes an item with an id, name, payment method, validity date, user, reason, two prices, and
 * approval and rejection URLs, and maps it to and from JSON. deserialize creates new nested
 * GeneralNameData and GeneralPriceData objects and fills each one only when its sub-object is
 * present. serialize writes them back through serializeJSON, so deserialize must run first to
 * create them.
 */
package com.albenex.mobility.data;

import org.json.me.JSONObject;

public class SuperCashAdvancesDetailData extends BaseData
{
	// attributes
	public String            mId;
	public String            mName;
	public String 	         mPaymentMethod;
	public String 	         mValidityDate;
	public GeneralNameData   mUser;
	public String 	         mReason;
	public GeneralPriceData  mRequestedPrice;
	public GeneralPriceData  mCompanyRequestedPrice;
	
	// url
	public String            mApprovalURL;
	public String            mRejectionURL;
	
	// UI info
	public int               mUIStatus;
	
	
	// ///////////////////
	// constructor
	// ///////////////////
	public SuperCashAdvancesDetailData()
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
			mId               = BaseData.getJSONString(jsonObject, "Id");
			mName             = BaseData.getJSONString(jsonObject, "Name");
			mPaymentMethod    = BaseData.getJSONString(jsonObject, "PaymentMethod");
			mValidityDate     = BaseData.getJSONString(jsonObject, "ValidityDate");
			
			JSONObject jsonTmp = BaseData.getJSONObject(jsonObject, "User");
			// The user object is keyed "FullName" and is created even when "User" is absent, so
			// mUser is never null once deserialize gets past this point.
			mUser = new GeneralNameData("FullName");
			if (jsonTmp != null)
			{
				mUser.deserialize(jsonTmp);
			}
			
			mReason           = BaseData.getJSONString(jsonObject, "Reason");
			
			jsonTmp = BaseData.getJSONObject(jsonObject, "RequestedPrice");
			mRequestedPrice = new GeneralPriceData();
			if (jsonTmp != null)
			{
				mRequestedPrice.deserialize(jsonTmp);
			}
			
			// The company-currency amount is read from "CompanyCurrencyRequestedPrice" and written
			// back under the same key.
			jsonTmp = BaseData.getJSONObject(jsonObject, "CompanyCurrencyRequestedPrice");
            mCompanyRequestedPrice = new GeneralPriceData();
            if (jsonTmp != null)
            {
                mCompanyRequestedPrice.deserialize(jsonTmp);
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
            jsonObject.put("PaymentMethod", mPaymentMethod);
            jsonObject.put("ValidityDate", mValidityDate);
            // These serializeJSON calls throw if deserialize has not run, because the constructor
            // leaves the nested objects null; the exception is caught and an empty string is
            // returned.
            jsonObject.put("User", mUser.serializeJSON());
            jsonObject.put("Reason", mReason);
            jsonObject.put("RequestedPrice", mRequestedPrice.serializeJSON());
            jsonObject.put("CompanyCurrencyRequestedPrice", mCompanyRequestedPrice.serializeJSON());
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
