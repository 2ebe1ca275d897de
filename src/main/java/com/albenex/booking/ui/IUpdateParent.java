/*
 * Declares one callback method that receives a ScreenData instance.
 */
package com.albenex.booking.ui;

import com.albenex.mobility.screens.ScreenData;

public interface IUpdateParent
{
	 void update(final ScreenData pScreenData);
}
