/*
 * Shows a list of fares for the user to pick one, in a mode chosen by the previous screen state.
 * State 26 lists the fares of the search result currently being viewed, using
 * UIBookingAlternateFareItem rows. State 32 lists the best alternate result and the other
 * alternate results from the fare validation response, using UIBookingNewFaresItem rows. Every
 * row's click goes to onClick, which highlights the row and reads its tag into mSelectedFare. The
 * SELECT button then either stores that index and returns to the previous state, or saves the
 * chosen result's transport id and first fare id and moves to the confirmation screen. A fill view
 * pads the layout to screen height once it has been laid out.
 */
package com.albenex.booking.ui;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.albenex.booking.data.SharedData;
import com.albenex.booking.util.BookingUtil;
import com.albenex.booking.util.UiHelper;
import com.albenex.mobility.MainActivity;
import com.albenex.mobility.R;
import com.albenex.mobility.ScreenState;
import com.albenex.mobility.UtilAndroid;
import com.albenex.mobility.screens.IDialogResult;
import com.albenex.mobility.screens.ScreenData;
import com.albenex.mobility.ui.UICustomView;
import com.albenex.mobility.ui.UILineSeparator;
import com.albenex.mobility.work.DialogData;
import com.albenex.openkds.frontend.shared.transport.FareInfo;
import com.albenex.openkds.frontend.shared.transport.SearchResultItem;

import java.util.List;

public class UIBookingAlternateFares extends UICustomView implements IDialogResult, View.OnClickListener{
	/**
	 * Screen state code given to the constructor. It picks both the list mode and what SELECT
	 * does. Only 26 and 32 build a list, and any other value leaves SELECT with no action after a
	 * choice.
	 */
	int mPreviousState;
	/**
	 * Rows built in mode 32, indexed the same way as mSelectedFare. The array stays null in mode
	 * 26 or when there are no alternates.
	 */
	UIBookingNewFaresItem mUIItem[];
	/**
	 * Lets the anonymous listeners refer to this view, since inside them this means the listener
	 * object.
	 */
	public UIBookingAlternateFares mThis;
	/**
	 * Fares of the viewed search result, filled only in mode 26.
	 */
	List<FareInfo> mListFareInfo;
	/**
	 * Main segment index, passed to every mode-26 row as the segment that supplies its cabin
	 * class.
	 */
	private int mMainSegment;

    /**
     * Main ScrollView.
     */
	private ScrollView 		mMainScrollView;
    /**
     * Linear Layout containing the list.
     */
    private LinearLayout 	mListLayout;
    /**
     * The clicked row's background before it was highlighted, put back when another row is
     * clicked.
     */
    private Drawable mPreviousBackground = null;
	/**
	 * Dialog code used for the no-selection warning.
	 */
	public static final int DIALOG_WARNING = 1001;

    /**
     * Index of the selected fare in the list.
     */
    private int 			mSelectedFare = -1;
    
    /**
     * Previously selected fare view.
     */
    private View 			mPreviousSelection = null;
   
	public UIBookingAlternateFares(final ScreenData pScreenData, final RelativeLayout.LayoutParams pLayoutParams, int pPreviousState)
	{
        // Base call.
		super(pScreenData, pLayoutParams);
		// Must be set before the mode check below, because the SELECT listener reads it later to
		// decide where to go.
		mPreviousState = pPreviousState;
		mThis = this;
		mLayoutParams = pLayoutParams;
        // Inflate scroll view.
        mMainScrollView = (ScrollView) LayoutInflater.from(MainActivity.mActivity).inflate(R.layout.ui_booking_alternate_fares_body, null);
        mMainScrollView.setLayoutParams(pLayoutParams);
        mListLayout = (LinearLayout) mMainScrollView.findViewById(R.id.ll_list);
        // State 26 fills the list from the current search result's fares, and state 32 from the
        // fare validation alternates. Any other state leaves the list empty.
        if(pPreviousState == 26){
        	createListAlternateFares();
        }
        else if(pPreviousState == 32){
        	createListNewFares();
        }
        // Create fill view.
        createFillView();
        // Create buttons and their listeners.
        createButtonsListeners();
        // Create header.
        createHeader();

	}
	
	/**
     * Create the buttons listeners.
     */
    private void createButtonsListeners()
    {
        // SELECT button.
        final Button selectButton = (Button) mMainScrollView.findViewById(R.id.b_select);
        selectButton.setOnClickListener(new View.OnClickListener()
        {
            /**
             * {@inheritdoc}
             */
            @Override
            public void onClick(View pView)
            {

            	// -1 means no row has been clicked yet, so pressing SELECT only opens the warning
            	// dialog and nothing is stored.
            	if (mSelectedFare == -1)
            	{
            		// Open dialog warning.
                	UiHelper.openDialog(mThis, DIALOG_WARNING, R.string.T_BOOKING_LIST_FARE_WARNING, R.string.T_AND_BUTT_OK);
            	}
            	else
            	{
            		// Save index for further uses.
            		if( mPreviousState == 26){
            			// In mode 26 the index points into the search result's getFares() list,
            			// because the rows were built with indexes from that list.
            			SharedData.mData.mSelectedFareIndex = mSelectedFare;
            			// Go back to Booking FareList screen.
                        BookingUtil.goBackToPreviousState();
            		}
            		else if( mPreviousState == 32){
            			// save the new selected search result item in the fare validation response,
            			// and its ids (first fare, as the confirmation shows) for SelectTransport
            			SharedData.mFareValidationResultResponse.setSelectedSearchResult(mUIItem[mSelectedFare].mSearchResultItem);
            			// These two ids are what UIBookingConfirmation's OK button sends in its
            			// SelectTransportRequest. The fare id is always taken from the first fare
            			// of the chosen result.
            			SharedData.mData.mSelectedTransportId = mUIItem[mSelectedFare].mSearchResultItem.getTransportId();
            			SharedData.mData.mSelectedFareId = mUIItem[mSelectedFare].mSearchResultItem.getFares().get(0).getFareId();
            			// The validation response is updated before navigating, because the
            			// confirmation screen reads getSelectedSearchResult() while it is being
            			// built.
            			UiHelper.goToScreenWithState(ScreenState.SCREEN_BOOKING_CONFIRMATION);
            		}
            	}
            }
        });
    }
    
    /**
     * Create fill view.
     */
    private void createFillView()
    {
    	// The size must be worked out inside post(), after layout, because before that getTop()
    	// and getBottom() are not real positions.
    	final View fillView = mMainScrollView.findViewById(R.id.v_fill);
    	
    	// Run on UI thread.
    	fillView.post(new Runnable()
    	{
               /**
                * {@inheritdoc}
                */
    			@Override
    			public void run() 
    			{
    				// Calculate space left.
    				int spaceLeft = UtilAndroid.mScreenHeight - MainActivity.mStatusBarHeight
    						- mMainScrollView.getTop() - fillView.getBottom();
    				
    				// Example: screen height 1920, status bar 60, scroll view top 0 and fill
    				// bottom 1500 leave 360 px, which the fill view takes up. A result of zero or
    				// less hides the fill view.
    				if (spaceLeft > 0)
    				{
    					// Set space to fill the remaining space.
    					fillView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, spaceLeft));
    				
    					// Disable parent fading edge and vertical scroll bar.
    					mMainScrollView.setFadingEdgeLength(0);
    					// Once the content is padded exactly to the screen, the scroll cues serve
    					// no purpose, so they are turned off.
    					mMainScrollView.setVerticalFadingEdgeEnabled(false);
    					mMainScrollView.setVerticalScrollBarEnabled(false);
    				}
    				// No more space ?
    				else
    				{
    					// Set visibility to GONE.
    					fillView.setVisibility(View.GONE);
    				}
    			}
        });
    }
	
    /**
     * Create header.
     */
    private void createHeader()
    {
    	new UIHeaderProgressBar(mMainScrollView, 23, R.string.T_BOOKING_TITLE_ALTERNATE_FARES);
    }
	
    /**
     * Create list of fares.
     */
    private void createListAlternateFares()
    {
    	// Retrieve available flights.
    	final SearchResultItem searchResultItem = SharedData.mData.mResponseData.mOverviews[SharedData.mGlobalInputData.mOverviewId].get(SharedData.mGlobalInputData.mIndex[SharedData.mGlobalInputData.mOverviewId]);

    	// Retrieve main segment.
		mMainSegment = BookingUtil.getMainSegmentIndex(searchResultItem.getAvailabilities().get(0).getSegments());
		
		// Hack for red eye.
		BookingUtil.hackSortIfCheapest(searchResultItem);
		
		// Retrieve fares info.
 		mListFareInfo = searchResultItem.getFares();
 			
    	// Loop through the list.
    	for (int i = 0; i < mListFareInfo.size(); ++i)
    	{
    		// hackSortIfCheapest runs before the fares are read, so the rows follow the list order
    		// as it stands after that call. The index i becomes both the row's tag and its index
    		// into getFares().
    		final FareInfo fareInfo = mListFareInfo.get(i);
    		
    		// Create item.
    		final UIBookingAlternateFareItem uiItem = new UIBookingAlternateFareItem(fareInfo, searchResultItem, mMainSegment, i);
    		
    		// Add item to list.
    		mListLayout.addView(uiItem.getView());
    		// Every row shares this view's onClick, which reads the tag set by the row's
    		// constructor.
    		uiItem.getView().setOnClickListener(this);
    		// Add separator.
            final UILineSeparator separator = new UILineSeparator(
            		LinearLayout.LayoutParams.FILL_PARENT, 
            		1, 
            		0, 
            		UtilAndroid.getColor(R.color.color_my_trips_separator_line));
            // A separator follows every row, including the last one.
            mListLayout.addView(separator.getView());
    	}
    }
	
    /**
     * Builds the mode-32 rows. The best alternate result, if there is one, goes at index 0,
     * followed by each other alternate in list order. mUIItem is sized to the total, so array
     * indexes match row indexes. Example: a best result plus 3 alternates gives a length of 4 and
     * rows 0 to 3, while no best result and 2 alternates gives rows 0 and 1. If both are null, no
     * array is made and the list stays empty.
     */
    private void createListNewFares(){
    	// Retrieve available flights.
    	final SearchResultItem searchResultItem = SharedData.mFareValidationResultResponse.getBestAlternateResult();
    	final List<SearchResultItem> searchResultItems = SharedData.mFareValidationResultResponse.getAlternateSearchResults();
    	int length = 0;
    	if(searchResultItem != null){
    		length = 1;
    	}
    	if(searchResultItems != null){
    		length = length + searchResultItems.size();
    	}
    	int k = 0;
    	// Skipping this block when the length is 0 keeps mUIItem null instead of creating an empty
    	// array.
    	if(length > 0){
    		mUIItem = new UIBookingNewFaresItem[length];
        	if(searchResultItem != null){
        		mUIItem[0] = new UIBookingNewFaresItem(searchResultItem, k);
        		
        		// Add item to list.
        		mListLayout.addView(mUIItem[k].getView());
        		mUIItem[k].getView().setOnClickListener(this);
        		
        		// Add separator.
                final UILineSeparator separator = new UILineSeparator(
                		LinearLayout.LayoutParams.FILL_PARENT, 
                		1, 
                		0, 
                		UtilAndroid.getColor(R.color.color_my_trips_separator_line));
                mListLayout.addView(separator.getView());
                k++;
        	}
        	if(searchResultItems != null){
        		// m is the row index where the alternates begin: 1 when a best result was added,
        		// otherwise 0. k - m therefore walks searchResultItems from index 0.
        		int m = k;
        		for(; k < (searchResultItems.size() + m); k++){
        			mUIItem[k] = new UIBookingNewFaresItem(searchResultItems.get(k-m), k);
	        		mUIItem[k].getView().setOnClickListener(this);
	        		mListLayout.addView(mUIItem[k].getView());
	        		
	        		// Add separator.
	                final UILineSeparator separator = new UILineSeparator(
	                		LinearLayout.LayoutParams.FILL_PARENT, 
	                		1, 
	                		0, 
	                		UtilAndroid.getColor(R.color.color_my_trips_separator_line));
	                mListLayout.addView(separator.getView());
        		}
        	}
    	}
    	
    }
    
	/* (non-Javadoc)
	 * @see com.albenex.mobility.ui.UICustomView#addElements()
	 */
	@Override
	protected void addElements() {

	}

	/* (non-Javadoc)
	 * @see com.albenex.mobility.ui.UICustomView#createElements()
	 */
	@Override
	protected void createElements() {

	}

	/* (non-Javadoc)
	 * @see com.albenex.mobility.ui.UICustomView#createLayouts()
	 */
	@Override
	protected void createLayouts() {

	}

	/* (non-Javadoc)
	 * @see com.albenex.mobility.ui.UICustomView#getId()
	 */
	@Override
	public int getId() {

		return mMainScrollView.getId();
	}

	/* (non-Javadoc)
	 * @see com.albenex.mobility.ui.UICustomView#getView()
	 */
	@Override
	public View getView() {

		return mMainScrollView;
	}

	/**
	 * Does nothing; all setup happens in the constructor.
	 */
	public void init() {

	}

	/**
	 * Ignores the result, because the only dialog opened here is the no-selection warning, which
	 * needs no follow-up.
	 */
	@Override
	public void dialogResult(DialogData data) {
		
	}

	/**
	 * Puts back the previous row's saved background, then saves the clicked row's own background
	 * and highlights it. Clicking the same row twice first restores its original background and
	 * then saves that again, so the original is never lost. The tag must be an Integer or the cast
	 * fails.
	 */
	@Override
	public void onClick(View pView) {
         // Unfocus previous selection.
          if (mPreviousSelection != null)
          {
              mPreviousSelection.setBackgroundDrawable(mPreviousBackground);
          }

          // Set new selection, change background color and saved it.
          mPreviousSelection = pView;
          // The background is saved before the highlight replaces it, so the next click can
          // restore it.
          mPreviousBackground = pView.getBackground();
          pView.setBackgroundDrawable(new ColorDrawable(UtilAndroid.getColor(R.color.color_main_item_focused)));
          
          // Saved index selected.
          mSelectedFare = (Integer) pView.getTag();
          
		
	}

}
