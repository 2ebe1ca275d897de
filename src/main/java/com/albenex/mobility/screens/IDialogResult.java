/*
 * Contract through which a dialog hands the user's choice to a screen.
 */
package com.albenex.mobility.screens;

import com.albenex.mobility.work.DialogData;

public interface IDialogResult 
{
	public void dialogResult(DialogData data);
}
