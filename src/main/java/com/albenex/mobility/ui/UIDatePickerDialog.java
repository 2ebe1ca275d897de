/*
 * Wraps an Android DatePickerDialog on the main activity and turns a picked date into a
 * year-month-day string passed to the listener's onValueChanged under the id given at
 * construction. The initial date comes from a millisecond time, and refreshTime moves the dialog's
 * date later.
 */
package com.albenex.mobility.ui;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.albenex.mobility.MainActivity;
import com.albenex.mobility.common.Util;

import java.util.Calendar;

/**
 * Dialog to choose the date.
 * 
 *
 */
public class UIDatePickerDialog {

	private int mId;
    private DatePickerDialog mDateDialog;
    private DatePickerDialog.OnDateSetListener mDateSetListener;
    private IPickerListener mParent;
                      
    public UIDatePickerDialog(long time, int id, IPickerListener parent) {
    	mId = id;
    	mParent = parent;
            
        // DatePicker months are zero-based, so the month gets 1 added: picking the third month
        // reports month 2, written as 3.
        mDateSetListener = new DatePickerDialog.OnDateSetListener() {
            public void onDateSet(DatePicker view, int year, int month, int day) {
                String date = Util.formatNumber(year, 4) + "-";
                date += Util.formatNumber(month + 1, 2) + "-";
                date += Util.formatNumber(day, 2);
                mParent.onValueChanged(mId, date);
            }
        };
        
        // -1 is the marker for "no time given"; the dialog then opens on the current year, month
        // and day.
        if (time == -1) {
            mDateDialog = new DatePickerDialog(MainActivity.mActivity, 
            		mDateSetListener, 
                    Calendar.getInstance().get(Calendar.YEAR), 
                    Calendar.getInstance().get(Calendar.MONTH), 
                    Calendar.getInstance().get(Calendar.DAY_OF_MONTH)); 
        }
        else {
            Calendar date = Calendar.getInstance();
            date.setTimeInMillis(time);
            mDateDialog = new DatePickerDialog(MainActivity.mActivity, 
            		mDateSetListener, 
                    date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));        
        } 
    }  
    
    /**
     * Lets the owner move the dialog to a newly chosen date, so reopening it starts from that date
     * and not from the construction time.
     */
    public void refreshTime(long time) {
        Calendar date = Calendar.getInstance();
        date.setTimeInMillis(time);
        mDateDialog.updateDate(date.get(Calendar.YEAR), 
           date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
    }    
    
    public void show() {
    	mDateDialog.show();
    }    
}
