/*
 * Works out the position and length of the booking progress bar for a given screen and builds a
 * UICustomProgressBar from them. The constructor maps screenId and index to mStep. create must be
 * called before setWebPercentage and update do anything, since both skip a null bar.
 */
package com.albenex.booking.ui;

import android.view.View;

public class UIProgressBar {

    public static final int STEP_SEARCH_FORM = 1;
    public static final int STEP_WAITING_SCREEN = 2;
    public static final int STEP_OVERVIEW = 3;
    public static final int STEP_FLIGHT_DETAILS = 4;
    public static final int STEP_FARE_VALIDATION = 5;
    public static final int STEP_CONFIRMATION = 6;

    private int mStep;
    private int mMaxNoSteps;
    private View mContainer;

    UICustomProgressBar mProgressBar;

    public UIProgressBar(View container, int screenId, boolean hasOnlyTwoTrips, int index) {
        mContainer = container;
        // Two trips give 13 steps; otherwise 10.
        if (hasOnlyTwoTrips){
            mMaxNoSteps = 13;
        } else {
            mMaxNoSteps = 10;
        }

        // a non-zero index shifts the step by 3
        switch (screenId) {
            // Screen 20 ignores index and stays at 1; screen 23 with index 1 gives 4 + 3 = 7; an
            // id not listed leaves mStep at 0.
            case 20:
                mStep = STEP_SEARCH_FORM;
                
                break;
            case 21:
                mStep = (index == 0) ? STEP_WAITING_SCREEN : 5;

                break;
            case 22:
                mStep = (index == 0) ? STEP_OVERVIEW : 6;

                break;
            case 23:
            case 24:
            case 25:
            case 26:
                mStep = (index == 0) ? 4 : 7;

                break;
            case 27:
            case 28:

                mStep = (index == 0) ? 5 : 8;

                break;
            case 29:
                mStep = (index == 0) ? 6 : 9;
                break;
            case 90:
                mStep = (index == 0) ? 7 : 10;
                break;
        }
    }

    public void create(){
        // Passes the step and maximum computed in the constructor; calling create again replaces
        // the earlier bar.
        mProgressBar = new UICustomProgressBar(mContainer, mStep, mMaxNoSteps);
    }


    public void setWebPercentage(float percentage) {
        if (mProgressBar != null) {
            mProgressBar.setWebPercentage(percentage);
        }
    }

    public void update() {
        if (mProgressBar != null) {
            mProgressBar.update();
        }
    }
}
