/*
 * Shows a summary of the search result picked during fare validation before booking goes ahead:
 * dates, outbound and, for round trips, return times, locations, stops, price, cabin class,
 * carrier logo and a highlight when the fare is not compliant. The constructor inflates the
 * layout, then creates the header, buttons and listeners, fills the fields from the selected
 * search result, and pads the layout to screen height. Cancel goes back to search. OK builds a
 * SelectTransportRequest from the shared search id and the selected fare and transport ids and
 * starts a ThriftThreadForTransportServices with it. processResponse moves to the internal browser
 * screen on any response.
 */
package com.albenex.booking.ui;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.albenex.booking.data.SharedData;
import com.albenex.booking.util.BookingFakeService;
import com.albenex.booking.util.BookingUtil;
import com.albenex.mobility.ImageManager;
import com.albenex.mobility.MainActivity;
import com.albenex.mobility.R;
import com.albenex.mobility.ScreenState;
import com.albenex.mobility.UtilAndroid;
import com.albenex.mobility.screens.ScreenData;
import com.albenex.mobility.work.AppHeart;
import com.albenex.mobility.work.ThriftThreadForTransportServices;
import com.albenex.openkds.frontend.shared.transport.Availability;
import com.albenex.openkds.frontend.shared.transport.AvailabilitySegment;
import com.albenex.openkds.frontend.shared.transport.FareInfoCourse;
import com.albenex.openkds.frontend.shared.transport.SearchResultItem;
import com.albenex.openkds.frontend.shared.transport.SelectTransportRequest;

import java.util.List;

public class UIBookingConfirmation extends UIBookingView {
	
    /**
     * Dialog specific code for the scheduled request.
     */
    public static final int 		DIALOG_REQUEST_ERROR 	= 1000;
    /**
     * Dialog code for a warning; it has the same value as UIBookingAlternateFares.DIALOG_WARNING.
     */
    public static final int DIALOG_WARNING = 1001;
    /**
     * Header.
     */
    private UIHeaderProgressBar 	mHeader;

    /**
     * Reference to this view, for use in listeners.
     */
    public UIBookingConfirmation 	mThis	= this;
    /**
     * Main ScrollView.
     */
	private ScrollView 		mMainScrollView;
	
	/**
	 * Constructor.
	 * @param pScreenData screen data structure.
	 * @param pLayoutParams layout parameters.
	 */
	public UIBookingConfirmation(final ScreenData pScreenData, final RelativeLayout.LayoutParams pLayoutParams){
		super(pScreenData, pLayoutParams);
		
        // The parameters are also kept in the inherited field, in addition to being applied to the
        // inflated view below.
        mLayoutParams = pLayoutParams; 
		// Inflate scroll view.
        mMainScrollView = (ScrollView) LayoutInflater.from(MainActivity.mActivity).inflate(R.layout.ui_booking_confirmation, null);
        mMainScrollView.setLayoutParams(pLayoutParams);
        
        // Create header.
        createHeader();
        
        // Create buttons and their listeners.
        createButtonsStates();
        // Listeners and field updates look up views inside mMainScrollView, so they must run after
        // the inflation above.
        createButtonsListeners();
        
        // Update elements.
        updateElements();
        
        // Create fill view.
        createFillView();
	}
	
    /**
     * Create the buttons listeners.
     */
    private void createButtonsListeners()
    {
        // Cancel.
        final Button cancelButton = (Button) mMainScrollView.findViewById(R.id.b_cancel);
        cancelButton.setOnClickListener(new View.OnClickListener()
        {
            /**
             * {@inheritdoc}
             */
            @Override
            public void onClick(View v)
            {
            	// Go back to search screen.
            	BookingUtil.goBackToSearch(true);
            }
        });
        
        // OK.
        final Button okButton = (Button) mMainScrollView.findViewById(R.id.b_ok);
        okButton.setOnClickListener(new View.OnClickListener() 
        {
               /**
                * {@inheritdoc}
                */
        	    @Override
               public void onClick(View pView)
               {
					// The fare and transport ids come from SharedData. Mode 32 of
					// UIBookingAlternateFares sets them before navigating here.
					SelectTransportRequest request = new SelectTransportRequest();
					request.setSearchId(SharedData.mSearchId);
					request.setSelectedFareId(SharedData.mData.mSelectedFareId);
					request.setSelectedTransportId(SharedData.mData.mSelectedTransportId);		
					// mThis is passed rather than this, because inside this anonymous listener
					// this would be the listener. The thread is kept in the inherited
					// mThriftThreadForTransport field.
					mThriftThreadForTransport = new ThriftThreadForTransportServices(AppHeart.mThis, mThis, 306, request, null);
            	   
               }
        });
    }
	 /**
     * Create the buttons states.
     */
    private void createButtonsStates()
    {
        // CANCEL.
        final Button cancelButton = (Button) mMainScrollView.findViewById(R.id.b_cancel);

        // OK.
        final Button okButton = (Button) mMainScrollView.findViewById(R.id.b_ok);
    }

    /**
     * Same padding logic as the alternate-fares screen. Inside post() the view has been laid out,
     * so spaceLeft uses real positions, and a result of zero or less hides the fill view.
     */
    private void createFillView()
    {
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
    				
    				// A positive spaceLeft means the summary is shorter than the screen, so the
    				// fill view stretches to the bottom and the scroll cues are turned off.
    				if (spaceLeft > 0)
    				{
    					// Set space to fill the remaining space.
    					fillView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, spaceLeft));
    				
    					// Disable parent fading edge and vertical scroll bar.
    					mMainScrollView.setFadingEdgeLength(0);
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
    	// Create header.
    	mHeader = new UIHeaderProgressBar(mMainScrollView, 29,  -1);
    }
    
    /**
     * Update elements.
     */
    private void updateElements()
    {
    	// Retrieve search result item.
    	final SearchResultItem searchResultItem;
    	
    	// Debug ?
		if (AppHeart.DEBUG_USE_HARDCODED_DATA)
		{
	    	// With the debug flag on, the summary comes from the hard-coded fake validation
	    	// response instead of the shared one.
	    	searchResultItem = BookingFakeService.getFareValidationResultResponse().getSelectedSearchResult();
		}
		else
		{
			// The selected result is set on the shared validation response by the previous screen.
			// If it is null, every field lookup below fails.
			searchResultItem = SharedData.mFareValidationResultResponse.getSelectedSearchResult();
		}
		
		// Date from(one way) or To date (round trip).
		String strDate = UtilAndroid.getText(R.string.T_BOOKING_DATE_FROM);
        TextView tv = (TextView) mMainScrollView.findViewById(R.id.tv_from_label);
        tv.setText(strDate);
        tv = (TextView) mMainScrollView.findViewById(R.id.tv_from_value);
        // Availability 0 is the outbound leg. Its first segment's departure gives the trip start
        // date.
        tv.setText(UtilAndroid.getISO8601DateLocale(searchResultItem.getAvailabilities().get(0).getSegments().get(0).getDepartureDateTime()));     

		// One-way trips hide the return-date row together with the separator above it, so no empty
		// gap is left.
		if(!SharedData.mGlobalInputData.getIsRoundTrip()){    
			// Round-Trip ll
			final LinearLayout roundTripLayout = (LinearLayout) mMainScrollView.findViewById(R.id.ll_to);
			roundTripLayout.setVisibility(View.GONE);        
			mMainScrollView.findViewById(R.id.ls_above_to).setVisibility(View.GONE);
		}
		else{
			strDate = UtilAndroid.getText(R.string.T_BOOKING_DATE_TO);
	        tv = (TextView) mMainScrollView.findViewById(R.id.tv_to_label);
	        tv.setText(strDate);
	        tv = (TextView) mMainScrollView.findViewById(R.id.tv_to_value);
	        List<AvailabilitySegment> segments = searchResultItem.getAvailabilities().get(1).getSegments();
	        // The return date is the arrival of the last segment of availability 1, that is, when
	        // the return trip ends. Example: segments A→B and B→C show the arrival time at C.
	        tv.setText(UtilAndroid.getISO8601DateLocale(segments.get(segments.size()-1).getArrivalDateTime()));	
		}
        
        // Departure dates and locations.
        tv = (TextView) mMainScrollView.findViewById(R.id.tv_departure_location_from);
        tv.setText(BookingUtil.getLocationAsLocationAndCode(SharedData.mGlobalInputData.getDepartureLocation()));
        tv = (TextView) mMainScrollView.findViewById(R.id.tv_departure_location_to);
        tv.setText(BookingUtil.getLocationAsLocationAndCode(SharedData.mGlobalInputData.getArrivalLocation()));
        tv = (TextView) mMainScrollView.findViewById(R.id.tv_departure_time_from);
        // Index 0 selects the outbound leg in each BookingUtil helper, and index 1 selects the
        // return leg below.
        tv.setText(BookingUtil.getDepartureTime(searchResultItem, 0));
        tv = (TextView) mMainScrollView.findViewById(R.id.tv_departure_time_to);
        tv.setText(BookingUtil.getArrivalTimeFromSearchResultItem(searchResultItem, 0));
        tv = (TextView) mMainScrollView.findViewById(R.id.tv_departure_stops);
        tv.setText(BookingUtil.getStops(searchResultItem, 0));
        
        // Arrival dates and locations (for round trip).
        if(SharedData.mGlobalInputData.getIsRoundTrip()){
	        tv = (TextView) mMainScrollView.findViewById(R.id.tv_arrival_location_from);
	        tv.setText(BookingUtil.getLocationAsLocationAndCode(SharedData.mGlobalInputData.getArrivalLocation()));
	        tv = (TextView) mMainScrollView.findViewById(R.id.tv_arrival_location_to);
	        tv.setText(BookingUtil.getLocationAsLocationAndCode(SharedData.mGlobalInputData.getDepartureLocation()));
	        tv = (TextView) mMainScrollView.findViewById(R.id.tv_arrival_time_from);
	        tv.setText(BookingUtil.getDepartureTime(searchResultItem, 1));
	        tv = (TextView) mMainScrollView.findViewById(R.id.tv_arrival_time_to);
	        tv.setText(BookingUtil.getArrivalTimeFromSearchResultItem(searchResultItem, 1));
	        tv = (TextView) mMainScrollView.findViewById(R.id.tv_arrival_stops);
	        tv.setText(BookingUtil.getStops(searchResultItem, 1));
        }
        else{
        	final LinearLayout arrivalLayout = (LinearLayout) mMainScrollView.findViewById(R.id.ll_arrival);
        	arrivalLayout.setVisibility(View.GONE);
        }
        
        final TextView priceTextView = (TextView) mMainScrollView.findViewById(R.id.tv_price);
        // Shows the price of the first fare, which is the fare whose id the alternate-fares screen
        // stores in mode 32.
        priceTextView.setText(BookingUtil.getPrice(searchResultItem.getFares().get(0).getPrice(), true));
        
        final List<Availability> availabilities = searchResultItem.getAvailabilities();
        // The main segment comes from the last availability, which is the return leg on a round
        // trip and the only leg on a one-way trip. It then indexes the last fare course's
        // segments, so the cabin class shown belongs to that last leg. On a one-way trip both
        // lookups use the single leg.
        final int mainOutSegment = BookingUtil.getMainSegmentIndex(searchResultItem.getAvailabilities().get(availabilities.size()-1).getSegments());

        tv = (TextView) mMainScrollView.findViewById(R.id.tv_cabin_class);
        final List<FareInfoCourse> courses = searchResultItem.getFares().get(0).getFareCourses();
        tv.setText(BookingUtil.getTranslatedTextCabinClassName(courses.get(courses.size()-1).getFareSegments().get(mainOutSegment).getCabinClass()));

        // Set company logo/name/icao. Get names and bitmaps.
        final String departureTransportCompanyName = BookingUtil.getTransportCompanyName(searchResultItem, 0);
        // The outbound logo is always computed, but it is only displayed on one-way trips.
        final Bitmap departureTransportCompanyLogo = BookingUtil.getTransportCompanyNameAsBitmap(searchResultItem, 0);

        final Bitmap transportCompanyLogo;

        if (SharedData.mGlobalInputData.getIsRoundTrip())
        {
        	final String arrivalTransportCompanyName = BookingUtil.getTransportCompanyName(searchResultItem, 1);
        	
        	// When both legs have the same carrier, the return leg's logo is shown. Different
        	// carriers show the shared combined logo.
        	if (departureTransportCompanyName.equals(arrivalTransportCompanyName))
        	{
        		transportCompanyLogo = BookingUtil.getTransportCompanyNameAsBitmap(searchResultItem, 1);
        	}
        	// Combined logo.
        	else
        	{
        		transportCompanyLogo = ImageManager.mBookingCombined;
        	}
        }
        else
        {
        	transportCompanyLogo = departureTransportCompanyLogo;
        }
    	final ImageView tic = (ImageView) mMainScrollView.findViewById(R.id.iv_transport_company);
        tic.setImageBitmap(transportCompanyLogo);
        
        // Compliance is judged from the first fare only, and a non-compliant fare tints the title
        // area.
        if (!searchResultItem.getFares().get(0).isIsCompliant())
        {
        	// Set title background.
        	final RelativeLayout titleLayout = (RelativeLayout) mMainScrollView.findViewById(R.id.rl_title);
        	titleLayout.setBackgroundColor(UtilAndroid.getColor(R.color.color_overview_non_compliant_light));
        }
    }

	@Override
	public int getId() {

		return mMainScrollView.getId();
	}

	@Override
	public View getView() {

		return mMainScrollView;
	}

	/**
	 * Does nothing; the view is fully built in the constructor.
	 */
	public void init() {

		
	}
	
	@Override
	protected void createElements()
	{

	}

	@Override
	protected void addElements()
	{

	}
	@Override
	protected void createLayouts()
	{

	}
	@Override
	public void processResponse(final Object pResponseData, final int pRequestId)
	{
		// The response payload and request id are ignored, so any response moves the app to the
		// internal browser screen.
		AppHeart.mTheScreen.setState(ScreenState.SCREEN_INTERNAL_BROWSER,null);
	}

	/**
	 * Does nothing on this screen, so the OK button always goes through the real request thread.
	 */
	@Override
	public void debugUseFakeService() {
		
	} 
}
