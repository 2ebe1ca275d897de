package com.albenex.mobility.ui;

/**
 * One row of a ListAdapter: a key, the shown text and the row type (0 item, 1 recent/favourite,
 * 2 category header, which is disabled).
 */
public class ListObject
{
	int mKey;
	String mValue;
	int mType;

	public ListObject(int key, String value, int type)
	{
		mKey = key;
		mValue = value;
		mType = type;
	}

	public int getKey()
	{
		return mKey;
	}

	public String getValue()
	{
		return mValue;
	}

	public int getType()
	{
		return mType;
	}
}
