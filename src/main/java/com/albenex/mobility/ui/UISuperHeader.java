/*
 * Section header item whose title depends on the type: 0 for trips, 1 for expenses, 2 for cash
 * advances, and T_UNKOWN for anything else. The view comes from a UIInfoHeader built once in the
 * constructor, so the other overrides do nothing.
 */
package com.albenex.mobility.ui;

import android.view.View;

import com.albenex.mobility.R;
import com.albenex.mobility.UtilAndroid;
import com.albenex.mobility.work.SuperItemBase;

public class UISuperHeader extends SuperItemBase
{
   private View mView;

   public UISuperHeader(int type)
   {
      super(2);

      mItemType = type;
      int id = R.string.T_UNKOWN;
      switch(mItemType)
      {
         case 0:
         {
            id = R.string.T_SUPER_ITEM_TRIPS;
            break;
         }
         case 1:
         {
            id = R.string.T_SUPER_ITEM_EXPENSE;
            break;
         }
         case 2:
         {
            id = R.string.T_SUPER_ITEM_CASH_ADVANCES;
            break;
         }
      }
      mView = new UIInfoHeader(UtilAndroid.getText(id), 10).getView();
   }

   public void createView(boolean visibility)
   {
   }
   
   public View getView()
   {
      return mView;
   }

   public void setCheckStatus(int itemState, boolean enabled)
   {
   }

   public void setUIStatus(int mUIStatus)
   {
   }
}
