package com.albenex.mobility;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

/**
 * Drawables shared by several screens, loaded from the resources when a part of the app starts
 * and kept in static fields.
 */
public class ImageManager
{
	static Context mContext;

	public static Bitmap mBookingCombined;
	public static Bitmap mBookingUnknown;

	/** Loading animation frames, advanced by the callers every 100 ms. */
	public static Drawable[] mLoading;
	/** Weather icons indexed by getWeatherConditionIndex; 0 is also the online-error icon. */
	public static Drawable[] mMeteo;
	public static Drawable mMeteoRightArrow;
	public static Drawable mMyTripsAir;
	public static Drawable mMyTripsCar;
	public static Drawable mMyTripsHotel;
	public static Drawable mMyTripsTrain;
	public static Drawable mMyTripsMap;
	public static Drawable mMyTripsTelephone;
	public static Drawable mSuperAir;
	public static Drawable mSuperCar;
	public static Drawable mSuperHotel;
	public static Drawable mSuperTrain;

	/** Condition names as sent by the server, in the order of mMeteo from index 1. */
	static final String[] WEATHER_CONDITIONS =
	{
		"clear", "cloudy", "fog", "heavyrain", "heavysnow", "lightrain", "lightsnow", "overcast", "thunderstorm", "offline_mode"
	};

	public static void setContext(Context context)
	{
		mContext = context;
	}

	static Drawable load(int id)
	{
		Context context = (mContext != null) ? mContext : MainActivity.mActivity;
		return context.getResources().getDrawable(id);
	}

	static Bitmap loadBitmap(int id)
	{
		Drawable drawable = load(id);
		if (drawable instanceof BitmapDrawable)
			return ((BitmapDrawable) drawable).getBitmap();

		int width = Math.max(drawable.getIntrinsicWidth(), 1);
		int height = Math.max(drawable.getIntrinsicHeight(), 1);
		Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		drawable.setBounds(0, 0, width, height);
		drawable.draw(new Canvas(bitmap));
		return bitmap;
	}

	public static void init_MyTrips()
	{
		mMyTripsAir = load(R.drawable.kds_icon_a);
		mMyTripsCar = load(R.drawable.kds_icon_c);
		mMyTripsHotel = load(R.drawable.kds_icon_h);
		mMyTripsTrain = load(R.drawable.kds_icon_t);
		mMyTripsMap = load(R.drawable.map_icon);
		mMyTripsTelephone = load(R.drawable.telephone_icon);
		mMeteoRightArrow = load(R.drawable.kds_icon_arrow_next);

		mLoading = new Drawable[] {
			load(R.drawable.icon_small_loading1), load(R.drawable.icon_small_loading2),
			load(R.drawable.icon_small_loading3), load(R.drawable.icon_small_loading4),
			load(R.drawable.icon_small_loading5), load(R.drawable.icon_small_loading6),
			load(R.drawable.icon_small_loading7), load(R.drawable.icon_small_loading8) };

		mMeteo = new Drawable[] {
			load(R.drawable.weather_unknown), load(R.drawable.weather_clear),
			load(R.drawable.weather_cloudy), load(R.drawable.weather_fog),
			load(R.drawable.weather_heavyrain), load(R.drawable.weather_heavysnow),
			load(R.drawable.weather_lightrain), load(R.drawable.weather_lightsnow),
			load(R.drawable.weather_overcast), load(R.drawable.weather_thunderstorm),
			load(R.drawable.weather_offline) };
	}

	public static void destroy_MyTrips()
	{
		mMyTripsAir = null;
		mMyTripsCar = null;
		mMyTripsHotel = null;
		mMyTripsTrain = null;
		mMyTripsMap = null;
		mMyTripsTelephone = null;
		mMeteoRightArrow = null;
		mLoading = null;
		mMeteo = null;
	}

	public static void init_booking()
	{
		mBookingCombined = loadBitmap(R.drawable.book_combined);
		mBookingUnknown = loadBitmap(R.drawable.book_unknown);
	}

	/** The expense screens take their drawables from the resources themselves. */
	public static void init_expense()
	{
	}

	public static void init_supervision()
	{
		mSuperAir = load(R.drawable.kds_icon_a);
		mSuperCar = load(R.drawable.kds_icon_c);
		mSuperHotel = load(R.drawable.kds_icon_h);
		mSuperTrain = load(R.drawable.kds_icon_t);
	}

	/**
	 * Maps a server "WeatherCondition" (e.g. "Clear", "Heavy Rain", "Thunderstorm") or
	 * "offline_mode" to an index of mMeteo; anything else, "Unknown" included, gives 0.
	 */
	public static int getWeatherConditionIndex(String condition)
	{
		if (condition == null)
			return 0;

		String name = condition.replace(" ", "").toLowerCase();
		if (name.equals("sunny"))
			name = "clear";
		for (int i = 0; i < WEATHER_CONDITIONS.length; i++)
		{
			if (name.equals(WEATHER_CONDITIONS[i]))
				return i + 1;
		}
		return 0;
	}
}
