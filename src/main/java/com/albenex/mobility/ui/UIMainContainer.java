/*
 * Builds a vertical, full-width LinearLayout with the light blue background once in the
 * constructor and hands it out through getLinearLayout().
 */
package com.albenex.mobility.ui;

import android.app.Activity;
import android.widget.LinearLayout;

import com.albenex.mobility.R;
import com.albenex.mobility.UtilAndroid;

public class UIMainContainer
{
    private LinearLayout layout;

    public UIMainContainer(Activity activity)
    {
        layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        // The height wraps its content, so the container grows with what is added to it.
        layout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        layout.setBackgroundColor(UtilAndroid.getColor(R.color.color_general_blue_light1));
    }

    public LinearLayout getLinearLayout()
    {
        return layout;
    }

}
