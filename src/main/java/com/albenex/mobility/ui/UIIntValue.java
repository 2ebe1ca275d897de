package com.albenex.mobility.ui;

/** Integer container. */
public class UIIntValue {
	/** Int value. */
	public int mValue;
}
