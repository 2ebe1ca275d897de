/*
 * Integer indexes for the three overview types plus the list type, four in all as NUMBER_OF_TYPES
 * says; ALL_OVERVIEW_TYPES leaves out TYPE_LIST.
 */
package com.albenex.booking.util;

public class GlobalConstants {
	public static final int TYPE_BEST = 0;
	public static final int TYPE_CHEAPEST = 1;
	public static final int TYPE_EARLIEST = 2;
	public static final int TYPE_LIST = 3;
	public static final int[] ALL_OVERVIEW_TYPES = new int[] { TYPE_BEST, TYPE_CHEAPEST, TYPE_EARLIEST };
	public static final int NUMBER_OF_TYPES = 4;
	public static final int DATA_TYPE_OUTBOUND = 0;
	public static final int DATA_TYPE_INBOUND = 1;
}
