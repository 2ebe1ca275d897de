/*
 * Builds a scrollable detail view for one search result taken from shared booking state, with
 * route segments, journey time, the selected fare and its restrictions. The constructor fills the
 * view in a fixed order: header, one row per segment, then the body layout appended to ll_main,
 * and only then the title, journey time, fare and more-details fields. Every fare-dependent field
 * reads the fare at SharedData.mData.mSelectedFareIndex, and the constructor ends by writing that
 * fare's id and the item's transport id back into SharedData. Touching the fare-details panel
 * gives pressed and idle styling and opens the fare-details screen; the Change button opens
 * alternate fares and Select starts flight selection.
 */
package com.albenex.booking.ui;

import android.graphics.Rect;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.albenex.booking.data.SharedData;
import com.albenex.booking.util.BookingUtil;
import com.albenex.mobility.MainActivity;
import com.albenex.mobility.R;
import com.albenex.mobility.ScreenState;
import com.albenex.mobility.UtilAndroid;
import com.albenex.mobility.screens.ScreenData;
import com.albenex.mobility.ui.UICustomView;
import com.albenex.mobility.work.AppHeart;
import com.albenex.openkds.frontend.shared.transport.Availability;
import com.albenex.openkds.frontend.shared.transport.AvailabilitySegment;
import com.albenex.openkds.frontend.shared.transport.FareInfo;
import com.albenex.openkds.frontend.shared.transport.SearchResultItem;
import com.albenex.openkds.frontend.shared.transport.TransportType;

import java.util.List;

public class UIBookingFlightDetails extends UICustomView implements View.OnTouchListener {
	private ScrollView						mMainScrollView;
	private UIHeaderProgressBar				mHeader;
	private LinearLayout					mLayoutMain;
	/**
	 * Compliance of the selected fare, set by updateNonCompliantBackground during construction;
	 * onTouch reads it to pick the compliant or non-compliant pressed and idle styles.
	 */
	private boolean							mIsCompliant;
	/**
	 * These views are cached by createFareDetailsListener so onTouch can restyle them on each
	 * event without looking them up again.
	 */
	LinearLayout							mLinearLayoutFareDetails;
	ImageView								mImageViewArrow;
	Rect									mRect;
	TextView								mTextViewRestrictionLabel;
	TextView								mTextViewFareType;

	public UIBookingFlightDetails(ScreenData theScreen, RelativeLayout.LayoutParams layoutParams) {
		super(theScreen, layoutParams);
		// mOverviews is indexed by the current overview id, and mIndex keeps one position per
		// overview; e.g. overview id 1 with mIndex[1] = 3 selects the fourth item of the second
		// overview list. An index out of range throws here.
		SearchResultItem searchResultItem = SharedData.mData.mResponseData.mOverviews[SharedData.mGlobalInputData.mOverviewId].get(SharedData.mGlobalInputData.mIndex[SharedData.mGlobalInputData.mOverviewId]);
		mLayoutParams = layoutParams;
		// Inflated without a parent, so the caller's layout params are applied explicitly on the
		// next line.
		mMainScrollView = (ScrollView) LayoutInflater.from(MainActivity.mActivity).inflate(R.layout.ui_booking_flight_details_header, null);
		mMainScrollView.setLayoutParams(mLayoutParams);
		mLayoutMain = (LinearLayout) mMainScrollView.findViewById(R.id.ll_main);
		// Segment rows and the body layout are appended to ll_main by the next calls, before the
		// addDataTo methods look up their fields in that container.
		createHeader();
		addSegments(searchResultItem);
		addFooter();
		addDataToTitle(searchResultItem);
		addDataToTotalJourneyTime(searchResultItem);
		addDataToFare(searchResultItem);
		addDataToMoreDetails(searchResultItem);
		updateNonCompliantBackground(searchResultItem);
		createFareDetailsListener();
		createButtonsStates();
		createButtonsListeners();
		// Publishes the selection for later screens; mSelectedFareIndex must be a valid index into
		// this item's fares or get() throws.
		SharedData.mData.mSelectedTransportId = searchResultItem.getTransportId();
		FareInfo fareInfo = searchResultItem.getFares().get(SharedData.mData.mSelectedFareIndex);
		SharedData.mData.mSelectedFareId = fareInfo.getFareId();
	}

	private void addDataToFare(SearchResultItem searchResultItem) {
		TextView oneWay = ((TextView) mLayoutMain.findViewById(R.id.tv_outbound_fare_price));
		oneWay.setText(BookingUtil.getPrice(searchResultItem.getFares().get(SharedData.mData.mSelectedFareIndex).getOneWayPrice(), true));
		TextView compliance = ((TextView) mLayoutMain.findViewById(R.id.tv_outbound_fare_compliant));
		if (searchResultItem.getFares().get(SharedData.mData.mSelectedFareIndex).isIsCompliant())
			compliance.setText(UtilAndroid.getText(R.string.T_MY_TRIPS_COMPLIANT));
		else
			compliance.setText(UtilAndroid.getText(R.string.T_MY_TRIPS_NON_COMPLIANT));

		// One-way trips hide the round-trip price and label with INVISIBLE, which keeps their
		// space in the layout, unlike GONE.
		if(!SharedData.mGlobalInputData.getIsRoundTrip())
		{
			((TextView) mLayoutMain.findViewById(R.id.tv_round_trip_fare_price)).setVisibility(View.INVISIBLE);
			((TextView) mLayoutMain.findViewById(R.id.tv_round_trip_fare_label)).setVisibility(View.INVISIBLE);
		}
		else
		{
			TextView roundTrip = ((TextView) mLayoutMain.findViewById(R.id.tv_round_trip_fare_price));
			roundTrip.setText(BookingUtil.getPrice(searchResultItem.getFares().get(SharedData.mData.mSelectedFareIndex).getPrice(), true));
		}
		// Runs after the round-trip branch, so with mType 1 on a one-way trip both the outbound
		// and round-trip price rows end up invisible while the round-trip label is still
		// relabelled.
		if(SharedData.mType==1)
		{
			((TextView) mLayoutMain.findViewById(R.id.tv_outbound_fare_label)).setVisibility(View.INVISIBLE);
			((TextView) mLayoutMain.findViewById(R.id.tv_outbound_fare_price)).setVisibility(View.INVISIBLE);
			((TextView) mLayoutMain.findViewById(R.id.tv_round_trip_fare_label)).setText(UtilAndroid.getText(R.string.T_BOOKING_ROUND_TRIP_NO_FROM));
		}

		TextView cabinClassName = ((TextView) mLayoutMain.findViewById(R.id.tv_cabin_class_name));
		cabinClassName.setText(BookingUtil.getCabinClassName(searchResultItem, SharedData.mData.mSelectedFareIndex));
	}

	private void addDataToMoreDetails(SearchResultItem searchResultItem) {
		TextView lableRestriction = ((TextView) mLayoutMain.findViewById(R.id.tv_restriction_label));
		lableRestriction.setText(BookingUtil.getFareRestrictionLabel(searchResultItem, SharedData.mData.mSelectedFareIndex));
		TextView type = ((TextView) mLayoutMain.findViewById(R.id.tv_fare_type));
		// Shows the enum constant's name() as it stands, i.e. its declared identifier rather than
		// a string resource.
		type.setText(BookingUtil.getFareType(searchResultItem, SharedData.mData.mSelectedFareIndex).name());
	}

	private void addDataToTitle(SearchResultItem searchResultItem) {
		TextView title = (TextView) mMainScrollView.findViewById(R.id.tv_title);
		// Only the first availability is shown, and its first segment supplies the date; an empty
		// availability or segment list throws.
		Availability availability = searchResultItem.getAvailabilities().get(0);
		String text = BookingUtil.getFlightName(availability.getSegments(),false) + " " + UtilAndroid.getText(R.string.T_BOOKING_ON) + " ";
		text += UtilAndroid.getISO8601DateLocale(availability.getSegments().get(0).getDepartureDateTime());
		title.setText(text);
	}

	private void addDataToTotalJourneyTime(SearchResultItem searchResultItem) {
		String text = BookingUtil.getTotalJourneyTime(searchResultItem.getAvailabilities().get(0).getSegments());
		TextView total = ((TextView) mLayoutMain.findViewById(R.id.tv_total_journey_time_value));
		total.setText(text);
	}

	/**
	 * Fills one segment row; availabilitySegmentNext is the following segment, or null for the
	 * last one, and only a non-null value adds a connection-time line.
	 */
	private void addDataToUISegment(AvailabilitySegment availabilitySegment, AvailabilitySegment availabilitySegmentNext) {
		boolean isTrain = false;
		// Rail segments show the bare number without the company code, omit the location codes in
		// parentheses, and get company and train labels instead of the layout's defaults.
		if(availabilitySegment.getTransportType()!=null && availabilitySegment.getTransportType().equals(TransportType.Rail))
			isTrain = true;
		// For non-rail segments the number is the company code, a space and the flight number,
		// e.g. code "XY" and number "123" give "XY 123".
		String code = "";
		if(availabilitySegment.getTransportCompany()!=null && availabilitySegment.getTransportCompany().getCode()!=null)
			code = availabilitySegment.getTransportCompany().getCode();
		String flightNumberText="";
		if(isTrain)
			flightNumberText = availabilitySegment.getFlightNumber();
		else
			flightNumberText =  code + " " + availabilitySegment.getFlightNumber();
		LinearLayout uiSegment = ((LinearLayout) LayoutInflater.from(MainActivity.mActivity).inflate(R.layout.ui_booking_flight_details_segment_item, null));
		// Each row is added to mLayoutMain as soon as it is inflated, so rows appear in the order
		// addSegments calls this method.
		mLayoutMain.addView(uiSegment);
		((TextView) uiSegment.findViewById(R.id.tv_departure_location)).setText(availabilitySegment.getDepartureLocation().getName()+(isTrain==true?"":(" ("+availabilitySegment.getDepartureLocation().getCode()+")")));
		((TextView) uiSegment.findViewById(R.id.tv_departure_time)).setText(UtilAndroid.getISO8601TimeLocale(availabilitySegment.getDepartureDateTime()));
		((TextView) uiSegment.findViewById(R.id.tv_arrival_location)).setText(availabilitySegment.getArrivalLocation().getName()+(isTrain==true?"":(" ("+availabilitySegment.getArrivalLocation().getCode()+")")));
		((TextView) uiSegment.findViewById(R.id.tv_arrival_time)).setText(BookingUtil.getArrivalDateTimeFromSegment(availabilitySegment));
		((TextView) uiSegment.findViewById(R.id.tv_transport_company)).setText(availabilitySegment.getTransportCompany().getName());
		((TextView) uiSegment.findViewById(R.id.tv_flight_number)).setText(flightNumberText);
		
		if(isTrain)
		{
			((TextView) uiSegment.findViewById(R.id.tv_transport_company_label)).setText(UtilAndroid.getText(R.string.T_BOOKING_COMPANY));
			((TextView) uiSegment.findViewById(R.id.tv_flight_number_label)).setText(UtilAndroid.getText(R.string.T_BOOKING_TRAIN));
		}
		if (availabilitySegmentNext != null) {
			LinearLayout uiSegmentConnection = ((LinearLayout) LayoutInflater.from(MainActivity.mActivity).inflate(R.layout.ui_booking_flight_details_segment_connection_time, null));
			((TextView) uiSegmentConnection.findViewById(R.id.tv_connection_time_value)).setText(UtilAndroid.getHHMM(UtilAndroid.getMinutesCount(availabilitySegmentNext.getDepartureDateTime(), availabilitySegment.getArrivalDateTime())));
			// Added inside this segment's row, so it sits below that row's fields rather than as a
			// separate child of mLayoutMain.
			uiSegment.addView(uiSegmentConnection);
		}
	}

	private void addFooter() {
		LinearLayout bodyFooter = ((LinearLayout) LayoutInflater.from(MainActivity.mActivity).inflate(R.layout.ui_booking_flight_details_body, null));
		mLayoutMain.addView(bodyFooter);
	}

	/**
	 * Each segment is paired with its successor; e.g. three segments give calls (0,1), (1,2) and
	 * then (2,null), so two connection lines are shown.
	 */
	private void addSegments(SearchResultItem searchResultItem) {
		List<AvailabilitySegment> segments = searchResultItem.getAvailabilities().get(0).getSegments();
		if(segments.size()==1)
		{
			addDataToUISegment(segments.get(0), null);
		}
		else
		{
			// every segment but the last one shows the connection time to the next one
			for (int i = 0; i < segments.size() - 1; ++i) {
				addDataToUISegment(segments.get(i), segments.get(i + 1));
			}
			addDataToUISegment(segments.get(segments.size() - 1), null);
		}
	}

	private void createButtonsListeners() {
		Button change = ((Button) mMainScrollView.findViewById(R.id.b_change));
		change.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The new Handler is bound to the calling thread's looper, so the screen switch
				// runs on that thread 200 ms after the click.
				new Handler().postDelayed(new Runnable() {
					@Override
					public void run() {
						AppHeart.mTheScreen.setState(ScreenState.SCREEN_BOOKING_ALTERNATE_FARES, null);
					}
				}, 200);
			}
		});
		Button book = ((Button) mMainScrollView.findViewById(R.id.b_select));
		book.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				BookingUtil.actionSelectFlight();
			}
		});
	}

	private void createButtonsStates() {
		Button change = ((Button) mMainScrollView.findViewById(R.id.b_change));
		Button book = ((Button) mMainScrollView.findViewById(R.id.b_select));
	}

	/**
	 * Caches the views onTouch restyles and registers this view as the touch listener of the
	 * fare-details panel; fareDetails and mLinearLayoutFareDetails are found by the same id.
	 */
	private void createFareDetailsListener() {
		View fareDetails = (View) mMainScrollView.findViewById(R.id.ll_fare_details);
		mLinearLayoutFareDetails = ((LinearLayout) mMainScrollView.findViewById(R.id.ll_fare_details));
		mImageViewArrow = ((ImageView) mMainScrollView.findViewById(R.id.iv_arrow));
		mTextViewRestrictionLabel = ((TextView) mMainScrollView.findViewById(R.id.tv_restriction_label));
		mTextViewFareType = ((TextView) mMainScrollView.findViewById(R.id.tv_fare_type));
		// Allocated once and overwritten by getHitRect on every press.
		mRect = new Rect();
		fareDetails.setOnTouchListener(this);
	}

	private void createHeader() {
		// Only mType 0 and 1 create a header; any other value leaves mHeader null.
		if (SharedData.mType == 0)
			mHeader = new UIHeaderProgressBar(mMainScrollView, 23, -1);
		else if (SharedData.mType == 1)
			mHeader = new UIHeaderProgressBar(mMainScrollView, 23, -1);
	}

	@Override
	public View getView() {
		return mMainScrollView;
	}

	@Override
	public int getId() {
		return mMainScrollView.getId();
	}

	/**
	 * The layout is built in the constructor, so these inherited hooks and init do nothing.
	 */
	@Override
	protected void createLayouts() {
	}

	@Override
	protected void createElements() {
	}

	@Override
	protected void addElements() {
	}

	public void init() {
	}

	/**
	 * Non-compliant fares restyle the title, both fare rows and the fare-details panel; compliant
	 * fares keep the layout's own styling. The bg_yellow_3d and arrow_non_compliant set here are
	 * the same idle state onTouch restores for non-compliant fares.
	 */
	private void updateNonCompliantBackground(SearchResultItem searchResultItem) {
		mIsCompliant = searchResultItem.getFares().get(SharedData.mData.mSelectedFareIndex).isIsCompliant();
		if(!mIsCompliant)
		{
			TextView tvTitle = ((TextView) mMainScrollView.findViewById(R.id.tv_title));
			tvTitle.setBackgroundColor(UtilAndroid.getColor(R.color.color_main_non_compliant));
			tvTitle.setTextColor(UtilAndroid.getColor(R.color.color_android_text_black));
			((LinearLayout) mMainScrollView.findViewById(R.id.ll_outbound_fare)).setBackgroundColor(UtilAndroid.getColor(R.color.color_main_non_compliant));
			((LinearLayout) mMainScrollView.findViewById(R.id.ll_round_trip_fare)).setBackgroundColor(UtilAndroid.getColor(R.color.color_main_non_compliant));
			((LinearLayout) mMainScrollView.findViewById(R.id.ll_fare_details)).setBackgroundResource(R.drawable.bg_yellow_3d);
			((TextView) mMainScrollView.findViewById(R.id.tv_restriction_label)).setTextColor(UtilAndroid.getColor(R.color.color_android_text_black));
			((TextView) mMainScrollView.findViewById(R.id.tv_fare_type)).setTextColor(UtilAndroid.getColor(R.color.color_android_text_black));
			((ImageView) mMainScrollView.findViewById(R.id.iv_arrow)).setImageResource(R.drawable.arrow_non_compliant);
		}
	}

	/**
	 * DOWN applies the pressed style; CANCEL, or UP outside the view, restores the idle style; UP
	 * inside the view opens the fare-details screen. Returning true consumes every event, so the
	 * view keeps receiving the rest of the gesture.
	 */
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		if(event.getAction()==MotionEvent.ACTION_DOWN)
		{
			v.getHitRect(mRect);
			System.out.println("rect = " + mRect.left+","+mRect.top+","+mRect.right+","+mRect.bottom);
			if(mIsCompliant)
			{
				mLinearLayoutFareDetails.setBackgroundColor(UtilAndroid.getColor(R.color.color_booking_black));
				mImageViewArrow.setImageResource(R.drawable.arrow_compliant_selected);
			}
			else
			{
				mLinearLayoutFareDetails.setBackgroundColor(UtilAndroid.getColor(R.color.color_more_flights_selected_non_compliant));
				mImageViewArrow.setImageResource(R.drawable.arrow_non_compliant_selected);
				mTextViewRestrictionLabel.setTextColor(UtilAndroid.getColor(R.color.color_android_text_white));
				mTextViewFareType.setTextColor(UtilAndroid.getColor(R.color.color_android_text_white));
			}
		}
		else if(event.getAction()==MotionEvent.ACTION_CANCEL || (event.getAction()==MotionEvent.ACTION_UP && !new Rect(0, 0, v.getWidth(), v.getHeight()).contains((int) event.getX(), (int) event.getY())))
		{
			// Reached on CANCEL, or on UP whose local coordinates fall outside 0..width by
			// 0..height, e.g. a release at x = -5 or at y = height + 10.
			if(mIsCompliant)
			{
				mLinearLayoutFareDetails.setBackgroundResource(R.drawable.bg_blue_3d);
				mImageViewArrow.setImageResource(R.drawable.arrow_compliant);
			}
			else
			{
				mLinearLayoutFareDetails.setBackgroundResource(R.drawable.bg_yellow_3d);
				mImageViewArrow.setImageResource(R.drawable.arrow_non_compliant);
				mTextViewRestrictionLabel.setTextColor(UtilAndroid.getColor(R.color.color_android_text_black));
				mTextViewFareType.setTextColor(UtilAndroid.getColor(R.color.color_android_text_black));
			}
		}
		else if(event.getAction()==MotionEvent.ACTION_UP)
		{
			// An UP inside the bounds switches screens without restoring the idle style first.
			AppHeart.mTheScreen.setState(ScreenState.SCREEN_BOOKING_FARE_DETAILS, null);
		}
		System.out.println("onTouch = " + event.getAction() + "," + event.getX()+","+event.getY());
		return true;
	}
}
