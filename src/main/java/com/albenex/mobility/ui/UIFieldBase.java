/*
 * Creates a RelativeLayout on the main activity, spanning the parent's width and wrapping its
 * content's height; subclasses add children through add and hand the container out through
 * getRelativeLayout.
 */
package com.albenex.mobility.ui;

import android.view.View;
import android.widget.RelativeLayout;

import com.albenex.mobility.MainActivity;

//a layout inside a layout.
public abstract class UIFieldBase {
	
	private RelativeLayout rlLayout;

	public UIFieldBase(){
		rlLayout=new RelativeLayout(MainActivity.mActivity);

		RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT
			);
		
		rlLayout.setLayoutParams(layoutParams);
	}

	public void add(View child){
		rlLayout.addView(child);
	}
	
	public RelativeLayout getRelativeLayout(){
		return rlLayout;
	}
}
