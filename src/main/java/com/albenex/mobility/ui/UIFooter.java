/*
 * Builds the footer image for a screen: an ImageView that fills the width, is aligned to the
 * bottom of a RelativeLayout parent, has the footer background colour and shows a picture
 * stretched to fit. The constructor calls createLayouts, createElements and addElements in that
 * order, and getId and getView expose the image.
 */
package com.albenex.mobility.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.albenex.mobility.MainActivity;
import com.albenex.mobility.R;
import com.albenex.mobility.UtilAndroid;
import com.albenex.mobility.screens.ScreenBase;

/**
 * Element iconita de la baza paginii.
 *
 */
public class UIFooter extends UICustomView 
{

	private ImageView 				mImage;
	/**
	 * Holds the footer's own bottom-aligned parameters; the parameters passed to the constructor
	 * go only into the base class field.
	 */
	private ViewGroup.LayoutParams 	mLayoutParams = null;
		
	public UIFooter(ScreenBase parent, RelativeLayout.LayoutParams layoutParams) {
		super(parent, layoutParams);
		
		RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, 
				ViewGroup.LayoutParams.WRAP_CONTENT
		);
		// Keeps the footer at the bottom of a RelativeLayout parent.
		layoutParams2.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		mLayoutParams	= layoutParams2; 
		
		createLayouts();
		createElements();
		addElements();
	}
	
	@Override
	protected void addElements() {
	}
	
	@Override
	protected void createElements() {
		// Each setId takes a fresh value from the shared UI_ID counter, and the image keeps the
		// last one, which getId returns.
		mImage = new ImageView(MainActivity.mActivity); 
		UI_ID.increaseCounter();
		mImage.setId(UI_ID.getCounter());
		mImage.setLayoutParams(mLayoutParams);
		mImage.setBackgroundColor(UtilAndroid.getColor(R.color.color_nd_footer_background));
		UI_ID.increaseCounter();
		mImage.setId(UI_ID.getCounter());
		mImage.setImageResource(R.drawable.avion_bas);
		// FIT_XY stretches the picture to the full view bounds without keeping its aspect ratio.
		mImage.setScaleType(ImageView.ScaleType.FIT_XY);
	}
	
	@Override
	protected void createLayouts() {
		
	}
	
	@Override
	public int getId() {
		return mImage.getId();
	}
	
	@Override
	public View getView() {
		return mImage;
	}


}
