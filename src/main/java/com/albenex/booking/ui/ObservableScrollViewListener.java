/*
 * Declares a callback that receives a UIHorizontalScrollView with its new and previous scroll
 * offsets.
 */
package com.albenex.booking.ui;

public interface ObservableScrollViewListener
{
    void onScrollChanged(UIHorizontalScrollView scrollView, int x, int y, int oldx, int oldy);
}
