/*
 * Collects the spacing, sizing and limit numbers that the screens share, as int constants. As
 * interface fields they are implicitly public, static and final, and any class that implements the
 * interface can use them without qualification. They are compile-time constants, so Java copies
 * each value into every class that reads it; a changed value takes effect only in classes that are
 * recompiled.
 */
package com.albenex.mobility;

public interface UIConfig
{
    public static final int PADDING_GENERIC = 5;
    public static final int LINE_SEPARATOR_PADDING = 0;
    /**
     * LINE_SEPARATOR_HEIGHT is 1 with no padding, while the list-specific separator heights
     * further down are 8.
     */
    public static final int LINE_SEPARATOR_HEIGHT = 1;
    public static final int GENERAL_MARGINS_H_GAP = 4;
    public static final int TEXT_BOX_CONTROL_H_V_MARGINS = 10;
    public static final int CURR_CONVERTER_CONTROLS_GAP = 5;
    public static final int CURR_CONVERTER_ADJUST_HEADER_HORIZONTAL_GAP = 10;
    /**
     * A character count, unlike the spacing values around it.
     */
    public static final int PASSWORD_MAX_CHARS=30;
    public static final int MY_TRIPS_ITEM_ADJUST_H_MARGINS_GAP = 6;
    public static final int MY_TRIPS_ITEM_ADJUST_V_MARGINS_GAP = 6;
    public static final int MY_TRIPS_INFO_ADJUST_H_MARGINS_GAP = 12;
    public static final int MY_TRIPS_INFO_ADJUST_V_MARGINS_GAP = 6;
    public static final int MY_TRIPS_ADJUST_HEADER_HORIZONTAL_GAP = 10;
    public static final int MY_TRIPS_COMPLIANT_ADJUST_H_MARGINS_GAP = 6;
    public static final int MY_TRIPS_COMPLIANT_ADJUST_V_MARGINS_GAP = 6;
    /**
     * MY_TRIPS_SEPARATOR_LINE_HEIGHT and MY_EXPENSE_SEPARATOR_LINE_HEIGHT are both 8 but are
     * separate constants, so the two lists can change independently.
     */
    public static final int MY_TRIPS_SEPARATOR_LINE_HEIGHT = 8;

    public static final int SUPER_TRIP_ITEM_H_MARGINS_GAP = 3;
    public static final int SUPER_TRIP_ITEM_V_MARGINS_GAP = 5;
    public static final int SUPER_TRIP_ITEM_GAP_BETWEEN_ICONS = 3;
    public static final int SUPER_EXPENSE_ITEM_H_MARGINS_GAP = 3;
    public static final int SUPER_EXPENSE_ITEM_V_MARGINS_GAP = 5;
    public static final int SUPER_EXPENSE_LINE_H_MARGINS_GAP = 6;
    public static final int SUPER_TRIP_DETAIL_V_MARGIN_GAP = 5;
    public static final int SUPER_TRIP_DETAIL_UP_GAP = 8;
    public static final int SUPER_EXPENSE_DETAIL_UP_GAP = 8;
    public static final int SUPER_ITEM_HEADER_TOP_GAP = 9;
    public static final int SUPER_ADJUST_HEADER_H_GAP = 10;
    public static final int SUPER_ITEM_HEADER_ADJUST_H_GAP = 8;
    public static final int SUPER_ITEM_FOOTER_ADJUST_H_V_GAP = 2;
    public static final int SUPER_STATUS_H_GAP = 14;


    public static final int N_E_ADJUST_HEADER_HORIZONTAL_GAP = 10;
    public static final int N_E_TYPE_FOOTER_MARGINS_GAP = 6;
    public static final int N_E_TYPE_ITEM_H_MARGINS_GAP = 6;
    public static final int N_E_PAGE1_CONTROL_BOTTOM_FILL_GAP = 4;
    public static final int N_E_PAGE2_CONTROL_LEFT_GAP = 8;
    public static final int N_E_PAGE2_CONTROL_GAP_BETWEEN_CONTROLS = 5;
    public static final int N_E_PAGE_HEADER_ADJUST_H_GAP = 8;


    /**
     * MAIN_MENU_MAX_ITEMS and MAIN_MENU_DEFAULT_VISIBILE_ITEMS are both 5, so the default visible
     * count equals the maximum.
     */
    public static final int MAIN_MENU_MAX_ITEMS = 5;
    public static final int MAIN_MENU_DEFAULT_VISIBILE_ITEMS = 5;
    public static final int MAIN_MENU_GAP_BETWEEN_ALERT_AND_ITEMS = 28;
    public static final int MAIN_MENU_ADJUST_ALERT_HORIZONTAL_GAP = 60;
    public static final int MAIN_MENU_BOTTOM_RECTANGLE_HEIGHT = 10;
    public static final int ITEM_CLICKED_DELAY = 200;
    public static final int ITEM_MINIMUM_HEIGHT = 100;


    public static final int PADDING_EDIT_EXPENSE_TOP = 10;

    public static final int MY_EXPENSE_SEPARATOR_LINE_HEIGHT = 8;
    public static final int MY_EXPENSE_ITEM_H_MARGINS_GAP = 6;

    public static final int BUSY_HORIZONTAL_GAP = 30;
    public static final int BUSY_VERTICAL_GAP = 5;
    public static final int INFO_HEADER_ADJUST_H_MARGINS_GAP = 6;
    public static final int INFO_HEADER_ADJUST_V_MARGINS_GAP = 1;

    }
