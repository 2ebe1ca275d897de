/*
 * Drives screen navigation. setState builds the new screen through ScreenFactory, pushes its
 * ScreenData on a back stack and makes it current. processBack and its variants pop that stack to
 * choose the screen to return to, then hand it to setState, which pushes it again. The top entry
 * is therefore the current screen's data, and the find helpers depend on that. The state ids, the
 * current screen and the busy dialog are static, so every instance shares them. A counter of
 * requests in flight decides when the busy dialog opens and closes.
 */
package com.albenex.mobility;

import android.os.Handler;

import com.albenex.booking.data.SharedData;
import com.albenex.mobility.screens.DialogBusy;
import com.albenex.mobility.screens.DialogShowMessage;
import com.albenex.mobility.screens.IDialogResult;
import com.albenex.mobility.screens.ScreenBase;
import com.albenex.mobility.screens.ScreenData;
import com.albenex.mobility.ui.UI_ID;
import com.albenex.mobility.work.AppHeart;
import com.albenex.mobility.work.DebugEngine;
import com.albenex.mobility.work.DialogData;

import java.util.Stack;
import java.util.concurrent.atomic.AtomicInteger;

public class StateMachine implements IDialogResult
{

    public static final String classID = "StateMachine.";
    /**
     * Key sent with the exit prompt and matched in dialogResult to route the user's answer.
     */
    public static final int DIALOG_ARE_YOU_SURE_YOU_WANT_TO_EXIT = 10000;
    /**
     * Holds the state that was current before the latest setState. It stays -1 until the second
     * setState call. The DIALOG_MY_TRIPS_DETAIL back case uses it to find the screen the dialog
     * was opened from.
     */
    public static int mOldState = -1;
    public static int mCurrentState = -1;
    public static int mPrevId;
    public static ScreenBase mCurrentScreen = null;
    /**
     * True from the start of a back navigation until setState clears it, so
     * ScreenFactory.createScreen sees it set when it rebuilds a screen by going back.
     */
    public static boolean mIsBackAction;
    public static boolean mCameraIsOpen=false;

    public static DebugEngine mDebug;
    public static String mBusyText;

    /**
     * Back stack of screen data. Each setState pushes one entry, and back navigation pops entries
     * from it.
     */
    Stack<ScreenData> mAppStateStack;

    /** LOCK */
    public final Object monitor = new Object();

    /** DIALOGS */
    private final AtomicInteger buisyDialogCounter = new AtomicInteger(0);
    static DialogBusy mBusy = null;
    public static boolean mBusyDisableBack = false;

    public StateMachine()
    {
        mAppStateStack =  new Stack<ScreenData>();
        UtilAndroid.init();
        mDebug = new DebugEngine();
        mCameraIsOpen=false;
        mBusyText = UtilAndroid.getText(R.string.T_LOADING_MESSAGE);
    }

    private void showExitDialog()
    {
        new DialogShowMessage( this, DIALOG_ARE_YOU_SURE_YOU_WANT_TO_EXIT,
				UtilAndroid.getText(R.string.T_EXIT_MESSAGE),
				UtilAndroid.getText(R.string.T_AND_BUTT_YES),
				null,
				UtilAndroid.getText(R.string.T_AND_BUTT_NO));
    }

    /**
     * Pops entries until the booking search entry is on top. It stops early on a null entry and
     * empties the whole stack if neither is found.
     */
    public void clearIntermediateBookingStates()
    {
    	while (!mAppStateStack.empty())
    	{
    		if ((mAppStateStack.peek() == null) || (mAppStateStack.peek().mStateId == ScreenState.SCREEN_MAIN_BOOKING_SEARCH))
            {
                break;
            }
    		
   			mAppStateStack.pop();
    	}
    }

    @Override
	public void dialogResult( DialogData dialogData )
    {
		switch( dialogData.mKey )
		{
            case DIALOG_ARE_YOU_SURE_YOU_WANT_TO_EXIT:
            {
				// Action 0 ends the application; any other action just closes the prompt and
				// leaves the stack as it is.
				if( dialogData.mAction == 0 )
				{
                    AppHeart.ExitApplication();
				}
            }
            break;
	    }
    }

    // Drops the current state and returns the one below it
    public ScreenData findFirstGameState(ScreenData data)
    {          
        // Both pops are unchecked, so with fewer than two entries Stack.pop throws
        // EmptyStackException. The returned entry is already off the stack, and setState pushes it
        // back. If nothing remains below it, the method returns null, even though data was copied
        // into that entry.
        ScreenData appStateTmp = mAppStateStack.pop();
        appStateTmp = mAppStateStack.pop();
        
        appStateTmp.copyDataFrom(data);
        if(mAppStateStack.empty())
        {
            return null;
        }
        
        return appStateTmp;
    }
    
    /**
     * Pops entries until the one with stateId has been popped, then returns it, leaving the stack
     * just below the match. Data is copied into every popped entry except the first. Example:
     * stack [6, 20, 30] with stateId 20 pops 30 and then 20, leaves [6] and returns the 20 entry.
     * The result is null whenever the stack ends up empty, which also happens when the match was
     * the bottom entry.
     */
    public ScreenData findGameState(int stateId, ScreenData data)
    {
        ScreenData lAppState = null;
        
        if(!mAppStateStack.empty())
        {
            lAppState = mAppStateStack.pop();
            
            /* Pop states until the stack is empty or the requested state id is found */
            while( !mAppStateStack.empty() && lAppState!=null && lAppState.mStateId != stateId)
            {        
                lAppState = mAppStateStack.pop();
                lAppState.copyDataFrom(data);            
            } 
        }
        
        if(mAppStateStack.empty())
            return null;
        
        return lAppState;        
    }   
    

    /**
     * Pops exactly one entry and returns it with data copied in, or null if it was the last entry.
     * Repeated calls walk down the stack, so on a back press the first call removes the current
     * screen.
     */
    public ScreenData findPreviousGameState(ScreenData data)
    {
        ScreenData lAppState = mAppStateStack.pop();
        lAppState.copyDataFrom(data);

        if(mAppStateStack.empty())
        {
            return null;
        }
        
        return lAppState;        
    }   

    
    /**
     * Only the request that moves the count from 0 to 1 opens the dialog. The monitor pairs this
     * with the close in notify_endRequest, so a start and a stop cannot interleave.
     */
    public void notify_beginRequest()
    {
        synchronized(monitor)
        {
            int incrementedValue = buisyDialogCounter.incrementAndGet();
            if(incrementedValue == 1){
                mBusy = new DialogBusy(this);
                mBusy.start();
            }
        }        
    }    
    
    
    public void notify_cancelLoading()
    {
        notify_endRequest();
        processBack();

    }

    
    public void notify_endRequest()
    {
        synchronized(monitor)
        {
            int decrementedValue = buisyDialogCounter.decrementAndGet();
            if(decrementedValue == 0)
            {
                if(mBusy != null)
                {
                    mBusy.stop();
                    mBusy = null;
                }
            }

            // An unmatched end drives the count negative. The count is reset to 0, any dialog is
            // closed and the value is logged, so the next begin opens the dialog again.
            if(decrementedValue < 0)
            {
                if(mBusy != null )
                {
                    mBusy.stop();
                    mBusy = null;
                }
                
                buisyDialogCounter.set(0);
                
                String message = String.format("decrementedBuisyDialogCounterValue value is below zero : %d", decrementedValue);
                UtilAndroid.DEBUG(message);
            }
        }                
    }
    
    
	public boolean processBack()
	{
	    return processBack(null);
	}	    
	    
	/**
	 * Returns true when the back press was handled here. A screen whose processBackStatus returns
	 * false blocks navigation altogether. Most cases pop the current entry and one or more below
	 * it, then call setState, which pushes the target again. The overview and filter page cases
	 * navigate but break out, so they return false.
	 */
	public boolean processBack(ScreenData data)
	{
	    if (!mCurrentScreen.processBackStatus())
	    {
	        return true;
	    }
	    
	    mIsBackAction = true;

		switch( mCurrentState )
		{
            default:
                break;
                        
            case ScreenState.SCREEN_WORK01:
            case ScreenState.SCREEN_ENTER_ACTIVATION_CODE:
            case ScreenState.SCREEN_ENTER_CODE:
            case ScreenState.SCREEN_WORK02:
            {
                // Entry screens have nothing below them to return to, so back offers to exit.
                showExitDialog();
            }
            return true;
                case ScreenState.SCREEN_WORK03:
            {
                // Returns to the activation code screen. If that screen is missing or was the
                // bottom entry, findGameState gives null and the application exits.
                ScreenData appStatePrevious = findGameState(ScreenState.SCREEN_ENTER_ACTIVATION_CODE,data);

                if(appStatePrevious != null)
                {
                    setState( appStatePrevious.mStateId, appStatePrevious );
                }
                else                   
                {
                    AppHeart.ExitApplication();
                }
                return true;

            }
                
            case ScreenState.SCREEN_MAIN_MENU:
            {
                if(mAppStateStack.size() < 2)
                {
                    showExitDialog();
                    return true;
                }
                ScreenData currentAppState = findPreviousGameState(data);//current
                ScreenData appState = findPreviousGameState(data);//previous
                
                // Coming back from the internal browser unwinds any booking flow. If the stack is
                // then empty, the menu entry is restored and exit is offered. If the menu is on
                // top, exit is offered. Otherwise the top entry is reopened.
                if(appState.mStateId == ScreenState.SCREEN_INTERNAL_BROWSER)
                {
                    clearIntermediateBookingStates();
                    if(mAppStateStack.empty())
                    {
                        mAppStateStack.push(currentAppState);
                        showExitDialog();
                    }
                    else if(mAppStateStack.peek().mStateId == ScreenState.SCREEN_MAIN_MENU)
                        showExitDialog();
                    else
                        setState( mAppStateStack.peek().mStateId, mAppStateStack.peek());
                }
                else if(appState.mStateId == ScreenState.SCREEN_WORK02)
                {
                    // Pushes both entries back in their original order, so the stack is unchanged
                    // if the user declines to exit.
                    mAppStateStack.push(appState);
                    mAppStateStack.push(currentAppState);
                    showExitDialog();
                }
                else
                {
                    setState( appState.mStateId, appState );
                }
                
            }
            return true;
                        
            case ScreenState.SCREEN_BOOKING_ALTERNATE_FARES:
            case ScreenState.SCREEN_BOOKING_MORE_FLIGHTS:
            case ScreenState.SCREEN_BOOKING_FARE_DETAILS:
            case ScreenState.SCREEN_BOOKING_FLIGHT_DETAILS:
            {
                ScreenData  appState = findFirstGameState(data);
                setState( appState.mStateId, appState );
            }
            return true;
            
            // skip the fare validation screen when going back
            case ScreenState.SCREEN_BOOKING_NEW_FARES_LIST:
            {
                // For a stack [A, B, VALIDATION, current], the first call returns VALIDATION and
                // the single pop after it returns B.
                ScreenData  appState = findFirstGameState(data);
                if(appState.mStateId == ScreenState.SCREEN_BOOKING_FARE_VALIDATION)
                {
                    appState = mAppStateStack.pop();
                    appState.copyDataFrom(data);
                }

                setState( appState.mStateId, appState );
            }
             return true;
            
            // skip the fare validation screen when going back
            case ScreenState.SCREEN_BOOKING_CONFIRMATION:
            {
                // Same skip as the new fares list: a validation entry directly below is popped as
                // well.
                ScreenData  lAppState = findFirstGameState(data);
                if(lAppState.mStateId == ScreenState.SCREEN_BOOKING_FARE_VALIDATION)
                {
                    lAppState = mAppStateStack.pop();
                    lAppState.copyDataFrom(data);
                }
                setState( lAppState.mStateId, lAppState );
            }
            return true;
            case ScreenState.SCREEN_BOOKING_INVALID_FARE:
            {
                // Pops the current entry and the one below it, then returns to the third. For
                // example, [X, A, B, INVALID] reopens A and leaves [X].
                findPreviousGameState(data); //current
                findPreviousGameState(data);
                ScreenData appState = findPreviousGameState(data);
                setState( appState.mStateId, appState );
            }
            return true;
            case ScreenState.SCREEN_BOOKING_OVERVIEW:
            {
                findPreviousGameState(data); //current
                findPreviousGameState(data);

                ScreenData appState = findPreviousGameState(data); // previous

                if(SharedData.mType == 1)
                {
                    SharedData.resetChangeOutbound();
                }
                
                setState( appState.mStateId, appState );
            }
            break;

            case ScreenState.SCREEN_BOOKING_SELECT_FROM:
            case ScreenState.SCREEN_BOOKING_SELECT_TO:
            {
                ScreenData appState = findGameState(ScreenState.SCREEN_MAIN_BOOKING_SEARCH, data);
                setState( appState.mStateId, appState );
            }
            return true;
            
            
            case ScreenState.SCREEN_MAIN_MY_TRIPS:
            case ScreenState.SCREEN_MAIN_MY_EXPENSE:
            case ScreenState.SCREEN_MAIN_CURRENCY_CONVERTER:
            case ScreenState.SCREEN_MAIN_MY_DOCUMENTS:
            case ScreenState.SCREEN_MAIN_BOOKING_SEARCH:
            case ScreenState.SCREEN_MAIN_SUPERVISION:
            case ScreenState.SCREEN_ACTIVITY_NEO:
            case ScreenState.SCREEN_ACTIVITY_MY_TRIPS:
            {
                findPreviousGameState(data);//current lAppState
                ScreenData appState = findPreviousGameState(data);
                if(mCurrentState == ScreenState.SCREEN_MAIN_MY_TRIPS && mOldState == ScreenState.SCREEN_INTERNAL_BROWSER)
                {
                    appState = findPreviousGameState(data);
                }
                setState( appState.mStateId, appState );
            }
            return true;

            case ScreenState.DIALOG_MY_TRIPS_DETAIL:
            {
                // The dialog returns to the screen it was opened from, which the setState that
                // showed it saved in mOldState.
                ScreenData appState = findGameState(mOldState,data);
                setState( appState.mStateId, appState );
            }
            return true;
            
            case ScreenState.SCREEN_MAIN_NEW_EXPENSE:
            {
                ScreenData appState = findGameState(ScreenState.SCREEN_MAIN_MY_EXPENSE,data);
                setState( appState.mStateId, appState );
            }
            return true;
            
            case ScreenState.SCREEN_SUPERVISION_FILTER_PAGE:
            {
                ScreenData appState = findFirstGameState(data);
                setState( appState.mStateId, appState );
            }
            break;
            
            case ScreenState.SCREEN_NEW_EXPENSE_PHOTO:
            case ScreenState.SCREEN_NEW_EXPENSE_TYPE:
            case ScreenState.SCREEN_NEW_EXPENSE_COUNTRY:
            case ScreenState.SCREEN_NEW_EXPENSE_CURRENCY:
            case ScreenState.SCREEN_MY_DOCUMENTS_PASSPORT_DETAILS:
            {
                ScreenData appState = findFirstGameState(data);
                setState( appState.mStateId, appState );
            }
            return true;
        }
			

        // ====================================
        // NON-PRODUCTION FEATURES
        // ====================================

        if( AppHeart.DEBUG_USE_HARDCODED_DATA )
        {

            // Reached only when the first switch did not return. With hardcoded data, the waiting
            // screen goes back to booking search.
            switch( mCurrentState )
            {
                default:
                    break;

                case ScreenState.SCREEN_BOOKING_WAITING:
                {
                    ScreenData  appState = findGameState( ScreenState.SCREEN_MAIN_BOOKING_SEARCH, data);
                    setState( appState.mStateId, appState );
                }
                break;
            }
        }

        return false;
	}

    /**
     * Back handling for the loading screens. It skips the processBackStatus check, copies an empty
     * ScreenData into the restored entry instead of caller data, and always returns false.
     */
    public boolean processBackFromLoading()
    {        
        mIsBackAction = true;

        switch( mCurrentState )
        {
            default:
                break;

            case ScreenState.SCREEN_BOOKING_FARE_VALIDATION:
            {
                ScreenData appState = findFirstGameState(new ScreenData());
                
                setState( appState.mStateId, appState );
            }
            break;
                    
            case ScreenState.SCREEN_BOOKING_WAITING:
            {
                ScreenData  appState = findGameState(ScreenState.SCREEN_MAIN_BOOKING_SEARCH,new ScreenData());
                setState( appState.mStateId, appState );
            }
            break;
        }

        return false;
    }    
    
    /**
     * Requires screenIndex to be on the stack above its bottom entry; otherwise findGameState
     * returns null before mStateId is read.
     */
    public void processBackToFirstOldState(int screenIndex , ScreenData data)
    {          
        mIsBackAction = true;
        ScreenData lAppState = findGameState(screenIndex,data);
        setState(lAppState.mStateId, lAppState );        
    }          
    
  
    /**
     * The first findGameState stops just below the nearest match, so the second finds the next
     * match further down. Example: [X, A, B, A, C] with A pops C and A, then B and the lower A,
     * leaving [X] and reopening the lower A.
     */
    public void processBackToSecondOldState(int screenIndex, ScreenData data)
    {          
        mIsBackAction = true;
        ScreenData lAppState = findGameState(screenIndex,data);

        lAppState = findGameState(screenIndex,data);//We start at "screenIndex" we have to go to the second "screenIndex"
        setState(lAppState.mStateId, lAppState );
    }

    /**
     * When no menu entry sits above the bottom, findGameState returns null after popping entries,
     * and a fresh menu entry built as ScreenData(-1, -1) is set instead.
     */
    public void returnToMainMenu()
    {
        ScreenData appState = findGameState(ScreenState.SCREEN_MAIN_MENU, null);
        if(appState != null)
        {
            setState( appState.mStateId, appState );
        }
        else
        {
            setState (ScreenState.SCREEN_MAIN_MENU, new ScreenData(-1, -1));
        }

    }
    public void setState( final int gameState, ScreenData data)
    {
        setState(gameState, null, data);
    }

	/**
	 * Stamps the new id into the data and pushes it, making it the top entry that the back helpers
	 * pop. The outgoing screen is destroyed before the new one is created. onCreate,
	 * setContentView and update are posted, so they run after this method returns, while
	 * mCurrentScreen switches at once.
	 */
	public void setState( final int gameState, Integer extra, ScreenData data)
	{
        UI_ID.resetCounter();

        if(data == null)
        {
        	data = new ScreenData();
        }

        mPrevId = mCurrentState;
        data.mStateId = gameState;

        if( (mOldState != -1) && (mCurrentScreen != null) )
        {
            mCurrentScreen.onDestroy();

            System.gc();
        }

        DebugEngine.debugAndroid(classID, "setStat.start");

        final ScreenBase newScreen = ScreenFactory.createScreen(this, gameState, extra, data);

        // new Handler() binds to the calling thread's Looper, so setState must be called on a
        // thread that has one.
        new Handler().post( new Runnable() {
            @Override
            public void run() {
                newScreen.onCreate();
                DebugEngine.debugAndroid(classID, "setState.onCreate");

                MainActivity.mActivity.setContentView( newScreen.getView() );
                newScreen.update();
            }
        });

        DebugEngine.debugAndroid(classID, "setState.setContentView");


        mOldState = mCurrentState;
        mAppStateStack.push(data);

        mCurrentState = gameState;

        mCurrentScreen = null;
        mCurrentScreen = newScreen;

        // Cleared after createScreen but before the posted onCreate runs, so during a back
        // navigation only the factory sees it set.
        mIsBackAction = false;
        mDebug.add("**** " + ScreenState.getScreenStateName(mCurrentState));

        // When already on the UI thread, runOnUiThread runs the action immediately, so on that
        // thread onRun happens before the onCreate posted above.
        MainActivity.mActivity.runOnUiThread(new Runnable() 
        {
            @Override
            public void run()
            {
                mCurrentScreen.onRun();
            } 
        });  
  } 
  
}
