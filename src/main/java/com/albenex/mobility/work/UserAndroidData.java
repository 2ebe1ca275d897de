/*
 * Keeps two usage histories, one of country strings and one of currency strings, where each entry
 * pairs a key with a use count. addCountry and addCurrency raise a key's count or add the key with
 * count 1. The top-three getters sort a list in place and return its first entries. serialize and
 * deserialize move both lists to and from a JSON object under the keys mHistoryCountries and
 * mHistoryCurrencies.
 */
package com.albenex.mobility.work;

import com.albenex.mobility.data.BaseData;

import java.util.ArrayList;
import java.util.Collections;

import org.json.me.JSONArray;
import org.json.me.JSONObject;

public class UserAndroidData extends BaseData
{
	/**
	 * When filled only through addCountry or addCurrency, each key appears at most once;
	 * deserialize appends without that check.
	 */
	private ArrayList<HistoryData> mHistoryCountries = new ArrayList<HistoryData>();
	private ArrayList<HistoryData> mHistoryCurrencies = new ArrayList<HistoryData>();
		
	public UserAndroidData() {
	}
	
	//-----------------------------------------------------------------------------------------------
	
	public void clean() {}
	
	public String serialize()
	{
		String result = "";
		
		try
		{
			// An empty list is left out of the JSON entirely, and deserialize then skips it, so an
			// empty list and an absent one read back the same.
			JSONObject userData = new JSONObject();
			
			// Set history data
			if (mHistoryCountries.isEmpty() == false)
			{
				JSONArray historyCountries = new JSONArray();
				int count = mHistoryCountries.size();
				for(int index = 0; index < count; ++index)
					historyCountries.put(mHistoryCountries.get(index).serializeJSON());
				userData.put("mHistoryCountries", historyCountries);
			}
			
			// Set history data
			if (mHistoryCurrencies.isEmpty() == false)
			{
				JSONArray historyCurrencies = new JSONArray();
				int count = mHistoryCurrencies.size();
				for(int index = 0; index < count; ++index)
					historyCurrencies.put(mHistoryCurrencies.get(index).serializeJSON());
				userData.put("mHistoryCurrencies", historyCurrencies);
			}
			
			result = userData.toString();			
		}
		catch(Exception ex)
		{
			// Better not to log error
		}
					
		// On any exception the empty text set above is returned instead of the method throwing; an
		// object with both lists empty still gives "{}".
		return result;
	}

	//-----------------------------------------------------------------------------------------------
	
	public boolean deserialize(JSONObject input)
	{
		// Entries are appended to whatever the lists already hold, so calling this twice on the
		// same input doubles them.
		boolean result = false;
		
		try
		{
			// Recover HistoryCountries from deserializer
			JSONArray historyCountries = BaseData.getJSONArray(input, "mHistoryCountries");
			// When the lookup gives null, that history is skipped and reading continues.
			if (historyCountries != null)
			{						
				int count = historyCountries.length();
				if (count > 0)
				{
					for(int index = 0; index < count; ++index)
					{						
						HistoryData history = new HistoryData();
						JSONObject  historyJson = historyCountries.getJSONObject(index);
						history.deserialize(historyJson);				
						mHistoryCountries.add(history);	
					}								
				}						
			}		
			
			// Recover HistoryCurrencies from deserializer
			JSONArray historyCurrencies = BaseData.getJSONArray(input, "mHistoryCurrencies");
			if (historyCurrencies != null)
			{						
				int count = historyCurrencies.length();
				if (count > 0)
				{
					for(int index = 0; index < count; ++index)
					{						
						HistoryData history = new HistoryData();
						JSONObject  historyJson = historyCurrencies.getJSONObject(index);
						history.deserialize(historyJson);				
						mHistoryCurrencies.add(history);	
					}								
				}						
			}		

			// True once both arrays are read; an exception part way through leaves earlier entries
			// added and returns false.
			result = true;
		}
		catch(Exception ex)
		{ 
		}

		return result;
	}
			
    //-----------------------------------------------------------------------------------------------

    public void addCountry(String value)
    {
		// Search if country already exists
    	int index = -1;
    	HistoryData location = null;
    	// Linear search by exact key; location keeps the match, and the update below reuses it.
    	for(int counter = 0; counter < mHistoryCountries.size(); ++counter) {
    		location = mHistoryCountries.get(counter);
    		if (location.mKey.equals(value) == true)
    		{
    			index = counter;
    			break;
    		}
    	}

    	if (index != -1) {
    		long n_value = location.mValue+1;
    		HistoryData historyCountry = new HistoryData(location.mKey,n_value);
    		// The updated copy goes to the end before the old entry is removed, so index still
    		// points at the old one; e.g. [A:2, B:1] plus "A" becomes [B:1, A:3].
    		mHistoryCountries.add(historyCountry);
    		mHistoryCountries.remove(index);
    	}
    	else {
    		// A new key starts at count 1 at the end of the list.
    		HistoryData historyCountry = new HistoryData(value,1);
        	mHistoryCountries.add(historyCountry);
    	}
    }
    
    public void addCurrency(String value)
    {
		// Search if currency already exists
    	int index = -1;
    	HistoryData location = null;
    	for(int counter = 0; counter < mHistoryCurrencies.size(); ++counter) {
    		location = mHistoryCurrencies.get(counter);
    		if (location.mKey.equals(value) == true)
    		{
    			index = counter;
    			break;
    		}
    	}
    	
    	if (index != -1) {
    		// Same append-then-remove update as addCountry, applied to the currency list.
    		long n_value = location.mValue+1;
    		HistoryData historyCurrency = new HistoryData(location.mKey,n_value);
    		mHistoryCurrencies.add(historyCurrency);
    		mHistoryCurrencies.remove(index);
    	}
    	else {
    		HistoryData historyCurrency = new HistoryData(value,1);
        	mHistoryCurrencies.add(historyCurrency);
    	}
    }    
    
    //-----------------------------------------------------------------------------------------------
    
    public HistoryData[] getCountryTopThree()
    {
    	HistoryData[] result = null;
    	
    	// Sorts the stored list itself by HistoryData's natural ordering, so the new order carries
    	// over to later calls and to serialization.
    	Collections.sort(mHistoryCountries);
    	
    	Object[] all = mHistoryCountries.toArray();

    	int numberCountries = all.length;
    	// Caps the result at three: five entries give an array of three, and two entries give two.
    	if (numberCountries > 3)
    		numberCountries = 3;

    	// An empty history returns null rather than an empty array.
    	if (numberCountries > 0)
    	{
	    	result = new HistoryData[numberCountries];
	    	int counter1 = 0;
	    	for(int counter2 = 0; counter2 < numberCountries; ++counter2) {    		
	    		result[counter1++] = (HistoryData)all[counter2];
	    	}
    	}
    	
    	
    	return result;
    }
    
    public HistoryData[] getCurrencyTopThree()
    {
    	HistoryData[] result = null;

    	// Same steps as getCountryTopThree, applied to the currency list, which is also reordered
    	// in place.
    	Collections.sort(mHistoryCurrencies);
    	
    	Object[] all = mHistoryCurrencies.toArray();

    	int numberCurrencies = all.length;
    	if (numberCurrencies > 3)
    		numberCurrencies = 3;
    	
    	if (numberCurrencies > 0)
    	{
	    	result = new HistoryData[numberCurrencies];
	    	int counter1 = 0;
	    	for(int counter2 = 0; counter2 < numberCurrencies; ++counter2) {    		
	    		result[counter1++] = (HistoryData)all[counter2];
	    	}
    	}
    	
    	return result;
    }
}
