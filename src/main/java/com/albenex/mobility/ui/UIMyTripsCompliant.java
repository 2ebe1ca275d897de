/*
 * Builds the banner that shows whether a booking is compliant, together with its localized booking
 * status. The constructor picks the compliance text, maps the raw status string to a string
 * resource, then inflates the layout and fills its two text views. getRelativeLayout returns the
 * inflated root for the caller to add.
 */
package com.albenex.mobility.ui;

import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.albenex.mobility.MainActivity;
import com.albenex.mobility.R;
import com.albenex.mobility.UtilAndroid;

public final class UIMyTripsCompliant {

	    TextView mTVCompliant;
	    TextView mTVStatus;
	    private LinearLayout rlLayout;
	    String mText;
	    String mStatus;
	    boolean mIsCompliant;
	    
	    /**
	     * Parallel to textsBookingStatus: entry i here selects resource i there, so both arrays
	     * must keep the same length and order.
	     */
	    String[] serverValuesBookingStatus = 
	    {
	         "Reserved",
	         "Requested",
	         "NotConfirmed",
	         "WaitList",
	         "NoWaitList",
	         "ScheduleChanged",
	         "Canceled",
	    };
	    
	    int[] textsBookingStatus = 
	    {
	        R.string.T_STATUS_RESERVED,
	        R.string.T_STATUS_REQUESTED,
	        R.string.T_STATUS_NOT_CONFIRMED,
	        R.string.T_STATUS_WAIT_LIST,
	        R.string.T_STATUS_NO_WAIT_LIST,
	        R.string.T_STATUS_SCHEDULE_CHANGED,
	        R.string.T_STATUS_CANCELED,
	    };
	    
	    
	    public UIMyTripsCompliant(boolean mIsCompliant, String bookingStatus) {
	        // Server gives 'Reserved' var, this method change it for the correct message
	        
	        this.mIsCompliant = mIsCompliant;
	        mText = UtilAndroid.getText(this.mIsCompliant ? R.string.T_MY_TRIPS_COMPLIANT : R.string.T_MY_TRIPS_NON_COMPLIANT);
	        
	        // A null status becomes empty text, which matches no entry and so falls back to the
	        // NotConfirmed default.
	        mStatus = bookingStatus != null ? bookingStatus : "";
	        
	        // Find in local array...
	        int textIndex = 2; // NotConfirmed
	        // Matching ignores case: "reserved" selects index 0, while an unknown value such as
	        // "Pending" keeps index 2.
	        for (int i = 0; i < serverValuesBookingStatus.length; i++) {
	            if(mStatus.toLowerCase().equals(serverValuesBookingStatus[i].toLowerCase())) {
	                textIndex = i;
	                break;
	            }
	        }
	        
	        mStatus = UtilAndroid.getText(textsBookingStatus[textIndex]);
	        // initLayout must run first, since initComponents writes into the views it finds.
	        initLayout();
	        initComponents();
	    }
	
	    private void initLayout() {
	        LayoutInflater mInflater = LayoutInflater.from(MainActivity.mActivity);
	        rlLayout = (LinearLayout) mInflater.inflate(R.layout.my_trips_compliant, null);
	        
	        mTVCompliant = (TextView) rlLayout.findViewById(R.id.tv_compliant);
	        mTVStatus = (TextView) rlLayout.findViewById(R.id.tv_status);
	        mTVStatus.setBackgroundColor(mIsCompliant ? UtilAndroid.getColor(R.color.color_general_green) : UtilAndroid.getColor(R.color.color_general_yellow_dark));
	    }
	    
	    public LinearLayout getRelativeLayout() {
	        return rlLayout;
	    }
	
	    public void initComponents() {
	        mTVCompliant.setText(mText);
	        mTVStatus.setText(mStatus);
	    }
	}
