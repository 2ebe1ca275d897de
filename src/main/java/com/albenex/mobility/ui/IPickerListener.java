/*
 * Callback reporting a picker's new value along with the caller's tag.
 */
package com.albenex.mobility.ui;

public interface IPickerListener 
{
	public void onValueChanged(int ltag, String value);

}
