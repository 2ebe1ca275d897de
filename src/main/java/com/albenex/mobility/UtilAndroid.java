/*
 * Static helpers for an Android app. They load and re-encode bitmaps through the content resolver,
 * parse and format date strings in ISO 8601 form, map country codes, format numbers and phone
 * numbers, and start system activities: dialer, camera, gallery, image viewer and a maps page.
 * Nearly every method reaches the platform through the static MainActivity.mActivity, so that
 * field must be set before they are called. init() must then run, after mScreenWidth is set,
 * because it fills the shared static fields that getColor, getDimen and getText depend on. Most
 * failures are swallowed, and each method falls back to a default such as the current time, an
 * empty string or its own input.
 */
package com.albenex.mobility;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.albenex.android.Base64;
import com.albenex.mobility.common.Util;
import com.albenex.mobility.data.UserDataInfo;
import com.albenex.mobility.work.AppHeart;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.NoSuchElementException;
import java.util.StringTokenizer;
import java.util.TimeZone;

public class UtilAndroid
{
	/**
	 * init() reads this width to choose mScreenFamily, so it has to hold the screen width in
	 * pixels before init() runs; a zero width gives family 1.
	 */
	public static int mScreenWidth;
	public static int mScreenHeight;
	public static int mScreenFamily;

	// mScreenFamily: 
	// =0 when the screen width is at least 400 pixels
	// =1 when the screen width is under 400 pixels
	
	public static Resources	mResources;
	/**
	 * Set by init(): false when the default locale's country is US, USA, BZ or BLZ in any case,
	 * true otherwise, including when the country is empty.
	 */
	public static boolean	mUseCelsius;
	/**
	 * Language and country of the default locale joined by a dash, e.g. "en" and "GB" give
	 * "en-GB"; "EN" before the locale is read, the bare language when the country is empty, and
	 * null if reading the locale throws.
	 */
	public static String	mLocaleLanguage;

	/**
	 * Long constants, so products such as hours times MILLISECONDS_PER_HOUR are computed in long
	 * arithmetic; the date helpers divide millisecond differences by them.
	 */
	public static final long MILLISECONDS_PER_MINUTE	= 1000L*60L;
	public static final long MILLISECONDS_PER_HOUR		= 1000L*60L*60L;
	public static final long MILLISECONDS_PER_DAY		= 1000L*60L*60L*24L;
	static final int	  MAX_WRAPPED_LINES			= 6;
	
	/**
	 * Returned by getGMTInfo when no hour offset can be read; no two-digit hour parsed there can
	 * produce this value.
	 */
	public static final int INVALID_GMT_INFO	= -666;
	
	public static void DEBUG(final String pMessage)
	{
	}
	
	public static String getAppVersion()
	{
		return "0.0.0";
	}
	
	/**
	 * Opens the Uri twice: once to read only its bounds, then again to decode the pixels with a
	 * sample size computed from those bounds.
	 */
	public static Bitmap loadBitmap(final Uri pBitmapUri, final int pRequestedWidth, final int pRequestedHeight) throws IOException
	{
		return loadBitmap(pBitmapUri, pRequestedWidth, pRequestedHeight, loadBitmapInfo(pBitmapUri));
	}

	/**
	 * The options argument must come from loadBitmapInfo, since only its outWidth and outHeight
	 * are used to pick inSampleSize. A fresh options object carries that size into the real
	 * decode. The result is whatever decodeStream returns, which is null when the data can't be
	 * decoded.
	 */
	private static Bitmap loadBitmap(final Uri pBitmapUri, final int pRequestedWidth, final int pRequestedHeight, final BitmapFactory.Options pBitmapOptions) throws IOException
	{
		final ContentResolver	  cContentResolver  = MainActivity.mActivity.getContentResolver();
		final int				  cSampleSize       = computeBitmapLoadingSampleSize(pBitmapOptions, pRequestedWidth, pRequestedHeight);
		final BitmapFactory.Options cBitmapOptions	= new BitmapFactory.Options();
		final Bitmap			  cBitmap;   
		
		cBitmapOptions.inSampleSize = cSampleSize;
		final InputStream cInputStreamBitmap = cContentResolver.openInputStream(pBitmapUri);
		cBitmap = BitmapFactory.decodeStream(cInputStreamBitmap, null, cBitmapOptions);
		cInputStreamBitmap.close();
		
		return cBitmap;   
	}

	/**
	 * With inJustDecodeBounds set, the decoder fills outWidth and outHeight without allocating
	 * pixels, so this reads the size of even a very large image cheaply.
	 */
	private static BitmapFactory.Options loadBitmapInfo(final Uri pBitmapUri) throws IOException
	{
		final ContentResolver	    cContentResolver  = MainActivity.mActivity.getContentResolver();
		final BitmapFactory.Options cBitmapOptions    = new BitmapFactory.Options();
		
		cBitmapOptions.inJustDecodeBounds = true;
		final InputStream cInputStreamBitmap = cContentResolver.openInputStream(pBitmapUri);
		BitmapFactory.decodeStream(cInputStreamBitmap, null, cBitmapOptions);
		cInputStreamBitmap.close();
		
		return cBitmapOptions;
	}
	
	// Decodes only the bounds of the bitmap to check that it has a usable size
	public static boolean checkBitmapIsAvailableAndReadable(final Uri pBitmapUri)
	{
		boolean cIsReadable = false;
		
		try
		{
			final InputStream			cInputStreamBitmap = MainActivity.mActivity.getContentResolver().openInputStream(pBitmapUri);
			final BitmapFactory.Options	cBitmapOptions     = new BitmapFactory.Options();
			
			cBitmapOptions.inJustDecodeBounds = true;
			BitmapFactory.decodeStream(cInputStreamBitmap, null, cBitmapOptions);
			cInputStreamBitmap.close();
			
			// Both sides must be positive for the image to count as readable; a missing Uri or any
			// other exception leaves the result false.
			cIsReadable = (cBitmapOptions.outWidth > 0 && cBitmapOptions.outHeight > 0);
		}
		catch (Exception pException)
		{
		}
		
		return cIsReadable;
	}
	
	/**
	 * Integer ratio of the original size to the requested size on each side, keeping the smaller
	 * ratio so that neither side drops below its request. For example, 4000x3000 against 1024x1024
	 * gives 3 and 2, so 2, which decodes about 2000x1500.
	 */
	private static int computeBitmapLoadingSampleSize(BitmapFactory.Options pBitmapOptions,
			int pMaxSidePixelWidth, int pMaxSidePixelHeight) 
	{
		final int cRatioWidth   = pBitmapOptions.outWidth / pMaxSidePixelWidth;
		final int cRatioHeight  = pBitmapOptions.outHeight / pMaxSidePixelHeight;
		int dividerRatio = Math.min(cRatioWidth, cRatioHeight);

		// A zero ratio means the image is already smaller than the request on at least one side,
		// e.g. 800x600 against 1024; a sample size of 1 decodes it at full size.
		if (dividerRatio == 0) 
			dividerRatio = 1; 

		return (int) Math.floor(dividerRatio);
	}

	public static int convertDPToPixels(int pDP)
	{
		// Scales by the screen density and truncates toward zero, e.g. 10 dp at density 1.5 gives
		// 15 pixels and 3 dp at 1.5 gives 4 (4.5 truncated).
		return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, pDP, MainActivity.mActivity.getResources().getDisplayMetrics());
	}

	/**
	 * Keeps only the digits and plus signs, in order, e.g. "+33 (0)1-23" becomes "+330123". A null
	 * input gives "", and so does a string with no digits.
	 */
	public static String formatPhoneNumber(final String pPhoneNumber) 
	{
		String cFormattedPhone = "";
		
		if (pPhoneNumber != null)
		{
			final int cPhoneNumberLen = pPhoneNumber.length();
			char cCurrentChar;
			
			for (int i = 0; i < cPhoneNumberLen; ++i)
			{
				cCurrentChar = pPhoneNumber.charAt(i);
				
				if (('0' <= cCurrentChar && cCurrentChar <= '9') || cCurrentChar == '+')
					cFormattedPhone += cCurrentChar;
			}
		}
    	
    	return cFormattedPhone;
	}	
	
	/**
	 * Diagonal in inches from pixels divided by dots per inch on each axis, compared with 6.0. For
	 * example, 1080x1920 at 400 dpi gives 2.7 by 4.8 inches, a diagonal of about 5.5, so false.
	 * Any exception also gives false.
	 */
	public static boolean isTablet() 
	{
		boolean cIsTablet = false;
		
		try 
		{
			final DisplayMetrics cDisplayMetrics = MainActivity.mActivity.getResources().getDisplayMetrics();
			final float cWidthInches  = cDisplayMetrics.widthPixels / cDisplayMetrics.xdpi;
			final float cHeightInches = cDisplayMetrics.heightPixels / cDisplayMetrics.ydpi;
			
			cIsTablet = Math.sqrt(Math.pow(cWidthInches, 2) + Math.pow(cHeightInches, 2)) >= 6.0;
		} 
		catch (Exception pException) 
		{
			cIsTablet = false;
		}
		
		return cIsTablet;
	}
	
	/**
	 * Defaults are assigned first, so a failure while reading the locale still leaves mUseCelsius
	 * and mResources set.
	 */
	public static void	init()
	{
		mLocaleLanguage			= "EN";
		mUseCelsius 			= true;
		
		mResources  = MainActivity.mActivity.getResources();
		try
		{
			Locale 	 cCurrentLocale = Locale.getDefault();
			String 	 cUserCountry	= cCurrentLocale.getCountry();
			// Only the country decides the temperature unit; the language plays no part.
			if (cUserCountry != null)
				mUseCelsius = (!cUserCountry.equalsIgnoreCase("US") && !cUserCountry.equalsIgnoreCase("USA")
					&& !cUserCountry.equalsIgnoreCase("BZ") && !cUserCountry.equalsIgnoreCase("BLZ"));
			
			final String cCountryCode  = cCurrentLocale.getCountry();
			mLocaleLanguage = cCurrentLocale.getLanguage();
			if (cCountryCode != null && cCountryCode.length() > 0)
				mLocaleLanguage += "-" + cCountryCode;
		}
		catch (Exception pException)
		{
			// mLocaleLanguage becomes null on failure, while mUseCelsius keeps whatever value it
			// already had.
			mLocaleLanguage   = null;
		}
		
		// Width under 400 pixels gives family 1, otherwise 0, as read from mScreenWidth at this
		// moment; later changes to the width are not reflected until init() runs again.
		mScreenFamily = 0;
		if (mScreenWidth < 400)
			mScreenFamily = 1;
	}
	
	public static String readExternalAttribute(String pParameterName)
	{
		return null;
	}
	
	public static int	getColor(int pColorId)
	{
		return mResources.getColor(pColorId);
	}
	
	public static int	getDimen(int pDimenId)
	{
		// getDimension returns pixels already scaled for the density; the cast truncates the
		// fraction, e.g. 12.75 becomes 12.
		return (int)(mResources.getDimension(pDimenId));
	}
	
	public static String	getText(int pTextId)
	{
		return mResources.getString(pTextId);
	}
	
	/**
	 * Matches "coach", "business" and "first" in any case by lowercasing each time; any other
	 * value gives "N/A", and a null argument throws.
	 */
	public static String	getTextClassFlight(String pClassFlight)
	{
		String	cClassFlightText = "N/A";
		
		if (pClassFlight.toLowerCase().equals("coach"))
			cClassFlightText = getText(R.string.T_BOOKING_TYPE_COACH);
		else if (pClassFlight.toLowerCase().equals("business"))
			cClassFlightText = getText(R.string.T_BOOKING_TYPE_BUSINESS);
		else if (pClassFlight.toLowerCase().equals("first"))
			cClassFlightText = getText(R.string.T_BOOKING_TYPE_FIRST);
		
		return cClassFlightText;
	}
	
	public static String	getDayOfWeek(String pDate)
	{
		String	cDayOfWeek;
		
		// Indexes 1 to 6 map to Monday through Saturday; any other value returned by
		// Util.getDayOfWeekIndex, such as 0 or 7, falls to Sunday.
		switch (Util.getDayOfWeekIndex(pDate))
		{
			case 1:
				cDayOfWeek = getText(R.string.T_DATE_MONDAY);
				break;
			case 2:
				cDayOfWeek = getText(R.string.T_DATE_TUESDAY);
				break;
			case 3:
				cDayOfWeek = getText(R.string.T_DATE_WEDNESDAY);
				break;
			case 4:
				cDayOfWeek = getText(R.string.T_DATE_THURSDAY);
				break;
			case 5:
				cDayOfWeek = getText(R.string.T_DATE_FRIDAY);
				break;
			case 6:
				cDayOfWeek = getText(R.string.T_DATE_SATURDAY);
				break;
			default:
				cDayOfWeek = getText(R.string.T_DATE_SUNDAY);
				break;
		}
		
		return cDayOfWeek;
	}
	
	/**
	 * Linear search of UserDataInfo.mCurrenciesCode for the user's last currency; returns the
	 * first matching index, or -1 when there is no match.
	 */
	public static int	getLastCurrencyIndex()
	{
		int	cCurrencyIndex = -1;
		
		for (int i = 0; i < UserDataInfo.mCurrenciesCode.length; ++i)
		{
			if (UserDataInfo.mCurrenciesCode[i].equals(AppHeart.mUserFlags.mLastCurrency))
			{
				cCurrencyIndex = i;
				break;
			}
		}
		
		return cCurrencyIndex;
	}
	
	// Counts the strings up to the first null entry
	public static int	getStringCount(String[] pStrings)
	{
		int	cCount = 0;
		
		if (pStrings != null)
		{
			// The null check stops at the first gap, e.g. {"a", "b", null, "c"} gives 2; a null
			// array gives 0.
			while (cCount < pStrings.length && pStrings[cCount] != null)
				++cCount;
		}
		
		return cCount;
	}
	
	public static void	openDial(final String pNumberToDial)
	{
		// Posted to the UI thread, so this can be called from any thread and returns before the
		// call starts.
		MainActivity.mActivity.runOnUiThread(new Runnable()
		{
			public void run()
			{
				try
				{
					Uri		cUri = Uri.fromParts("tel", pNumberToDial, null);
        	    	// ACTION_CALL places the call directly rather than only showing the dialer;
        	    	// any exception, such as a denied permission, is swallowed and nothing
        	    	// happens.
        	    	Intent 	cIntent = new Intent(Intent.ACTION_CALL, cUri);
        	    	cIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        	    	MainActivity.mActivity.startActivity(cIntent);
	            }
	            catch (Exception pException)
	            {
	            }
			}
        });			
	}
	
	public static void	hideKeyboard(View pView)
	{
		final InputMethodManager 	cInputMethodManager = (InputMethodManager) MainActivity.mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
		// Only hides when an input method is active; the view supplies the window token the
		// keyboard is attached to.
		if (cInputMethodManager.isActive())
			cInputMethodManager.hideSoftInputFromWindow(pView.getWindowToken(), 0);
	}

	public static boolean	deleteFile(String pFilename)
	{
		boolean	cIsDeleted = false;
		
		try
		{
			if (pFilename.startsWith("file:///"))
			{
				// Keep the leading '/' of the absolute path
				File cFile = new File(pFilename.substring("file:///".length() - 1));
				if (cFile.exists())
					cIsDeleted = cFile.delete();
			}
			else
				cIsDeleted = MainActivity.mActivity.deleteFile(pFilename);
		}
		catch (Exception pException)
		{
		}
		
		return cIsDeleted;
	}

	public static String getDateTimeForDebug(long pDateTimeAsLong)
	{
		String 	cDateTimeAsString = "";
		try
		{
			Calendar 	cCalendar = Calendar.getInstance();
			cCalendar.setTime(new Date(pDateTimeAsLong));

			// Fields are in the local zone and not zero-padded, and the month is shifted from
			// Calendar's zero-based value, so 9:07:02 prints as "9:7:2".
			cDateTimeAsString = "" + cCalendar.get(Calendar.YEAR) + "-" + (cCalendar.get(Calendar.MONTH) + 1) + "-" + cCalendar.get(Calendar.DAY_OF_MONTH) + 
				" " + cCalendar.get(Calendar.HOUR_OF_DAY) + ":" + cCalendar.get(Calendar.MINUTE) + ":" + cCalendar.get(Calendar.SECOND) + "." + cCalendar.get(Calendar.MILLISECOND);
		}
		catch (Exception pException)
		{
			cDateTimeAsString = "";
		}
		
		return cDateTimeAsString;
	}

	public static String	dateFromISO8601ToOnlyTime(String pISO8601DateTime)
	{
		String	cTimeAsString = pISO8601DateTime;
		// Uses the last 'T', so "…T14:30:00+02:00" gives "14:30:00+02:00" with any offset kept; a
		// string without 'T' is returned unchanged, and null throws.
		int		cTimeSeparatorIndex = pISO8601DateTime.lastIndexOf('T');
		
		if (cTimeSeparatorIndex != -1)
			cTimeAsString = pISO8601DateTime.substring(cTimeSeparatorIndex + 1);
		
		return cTimeAsString;
	}

	/**
	 * Reduces a date to local 12:00:00.000 of its calendar day, so any two values on the same day
	 * compare equal. A null argument means today, via getDateAsString. The day is read at fixed
	 * positions 0-4, 5-7 and 8-10, so it needs the form yyyy-MM-dd; any parse failure returns the
	 * current time instead.
	 */
	public static long	getISO8601DateTimeAsLong_forNearDay(String pISO8601DateTime)
	{
		long			cReturnedTimeAsLong = (new Date()).getTime();
		
		String 		cNearDateAsString = null;
		if (pISO8601DateTime == null) 
			cNearDateAsString = getDateAsString((new Date()).getTime());	// Set near dates to today
		else
			cNearDateAsString = Util.dateFromISO8601ToOnlyDate(pISO8601DateTime);
		
		try
		{
			Calendar 	cCalendar  = Calendar.getInstance();
			cCalendar.set(Calendar.YEAR, Integer.parseInt(cNearDateAsString.substring(0, 4)));
			cCalendar.set(Calendar.MONTH, Integer.parseInt(cNearDateAsString.substring(5, 7)) - 1);
			cCalendar.set(Calendar.DATE, Integer.parseInt(cNearDateAsString.substring(8, 10)));
			cCalendar.set(Calendar.HOUR_OF_DAY, 12);
			cCalendar.set(Calendar.MINUTE, 0);
			cCalendar.set(Calendar.SECOND, 0);
			cCalendar.set(Calendar.MILLISECOND, 0);
			cReturnedTimeAsLong = cCalendar.getTime().getTime();
		}
		catch (Exception cException)
		{
			cReturnedTimeAsLong = (new Date()).getTime();
		}
		
		return cReturnedTimeAsLong;
	}
	
	// Returns -1 instead of throwing when the date can't be parsed
	public static long	getISO8601DateAndTimeAsLong(String pISO8601DateTime)
	{
		long cDateAsLong = -1;
		try
		{
			// The pattern is applied in the local zone, and parse reads from the start of the
			// string and ignores anything after the seconds, such as "Z" or an offset.
			SimpleDateFormat cSimpleDataFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
			Date cDate = cSimpleDataFormat.parse(pISO8601DateTime);
			cDateAsLong = cDate.getTime();
		}
		catch (Exception pException)
		{
			// Date format not valid
			System.out.println("getISO8601DateAndTimeAsLong exception : " + pException.getMessage());
		}
		
		return cDateAsLong;
	}
	
	/**
	 * Reads fields at fixed positions, yyyy-MM-dd then HH:mm at 11-13 and 14-16; seconds in the
	 * input are always dropped. Without pIncludeTime the time is local midnight. Any failure, such
	 * as a short string or a non-digit, returns the current time.
	 */
	public static long	getDateTimeAsLongUsingDate(String pDateTime, boolean pIncludeTime, boolean pPossibleOffsetInDateTime)
	{
		long	cDateAsLong = (new Date()).getTime();
		try
		{
			Calendar 	cCalendar  = Calendar.getInstance();
			cCalendar.set(Calendar.YEAR, Integer.parseInt(pDateTime.substring(0, 4)));
			cCalendar.set(Calendar.MONTH, Integer.parseInt(pDateTime.substring(5, 7)) - 1);
			cCalendar.set(Calendar.DATE, Integer.parseInt(pDateTime.substring(8, 10)));
			if (pIncludeTime)
			{
				cCalendar.set(Calendar.HOUR_OF_DAY, Integer.parseInt(pDateTime.substring(11, 13)));
				cCalendar.set(Calendar.MINUTE, Integer.parseInt(pDateTime.substring(14, 16)));
			}
			else
			{
				cCalendar.set(Calendar.HOUR_OF_DAY, 0);
				cCalendar.set(Calendar.MINUTE, 0);
			}
			cCalendar.set(Calendar.SECOND, 0);
			cCalendar.set(Calendar.MILLISECOND, 0);
			cDateAsLong = cCalendar.getTime().getTime();
	
			int cDateTimeLen = pDateTime.length();
			// The offset is read only when the string is at least 25 characters, i.e. it carries a
			// "+hh:mm" or "-hh:mm" after the seconds; a trailing "Z" is ignored.
			if (pPossibleOffsetInDateTime && cDateTimeLen > 19 && cDateTimeLen >= 25)
			{
				// Example: "+02:00" gives 2*60 + 0 minutes, or 7,200,000 ms, which is then
				// subtracted; "-05:30" becomes -19,800,000, so 19,800,000 ms is added.
				long	cMilisecondsOffset = Integer.parseInt(pDateTime.substring(20, 22)) * 60 * MILLISECONDS_PER_MINUTE
						+ Integer.parseInt(pDateTime.substring(23, 25)) * MILLISECONDS_PER_MINUTE;
				// Offset sign: sign in position 19
				if (pDateTime.charAt(19) == '-')
					cMilisecondsOffset *= -1;
				cDateAsLong -= cMilisecondsOffset;	// Time is in GMT
			}
		}
		catch (Exception cException)
		{
			cDateAsLong = (new Date()).getTime();
		}
		
		return cDateAsLong;
	}
	
	public static long	getMinutesCount(String pTimeAsString1, String pTimeAsString2)
	{
		// Both strings go through the same parse with time and offset, and the difference is
		// truncated toward zero. For example, 10:45 minus 09:00 on the same day gives 105; a parse
		// failure on either side silently uses the current time.
		return ((getDateTimeAsLongUsingDate(pTimeAsString1, true, true) - getDateTimeAsLongUsingDate(pTimeAsString2, true, true)) / MILLISECONDS_PER_MINUTE);
	}
	
	public static long	getDaysCount(String pTimeAsString1, String pTimeAsString2)
	{
		// Both dates are taken at midnight, so the time of day is ignored. The difference is
		// divided by 86,400,000 and rounded, so a 23- or 25-hour day still counts as one.
		return Math.round((double)(getDateTimeAsLongUsingDate(pTimeAsString1, false, true) - getDateTimeAsLongUsingDate(pTimeAsString2, false, true)) / MILLISECONDS_PER_DAY);
	}
	
	public static int	getExpirationDays(String pExpirationDate)
	{
		int		cExpirationDays = 0;

		// The current local time is formatted and then converted to a UTC string, so that both
		// sides can be parsed by Util.getISO8601DateTimeAsLong.
		String	cCurrentISO8601DateTime = Util.getDateTimeISO8601((new Date()).getTime());
		String	cCurrentUTCDateTime = Util.getUTCDateTime(cCurrentISO8601DateTime);
		
		// Integer division truncates toward zero, so 1.9 days left gives 1 and any past date gives
		// zero or a negative count.
		cExpirationDays = (int)((Util.getISO8601DateTimeAsLong(pExpirationDate) - Util.getISO8601DateTimeAsLong(cCurrentUTCDateTime)) / MILLISECONDS_PER_DAY );
		
		return cExpirationDays;
	}
	
	public static int	getGMTInfo(String pDateTimeWithPossibleOffset)
	{
		int cGMTInfo = INVALID_GMT_INFO;
		
		// Needs at least 22 characters so that the two hour digits at positions 20 and 21 exist; a
		// string ending in "Z" is shorter and gives INVALID_GMT_INFO.
		if (pDateTimeWithPossibleOffset.length() >= 22)
		{
			try
			{
				// Only the hours are kept, so "+05:30" gives 5 and "-03:00" gives -3; non-digits
				// fall to the catch and leave INVALID_GMT_INFO.
				int	cHour   		 	= Integer.parseInt(pDateTimeWithPossibleOffset.substring(20, 22));
				
				// Offset sign: sign in position 19
				if (pDateTimeWithPossibleOffset.charAt(19) == '-')
					cHour *= -1;
					
				cGMTInfo = cHour;
			}
			catch (Exception pException)
			{
			}
		}
		
		return cGMTInfo;
	}
	
	// pMinutes: duration in minutes, returned as HH:MM
	public static String	getHHMM(long pMinutes)
	{
		// Hours are not wrapped at 24, e.g. 125 minutes gives "02:05" and 1500 gives "25:00".
		int	cHours   = (int)(pMinutes / 60L);
		int	cMinutes = (int)(pMinutes % 60L);
		
		return Util.formatNumber(cHours, 2) + ":" + Util.formatNumber(cMinutes, 2);
	}
	
	/**
	 * Pads on the left with zeros up to pMinimumDigits and never truncates, e.g. 7 with 2 gives
	 * "07" and 123 with 2 gives "123".
	 */
	public static String	formatNumber(int pValueAsInt, int pMinimumDigits)
	{
		String	cReturnedValueAsString = "";
		
		cReturnedValueAsString = "" + pValueAsInt;
    	final int cValueStringLen = cReturnedValueAsString.length();
    	
    	if (cValueStringLen < pMinimumDigits)
    	{
    		int 	cMissingDigits = pMinimumDigits - cValueStringLen; 
    		String	cLeadingZeros  = "";
    		
    		for (int i = 0; i < cMissingDigits; ++i)
    			cLeadingZeros += "0";
    		
    		cReturnedValueAsString = cLeadingZeros + cReturnedValueAsString;
    	}
    	return cReturnedValueAsString;
	}

	
	// pDateTimeAsLong: ms from January 1, 1970, GMT (= 'epoch' used for computer dates), which must be adjusted with the local timezone offset
	public static String	getDateTimeISO8601(long pDateTimeAsLong)
	{
    	String cDateTimeAsISO8601 = "";

    	try
    	{
	    	Calendar 	cCalendar = Calendar.getInstance();
	    	cCalendar.setTime(new Date(pDateTimeAsLong));

	    	// Fields come from the default zone, zero-padded, with seconds resolution and no zone
	    	// suffix; the output therefore carries no offset even though the input is absolute.
	    	cDateTimeAsISO8601 = formatNumber(cCalendar.get(Calendar.YEAR), 4) + "-" + formatNumber((cCalendar.get(Calendar.MONTH) + 1), 2) + "-" + formatNumber(cCalendar.get(Calendar.DAY_OF_MONTH), 2) + 
	    		"T" + formatNumber(cCalendar.get(Calendar.HOUR_OF_DAY), 2) + ":" + formatNumber(cCalendar.get(Calendar.MINUTE), 2) + ":" + formatNumber(cCalendar.get(Calendar.SECOND), 2);
    	}
    	catch (Exception pException)
    	{
    		cDateTimeAsISO8601 = "";
    	}
    	
    	return cDateTimeAsISO8601;
	}
	
	public static String	getUTCDateTime(String pDateTime)
	{
		String	cUTCDateTime;
		
		try
		{
			// getRawOffset is the zone's standard offset without daylight saving, so during summer
			// time the result differs from true UTC by that shift.
			int		cRawOffset = Calendar.getInstance().getTimeZone().getRawOffset();
			// Example: with a raw offset of +1 hour, "…T10:00:00" is parsed, shifted back one hour
			// and reformatted as "…T09:00:00", then "Z" is appended below.
			String	cDateTimeAsISO8601 = getDateTimeISO8601(Util.getISO8601DateTimeAsLong(pDateTime) - cRawOffset);
			
			// An empty formatted result means formatting failed, so the input is returned
			// unchanged instead of a lone "Z".
			if (cDateTimeAsISO8601 != null && cDateTimeAsISO8601.length() == 0)
				cUTCDateTime = pDateTime;
			else
				cUTCDateTime = cDateTimeAsISO8601 + "Z";
		}
		catch (Exception pException)
		{
			cUTCDateTime = pDateTime;
		}
		
		return cUTCDateTime;
	}
	
	/**
	 * Takes the month as given, with no shift for Calendar's zero-based months, so 9, 5 and 0 for
	 * hour, minute and seconds give "T09:05:00".
	 */
	public static String	makeISO8601DateTime(int pYear, int pMonth, int pDay, int pHour, int pMin, int pSeconds)
	{
    	final StringBuffer cDateTimeAsISO8601 = new StringBuffer();
    	
    	try
    	{
	    	cDateTimeAsISO8601.append(Util.formatNumber(pYear, 4));
	    	cDateTimeAsISO8601.append("-");
	    	cDateTimeAsISO8601.append(Util.formatNumber(pMonth, 2));
	    	cDateTimeAsISO8601.append("-");
	    	cDateTimeAsISO8601.append(Util.formatNumber(pDay, 2));
	    	cDateTimeAsISO8601.append("T");
    		cDateTimeAsISO8601.append(Util.formatNumber(pHour, 2));
	    	cDateTimeAsISO8601.append(":");
    		cDateTimeAsISO8601.append(Util.formatNumber(pMin, 2));
    		cDateTimeAsISO8601.append(":");
    		cDateTimeAsISO8601.append(Util.formatNumber(pSeconds, 2));
    	}
    	catch (Exception pException)
    	{
    	}
    	
    	return cDateTimeAsISO8601.toString();
	}
	
	public static String	getISO8601DateLocale(String pDateTime)
	{
    	String	cDateTimeString = "";

    	try
    	{
			long cDateTimeAsLong = Util.getISO8601DateTimeAsLong(pDateTime);
			Date cDate = new Date(cDateTimeAsLong);
			// The LONG style of the default locale spells the month out; any failure gives "".
			DateFormat cDateFormat = DateFormat.getDateInstance(DateFormat.LONG);
			cDateTimeString = cDateFormat.format(cDate);
    	}
    	catch (Exception pException)
    	{
    		cDateTimeString  = "";
    	}
    	return cDateTimeString;

	}
	
	public static String	getISO8601TimeLocale(String pDateTime)
	{
    	String	cDateTimeString = "";

    	try
    	{
			long cDateTimeAsLong = Util.getISO8601DateTimeAsLong(pDateTime);
			Date cDate = new Date(cDateTimeAsLong);
			// Uses the platform helper so the time follows the device's 12- or 24-hour setting
			// rather than the locale alone.
			DateFormat cDateFormat = android.text.format.DateFormat.getTimeFormat(MainActivity.mActivity);
			cDateTimeString = cDateFormat.format(cDate);
    	}
    	catch (Exception pException)
    	{
    		cDateTimeString  = "";
    	}
    	return cDateTimeString;

	}

	/**
	 * Pairs of two-letter and three-letter country codes, two-letter in column 0 and three-letter
	 * in column 1; only get2LettersCountryCode reads it, searching column 1 in order.
	 */
	public static String[][] mCountry23Letters = {
	    {"AF", "AFG"},
	    {"AX", "ALA"},
	    {"AL", "ALB"},
	    {"DZ", "DZA"},
	    {"AS", "ASM"},
	    {"AD", "AND"},
	    {"AO", "AGO"},
	    {"AI", "AIA"},
	    {"AQ", "ATA"},
	    {"AG", "ATG"},
	    {"AR", "ARG"},
	    {"AM", "ARM"},
	    {"AW", "ABW"},
	    {"AU", "AUS"},
	    {"AT", "AUT"},
	    {"AZ", "AZE"},
	    {"BS", "BHS"},
	    {"BH", "BHR"},
	    {"BD", "BGD"},
	    {"BB", "BRB"},
	    {"BY", "BLR"},
	    {"BE", "BEL"},
	    {"BZ", "BLZ"},
	    {"BJ", "BEN"},
	    {"BM", "BMU"},
	    {"BT", "BTN"},
	    {"BO", "BOL"},
	    {"BQ", "BES"},
	    {"BA", "BIH"},
	    {"BW", "BWA"},
	    {"BV", "BVT"},
	    {"BR", "BRA"},
	    {"IO", "IOT"},
	    {"BN", "BRN"},
	    {"BG", "BGR"},
	    {"BF", "BFA"},
	    {"BI", "BDI"},
	    {"KH", "KHM"},
	    {"CM", "CMR"},
	    {"CA", "CAN"},
	    {"CV", "CPV"},
	    {"KY", "CYM"},
	    {"CF", "CAF"},
	    {"TD", "TCD"},
	    {"CL", "CHL"},
	    {"CN", "CHN"},
	    {"CX", "CXR"},
	    {"CC", "CCK"},
	    {"CO", "COL"},
	    {"KM", "COM"},
	    {"CG", "COG"},
	    {"CD", "COD"},
	    {"CK", "COK"},
	    {"CR", "CRI"},
	    {"CI", "CIV"},
	    {"HR", "HRV"},
	    {"CU", "CUB"},
	    {"CW", "CUW"},
	    {"CY", "CYP"},
	    {"CZ", "CZE"},
	    {"DK", "DNK"},
	    {"DJ", "DJI"},
	    {"DM", "DMA"},
	    {"DO", "DOM"},
	    {"EC", "ECU"},
	    {"EG", "EGY"},
	    {"SV", "SLV"},
	    {"GQ", "GNQ"},
	    {"ER", "ERI"},
	    {"EE", "EST"},
	    {"ET", "ETH"},
	    {"FK", "FLK"},
	    {"FO", "FRO"},
	    {"FJ", "FJI"},
	    {"FI", "FIN"},
	    {"FR", "FRA"},
	    {"GF", "GUF"},
	    {"PF", "PYF"},
	    {"TF", "ATF"},
	    {"GA", "GAB"},
	    {"GM", "GMB"},
	    {"GE", "GEO"},
	    {"DE", "DEU"},
	    {"GH", "GHA"},
	    {"GI", "GIB"},
	    {"GR", "GRC"},
	    {"GL", "GRL"},
	    {"GD", "GRD"},
	    {"GP", "GLP"},
	    {"GU", "GUM"},
	    {"GT", "GTM"},
	    {"GG", "GGY"},
	    {"GN", "GIN"},
	    {"GW", "GNB"},
	    {"GY", "GUY"},
	    {"HT", "HTI"},
	    {"HM", "HMD"},
	    {"VA", "VAT"},
	    {"HN", "HND"},
	    {"HK", "HKG"},
	    {"HU", "HUN"},
	    {"IS", "ISL"},
	    {"IN", "IND"},
	    {"ID", "IDN"},
	    {"IR", "IRN"},
	    {"IQ", "IRQ"},
	    {"IE", "IRL"},
	    {"IM", "IMN"},
	    {"IL", "ISR"},
	    {"IT", "ITA"},
	    {"JM", "JAM"},
	    {"JP", "JPN"},
	    {"JE", "JEY"},
	    {"JO", "JOR"},
	    {"KZ", "KAZ"},
	    {"KE", "KEN"},
	    {"KI", "KIR"},
	    {"KP", "PRK"},
	    {"KR", "KOR"},
	    {"KW", "KWT"},
	    {"KG", "KGZ"},
	    {"LA", "LAO"},
	    {"LV", "LVA"},
	    {"LB", "LBN"},
	    {"LS", "LSO"},
	    {"LR", "LBR"},
	    {"LY", "LBY"},
	    {"LI", "LIE"},
	    {"LT", "LTU"},
	    {"LU", "LUX"},
	    {"MO", "MAC"},
	    {"MK", "MKD"},
	    {"MG", "MDG"},
	    {"MW", "MWI"},
	    {"MY", "MYS"},
	    {"MV", "MDV"},
	    {"ML", "MLI"},
	    {"MT", "MLT"},
	    {"MH", "MHL"},
	    {"MQ", "MTQ"},
	    {"MR", "MRT"},
	    {"MU", "MUS"},
	    {"YT", "MYT"},
	    {"MX", "MEX"},
	    {"FM", "FSM"},
	    {"MD", "MDA"},
	    {"MC", "MCO"},
	    {"MN", "MNG"},
	    {"ME", "MNE"},
	    {"MS", "MSR"},
	    {"MA", "MAR"},
	    {"MZ", "MOZ"},
	    {"MM", "MMR"},
	    {"NA", "NAM"},
	    {"NR", "NRU"},
	    {"NP", "NPL"},
	    {"NL", "NLD"},
	    {"NC", "NCL"},
	    {"NZ", "NZL"},
	    {"NI", "NIC"},
	    {"NE", "NER"},
	    {"NG", "NGA"},
	    {"NU", "NIU"},
	    {"NF", "NFK"},
	    {"MP", "MNP"},
	    {"NO", "NOR"},
	    {"OM", "OMN"},
	    {"PK", "PAK"},
	    {"PW", "PLW"},
	    {"PS", "PSE"},
	    {"PA", "PAN"},
	    {"PG", "PNG"},
	    {"PY", "PRY"},
	    {"PE", "PER"},
	    {"PH", "PHL"},
	    {"PN", "PCN"},
	    {"PL", "POL"},
	    {"PT", "PRT"},
	    {"PR", "PRI"},
	    {"QA", "QAT"},
	    {"RE", "REU"},
	    {"RO", "ROU"},
	    {"RU", "RUS"},
	    {"RW", "RWA"},
	    {"BL", "BLM"},
	    {"SH", "SHN"},
	    {"KN", "KNA"},
	    {"LC", "LCA"},
	    {"MF", "MAF"},
	    {"PM", "SPM"},
	    {"VC", "VCT"},
	    {"WS", "WSM"},
	    {"SM", "SMR"},
	    {"ST", "STP"},
	    {"SA", "SAU"},
	    {"SN", "SEN"},
	    {"RS", "SRB"},
	    {"SC", "SYC"},
	    {"SL", "SLE"},
	    {"SG", "SGP"},
	    {"SX", "SXM"},
	    {"SK", "SVK"},
	    {"SI", "SVN"},
	    {"SB", "SLB"},
	    {"SO", "SOM"},
	    {"ZA", "ZAF"},
	    {"GS", "SGS"},
	    {"ES", "ESP"},
	    {"LK", "LKA"},
	    {"SD", "SDN"},
	    {"SR", "SUR"},
	    {"SJ", "SJM"},
	    {"SZ", "SWZ"},
	    {"SE", "SWE"},
	    {"CH", "CHE"},
	    {"SY", "SYR"},
	    {"TW", "TWN"},
	    {"TJ", "TJK"},
	    {"TZ", "TZA"},
	    {"TH", "THA"},
	    {"TL", "TLS"},
	    {"TG", "TGO"},
	    {"TK", "TKL"},
	    {"TO", "TON"},
	    {"TT", "TTO"},
	    {"TN", "TUN"},
	    {"TR", "TUR"},
	    {"TM", "TKM"},
	    {"TC", "TCA"},
	    {"TV", "TUV"},
	    {"UG", "UGA"},
	    {"UA", "UKR"},
	    {"AE", "ARE"},
	    {"GB", "GBR"},
	    {"US", "USA"},
	    {"UM", "UMI"},
	    {"UY", "URY"},
	    {"UZ", "UZB"},
	    {"VU", "VUT"},
	    {"VE", "VEN"},
	    {"VN", "VNM"},
	    {"VG", "VGB"},
	    {"VI", "VIR"},
	    {"WF", "WLF"},
	    {"EH", "ESH"},
	    {"YE", "YEM"},
	    {"ZM", "ZMB"},
	    {"ZW", "ZWE"},	
	};

	public static String get2LettersCountryCode(final String pCountryCode)
	{
		String cCountryCode2Letters = "";
		
		if (pCountryCode == null)
			cCountryCode2Letters = "";
		else
		{
			// Uppercases first, so "fra" matches "FRA" and gives "FR". A three-letter code not in
			// the table, and a string of any other length, is returned uppercased as it is; null
			// gives "".
			cCountryCode2Letters = pCountryCode.toUpperCase();
			
			if (cCountryCode2Letters.length() == 3)
			{
				final int cLen = mCountry23Letters.length;
				
				for (int i = 0; i < cLen; ++i)
				{
					if (cCountryCode2Letters.equals(mCountry23Letters[i][1]))
					{
						cCountryCode2Letters = mCountry23Letters[i][0];
						break;
					}
				}
			}
		}
		
		return cCountryCode2Letters;
	}

	public static long	getStartingOfToday()
	{
		// Starts from now and clears the time fields, giving local midnight of the current day; if
		// that fails, the current time is returned.
		long		cDateTimeAsLong = (new Date()).getTime();
		
		try
		{
			Calendar 	cCalendar = Calendar.getInstance();
			cCalendar.setTime(new Date(cDateTimeAsLong));
			
			cCalendar.set(Calendar.HOUR_OF_DAY, 0);
			cCalendar.set(Calendar.MINUTE, 0);
			cCalendar.set(Calendar.SECOND, 0);
			cCalendar.set(Calendar.MILLISECOND, 0);
			
			cDateTimeAsLong = cCalendar.getTime().getTime();
		}
		catch (Exception pException)
		{
		}
		return cDateTimeAsLong;
	}
	
	// Same local time pDays calendar days later, whatever the length of the days in between
	private static long addNearDays(long pDateTimeAsLong, int pDays)
	{
		// Calendar.add on DATE keeps the wall-clock time, so noon plus one day is noon the next
		// day even across a 23- or 25-hour day.
		final Calendar cCalendar = Calendar.getInstance();
		cCalendar.setTimeInMillis(pDateTimeAsLong);
		cCalendar.add(Calendar.DATE, pDays);
		return cCalendar.getTimeInMillis();
	}

	// Returns today, yesterday or tomorrow text for the date shifted by pDaysOffset, null for any other day
	public static String	getNearDay(String pTimeAsString, int pDaysOffset)
	{
		String	cReturnedDate = pTimeAsString;
		try
		{
			// Both values are local noon of their day, from getISO8601DateTimeAsLongForNearDay; a
			// null argument there stands for today.
			long 	cCurrentCalendarDateTime = getISO8601DateTimeAsLongForNearDay(null);
			// The offset is added as whole 24-hour blocks of milliseconds, so pDaysOffset 1 moves
			// the noon value 86,400,000 ms later.
			long 	cDateCalendarAsLong = getISO8601DateTimeAsLongForNearDay(pTimeAsString) + pDaysOffset * MILLISECONDS_PER_DAY;
			cReturnedDate = null;
		
			// Exact equality is needed, so only dates that land on noon of today, or on
			// addNearDays noon of yesterday or tomorrow, get a label; any other date leaves null.
			if (cCurrentCalendarDateTime == cDateCalendarAsLong)
				cReturnedDate = getText(R.string.T_DATE_TODAY);
			else if (addNearDays(cCurrentCalendarDateTime, -1) == cDateCalendarAsLong)
				cReturnedDate = getText(R.string.T_DATE_YESTERDAY);
			else if (addNearDays(cCurrentCalendarDateTime, 1) == cDateCalendarAsLong)
				cReturnedDate = getText(R.string.T_DATE_TOMORROW);
		}
		catch (Exception pException)
		{
			cReturnedDate = pTimeAsString;
		}
		
		return cReturnedDate;
	}

	/**
	 * Same today, yesterday and tomorrow check as getNearDay, but any other date falls back to the
	 * long locale date text instead of null; an exception returns the input.
	 */
	public static String	getNearDayFromISO8601Date(String pDateAsISO8601)
	{
		String	cReturnedDate = pDateAsISO8601;
		try
		{
			long 	cCurrentCalendarDate = getISO8601DateTimeAsLong_forNearDay(null);
			long 	cDateCalendarAsLong = getISO8601DateTimeAsLong_forNearDay(pDateAsISO8601);
			cReturnedDate = null;
		
			if (cCurrentCalendarDate == cDateCalendarAsLong)
				cReturnedDate = getText(R.string.T_DATE_TODAY);
			else if (addNearDays(cCurrentCalendarDate, -1) == cDateCalendarAsLong)
				cReturnedDate = getText(R.string.T_DATE_YESTERDAY);
			else if (addNearDays(cCurrentCalendarDate, 1) == cDateCalendarAsLong)
				cReturnedDate = getText(R.string.T_DATE_TOMORROW);
			else
				cReturnedDate = getISO8601DateLocale(pDateAsISO8601);
		}
		catch (Exception pException)
		{
			cReturnedDate = pDateAsISO8601;
		}
		
		return cReturnedDate;
	}
	
	public static String	getISO8601DateTimeLocale(long pDateTime)
	{
    	String	cDateTimeString = "";
    	try
    	{
			// Formats the timestamp in the local zone through Util and reuses the string overload,
			// so the result is "<long date> <local time>".
			cDateTimeString  = getISO8601DateTimeLocale(Util.getDateTimeISO8601(pDateTime));
    	}
    	catch (Exception pException)
    	{
    	}
    	return cDateTimeString;
	}
	
	public static String	getISO8601DateTimeLocale(String pDateTime)
	{
    	String	cDateTimeString = "";
    	try
    	{
			// Both halves parse the same string independently; if either half fails, that half is
			// "" but the space is still present.
			cDateTimeString  = getISO8601DateLocale(pDateTime) + " " + getISO8601TimeLocale(pDateTime);
    	}
    	catch (Exception pException)
    	{
    	}
    	return cDateTimeString;
	}

	
	public static String	convertDoubleToString(double pVerySmallNumberAsDouble, int pDecimalNumbersCount)
	{
		String	cReturnedNumber = "0";
		
		try
		{
			// The cast truncates toward zero, so for values between -1 and 0 the integer part is 0
			// and the minus sign has to be added by hand, e.g. -0.5 gives "-0.".
			long	cIntegerPart = (long)pVerySmallNumberAsDouble;
			cReturnedNumber = (pVerySmallNumberAsDouble < 0 && cIntegerPart == 0 ? "-" : "") + cIntegerPart;
			cReturnedNumber += ".";
			
			// The fraction is multiplied by 10 on each pass and never reduced, so each new digit
			// is the last digit of its integer part. For example, 0.000125 with 5 digits gives 0,
			// 0, 0, 1, then 12 and so 2, or "0.00012"; the digits are truncated, not rounded.
			double	cDecimal = pVerySmallNumberAsDouble - cIntegerPart;
			
			for (int i = 0; i < pDecimalNumbersCount; ++i)
			{
				cDecimal *= 10;
				// For a negative fraction, Long.toString gives a leading minus, but the last
				// character is still a digit, so -0.5 yields '5'.
				String cDecimalAsString = Long.toString((long)cDecimal);
				int cLen = cDecimalAsString.length();
				if (cLen > 0)
					cReturnedNumber += cDecimalAsString.charAt(cLen - 1);
				else
					cReturnedNumber += "0"; 
			}
		}
		catch (Exception pException)
		{
			cReturnedNumber = "0";
		}
		
		// Strips trailing zeros from the decimals, e.g. "10.00" becomes "10."; the loop stops at
		// the dot or any non-zero digit, so zeros in the integer part are kept.
		for (int i = cReturnedNumber.length() - 1 ; i >= 0; --i)
		{
			if (cReturnedNumber.charAt(i) != '0')
			{
				cReturnedNumber = cReturnedNumber.substring(0, i + 1);
				break;
			}
		}
		
		// Restores one decimal after stripping, so whole numbers come out as "3.0" and "10.0".
		if (cReturnedNumber.endsWith("."))
			cReturnedNumber += "0";
		
		return cReturnedNumber;
	}

	
	public static boolean	isNetworkConnectionAvailable()
	{
		final ConnectivityManager cConnec = (ConnectivityManager)MainActivity.mActivity.getSystemService(Context.CONNECTIVITY_SERVICE);
		// Checks every network the platform reports, not only the active one; only types named
		// WIFI or MOBILE count, so other types such as Ethernet return false.
		final NetworkInfo[]		  cNetworkInfo = cConnec.getAllNetworkInfo();
		
		boolean	cWifiConnected = false;
		boolean cDataConnected = false;
		for (NetworkInfo cNetworkInfoEntry : cNetworkInfo)
		{
			if (cNetworkInfoEntry.getTypeName().equalsIgnoreCase("WIFI") && cNetworkInfoEntry.isConnected())
				cWifiConnected = true;
			if (cNetworkInfoEntry.getTypeName().equalsIgnoreCase("MOBILE") && cNetworkInfoEntry.isConnected())
				cDataConnected = true;
		}
	    
	    if (cWifiConnected || cDataConnected)
	    	return true;
	    return false;
	}
	
	public static String prepareURL(final String pURL)
	{
		String 	cURL = pURL;
		
		// Appends a single '/' when missing, e.g. "host/api" becomes "host/api/"; null is returned
		// as null.
		if (cURL != null && cURL.endsWith("/") == false)
			cURL += "/";
		
		return cURL;
	}

	/**
	 * Consumes one token and returns true if it equals the expected separator. A different token
	 * throws with a message naming the missing one, and an exhausted tokenizer returns false, so
	 * the caller stops reading further fields.
	 */
	private static boolean	check(StringTokenizer pDateAsStringTokenizer, String pMandatoryToken) throws Exception
	{
		boolean	cIsOk = false;
		try
		{
			String	cToken = pDateAsStringTokenizer.nextToken();
			if (cToken.equals(pMandatoryToken) == false)
				throw new Exception("Missing [" + pMandatoryToken + "]");
			cIsOk = true;
		}
		catch(NoSuchElementException pException)
		{
		}
		
		return cIsOk;
	}
	
	public static long	getDateAsLong(String pDateAsString)
	{
		// The date is read at fixed positions 0-4, 5-7 and 8-10, while the hour, minute, second
		// and millisecond keep the current time of day from Calendar.getInstance; any failure
		// returns the current time.
		long			cReturnedDateTimeAsLong = (new Date()).getTime();
		try
		{
			final Calendar cCalendar = Calendar.getInstance();
			if ("yyyy-MM-dd".equals("yyyy-MM-dd"))
			{
				final String cYearString  = pDateAsString.substring(0, 4);
				final String cMonthString = pDateAsString.substring(5, 7);
				final String cDateString  = pDateAsString.substring(8, 10);
				
				cCalendar.set(Calendar.YEAR, Integer.parseInt(cYearString));
				cCalendar.set(Calendar.MONTH, Integer.parseInt(cMonthString) - 1);
				cCalendar.set(Calendar.DATE, Integer.parseInt(cDateString));
				cReturnedDateTimeAsLong = cCalendar.getTime().getTime();
			}
		}
		catch (Exception pException)
		{
			cReturnedDateTimeAsLong = (new Date()).getTime();
		}
		
		return cReturnedDateTimeAsLong;
	}
	
	public static long	getTimeAsLong(String pTimeAsString)
	{
		// Needs "HH:mm" at the start of the string. The result is today's date at that hour and
		// minute, with seconds and milliseconds taken from the current time; any failure returns
		// now.
		long			cReturnedTimeAsLong = (new Date()).getTime();
		try
		{
			Calendar 	cCalendar  = Calendar.getInstance();
			String 		cHoursString   = pTimeAsString.substring(0, 2);
			String 		cMinutesString = pTimeAsString.substring(3, 5);
			
			cCalendar.set(Calendar.HOUR_OF_DAY, Integer.parseInt(cHoursString));
			cCalendar.set(Calendar.MINUTE, Integer.parseInt(cMinutesString));
			cReturnedTimeAsLong = cCalendar.getTimeInMillis();
		}
		catch (Exception pException)
		{
			cReturnedTimeAsLong = (new Date()).getTime();
		}
		
		return cReturnedTimeAsLong;
	}
	
	// Parses yyyy-MM-ddTHH:mm[:ss[.millisec]][Z|+xx:yy|-xx:yy] into a UTC calendar,
	// only the first 3 digits of the fraction are kept as milliseconds
	private static Calendar getCalendar(String pDateAsString) throws Exception
	{
		// The returnDelims flag makes each separator its own token, so check() can verify "-", "T"
		// and ":" in turn and the offset sign can be read as "+" or "-".
		StringTokenizer cDateAsStringTokenizer = new StringTokenizer(pDateAsString, "-T:.+Z", true);
		
		// The calendar is in UTC and cleared, so any field not parsed below stays zero; an empty
		// string returns the start of the epoch.
		Calendar		cCalendar = new GregorianCalendar(TimeZone.getTimeZone("UTC"));
		cCalendar.clear();
		try
		{
			if (cDateAsStringTokenizer.hasMoreTokens())
			{
				cCalendar.set(Calendar.YEAR, Integer.parseInt(cDateAsStringTokenizer.nextToken()));
				if (check(cDateAsStringTokenizer, "-") && cDateAsStringTokenizer.hasMoreTokens())
				{
					cCalendar.set(Calendar.MONTH, Integer.parseInt(cDateAsStringTokenizer.nextToken()) - 1);
					if (check(cDateAsStringTokenizer, "-") && cDateAsStringTokenizer.hasMoreTokens())
					{
						cCalendar.set(Calendar.DATE, Integer.parseInt(cDateAsStringTokenizer.nextToken()));
						// A date-only string runs out of tokens here, so check returns false and
						// the else branch sets midnight.
						if (check(cDateAsStringTokenizer, "T") && cDateAsStringTokenizer.hasMoreTokens())
						{
							cCalendar.set(Calendar.HOUR_OF_DAY, Integer.parseInt(cDateAsStringTokenizer.nextToken()));
							if (check(cDateAsStringTokenizer, ":") && cDateAsStringTokenizer.hasMoreTokens())
							{
								cCalendar.set(Calendar.MINUTE, Integer.parseInt(cDateAsStringTokenizer.nextToken()));
								
								if (cDateAsStringTokenizer.hasMoreTokens())
								{
									String cNextToken = cDateAsStringTokenizer.nextToken();
									if (cNextToken.equals(":"))
									{
										if (cDateAsStringTokenizer.hasMoreTokens() == false)
											throw new Exception("No secondes specified");
										cCalendar.set(Calendar.SECOND, Integer.parseInt(cDateAsStringTokenizer.nextToken()));
									
										if (cDateAsStringTokenizer.hasMoreTokens() == false)
											return cCalendar;	// seconds resolution, ok
										cNextToken = cDateAsStringTokenizer.nextToken();
										
										if (cNextToken.equals("."))
										{
											cNextToken = cDateAsStringTokenizer.nextToken();
											// Right-pads the fraction to three digits, then keeps
											// only the first three, so "5" gives 500 ms and
											// "123456" gives 123 ms.
											while (cNextToken.length() < 3)	// Add 0 if it's less than 3 digits
												cNextToken += "0";
											cCalendar.set(Calendar.MILLISECOND, Integer.parseInt(cNextToken.substring(0, 3)));
											
											if (cDateAsStringTokenizer.hasMoreTokens() == false)
												return cCalendar;	// Millisecs resolution, exact
											cNextToken = cDateAsStringTokenizer.nextToken();
										}
										else	// Ms not specified, but seconds only
											cCalendar.set(Calendar.MILLISECOND, 0);
									}
									else
									{
										// The token after the minutes was not ":", so seconds are
										// zero and the same token is examined below as the zone
										// marker.
										cCalendar.set(Calendar.SECOND, 0);
										cCalendar.set(Calendar.MILLISECOND, 0);
									}
									
									if (cNextToken.equals("Z"))
									{
										// No offset to apply
									}
									else if (cNextToken.equals("+") || cNextToken.equals("-"))
									{
										// A '+' offset adds its hours and minutes to the parsed
										// fields and '-' subtracts them, e.g. 10:00 with "+02:00"
										// becomes 12:00 UTC and with "-01:30" becomes 08:30.
										boolean	cPos = (cNextToken.equals("+"));
										int	cHour, cMin;
										
										if (cDateAsStringTokenizer.hasMoreTokens() == false)
											throw new Exception("Missing hour field");
										cHour = Integer.parseInt(cDateAsStringTokenizer.nextToken());
										if (check(cDateAsStringTokenizer, ":") == false || cDateAsStringTokenizer.hasMoreTokens() == false)
											throw new Exception("Missing minute field");
										cMin= Integer.parseInt(cDateAsStringTokenizer.nextToken());
										
										if (cPos)
										{
											cCalendar.add(Calendar.HOUR, cHour);
											cCalendar.add(Calendar.MINUTE, cMin);
										}
										else
										{
											cCalendar.add(Calendar.HOUR, -cHour);
											cCalendar.add(Calendar.MINUTE, -cMin);
										}
									}
									else
										throw new Exception("only Z, + or - allowed");
								}
							}
							else
							{
								cCalendar.set(Calendar.MINUTE, 0);
								cCalendar.set(Calendar.SECOND, 0);
								cCalendar.set(Calendar.MILLISECOND, 0);
							}
						}
						else
						{
							cCalendar.set(Calendar.HOUR_OF_DAY, 0);
							cCalendar.set(Calendar.MINUTE, 0);
							cCalendar.set(Calendar.SECOND, 0);
							cCalendar.set(Calendar.MILLISECOND, 0);
						}
					}
				}
			}
	
			return cCalendar;
		}
		catch (NumberFormatException pException)
		{
			// Number errors are rethrown as a plain Exception whose message quotes the failing
			// text, so callers see a single exception type.
			throw new Exception ("[" + pException.getMessage() + "] is not an integer");
		}
	}

	public static void toastNotAvailableYet()
	{
		// Posted to the UI thread because a toast must be shown there; this can be called from any
		// thread.
		MainActivity.mActivity.runOnUiThread(new Runnable()
		{
			public void run()
			{
				Toast.makeText(MainActivity.mActivity, "Not available yet!!!", Toast.LENGTH_LONG).show();
			}
        });
	}
	
	public static void toastNotForThisSprint()
	{
		MainActivity.mActivity.runOnUiThread(new Runnable()
		{
			public void run()
			{
				Toast.makeText(MainActivity.mActivity, "Not for this sprint!!!", Toast.LENGTH_LONG).show();
			}
        });
	}

	public static String	formatNumberWithSuffix(int pValue)
	{
    	final StringBuffer cNumberWithSuffix = new StringBuffer(Integer.toString(pValue));

    	final int cLen = cNumberWithSuffix.length();
    	// The suffix depends on the last digit, except that 11 to 13 in the last two digits get TH,
    	// and only positive values get one. 22 gets the ND text; 0 and negatives get none.
    	if (cLen > 0 && pValue > 0)
    	{
        	// The tens test uses the value, not the string, e.g. 111 gives TH and 121 gives ST,
        	// while 2 and 22 both take the last digit 2 and get ND.
        	final int cLastDigit = (pValue % 100 >= 11 && pValue % 100 <= 13) ? 0 : Integer.parseInt("" + cNumberWithSuffix.charAt(cLen - 1));
        	switch (cLastDigit)
        	{
        		case 1:
        			cNumberWithSuffix.append(getText(R.string.T_NUMBER_SUFFIX_ST));
        			break;
        		case 2:
        			cNumberWithSuffix.append(getText(R.string.T_NUMBER_SUFFIX_ND));
        			break;
        		case 3:
        			cNumberWithSuffix.append(getText(R.string.T_NUMBER_SUFFIX_RD));
        			break;
        		default:
        			cNumberWithSuffix.append(getText(R.string.T_NUMBER_SUFFIX_TH));
        			break;
        	}
    	}

    	return cNumberWithSuffix.toString();
	}
	
	/**
	 * Same computation as getISO8601DateTimeAsLong_forNearDay: local noon of the day read at fixed
	 * positions, today for null, and the current time on failure. getNearDay depends on this
	 * version.
	 */
	public static long	getISO8601DateTimeAsLongForNearDay(String pISO8601DateTime)
	{
		long			cReturnedDateTimeAsLong = (new Date()).getTime();
		
		String 		cNearDateAsString = null;
		if (pISO8601DateTime == null) 
			cNearDateAsString = getDateAsString((new Date()).getTime());	// Set near dates to today
		else
			cNearDateAsString = Util.dateFromISO8601ToOnlyDate(pISO8601DateTime);
		
		try
		{
			Calendar 	cCalendar  = Calendar.getInstance();
			cCalendar.set(Calendar.YEAR, Integer.parseInt(cNearDateAsString.substring(0, 4)));
			cCalendar.set(Calendar.MONTH, Integer.parseInt(cNearDateAsString.substring(5, 7)) - 1);
			cCalendar.set(Calendar.DATE, Integer.parseInt(cNearDateAsString.substring(8, 10)));
			cCalendar.set(Calendar.HOUR_OF_DAY, 12);
			cCalendar.set(Calendar.MINUTE, 0);
			cCalendar.set(Calendar.SECOND, 0);
			cCalendar.set(Calendar.MILLISECOND, 0);
			cReturnedDateTimeAsLong = cCalendar.getTime().getTime();
		}
		catch (Exception cException)
		{
			cReturnedDateTimeAsLong = (new Date()).getTime();
		}
		
		return cReturnedDateTimeAsLong;
	}
	
	public static String	getDateAsString(long pDateAsLong)
	{
		// Formats in the local zone; the near-day helpers use this string as "today" and slice it
		// at positions 0-4, 5-7 and 8-10.
		SimpleDateFormat ft = new SimpleDateFormat("yyyy-MM-dd");
		return ft.format(new Date(pDateAsLong));
	}

	/**
	 * Keeps the local date of pDateAsLong and replaces the time with pHourOfDay:pMinute:00.000.
	 * The default calendar is lenient, so out-of-range values roll over, e.g. minute 90 moves to
	 * the next hour plus 30.
	 */
	public static long	prepareDateTime(long pDateAsLong, int pHourOfDay, int pMinute)
	{
		try
		{
			Calendar 	cCalendar = Calendar.getInstance();
			cCalendar.setTime(new Date(pDateAsLong));
			cCalendar.set(Calendar.MILLISECOND, 0);
			cCalendar.set(Calendar.SECOND, 0);
			cCalendar.set(Calendar.MINUTE, pMinute);
			cCalendar.set(Calendar.HOUR_OF_DAY, pHourOfDay);
			pDateAsLong = cCalendar.getTime().getTime();
		}
		catch (Exception pException)
		{
		}
		
		return pDateAsLong;
	}

    /**
     * Reads the bounds once and reuses them both for the sample size and for the resize check. It
     * decodes with sampling, scales to fit 1024x1024 when the original exceeds it, compresses as
     * JPEG at quality 50 and Base64-encodes the bytes. Any exception, including a null bitmap,
     * gives "".
     */
    public static String	encodeBitmapForServer(final Uri pImageUri)
	{
		String cEncodedImage = "";
		
		try 
		{
			final int cRequestedWidth  = 1024;
			final int cRequestedHeight = 1024;
			BitmapFactory.Options cBitmapOptions = loadBitmapInfo(pImageUri);
			Bitmap		cBitmap = loadBitmap(pImageUri, cRequestedWidth, cRequestedHeight, cBitmapOptions);
		
			if (shouldResizeBitmapForServer(cBitmapOptions))
			{
				Bitmap cResizedBitmap = resizeBitmapForServer(cBitmap);
				// The unscaled bitmap is recycled right after scaling to free its pixel memory; it
				// must not be used after this.
				cBitmap.recycle();
				cBitmap = cResizedBitmap;
			}

			final ByteArrayOutputStream  cByteArrayOutputStream = new ByteArrayOutputStream();
			cBitmap.compress(Bitmap.CompressFormat.JPEG, 50, cByteArrayOutputStream);
			final byte[] cByteArray	= cByteArrayOutputStream.toByteArray();
			final byte[] cByteArrayEncoded = Base64.encode(cByteArray, 0);
			cEncodedImage = new String(cByteArrayEncoded);
		}
		catch (Exception cException) 
		{
			System.out.println("big error, can not encode image");
			cEncodedImage = "";
		}
		
		return cEncodedImage ;
	}
	  
	private static Bitmap resizeBitmapForServer(final Bitmap pBitmap)
	{
		// The smaller ratio marks the side that limits the fit. That side becomes 1024 and the
		// other keeps the aspect ratio, e.g. 2000x1500 gives ratios 0.512 and 0.683, so 1024x768.
		final float cWidthRatio = 1024f/pBitmap.getWidth() ; 
		final float cHeightRatio = 1024f/pBitmap.getHeight() ;

		int cImageWidth, cImageHeight;
		if (cWidthRatio < cHeightRatio)
		{
			cImageWidth = 1024;
			cImageHeight = (int)(cWidthRatio * pBitmap.getHeight());
		}
		else
		{
			cImageWidth = (int)(cHeightRatio * pBitmap.getWidth());
			cImageHeight = 1024;
		}
		
		return Bitmap.createScaledBitmap(pBitmap, cImageWidth, cImageHeight, true);
	}
	
	private static Boolean shouldResizeBitmapForServer(final BitmapFactory.Options pBitmapOptions)
	{
		// Tests the original bounds, not the decoded size. A 2000x1500 image decodes at full size,
		// because its sample size is 1, and is then scaled here.
		return (pBitmapOptions.outWidth > 1024 || pBitmapOptions.outHeight > 1024);
	}

	public static void openTakePhotoDialog(final Uri pPhotoNewUri, int pActivityResult)
	{
		// Nothing starts when the Uri is null; otherwise the camera writes the photo to that Uri
		// and the result code comes back to MainActivity.
		final Intent 	cTakePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (pPhotoNewUri != null)
        {
            cTakePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, pPhotoNewUri);
            MainActivity.mActivity.startActivityForResult(cTakePictureIntent, pActivityResult);
        }
	}

	public static void openChoosePhotoDialog(final int pActivityResult)
	{
		// Opens the picker on the shared external image collection; the chosen image's Uri is
		// delivered with the given request code.
		final Intent 	cChoosePictureIntent = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
		MainActivity.mActivity.startActivityForResult(cChoosePictureIntent, pActivityResult);
	}
	
	public static void	openViewPicture(String pImageUri, int pActivityResult)
	{
        final Intent 	cViewPictureIntent  = new Intent();
        cViewPictureIntent.setAction(Intent.ACTION_VIEW);
        cViewPictureIntent.setDataAndType(Uri.parse(pImageUri), "image/*");
        MainActivity.mActivity.startActivityForResult(cViewPictureIntent, pActivityResult);
	}
	
	public static void	openBrowser(String pUrlToOpen)
	{
	}
	
	public static void	openCamera()
	{
	}
	
	public static void openGoogleMaps(final boolean pUseMapsWithDirections, final String pDestinationLatitude, final String pDestinationLongitude, final String pAddressAsText) 
	{
		// Runs on the UI thread. Coordinates are used only when both are non-empty; otherwise the
		// address text is URL-encoded into the query. Directions use the destination parameter and
		// plain mode the search parameter of a maps web address. Any exception, including a null
		// string, is swallowed.
		MainActivity.mActivity.runOnUiThread(new Runnable()
		{
			public void run()
			{
				try
				{
					Intent cIntent = null;
					
					if (pUseMapsWithDirections)
					{
						Uri cUri = (pDestinationLatitude.length() > 0 && pDestinationLongitude.length() > 0) ? Uri.parse("http://maps.google.com/maps?daddr=" + pDestinationLatitude + "," + pDestinationLongitude) :
							Uri.parse("http://maps.google.com/maps?daddr=" + Uri.encode(pAddressAsText));
						cIntent = new Intent(Intent.ACTION_VIEW, cUri);
					}
					else
					{
						Uri cUri = (pDestinationLatitude.length() > 0 && pDestinationLongitude.length() > 0) ? Uri.parse("http://maps.google.com/maps?q=" + pDestinationLatitude + "," + pDestinationLongitude) :
							Uri.parse("http://maps.google.com/maps?q=" + Uri.encode(pAddressAsText));
						cIntent = new Intent(Intent.ACTION_VIEW, cUri);
					}
					
			    	MainActivity.mActivity.startActivity(cIntent);
	            }
	            catch (Exception pException)
	            {
	            }
			}
        });
    }
}
