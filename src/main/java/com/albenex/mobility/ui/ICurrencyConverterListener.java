/*
 * Callback for a currency converter, reporting either an edited amount field or a changed spinner
 * selection.
 */
package com.albenex.mobility.ui;

import android.widget.EditText;
import android.widget.Spinner;

public interface ICurrencyConverterListener 
{
	//-----------------------------------------------------------------
	public void onEditTextChanged(EditText txt);
	
	//-----------------------------------------------------------------
	public void onSpinnerValueChanged(Spinner combo);
}
