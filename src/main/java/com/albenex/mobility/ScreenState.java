/*
 * Holds the integer ids for every screen, dialog and activity state, and turns an id back into a
 * readable label for the debug log. StateMachine only compares these ids for equality in its
 * switches and on its back stack, so each id must be unique but its order or gaps do not matter.
 * getScreenStateName lists only part of the ids; the booking, documents, browser and activity ids
 * fall through to its default label.
 */
package com.albenex.mobility;

public final class ScreenState
{
    
    /**
     * Private constructor: the class holds only static members and cannot be created from outside.
     */
    private ScreenState() { }

    /**
     * Builds the label with a switch on the id. A few labels differ from their constant names:
     * SCREEN_MAIN_MY_TRIPS gives "SCREEN_MY_TRIPS". An id with no case, such as
     * SCREEN_MAIN_BOOKING_SEARCH, falls to the default and gives "SCREEN_unknown (20)", so the
     * result is never null.
     */
    public static String getScreenStateName(int stateId)
    {
        String stateName;

        switch(stateId)
        {
            case SCREEN_WORK01:
                stateName = "SCREEN_WORK01";
                break;

            case SCREEN_WORK02:
                stateName = "SCREEN_WORK02";
                break;

            case SCREEN_WORK03:
                stateName = "SCREEN_WORK03";
                break;

            case SCREEN_ENTER_ACTIVATION_CODE:
                stateName = "SCREEN_ENTER_ACTIVATION_CODE";
                break;

            case SCREEN_ENTER_CODE:
                stateName = "SCREEN_ENTER_CODE";
                break;

            case SCREEN_MAIN_MENU:
                stateName = "SCREEN_MAIN_MENU";
                break;

            case SCREEN_MAIN_MY_TRIPS:
                stateName = "SCREEN_MY_TRIPS";
                break;

            case SCREEN_MAIN_MY_EXPENSE:
                stateName = "SCREEN_MY_EXPENSE";
                break;

            case SCREEN_MAIN_CURRENCY_CONVERTER:
                stateName = "SCREEN_MAIN_CURRENCY_CONVERTER";
                break;

            case SCREEN_MAIN_NEW_EXPENSE:
                stateName = "SCREEN_MAIN_NEW_EXPENSE";
                break;

            case SCREEN_NEW_EXPENSE_PHOTO:
                stateName = "SCREEN_NEW_EXPENSE_PHOTO";
                break;

            case SCREEN_NEW_EXPENSE_TYPE:
                stateName = "SCREEN_NEW_EXPENSE_TYPE";
                break;

            case SCREEN_NEW_EXPENSE_COUNTRY:
                stateName = "SCREEN_NEW_EXPENSE_COUNTRY";
                break;

            case SCREEN_NEW_EXPENSE_CURRENCY:
                stateName = "SCREEN_NEW_EXPENSE_CURRENCY";
                break;

            case SCREEN_MAIN_SUPERVISION:
                stateName = "SCREEN_MAIN_SUPERVISION";
                break;

            case SCREEN_SUPERVISION_FILTER_PAGE:
                stateName = "SCREEN_SUPERVISION_FILTER_PAGE";
                break;

            case SCREEN_SUPERVISION_DETAILS_PAGE:
                stateName = "SCREEN_SUPERVISION_DETAILS_PAGE";
                break;

            case DIALOG_MY_TRIPS_DETAIL:
                stateName = "DIALOG_MY_TRIPS_DETAIL";
                break;

            // The raw id is appended so unlisted ids stay distinguishable in the log; -1, for
            // example, gives "SCREEN_unknown (-1)".
            default:
                stateName = "SCREEN_unknown (" + stateId + ")";
        }

        return stateName;
    }

    /**
     * The values are not in screen order (SCREEN_WORK02 is 5, SCREEN_WORK03 is 3). Because they
     * are only matched by equality, a new id just has to differ from every id it may be switched
     * against.
     */
    public static final int SCREEN_WORK01 = 1;
    public static final int SCREEN_WORK02 = 5;
    public static final int SCREEN_WORK03 = 3;
    public static final int SCREEN_ENTER_ACTIVATION_CODE = 2;
    public static final int SCREEN_ENTER_CODE = 4;
    public static final int SCREEN_MAIN_MENU = 6;


    // Travel and Expenses
    public static final int SCREEN_MAIN_MY_TRIPS = 7;
    public static final int SCREEN_MAIN_MY_EXPENSE = 8;
    public static final int SCREEN_MAIN_CURRENCY_CONVERTER = 13;

    // New Expense
    public static final int SCREEN_MAIN_NEW_EXPENSE = 50;
    public static final int SCREEN_NEW_EXPENSE_PHOTO = 52;
    public static final int SCREEN_NEW_EXPENSE_TYPE = 53;
    public static final int SCREEN_NEW_EXPENSE_COUNTRY = 54;
    public static final int SCREEN_NEW_EXPENSE_CURRENCY = 55;

    
    // Supervision screen and its dialogs
    public static final int SCREEN_MAIN_SUPERVISION = 16;
    public static final int SCREEN_SUPERVISION_FILTER_PAGE = 15;
    public static final int SCREEN_SUPERVISION_DETAILS_PAGE = 17;
    /**
     * DIALOG_MY_TRIPS_DETAIL is a dialog, but it uses the same id space and back stack as the
     * screens, and StateMachine.processBack handles it.
     */
    public static final int DIALOG_MY_TRIPS_DETAIL = 100;
    public static final int SCREEN_INTERNAL_BROWSER = 90;


	// Booking Flow
    public static final int SCREEN_MAIN_BOOKING_SEARCH = 20;

    public static final int SCREEN_BOOKING_WAITING = 21;
    public static final int SCREEN_BOOKING_OVERVIEW = 22;
    public static final int SCREEN_BOOKING_FLIGHT_DETAILS = 23;
    public static final int SCREEN_BOOKING_MORE_FLIGHTS = 24;
    public static final int SCREEN_BOOKING_FARE_DETAILS = 25;
    public static final int SCREEN_BOOKING_ALTERNATE_FARES = 26;
    public static final int SCREEN_BOOKING_FARE_VALIDATION = 27;
    public static final int SCREEN_BOOKING_INVALID_FARE = 28;
    public static final int SCREEN_BOOKING_CONFIRMATION = 29;
    public static final int SCREEN_BOOKING_SELECT_FROM = 30;
    public static final int SCREEN_BOOKING_SELECT_TO = 31;
    public static final int SCREEN_BOOKING_NEW_FARES_LIST = 32;


    // MY DOCUMENTS
    public static final int SCREEN_MY_DOCUMENTS_PASSPORT_DETAILS = 151;
    public static final int SCREEN_MAIN_MY_DOCUMENTS= 150;

    
    // ACTIVITIES
    public static final int SCREEN_ACTIVITY_NEO = 200;
    public static final int SCREEN_ACTIVITY_MY_TRIPS = 201;
    public static final int SCREEN_ACTIVITY_SUPERVISOR = 202;

    /**
     * Shares the value 200 with SCREEN_ACTIVITY_NEO, so the two cannot be told apart at runtime,
     * and a single switch may list only one of them as a case.
     */
    public static final int SCREEN_ACTIVITY_GENERAL_NEO = 200;
}
