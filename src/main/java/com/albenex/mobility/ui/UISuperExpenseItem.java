/*
 * Shows one expense from SuperExpenseDetailData as a supervision row, or as the top item of a
 * detail screen. createView inflates the layout and fills in the name, payee, authorized amount
 * and reported amount, with colors set by compliance. Only the list variant also wires up the
 * checkbox, the key tag, the delayed click that opens ScreenSupervisionDetails and the status
 * icon. Status changes arrive through setUIStatus, which stores the code in the data and runs
 * checkStatus. checkStatus acts only when the code differs from the last one applied, and before
 * createView runs, getView returns null.
 */
package com.albenex.mobility.ui;

import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.albenex.mobility.MainActivity;
import com.albenex.mobility.R;
import com.albenex.mobility.UtilAndroid;
import com.albenex.mobility.common.Util;
import com.albenex.mobility.data.SuperExpenseDetailData;
import com.albenex.mobility.screens.ScreenData;
import com.albenex.mobility.screens.ScreenSupervision;
import com.albenex.mobility.screens.ScreenSupervisionDetails;
import com.albenex.mobility.work.SuperItemBase;

public final class UISuperExpenseItem extends SuperItemBase
{
   boolean mIsDetail;
   private  CheckBox           mCheckBox;
   private  View               mView;
   ScreenSupervision        mParent;
   int                         mKey;
   public  SuperExpenseDetailData   mData;
   ImageView                   mStatusIcon;
   /**
    * Last status code applied to the icon and checkbox. -1 matches none of the codes 0 to 4, so
    * the first checkStatus after construction or createView always acts.
    */
   int mOldStatus;    
   /**
    * Recomputed from mUIStatus right before the details screen opens, then passed to
    * ScreenSupervisionDetails.
    */
   boolean mDetailsHasButtons;

   public UISuperExpenseItem(ScreenSupervision parent, boolean visibility, SuperExpenseDetailData data, int key, boolean isDetail)
   {
      super(1);
      mParent = parent;
      mData = data;
      mKey = key;
      mIsDetail = isDetail;

      mOldStatus = -1;
   }
   
   private void setListener()
   {
      mView.setOnClickListener(new View.OnClickListener()
      {
         public void onClick(View v)
         {
            // The details screen opens 200 ms after the click, on the handler of the thread that
            // ran the click. The tag is read at click time, but the buttons decision uses the
            // status as it is when the delay ends.
            Handler h = new Handler();
            final ScreenData screenData = (ScreenData)v.getTag();
            h.postDelayed(new Runnable()
            {
               public void run()
               {
                  checkIfDetailsHasButtons();
                  new ScreenSupervisionDetails(mDetailsHasButtons, mParent, screenData);
               }
            }, 200);
         }
      });
   }

   private void setTag()
   {
      // The click listener reads this tag back, so the key reaches ScreenSupervisionDetails in
      // mDataInt2.
      ScreenData tag = new ScreenData(1);
      tag.mDataInt2 = mKey;
      mView.setTag(tag);
   }

   private void updateCheckBox()
   {
      mCheckBox = (CheckBox) mView.findViewById(R.id.sei_check);
      // mState is 0 while the box is checked and 1 while unchecked, and the listener keeps it in
      // step with every later change, including changes made by setCheckStatus.
      mCheckBox.setChecked(mState == 0);
      mCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
      {
         public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
         {
            mState = (isChecked) ? 0 : 1;
         }
      });
   }
   
   private void updateContent()
   {
      // Non-compliant items get a distinct background, and the payee and authorized texts below
      // use the name color instead of their own colors.
      if(mData.mIsCompliant == false)
      {
         mView.setBackgroundResource(R.drawable.supervision_item_style_non_compliant);
      }
      else
      {
         mView.setBackgroundResource(R.drawable.supervision_item_style);
      }

      String text;
      TextView name = (TextView) mView.findViewById(R.id.sei_name);
      name.setText(mData.mName);
      
      TextView payee = (TextView) mView.findViewById(R.id.sei_payee);
      if(mData.mIsCompliant == false)
      {
         payee.setTextColor(UtilAndroid.getColor(R.color.color_super_expense_name));
      }
      else
      {
         payee.setTextColor(UtilAndroid.getColor(R.color.color_super_expense_user));
      }
      
      text=mData.mPayee.mName;
      payee.setText(text);
      // The authorized text is the localized label, a colon, the formatted company-authorized
      // amount and its currency code, all inside parentheses.
      text="(" +UtilAndroid.getText(R.string.T_SUPER_EXPENSE_AUTHORIZED)+": ";
      text += Util.formatDoubleNumbers(mData.mPriceCompanyAuthorized.mAmount)+" ";
      text += mData.mPriceCompanyAuthorized.mCurrencyCode + ")";
      
      TextView authorized = (TextView) mView.findViewById(R.id.sei_authorized);
      if(mData.mIsCompliant == false)
      {
         authorized.setTextColor(UtilAndroid.getColor(R.color.color_super_expense_name));
      }
      else
      {
         authorized.setTextColor(UtilAndroid.getColor(R.color.color_super_expense_authorized));
      }
      authorized.setText(text);

      // The reported price is the amount, a space and the currency code, always in the reported
      // color whatever the compliance.
      text=Util.formatDoubleNumbers(mData.mPriceCompanyReported.mAmount)+" ";
      text += mData.mPriceCompanyReported.mCurrencyCode;
      TextView price = (TextView) mView.findViewById(R.id.sei_price);
      price.setTextColor(UtilAndroid.getColor(R.color.color_super_expense_reported));
      price.setText(text);
   }
   
   /**
    * Only codes 1, 3 and 4 give a details screen without buttons; 0, 2 and any other value keep
    * the true set first.
    */
   public void checkIfDetailsHasButtons()
   {
      mDetailsHasButtons = true;

      switch(mData.mUIStatus)
      {
         case 0:
         {
            mDetailsHasButtons = true;
            break;
         }
         case 1:
         {
            mDetailsHasButtons = false;
            break;
         }
         case 2:
         {
            mDetailsHasButtons = true;
            break;
         }
         case 3:
         {
            mDetailsHasButtons = false;
            break;
         }
         case 4:
         {
            mDetailsHasButtons = false;
            break;
         }
      }
   }

   public void checkStatus()
   {
      // Skipping an unchanged code stops a running animation from being restarted on every
      // invalidate.
      if(mData.mUIStatus != mOldStatus)
      {
         final UIIntValue animationId = new UIIntValue();
         animationId.mValue = -1;

         // Codes 1, 3 and 4 hide and disable the checkbox, while 0 and 2 show and enable it. Every
         // case also unchecks it, because setCheckStatus checks the box only for state 1. Code 0
         // plays no animation, and an unknown code changes nothing here but is still recorded in
         // mOldStatus.
         switch(mData.mUIStatus)
         {
            case 1:
            {
               animationId.mValue = R.anim.super_item_loading;
               setCheckStatus(0 ,false);
               break;
            }
            case 0:
            {
               setCheckStatus(0 ,true);
               break;
            }
            case 2:
            {
               animationId.mValue = R.anim.super_item_error;
               setCheckStatus(0 ,true);
               break;
            }
            case 3:
            {
               animationId.mValue = R.anim.super_item_approved;
               setCheckStatus(0 ,false);
               break;
            }
            case 4:
            {
               animationId.mValue = R.anim.super_item_rejected;
               setCheckStatus(0 ,false);
               break;
            }

            default:
               break;
         }

         // The animation is posted rather than started inline, so it begins on a later pass of
         // this thread's message loop. The cast requires the background set from the animation
         // resource to be an AnimationDrawable.
         if(animationId.mValue != -1)
         {
            Handler h = new Handler();
            h.post(new Runnable()
            {
               public void run()
               {
                  mStatusIcon.setBackgroundResource(animationId.mValue);
                  AnimationDrawable expenseDraw = (AnimationDrawable) mStatusIcon.getBackground();
                  expenseDraw.start();
               }
            });
         }
         mOldStatus = mData.mUIStatus;
      }
   }
   
   public void createView(boolean isDetail)
   {
      mIsDetail = isDetail;
      // Detail mode uses the plain layout. List mode uses the layout with the checkbox and zeroes
      // only the left padding of ll_sei.
      if(mIsDetail)
      {
         mView = LayoutInflater.from(MainActivity.mActivity).inflate(R.layout.ui_super_expense_item, null);
      }
      else
      {
         mView = LayoutInflater.from(MainActivity.mActivity).inflate(R.layout.ui_super_expense_item_with_check, null);
         View llMain = mView.findViewById(R.id.ll_sei);
         llMain.setPadding(0, llMain.getPaddingTop(), llMain.getPaddingRight(), llMain.getPaddingBottom());
      }

      mStatusIcon = (ImageView) mView.findViewById(R.id.ui_status);
      // Reset so that checkStatus reapplies the current status to the newly inflated icon.
      mOldStatus = -1;
      updateContent();
      // Detail items get no checkbox, tag, click handler or status icon update when they are
      // created.
      if(mIsDetail == false)
      {
         updateCheckBox();
         setTag();
         setListener();
         checkStatus();
      }
   }
   
   public int getKey()
   {
      return mKey;
   }
   
   public View getView()
   {
      return mView;
   }

   public void invalidate()
   {
      // Does nothing when no data is attached; otherwise it reapplies the status only if the
      // status changed.
      if(mData != null)
      {
         checkStatus();
      }
   }

   public void onDestroy()
   {
   }

   public void setCheckStatus(int itemState, boolean enabled)
   {
      // Does nothing until updateCheckBox has run, so items created in detail mode ignore it.
      if(mCheckBox != null)
      {
         // -1 keeps the current check state
         if(itemState != -1)
         {
            // Only state 1 checks the box; 0, and any other value except -1, unchecks it.
            mCheckBox.setChecked(itemState == 1);
         }
         mCheckBox.setEnabled(enabled);
         // INVISIBLE rather than GONE keeps the row's layout the same whether or not the box
         // shows.
         mCheckBox.setVisibility(enabled == true ? View.VISIBLE : View.INVISIBLE);
      }
   }

   public void setUIStatus(int mUIStatus)
   {
      // The code is written into the data object itself, so checkIfDetailsHasButtons reads it
      // later too.
      mData.mUIStatus = mUIStatus;
      invalidate();
   }
}
