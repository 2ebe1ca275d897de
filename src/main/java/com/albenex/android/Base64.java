package com.albenex.android;

/**
 * Base64 encoding with android.util.Base64's flags (0 = DEFAULT: lines of 76 characters, each
 * ended by '\n').
 */
public class Base64 
{
	public static byte[] encode(byte[] input, int flags)
	{
		return android.util.Base64.encode(input, flags);
	}
}
