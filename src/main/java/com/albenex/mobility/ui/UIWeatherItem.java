/*
 * Builds one weather forecast row in code: a condition icon on the left, a date block to its right
 * and the min and max temperatures on the right edge, all centred vertically. The date block shows
 * the text from UtilAndroid.getNearDay when it returns one. Otherwise it shows the day of the week
 * above the day of the month with a suffix. Temperatures appear in Celsius or Fahrenheit according
 * to UtilAndroid.mUseCelsius. Each view gets an id from UI_ID so that the RelativeLayout rules can
 * refer to a sibling.
 */
package com.albenex.mobility.ui;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.albenex.mobility.FontCustom;
import com.albenex.mobility.ImageManager;
import com.albenex.mobility.MainActivity;
import com.albenex.mobility.R;
import com.albenex.mobility.UtilAndroid;
import com.albenex.mobility.data.WeatherDetailData;

public class UIWeatherItem extends RelativeLayout {
	/**
	 * Horizontal padding in pixels for the three blocks; the row's own top and bottom padding uses
	 * a separate literal 10.
	 */
	public static final int PADDING = 10;
	UIString mDate;
	UIString mDayOfWeek;
	UIString mTemperatureMin;
	UIString mTemperatureMax;	
	
	public UIWeatherItem(WeatherDetailData data, int position) {
		super(MainActivity.mActivity);		
		
		setPadding(0, 10, 0, 10);
		setBackgroundColor(UtilAndroid.getColor(R.color.color_main_background));
		
		setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		
		String date = UtilAndroid.getNearDay(data.mDate, 0);
		String weekday = "";
		// A null result falls back to the weekday name, and characters 8 and 9 of mDate are parsed
		// as the day of the month, so "07" becomes 7 before formatNumberWithSuffix.
		if (date == null) {
			date = UtilAndroid.getDayOfWeek(data.mDate);
			weekday = Integer.parseInt(data.mDate.substring(8, 10)) + "";
			weekday = UtilAndroid.formatNumberWithSuffix(Integer
					.parseInt(weekday));
		}
		else
		{
			weekday = "";
		}

		mDate = new UIString(date, FontCustom.FONT_NORMAL, UtilAndroid.getColor(R.color.color_general_blue));
		mDayOfWeek = new UIString(weekday, FontCustom.FONT_NORMAL,UtilAndroid.getColor(R.color.color_general_blue));		
		
		// The unit flag picks which field of the temperature object is shown and whether "°C" or
		// "°F" follows it.
		mTemperatureMin = new UIString(UtilAndroid.getText(R.string.T_MY_TRIPS_WEATHER_MIN) + ": " + (UtilAndroid.mUseCelsius ? (data.mTemperatureMin.mCelsius + "°C") : (data.mTemperatureMin.mFahrenheit + "°F")), FontCustom.FONT_NORMAL,UtilAndroid.getColor(R.color.color_my_trips_weather_item_text));
		mTemperatureMax = new UIString(UtilAndroid.getText(R.string.T_MY_TRIPS_WEATHER_MAX) + ": " +(UtilAndroid.mUseCelsius ? (data.mTemperatureMax.mCelsius + "°C") : (data.mTemperatureMax.mFahrenheit + "°F")), FontCustom.FONT_NORMAL,UtilAndroid.getColor(R.color.color_my_trips_weather_item_text));
		
		// Icon
		RelativeLayout iconParent = new RelativeLayout(MainActivity.mActivity);
		// The id has to exist before paramsDate refers to it with RIGHT_OF.
		iconParent.setId(UI_ID.getNext());
		
		LayoutParams paramsIcon = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		paramsIcon.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
		paramsIcon.addRule(RelativeLayout.CENTER_VERTICAL);
		iconParent.setLayoutParams(paramsIcon);
		ImageView icon = new ImageView(MainActivity.mActivity);
		icon.setId(UI_ID.getNext());
		// getWeatherConditionIndex maps the condition to an index into ImageManager.mMeteo.
		icon.setBackgroundDrawable(ImageManager.mMeteo[ImageManager.getWeatherConditionIndex(data.mCondition)]);
		iconParent.addView(icon);		
		iconParent.setPadding(PADDING, 0, 0, 0);
		
		// Date and Weekday
		RelativeLayout dateParent = new RelativeLayout(MainActivity.mActivity);
		dateParent.setId(UI_ID.getNext());

		LayoutParams paramsDate = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		paramsDate.addRule(RelativeLayout.RIGHT_OF, iconParent.getId());
		paramsDate.addRule(RelativeLayout.CENTER_VERTICAL);
		dateParent.setLayoutParams(paramsDate);
				
		LinearLayout dateLayout = new LinearLayout(MainActivity.mActivity);
		dateLayout.setId(UI_ID.getNext());
		dateLayout.setOrientation(LinearLayout.VERTICAL);
		
		LinearLayout.LayoutParams dateLayoutParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		dateLayout.setLayoutParams(dateLayoutParams);
		mDate.getView().setId(UI_ID.getNext());
		dateLayout.addView(mDate.getView());
		// The second line is added only when it is not empty, so a getNearDay result stands alone
		// in the block.
		if(mDayOfWeek.mText.length() > 0)
		{
		mDayOfWeek.getView().setId(UI_ID.getNext());
		dateLayout.addView(mDayOfWeek.getView());
		}

		dateParent.addView(dateLayout);
		dateParent.setPadding(PADDING, 0, 0, 0);
		
		// Temperature
		RelativeLayout temperatureParent = new RelativeLayout(MainActivity.mActivity);
		temperatureParent.setId(UI_ID.getNext());
		
		LayoutParams paramsTemp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		paramsTemp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		paramsTemp.addRule(RelativeLayout.CENTER_VERTICAL);
		temperatureParent.setLayoutParams(paramsTemp);
		LinearLayout temperatureLayout = new LinearLayout(MainActivity.mActivity);
		temperatureLayout.setId(UI_ID.getNext());
		temperatureLayout.setOrientation(LinearLayout.VERTICAL);
		
		LinearLayout.LayoutParams temperatureLayoutParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		temperatureLayout.setLayoutParams(temperatureLayoutParams);
		mTemperatureMin.getView().setId(UI_ID.getNext());
		temperatureLayout.addView(mTemperatureMin.getView());
		mTemperatureMax.getView().setId(UI_ID.getNext());
		temperatureLayout.addView(mTemperatureMax.getView());
		
		temperatureParent.addView(temperatureLayout);
		temperatureParent.setPadding(PADDING, 0, PADDING, 0);
		
		addView(iconParent);
		addView(dateParent);
		addView(temperatureParent);
	}	
	
}
