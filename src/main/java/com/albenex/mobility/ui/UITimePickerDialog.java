/*
 * Wraps a 24-hour TimePickerDialog and reports the chosen time, tagged with mId, to the
 * IPickerListener as a string. The constructor sets the starting time, and refreshTime can move it
 * before show is called.
 */
package com.albenex.mobility.ui;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import com.albenex.mobility.MainActivity;
import com.albenex.mobility.common.Util;

import java.util.Calendar;

public class UITimePickerDialog
{
	private TimePickerDialog.OnTimeSetListener 	mTimeSetListener;
	private int 								mId;
	private IPickerListener						mParent;
	private TimePickerDialog					mTimeDialog;

	public UITimePickerDialog(long milis, int id, IPickerListener parent)
	{
		mId = id;
		mParent = parent;
		mTimeSetListener = new TimePickerDialog.OnTimeSetListener() {
			
			@Override
			public void onTimeSet(TimePicker view, int hourOfDay, int minute) 
			{
				String time = Util.formatNumber(hourOfDay, 2) + ":";
				time += Util.formatNumber(minute, 2);
				// Hour and minute each go through Util.formatNumber with 2 and are joined by a
				// colon, and ":00" is appended as the seconds.
				mParent.onValueChanged(mId, time + ":00");
			}
		};
		
		Calendar c = Calendar.getInstance();
		// -1 opens the picker at the current time; any other value is read as epoch milliseconds
		// in the default time zone.
		if(milis == -1)
			mTimeDialog = new TimePickerDialog(MainActivity.mActivity, mTimeSetListener,  c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), true);
		else
		{
			c.setTimeInMillis(milis);
			mTimeDialog = new TimePickerDialog(MainActivity.mActivity, mTimeSetListener,  c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), true);
		}
	}	
	
	public void refreshTime(long time)
	{
		Calendar c = Calendar.getInstance();
		c.setTimeInMillis(time);
		// Only hour and minute are taken from the timestamp; its date part is ignored.
		mTimeDialog.updateTime( c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE));		
	}

	public void show()
	{
		mTimeDialog.show();
	}
}
