/*
 * Extends the base expense record with validation, receipt-image checks and JSON output for the
 * expense editor. A new record starts with no expense type (-1), quantity "1" and the unchecked
 * state, and copy duplicates the editable fields into a fresh instance. The static image helpers
 * work on the shared draft in UIEditExpenseContent, not on an instance: getImageUri picks a
 * timestamped file for a new photo, and getImageType reads the draft image's bounds to classify
 * it. findMissingField and isRecordOk decide whether a record is ready before serializeForServer
 * builds the upload payload.
 */
package com.albenex.mobility.work;

import android.content.ContentResolver;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;

import com.albenex.mobility.MainActivity;
import com.albenex.mobility.R;
import com.albenex.mobility.UtilAndroid;
import com.albenex.mobility.data.MyExpenseData;
import com.albenex.mobility.ui.UIEditExpenseContent;

import java.io.File;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.json.me.JSONObject;

public class ExpenseData extends MyExpenseData
{
  public static final             int FIELD_MISSING_EXPENSE_TYPE      = 0;
  public static final             int FIELD_MISSING_DATE              = 1;
  public static final             int FIELD_MISSING_PRICE             = 2;
  public static final             int FIELD_MISSING_COUNTRY           = 3;
  public static final             int FIELD_MISSING_CURRENCY          = 4;
  public static final             int FIELD_ALL_REQUIRED_ARE_COMPLETED = -1;
  /**
   * Labels indexed by the FIELD_MISSING_* codes 0 to 4, so any findMissingField result other than
   * -1 can index this array directly; it is filled from string resources when the class is first
   * loaded.
   */
  public static        String[] MISSING_TEXTS                       = { UtilAndroid.getText(R.string.T_AND_EXPENSE_TYPE),
                                                                       UtilAndroid.getText(R.string.T_AND_EXPENSE_DATE),
                                                                       UtilAndroid.getText(R.string.T_AND_EXPENSE_PRICE),
                                                                       UtilAndroid.getText(R.string.T_AND_EXPENSE_COUNTRY),
                                                                       UtilAndroid.getText(R.string.T_AND_EXPENSE_CURRENCY) };

  /**
   * Result codes for getImageType: NONE means no image path is set, and CORRUPTED covers streams
   * that cannot be opened or read and images with zero-size bounds.
   */
  public static final int IMAGE_TYPE_NONE      = -1;
  public static final int IMAGE_TYPE_PORTRAIT  = 0;
  public static final int IMAGE_TYPE_LANDSCAPE = 1;
  public static final int IMAGE_TYPE_CORRUPTED = 2;

	public static final int STATE_CHECKED     = 0;
	public static final int STATE_NOT_CHECKED = 1;
	
	
  public boolean mWasModified=false;
	public int     mState;
	
	
	/**
	 * Set by getImageType to one of the IMAGE_TYPE_* codes, and only on the shared draft record.
	 */
	public int     mImageType;



  /**
   * -1 in mExpenseNature is the marker for no type chosen, which findMissingField checks first.
   */
  public ExpenseData()
  {
    super();
		mExpenseNature = -1;
		mQuantity = "1";
		mState=this.STATE_NOT_CHECKED;
  }


  
  
  /**
   * Copies field by field into a new record; the price amount and currency are written into the
   * new record's own mReportedPrice, so the source's price object is not shared. mState,
   * mImageType and mWasModified are not copied and keep the constructor defaults.
   */
  public static ExpenseData copy(ExpenseData source)
  {
    ExpenseData      record    = new ExpenseData();

      record.mExpenseNature       = source.mExpenseNature;
      record.mCountryCode         = source.mCountryCode;
      record.mReportedPrice.mAmount = source.mReportedPrice.mAmount;
      record.mReportedPrice.mCurrencyCode = source.mReportedPrice.mCurrencyCode;
      record.mDate                = source.mDate;
      record.mQuantity            = source.mQuantity;
      record.mVendor              = source.mVendor;
      record.mExchangeRate        = source.mExchangeRate;
      record.mImagePath           = source.mImagePath;
			record.mUIStatus            = source.mUIStatus;
			record.mUIKey               = source.mUIKey;

    return record;
  }


  
  
  /**
   * Resets the draft's type to NONE first, so an empty image path leaves it at NONE.
   * inJustDecodeBounds makes decodeStream read only the width and height, without loading pixels.
   * Example: 4000x3000 gives LANDSCAPE, 3000x4000 gives PORTRAIT, and a square image also counts
   * as LANDSCAPE because of the >= test.
   */
  public static void getImageType()
  {
    UIEditExpenseContent.mDraftData.mImageType = ExpenseData.IMAGE_TYPE_NONE;

    // check if is set
    if (UIEditExpenseContent.mDraftData.mImagePath.length() != 0)
    {
      InputStream is = null;
      try
      {
        ContentResolver resolver = MainActivity.mActivity.getContentResolver();
        is = resolver.openInputStream(Uri.parse(UIEditExpenseContent.mDraftData.mImagePath));
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inJustDecodeBounds = true;
        BitmapFactory.decodeStream(is, null, opts);

        // check its orientation
        if (opts.outWidth <= 0 || opts.outHeight <= 0)
        {
          // BitmapFactory leaves outWidth and outHeight non-positive when it cannot parse the
          // stream, so undecodable data lands here.
          UIEditExpenseContent.mDraftData.mImageType = ExpenseData.IMAGE_TYPE_CORRUPTED;
        }
        else if (opts.outWidth >= opts.outHeight)
        {
          UIEditExpenseContent.mDraftData.mImageType = ExpenseData.IMAGE_TYPE_LANDSCAPE;
        }
        else
        {
          UIEditExpenseContent.mDraftData.mImageType = ExpenseData.IMAGE_TYPE_PORTRAIT;
        }
      }
      catch (Exception e)
      {
        // A failure to open or read the URI is reported the same way as undecodable data.
        UIEditExpenseContent.mDraftData.mImageType = IMAGE_TYPE_CORRUPTED;
      }
      finally
      {
        // Errors while closing are ignored so they cannot overwrite the classification already
        // made.
        try
        {
          if (is != null)
          {
            is.close();
          }
        }
        catch (Exception e)
        {
        }
      }
    }
  }



  /**
   * Returns a file URI for a new photo in the kds folder of external storage, or null when storage
   * is not mounted or any step throws. The name is the current time in yyyy-MM-dd HH:mm:ss form
   * with dashes, spaces and colons turned into underscores, so two calls within the same second
   * give the same file name.
   */
  public static Uri getImageUri()
  {
      try
      {
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED))
        {

          Calendar c = Calendar.getInstance(); 
          SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
          String filename = df.format(c.getTimeInMillis());
          filename = filename.replace("-", "_");
          filename = filename.replace(" ", "_");
          filename = filename.replace(":", "_");

          File sdCard = Environment.getExternalStorageDirectory();
          File dir = new File (sdCard.getAbsolutePath() + "/kds/");
          // Creates the folder and any missing parents; the boolean result is not used.
          dir.mkdirs();
          File file = new File(dir, filename + ".jpg");
          Uri outputFileUri_Android22 = Uri.fromFile(file);

          return outputFileUri_Android22;

        }
        else
          return null;
      }
      catch (Exception e)
      {
        // Besides returning null, a failure here also marks the shared draft image as CORRUPTED.
        UIEditExpenseContent.mDraftData.mImageType = IMAGE_TYPE_CORRUPTED;
        return null;
      }
  }



	/**
	 * Checks the required fields in a fixed order and returns the first one missing: type, date,
	 * price, country, then currency. An unset type or price amount is -1, while the other fields
	 * count as unset when empty. If all are present it returns FIELD_ALL_REQUIRED_ARE_COMPLETED
	 * (-1).
	 */
	public int findMissingField()
	{
		// expense type
		if (mExpenseNature == -1)
		{
			return FIELD_MISSING_EXPENSE_TYPE;
		}
		// expense date
		if (mDate.length() == 0)
		{
			return FIELD_MISSING_DATE;
		}
		// expense price
		if (mReportedPrice.mAmount == -1)
		{
			return FIELD_MISSING_PRICE;
		}
		// expense country
		if (mCountryCode.length() == 0)
		{
			return FIELD_MISSING_COUNTRY;
		}
    // currency code
    if (mReportedPrice.mCurrencyCode.length() == 0)
    {
      return FIELD_MISSING_CURRENCY;
    }

		return FIELD_ALL_REQUIRED_ARE_COMPLETED;
	}


  /**
   * A record with no image passes; a record with an image passes only if the bitmap at that URI
   * can still be read.
   */
  public boolean isRecordOk()
  {
    if (mImagePath.length() == 0)
    {
      return true;
    }
    else
    {
      return UtilAndroid.checkBitmapIsAvailableAndReadable(Uri.parse(mImagePath));
    }
  }


  /**
   * Builds the upload JSON. The date gets a fixed noon UTC suffix, so a yyyy-MM-dd date becomes
   * yyyy-MM-ddT12:00:00Z. Any exception while building returns an empty string instead of
   * throwing.
   */
  @Override
  public String serializeForServer()
  {
    try
    {
      JSONObject  json     = new JSONObject();
      JSONObject  jsonTemp = null;
			String      date     = mDate +  "T12:00:00Z";

      json.put("ExpenseTypeId", mExpenseNature);
      json.put("CountryCode", mCountryCode);
      json.put("ReportedPrice", mReportedPrice.serializeJSON());
      json.put("Date", date);
      json.put("Quantity", mQuantity);
      json.put("Vendor", mVendor);

      // only attach the receipt image if receipts are enabled for the user
      if (AppHeart.mUserData.mUserInfo.mUserImageReceiptEnabled)
      {
        // A receipt that cannot be encoded is dropped, and the expense is still sent without it.
        try
        {
          jsonTemp = new JSONObject();
          jsonTemp.put("Content", UtilAndroid.encodeBitmapForServer(Uri.parse(mImagePath)));
        }
        catch (Exception e)
        {
          jsonTemp = null;
        }

        if (jsonTemp != null)
        {
          json.put("Receipt", jsonTemp);
        }
      }
      return json.toString();
    }
    catch (Exception e)
    {
      return "";
    }
  }

  
}
