/*
 * Loads the user's trips from the server in pages, passing each trip to the trips UI manager and
 * storing it locally. refresh increments the shared transaction ID and starts a new loader;
 * replies and errors that carry an older ID are rejected, so only the newest load changes state.
 * The first reply sets the total count, resets the UI manager and clears the stored trips, and
 * each page then appends from index mTripsReceived. update requests the next page, and isAllLoaded
 * or wasError ends the cycle through finishLoading, which saves the count, stops the header
 * spinner and signals the trips screen.
 */
package com.albenex.mobility.work;

import com.albenex.mobility.R;
import com.albenex.mobility.StateMachine;
import com.albenex.mobility.UtilAndroid;
import com.albenex.mobility.common.NetworkKey;
import com.albenex.mobility.common.RemoteServiceUtility;
import com.albenex.mobility.data.ContainerTripData;
import com.albenex.mobility.save.StoreManager;
import com.albenex.mobility.screens.DialogShowMessage;
import com.albenex.mobility.ui.UIHeader;

public class MyTripsAsyncLoader
{
	static final public int  SIGNAL_ID_MY_TRIPS = 100;

	/**
	 * Static and shared across loader instances, so callbacks for a loader that refresh has
	 * replaced can be recognised and ignored.
	 */
	static int                   mTransactionID           = 0;
	/**
	 * Static so the spinner is started only once, even when refresh creates a new loader during a
	 * load.
	 */
	static boolean               mSpinnerStartedAlready   = false;
	       /**
	        * Stays -1 until the first reply gives the server's total; update and processResponse
	        * use -1 to detect the first run.
	        */
	       int               mUserTripsCount        = -1;
	       int               mTripsSkip             = 0;
	       /**
	        * Page size of the next request: 5 by default, trimmed on the first reply and again at
	        * the end of the list.
	        */
	       int               mTripsTop              = 5;
	       int               mTripsReceived         = 0;



  static public boolean isWorking()
  {
  	return mSpinnerStartedAlready;
  }



	/**
	 * Replaces any running loader; because the ID is incremented, replies still pending for the
	 * old loader are rejected.
	 */
	static public void refresh()
	{
    	mTransactionID++;
		if (AppHeart.mMyTripsAsyncLoader != null)
		{
			AppHeart.mMyTripsAsyncLoader = null;
		}
		AppHeart.mMyTripsAsyncLoader = new MyTripsAsyncLoader();
    AppHeart.mMyTripsAsyncLoader.update();
	}



	/**
	 * Runs when loading ends, whether it succeeded or failed; a count still at -1 becomes 0 before
	 * it is saved as the user's total trip count. The cached exchange rate and weather info are
	 * reset so they are fetched again.
	 */
	void finishLoading()
	{
		// no count received
		if (mUserTripsCount < 0) mUserTripsCount = 0;

		// save sequence
		AppHeart.mUserFlags.mTotalMyTripsCount = mUserTripsCount;
		AppHeart.saveUserFlags();


		// report storage error
		if (StoreManager.mLastErrorCode != 0)
		{
			DialogShowMessage dialog = new DialogShowMessage(
					AppHeart.mThis,
					101,
					UtilAndroid.getText(R.string.T_WORK02_MESSAGE05)+"\nCode="+StoreManager.mLastErrorCode,
					null,
					UtilAndroid.getText(R.string.T_SCREEN_ENTER_CODE_BUTTON),
					null);
		}

		// sort
		if (AppHeart.mMyTripsUIManager != null)
		{
			AppHeart.mMyTripsUIManager.sortByDateAsc();
		}

    // reset the rates, so they will be updated again
    AppHeart.mUserFlags.resetLastExchangeRate();
    AppHeart.mUserFlags.resetLastWeatherInfo();

		// stop the spinner
		StateMachine.mDebug.add("ASYNC_MY_TRIPS("+mTransactionID+"): FINISH " + mUserTripsCount);
		UIHeader.stopSpinner();
		mSpinnerStartedAlready = false;

		// if the my trips screen is shown, notify it
		if (StateMachine.mCurrentState == 7)
		{
			StateMachine.mCurrentScreen.signal(SIGNAL_ID_MY_TRIPS);
		}
	}



	/**
	 * On true it also runs finishLoading, so each call made after completion repeats the finishing
	 * steps.
	 */
	public boolean isAllLoaded(int transactionID)
	{
		if (mTripsReceived >= mUserTripsCount)
		{
			finishLoading();
			return true;
		}
		else
		{
			return false;
		}
	}



	/**
	 * Rejects replies whose ID differs from mTransactionID. When the reply cannot be parsed,
	 * dataLocal is null: no counter changes, but the method still returns true.
	 */
	public boolean processResponse(String srv, int transactionID)
	{
		if (transactionID != mTransactionID)
		{
			StateMachine.mDebug.add("ASYNC_MY_TRIPS("+mTransactionID+"): processResponse() - rejected; old= " + transactionID);
			return false;
		}

		// retrieve from server
		ContainerTripData dataLocal = RemoteServiceUtility.apiGetUserTripsResult(srv);

		// first run?
		if (dataLocal != null && mUserTripsCount == -1)
		{
			mUserTripsCount = dataLocal.mTotalCount;			// actual count

			// Caps the first page at the total; for example, a user with 3 trips gets mTripsTop 3.
			if (mTripsTop > mUserTripsCount)
				mTripsTop   = mUserTripsCount;

			// prepare UI manager
			DataForMyTripsUIManager.refresh();
			
			// erase the old trips, otherwise we append
			StoreManager.delete_all_trips();
		}
			
		// server responded
		if (dataLocal != null)
		{
			// process trips
			for (int i=0; i<dataLocal.mCount; i++)
			{
				// UI
				AppHeart.mMyTripsUIManager.processTrip(mTripsReceived, dataLocal.mData[i]);

				// save trip
				StoreManager.save_object("y6spuz9s"+(mTripsReceived), 0, dataLocal.mData[i]);
				if (StoreManager.mLastErrorCode != 0)
				{
					DialogShowMessage dialog = new DialogShowMessage(
							AppHeart.mThis,
							100,
							UtilAndroid.getText(R.string.T_WORK02_MESSAGE13)+"\nName="+dataLocal.mData[i].mName,
							null,
							UtilAndroid.getText(R.string.T_SCREEN_ENTER_CODE_BUTTON),
							null);
				}

				// next
				mTripsReceived++;
			}

			// sort data
			AppHeart.mMyTripsUIManager.sortByDateAsc();

			// save sequence
			AppHeart.mUserFlags.mTotalMyTripsCount = mTripsReceived;
			// The saved total tracks trips received so far, so it reflects how many trip entries
			// are stored at this point.
			AppHeart.saveUserFlags();

			// next page
			mTripsSkip = mTripsReceived;
			// Example: with a total of 12, after the second page 10 trips are received and skip is
			// 10; 10+5 > 12, so top becomes 12 % 5 = 2.
			mTripsTop   = 5;

			// is beyond?
			if ((mTripsSkip + mTripsTop) > mUserTripsCount)
				mTripsTop = mUserTripsCount%5;

			StateMachine.mDebug.add("ASYNC_MY_TRIPS("+mTransactionID+") - processResponse: trips= " + mTripsReceived + ", services=" + AppHeart.mMyTripsUIManager.getCount());

			// trigger signal
			if (	(StateMachine.mCurrentState   == 7)
					||  (StateMachine.mCurrentState   == 6) )
			{
				StateMachine.mCurrentScreen.signal(SIGNAL_ID_MY_TRIPS);
			}
		}

		return true;
	}



  void startLoading()
  {
		StateMachine.mDebug.add("ASYNC_MY_TRIPS("+mTransactionID+"): START");

    // prepare
    if (!mSpinnerStartedAlready)
    {
      UIHeader.startSpinner();
      mSpinnerStartedAlready = true;
    }
  }



  /**
   * Returns early once every trip has arrived. Otherwise it requests the page given by mTripsSkip
   * and mTripsTop with a key that carries the current transaction ID, which the reply handlers
   * compare against. Only the first request starts the spinner.
   */
  public void update()
  {
		// nothing to update?
		if (mTripsReceived == mUserTripsCount)
		{
			return;
		}

		// first run?
		if (mUserTripsCount == -1)
		{
      startLoading();
		}

		// now,  ask for more
		StateMachine.mDebug.add("ASYNC_MY_TRIPS("+mTransactionID+"): GET ("+mTripsSkip+".."+mTripsTop+")/"+(mUserTripsCount==-1?"N/A":""+mUserTripsCount));
		RemoteServiceUtility.apiGetUserTrips(true, mTripsSkip, mTripsTop, new NetworkKey(-670, -1, "", mTransactionID, -1L, -1, true));
  }



	/**
	 * An error for the current transaction ends the load with whatever trips have arrived so far.
	 */
	public boolean wasError(int serverCode, int transactionID)
	{
		if (transactionID != mTransactionID)
		{
			StateMachine.mDebug.add("ASYNC_MY_TRIPS("+mTransactionID+"): wasError() - rejected; old= " + transactionID);
			return false;
		}

		StateMachine.mDebug.add("ASYNC_MY_TRIPS("+mTransactionID+"): ERROR " + serverCode);

		// fail - at last
		finishLoading();

		return true;
	}
}
