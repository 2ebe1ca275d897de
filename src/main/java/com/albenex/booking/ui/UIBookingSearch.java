/*
 * Builds the booking search form: it inflates one scroll view, wires the location fields, date and
 * time pickers, one-way/return radio buttons and search button to handlers, and fills them from
 * SharedData.mGlobalInputData. All form state is stored in that shared input object rather than in
 * this view, so picker callbacks (onValueChanged) rewrite the stored ISO 8601 strings and then
 * refresh button texts and pickers from them. The constructor must seed default dates before
 * building the pickers, because each picker is created from the stored date. Search either opens a
 * missing-field message or switches the app to the waiting screen.
 */
package com.albenex.booking.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.albenex.booking.data.SharedData;
import com.albenex.booking.util.BookingUtil;
import com.albenex.mobility.MainActivity;
import com.albenex.mobility.R;
import com.albenex.mobility.ScreenState;
import com.albenex.mobility.UtilAndroid;
import com.albenex.mobility.common.Util;
import com.albenex.mobility.screens.DialogShowMessage;
import com.albenex.mobility.screens.IDialogResult;
import com.albenex.mobility.screens.ScreenData;
import com.albenex.mobility.ui.IPickerListener;
import com.albenex.mobility.ui.UICustomView;
import com.albenex.mobility.ui.UIDatePickerDialog;
import com.albenex.mobility.ui.UITimePickerDialog;
import com.albenex.mobility.work.AppHeart;
import com.albenex.mobility.work.DialogData;

import java.util.Date;

/**
 * Acts as the picker listener for all four date and time dialogs, which report back through
 * onValueChanged with the button id they were created for.
 */
public class UIBookingSearch extends UICustomView implements IPickerListener, IDialogResult {

	public static String 			mSearchState;
	public static int    			mSubState;
	private ScrollView 				mMainScrollView;

	private Button 					mButtonDepartureTime;
	private Button 					mButtonDepartureDate;
	private Button 					mButtonReturnTime;
	private Button 					mButtonReturnDate;

	private Button 					mButtonSearch;

	private UIDatePickerDialog 		mDepartureDatePickerDialog;
	private UITimePickerDialog 		mDepartureTimePickerDialog;

	private UIDatePickerDialog 		mReturnDatePickerDialog;
	private UITimePickerDialog 		mReturnTimePickerDialog;

	private UIHeaderProgressBar 	mHeader;
	public UIBookingSearch 			mThis;
	TextView 						mButtonFrom;
	private TextView 				mButtonTo;

	
	/**
	 * Request keys passed to DialogShowMessage; dialogResult ignores every key, so neither value
	 * triggers any follow-up action.
	 */
	public static final int DIALOG_REQUEST_WARNING		= 1000;
	public static final int DIALOG_FIELD_REQUIRED		= 1001;
	
	public long mLastFromTimer;
	public long mLastToTimer;

	
	public UIBookingSearch(ScreenData screen, RelativeLayout.LayoutParams layParams)
	{
		super(screen, layParams);
		// Runs before any picker is built: the picker constructors parse the stored departure and
		// arrival strings, so these must already be non-null.
		long theCurrentParisTime = new Date().getTime();
		initDefaultTimeValues(theCurrentParisTime, false);

		mThis = this;
		
		this.mLayoutParams = layParams;

		// The whole form comes from one layout; every findViewById below searches inside this
		// scroll view, which getView also returns.
		mMainScrollView = (ScrollView) LayoutInflater.from(MainActivity.mActivity).inflate(R.layout.ui_booking_search_form, null);
		mMainScrollView.setLayoutParams(mLayoutParams);
		
		createHeader();
		createListenerEditTextFrom();
		createListenerEditTextTo();
		createListenerButtonSearch();
		createListenerButtonDepartureTime();
		createListenerButtonArrivalTime();
		createListenerSearchType();
		
		// The radio listeners are attached by now, so setChecked inside changeCheckedState also
		// fires them and they apply the same visibility and round-trip flag again.
		if (SharedData.mGlobalInputData.getIsRoundTrip() == false)
		{
			changeReturnElementViewState(View.GONE);
			changeCheckedState(false);
		}
		else
		{
			changeReturnElementViewState(View.VISIBLE);
			changeCheckedState(true);
		}
	}
	
	private void changeCheckedState(boolean isRoundTrip)
	{
		if (isRoundTrip)
		{
			((RadioButton)mMainScrollView.findViewById(R.id.rb_return_trip)).setChecked(true);
			((RadioButton)mMainScrollView.findViewById(R.id.rb_one_way)).setChecked(false);
		}
		else
		{
			((RadioButton)mMainScrollView.findViewById(R.id.rb_return_trip)).setChecked(false);
			((RadioButton)mMainScrollView.findViewById(R.id.rb_one_way)).setChecked(true);
		}
	}

	/**
	 * Hides or shows the whole return block (date and time buttons) at once; GONE also frees its
	 * space in the layout.
	 */
	private void changeReturnElementViewState(int state)
	{
		((LinearLayout)mMainScrollView.findViewById(R.id.ll_return)).setVisibility(state);
	}

	private void createHeader()
	{
		mHeader =  new UIHeaderProgressBar(mMainScrollView, 20, R.string.T_BOOKING_TITLE_SEARCH);
	}
	
	private void createListenerButtonArrivalTime()
	{
		mButtonReturnDate = (Button) mMainScrollView.findViewById(R.id.b_return_date);
		// Both return pickers start from the stored arrival value; onValueChanged keeps them in
		// step with later changes through refreshTime.
		mReturnDatePickerDialog = new UIDatePickerDialog(Util.getISO8601DateTimeAsLong(SharedData.mGlobalInputData.getArrivalDate()), R.id.b_return_date, this);
		mButtonReturnDate.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				mReturnDatePickerDialog.show();
			}
		});

		mButtonReturnTime = (Button) mMainScrollView.findViewById(R.id.b_return_time);
		mReturnTimePickerDialog = new UITimePickerDialog(Util.getISO8601DateTimeAsLong(SharedData.mGlobalInputData.getArrivalDate()), R.id.b_return_time, this);
		mButtonReturnTime.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				mReturnTimePickerDialog.show();
			}
		});
		
		// Button texts are set only after the pickers exist, from the same stored arrival string.
		initArrivalDateAndTimeElements();
	}

	private void createListenerButtonDepartureTime()
	{
		mButtonDepartureDate = (Button) mMainScrollView.findViewById(R.id.b_departure_date);
		mDepartureDatePickerDialog = new UIDatePickerDialog(Util.getISO8601DateTimeAsLong(SharedData.mGlobalInputData.getDepartureDate()), R.id.b_departure_date, this);
		mButtonDepartureDate.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				mDepartureDatePickerDialog.show();
			}
		});
		
		mButtonDepartureTime = (Button) mMainScrollView.findViewById(R.id.b_departure_time);
		mDepartureTimePickerDialog = new UITimePickerDialog(Util.getISO8601DateTimeAsLong(SharedData.mGlobalInputData.getDepartureDate()), R.id.b_departure_time, this);
		mButtonDepartureTime.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				mDepartureTimePickerDialog.show();
			}
		});
		
		// Shows the stored departure value on the buttons, split into a locale date on one and a
		// locale time on the other.
		initDepartureDateAndTimeElements();
	}

	private void createListenerButtonSearch()
	{
		mButtonSearch = (Button) mMainScrollView.findViewById(R.id.b_search);
		mButtonSearch.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				openSearchDialog();
			}
		});
	}	
	
	private void createListenerEditTextFrom() {
		mButtonFrom = (TextView) mMainScrollView.findViewById(R.id.tv_from_value);
		mButtonFrom.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {

				// Leaves this form for the location selection screen; ScreenData carries 0 here
				// and 1 for the arrival field, which keeps the two selections apart.
				MainActivity.mActivity.runOnUiThread(new Runnable() {
					public void run() {
						AppHeart.mTheScreen.setState(ScreenState.SCREEN_BOOKING_SELECT_FROM, new ScreenData(0));

					}
				});
			}
		});

		// A location chosen earlier is shown when the form is rebuilt; with none, the layout's own
		// text stays.
		if (SharedData.mGlobalInputData.getDepartureLocation() != null)
		{
			mButtonFrom.setText(BookingUtil.getLocationAsSearchText(SharedData.mGlobalInputData.getDepartureLocation()));
		}
	}

	private void createListenerEditTextTo() {
		mButtonTo = (TextView) mMainScrollView.findViewById(R.id.tv_to_value);
		mButtonTo.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {

				MainActivity.mActivity.runOnUiThread(new Runnable() {
					public void run() {
						AppHeart.mTheScreen.setState(ScreenState.SCREEN_BOOKING_SELECT_TO, new ScreenData(1));
					}
				});
			}
		});

		if (SharedData.mGlobalInputData.getArrivalLocation() != null)
		{
			mButtonTo.setText(BookingUtil.getLocationAsSearchText(SharedData.mGlobalInputData.getArrivalLocation()));
		}
	}
	
	/**
	 * Only the listener of the newly checked button acts: unchecking the other one also fires its
	 * listener with isChecked false, which is ignored so the two never undo each other.
	 */
	private void createListenerSearchType()
	{
		((RadioButton)mMainScrollView.findViewById(R.id.rb_return_trip)).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if (isChecked)
				{
					changeReturnElementViewState(View.VISIBLE);
					SharedData.mGlobalInputData.setIsRoundTrip(true);
				}
			}
		});

		((RadioButton)mMainScrollView.findViewById(R.id.rb_one_way)).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if (isChecked)
				{
					changeReturnElementViewState(View.GONE);
					SharedData.mGlobalInputData.setIsRoundTrip(false);
				}
			}
		});
	}
	
	private void initArrivalDateAndTimeElements()
	{
		String theDate_and_Time = SharedData.mGlobalInputData.getArrivalDate();
		mButtonReturnDate.setText(UtilAndroid.getISO8601DateLocale(theDate_and_Time));
		mButtonReturnTime.setText(UtilAndroid.getISO8601TimeLocale(theDate_and_Time));
	}

	
	/**
	 * With bForceNewValues true both dates are overwritten from the given moment (departure with
	 * hour 7, minute 0, arrival with hour 17, minute 0, as prepared by
	 * UtilAndroid.prepareDateTime); with false only dates still null are filled, so values kept in
	 * the shared input survive a rebuild of the form.
	 */
	private void initDefaultTimeValues(long theCurrentParisTime, boolean bForceNewValues)
	{
		long theTimeToUse7am = UtilAndroid.prepareDateTime(theCurrentParisTime, 7, 0);
		
		if (bForceNewValues)
		{
			SharedData.mGlobalInputData.setDepartureDate(Util.getDateTimeISO8601(theTimeToUse7am));

			long theTimeToUse5pm = UtilAndroid.prepareDateTime(theCurrentParisTime, 17, 0);
			SharedData.mGlobalInputData.setArrivalDate(Util.getDateTimeISO8601(theTimeToUse5pm));
		}
		else
		{
			if (SharedData.mGlobalInputData.getDepartureDate() == null)
			{
				SharedData.mGlobalInputData.setDepartureDate(Util.getDateTimeISO8601(theTimeToUse7am));
			}

			long theTimeToUse5pm = UtilAndroid.prepareDateTime(theCurrentParisTime, 17, 0);
			if (SharedData.mGlobalInputData.getArrivalDate() == null)
			{
				SharedData.mGlobalInputData.setArrivalDate(Util.getDateTimeISO8601(theTimeToUse5pm));
			}
		}
	}
	
	
	private void initDepartureDateAndTimeElements()
	{
		String theDate_and_Time = SharedData.mGlobalInputData.getDepartureDate();
		mButtonDepartureDate.setText(UtilAndroid.getISO8601DateLocale(theDate_and_Time));
		mButtonDepartureTime.setText(UtilAndroid.getISO8601TimeLocale(theDate_and_Time));
	}
	
	private void openSearchDialog()
	{
		// Debug path: skips validation, stores two fixed locations and one-way mode, then goes
		// straight to the waiting screen.
		if (AppHeart.DEBUG_USE_HARDCODED_DATA)
		{
			com.albenex.openkds.frontend.shared.referencedata.Location departure = new com.albenex.openkds.frontend.shared.referencedata.Location();
			departure.setCode("CDG");
			departure.setCodeIsSet(true);
			departure.setName("Paris");
			departure.setNameIsSet(true);
			departure.setCountryCode("FR");
			departure.setCountryCodeIsSet(true);
			SharedData.mGlobalInputData.setDepartureLocation(departure);

			com.albenex.openkds.frontend.shared.referencedata.Location arrival = new com.albenex.openkds.frontend.shared.referencedata.Location();
			arrival.setCode("HKG");
			arrival.setCodeIsSet(true);
			arrival.setName("HongKong");
			arrival.setNameIsSet(true);
			arrival.setCountryCode("HK");
			arrival.setCountryCodeIsSet(true);
			SharedData.mGlobalInputData.setArrivalLocation(arrival);

			SharedData.mGlobalInputData.setIsRoundTrip(false);
			
			AppHeart.mTheScreen.setState(ScreenState.SCREEN_BOOKING_WAITING, new ScreenData(-1,-1));
		}
		else
		{
			// findMissingField returns -1 when every required field is set; any other result shows
			// the text from getMissingField and keeps the user on the form.
			if (SharedData.mGlobalInputData.findMissingField() != -1)
			{
				new DialogShowMessage(this, DIALOG_FIELD_REQUIRED, SharedData.mGlobalInputData.getMissingField(), null, UtilAndroid.getText(R.string.T_SCREEN_ENTER_OTP_BUTTON), null );
			}       
			else
			{
				AppHeart.mTheScreen.setState(ScreenState.SCREEN_BOOKING_WAITING, new ScreenData(-1,-1));        	
			}		
		}
	}

	
	@Override
	protected void createLayouts()
	{
	}

	@Override
	protected void createElements()
	{
	}

	@Override
	protected void addElements()
	{
	}

	/**
	 * The view is fully built in the constructor, which is why the three layout hooks above are
	 * empty.
	 */
	@Override
	public View getView()
	{
		return mMainScrollView;
	}

	@Override
	public int getId()
	{
		return mMainScrollView.getId();
	}

	/**
	 * Each picker reports one part only, date or time, as str; the case replaces that part of the
	 * stored string and keeps the other, then rebuilds it as date + "T" + time, so a picked time
	 * "09:15" on a stored departure keeps the old date part and becomes "<old date>T09:15".
	 */
	@Override
	public void onValueChanged(int valueObjectId, String str)
	{
		String theDate;
		String theTime;
		long theTheDateAndTime;
		
		// valueObjectId is the button id each picker was constructed with, which selects the field
		// to update.
		switch (valueObjectId)
		{
		case R.id.b_departure_date:  
			theDate = Util.dateFromISO8601ToOnlyDate(SharedData.mGlobalInputData.getDepartureDate());
			theTime = UtilAndroid.dateFromISO8601ToOnlyTime(SharedData.mGlobalInputData.getDepartureDate());
			theDate = str;

			String theNewDateAndTime = theDate + "T" + theTime;
			SharedData.mGlobalInputData.setDepartureDate(theNewDateAndTime);
			mButtonDepartureDate.setText(UtilAndroid.getISO8601DateLocale(theNewDateAndTime));
			theTheDateAndTime = UtilAndroid.getISO8601DateAndTimeAsLong(theNewDateAndTime);
			// The time picker is rebased to the new date so that a later time pick starts from the
			// same day.
			mDepartureTimePickerDialog.refreshTime(theTheDateAndTime);
			
			if (SharedData.mGlobalInputData.getIsRoundTrip() == true)
			{
				long theDepartureDate = UtilAndroid.getISO8601DateAndTimeAsLong(theNewDateAndTime);
				String theLocaleArrivalDate = SharedData.mGlobalInputData.getArrivalDate();
				String theArrivalDateString = Util.dateFromISO8601ToOnlyDate(theLocaleArrivalDate) + "T" + UtilAndroid.dateFromISO8601ToOnlyTime(theLocaleArrivalDate);
				// The arrival value is split and rejoined the same way as the departure one so
				// both parse through getISO8601DateAndTimeAsLong in the same form before comparing
				// millisecond values.
				long theArrivalDateAsLong = UtilAndroid.getISO8601DateAndTimeAsLong(theArrivalDateString);
				// Departure now after return: reset both to the default times of the new departure day
				if (theDepartureDate > theArrivalDateAsLong)
				{
					// Forcing defaults from the new departure moment moves both dates onto that
					// day (hour 7 and hour 17), so departure is again before return; both button
					// pairs and the three other pickers are then refreshed to match.
					initDefaultTimeValues(theDepartureDate, true);
					initArrivalDateAndTimeElements();
					initDepartureDateAndTimeElements();
					
					mDepartureTimePickerDialog.refreshTime(UtilAndroid.getISO8601DateAndTimeAsLong(SharedData.mGlobalInputData.getDepartureDate()));
					mReturnDatePickerDialog.refreshTime(UtilAndroid.getISO8601DateAndTimeAsLong(SharedData.mGlobalInputData.getArrivalDate()));
					mReturnTimePickerDialog.refreshTime(UtilAndroid.getISO8601DateAndTimeAsLong(SharedData.mGlobalInputData.getArrivalDate()));
				}
			}
			break;
			
		// Only the departure time changes here; the stored date part is kept and no comparison
		// with the return date is made.
		case R.id.b_departure_time:  
			theDate = Util.dateFromISO8601ToOnlyDate(SharedData.mGlobalInputData.getDepartureDate());
			theTime = UtilAndroid.dateFromISO8601ToOnlyTime(SharedData.mGlobalInputData.getDepartureDate());
			theTime = str;

			theNewDateAndTime = theDate + "T" + theTime;
			SharedData.mGlobalInputData.setDepartureDate(theNewDateAndTime);		
			mButtonDepartureTime.setText(UtilAndroid.getISO8601TimeLocale(theNewDateAndTime));
			theTheDateAndTime = UtilAndroid.getISO8601DateAndTimeAsLong(theNewDateAndTime);
			break;

		// Return date and time are written as picked, with no check against the departure value.
		case R.id.b_return_date:  
			theDate = Util.dateFromISO8601ToOnlyDate(SharedData.mGlobalInputData.getArrivalDate());
			theTime = UtilAndroid.dateFromISO8601ToOnlyTime(SharedData.mGlobalInputData.getArrivalDate());
			theDate = str;
			theNewDateAndTime = theDate + "T" + theTime;
			SharedData.mGlobalInputData.setArrivalDate(theNewDateAndTime);
			mButtonReturnDate.setText(UtilAndroid.getISO8601DateLocale(theNewDateAndTime));
			break;
			
		case R.id.b_return_time:  
			theDate = Util.dateFromISO8601ToOnlyDate(SharedData.mGlobalInputData.getArrivalDate());
			theTime = UtilAndroid.dateFromISO8601ToOnlyTime(SharedData.mGlobalInputData.getArrivalDate());
			theTime = str;
			theNewDateAndTime = theDate + "T" + theTime;
			SharedData.mGlobalInputData.setArrivalDate(theNewDateAndTime);		
			mButtonReturnTime.setText(UtilAndroid.getISO8601TimeLocale(theNewDateAndTime));
			break;
		}
	}

	/**
	 * Closing any dialog opened from this form needs no follow-up, so the form simply stays as it
	 * was.
	 */
	@Override
	public void dialogResult(DialogData result) {
	}

	public void init()
	{
		
	}

	/**
	 * mHeader is set in the constructor through createHeader; the null check covers a call
	 * arriving before that.
	 */
	public void update()
	{
		if (mHeader != null)
		{
			mHeader.update();
		}
	}
}
