/*
 * Holds the shared cancel code and captures the screen size from UtilAndroid when each dialog is
 * constructed.
 */
package com.albenex.mobility.screens;

import com.albenex.mobility.UtilAndroid;

public abstract class DialogBase
{
	final static public int DIALOG_CANCEL	= -1;
	int mKey;
	int mWidth;
	int mHeight;

	public DialogBase()
	{
		mWidth	= UtilAndroid.mScreenWidth;
		mHeight	= UtilAndroid.mScreenHeight;
	}
}
