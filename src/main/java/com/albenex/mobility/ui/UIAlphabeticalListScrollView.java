/*
 * Builds a vertical A–Z letter strip inside a scroll view that sits beside a ListView, and moves
 * the list to the item stored for a letter when that letter is tapped. The constructor creates the
 * scroll view, an inner RelativeLayout and one TextView per letter, stacked by id-based BELOW
 * rules. makeFastScrollIndexes then maps each letter to a list position and calls refreshIndexes,
 * which greys letters with no position and gives the rest a click listener. The click handlers
 * recover the letter from the view id, so they depend on the fixed id numbering set up by the
 * static counter.
 */
package com.albenex.mobility.ui;

import android.view.Gravity;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.albenex.mobility.MainActivity;
import com.albenex.mobility.R;
import com.albenex.mobility.UtilAndroid;

import java.util.ArrayList;

public class UIAlphabeticalListScrollView
{
   /**
    * Order of the strip; a letter's position here equals its code minus 'A' (65), which
    * makeFastScrollIndexes uses as the array index.
    */
   public static final char[] LABELS = { 'A', 'B', 'C' ,'D' ,'E' ,'F' ,'G' ,'H' ,'I' ,'J' ,'K' ,'L' ,'M','N' ,'O' ,'P' ,'Q' ,'R' ,'S' ,'T','U' ,'V' ,'W' ,'X','Y' ,'Z' };
   
   private ListView    mListView;
   
   public static final int START_GLOBAL_ID = 100000;
   /**
    * Static counter for view ids, shared by every instance and reset by each constructor, so an
    * instance's letter ids always start at START_GLOBAL_ID + 2.
    */
   public        static int    mGlobalId       = START_GLOBAL_ID;

   private ScrollView    mScrollViewRight = null;
   private RelativeLayout mLayoutRight     = null;

   private TextView[] mLetters    = null;
   /**
    * For each letter in LABELS, the list position to jump to, or -1 when no letter item starts
    * with it; null until makeFastScrollIndexes runs.
    */
   private int[]      mIndexes;
   
   public UIAlphabeticalListScrollView(
         ListView                 listView,
         RelativeLayout.LayoutParams paramsList)
   {
      // Resetting here fixes the ids: scroll view 100000, inner layout 100001, letters from
      // 100002, which the click handlers rely on.
      mGlobalId = START_GLOBAL_ID;
      
      mListView = listView;
      
      mScrollViewRight = new ScrollView(MainActivity.mActivity);
      mScrollViewRight.setLayoutParams(paramsList);
      mScrollViewRight.setBackgroundColor(UtilAndroid.getColor(R.color.color_main_theme));
      mScrollViewRight.setId(mGlobalId);
      mGlobalId++;
      
      mLayoutRight = new RelativeLayout(MainActivity.mActivity);
      // Same width as the strip, with a height that grows with the 26 letters so the scroll view
      // has content to scroll.
      mLayoutRight.setLayoutParams(
         new RelativeLayout.LayoutParams(paramsList.width, RelativeLayout.LayoutParams.WRAP_CONTENT));
      mLayoutRight.setId(mGlobalId);
      mGlobalId++;
   
      mScrollViewRight.addView(mLayoutRight);
   
      mScrollViewRight.setScrollbarFadingEnabled(true);
      mScrollViewRight.setVerticalScrollBarEnabled(false);
      mScrollViewRight.setHorizontalScrollBarEnabled(false);
   
      mLetters = new TextView[LABELS.length];
      for (int i = 0; i < LABELS.length; i++)
      {
         mLetters[i] = new TextView(MainActivity.mActivity);
   
         RelativeLayout.LayoutParams paramsLetter = new RelativeLayout.LayoutParams(
            paramsList.width, RelativeLayout.LayoutParams.WRAP_CONTENT);
         // The first letter takes the counter value without incrementing (100002); each later one
         // is placed below the id still in the counter, which is the previous letter's, and only
         // then takes the next value, so letter i gets 100002 + i.
         if (i == 0)
         {
            paramsLetter.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            paramsLetter.addRule(RelativeLayout.CENTER_HORIZONTAL);
   
            mLetters[i].setId(mGlobalId);
         }
         else
         {
            paramsLetter.addRule(RelativeLayout.BELOW, mGlobalId);
            paramsLetter.addRule(RelativeLayout.CENTER_HORIZONTAL);
   
            mGlobalId++;
            mLetters[i].setId(mGlobalId);
         }
   
         mLetters[i].setText("" + LABELS[i]);
         mLetters[i].setTextSize(30);
         mLetters[i].setGravity(Gravity.CENTER_HORIZONTAL);
         mLetters[i].setLayoutParams(paramsLetter);
   
         mLayoutRight.addView(mLetters[i]);
      }
   }

   public static final String STRANGE_CHARACTERS = "ÀÁÂÃÄÅÒÓÔÕÖÈÉÊËÌÍÎÏÙÚÛÜÝÑÇàáâãäåòóôõöèéêëìíîïùúûüýñç";
   public static final String GOOD_CHARACTERS   = "AAAAAAOOOOOEEEEIIIIUUUUYNCaaaaaaoooooeeeeiiiiuuuuync";
   /**
    * Replaces each character of STRANGE_CHARACTERS with the one at the same position in
    * GOOD_CHARACTERS; both hold 52 characters, so positions line up. Example: "Perú" becomes
    * "Peru"; characters outside the table are kept.
    */
   public static String getCountryWithoutSpecialCharacters(String country)
   {
      String result = country;
   
      for (int i = 0; i < STRANGE_CHARACTERS.length(); i++)
         result = result.replace(STRANGE_CHARACTERS.charAt(i), GOOD_CHARACTERS.charAt(i));
   
      return result;
   }

   private void refreshIndexes()
   {
      // letters without an index are grayed out and not clickable,
      // the others get a click listener
   
      for (int i = 0; i < LABELS.length; i++)
      {
         if (mIndexes[i] == -1)
         {
            mLetters[i].setTextColor(UtilAndroid.getColor(R.color.color_main_grey));
            mLetters[i].setOnClickListener(null);
         }
         else
         {
            mLetters[i].setTextColor(UtilAndroid.getColor(R.color.color_main_background));         
            mLetters[i].setOnClickListener(new View.OnClickListener()
            {
               @Override
               public void onClick(View v)
               {
                  // letter ids start two after the scroll view's id
                  int location = v.getId() - START_GLOBAL_ID - 2;
                  // Example: tapping 'C' (id 100004) gives location 2 and selects the position
                  // stored in mIndexes[2].
                  mListView.setSelection(mIndexes[location]);
               }
            });
         }
      }
   }

   public void setIndexes()
   {
   }

   /**
    * Greys and detaches every letter whatever its index; enableItem undoes this only for letters
    * that have an index.
    */
   public void disableItem()
   {
      for (int i = 0; i < LABELS.length; i++)
      {
         mLetters[i].setTextColor(UtilAndroid.getColor(R.color.color_main_grey));
         mLetters[i].setOnClickListener(null);
      }
   }

   public void enableItem()
   {
      for (int i = 0; i < LABELS.length; i++)
      {
         // Letters at -1 keep the grey colour and no listener; mIndexes must already be built by
         // makeFastScrollIndexes.
         if (mIndexes[i] != -1)
         {
            mLetters[i].setTextColor(UtilAndroid.getColor(R.color.color_main_background));
            mLetters[i].setOnClickListener(new View.OnClickListener()
            {
               @Override
               public void onClick(View v)
               {
                  int location = v.getId() - START_GLOBAL_ID - 2;
                  mListView.setSelection(mIndexes[location]);
               }
            });
         }
      }
   }

   public int getId()
   {
      // Equals START_GLOBAL_ID, because the scroll view takes the counter's first value after the
      // reset.
      return mScrollViewRight.getId();
   }

   public View getView()
   {
      return mScrollViewRight;
   }

   // if no data in the table for a letter set no index and make
   // that letter color gray.
   public void makeFastScrollIndexes(ArrayList<ListObject> allObjects)
   {
      // Rebuilt from scratch on each call, so letters whose items are gone fall back to -1.
      mIndexes = new int[LABELS.length];
      for (int i = 0; i < LABELS.length; i++)
         mIndexes[i] = -1;

      if (allObjects != null)
      {
         for (int i = 0; i < allObjects.size(); i++)
         {
            // Only type 2 items count as letter entries, and their value must begin with an
            // uppercase A–Z for the subtraction to land in 0..25. A later item with the same
            // letter overwrites an earlier one. Example: "Brazil" at position 5 gives 'B' - 65 =
            // 1, so mIndexes[1] = 5.
            if (allObjects.get(i).getType() == 2)
            {
               String sTemp = allObjects.get(i).getValue();
               mIndexes[sTemp.substring(0, 1).charAt(0) - 65] = i;
            }
         }
      }
      // Applies the new indexes to the letter colours and click listeners.
      refreshIndexes();
   }
}
