/*
 * Reads the device model name and the Android release version from android.os.Build as plain
 * strings.
 */
package com.albenex.android;

import android.os.Build;

public class DeviceInfo 
{
	public static String getDeviceName()
    {
    	return Build.MODEL;
    }
    
    public static String getSoftwareVersion()
    {
    	return Build.VERSION.RELEASE;
    }
}
