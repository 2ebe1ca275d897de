/*
 * Shows a paged list of flight results, outbound when SharedData.mType is 0 and inbound when it is
 * 1, and loads further pages on request. The constructor inflates the scroll view, turns the
 * results already held in overview list 3 into rows, and has the inner MyList stack a filter
 * header, the rows and an optional next-page footer. The footer, sortFlightsList and
 * filterFlightsList all call getFlightsList, which sends a request tagged 303. processResponse
 * stores that reply in SharedData, first fetches missing supplier logos under tag 201 when needed,
 * and then refreshList appends the new rows and shows or hides the footer.
 */
package com.albenex.booking.ui;

import android.graphics.Rect;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.albenex.booking.data.SharedData;
import com.albenex.booking.util.BookingFakeService;
import com.albenex.booking.util.BookingUtil;
import com.albenex.booking.util.ProviderLogos;
import com.albenex.booking.util.UiHelper;
import com.albenex.mobility.FontCustom;
import com.albenex.mobility.MainActivity;
import com.albenex.mobility.R;
import com.albenex.mobility.StateMachine;
import com.albenex.mobility.UtilAndroid;
import com.albenex.mobility.screens.DialogShowMessage;
import com.albenex.mobility.screens.ScreenData;
import com.albenex.mobility.ui.UILineSeparator;
import com.albenex.mobility.ui.UIMessageItem;
import com.albenex.mobility.work.AppHeart;
import com.albenex.mobility.work.DialogData;
import com.albenex.mobility.work.IPressFooter;
import com.albenex.mobility.work.ThriftThreadForReferenceData;
import com.albenex.mobility.work.ThriftThreadForTransportServices;
import com.albenex.openkds.frontend.shared.referencedata.GetSuppliersLogosRequest;
import com.albenex.openkds.frontend.shared.referencedata.GetSuppliersLogosResponse;
import com.albenex.openkds.frontend.shared.referencedata.SupplierRef;
import com.albenex.openkds.frontend.shared.transport.GetInboundsRequest;
import com.albenex.openkds.frontend.shared.transport.GetInboundsResponse;
import com.albenex.openkds.frontend.shared.transport.GetOutboundsRequest;
import com.albenex.openkds.frontend.shared.transport.GetOutboundsResponse;
import com.albenex.openkds.frontend.shared.transport.SearchMode;
import com.albenex.openkds.frontend.shared.transport.SearchResultItem;
import com.albenex.openkds.frontend.shared.transport.SortOrder;

import java.util.ArrayList;
import java.util.List;

public class UIBookingMoreFlights extends UIBookingView implements IPressFooter 
{
	private ScrollView  			mMainScrollView;
	private LinearLayout			mMainLayout;
	
	/**
	 * Number of rows last shown; 0 makes refreshMainView show the empty-results message instead of
	 * the list.
	 */
	private int          			mItemsCount = 0;

	/**
	 * Created once by refreshMainView and reused; createHeader and createFooter add views to it,
	 * so they must run after it exists.
	 */
	private MyList				          myList = null;
	/**
	 * Row objects in display order; a row's position here is the index onTouch reads back from the
	 * row view's tag.
	 */
	private ArrayList<UIBookingMoreFlightsItem> mArrayData = null;
	
	 private UIHeaderProgressBar    mHeader;
	 private UIBookingListHeader     mListHeader;
	 UIMoreFlightsFooter             mFooter;
	
	/**
	 * Reference to this screen used inside the anonymous Runnable in actionNewSearch and passed as
	 * the callback target of the request threads.
	 */
	UIBookingMoreFlights  mThis = this;
	private ViewGroup.LayoutParams            mLayoutParams = null;

	public static int mScrollY = 0;
	
	 public static final int DIALOG_REQUEST_ERROR = 1000;
	 public static final int DIALOG_WARNING = 1001;
	 public static final int DIALOG_NEW_SEARCH = 1002;

	
	public UIBookingMoreFlights(ScreenData aScreenData, RelativeLayout.LayoutParams aNewLayoutParams)
	{
		super(aScreenData, aNewLayoutParams);

     	// Stored before createMainLayout, which applies these params to the inflated scroll view.
     	mLayoutParams = aNewLayoutParams;

		// create main layout from XML file
		createMainLayout(); 
		
		initArrayList();
		
		// Must follow createMainLayout, since MyList looks up ll_main in the inflated scroll view,
		// and must precede createHeader and createFooter, which add views to MyList.
		refreshMainView();

		createHeader();
		
		createFooter();
	}

    private void createFooter()
    {
        // The footer exists only if a next page is available at construction; otherwise mFooter
        // stays null and refreshList never shows one.
        if (SharedData.mData.mPagination.hasNextButton())
        {
            mFooter = new UIMoreFlightsFooter(0, 0);
            myList.addToFooter(mFooter.getView());
        
            // Registers this screen, an IPressFooter, as the footer's listener, so the footer can
            // call pressFooter.
            mFooter.setChangeListener(this);
        }
        
    }



    private void createHeader()
    {
        if (SharedData.mType == 0) // from ONS
        {
            mHeader = new UIHeaderProgressBar(mMainScrollView, 24, -1);
        }
        else if (SharedData.mType == 1) // RET
        {
            mHeader = new UIHeaderProgressBar(mMainScrollView, 24, -1);
        }
        
        // Here we add a header for current list
        mListHeader = new UIBookingListHeader();
        // The filter summary sits in MyList's header container above the rows; updateFilter feeds
        // it.
        myList.addToHeader(mListHeader.getView());
    }
	
	private void createMainLayout()
	{
		LayoutInflater aInflater = LayoutInflater.from(MainActivity.mActivity);
		// Inflated with no parent, so nothing attaches it here; getView hands it out.
		mMainScrollView =  (ScrollView) aInflater.inflate(R.layout.ui_booking_more_flights_header, null);
		
		mMainScrollView.setLayoutParams(mLayoutParams);
		mMainLayout = (LinearLayout) mMainScrollView.findViewById(R.id.ll_main);
	}

    /**
     * builds the list items from the already loaded results
     */
    private void initArrayList()
    {
        if (mArrayData == null)
        {
            mArrayData = new ArrayList<UIBookingMoreFlightsItem>();
        }

        // Overview list 3 holds the results already loaded for this screen; each gets a row whose
        // createView index equals its position in mArrayData.
        for (int aCounter = 0; aCounter < SharedData.mData.mResponseData.mOverviews[3].size(); aCounter++)
        {
            SearchResultItem aSearchResultItem = SharedData.mData.mResponseData.mOverviews[3].get(aCounter);

            // Each result passes through BookingUtil.hackSortIfCheapest before its row is built,
            // the same step addToArrayList applies to later pages.
            BookingUtil.hackSortIfCheapest(aSearchResultItem);

            UIBookingMoreFlightsItem aNewItem = new UIBookingMoreFlightsItem(aSearchResultItem);

            aNewItem.createView(aCounter);
            mArrayData.add(aNewItem);
        }
    }

    @Override
    protected void addElements()
    {
        // not used

    }

    @Override
    protected void createElements()
    {
        // not used

    }

    @Override
    protected void createLayouts()
    {
        // not used

    }

    @Override
    public void processResponse(Object aResponse, int aParentProcessId)
    {
        // Defaults to a refresh; branches clear it when there is nothing new to show or when the
        // refresh waits for the logo reply.
        boolean aNeedRefresh = true;
        
        switch (aParentProcessId)
        {
            // Reply to getFlightsList for either direction; a break inside the if blocks leaves
            // the whole switch and reaches the aNeedRefresh check at the end.
            case 303:
            {
                if (SharedData.mType == 0)
                {
                    SharedData.mData.mOutbondsResponse = (GetOutboundsResponse) aResponse;

                    if (SharedData.mData.mOutbondsResponse == null)
                    {
                        aNeedRefresh = false;
                        break;
                    }

                    // Stored before the results are checked, so the total updates even when the
                    // page carries no results.
                    SharedData.mData.mPagination.setTotalCount(SharedData.mData.mOutbondsResponse.getFilteredResultsCount());

                    if (SharedData.mData.mOutbondsResponse.getSearchResults() == null)
                    {
                        aNeedRefresh = false;
                        break;
                    }

                    // here we extend cached data with new suppliers, in order
                    // to preserve current data from "cached" suppliers
                    List<SupplierRef> aListLogos = ProviderLogos.getMissingLogos(SharedData.mData.mOutbondsResponse
                            .getSearchResults());


                    // No logos are missing, so the list refreshes right away from the stored
                    // response.
                    if (aListLogos == null)
                    {
                        aNeedRefresh = true;
                        break;
                    }

                    // start async thread
                    mThriftThreadForReferenceData = new ThriftThreadForReferenceData(AppHeart.mThis,
                            mThis,
                            201,
                            new GetSuppliersLogosRequest(aListLogos),
                            null);
                    // The refresh is deferred until the logo reply comes back as case 201.
                    aNeedRefresh = false;
                    break;

                }
                else if (SharedData.mType == 1)
                {
                    // on inbounds
                    SharedData.mData.mInboundsResponse = (GetInboundsResponse) aResponse;


                    if (SharedData.mData.mInboundsResponse == null)
                    {
                        aNeedRefresh = false;
                        break;
                    }

                    SharedData.mData.mPagination.setTotalCount(SharedData.mData.mInboundsResponse.getFilteredResultsCount());

                    // With no results the list is left as it is.
                    if (SharedData.mData.mInboundsResponse.getSearchResults() != null)
                    {
                        // here we extend cached data with new suppliers, in order
                        // to preserve current data from "cached" suppliers
                        List<SupplierRef> aListLogos = ProviderLogos.getMissingLogos(SharedData.mData.mInboundsResponse
                                .getSearchResults());

                        // Same flow as the outbound branch: refresh now if no logos are missing,
                        // otherwise wait for case 201.
                        if (aListLogos != null)
                        {
                            // start async thread
                            mThriftThreadForReferenceData = new ThriftThreadForReferenceData(AppHeart.mThis,
                                    mThis,
                                    201,
                                    new GetSuppliersLogosRequest(aListLogos),
                                    null);
                            aNeedRefresh = false;
                        }
                        else
                        {
                            aNeedRefresh = true;
                        }

                    }
                    else
                        aNeedRefresh = false;
                }

                break;
            }

            // Logo reply: logos are saved before refreshList builds rows from the results stored
            // by the earlier 303 reply.
            case 201:
            {


                // save cached logos
                ProviderLogos.saveCompanyLogos(((GetSuppliersLogosResponse) aResponse).getSuppliersLogos());

                refreshList();
                aNeedRefresh = false;
                break;
            }

            // Any other tag is ignored.
            default:
            {
                aNeedRefresh = false;
                break;
            }

        }

        if (aNeedRefresh)
             refreshList();
    }

    public void init()
    {
    }

	private void refreshMainView()
	{
		mItemsCount = 0;
		
		if ((mArrayData != null) && (mArrayData.size() > 0))
		{
			mItemsCount = mArrayData.size();
		}

        // MyList is built on the first call only; later calls just rebuild its content.
        if (myList == null)
        {
            myList = new MyList(mMainScrollView);
        }
		
		// setList rebuilds every row and setMessage swaps them for the empty-results text; either
		// call fully replaces the contents of mList.
		if (mItemsCount > 0)
		{
		   myList.setList();
		}
		else // display message
		{
	   		myList.setMessage();
		}
		
	
	}

    /**
     * adds new flights to the list
     */
    private void addToArrayList()
    {
        List<SearchResultItem> aResult = null;

        if (SharedData.mType == 0)
        {
            // add to outbounds results
            aResult = SharedData.mData.mOutbondsResponse.getSearchResults();
        }
        else if (SharedData.mType == 1)
        {
            // get RTN results
            aResult = SharedData.mData.mInboundsResponse.getSearchResults();
        }

        // Reads the whole stored page for the current direction, so the response and its results
        // must be non-null; processResponse only reaches refreshList when that holds.
        int aOldSize = aResult.size();
        int aOldSizeAdapter = mArrayData.size();

        for (int aCounter = 0; aCounter < aOldSize; aCounter++)
        {
            SearchResultItem aSearchResultItem = aResult.get(aCounter);

            BookingUtil.hackSortIfCheapest(aSearchResultItem);

            // Each new result is also appended to overview list 3.
            SharedData.mData.mResponseData.mOverviews[3].add(aSearchResultItem);

            UIBookingMoreFlightsItem aNewItem = new UIBookingMoreFlightsItem(aSearchResultItem);

             // Numbering continues after the existing rows; e.g. with 10 rows and a page of 5, the
             // new rows get indices 10 to 14, matching their positions in mArrayData.
             aNewItem.createView(aOldSizeAdapter + aCounter);
            mArrayData.add(aNewItem);

        }
    }

    /**
     * Empties the rows only; the displayed views stay until refreshMainView runs after the next
     * reply.
     */
    private void resetArrayList()
    {
    	if (mArrayData == null)
		{
	        mArrayData = new ArrayList<UIBookingMoreFlightsItem>();
		}
    	else
    	{
    		mArrayData.clear();
    	}
   }

	@Override
	public int getId()
	{
		return mMainScrollView.getId();
	}

	@Override
	public View getView()
	{
		return mMainScrollView;
	}
	
	public void sortFlightsList(SortOrder newOrder)
	  {
	      // A null order shows a warning dialog and leaves the list and pagination untouched.
	      if (newOrder== null)
	      {
	          UiHelper.openDialog(mThis, DIALOG_WARNING, R.string.T_BOOKING_LIST_SORT_WARNING, R.string.T_AND_BUTT_OK);
	      }
	      else
	      {
	          // The list and pagination are cleared before the request, so the sorted results
	          // fill an empty list from its first page rather than being appended to the old order.
	          SharedData.mData.resetPagination();
	          resetArrayList();
	          
	          
	          SharedData.mData.mCurrentSorterOrder = newOrder;
	          getFlightsList();
	          
	      }
	  }

    /**
     * updates header message
     * 
     * @param anIndex
     *            card index
     * @param aFilter
     *            new message text (NULL for remove filter)
     */
    public void updateFilter(int  anIndex, String aFilter)
    {
        // anIndex is the filter id and must lie in 0 to 11, the capacity of UIBookingListHeader.
        if (aFilter == null)// remove Filter
        {
            mListHeader.removeFilter(anIndex);
        }
        else
        {
            mListHeader.addOrUpdateFilter(anIndex, aFilter);
        }

    }


    public void scrollToY(final int aY)
	{
	    if (myList != null)
	    {
	        myList.scrollToY(aY);
	    }
	    
	}



    
	//============================================================
	// MyList
	private class MyList implements View.OnTouchListener
	{
		private LinearLayout   mList;
		private LinearLayout   mHeader;
		private LinearLayout   mFooter;
		private ScrollView     mMainScrollView;
		private LinearLayout   mMainLayout;
		
		Rect  mRect;
		
		public MyList(ScrollView aMainScrollView)
		{
			mMainScrollView = aMainScrollView;
			mMainLayout = (LinearLayout)  mMainScrollView.findViewById(R.id.ll_main);
			
			mList = new LinearLayout(MainActivity.mActivity);
			mList.setOrientation(LinearLayout.VERTICAL);
			
			mList.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

			  mHeader = new LinearLayout(MainActivity.mActivity);
			  mHeader.setOrientation(LinearLayout.VERTICAL);
			  mHeader.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        mFooter = new LinearLayout(MainActivity.mActivity);
        mFooter.setOrientation(LinearLayout.VERTICAL);
        mFooter.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        
        // Header, list and footer are added to ll_main in this order, so they stack top to bottom.
        mMainLayout.addView(mHeader);
			mMainLayout.addView(mList);
			mMainLayout.addView(mFooter);
		}
		
	      public void addToFooter(View aView)
	      {
	          mFooter.addView(aView);
	      }

		public void addToHeader(View aView)
        {
            mHeader.addView(aView);
            

        }


      public ScrollView getView()
		{
			return mMainScrollView;
		}
		
        @Override
        public boolean onTouch(View aViewImg, MotionEvent aMotionEvent)
        {
        	System.out.println("event.getAction() = " + aMotionEvent.getAction() + " : " + aMotionEvent.getX() + "," + aMotionEvent.getY());
        	
        	// The row view's tag must be an Integer holding its position in mArrayData, or the
        	// cast fails.
        	int aIndex = (Integer)aViewImg.getTag();
        	
        	// Perform action on key press
        	if (aMotionEvent.getAction() == MotionEvent.ACTION_DOWN)
        	{
        		// A press highlights the row; a cancelled gesture restores its background.
        		mArrayData.get(aIndex).backgroundChangeToSelected();
        	}
       		else if (aMotionEvent.getAction() == MotionEvent.ACTION_CANCEL)
    		{
       			mArrayData.get(aIndex).backgroundReset();
           	}
            else if (aMotionEvent.getAction() == MotionEvent.ACTION_UP)
        	{
                    // Release sets VISIBLE on the touched row and GONE on every other row,
                    // resetting their backgrounds, so after a tap only the touched row has VISIBLE
                    // set.
                    mArrayData.get(aIndex).setVisibiity(View.VISIBLE);

                    for (int aCounter = 0; aCounter < mArrayData.size(); aCounter++)
                    {
                        if (aCounter != aIndex)
                        {
                            mArrayData.get(aCounter).setVisibiity(View.GONE);
                            mArrayData.get(aCounter).backgroundReset();

                        }
                    }
        	}
        	
        	// Consuming every event keeps the rest of the gesture coming here; returning false on
        	// ACTION_DOWN would stop ACTION_UP from reaching this listener.
        	return true;
        }
  
      //===============================================================
      // prepare list form a set of items arrays
      public void setList()
      {
          // Clearing first detaches the row views from the previous pass, so adding the same views
          // again does not fail on an existing parent.
          mList.removeAllViews();
          
          mRect= new Rect();
          
          for (int i=0; i < mArrayData.size(); i++)
          {
              UIBookingMoreFlightsItem mItem = mArrayData.get(i);
              mList.addView(mItem.getView());
              
              mItem.getView().setOnTouchListener(this);
              
              // Each row is followed by a separator line, so mList holds two children per row.
              final UILineSeparator mLine = new UILineSeparator(ViewGroup.LayoutParams.MATCH_PARENT, 1, 0, UtilAndroid.getColor(R.color.color_my_trips_separator_line));
              mList.addView(mLine.getView());
          }
      }
        
      public void setMessage()
      {
          mList.removeAllViews();
          final UIMessageItem mItem = new UIMessageItem(R.string.T_BOOKING_EMPTY_MORE_RESULTS, FontCustom.FONT_NORMAL);
          mList.addView(mItem.getView());
      }

    public void scrollToY(final int aY)
    {
        // Posting defers the scroll to a later message on the calling thread's looper, after the
        // current pass of view changes has run.
        new Handler().post(new Runnable()
        {
            @Override
            public void run()
            {
                if (mMainScrollView != null)
                    mMainScrollView.scrollTo(0, aY);
            }
        });
    }
	}

    @Override
    public void pressFooter()
    {
        // Advances the pagination window before getFlightsList reads skip and take.
        SharedData.mData.mPagination.prepareForNext();

        getFlightsList();
    }

    /**
     * send request to getOutboundsList (OUT) or getInboundsList (RTN)
     */
    private void getFlightsList()
    {
        if (SharedData.mType == 0) // from ONS
        {
            GetOutboundsRequest aOutboundsRequest = new GetOutboundsRequest();

            // Search mode
            SearchMode aSearchMode = new SearchMode();
            // Skip and take come from the current pagination state, however the caller left it.
            aSearchMode.setSkip(SharedData.mData.mPagination.getSkip());
            aSearchMode.setTake(SharedData.mData.mPagination.getTake());

            aSearchMode.setSortBy(SharedData.mData.mCurrentSorterOrder);

            // Filter by
            aSearchMode.setFilterBy(SharedData.mData.mFilterMode);

            // Now set remaining request params
            aOutboundsRequest.setSearchId(SharedData.mSearchId);
            aOutboundsRequest.setSearchMode(aSearchMode);

            // Busy flags are set and the screen notified before the request thread starts.
            AppHeart.mShowBusyDialog = true;
            StateMachine.mBusyText = UtilAndroid.getText(R.string.T_BOOKING_GET_MORE_RESULTS);
            AppHeart.mTheScreen.notify_beginRequest();

            // Tag 303 is the one processResponse matches for this reply.
            mThriftThreadForTransport = new ThriftThreadForTransportServices(AppHeart.mThis,
                    mThis,
                    303,
                    aOutboundsRequest,
                    null);

        }
        else // RTN
        {
            // Any mType other than 0 takes this inbound branch.
            GetInboundsRequest aOutboundsRequest = new GetInboundsRequest();

            // Search mode
            SearchMode aSearchMode = new SearchMode();
            aSearchMode.setSkip(SharedData.mData.mPagination.getSkip());
            aSearchMode.setTake(SharedData.mData.mPagination.getTake());
            aSearchMode.setSortBy(SharedData.mData.mCurrentSorterOrder);

            // Filter by
            aSearchMode.setFilterBy(SharedData.mData.mFilterMode);

            // Now set remaining request params
            aOutboundsRequest.setSearchId(SharedData.mSearchId);
            // The inbound search is tied to the chosen outbound transport and fare, sent as
            // strings.
            aOutboundsRequest.setSelectedTransportId(SharedData.mOutbound.mSelectedTransportId + "");
            aOutboundsRequest.setSelectedFareId(SharedData.mOutbound.mSelectedFareId + "");
            aOutboundsRequest.setSearchMode(aSearchMode);

            AppHeart.mShowBusyDialog = true;
            StateMachine.mBusyText = UtilAndroid.getText(R.string.T_BOOKING_GET_MORE_RESULTS);
            AppHeart.mTheScreen.notify_beginRequest();

            mThriftThreadForTransport = new ThriftThreadForTransportServices(AppHeart.mThis,
                    mThis,
                    303,
                    aOutboundsRequest,
                    null);

        }
    }

    /**
     * adds the new results to the list and updates the footer
     */
    public void refreshList()
    {
        addToArrayList();
        refreshMainView();

        // mFooter is null when no next page existed at construction, so the footer only toggles if
        // it was created.
        if (!SharedData.mData.mPagination.hasNextButton())
        {
            if (mFooter != null)
                mFooter.makeInvisible();
        }
        else
        {
            if (mFooter != null)
                mFooter.makeVisible();
        }
    }

    @Override
    public void dialogResult(DialogData aDialogData)
    {
        
        // Only the new-search dialog is handled; action 0 returns to the search with argument
        // true, and other keys and actions do nothing.
        switch (aDialogData.mKey)
        {
            case DIALOG_NEW_SEARCH:
                switch (aDialogData.mAction)
                {
                    case 0:
                        BookingUtil.goBackToSearch(true);
                        break;
                }
                break;
        }
    }

    @Override
    public void debugUseFakeService()
    {
        if (SharedData.mType == 0) // from ONS
        {
            GetOutboundsResponse aOutboundsResponse = BookingFakeService.getOutboundsResponse();

            // Copies fake results from skip up to skip + take into the stored response; the fake
            // list must hold that many items and the stored response must already exist.
            for (int i = SharedData.mData.mPagination.getSkip(); i < (SharedData.mData.mPagination.getSkip() + SharedData.mData.mPagination.getTake()); i++)
            {
                SharedData.mData.mOutbondsResponse.addToSearchResults(aOutboundsResponse.getSearchResults()
                        .get(i));
            }

            SharedData.mData.mPagination.setTotalCount(BookingFakeService.getOutboundsResponse()
                    .getFilteredResultsCount());

            if (SharedData.mData.mOutbondsResponse.getSearchResults() != null)
            {
                // Missing logos are looked up but no logo request is sent; the list refreshes at
                // once.
                ProviderLogos.getMissingLogos(SharedData.mData.mOutbondsResponse.getSearchResults());
                refreshList();
            }
        }
        else if (SharedData.mType == 1) // from RTN
        {
            GetInboundsResponse aInboundsResponse = BookingFakeService.getInboundsResponse();

            for (int i = SharedData.mData.mPagination.getSkip(); i < (SharedData.mData.mPagination.getSkip() + SharedData.mData.mPagination.getTake()); i++)
            {
                SharedData.mData.mInboundsResponse.addToSearchResults(aInboundsResponse.getSearchResults()
                        .get(i));
            }

            SharedData.mData.mPagination.setTotalCount(BookingFakeService.getInboundsResponse()
                    .getFilteredResultsCount());

            if (SharedData.mData.mInboundsResponse.getSearchResults() != null)
            {
                ProviderLogos.getMissingLogos(SharedData.mData.mInboundsResponse.getSearchResults());
                refreshList();
            }
        }
    }

    public void actionNewSearch()
    {
        // Posted to the UI thread so the dialog can be shown when this is called from another
        // thread; the answer arrives in dialogResult under DIALOG_NEW_SEARCH.
        MainActivity.mActivity.runOnUiThread(new Runnable()
        {
            
            @Override
            public void run()
            {
                new DialogShowMessage(mThis, DIALOG_NEW_SEARCH, 
                        UtilAndroid.getText(R.string.T_BOOKING_NEW_SEARCH), 
                        UtilAndroid.getText(R.string.T_AND_BUTT_YES), null,
                        UtilAndroid.getText(R.string.T_AND_BUTT_NO));
                
            }
        });
    }

    /**
     * Clears the rows but, unlike sortFlightsList, keeps the pagination state, so the request uses
     * the current skip and take.
     */
    public void filterFlightsList()
    {
        resetArrayList();
        getFlightsList();
        
    }
}
