/*
 * Hands out view ids from a single static counter that every caller shares.
 */
package com.albenex.mobility.ui;

public class UI_ID 
{
	public static int counter = 0;

	public static int getNext()
	{
		// Increments before returning, so after resetCounter the first id is 1.
		counter++;
		return counter;
	}
	
	public static void increaseCounter()
	{
		counter++;
	}
	
	public static int getCounter()
	{
		return counter;
	}
	
	public static void resetCounter()
	{
		counter = 0;
	}
}
