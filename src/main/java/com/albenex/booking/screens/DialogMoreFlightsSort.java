/*
 * Shows a dialog of five sort criteria, each row summarising the best result for that criterion
 * from SharedData.mData.mTopSearchResultsResponse. Tapping a row highlights it, restores the
 * previously tapped row's background and records the matching SortOrder. OK closes the dialog and
 * passes that order to the parent's sortFlightsList. The selection lives only in this instance, so
 * each new dialog starts with no row highlighted and a null order.
 */
package com.albenex.booking.screens;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.albenex.booking.data.SharedData;
import com.albenex.booking.ui.UIBookingMoreFlights;
import com.albenex.booking.util.BookingUtil;
import com.albenex.mobility.MainActivity;
import com.albenex.mobility.R;
import com.albenex.mobility.UtilAndroid;
import com.albenex.openkds.frontend.shared.transport.SortOrder;

public class DialogMoreFlightsSort extends Dialog
{
	RelativeLayout	mMainLayout;
	Button		mButton;
	UIBookingMoreFlights	mParent;

	CheckBox[]	mCheckBoxes;

	/**
	 * Null until a row is tapped; OK passes it to the parent unchanged, so pressing OK without
	 * choosing a row hands over null.
	 */
	public SortOrder 	mCurrentSortOrder 	= null;
	/**
	 * Row currently highlighted; at most one row stays highlighted, because each click restores
	 * this view to white before replacing it.
	 */
	private View		mPreviousSelection	= null;

	public DialogMoreFlightsSort(UIBookingMoreFlights parent)
	{
	      super(MainActivity.mActivity);

	      mParent = parent;

	      requestWindowFeature(Window.FEATURE_NO_TITLE);

	      LayoutInflater inflater = LayoutInflater.from(MainActivity.mActivity);
	      mMainLayout = (RelativeLayout)inflater.inflate(R.layout.dialog_more_flights_sort, null);

	      // Reads the top search results response while the dialog is built, so that response must
	      // already be set on SharedData.mData.
	      updateValues();
	      setSortingCriteriasListener();

	      setButtonOkListener();
	      setButtonCancelListener();

	      setContentView(mMainLayout);
	      this.show();
	}

	private void setButtonCancelListener()
	{
	}

	private void setButtonOkListener()
	{
		mButton = (Button)mMainLayout.findViewById(R.id.b_ok);

	      mButton.setOnClickListener(new View.OnClickListener()
	      {
			@Override
			public void onClick(View arg0)
			{
		      	dismiss();
		      	// The dialog is dismissed before the parent re-sorts, so the sort runs with the
		      	// dialog already closed.
		      	mParent.sortFlightsList(mCurrentSortOrder);
			}
	      });
	}

	private void setSortingCriteriasListener()
	{
		LinearLayout 	layout;

		layout = (LinearLayout)mMainLayout.findViewById(R.id.ll_travel_policy);
		layout.setOnClickListener(new View.OnClickListener()
	      {
			@Override
			public void onClick(View view)
			{
				view.setBackgroundColor(UtilAndroid.getColor(R.color.color_main_item_focused));

				// Re-tapping the highlighted row skips the reset so it stays highlighted; tapping
				// Price and then Journey time turns Price back to white and leaves Journey time
				// highlighted.
				if (mPreviousSelection != null)
					if (mPreviousSelection != view)
						mPreviousSelection.setBackgroundColor(UtilAndroid.getColor(R.color.color_android_text_white));

				mPreviousSelection = view;

				mCurrentSortOrder = SortOrder.TravelPolicy;
			}
	      });

		// The remaining four rows repeat the same highlight logic and differ only in the SortOrder
		// they record.
		layout = (LinearLayout)mMainLayout.findViewById(R.id.ll_price);
		layout.setOnClickListener(new View.OnClickListener()
	      {
			@Override
			public void onClick(View view)
			{
				view.setBackgroundColor(UtilAndroid.getColor(R.color.color_main_item_focused));

				if (mPreviousSelection != null)
					if (mPreviousSelection != view)
						mPreviousSelection.setBackgroundColor(UtilAndroid.getColor(R.color.color_android_text_white));

				mPreviousSelection = view;

				mCurrentSortOrder = SortOrder.Price;
			}
	      });

		layout = (LinearLayout)mMainLayout.findViewById(R.id.ll_departure_time);
		layout.setOnClickListener(new View.OnClickListener()
	      {
			@Override
			public void onClick(View view)
			{
				view.setBackgroundColor(UtilAndroid.getColor(R.color.color_main_item_focused));

				if (mPreviousSelection != null)
					if (mPreviousSelection != view)
						mPreviousSelection.setBackgroundColor(UtilAndroid.getColor(R.color.color_android_text_white));

				mPreviousSelection = view;

				mCurrentSortOrder = SortOrder.DepartureDate;
			}
	      });

		layout = (LinearLayout)mMainLayout.findViewById(R.id.ll_journey_time);
		layout.setOnClickListener(new View.OnClickListener()
	      {
			@Override
			public void onClick(View view)
			{
				view.setBackgroundColor(UtilAndroid.getColor(R.color.color_main_item_focused));

				if (mPreviousSelection != null)
					if (mPreviousSelection != view)
						mPreviousSelection.setBackgroundColor(UtilAndroid.getColor(R.color.color_android_text_white));

				mPreviousSelection = view;

				mCurrentSortOrder = SortOrder.JourneyTime;
			}
	      });

		layout = (LinearLayout)mMainLayout.findViewById(R.id.ll_arrival_time);
		layout.setOnClickListener(new View.OnClickListener()
	      {
			@Override
			public void onClick(View view)
			{
				view.setBackgroundColor(UtilAndroid.getColor(R.color.color_main_item_focused));

				if (mPreviousSelection != null)
					if (mPreviousSelection != view)
						mPreviousSelection.setBackgroundColor(UtilAndroid.getColor(R.color.color_android_text_white));

				mPreviousSelection = view;

				mCurrentSortOrder = SortOrder.ArrivalDate;
			}
	      });
	}

	private void updateValues()
	{
		TextView textView;

		textView = (TextView)mMainLayout.findViewById(R.id.tv_travel_policy_value);
		// Each value line is a localised prefix, a space and BookingUtil's text for the matching
		// best result.
		textView.setText(UtilAndroid.getText(R.string.T_BOOKING_SORT_BEST_CHOICE) + " " + BookingUtil.getBestValue(SharedData.mData.mTopSearchResultsResponse.getBestForTravelPolicy()));

		textView = (TextView)mMainLayout.findViewById(R.id.tv_price_value);
		// Round-trip searches get the round-trip cheapest prefix, others the one-way prefix; the
		// value text comes from BookingUtil in either case.
		textView.setText((SharedData.mGlobalInputData.getIsRoundTrip() == false ? UtilAndroid.getText(R.string.T_BOOKING_SORT_CHEAPEST_FLIGHT_ONE_WAY) : UtilAndroid.getText(R.string.T_BOOKING_SORT_CHEAPEST_FLIGHT_ROUND_TRIP)) + " " + BookingUtil.getCheapestValue(SharedData.mData.mTopSearchResultsResponse.getCheapest()));

		textView = (TextView)mMainLayout.findViewById(R.id.tv_departure_time_value);
		textView.setText(UtilAndroid.getText(R.string.T_BOOKING_SORT_EARLIEST_DEPARTURE) + " " + BookingUtil.getEarliestDepartureValue(SharedData.mData.mTopSearchResultsResponse.getEarliestDeparture()));

		textView = (TextView)mMainLayout.findViewById(R.id.tv_journey_time_value);
		textView.setText(UtilAndroid.getText(R.string.T_BOOKING_SORT_SHORTEST_DURATION) + " " + BookingUtil.getShortestValue(SharedData.mData.mTopSearchResultsResponse.getShortest()));

		textView = (TextView)mMainLayout.findViewById(R.id.tv_arrival_time_value);
		textView.setText(UtilAndroid.getText(R.string.T_BOOKING_SORT_EARLIEST_ARRIVAL) + " " + BookingUtil.getEarliestArrivalValue(SharedData.mData.mTopSearchResultsResponse.getEarliestArrival()));
	}

	void closeAndExit()
	{
		// Dismiss is posted to the UI thread through the main activity, so callers on other
		// threads can close the dialog.
		MainActivity.mActivity.runOnUiThread(new Runnable()
		  {
			public void run ()
			{
			      dismiss();
			}
		  });
	}

}
