/*
 * Extends TripDetailData with approval and rejection URLs, a booked price, an "IsNeo" flag with
 * its return page, and a list of user names. deserialize runs the parent's version first and adds
 * these fields only when it succeeds, taking the names from the parent's mTravelersInfo. serialize
 * parses the parent's JSON text and adds the same keys to it.
 */
package com.albenex.mobility.data;

import org.json.me.JSONObject;
import org.json.me.JSONTokener;

public class SuperTripDetailData extends TripDetailData
{
	// attributes
	public boolean           mIsNeo;
	public GeneralPriceData  mBookedPrice;
	public String[] 		 mUsers;
	
	// UI info
	public int               mUIStatus;
	
	// url
	public String            mApprovalURL;
	public String            mRejectionURL;
	public String            mNeoURL;
	
	// ///////////////////
	// constructor
	// ///////////////////
	public SuperTripDetailData()
	{
		
	}

	// ///////////////////
	// implementation
	// ///////////////////
	public boolean deserialize(JSONObject jsonObject)
	{
	    boolean ret = super.deserialize(jsonObject);

	    if (ret)
	    {
	    	mApprovalURL  = BaseData.getJSONString(jsonObject, "Approval");
	    	mRejectionURL = BaseData.getJSONString(jsonObject, "Rejection");
	    	
	    	mIsNeo        = BaseData.getJSONBoolean(jsonObject, "IsNeo");
	    	mNeoURL       = BaseData.getJSONString(jsonObject, "NeoReturnPage");

	    	JSONObject jsonTmp = BaseData.getJSONObject(jsonObject, "BookedPrice");
				
    		mBookedPrice = new GeneralPriceData();
	    		
    		if (jsonTmp != null)
    		{
    			mBookedPrice.deserialize(jsonTmp);
    		}
	    	
	    	
	    	// Each name comes from mTravelersInfo[i].mUser.mFullName; an exception there, such as
	    	// one from a null user, puts an empty string in that slot so that the rest are still
	    	// filled.
	    	if (mTravelersInfo != null)
	    	{
	    		int nbData       = mTravelersInfo.length;
	    		mUsers  = new String[nbData];
	    		
	    		for (int i = 0; i < nbData; ++i)
	    		{
	    			try
	    			{
	    				mUsers[i] = mTravelersInfo[i].mUser.mFullName;
	    			}
	    			catch (Exception e)
	    			{
	    				mUsers[i] = "";
	    			}
	    		}
	    	}
	    }

	    return ret;
	}

	public String serialize()
	{
	    String json   = super.serialize();

	    String ret = "";

	    JSONTokener tokener;
	    
	    try
	    {
	    	// extend the parent's JSON with this class's fields
	    	tokener         = new JSONTokener(json);
	    	JSONObject jsonObject= new JSONObject(tokener);

	    	jsonObject.put("Approval", mApprovalURL);
	    	jsonObject.put("Rejection", mRejectionURL);
	    	jsonObject.put("IsNeo", mIsNeo);
	    	jsonObject.put("NeoReturnPage", mNeoURL);
	    	// mBookedPrice is set only by a successful deserialize, so before that this line
	    	// throws and serialize returns an empty string; the same happens when the parent's
	    	// output does not parse as a JSON object.
	    	jsonObject.put("BookedPrice", mBookedPrice.serializeJSON());
	    	
	    	ret = jsonObject.toString();
	    }
	    catch (Exception e)
	    {
	    }

	    return ret;

	}
	
}
