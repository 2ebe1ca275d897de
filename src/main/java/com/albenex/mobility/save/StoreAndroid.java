/*
 * Persists BaseData objects in app-private files using a length-prefixed text layout. The layout
 * is a six-character, space-padded hexadecimal item count, then for each item a six-character hex
 * byte length followed by that many bytes of its serialize() output. save_array and save_object
 * delete the old file and write this layout. load_array and load_object read it back, building
 * objects through the inherited alloc_array/alloc_object factories and calling deserialize. Each
 * save or load resets the shared mLastErrorCode to SAVE_OK and sets it to SAVE_NOT_FOUND or
 * SAVE_ERROR on failure, so callers check it after the call.
 */
package com.albenex.mobility.save;

import android.content.Context;

import com.albenex.mobility.MainActivity;
import com.albenex.mobility.UtilAndroid;
import com.albenex.mobility.data.BaseData;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;

public class StoreAndroid extends StoreManager
{
    /**
     * Width in characters of every count and length field in the file.
     */
    public static final int LENGTH_IN_HEXA = 6;
    /**
     * Indexed by (6 - hex length - 1), so entry k holds k+1 spaces and pads a short hex string to
     * exactly six characters.
     */
    public static final String addZero   [] =
    {
        " ",
        "  ",
        "   ",
        "    ",
        "     "
    };

    /**
     * Trims the padding spaces and parses the rest as base 16, so "    1a" gives 26; a non-hex
     * field throws, which the load methods turn into SAVE_ERROR.
     */
    public static int convertBytesToInt(byte[] data)
    {
        String sRet = new String(data);
        sRet = sRet.trim();

        return (Integer.parseInt(sRet, 16));

    }

    /**
     * Example: 26 gives "1a", len = 6 - 2 - 1 = 3, addZero[3] is four spaces, result "    1a"; 0
     * gives five spaces then "0". A six-character hex string gets no padding.
     */
    public static byte[] convertIntToBytes(int size)
    {
        String hexString = Integer.toHexString(size);

        if (hexString.length() < LENGTH_IN_HEXA)
        {
            int len = LENGTH_IN_HEXA - (hexString.length()) -1;
            hexString = addZero[len] + hexString;
        }
        byte[] Ret = hexString.getBytes();

        return Ret;

    }

    public static void delete(String name)
    {
        UtilAndroid.DEBUG(">>>> #### StoreAndroid::delete " + name);
        MainActivity.mActivity.deleteFile(name);
    }

    public static BaseData[] load_array(String name, int type)
    {
        // Stays null when the file is missing; after a later read error a partly filled array is
        // still returned, so callers must check mLastErrorCode.
        BaseData[] result = null;
        UtilAndroid.DEBUG(">>>> #### StoreAndroid::load_array " + name + " " + type);

        mLastErrorCode = SAVE_OK;
        try
        {
            FileInputStream fis = MainActivity.mActivity.openFileInput(name);
            byte[] bytes = new byte[LENGTH_IN_HEXA];
            fis.read(bytes, 0, LENGTH_IN_HEXA);
            int numberOfArrayItems = convertBytesToInt(bytes);
            result = alloc_array(type, numberOfArrayItems);
            for (int i=0; i<numberOfArrayItems; i++)
            {
                // Read the number of bytes to read and then the content from file...
                fis.read(bytes, 0, LENGTH_IN_HEXA);
                int numberOfBytes = convertBytesToInt(bytes);
                byte[] contentBytes = new byte[numberOfBytes];
                // The byte length comes from the record header, so exactly the bytes written by
                // save_array are decoded, in the default charset.
                fis.read(contentBytes, 0, numberOfBytes);
                String contents = new String(contentBytes,0, contentBytes.length);
                // With at least one item, an unknown type makes alloc_array return null and this
                // assignment throws, ending in SAVE_ERROR.
                result[i] = alloc_object(type);
                result[i].deserialize(contents);
            }

            fis.close();
        }
        catch(FileNotFoundException fileExp)
        {
            // Here not an error, nothing was saved yet under this name.
            mLastErrorCode = SAVE_NOT_FOUND;
        }
        catch(Exception fError)
        {
            mLastErrorCode = SAVE_ERROR;
            UtilAndroid.DEBUG(">>>>> load_array(" + name + "," + type + ")::error = " + fError.getMessage());
        }
        return (result);
    }
    public static BaseData load_object(String name, int type)
    {
        BaseData result = null;

        UtilAndroid.DEBUG(">>>> #### StoreAndroid::load_object " + name + " " + type);
        mLastErrorCode = SAVE_OK;
        try
        {
            FileInputStream fis = MainActivity.mActivity.openFileInput(name);
            byte[] bytes = new byte[LENGTH_IN_HEXA];
            fis.read(bytes, 0, LENGTH_IN_HEXA);
            // The count is read only to skip it; just the first record is decoded, so a file
            // written by save_array yields its first element.
            convertBytesToInt(bytes);
            // Read the number of bytes to read and then the content from file...
            fis.read(bytes, 0, LENGTH_IN_HEXA);
            int numberOfBytes = convertBytesToInt(bytes);
            bytes = new byte[numberOfBytes];
            fis.read(bytes, 0, numberOfBytes);
            String contents = new String(bytes,0, bytes.length);
            result = alloc_object(type);
            result.deserialize(contents);
            fis.close();
        }
        catch(FileNotFoundException fileExp)
        {
            // Here not an error, nothing was saved yet under this name.
            mLastErrorCode = SAVE_NOT_FOUND;
        }
        catch(Exception fError)
        {
            mLastErrorCode = SAVE_ERROR;
            UtilAndroid.DEBUG(">>>>> load_object(" + name + "," + type + ")::error = " + fError.getMessage());
        }
        return (result);
    }

    public static int save_array(String name, int type, BaseData[] array)
    {
        UtilAndroid.DEBUG(">>>> #### StoreAndroid::save_array " + name + " " + type);
        mLastErrorCode = SAVE_OK;
        // Deleted before the try block, so the previous contents are gone even if the write below
        // fails.
        delete(name);
        try
        {
            FileOutputStream fos = MainActivity.mActivity.openFileOutput(name, Context.MODE_PRIVATE);
            fos.write(convertIntToBytes(array.length));
            for (int i = 0; i < array.length; i++)
            {
                String data = array[i].serialize();
                byte[] asBytes = data.getBytes();
                // The length is measured on the encoded bytes, not the character count, so it
                // matches what load_array reads back.
                fos.write(convertIntToBytes(asBytes.length));
                fos.write(asBytes);
                UtilAndroid.DEBUG(">>>> save_array::SAVE id=" + i);
            }
            fos.close();
        }
        catch(Exception fError)
        {
            mLastErrorCode = SAVE_ERROR;
            UtilAndroid.DEBUG(">>>>> save_array(" + name + "," + type + ")::error = " + fError.getMessage());
        }
        return mLastErrorCode;
    }

    public static int save_object(String name, int type, BaseData object)
    {
        mLastErrorCode = SAVE_OK;

        UtilAndroid.DEBUG(">>>> #### StoreAndroid::save_object " + name + " " + type);
        delete(name);
        try
        {
            FileOutputStream fos = MainActivity.mActivity.openFileOutput(name, Context.MODE_PRIVATE);
            // A count of 1 keeps the layout identical to save_array, so load_object can skip the
            // header the same way.
            fos.write(convertIntToBytes(1));
            String data = object.serialize();
            byte[] asBytes = data.getBytes();
            fos.write(convertIntToBytes(asBytes.length));
            fos.write(asBytes);
            fos.close();
        }
        catch(Exception fError)
        {
            mLastErrorCode = SAVE_ERROR;
            UtilAndroid.DEBUG(">>>>> save_object(" + name + "," + type + ")::error = " + fError.getMessage());
        }
        return mLastErrorCode;
    }
}
