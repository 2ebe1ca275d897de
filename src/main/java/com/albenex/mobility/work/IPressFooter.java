/*
 * Callback for screens that handle a footer press.
 */
package com.albenex.mobility.work;

public abstract interface IPressFooter
{
	public void pressFooter();
}
