/*
 * Maps the TYPE_ codes to concrete BaseData classes and forwards every save, load and delete to
 * StoreAndroid. StoreAndroid calls back into alloc_object and alloc_array to build the objects it
 * reads. The static mLastErrorCode is shared with StoreAndroid, which resets and sets it on each
 * save or load. delete_all removes the per-trip files and a fixed set of named files.
 */
package com.albenex.mobility.save;

import com.albenex.mobility.data.BaseData;
import com.albenex.mobility.data.TripDetailData;
import com.albenex.mobility.data.UserData;
import com.albenex.mobility.data.UserFlags;
import com.albenex.mobility.work.AppHeart;
import com.albenex.mobility.work.ExpenseData;
import com.albenex.mobility.work.UserAndroidData;

public class StoreManager
{
    // Value/Types to identify what to save...
    public static final int TYPE_TRIPS_DETAILS      = 0;
    public static final int TYPE_USERDATA           = 1;
    public static final int TYPE_EXPENSE            = 2;
    public static final int TYPE_USERFLAGS          = 3;
    public static final int TYPE_USER_ANDROID_DATA  = 4;

    // Error codes/messages...
    public static final int SAVE_OK = 0;
    public static final int SAVE_NOT_FOUND = 1;
    public static final int SAVE_FULL = 2;
    public static final int SAVE_ERROR = 3;
    public static final int SAVE_GENERAL_ERROR = 4;

    // Globals...
    public static int mLastErrorCode = 0;
    public static String mLastError = "";

    /**
     * Returns a new empty instance for deserialize to fill; a type code outside the five listed
     * gives null.
     */
    public static BaseData alloc_object(int type)
    {
        BaseData result = null;
        switch(type)
        {
            case TYPE_TRIPS_DETAILS:
                result = new TripDetailData();
                break;
            case TYPE_USERDATA:
                result = new UserData();
                break;
            case TYPE_EXPENSE:
                result = new ExpenseData();
                break;
            case TYPE_USER_ANDROID_DATA:
                result = new UserAndroidData();
                break;
            case TYPE_USERFLAGS:
                result = new UserFlags();
                break;
        }

        return result;
    }

    /**
     * Builds a typed array of the given length with null slots for the loader to fill; unknown
     * types give null.
     */
    public static BaseData[] alloc_array(int type, int size)
    {
        BaseData[] result = null;
        switch(type)
        {
            case TYPE_TRIPS_DETAILS:
                result = new TripDetailData[size];
                break;
            case TYPE_USERDATA:
                result = new UserData[size];
                break;
            case TYPE_EXPENSE:
                result = new ExpenseData[size];
                break;
            case TYPE_USER_ANDROID_DATA:
                result = new UserAndroidData[size];
                break;
            case TYPE_USERFLAGS:
                result = new UserFlags[size];
                break;
        }

        return result;
    }

    /**
     * The returned code equals mLastErrorCode as StoreAndroid left it.
     */
    public static int save_object(String name, int type, BaseData object)
    {
        int result = SAVE_OK;
        result = StoreAndroid.save_object(name, type, object); return(result);
    }

    public static int save_array(String name, int type, BaseData[] array)
    {
        int result = SAVE_OK;
        result = StoreAndroid.save_array(name, type, array); return(result);
    }

    public static BaseData[] load_array(String name, int type)
    {
        BaseData[] result = null;
        result = StoreAndroid.load_array(name, type); return(result);
    }

    public static BaseData load_object(String name, int type)
    {
        BaseData result = null;
        result = StoreAndroid.load_object(name, type); return(result);
    }

    public static void delete(String name)
    {
        StoreAndroid.delete(name);
    }

    /**
     * Trip files are a fixed prefix plus the index, so with mTotalMyTripsCount = 3 it deletes the
     * prefix with "0", "1" and "2"; indexes at or above the current count are not touched.
     */
    public static void delete_all_trips()
    {
        for (int i=0; i < AppHeart.mUserFlags.mTotalMyTripsCount; i++)
        {
            delete("y6spuz9s" + i);
        }
    }

    public static void delete_all()
    {
        // Trips go first, using the count held in memory by AppHeart.mUserFlags; deleting the
        // fixed files afterwards does not change that in-memory value.
        delete_all_trips();
        delete("uq22cret0f");
        delete("nejk77or04");
        delete("u892wxe3r");
        delete("abc77ss21");
    }
}
