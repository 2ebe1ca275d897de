/*
 * Base for document entries of one of NUMBER_OF_TYPES kinds, each supplying its own View.
 */
package com.albenex.mobility.work;

import android.view.View;

public abstract class MyDocumentsBase
{
	public static final int TYPE_PASSPORT    = 0;  // passport data
	public static final int TYPE_LAYOUT_CARD = 1;

	public static final int NUMBER_OF_TYPES  = 2;


	public int  mType;



	public MyDocumentsBase(int passportLayoutCard)
	{
		mType = passportLayoutCard;
	}


	public abstract View getView();
}
