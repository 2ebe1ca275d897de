/*
 * Runs the post-login loading sequence as a small state machine over mStatus: store the user data,
 * refresh trips, load stored expenses, then at STATE_COUNT finish up and open the main menu. Each
 * step advances mStatus and calls nextAction, which posts the state switch to the UI thread. A
 * failed step shows a message dialog, and dismissing it in dialogResult still advances to the next
 * step, so errors do not stop the sequence. The three-argument constructor can start from any
 * state.
 */
package com.albenex.mobility.screens;

import android.app.ProgressDialog;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;

import com.albenex.mobility.MainActivity;
import com.albenex.mobility.R;
import com.albenex.mobility.ScreenState;
import com.albenex.mobility.StateMachine;
import com.albenex.mobility.UtilAndroid;
import com.albenex.mobility.save.StoreManager;
import com.albenex.mobility.work.AppHeart;
import com.albenex.mobility.work.DebugEngine;
import com.albenex.mobility.work.DialogData;
import com.albenex.mobility.work.ExpenseData;
import com.albenex.mobility.work.MyTripsAsyncLoader;
import com.albenex.mobility.work.SortedCurrencies;

public class ScreenWork02 extends ScreenBase
{
    /**
     * One past the last work state; reaching it runs the final step.
     */
    static final int STATE_COUNT = 3;
    static final int STATE_STORE_USER_DATA = 0, STATE_GET_USER_TRIPS_INITIAL_DATA = 1, STATE_LOAD_MY_EXPENSE = 2;
    static final int DIALOG_ERR_SAVE_USER_DATA = 10, DIALOG_ERR_SAVE_USER_FLAGS = 11, DIALOG_ERR_LOAD_MY_EXPENSE = 12;
    public static String classID = ScreenWork02.class.getSimpleName() + ".";
    LinearLayout mMainLayout;
    private int mStatus;

    public ScreenWork02(StateMachine sm, ScreenData screenData)
    {
        this( sm, null, screenData);

    }

    /**
     *
     * @param sm
     * @param iMStatus  Integer value to set the first next state of this screen, NULL = started from 0.
     * @param screenData
     */
    public ScreenWork02(StateMachine sm, Integer iMStatus, ScreenData screenData)
    {
        super( sm, screenData);
        UtilAndroid.DEBUG(">>>> SCREEN_WORK_02 first="+AppHeart.mFirstRun+" online="+AppHeart.mIsOnline);
        AppHeart.mUserData.mAppVersion = AppHeart.mAppVersion;
        AppHeart.mIsAfterLogin = true;

        // A null start gives state 0; a value such as 2 starts directly at loading expenses.
        if ( iMStatus == null )
            mStatus = STATE_STORE_USER_DATA;
        else
            mStatus = iMStatus.intValue();
    }

    @Override
    public void add(View v)
    {
    }

    @Override
    public void addOnClickListener(View.OnClickListener l)
    {
    }

    @Override
    public void dialogResult(DialogData dialogData)
    {
        // Dismissing any of the error dialogs skips past the failed step and continues.
        switch (dialogData.mKey)
        {
            case DIALOG_ERR_SAVE_USER_DATA:
            case DIALOG_ERR_SAVE_USER_FLAGS:
            case DIALOG_ERR_LOAD_MY_EXPENSE:
                mStatus++;
                nextAction();
                break;
        }
    }

    void getUserTripsInitialData ()
    {
        UtilAndroid.DEBUG(">>>> ##################### 01 STATE_GET_USER_TRIPS_INITIAL_DATA");
        // Advances at once, without waiting for any result from the trips refresh.
        mStatus ++;
        nextAction();
    }

    @Override
    public View getView()
    {
        return mMainLayout;
    }

    void loadMyExpense()
    {
        UtilAndroid.DEBUG(">>>> ##################### 02 STATE_LOAD_MY_EXPENSE");
        AppHeart.mUserExpenseData = (ExpenseData[]) StoreManager.load_array("nejk77or04", 2);
        // Error codes 0 and 1 both count as success; any other code shows the message dialog,
        // whose dismissal advances the state.
        if (StoreManager.mLastErrorCode == 1 || StoreManager.mLastErrorCode == 0)
        {
            mStatus ++;
            nextAction();
        }
        else
        {
            new DialogShowMessage(this, DIALOG_ERR_LOAD_MY_EXPENSE, UtilAndroid.getText(R.string.T_WORK02_MESSAGE15), null, UtilAndroid.getText(R.string.T_AND_BUTT_OK), null);
        }
    }

    // ensure that only one staff is running at a time. if not you need to create a new state
    public synchronized void nextAction ()
    {
        DebugEngine.debugAndroid(classID, "nextAction = " + mStatus);
        // synchronized covers only posting the runnable. The switch reads mStatus when the
        // runnable runs, and each step calls nextAction again, so steps chain through new posts
        // rather than nested calls.
        MainActivity.mActivity.runOnUiThread(new Runnable()
        {
            @Override
            public void run() {
                switch (mStatus) {
                    case STATE_STORE_USER_DATA:
                        storeUserData();
                        break;
                    case STATE_GET_USER_TRIPS_INITIAL_DATA:
                        // Trips come from generated data in debug mode, or from a refresh only for
                        // users with travel enabled; either way the state then advances.
                        if (AppHeart.DEBUG_USE_HARDCODED_DATA)
                            AppHeart.generateFakeDataTrips();
                        else if (AppHeart.mUserData.mUserInfo.mUserTravelEnabled)
                            MyTripsAsyncLoader.refresh();
                        getUserTripsInitialData();
                        break;
                    case STATE_LOAD_MY_EXPENSE:
                        loadMyExpense();
                        break;
                    case STATE_COUNT:
                        // Final step: clears the busy and first-run flags, saves the user flags
                        // and builds the sorted currency list before switching to the main menu.
                        AppHeart.mShowBusyDialog = false;
                        AppHeart.mFirstRun = false;
                        StateMachine.mDebug.appendMandatoryData();
                        AppHeart.saveUserFlags();
                        AppHeart.mSortedCurrencies = new SortedCurrencies();
                        setState(ScreenState.SCREEN_MAIN_MENU);

                        if ( AppHeart.DEBUG_USE_HARDCODED_DATA ) {
                        }
                        break;
                }
            }
        });
    }

    @Override
    public void onCreate()
    {
        mMainLayout = (LinearLayout) LayoutInflater.from(MainActivity.mActivity).inflate(R.layout.welcome, null);
        MainActivity.progDailog = ProgressDialog.show( MainActivity.mActivity, "Progress dialogue sample ","work 02 please wait....",true);
        if(MainActivity.progDailog != null)
            MainActivity.progDailog.dismiss();
    }

    @Override
    public void onRun()
    {
        DebugEngine.debugAndroid(classID, "onRun");
        nextAction();
    }

    void storeUserData()
    {
        UtilAndroid.DEBUG(">>>> ##################### 00 STATE_STORE_USER_DATA");
        // Combo values are filled before saving, so they are stored with the user data.
        AppHeart.populateComboValues();
        StoreManager.save_object("uq22cret0f", 1, AppHeart.mUserData);
        // Any nonzero save code shows a dialog that includes the code; DEBUG_LOAD_ONLY_BOOKING
        // jumps straight to STATE_COUNT.
        if (StoreManager.mLastErrorCode != 0) {
            new DialogShowMessage(this, DIALOG_ERR_SAVE_USER_DATA, UtilAndroid.getText(R.string.T_WORK02_MESSAGE16) + " (Code=" + StoreManager.mLastErrorCode + ")", null, UtilAndroid.getText(R.string.T_AND_BUTT_OK), null);
        } else {
            if (AppHeart.DEBUG_LOAD_ONLY_BOOKING) {
                mStatus = STATE_COUNT;
                nextAction();
            }
            else {
                mStatus++;
                nextAction();
            }
        }
    }

    @Override
    public void update()
    {
        if ( MainActivity.mStatusBarHeight == -1 ) // this test need to be performed in order to avoid call for every redraw method
            mMainLayout.post(new Runnable() {
                @Override public void run() {
                    Rect rectgle= new Rect();
                    Window window = MainActivity.mActivity.getWindow();
                    window.getDecorView().getWindowVisibleDisplayFrame(rectgle);
                    MainActivity.mStatusBarHeight= rectgle.top;
                }
            });
    }
}
