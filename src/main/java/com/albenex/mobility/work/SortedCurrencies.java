/*
 * Builds sorted currency lists for a picker from UserDataInfo's code and name arrays, or a single
 * euro entry when either array is null. mSortedCurrencies holds display entries in "CODE - Name"
 * form and is used for the lookups, while mSortedCurrenciesCode holds the codes sorted separately.
 * Because the two arrays are sorted independently, the same index need not refer to the same
 * currency in both.
 */
package com.albenex.mobility.work;

import com.albenex.mobility.data.UserDataInfo;

import java.util.Arrays;

public class SortedCurrencies
{
  public  String[] mSortedCurrencies;
  public  String[] mSortedCurrenciesCode;
  public static final  String SEPARATOR      = " - ";



  /**
   * Both arrays are sized from the names array and read codes at the same index, so the code and
   * name arrays must have equal length.
   */
  public SortedCurrencies()
  {
    // copy
    if (UserDataInfo.mCurrenciesName != null && UserDataInfo.mCurrenciesCode != null)
    {
      mSortedCurrencies = new String[UserDataInfo.mCurrenciesName.length];

      for (int i = 0; i < UserDataInfo.mCurrenciesName.length; i++)
      {
        mSortedCurrencies[i]  = UserDataInfo.mCurrenciesCode[i];
        mSortedCurrencies[i] += SEPARATOR;
        mSortedCurrencies[i] += UserDataInfo.mCurrenciesName[i];
      }

      // sort
      Arrays.sort(mSortedCurrencies);


      // also save just the codes
      mSortedCurrenciesCode = new String[UserDataInfo.mCurrenciesName.length];

      for (int i = 0; i < UserDataInfo.mCurrenciesName.length; i++)
      {
        mSortedCurrenciesCode[i]  = UserDataInfo.mCurrenciesCode[i];
      }


      // sort
      Arrays.sort(mSortedCurrenciesCode);
    }

    else
    {
      // no currencies available, fall back to euro
      mSortedCurrencies = new String[1];
      mSortedCurrencies[0] = "EUR" + SEPARATOR + "Euro";

      // also save just the codes
      mSortedCurrenciesCode = new String[1];
      mSortedCurrenciesCode[0] = "EUR";
    }
  }



  /**
   * Returns the text before the first space, which is the code of the entry at idx; a negative idx
   * returns null. Example: "EUR - Euro" gives "EUR".
   */
  public String getCurrencyCode(int idx)
  {
    if (idx >= 0)
    {
      int i = mSortedCurrencies[idx].indexOf(" ");
      if (i != -1)
        return mSortedCurrencies[idx].substring(0, i);
    }
    return null;

  }


  /**
   * Matches by prefix, searching from the end of the list, and returns the text after the
   * separator; returns an empty string when no entry starts with code.
   */
  public String getCurrencyName(String code)
  {
    String s = "";

    for (int i = mSortedCurrencies.length - 1; i >= 0; i--)
    {
      if (mSortedCurrencies[i].startsWith(code))
      {
        int iCurrencyCode = mSortedCurrencies[i].indexOf(SEPARATOR);
        if (iCurrencyCode != -1)
        {
          s =  mSortedCurrencies[i].substring(iCurrencyCode + SEPARATOR.length());
        }
        return s;
      }
    }

    return s;
  }



  /**
   * Returns the position of the last entry that begins with code, for selecting it in the picker,
   * or -1 when none does.
   */
  public int getCurrencySpinnerIndex(String code)
  {
    for (int i = mSortedCurrencies.length - 1; i >= 0; i--)
    {
      if (mSortedCurrencies[i].startsWith(code))
      {
        return i;
      }
    }

    return -1;
  }

}
