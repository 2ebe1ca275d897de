/*
 * Shows one column per overview type taken from a stored search response, and lets the user open a
 * result's details or load a further page of results for one type. The constructor seeds the
 * shared fare and transport selection from overview 0. createOnHandler inflates the layout, builds
 * the header and the columns, and then shows the normal state. update() receives column clicks: it
 * sets the sort order and then either opens details after a short delay or sends a transport
 * request with code 303. processResponse stores those results in overview slot 3 and may request
 * missing supplier logos with code 201 before it opens the more-flights screen.
 */
package com.albenex.booking.ui;

import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.albenex.booking.data.SharedData;
import com.albenex.booking.util.BookingUtil;
import com.albenex.booking.util.GlobalConstants;
import com.albenex.booking.util.ProviderLogos;
import com.albenex.mobility.MainActivity;
import com.albenex.mobility.R;
import com.albenex.mobility.ScreenState;
import com.albenex.mobility.StateMachine;
import com.albenex.mobility.UtilAndroid;
import com.albenex.mobility.screens.DialogShowMessage;
import com.albenex.mobility.screens.ScreenData;
import com.albenex.mobility.work.AppHeart;
import com.albenex.mobility.work.DialogData;
import com.albenex.mobility.work.ThriftThreadForReferenceData;
import com.albenex.mobility.work.ThriftThreadForTransportServices;
import com.albenex.openkds.frontend.shared.referencedata.GetSuppliersLogosRequest;
import com.albenex.openkds.frontend.shared.referencedata.GetSuppliersLogosResponse;
import com.albenex.openkds.frontend.shared.referencedata.SupplierRef;
import com.albenex.openkds.frontend.shared.transport.FareInfo;
import com.albenex.openkds.frontend.shared.transport.FilterMode;
import com.albenex.openkds.frontend.shared.transport.GetInboundsRequest;
import com.albenex.openkds.frontend.shared.transport.GetInboundsResponse;
import com.albenex.openkds.frontend.shared.transport.GetOutboundsRequest;
import com.albenex.openkds.frontend.shared.transport.GetOutboundsResponse;
import com.albenex.openkds.frontend.shared.transport.SearchMode;
import com.albenex.openkds.frontend.shared.transport.SearchResultItem;
import com.albenex.openkds.frontend.shared.transport.SortOrder;

import java.util.List;

/**
 * mState holds ACTION_STATE_NORMAL or ACTION_STATE_SELECTED, and processBack relies on it;
 * mSelectedType is the overview type index last received in update().
 */
public class UIBookingOverview extends UIBookingView implements IUpdateParent
{
	// Dialogs		
	public static final int	DIALOG_REQUEST_ERROR = 1000;	
	/**
	 * Dialog keys come back as dialogData.mKey in dialogResult, which switches on them.
	 */
	public static final int DIALOG_NEW_SEARCH = 1002;

	// References
 	public ThriftThreadForReferenceData mThriftThreadForReferenceData;
	/**
	 * Set in getFlightsList; its result arrives in processResponse under request code 303.
	 */
	public ThriftThreadForTransportServices mThriftThreadForTransport;

	// UI 
	private LinearLayout mMainLayout;			
	private UIHeaderProgressBar	mHeader;

	/**
	 * Filled by addDataFromService; stays null until createOnHandler runs, so updateNormal and
	 * updateSelected must not be called before then.
	 */
	UIOverviewColumn [] mColumns = null;	
	
	// States
	int mState = 2;
	
	/**
	 * These values arrive in ScreenData.mDataInt2 from column clicks; 2 and 3 are also the values
	 * stored in mState.
	 */
	public static final int ACTION_GO_TO_MORE_FLIGHTS = 0;
	public static final int	ACTION_GO_TO_FLIGHT_DETAILS = 1;
	public static final int ACTION_STATE_NORMAL = 2;
	public static final int ACTION_STATE_SELECTED = 3;
	
	// Data
	private UIBookingOverview mThis = this;
	/**
	 * Used as an index into mOverviews and as the key for the sort order chosen in setType.
	 */
	public int mSelectedType;
		
	/**
	 * Requires mOverviews[0] to have at least one item with at least one fare, because get(0) on
	 * both lists throws on an empty list.
	 */
	public UIBookingOverview(ScreenData data, RelativeLayout.LayoutParams layoutParams)
	{
		super(data, layoutParams);
		// createOnHandler later applies these params to the inflated main layout.
		mLayoutParams = layoutParams;
		
	    // MAKE SURE WE HAVE BASIC DATA
	    // ---------------------------------------------------------------
	    SearchResultItem mDummyTransport = SharedData.mData.mResponseData.mOverviews[0].get(0);
	    SharedData.mData.mSelectedFareIndex = 0;
	    // Defaults the shared selection to fare 0 of the first overview-0 item, so later screens
	    // have a valid fare and transport id before the user picks anything.
	    SharedData.mData.mSelectedFareId = mDummyTransport.getFares().get(SharedData.mData.mSelectedFareIndex).getFareId();
	    SharedData.mData.mSelectedTransportId = SharedData.mData.mResponseData.mOverviews[0].get(0).getTransportId();
	    mSelectedType = 0;
	}
	
 // =====================================================================================================================
 // CREATE
 // =====================================================================================================================

 	protected void createLayouts() {
		
	}

	public void init()
	{
	}

	protected void createElements()
	{
	}

	protected void addElements() {
		
	}

	
	// ---------------------------------------------------------------------------------------------------------------------
	// CREATE ON HANDLER
	// ---------------------------------------------------------------------------------------------------------------------

	public void createOnHandler()
	{
	    // Order matters here: the header is attached to mMainLayout, so the layout must exist
	    // first, and updateNormal walks mColumns, so the columns must be built before it runs.
	    LayoutInflater inflater = LayoutInflater.from(MainActivity.mActivity);
	    mMainLayout = (LinearLayout) inflater.inflate(R.layout.ui_booking_overview_normal_main, null);
	    mMainLayout.setLayoutParams(mLayoutParams);
	    
		createHeader();
		
		addDataFromService();
		
		// SHOW NORMAL UI
		updateNormal(false);
	}
	
	private void addDataFromService()
	{
		// Column i shows the service type stored at ALL_OVERVIEW_TYPES[i], so a column's position
		// and its overview index can differ.
		mColumns = new UIOverviewColumn[GlobalConstants.ALL_OVERVIEW_TYPES.length]; 
		
		for(int i=0; i<GlobalConstants.ALL_OVERVIEW_TYPES.length; i++)
		{				
			int mServiceType = GlobalConstants.ALL_OVERVIEW_TYPES[i];
			// Each overview list used here must hold at least one item, because only its first
			// item is shown.
			SearchResultItem mTransport = SharedData.mData.mResponseData.mOverviews[mServiceType].get(0);
			mColumns[i] = new UIOverviewColumn (mServiceType, mTransport, this);
		}		
	}
	
	private void createHeader()
	{
		// Both branches pass the same arguments; if mType is neither 0 nor 1, mHeader stays null.
		if(SharedData.mType == 0)
			mHeader = new UIHeaderProgressBar(mMainLayout, 22, -1); 
		else if(SharedData.mType == 1)
			mHeader = new UIHeaderProgressBar(mMainLayout, 22, -1); 
	}	

	public void debugUseFakeService() 
	{
	}

	// ---------------------------------------------------------------------------------------------------------------------
	// ACTIONS FROM HEADER
	// ---------------------------------------------------------------------------------------------------------------------
	/**
	 * Show a dialog asking whether to start a new search.
	 */
	public void actionNewSearch()
	{
		MainActivity.mActivity.runOnUiThread(new Runnable() // NEEDED! (Must be called by the UI thread, otherwise it may not be updated) 
		{
			public void run() 
			{
				// The answer comes back through dialogResult with key DIALOG_NEW_SEARCH.
				new DialogShowMessage(mThis, DIALOG_NEW_SEARCH, UtilAndroid.getText(R.string.T_BOOKING_NEW_SEARCH), UtilAndroid.getText(R.string.T_AND_BUTT_YES), null, UtilAndroid.getText(R.string.T_AND_BUTT_NO));			
			}
		});
	}
	
 // =====================================================================================================================
 // CID/REUSE
 // =====================================================================================================================
	public int getId() { return mMainLayout.getId(); }

	/**
	 * Returns null until createOnHandler has inflated the layout.
	 */
	public View getView() { return mMainLayout; }

	
 // =====================================================================================================================
 // UPDATE FROM DIALOGS
 // =====================================================================================================================
	public void dialogResult(DialogData dialogData)
	{
		switch(dialogData.mKey)
		{
			case DIALOG_REQUEST_ERROR:
				// The error dialog returns to the main menu whatever button was pressed.
				BookingUtil.goBackToMainMenu();
				break;
			case DIALOG_NEW_SEARCH:
				switch(dialogData.mAction)
				{
					// Only action 0 is handled; any other action just closes the dialog and the
					// screen stays.
					case 0:
						BookingUtil.goBackToSearch(true);
						break;
				}
				break;
		}
	}

 // =====================================================================================================================
 // BACK
 // =====================================================================================================================
	public boolean processBack()
	{
		// Collapsing a selection consumes the back press, so false is returned; the user needs a
		// second back press to leave from the normal state.
		if(mState == ACTION_STATE_SELECTED)
		{
			updateNormal(true);
			return false;
		}
		// EXIT IF IN NORMAL MODE
		return mState == ACTION_STATE_NORMAL;
	}

 // =====================================================================================================================
 // UPDATE
 // =====================================================================================================================
	public void update(ScreenData screenData)
	{
		// mDataInt carries the overview type and mDataInt2 the action; ACTION_STATE_SELECTED has
		// no case here and is ignored.
		mSelectedType = screenData.mDataInt;
		
		// UPDATE FROM CLICKING ON A COLUMN
		switch(screenData.mDataInt2)
		{
			case ACTION_GO_TO_MORE_FLIGHTS:
				// setType must run first, because getFlightsList copies mCurrentSorterOrder into
				// the request's SearchMode.
				setType();
				getFlightsList();
				break;
			case ACTION_GO_TO_FLIGHT_DETAILS:
				setType();
				goToDetails();
				break;
			case ACTION_STATE_NORMAL:
				updateNormal(true);
				break;
		}
	}

	/**
	 * Resets filters and pagination, points the shared selection at the first item of the chosen
	 * type, then sends an outbound or inbound request depending on SharedData.mType.
	 */
	void getFlightsList()
	{
		// NEW SEARCH, RESET TRANSPORT + FARE + PAGINATION
		SharedData.mData.mFilterMode = new FilterMode();
	    // Done before reading skip and take, so the request starts from the reset pagination state
	    // rather than an old page.
	    SharedData.mData.resetPagination();
	    
	    SearchResultItem mDummyTransport = SharedData.mData.mResponseData.mOverviews[mSelectedType].get(0);
	    // The fare index comes from BookingUtil for this type, and the fare id is then read at
	    // that index from the same first item.
	    SharedData.mData.mSelectedFareIndex = BookingUtil.getFareInfoIndex(mDummyTransport, mSelectedType);
	    SharedData.mData.mSelectedFareId = mDummyTransport.getFares().get(SharedData.mData.mSelectedFareIndex).getFareId();
	    SharedData.mData.mSelectedTransportId = SharedData.mData.mResponseData.mOverviews[mSelectedType].get(0).getTransportId();
	    
		// Type 0 asks for outbounds. Any other value asks for inbounds, which also need the
		// outbound transport and fare chosen earlier.
		if(SharedData.mType == 0)
		{
			GetOutboundsRequest mRequestOneWay = new GetOutboundsRequest();
			
			SearchMode mSearchMode = new SearchMode();
			mSearchMode.setSkip(SharedData.mData.mPagination.getSkip());
			mSearchMode.setTake(SharedData.mData.mPagination.getTake());
			mSearchMode.setSortBy(SharedData.mData.mCurrentSorterOrder);			
			mRequestOneWay.setSearchMode(mSearchMode);
			mRequestOneWay.setSearchId(SharedData.mSearchId);
			
			// START BUSY DIALOG 
			AppHeart.mShowBusyDialog = true;
			StateMachine.mBusyText = UtilAndroid.getText(R.string.T_BOOKING_GET_MORE_RESULTS);
    		AppHeart.mTheScreen.notify_beginRequest();			
			// 303 is the request code that processResponse matches to handle this response.
			mThriftThreadForTransport = new ThriftThreadForTransportServices(AppHeart.mThis, mThis, 303, mRequestOneWay, null);
		}
		else
		{
			GetInboundsRequest mRequestReturn = new GetInboundsRequest();
			
			SearchMode mSearchMode = new SearchMode();
			mSearchMode.setSkip(SharedData.mData.mPagination.getSkip());
			mSearchMode.setTake(SharedData.mData.mPagination.getTake());
			mSearchMode.setSortBy(SharedData.mData.mCurrentSorterOrder);			
			
			mRequestReturn.setSearchId(SharedData.mSearchId);
			// The outbound ids are turned into strings by concatenation with an empty string.
			mRequestReturn.setSelectedTransportId("" + SharedData.mOutbound.mSelectedTransportId);
			mRequestReturn.setSelectedFareId("" + SharedData.mOutbound.mSelectedFareId);
			mRequestReturn.setSearchMode(mSearchMode);
			
			// START BUSY DIALOG 
			AppHeart.mShowBusyDialog = true;
			StateMachine.mBusyText = UtilAndroid.getText(R.string.T_BOOKING_GET_MORE_RESULTS);
    		AppHeart.mTheScreen.notify_beginRequest();			
			// Reuses code 303; processResponse uses SharedData.mType to tell whether the response
			// is an outbound or an inbound response.
			mThriftThreadForTransport = new ThriftThreadForTransportServices(AppHeart.mThis, mThis, 303, mRequestReturn, null);

		}
	}
	
	/**
	 * Maps the overview type to a sort order: 0 gives TravelPolicy, 1 Price, 2 ArrivalDate. Any
	 * other value, such as 3, keeps the previous order.
	 */
	private void setType()
	{
		switch(mSelectedType)
		{
			case 0:
                SharedData.mData.mCurrentSorterOrder = SortOrder.TravelPolicy;
				break;
			case 1:
				SharedData.mData.mCurrentSorterOrder = SortOrder.Price;
				break;
			case 2:
				SharedData.mData.mCurrentSorterOrder = SortOrder.ArrivalDate;
				break;
		}
	}
	
	/**
	 * Selects item 0 of the chosen type as the shared search result, then switches to the details
	 * screen after 200 ms.
	 */
	private void goToDetails()
	{
		// GO TO DETAILS
		SharedData.mData.setSelectedSearchResultItem(mSelectedType, 0);
		
		// LETS WAIT A BIT SO THE UI UPDATES
		final Handler mHandler = new Handler();
		// A Handler created without a Looper argument posts to the calling thread's looper, so
		// this must be called on a thread that has one.
		mHandler.postDelayed(new Runnable() 
		{
			public void run()
			{
				// NEVER USE LOCAL VARIABLES
				SharedData.mGlobalInputData.mOverviewId = mSelectedType;
				// mSelectedType is read when the runnable runs, so an update() within the 200 ms
				// changes which type is opened.
				AppHeart.mTheScreen.setState(ScreenState.SCREEN_BOOKING_FLIGHT_DETAILS, new ScreenData(mSelectedType));
			}
		}, 200);
	}
	
	/**
	 * Called from processResponse once the results, and any logos, are stored; no ScreenData is
	 * passed to the next screen.
	 */
	private void goToMoreFlights()
	{
		// LETS WAIT A BIT SO THE UI UPDATES
		final Handler mHandler = new Handler();
		mHandler.postDelayed(new Runnable() 
		{
			public void run()
			{
				AppHeart.mTheScreen.setState(ScreenState.SCREEN_BOOKING_MORE_FLIGHTS, null);
			}
		}, 200);
	}

 // =====================================================================================================================
 // LISTENERS / ACTION
 // =====================================================================================================================
	public void updateNormal(boolean rAnimate)
	{
		// With animation the change is posted to run on a later turn of the looper, so mState
		// stays SELECTED until then; without it, as in createOnHandler, the change is immediate.
		if(rAnimate)
		{
    		android.os.Handler mHandler = new android.os.Handler();
			mHandler.post(new Runnable() 
			{
				public void run()
				{
					mState = ACTION_STATE_NORMAL;
					for(int i=0; i<GlobalConstants.ALL_OVERVIEW_TYPES.length; i++)
					{
						// Every column is reset and gets its normal listener again, whichever
						// column was selected.
						mColumns[i].updateNormalColumn();
						mColumns[i].addNormalListener();
					}		
					
				}
			});
		}
		else
		{
			mState = ACTION_STATE_NORMAL;
			for(int i=0; i<GlobalConstants.ALL_OVERVIEW_TYPES.length; i++)
			{
				mColumns[i].updateNormalColumn();
				mColumns[i].addNormalListener();
			}		
		}
	}
	
	/**
	 * rIndexOf is a column position, not a service type; only the matching column gets the
	 * selected listener.
	 */
	public void updateSelected(int rIndexOf)
	{
		mState = ACTION_STATE_SELECTED;
		for(int i=0; i<GlobalConstants.ALL_OVERVIEW_TYPES.length; i++)
		{
			mColumns[i].updateSelectedColumn(rIndexOf==i);
			
			if(rIndexOf==i)
				mColumns[i].addSelectedListener();
		}		
	}
	
 // =====================================================================================================================
 // PROCESS RESPONSE
 // =====================================================================================================================

	public void processResponse(Object response, int rRequest)
	{
		// When false, go straight to the more-flights screen without waiting for logos
		boolean mErrorFreeResponse = true;

		// Codes 201 and 303 are handled; any other code leaves mErrorFreeResponse true and does
		// nothing.
		switch(rRequest)
		{
			// *************************************************************
			// LOGOS AVAILABLE
			// *************************************************************
			case 201:
				// Logos are stored before navigating so the next screen can find them.
				ProviderLogos.saveCompanyLogos(((GetSuppliersLogosResponse) response).getSuppliersLogos());
				goToMoreFlights();
				break;
			
			// *************************************************************
			// MORE SEARCH RESULT AVAILABLE
			// *************************************************************
			case 303:
				
				// ONEWAY TRIP
				if(SharedData.mType == 0)
				{
					// The cast requires an outbound response when mType is 0; a null response
					// makes the method navigate straight away.
					SharedData.mData.mOutbondsResponse = (GetOutboundsResponse) response;
					
					if(SharedData.mData.mOutbondsResponse == null)
						mErrorFreeResponse = false;					
					else		
					{
						// The total is stored before the result list is checked, so pagination
						// keeps the count even when no results come back.
						BookingUtil.getOutboundSuppliers(SharedData.mData.mOutbondsResponse.getMatrix());

						// KEEP TRACK OF TOTAL ITEMS
						SharedData.mData.mPagination.setTotalCount(SharedData.mData.mOutbondsResponse.getFilteredResultsCount());
							
						// NO FLIGTHS
						if(SharedData.mData.mOutbondsResponse.getSearchResults() == null)
							mErrorFreeResponse = false;
						else
						{
							// USE SAME FIELD FOR ALL
							SharedData.mData.mResponseData.mOverviews[3] = SharedData.mData.mOutbondsResponse.getSearchResults();
					
							// GET ANY MISSING LOGOS
				    		List<SupplierRef> mNeedLogos = ProviderLogos.getMissingLogos(SharedData.mData.mOutbondsResponse.getSearchResults());
				    	      
				    		// A null missing-logo list skips the logo request and navigates at
				    		// once. Otherwise navigation waits for the 201 response.
				    		if(mNeedLogos == null)
				    			mErrorFreeResponse = false;
				        	else
				        	{
				        		// GET LOGOS
								mThriftThreadForReferenceData = new ThriftThreadForReferenceData(AppHeart.mThis, mThis, 201, new GetSuppliersLogosRequest(mNeedLogos), null);	        		
								// Keeps the flag true so the final check does not navigate before
								// the logos arrive.
								mErrorFreeResponse = true;
				        	}
						}
					}
				}
				// RETURN TRIP
				else if (SharedData.mType == 1)
				{
					// Same flow as the outbound case, but it casts to an inbound response.
					SharedData.mData.mInboundsResponse = (GetInboundsResponse) response;
					
					if(SharedData.mData.mInboundsResponse == null)
						mErrorFreeResponse = false;					
					else		
					{
						// Inbound results also go through getOutboundSuppliers with the inbound
						// matrix.
						BookingUtil.getOutboundSuppliers(SharedData.mData.mInboundsResponse.getMatrix());

						// KEEP TRACK OF TOTAL ITEMS
						SharedData.mData.mPagination.setTotalCount(SharedData.mData.mInboundsResponse.getFilteredResultsCount());
							
						// NO FLIGTHS
						if(SharedData.mData.mInboundsResponse.getSearchResults() == null)
							mErrorFreeResponse = false;
						else
						{
							// USE SAME FIELD FOR ALL
							SharedData.mData.mResponseData.mOverviews[3] = SharedData.mData.mInboundsResponse.getSearchResults();
					
							// GET ANY MISSING LOGOS
				    		List<SupplierRef> mNeedLogos = ProviderLogos.getMissingLogos(SharedData.mData.mInboundsResponse.getSearchResults());
				    	      
				    		if(mNeedLogos == null)
				    			mErrorFreeResponse = false;
				        	else
				        	{
				        		// GET LOGOS
								mThriftThreadForReferenceData = new ThriftThreadForReferenceData(AppHeart.mThis, mThis, 201, new GetSuppliersLogosRequest(mNeedLogos), null);	        		
								// Defers navigation to the 201 response, as in the outbound case.
								mErrorFreeResponse = true;
				        	}
						}
					}
				}
				else
					mErrorFreeResponse = false;
				// Any mType other than 0 or 1 clears the flag, so the more-flights screen opens
				// without new data.
				break;
		}
		
		// Runs for every failure path and for an unknown mType; after a successful logo request it
		// is skipped.
		if(!mErrorFreeResponse)
			goToMoreFlights();
	}
}
