/*
 * Wraps a single-line text EditText together with full-width, content-height RelativeLayout
 * params; placement rules collect on the params and apply once setLayoutParams is called.
 */
package com.albenex.mobility.ui;

import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.albenex.mobility.FontCustom;
import com.albenex.mobility.MainActivity;

public class UICustomEdit
{
   private EditText                mEditText;  
   private RelativeLayout.LayoutParams mLayoutParams;
   
   public UICustomEdit(boolean isLabel, String value)
   {
      this(value);
   }
   
   public UICustomEdit(String value)
   {
      mEditText = new EditText(MainActivity.mActivity);
      mEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
      // A null value leaves the field empty.
      if (value != null)
         mEditText.setText(value);
      mEditText.setTypeface(FontCustom.FONT_NORMAL.getTypeface());

      mLayoutParams = new RelativeLayout.LayoutParams(
         RelativeLayout.LayoutParams.MATCH_PARENT,
         RelativeLayout.LayoutParams.WRAP_CONTENT);
   }
   
   
   public void setLayoutParams()
   {
      mEditText.setLayoutParams(mLayoutParams);
   }

   public void setPassword()
   {
      // Replaces the whole input type, so the no-suggestions flag set in the constructor is
      // dropped.
      mEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
   }
   
   public void addRule(int rule)
   {
      mLayoutParams.addRule(rule);
   }

   public void addRule(int rule, int anchor)
   {
      mLayoutParams.addRule(rule, anchor);
   }
   
   public String getText()
   {
      return mEditText.getText().toString();
   }
   
   public View getEditText()
   {
      return mEditText;
   }

   public void setText(String value)
   {
      mEditText.setText(value);
   }
   
   public void setLimit(int limit)
   {
   }
}
