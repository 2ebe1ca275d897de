/*
 * Builds the body of a trip detail screen from SuperTripDetailData. createItem creates a
 * UISuperTripItem in detail mode, a header, a departure block with localized date and time, and a
 * traveler block. addElements then appends them in a fixed order to mMainLayout, inherited from
 * UISuperDetailBase. setChildUIStatus forwards status changes to that item once the item exists.
 */
package com.albenex.mobility.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.albenex.mobility.MainActivity;
import com.albenex.mobility.R;
import com.albenex.mobility.UtilAndroid;
import com.albenex.mobility.data.SuperTripDetailData;
import com.albenex.mobility.data.TripTravelerInfo;
import com.albenex.mobility.screens.ScreenSupervisionDetails;
import com.albenex.mobility.work.AppHeart;

public class UISuperTripDetail extends UISuperDetailBase
{
   View mTripDeparture;
   View mTripTraveler;
   UIInfoHeader mHeader;
   SuperTripDetailData mData;

   public UISuperTripDetail(ScreenSupervisionDetails parent, ViewGroup.LayoutParams params, SuperTripDetailData data)
   {
      super(parent, params);
      mData = data;
   }

   /**
    * Must run after createItem has set mItem, mHeader and both inflated blocks. The order here is
    * the on-screen order, with a separator between the departure and traveler blocks.
    */
   public void addElements()
   {
      mMainLayout.addView(mItem.getView());
      mMainLayout.addView(mHeader.getView());
      mMainLayout.addView(mTripDeparture);
      UILineSeparator line = new UILineSeparator(ViewGroup.LayoutParams.MATCH_PARENT, 1, 0, UtilAndroid.getColor(R.color.color_my_trips_separator_line));
      mMainLayout.addView(line.getView());
      mMainLayout.addView(mTripTraveler);
   }

   public void createItem()
   {
      mHeader = new UIInfoHeader(R.string.T_SUPER_CASH_ADVANCES_HEADER);

      // The item gets no parent screen and key -1, and it is created with the detail flag set.
      mItem = new UISuperTripItem(null, true, mData, -1, true);
      mItem.createView(true);

      mTripDeparture = LayoutInflater.from(MainActivity.mActivity).inflate(R.layout.ui_super_trip_departure, null);
      TextView date = (TextView) mTripDeparture.findViewById(R.id.tv_date);
      date.setText(UtilAndroid.getISO8601DateLocale(mData.mDepartureDate));
      TextView time = (TextView) mTripDeparture.findViewById(R.id.tv_time);
      time.setText(UtilAndroid.getISO8601TimeLocale(mData.mDepartureDate));
      TextView departure = (TextView) mTripDeparture.findViewById(R.id.tv_departure_label);
      departure.setText(UtilAndroid.getText(R.string.T_SUPER_TRIP_DETAIL_DEPARTURE));

      mTripTraveler = LayoutInflater.from(MainActivity.mActivity).inflate(R.layout.ui_super_trip_traveler, null);
      TextView tLabel = (TextView) mTripTraveler.findViewById(R.id.tv_travelers_label);
      tLabel.setText(UtilAndroid.getText(R.string.T_SUPER_TRIP_DETAIL_TRAVELER));
      TextView t = (TextView) mTripTraveler.findViewById(R.id.tv_travelers);
      // When the debug flag is set, a fixed long text replaces the traveler names.
      if(AppHeart.DEBUG_USE_HARDCODED_DATA == true)
      {
         t.setText("very long string, so long that it should fit on more lines.");
      }
      else
      {
         String travelers = getTravelersString(mData);
         t.setText(travelers);
      }

      addElements();
   }
   
   /**
    * Joins full names with ", " and no trailing separator: travelers A, B and C give "A, B, C",
    * and a single traveler gives only that name. An empty array makes the index length - 1 equal
    * to -1, which throws ArrayIndexOutOfBoundsException.
    */
   String getTravelersString(SuperTripDetailData data)
   {
      String travelers = "";
      TripTravelerInfo[] travelersInfo = data.mTravelersInfo;
      if(travelersInfo.length > 1)
      {
         for(int i = 0; i < travelersInfo.length - 1; i++)
         {
            travelers += travelersInfo[i].mUser.mFullName + ", ";
         }
      }
      travelers += travelersInfo[travelersInfo.length - 1].mUser.mFullName;
      return travelers;
   }

   public void setChildUIStatus(int mUIStatus)
   {
      // mItem exists only after createItem has run, so earlier calls are ignored.
      if(mItem != null)
      {
         mItem.setUIStatus(mUIStatus);
      }
   }
}
