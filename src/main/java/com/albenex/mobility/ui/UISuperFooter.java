/*
 * Footer row for a supervision section, showing a count followed by a singular or plural label for
 * trips, expenses or cash advances. The view is built and filled in the constructor, so
 * createView, setCheckStatus and setUIStatus have nothing to do. setChangeListener makes the text
 * clickable: a press shows the focused color for 200 ms, then restores white and calls pressFooter
 * on the given parent. setNumber can be called again to refresh the count.
 */
package com.albenex.mobility.ui;

import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.albenex.mobility.FontCustom;
import com.albenex.mobility.MainActivity;
import com.albenex.mobility.R;
import com.albenex.mobility.UtilAndroid;
import com.albenex.mobility.work.IPressFooter;
import com.albenex.mobility.work.SuperItemBase;

public class UISuperFooter extends SuperItemBase
{
   private  View  mView;
   private  TextView mText;

   public UISuperFooter(int number, int type)
   {
      super(3);
      mItemType = type;
      mView = LayoutInflater.from(MainActivity.mActivity).inflate(R.layout.ui_super_footer, null);
      mView.setPadding(5, 5, 5, 5);

      mText = (TextView) mView.findViewById(R.id.tv_more);
      FontCustom font = FontCustom.FONT_NORMAL;
      mText.setTypeface(font.getTypeface());
      mText.setTextSize(font.getSize());
      mText.setTextColor(UtilAndroid.getColor(R.color.color_android_text_white));
      setNumber(number);
   }
   
   public void createView(boolean visibility)
   {
   }
   
   public View getView()
   {
      return mView;
   }
   
   public void setChangeListener(final IPressFooter parent)
   {
      mText.setOnClickListener(new View.OnClickListener()
      {
         public void onClick(View v)
         {
            final TextView tv = (TextView)v;
            tv.setTextColor(UtilAndroid.getColor(R.color.color_main_item_focused));

            // The delay keeps the highlight visible before the parent reacts, and both steps run
            // on the handler of the thread that handled the click.
            Handler h = new Handler();
            h.postDelayed(new Runnable()
            {
               public void run()
               {
                  tv.setTextColor(UtilAndroid.getColor(R.color.color_android_text_white));
                  parent.pressFooter();
               }
              }, 200);
         }
      });

   }
   
   public void setCheckStatus(int itemState, boolean enabled)
   {
   }

   public void setNumber(int number)
   {
      // Types outside 0 to 2 fall back to T_UNKOWN. A count of exactly 1 picks the singular
      // string, while 0 and every other count pick the plural. For example, setNumber(3) on an
      // expense footer shows 3, a space and the plural expense text.
      int id = R.string.T_UNKOWN;
      switch(mItemType)
      {
         case 0:
            id = (number==1) ? R.string.T_SUPER_ITEM_FOOTER_TRIPS_S : R.string.T_SUPER_ITEM_FOOTER_TRIPS_P;
            break;
         case 1:
            id = (number==1) ? R.string.T_SUPER_ITEM_FOOTER_EXPENSE_S : R.string.T_SUPER_ITEM_FOOTER_EXPENSE_P;
            break;
         case 2:
            id = (number==1) ? R.string.T_SUPER_ITEM_FOOTER_CASH_ADVANCES_S : R.string.T_SUPER_ITEM_FOOTER_CASH_ADVANCES_P;
            break;
      }

      String text = number + " " + UtilAndroid.getText(id);
      mText.setText(text);
   }
   
   public void setUIStatus(int mUIStatus)
   {
   }
}
