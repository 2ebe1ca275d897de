/*
 * Base class for custom UI elements that keeps either a parent screen or screen data, depending on
 * which constructor is used, plus layout parameters. Subclasses build their views through the
 * three create/add hooks and expose the root through getView and getId.
 */
package com.albenex.mobility.ui;

import android.view.View;
import android.view.ViewGroup;

import com.albenex.mobility.screens.ScreenBase;
import com.albenex.mobility.screens.ScreenData;

/**
 * Clasa de baza pentru orice element grafic customizat.
 *
 */
public abstract class UICustomView {

	protected ViewGroup.LayoutParams mLayoutParams		= null;
	public ScreenBase mParent 				= null;
	public ScreenData mData 				= null;


	/**
	 * Leaves mData null; the other constructor leaves mParent null instead.
	 */
	public UICustomView(ScreenBase parent, ViewGroup.LayoutParams layoutParams) {
		super();
		mParent				= parent;
		mLayoutParams		= layoutParams;
	}

	public UICustomView(ScreenData data, ViewGroup.LayoutParams layoutParams) {
		super();
		mData				= data;
		mLayoutParams		= layoutParams;
	}

	protected abstract void addElements();
	protected abstract void createElements();
	protected abstract void createLayouts();
	public abstract int getId();
	public abstract View getView();
}
