/*
 * Shows a waiting screen while the server validates the fare the user picked, then moves on to the
 * screen that fits the outcome. The constructor inflates the layout, starts a Handler-driven
 * progress animation, sends the start request with request code 304 and fills the trip summary
 * from SharedData. processResponse routes replies by that code. The 304 reply triggers a result
 * query with code 305, and that query is sent again for every reply whose state is not Success,
 * Failure or Aborted. A final reply is stored in SharedData and leads to confirmation, invalid
 * fare, a new fares list or a no-results dialog, and each of these exits first removes the pending
 * animation callback.
 */
package com.albenex.booking.ui;

import android.graphics.Bitmap;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.albenex.booking.data.SharedData;
import com.albenex.booking.util.BookingFakeService;
import com.albenex.booking.util.BookingUtil;
import com.albenex.booking.util.UiHelper;
import com.albenex.mobility.ImageManager;
import com.albenex.mobility.MainActivity;
import com.albenex.mobility.R;
import com.albenex.mobility.ScreenState;
import com.albenex.mobility.UtilAndroid;
import com.albenex.mobility.screens.ScreenData;
import com.albenex.mobility.work.AppHeart;
import com.albenex.mobility.work.DialogData;
import com.albenex.mobility.work.ThriftThreadForTransportServices;
import com.albenex.openkds.frontend.shared.transport.AsyncState;
import com.albenex.openkds.frontend.shared.transport.Availability;
import com.albenex.openkds.frontend.shared.transport.AvailabilitySegment;
import com.albenex.openkds.frontend.shared.transport.GetFareValidationResultRequest;
import com.albenex.openkds.frontend.shared.transport.GetFareValidationResultResponse;
import com.albenex.openkds.frontend.shared.transport.SearchResultItem;
import com.albenex.openkds.frontend.shared.transport.StartFareValidationRequest;

import java.util.List;

public class	UIBookingWaitingFareValidation extends UIBookingView
{
	/**
	 * Dialog keys handled in dialogResult; DIALOG_NO_RESULTS is the key openNoResultsDialog passes
	 * when it opens its dialog.
	 */
	public static final int		DIALOG_REQUEST_ERROR					= 1000;
	public static final int		DIALOG_NO_RESULTS						= 1001;

	public static final int		STATE_START_FARE_VALIDATION				= 0;
	public static final int		STATE_GET_FARE_VALIDATION_REQUEST		= 1;
	public static final int		STATE_GET_CONFIRMATION_DATA				= 2;

    private LinearLayout		mLayoutMain;
	/**
	 * Progress bar value, raised by 5 on each tick of mRunnable and wrapped so it cycles through 5
	 * to 100.
	 */
	private	int					mProgress;
	/**
	 * Animation tick that posts itself again every 100 ms, so it keeps running until one of the
	 * navigation methods removes it from mHandler.
	 */
	private	Runnable			mRunnable;
	private Handler 			mHandler;   
	/**
	 * Construction time in milliseconds, read only by the hardcoded-data branch of the animation.
	 */
	private	long				mStartTime;
	private ProgressBar 		mProgressBar;
	private	UIHeaderProgressBar	mHeader;

	/**
	 * Passed as the callback target to the transport thread and to UiHelper.openDialog.
	 */
	public	UIBookingWaitingFareValidation	mThis	= this;

	public	UIBookingWaitingFareValidation(ScreenData pScreenData, RelativeLayout.LayoutParams	pLayoutParams)
	{
		super(pScreenData, pLayoutParams);

		this.mLayoutParams	= pLayoutParams;

		LayoutInflater inflater = LayoutInflater.from(MainActivity.mActivity);
	    mLayoutMain = (LinearLayout) inflater.inflate(R.layout.ui_booking_fare_validation_body, null);
	    mLayoutMain.setLayoutParams(pLayoutParams);

		createHeader();
		
		mStartTime	= System.currentTimeMillis();
	    
	    // Order matters: mLayoutMain must be inflated before the header is built and views are
	    // looked up in it. startAnimation must also create mHandler before startFareValidation,
	    // because every path that handles a final reply calls mHandler.removeCallbacks.
	    startAnimation();

		startFareValidation();

	    updateElements();
	}

	private void	createHeader()
	{
		mHeader	=	new UIHeaderProgressBar(mLayoutMain, 27, R.string.T_BOOKING_TITLE_WAIT);
	}

	private void	goToInvalidFare()
	{
		// Stops the animation before leaving; without this the self-reposting runnable would keep
		// driving the progress bar every 100 ms after the screen has changed.
		mHandler.removeCallbacks(mRunnable);
		UiHelper.goToScreenWithState(ScreenState.SCREEN_BOOKING_INVALID_FARE);
	}

	private void	openNoResultsDialog()
	{
		mHandler.removeCallbacks(mRunnable);
		// The result comes back to dialogResult under key DIALOG_NO_RESULTS, which returns through
		// BookingUtil.goBackToWaiting.
		UiHelper.openDialog(mThis, DIALOG_NO_RESULTS, R.string.T_BOOKING_SELECTION_NOT_AVAILABLE, R.string.T_AND_BUTT_OK);
	}

	private void	goToConfirmation()
	{
		mHandler.removeCallbacks(mRunnable);
		UiHelper.goToScreenWithState(ScreenState.SCREEN_BOOKING_CONFIRMATION);
	}

	private void	goToNewFaresList()
	{
		mHandler.removeCallbacks(mRunnable);
		UiHelper.goToScreenWithState(ScreenState.SCREEN_BOOKING_NEW_FARES_LIST);
	}

	/**
	 * The three build hooks stay empty because the constructor inflates and fills the layout
	 * itself.
	 */
	@Override
	protected void addElements()
	{
	}

	@Override
	protected void createElements()
	{
	}

	@Override
	protected void createLayouts()
	{
	}

	@Override
	public int getId()
	{
		// Uses the id of the inflated root layout.
		return mLayoutMain.getId();
	}

	@Override
	public View getView()
	{
		return mLayoutMain;
	}

	private	void	startFareValidation()
	{
		StartFareValidationRequest lStartFareValidationRequest	=	new StartFareValidationRequest();
		// A round trip sends the inbound selection and a one-way trip the outbound one; the search
		// id is the same in both cases.
		if(SharedData.mGlobalInputData.getIsRoundTrip() == true)
		{
			lStartFareValidationRequest.setSearchId(SharedData.mSearchId);
			lStartFareValidationRequest.setSelectedTransportId(SharedData.mInbound.mSelectedTransportId);
			lStartFareValidationRequest.setSelectedFareId(SharedData.mInbound.mSelectedFareId);
		}
		else
		{
			lStartFareValidationRequest.setSearchId(SharedData.mSearchId);
			lStartFareValidationRequest.setSelectedTransportId(SharedData.mOutbound.mSelectedTransportId);
			lStartFareValidationRequest.setSelectedFareId(SharedData.mOutbound.mSelectedFareId);
		}

		// 304 is the code processResponse matches to pass the reply to processStartFareValidation.
		mThriftThreadForTransport	=	new ThriftThreadForTransportServices(AppHeart.mThis, mThis, 304, lStartFareValidationRequest, null);
	}

	private	void	startGetFareValidationRequest()
	{
		GetFareValidationResultRequest lGetFareValidationResultRequest	=	new GetFareValidationResultRequest();
		lGetFareValidationResultRequest.setSearchId(SharedData.mSearchId);
		// 305 sends the reply to processGetFareValidationResponse, which calls this method again
		// for each non-final reply, so polling is a chain of these requests.
		mThriftThreadForTransport	=	new ThriftThreadForTransportServices(AppHeart.mThis, mThis, 305, lGetFareValidationResultRequest, null);
	}

	private void	processStartFareValidation(Object pResponseObject)
	{
		// The content of the start reply is not read; the reply only triggers the first result
		// query.
		startGetFareValidationRequest();
	}

	/*
	 * for any other state, re-ask for the result
	 */
	private void	processGetFareValidationResponse(Object pResponseObject)
	{
		// Success, Failure and Aborted all count as final, so a Failure or Aborted reply still
		// goes through the fare checks below.
		GetFareValidationResultResponse lGetFareValidationResultResponse		=	(GetFareValidationResultResponse)pResponseObject;

		if	(	(lGetFareValidationResultResponse.getState() == AsyncState.Success)
			||	(lGetFareValidationResultResponse.getState() == AsyncState.Failure)
			||	(lGetFareValidationResultResponse.getState() == AsyncState.Aborted)
			)
		{
			// The branch below reads the reply back from SharedData, so it must be stored first.
			SharedData.mFareValidationResultResponse	= lGetFareValidationResultResponse;

			// Outcomes: a valid fare at the same price goes to confirmation, and a valid fare at a
			// changed price goes to invalid fare. An invalid fare goes to the new fares list when
			// alternates exist, otherwise to the no-results dialog.
			if(SharedData.mFareValidationResultResponse.isFareIsValid() == true)
			{
				if(SharedData.isPriceTheSame() == true)
				{
					goToConfirmation();
				}
				else
				{
					goToInvalidFare();
				}
			}
			else
			{
				if(SharedData.hasAlternateFares() == true)
				{
					goToNewFaresList();
				}
				else
				{
					openNoResultsDialog();
				}
			}
		}
		else
		{
			// Sent again at once with no delay, so each non-final reply costs one more round trip.
			startGetFareValidationRequest();
		}
	}

	@Override
	public void		processResponse(Object pResponseObject, int pRequestCode)
	{
		// Codes other than 304 and 305 are ignored.
		switch(pRequestCode)
		{
			case 304:
				processStartFareValidation(pResponseObject);
				break;

			case 305:
				processGetFareValidationResponse(pResponseObject);
				break;
		}
	}

	public void init()
	{
	}

	// for animation
	private void	startAnimation()
	{
		mHandler           = new Handler();
		
		mProgressBar       = (ProgressBar) mLayoutMain.findViewById(R.id.pb_waiting);
        
        mHandler       = new Handler();
        mRunnable       = new Runnable()
        {
            @Override
			public void run()
            {
                // Wraps before stepping: at 100 the value resets to 0 and then gains 5, so it
                // shows 5, 10, … 100, and a full sweep takes 20 ticks, about 2 seconds.
                if (mProgress >= 100)
                {
                    mProgress = 0;
                }
    
                mProgress     += 5;
                mProgressBar.setProgress(mProgress);
                
                // In hardcoded-data mode the tick does not post itself again; it switches to the
                // invalid-fare screen only if more than 1000 ms have passed since construction.
                if(AppHeart.DEBUG_USE_HARDCODED_DATA == true)
                {
                	if(System.currentTimeMillis() - mStartTime > 1000)
                	{
                		mHandler.removeCallbacks(mRunnable);
	    				AppHeart.mTheScreen.setState(ScreenState.SCREEN_BOOKING_INVALID_FARE, new ScreenData(-1, -1));
                	}
                }
                else
                {
	                mHandler.postDelayed(mRunnable, 100);
                }
            }

        };

        // First tick after 100 ms; later ticks are posted by the runnable itself.
        mHandler.postDelayed(mRunnable, 100);
	}

	@Override
	public void dialogResult(DialogData pDialogData)
	{
		// Keys other than the two dialog constants do nothing.
		switch(pDialogData.mKey)
		{
			case DIALOG_REQUEST_ERROR:
				BookingUtil.goBackFromLoading();
				break;

			case DIALOG_NO_RESULTS:
				BookingUtil.goBackToWaiting();
				break;

			default:
				break;
		}
	}

	private	void	updateElements()
	{
		SearchResultItem	lSelectedSearchResultItem;

		// A round trip takes the inbound selection and a one-way trip the outbound one; several
		// lines below still read the outbound selection directly.
		if(SharedData.mGlobalInputData.getIsRoundTrip() == true)
		{
			lSelectedSearchResultItem	= SharedData.mInbound.mSelectedSearchResultItem;
		}
		else
		{
			lSelectedSearchResultItem	= SharedData.mOutbound.mSelectedSearchResultItem;
		}

    	// find in this layout
		TextView	lTextView;
		ImageView	lImageView;

		lTextView	= (TextView)	mLayoutMain.findViewById(R.id.tv_locations);
		// The route text always comes from the outbound item's first availability, even on a round
		// trip; get(0) needs at least one availability and one segment.
		lTextView.setText(BookingUtil.getFlightName(SharedData.mOutbound.mSelectedSearchResultItem.getAvailabilities().get(0).getSegments(), false));

		lTextView	= (TextView)	mLayoutMain.findViewById(R.id.tv_type);
		lTextView.setText(BookingUtil.getTextFlightType(SharedData.mGlobalInputData.getIsRoundTrip()));

		lTextView	= (TextView)	mLayoutMain.findViewById(R.id.tv_dates);
		{
			String	lString	= "";

			// A round trip shows the departure of the first outbound segment and the arrival of
			// the last inbound segment, as "<departure> -> <arrival>"; a one-way trip shows only
			// the first departure date.
			if(SharedData.mGlobalInputData.getIsRoundTrip() == true)
			{
				lString	= "" + UtilAndroid.getISO8601DateLocale(SharedData.mOutbound.mSelectedSearchResultItem.getAvailabilities().get(0).getSegments().get(0).getDepartureDateTime());
				lString	+= " -> ";
				lString	= lString + UtilAndroid.getISO8601DateLocale(SharedData.mInbound.mSelectedSearchResultItem.getAvailabilities().get(0).getSegments().get(SharedData.mInbound.mSelectedSearchResultItem.getAvailabilities().get(0).getSegments().size() - 1).getArrivalDateTime());
			}
			else
			{
				lString	= "" + UtilAndroid.getISO8601DateLocale(lSelectedSearchResultItem.getAvailabilities().get(0).getSegments().get(0).getDepartureDateTime());
			}
			lTextView.setText(lString);
		}

		lTextView	= (TextView)	mLayoutMain.findViewById(R.id.tv_price);
		String lString	= "";
		if(SharedData.mGlobalInputData.getIsRoundTrip() == true)
		{
			// The price is taken from the fare at the stored fare index, not looked up by the fare
			// id sent in the request.
			lString = BookingUtil.getPrice(SharedData.mInbound.mSelectedSearchResultItem.getFares().get(SharedData.mInbound.mSelectedFareIndex).getPrice(), false);
		}
		else
		{
			lString	= BookingUtil.getPrice(SharedData.mOutbound.mSelectedSearchResultItem.getFares().get(SharedData.mOutbound.mSelectedFareIndex).getPrice(), false);
		}
		lTextView.setText(lString);

		lTextView	= (TextView)	mLayoutMain.findViewById(R.id.tv_cabin_class);
		List<Availability>	lAvailabilities	= lSelectedSearchResultItem.getAvailabilities();
		List<AvailabilitySegment>	lSegments;

		// The main segment index comes from the last availability's segments. It is then used as
		// an index into the fare segments of the selected fare's last fare course, so both lists
		// must line up.
		lSegments	= lSelectedSearchResultItem.getAvailabilities().get(lAvailabilities.size() - 1).getSegments();
		int	lMainSegmentIndex	= BookingUtil.getMainSegmentIndex(lSegments);
		// The fare index follows the same leg choice as lSelectedSearchResultItem, so both point
		// at the same item's fares.
		int	lFareIndex	= (SharedData.mGlobalInputData.getIsRoundTrip() == true) ? SharedData.mInbound.mSelectedFareIndex : SharedData.mOutbound.mSelectedFareIndex;
		lString	= BookingUtil.getTranslatedTextCabinClassName(lSelectedSearchResultItem.getFares().get(lFareIndex).getFareCourses().get(lSelectedSearchResultItem.getFares().get(lFareIndex).getFareCourses().size() - 1).getFareSegments().get(lMainSegmentIndex).getCabinClass());
		lTextView.setText(lString);

		{
			Bitmap	lBitmap;

			// A one-way trip keeps the selected item's own logo; only a round trip compares
			// company names with the outbound item.
			lString	= BookingUtil.getTransportCompanyName(lSelectedSearchResultItem, 0);
			lBitmap	= BookingUtil.getTransportCompanyNameAsBitmap(lSelectedSearchResultItem, 0);

			if(SharedData.mGlobalInputData.getIsRoundTrip() == true)
			{
				// same company on both legs: its logo, otherwise the combined one
				if(lString.equals(BookingUtil.getTransportCompanyName(SharedData.mOutbound.mSelectedSearchResultItem, 0)) == true)
				{
					lBitmap	= BookingUtil.getTransportCompanyNameAsBitmap(lSelectedSearchResultItem, 0);
				}
				else
				{
					lBitmap	= ImageManager.mBookingCombined;
				}
			}
			lImageView	= (ImageView)	mLayoutMain.findViewById(R.id.iv_transport_company);
			lImageView.setImageBitmap(lBitmap);

			// Only the selected fare's compliance is checked, and only a non-compliant fare changes
			// the title colour.
			if(lSelectedSearchResultItem.getFares().get(lFareIndex).isIsCompliant() == false)
			{
				// change the background
				RelativeLayout	lRelativeLayout	=	(RelativeLayout)mLayoutMain.findViewById(R.id.rl_title);
				lRelativeLayout.setBackgroundColor(UtilAndroid.getColor(R.color.color_overview_non_compliant_light));
			}
		}
	}

	@Override
	public void debugUseFakeService()
	{
		// Skips the 304 start request and feeds a prepared response straight into result handling,
		// which stores it in SharedData again and routes it as it would a real reply.
		SharedData.mFareValidationResultResponse	= BookingFakeService.getFareValidationResultResponse();
		processGetFareValidationResponse(SharedData.mFareValidationResultResponse);
	}
}
