/*
 * Builds one expense line row from SuperExpenseLineData: the background is colored by compliance,
 * followed by the expense type name, the localized date and the reported amount with its currency.
 * createItem must run first, because until then getView returns null.
 */
package com.albenex.mobility.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.albenex.mobility.MainActivity;
import com.albenex.mobility.R;
import com.albenex.mobility.UtilAndroid;
import com.albenex.mobility.common.Util;
import com.albenex.mobility.data.SuperExpenseLineData;

public final class UISuperExpenseLine
{
   private  View   mMainLayout;
   private  SuperExpenseLineData mData;

   public UISuperExpenseLine(ViewGroup.LayoutParams params, SuperExpenseLineData data)
   {
      mData = data;
   }

   public void createItem()
   {
      mMainLayout = LayoutInflater.from(MainActivity.mActivity).inflate(R.layout.ui_super_expense_line, null);

      String text;
      if(mData.mIsCompliant)
      {
         mMainLayout.setBackgroundColor(UtilAndroid.getColor(R.color.color_super_expense_line_compliant_yes));
      }
      else
      {
         mMainLayout.setBackgroundColor(UtilAndroid.getColor(R.color.color_super_expense_line_compliant_no));
      }

      TextView tvExpenseType = (TextView)mMainLayout.findViewById(R.id.tv_expense_type);
      tvExpenseType.setText(mData.mExpenseType.mName);
      TextView tvDate = (TextView)mMainLayout.findViewById(R.id.tv_date);
      tvDate.setText(UtilAndroid.getISO8601DateLocale(mData.mDate));
      TextView tvPrice = (TextView)mMainLayout.findViewById(R.id.tv_price);

      // The dash is overwritten right away by the formatted reported amount and its currency code,
      // separated by a space.
      tvPrice.setText("-");
      
      text = Util.formatDoubleNumbers(mData.mPriceCompanyReported.mAmount) + " " + mData.mPriceCompanyReported.mCurrencyCode;
      tvPrice.setText(text);

   }

   public View getView()
   {
      return mMainLayout;
   }

   public void onDestroy()
   {
   }
}
