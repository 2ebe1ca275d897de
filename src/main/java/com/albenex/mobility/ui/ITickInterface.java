/*
 * Callback invoked on each timer tick, receiving an integer tag.
 */
package com.albenex.mobility.ui;

//=======================================================================================
public interface ITickInterface 
{
	void onTimerTick(int ltag);
}
