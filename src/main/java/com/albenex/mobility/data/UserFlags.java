/*
 * Keeps per-user state: last detected and chosen country and currency, a token, a code, two
 * counters, and three Vectors. serialize and deserialize persist the scalar fields and the
 * passport images; the exchange-rate and weather Vectors live only in memory as caches keyed by
 * currency and by location. The add methods keep the first entry for each key and ignore later
 * ones, the get methods return that entry, and the reset methods empty a cache so new values can
 * be added.
 */
package com.albenex.mobility.data;

import java.util.Vector;

import org.json.me.JSONArray;
import org.json.me.JSONObject;

public class UserFlags extends BaseData
{
    public String   mLastDetectedCountry;
    public int      mTotalMyTripsCount;
    public int      mFailCounter;
    public String   mLastCountry;
    public String   mLastCurrency;
    public String   mUserToken;
    public String   mUserCODE;
    
    /**
     * Untyped Vectors: mLastExchangeRate holds LastExchangeRateData, mLastWeatherInfo holds
     * LastWeatherInfoData and mPassportImage holds PassportDetailData; the casts in the methods
     * below rely on these element types.
     */
    public Vector   mLastExchangeRate;
    public Vector   mLastWeatherInfo;
    public Vector   mPassportImage;
    
    public UserFlags()
    {
        mLastDetectedCountry    = "";
        mLastCountry            = "";
        mLastCurrency           = "";
        mUserToken              = "";
        mUserCODE               = "";
        
        mLastExchangeRate       = new Vector();
        mLastWeatherInfo        = new Vector ();
        mPassportImage          = new Vector ();
    }
    
    @Override
    public String serialize()
    {
        JSONObject      node = null;
        String          retVal = "";
        
        try    {
            node = new JSONObject();

            node.put("mLastDetectedCountry", mLastDetectedCountry);
            node.put("mTotalMyTripsCount", mTotalMyTripsCount);
            node.put("mFailCounter", mFailCounter);
            node.put("mLastCountry", mLastCountry);
            node.put("mLastCurrency", mLastCurrency);
            node.put("mUserToken", mUserToken);
            node.put("mUserCODE", mUserCODE);

            // An empty Vector writes no key; an element that is not PassportDetailData throws a
            // ClassCastException, which is caught and makes serialize return "".
            if  (!mPassportImage.isEmpty())  {
                JSONArray   vec = new JSONArray();
                int         size = mPassportImage.size();

                for (int i=0; i<size; i++)
                    vec.put(((PassportDetailData) (mPassportImage.elementAt(i))).serializeJSON());

                node.put("mPassportImage", vec);
            }
            

            retVal = node.toString();
        } catch (Exception ex)  {            
        }

        return retVal;
    }

    @Override
    public boolean deserialize(JSONObject node)
    {
        boolean         retVal = false;
        
        try {
            // Keys match those written by serialize; the two caches are neither written nor read.
            mLastDetectedCountry = getJSONString(node, "mLastDetectedCountry");
            mTotalMyTripsCount = getJSONInt (node, "mTotalMyTripsCount");
            mFailCounter = getJSONInt (node, "mFailCounter");
            mLastCountry = getJSONString (node, "mLastCountry");
            mLastCurrency = getJSONString (node, "mLastCurrency");
            mUserToken = getJSONString (node , "mUserToken");
            mUserCODE = getJSONString (node, "mUserCODE");
            
            // Entries are appended to mPassportImage without clearing it first, so reading into an
            // instance that already has images adds to them.
            JSONArray   vec = getJSONArray (node, "mPassportImage");
            if  (vec != null)    {
                int         max = vec.length();

                if  (max > 0)  {
                    PassportDetailData  val;

                    for (int i=0; i<max; i++)    {
                        val = new PassportDetailData();
                        val.deserialize(vec.getJSONObject(i));
                        mPassportImage.addElement(val);
                    }
                }
            }
            
            retVal = true;
        }   catch   (Exception ex)  {
       
        }
        
        return   retVal;
    }
    
    /**
     * A null currency is ignored. If the currency is already cached, the call returns without
     * change, so the first rate is kept: after adding EUR at 1.1 and then at 1.2,
     * getLastExchangeRate("EUR") still holds 1.1 until resetLastExchangeRate is called.
     */
    public void addLastExchangeRate(long date, String currency, double rate)
    {
        int                     size = mLastExchangeRate.size();
        LastExchangeRateData    val;
        
        if  (currency != null)  {
            for (int i=0; i<size; i++)  {
                 if ( ((LastExchangeRateData)mLastExchangeRate.elementAt(i)).mCurrency.equals(currency) )
                     return;
            }
            
            val = new LastExchangeRateData(date, currency, rate);
            mLastExchangeRate.addElement(val);
        }
    }
    
    /**
     * Adds only when both location and list are non-null and the location is not cached yet; an
     * existing entry is never replaced, so call resetLastWeatherInfo first to refresh it.
     */
    public void addLastWeatherInfo (long date,  String location,  WeatherDetailData[] list)
    {
        int                     size = mLastWeatherInfo.size();
        LastWeatherInfoData    val;
        
        if  (location != null && list != null)  {
            for (int i=0; i<size; i++)  {
                 if ( ((LastWeatherInfoData)mLastWeatherInfo.elementAt(i)).mLocation.equals(location) )
                     return;
            }
            
            val = new LastWeatherInfoData(date, location, list);
            mLastWeatherInfo.addElement(val);
        }
    }
    
    public LastExchangeRateData getLastExchangeRate(String currency)
    {
        LastExchangeRateData    retVal = null;
        int                     size;
        
        // The do-while(false) block lets a null currency break straight to the return; the linear
        // search returns the first match or null.
        do  {
            if  (currency == null)
                break;
            
            size = mLastExchangeRate.size();
            
            for (int i=0; i<size; i++)  {
                if  ( ((LastExchangeRateData)mLastExchangeRate.elementAt(i)).mCurrency.equals(currency) )    {
                    retVal = (LastExchangeRateData)mLastExchangeRate.elementAt(i);
                    break;
                }
            }
        } while (false);
        
        return retVal;
    }

    public LastWeatherInfoData getLastWeatherInfo (String location)
    {
        LastWeatherInfoData     retVal = null;
        int                     size;
        
        // Same pattern as getLastExchangeRate: a null location or no match gives null.
        do  {
            if  (location == null)
                break;
            
            size = mLastWeatherInfo.size();
            
            for (int i=0; i<size; i++)  {
                if  ( ((LastWeatherInfoData)mLastWeatherInfo.elementAt(i)).mLocation.equals(location) )    {
                    retVal = (LastWeatherInfoData)mLastWeatherInfo.elementAt(i);
                    break;
                }
            }
        } while (false);

        return retVal;
    }
    
    public void resetLastExchangeRate()
    {
        mLastExchangeRate.removeAllElements();
    }
    
    public void resetLastWeatherInfo ()
    {
        mLastWeatherInfo.removeAllElements();
    }
}
