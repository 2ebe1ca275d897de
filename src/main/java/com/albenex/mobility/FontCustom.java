package com.albenex.mobility;

import android.graphics.Paint;
import android.graphics.Typeface;

/**
 * The app's text styles: one of the platform's typefaces with a size in scaled pixels (sp).
 * getSize() feeds TextView.setTextSize; getHeight() is the same size in pixels, for Paint.
 */
public class FontCustom
{
	public static final FontCustom FONT_NORMAL			= new FontCustom(Typeface.DEFAULT, 16);
	public static final FontCustom FONT_NORMAL_BOLD		= new FontCustom(Typeface.DEFAULT_BOLD, 16);
	public static final FontCustom FONT_SMALL			= new FontCustom(Typeface.DEFAULT, 14);
	public static final FontCustom FONT_SMALL_BOLD		= new FontCustom(Typeface.DEFAULT_BOLD, 14);
	public static final FontCustom FONT_VERY_SMALL		= new FontCustom(Typeface.DEFAULT, 12);
	public static final FontCustom FONT_NUMBER_BIG		= new FontCustom(Typeface.DEFAULT_BOLD, 20);
	public static final FontCustom FONT_NUMBER_NORMAL	= new FontCustom(Typeface.DEFAULT_BOLD, 16);
	public static final FontCustom FONT_NUMBER_SMALL	= new FontCustom(Typeface.DEFAULT_BOLD, 12);

	Typeface mTypeface;
	float mSize;

	FontCustom(Typeface typeface, float size)
	{
		mTypeface = typeface;
		mSize = size;
	}

	public Typeface getTypeface()
	{
		return mTypeface;
	}

	public float getSize()
	{
		return mSize;
	}

	/** The size in pixels. */
	public int getHeight()
	{
		return Math.round(mSize * MainActivity.mActivity.getResources().getDisplayMetrics().scaledDensity);
	}

	public int getWidth(Paint paint, String text)
	{
		return (int) Math.ceil(paint.measureText(text));
	}

	/** Height in pixels of one line of text in this font. */
	public static int getFontHeight(FontCustom font)
	{
		Paint paint = new Paint();
		paint.setTypeface(font.getTypeface());
		paint.setTextSize(font.getHeight());
		Paint.FontMetrics metrics = paint.getFontMetrics();
		return (int) Math.ceil(metrics.descent - metrics.ascent);
	}
}
