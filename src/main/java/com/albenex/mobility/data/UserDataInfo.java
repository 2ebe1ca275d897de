/*
 * Holds a signed-in user's profile: permission flags, service URLs, default country and currency,
 * passports and supplier cards, plus the country, currency and expense-category lists kept as JSON
 * text. deserializeAuthResponse fills it from an authentication response string, while serialize
 * and deserialize save and restore it under field-named keys; both read paths then call
 * deserializeVectors for the Passports and SupplierCards arrays. populateComboValues must run
 * after the list strings are set: it parses them into static parallel arrays shared by every
 * instance, which the static index lookups then search. The static arrays hold whatever the most
 * recent populateComboValues call loaded.
 */
package com.albenex.mobility.data;

import org.json.me.JSONArray;
import org.json.me.JSONObject;
import org.json.me.JSONTokener;

public class UserDataInfo extends BaseData {
    public boolean   mUserSupervisor;
    public boolean   mUserExpenseEnabled;
    public boolean   mUserTravelEnabled;
    public boolean   mUserImageReceiptEnabled;
    public boolean   mUserCanBookTrip;
    public boolean   mUserCanSubmitExpenseReport;
    /**
     * mCountries, mCurrency and mTypesList each hold JSON object text wrapping one array, such as
     * {"Currencies":[...]}, built by deserializeAuthResponse and parsed by populateComboValues.
     */
    public String    mCountries;
    public String    mCurrency;
    public String    mTypesList;
    public String    mURLWebApp;
    public String    mURLTrips;
    public String    mURLExpenseInbox;
    public String    mURLSuperTrips;
    public String    mURLSuperExpense;
    public String    mURLExchangeRates;
    public String    mURLSuperCashAdvances;
    public String    mURLMyTrips;
    public String    mURLNeo;
    public boolean   mUserCanUseNeo;

    public String    mAuthFactorExpirationDate;

    public String    mDefaultCurrency;
    public String    mDefaultCountry;

    public UserDataPassport[] mPassports;

    public UserDataSupplierCard [] mSupplierCards;

    /**
     * Parallel arrays: index i in mCountriesCode, mCountriesName and mCountriesCurrency describes
     * the same country, and likewise for the two currency arrays. Being static, they are shared by
     * all instances and replaced only by populateComboValues.
     */
    static public String[]  mCountriesCode;
    static public String[]  mCountriesName;
    static public String[]  mCountriesCurrency;
    static public String[]  mCurrenciesCode;
    static public String[]  mCurrenciesName;
    static public ExpenseTypeData   mExpenseType;

    /**
     * Strings start empty rather than null, so serialize writes empty values; mPassports and
     * mSupplierCards stay null, which serialize treats as having no entries.
     */
    public UserDataInfo()
    {
        mUserSupervisor             = false;
        mUserExpenseEnabled         = false;
        mUserTravelEnabled          = false;
        mUserImageReceiptEnabled    = false;
        mUserCanBookTrip            = false;
        mUserCanSubmitExpenseReport = false;
        mUserCanUseNeo              = false;
        mCountries                  = "";
        mCurrency                   = "";
        mTypesList                  = "";
        mURLTrips                   = "";
        mURLExpenseInbox            = "";
        mURLSuperTrips              = "";
        mURLSuperExpense            = "";
        mURLExchangeRates           = "";
        mURLSuperCashAdvances       = "";
        mURLWebApp                  = "";
        mURLMyTrips                 = "";
        mURLNeo                     = "";
        mAuthFactorExpirationDate   = "";
        mDefaultCurrency            = "";
        mDefaultCountry             = "";
    }

    /**
     * Drops only the three list strings; the flags, URLs and the static arrays already built from
     * these strings are kept.
     */
    void clean()
    {
        mCountries = null;
        mCurrency = null;
        mTypesList = null;
    }

    @Override
    public String serialize()
    {
        JSONObject    node = null;
        String        retVal = "";
        
        // Any exception leaves retVal as the empty string, because it is assigned only after every
        // field has been added. Of the URLs only mURLMyTrips and mURLNeo are written; mURLWebApp,
        // the other URLs and mAuthFactorExpirationDate are not saved, so deserialize cannot
        // restore them.
        try    {
            node = new JSONObject();
            
            node.put("mUserSupervisor", mUserSupervisor);
            node.put("mUserExpenseEnabled", mUserExpenseEnabled);
            node.put("mUserTravelEnabled", mUserTravelEnabled);
            node.put("mUserImageReceiptEnabled", mUserImageReceiptEnabled);
            node.put("mUserCanBookTrip", mUserCanBookTrip);
            node.put("mUserCanSubmitExpenseReport", mUserCanSubmitExpenseReport);
            node.put("mUserCanUseNeo", mUserCanUseNeo);
            node.put("mURLMyTrips", mURLMyTrips);
            node.put("mURLNeo", mURLNeo);
            node.put("mCountries", mCountries);
            node.put("mCurrency", mCurrency);
            node.put("mTypesList", mTypesList);
            node.put("mDefaultCurrency", mDefaultCurrency);
            node.put("mDefaultCountry", mDefaultCountry);
            
            // Null or empty arrays are skipped and no key is written; deserializeVectors reads
            // "Passports" and "SupplierCards" back under the same keys.
            int iLengthPassports = (mPassports != null && mPassports.length > 0)  ?  mPassports.length: 0;
            if  (iLengthPassports > 0)  {
                JSONArray jSonPassports = new JSONArray();

                for (int i=0; i<iLengthPassports; i++)  
                    jSonPassports.put(mPassports[i].serializeJSON());
                
                node.put("Passports", jSonPassports);
            }
            
            int iLengthSupplierCards = (mSupplierCards != null && mSupplierCards.length > 0)  ?  mSupplierCards.length: 0;
            if  (iLengthSupplierCards > 0)  {
                JSONArray jSonSupplierCards = new JSONArray();

                for (int i=0; i<iLengthSupplierCards; i++)  
                    jSonSupplierCards.put(mSupplierCards[i].serializeJSON());
                
                node.put("SupplierCards", jSonSupplierCards);
            }
            
            retVal = node.toString();
        } catch (Exception ex)  {            
        }

        return retVal;
    }

    @Override
    public boolean deserialize(JSONObject node)
    {
        boolean       retVal = false;
        
        // Keys match those written by serialize. An exception part way through leaves the fields
        // read so far updated and returns false.
        try    {
            mUserSupervisor = getJSONBoolean(node, "mUserSupervisor");
            mUserExpenseEnabled = getJSONBoolean(node, "mUserExpenseEnabled");
            mUserTravelEnabled = getJSONBoolean(node, "mUserTravelEnabled");
            mUserImageReceiptEnabled = getJSONBoolean(node, "mUserImageReceiptEnabled");
            mUserCanBookTrip = getJSONBoolean(node, "mUserCanBookTrip");
            mUserCanSubmitExpenseReport = getJSONBoolean(node, "mUserCanSubmitExpenseReport");
            mUserCanUseNeo = getJSONBoolean(node, "mUserCanUseNeo");
            mURLMyTrips = getJSONString(node, "mURLMyTrips");
            mURLNeo = getJSONString(node, "mURLNeo");
            mCountries = getJSONString (node, "mCountries");
            mCurrency = getJSONString (node, "mCurrency");
            mTypesList = getJSONString (node, "mTypesList");
            mDefaultCurrency = getJSONString(node, "mDefaultCurrency");
            mDefaultCountry = getJSONString (node, "mDefaultCountry");
            
            retVal = true;
            
            // deserializeVectors catches its own exceptions and returns false, so this OR keeps
            // retVal true; a failure while reading passports or cards does not make deserialize
            // fail.
            retVal |= deserializeVectors(node);
        } catch (Exception ex)  {
        }

        return retVal;
    }

    public boolean deserializeAuthResponse(String response)
    {
        boolean         retVal = false;
        JSONTokener     tkn;
        JSONObject      node;
        JSONObject      subNode;
        JSONArray       abNode;

        try   {
            // WebAppUrl and the expiration date are read before the "User" object is fetched;
            // getJSONObject throws if "User" is missing, so the method then returns false with
            // only these two fields updated.
            tkn = new JSONTokener(response);
            node = new JSONObject(tkn);

            mURLWebApp = getJSONString(node, "WebAppUrl");
            mAuthFactorExpirationDate = getJSONString(node, "AuthenticationFactorExpirationDate");
            
            subNode = node.getJSONObject("User");
            
            // Each list array is wrapped in an object under its own key, e.g.
            // [{"Code":"EUR","Name":"Euro"}] becomes
            // {"Currencies":[{"Code":"EUR","Name":"Euro"}]}, the shape populateComboValues parses.
            // When getJSONArray gives null, the previous string is kept.
            abNode = getJSONArray(subNode, "Currencies");
            if      (abNode != null)    {
                mCurrency = "{" + "\"Currencies\":" + abNode.toString() + "}";
            }
            
            abNode = getJSONArray(subNode, "ExpenseCategories");
            if      (abNode != null)    {
                mTypesList = "{" + "\"ExpenseCategories\":" + abNode.toString() + "}";
            }
            
            abNode = getJSONArray(subNode, "Countries");
            if      (abNode != null)    {
                mCountries = "{" + "\"Countries\":" + abNode.toString() + "}";
            }
            
            mUserSupervisor = getJSONBoolean(subNode, "IsSupervisor");
            mUserExpenseEnabled = getJSONBoolean(subNode, "CanUseExpense");
            mUserTravelEnabled = getJSONBoolean(subNode, "CanUseTravel");
            mUserImageReceiptEnabled = getJSONBoolean(subNode, "IsImageReceiptEnabled");
            mUserCanBookTrip = getJSONBoolean(subNode, "CanBookTrip");
            mUserCanSubmitExpenseReport = getJSONBoolean(subNode, "CanSubmitExpenseReport");
            mDefaultCurrency = getJSONString(subNode, "DefaultCurrencyCode");
            mDefaultCountry = getJSONString(subNode, "DefaultCountryCode");
            mUserCanUseNeo = getJSONBoolean(subNode, "CanUseNeo");
            mURLMyTrips = getJSONString(subNode, "MyTripsUrl");
            mURLNeo = getJSONString(subNode, "NeoUrl");
            
            // These six URLs are filled only here; serialize does not write them.
            mURLTrips = getJSONString(subNode, "Trips");
            mURLExpenseInbox = getJSONString(subNode, "ExpenseInbox");
            mURLSuperTrips = getJSONString(subNode, "TripsToSupervise");
            mURLSuperExpense = getJSONString(subNode, "ExpenseReportsToSupervise");
            mURLExchangeRates = getJSONString(subNode, "ExchangeRates");
            mURLSuperCashAdvances = getJSONString(subNode, "CashAdvancesToSupervise");
            
            retVal = true;
            
            // Passports and SupplierCards are read from inside the "User" object here, whereas
            // deserialize reads them from the top level of its node.
            retVal |= deserializeVectors(subNode);
        } catch (Exception ex)  {
        }

        return   retVal;        
    }
    
    boolean deserializeVectors(JSONObject node)
    {
        boolean       retVal = false;
        JSONArray     abNode;
        int           aIdx;
        
        try    {
            // Both arrays are reset to null before reading, so a missing or empty JSON array
            // clears the entries from an earlier call.
            mPassports = null;
            abNode = getJSONArray(node, "Passports");
            aIdx = (abNode != null)    ? abNode.length() : 0;
            if  (aIdx > 0)   {
                mPassports = new UserDataPassport[aIdx];  
                // Each element becomes a new object filled by its own deserialize, whose result is
                // not checked.
                for (int i=0; i<aIdx; i++)  {
                    mPassports[i] = new UserDataPassport();                    
                    mPassports[i].deserialize(abNode.getJSONObject(i));
                }
            }
            
            mSupplierCards = null;
            abNode = getJSONArray(node, "SupplierCards");
            aIdx = (abNode != null)    ? abNode.length() : 0;
            if  (aIdx > 0)   {
                mSupplierCards = new UserDataSupplierCard[aIdx];  
                for (int i=0; i<aIdx; i++)  {
                    mSupplierCards[i] = new UserDataSupplierCard();                    
                    mSupplierCards[i].deserialize(abNode.getJSONObject(i));
                }
            }
        } catch (Exception ex)  {
        }

        return   retVal;
    }

    /**
     * Rebuilds the static lookup arrays from the stored JSON strings. Each list has its own try,
     * so a bad countries string does not stop the currencies from loading. If a key is absent, the
     * previous arrays stay as they were. An entry without one of the fields throws before the
     * arrays are replaced, so the previous arrays also stay as they were.
     */
    public void populateComboValues()
    {
        JSONTokener     tkn;
        JSONObject      node;
        JSONArray       abNode;
        int             aIdx;
        
        try   {           
            // Parse the countries
            tkn = new JSONTokener(mCountries);
            node = new JSONObject(tkn);
            abNode = getJSONArray(node , "Countries");
            if  (abNode != null)    {
                aIdx = abNode.length();
                // Filled into locals and assigned to the statics only after the loop, so the three
                // country arrays are replaced together and keep the same length.
                String[] aCountriesCode = new String[aIdx];
                String[] aCountriesName = new String[aIdx];
                String[] aCountriesCurrency = new String[aIdx];
                for (int i=0; i<aIdx; i++)
                {
                    aCountriesCode[i] = abNode.getJSONObject(i).getString("Code");
                    aCountriesName[i] = abNode.getJSONObject(i).getString("Name");
                    aCountriesCurrency[i] = abNode.getJSONObject(i).getString("CurrencyCode");
                }
                mCountriesCode = aCountriesCode;
                mCountriesName = aCountriesName;
                mCountriesCurrency = aCountriesCurrency;
            }
        } catch (Exception ex)  {
        }

        try   {
            tkn = new JSONTokener(mCurrency); 
            node = new JSONObject(tkn);
            abNode = getJSONArray (node, "Currencies");
            if  (abNode != null)    {
                aIdx = abNode.length();
                String[] aCurrenciesCode = new String[aIdx];
                String[] aCurrenciesName = new String[aIdx];

                for (int i=0; i<aIdx; i++)     {
                    aCurrenciesCode[i] = abNode.getJSONObject(i).getString("Code");
                    aCurrenciesName[i] = abNode.getJSONObject(i).getString("Name");
                }
                mCurrenciesCode = aCurrenciesCode;
                mCurrenciesName = aCurrenciesName;
            }
        } catch (Exception ex)  {
        }
        
        // Rebuilt on every call from mTypesList, outside either try, so it is replaced even when
        // both lists above fail to parse.
        mExpenseType = new ExpenseTypeData (mTypesList);
    }
    
    /**
     * Scans from the last entry backwards, so with duplicate codes the highest index wins: for
     * ["US","FR","US"] and "US" it returns 2. Returns -1 when code is null, the arrays have not
     * been loaded, or no entry matches; a found index also selects the country's name and currency
     * in the parallel arrays.
     */
    public static int getCountryCodeIndex(String code)
    {
        int     retVal = -1;
        
        if  ( (code != null) && (mCountriesCode != null) )  {   
            for (int i=(mCountriesCode.length -1); i>=0; i--)  {
                if  (mCountriesCode[i].equals(code))  {
                    retVal = i;
                    break;
                }
            }
        }
        
        return  retVal;
    }

    /**
     * Same backwards search over names; -1 for a null name, unloaded arrays or no match.
     */
    public static int getCountryNameIndex(String name)
    {
        int     retVal = -1;
        
        if  ( (name != null) && (mCountriesName != null) )  {
            for (int i=(mCountriesName.length -1); i>=0; i--)  {
                if  (mCountriesName[i].equals(name))  { 
                    retVal = i;
                    break;
                }
            }
        }
        
        return  retVal;
    }

    /**
     * Backwards search over currency codes; the index also selects the name in mCurrenciesName,
     * and -1 means a null code, unloaded arrays or no match.
     */
    public static int getCurrencyCodeIndex(String code)
    {
        int     retVal = -1;
        
        if  ( (code != null) && (mCurrenciesCode != null) )
            for (int i=(mCurrenciesCode.length -1); i>=0; i--)
                if  (mCurrenciesCode[i].equals(code))
                {
                    retVal = i;
                    break;
                }
        
        return  retVal;
    }
}
