/*
 * HorizontalScrollView that reports every scroll position change to at most one listener, passing
 * itself with the new and old offsets.
 */
package com.albenex.booking.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

public class UIHorizontalScrollView extends HorizontalScrollView {

    public UIHorizontalScrollView(Context context) {
		super(context);
	}
    
    public UIHorizontalScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
    
    public UIHorizontalScrollView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
    
    private ObservableScrollViewListener scrollViewListener = null;

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // The default scroll handling runs first; without a listener nothing more happens.
        if (scrollViewListener != null) {
            scrollViewListener.onScrollChanged(this, l, t, oldl, oldt);
        }
    }

    /**
     * Replaces any earlier listener; passing null stops the reports.
     */
    public void setScrollViewListener(ObservableScrollViewListener scrollViewListener) {
        this.scrollViewListener = scrollViewListener;
    }
}
