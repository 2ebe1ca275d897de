/*
 * Provides the scroll container shared by the trip detail screens: a vertical, white, padded
 * LinearLayout wrapped in a ScrollView, which subclasses fill row by row through add and hand out
 * through getScrollView.
 */
package com.albenex.mobility.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;

import com.albenex.mobility.MainActivity;
import com.albenex.mobility.R;
import com.albenex.mobility.UtilAndroid;

public class UIMyTripsBase {
	
	/**
	 * layout and the section fields are package-private so subclasses in this package assign and
	 * reuse them.
	 */
	LinearLayout layout;
	ScrollView scrollView;
    UIInfoHeader mHeaderBookingInfo;
    UIMyTripsInfo mBookingInfo;

    UIInfoHeader mHeaderPrice;
    UIMyTripsInfo mPriceInfo;

    UIInfoHeader mHeaderOther;
    UIMyTripsInfo mOtherInfo;

    public UIMyTripsBase() {
        
        layout = new LinearLayout(MainActivity.mActivity);
        layout.setLayoutParams(new TableLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        layout.setBackgroundColor(UtilAndroid.getColor(R.color.color_general_white));
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(5, 5, 5, 5);

        // Scroll View  
        scrollView = new ScrollView(MainActivity.mActivity);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        scrollView.setLayoutParams(params);
        // Fill viewport stretches the content to the full visible height when it is shorter, so
        // the white background covers the whole view.
        scrollView.setFillViewport(true);
        scrollView.addView(layout);
    }
    
    /**
     * Appends at the end, so the order of add calls is the on-screen order.
     */
    public void add(View view) {
        layout.addView(view);
    }
    
    public ScrollView getScrollView() {
        return scrollView;
    } 
}
