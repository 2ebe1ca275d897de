/*
 * Opens the user's NEO URL with the NEO exit message; passing false makes every back press go
 * straight to the exit prompt.
 */
package com.albenex.neo;

import com.albenex.mobility.R;
import com.albenex.mobility.StateMachine;
import com.albenex.mobility.screens.ScreenData;
import com.albenex.mobility.work.AppHeart;

/**
 * Browser Screen NEO
 */
public class ScreenWebNeo extends ScreenWebForNeoBase
{
	public ScreenWebNeo(StateMachine theStateM, ScreenData screenData)
	{
		super(theStateM, screenData, AppHeart.mUserData.mUserInfo.mURLNeo, R.string.T_EXIT_NEO_MESSAGE, false);
	}
}
