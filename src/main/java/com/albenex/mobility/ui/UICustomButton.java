/*
 * Wraps a Button with its own RelativeLayout params: callers add placement rules, then call
 * setLayoutParams to apply them, and can attach an integer key to tell buttons apart.
 */
package com.albenex.mobility.ui;

import android.graphics.drawable.Drawable;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.albenex.mobility.FontCustom;
import com.albenex.mobility.MainActivity;
import com.albenex.mobility.UtilAndroid;

public final class UICustomButton
{
   private Button                  mButton;
   private RelativeLayout.LayoutParams mLayoutParams;
   private int                         mKey;
   
   /**
    * Left and right padding in pixels, the unit setPadding takes.
    */
   public static final int PADDING = 50;

   public UICustomButton(String text)
   {
      mLayoutParams  = new RelativeLayout.LayoutParams(
         RelativeLayout.LayoutParams.WRAP_CONTENT,
         RelativeLayout.LayoutParams.WRAP_CONTENT);
      
      mButton = new Button(MainActivity.mActivity);
      mButton.setText(text);
      mButton.setTypeface(FontCustom.FONT_NORMAL.getTypeface());
      mButton.setPadding(PADDING,0,PADDING,0);
   }
   
   public UICustomButton(int id)
   {
      this(UtilAndroid.getText(id));
   }
   
   public UICustomButton(int id, Drawable image)
   {
   }
   
   
   
   public UICustomButton(int id, Drawable image, boolean withPadding)
   {
      
   }
   
   public Button getButton()
   {
      return mButton;
   }
   
   /**
    * Rules added through addRule collect in mLayoutParams and take effect only when this assigns
    * them to the button.
    */
   public void setLayoutParams()
   {
      mButton.setLayoutParams(mLayoutParams);
   }
   
   public void addRule(int rule)
   {
      mLayoutParams.addRule(rule);
   }

   public void addRule(int rule, int anchor)
   {
      mLayoutParams.addRule(rule, anchor);
   }
   
   public void onTimerTick(int tick)
   {
      //empty
   }   
   
   public void onDestroy()
   {
      //empty
   }
   
   public void setKey(int key)
   {
      mKey = key;
   }
   
   public int getKey()
   {
      return mKey;
   }
}
