/*
 * Builds a title bar by inflating the header layout and filling its title TextView from a string
 * resource whose id arrives in the screen data. The constructor runs the create steps in order,
 * and only createLayouts does any work here.
 */
package com.albenex.mobility.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.albenex.mobility.FontCustom;
import com.albenex.mobility.MainActivity;
import com.albenex.mobility.R;
import com.albenex.mobility.UtilAndroid;
import com.albenex.mobility.screens.ScreenData;

public class UICustomHeader extends UICustomView
{
   /*
    * ===================================================================
    * VARIABLES
    * ===================================================================
    */
   private View                  mMainLayout;
   LayoutInflater                mLayoutInflater;
   /**
    * When createMainLayout runs from the constructor this field is still null, since field
    * initializers run after super(), so the header gets full width and content height.
    */
   private ViewGroup.LayoutParams mLayoutParams=null;
   
   private int mTextId;

   
   public UICustomHeader(ScreenData               screenData,
                         RelativeLayout.LayoutParams params)
   {
      super(screenData, params);

      // Read before createLayouts because createMainLayout uses it to pick the title.
      mTextId = screenData.mDataInt;   
      
      createLayouts();
      createElements();
      addElements();
   }

   // COMMON METHODS *******************************************
   protected void createLayouts()
   {
      createMainLayout();
   }

   protected void createElements()
   {   
   }

   protected void addElements()
   {
   }
   
   public void createMainLayout()
   {
      FontCustom    fontHeader = FontCustom.FONT_NORMAL;
   
      mLayoutInflater = (LayoutInflater)MainActivity.mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
      
      mMainLayout = mLayoutInflater.inflate(R.layout.ui_header_main, null);
      
      TextView txtView = (TextView) mMainLayout.findViewById(R.id.tv_title);
      // -1 marks a header without a title, giving empty text.
      if (mTextId != -1)
         txtView.setText(UtilAndroid.getText(mTextId));
      else
         txtView.setText("");
      
      txtView.setTypeface(fontHeader.getTypeface());
      txtView.setTextSize(fontHeader.getSize());
      
      if (mLayoutParams == null)
      {
         mLayoutParams = new RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT, 
            RelativeLayout.LayoutParams.WRAP_CONTENT);
      }
         
      mMainLayout.setLayoutParams(mLayoutParams);
   }

   public int getId()
   {
      // No id is assigned here, so this is whatever id the inflated layout's root carries.
      return mMainLayout.getId();
   }

   public View getView()
   {
      return mMainLayout;
   }
}
