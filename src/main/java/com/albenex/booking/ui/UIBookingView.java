/*
 * Base class for booking views that run Thrift requests on worker threads and react to their
 * results. OnReceiveSearchUsingThriftResponse is the single entry point for results: it clears the
 * thread references and busy state, then hands status 200 to the subclass's processResponse and
 * most other codes to processError. Codes -2, -3 and -666 cancel any running thread and show an
 * error dialog whose confirmation returns to the main menu; with the debug flag set, errors are
 * instead replaced by debugUseFakeService.
 */
package com.albenex.booking.ui;

import android.view.ViewGroup;

import com.albenex.booking.util.BookingUtil;
import com.albenex.booking.util.UiHelper;
import com.albenex.mobility.R;
import com.albenex.mobility.UtilAndroid;
import com.albenex.mobility.screens.IDialogResult;
import com.albenex.mobility.screens.ScreenBase;
import com.albenex.mobility.screens.ScreenData;
import com.albenex.mobility.ui.UICustomView;
import com.albenex.mobility.work.AppHeart;
import com.albenex.mobility.work.DialogData;
import com.albenex.mobility.work.ISearchUsingThrift;
import com.albenex.mobility.work.ThriftThreadData;
import com.albenex.mobility.work.ThriftThreadForReferenceData;
import com.albenex.mobility.work.ThriftThreadForTransportServices;

public abstract class UIBookingView extends UICustomView implements ISearchUsingThrift, IDialogResult {

	public abstract void debugUseFakeService();
	public abstract void processResponse(Object response, int thrift_operation);

	public ThriftThreadForTransportServices mThriftThreadForTransport;
	public ThriftThreadForReferenceData mThriftThreadForReferenceData;

	public static final int DIALOG_REQUEST_ERROR	= 1000;

	public UIBookingView(ScreenData screen, ViewGroup.LayoutParams layParams)
	{
		super(screen, layParams);
	}

	public UIBookingView(ScreenBase screen, ViewGroup.LayoutParams layParams)
	{
		super(screen, layParams);
	}
	
	
	/**
	 * Cancels whichever request threads are still referenced, then leaves the loading screen; the
	 * fields are null after a response arrives, so this is harmless then.
	 */
	public void cancel()
	{
		if (mThriftThreadForTransport != null)
		{
			mThriftThreadForTransport.cancel();
		}
		
		if (mThriftThreadForReferenceData != null)
		{
			mThriftThreadForReferenceData.cancel();
		}
		
		BookingUtil.goBackFromLoading();
	}

	public void processError(int statusCode)
	{
		if (AppHeart.DEBUG_USE_HARDCODED_DATA)
		{
			debugUseFakeService();
		}
		else
		{
			// Codes other than these three produce no dialog and no cancellation.
			if (statusCode == -3 || statusCode == -2 || statusCode == -666)
			{
				if (mThriftThreadForTransport != null)
				{
					mThriftThreadForTransport.cancel();
				}
				if (mThriftThreadForReferenceData != null)
				{
					mThriftThreadForReferenceData.cancel();
				}
				openErrorDialog(statusCode);
			}
		}

	}

	@Override
	public void OnReceiveSearchUsingThriftResponse(int websvcId, int websvcOperation, int statusCode, Object response, ThriftThreadData webServiceRequestData)
	{
		// The thread references are dropped first so that a later cancel does not touch finished
		// threads.
		mThriftThreadForTransport = null;
		mThriftThreadForReferenceData = null;
		AppHeart.mShowBusyDialog = false;
		AppHeart.mTheScreen.notify_endRequest();

		// Status -1 is passed over entirely: neither processResponse nor processError runs for it.
		if (statusCode == 200)
		{
			processResponse(response, websvcOperation);
		}
		else if (statusCode != -1 )
		{
			processError(statusCode);
		}
	}

	/**
	 * The keyboard is hidden first so it does not cover the dialog; the final else gives any other
	 * code the same message as -666.
	 */
	public void openErrorDialog(int statusCode)
	{
		UtilAndroid.hideKeyboard(getView());
		String theMessage;
		if (statusCode == -2)
		{
			theMessage = UtilAndroid.getText(R.string.T_BOOK_WEB_ERROR1);
		}
		else if (statusCode == -3)
		{
			theMessage = UtilAndroid.getText(R.string.T_BOOK_WEB_ERROR2);
		}
		else if (statusCode == -666)
		{
			theMessage = UtilAndroid.getText(R.string.T_NETWORK_NOT_IN_COVERAGE);
		}
		else
		{
			theMessage = UtilAndroid.getText(R.string.T_NETWORK_NOT_IN_COVERAGE);
		}
		
		UiHelper.openDialog(this, DIALOG_REQUEST_ERROR, theMessage, R.string.T_AND_BUTT_OK);
	}

	
	@Override
	public void dialogResult(DialogData result)
	{
		// Only the error dialog's key is handled; its confirmation always leads back to the main
		// menu.
		switch(result.mKey)
		{
		case DIALOG_REQUEST_ERROR:
			BookingUtil.goBackToMainMenu();
			break;
		}

	}

}
