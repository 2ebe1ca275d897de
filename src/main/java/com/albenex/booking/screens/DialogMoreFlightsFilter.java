/*
 * Shows a dialog of flight-list filters whose widgets are filled from SharedData.mData.mFilterData
 * and written back to it when OK is pressed. The constructor builds the spinners and price field
 * and wires the OK and erase-all controls. It then copies the stored indices into the widgets, so
 * every widget field must be assigned before refreshFilterElements runs. On OK, each setFilterMode
 * method compares its stored index with the neutral index kept in the same filter data. It then
 * either sets a criterion on SharedData.mData.mFilterMode or clears it, reporting a label or null
 * to the parent under one of the ID constants.
 */
package com.albenex.booking.screens;

import android.app.Dialog;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import com.albenex.booking.data.SharedData;
import com.albenex.booking.ui.UIBookingMoreFlights;
import com.albenex.booking.util.BookingUtil;
import com.albenex.mobility.MainActivity;
import com.albenex.mobility.R;
import com.albenex.mobility.UtilAndroid;
import com.albenex.mobility.work.AppHeart;
import com.albenex.openkds.frontend.shared.Price;
import com.albenex.openkds.frontend.shared.transport.TransportType;

import java.util.ArrayList;
import java.util.List;

public class DialogMoreFlightsFilter extends Dialog
{
	/**
	 * Slot identifiers passed to mParent.updateFilter; each setFilterMode method reports under one
	 * ID, with a text label when its criterion is active and with null when it is neutral.
	 */
	public static final int ID_DIRECT_ONLY		= 0;
	public static final int ID_AIRLINE_RAIL_COMPANY	= 1;
	public static final int ID_PRICE_LESS_THAN	= 2;
	public static final int ID_COMPLIANT		= 3;
	public static final int ID_CABIN_CLASS		= 4;
	public static final int ID_FARE_CONDITIONS	= 5;

	LinearLayout	mMainLayout;
	Button		mButton;
	/**
	 * Entry order in these value arrays fixes the spinner positions that are stored in the filter
	 * data and later used to pick the label text, so reordering entries changes what a stored
	 * index means.
	 */
	String[]	mValuesDirectOnly 	= {
							UtilAndroid.getText(R.string.T_BOOKING_TYPE_YES),
							UtilAndroid.getText(R.string.T_BOOKING_TYPE_NO)
							    };
	String[]	mValuesCompliant 	= {
							UtilAndroid.getText(R.string.T_BOOKING_TYPE_YES),
							UtilAndroid.getText(R.string.T_BOOKING_TYPE_ANY)
								};
	/**
	 * Five entries; setFilterModeCabinClass indexes this array with the stored cabin position,
	 * which stays in range because the cabin spinner is built over this same array.
	 */
	String[]	mValuesCabinClass 	= {
							UtilAndroid.getText(R.string.T_BOOKING_TYPE_ANY),
							UtilAndroid.getText(R.string.T_BOOKING_TYPE_COACH),
							UtilAndroid.getText(R.string.T_BOOKING_TYPE_PREMIUM),
							UtilAndroid.getText(R.string.T_BOOKING_TYPE_BUSINESS),
							UtilAndroid.getText(R.string.T_BOOKING_TYPE_FIRST)
							     };
	String[]	mValuesFareConditions 	= {
							UtilAndroid.getText(R.string.T_BOOKING_TYPE_ANY),
							UtilAndroid.getText(R.string.T_BOOKING_TYPE_FULLY_FLEXIBLE)
								};
	Spinner		mSpinnerDirectOnly;
	Spinner		mSpinnerAirlineRailCompany;
	Spinner		mSpinnerPrice;
	Spinner		mSpinnerCompliant;
	Spinner		mSpinnerCabinClass;
	Spinner		mSpinnerFareConditions;
	Spinner		mSpinnerDepartureTime;
	Spinner		mSpinnerReturnTime;
	EditText	mEditTextPrice;


	/**
	 * Currency code read from the price spinner each time the price filter is applied; it is the
	 * code set on the max price and shown in its label.
	 */
	String		mCurrency;

	/**
	 * Screen that opened the dialog; it receives filter labels through updateFilter and the
	 * re-filter request through filterFlightsList.
	 */
	UIBookingMoreFlights	mParent;

	public DialogMoreFlightsFilter(UIBookingMoreFlights parent)
	{
	      super(MainActivity.mActivity);

	      mParent = parent;

	      // Must come before setContentView, since Android accepts window features only when they
	      // are requested before the content is set.
	      requestWindowFeature(Window.FEATURE_NO_TITLE);

	      LayoutInflater inflater = LayoutInflater.from(MainActivity.mActivity);
	      ScrollView scrollView = (ScrollView)inflater.inflate(R.layout.dialog_more_flights_filter, null);

	      // Every widget and both buttons are looked up inside this inner layout rather than the
	      // scroll view root.
	      mMainLayout = (LinearLayout)scrollView.findViewById(R.id.ll_filter);

	      setFilterElements();
	      setButtonOkListener();
	      setButtonSeeAllListener();

	      setContentView(scrollView);

		// Runs after setFilterElements because it uses the spinners and price field assigned
		// there; it also replaces the default currency chosen in setElementsForPrice with the
		// stored currency index.
		refreshFilterElements();

	      this.show();
	}

	/**
	 * Stored values change only when OK is pressed, so reopening the dialog shows the last
	 * confirmed choices rather than unconfirmed edits.
	 */
	private void refreshFilterElements()
	{
		mSpinnerDirectOnly.setSelection(SharedData.mData.mFilterData.mMainDirectIndex);
		mSpinnerAirlineRailCompany.setSelection(SharedData.mData.mFilterData.mMainAirRailIndex);
		mEditTextPrice.setText(SharedData.mData.mFilterData.mMainPriceValue);
		mSpinnerPrice.setSelection(SharedData.mData.mFilterData.mMainCurrencyIndex);
		mSpinnerCompliant.setSelection(SharedData.mData.mFilterData.mMainCompliantIndex);
		mSpinnerCabinClass.setSelection(SharedData.mData.mFilterData.mMainCabinClassIndex);
		mSpinnerFareConditions.setSelection(SharedData.mData.mFilterData.mMainFareConditionsIndex);
	}

	/**
	 * Moves each widget to the neutral position held in the filter data (direct NO, company ALL,
	 * default currency, ANY for the rest) and empties the price text.
	 */
	private void resetAllElements()
	{
		mSpinnerDirectOnly.setSelection(SharedData.mData.mFilterData.mMainDirectNOIndex);
		mSpinnerAirlineRailCompany.setSelection(SharedData.mData.mFilterData.mMainAirRailALLIndex);
		mEditTextPrice.setText("");
		mSpinnerPrice.setSelection(SharedData.mData.mFilterData.mMainCurrencyDefaultIndex);
		mSpinnerCompliant.setSelection(SharedData.mData.mFilterData.mMainCompliantANYIndex);
		mSpinnerCabinClass.setSelection(SharedData.mData.mFilterData.mMainCabinClassANYIndex);
		mSpinnerFareConditions.setSelection(SharedData.mData.mFilterData.mMainFareConditionsANYIndex);
	}

	private void setButtonOkListener()
	{
		mButton = (Button)mMainLayout.findViewById(R.id.b_ok);

	      mButton.setOnClickListener(new View.OnClickListener()
	      {
			@Override
			public void onClick(View arg0)
			{
		      	// The widgets must be copied into mFilterData before setFilterMode, because
		      	// setFilterMode reads mFilterData rather than the widgets (except the currency
		      	// spinner). Pagination and the loaded results are reset before filtering so the
		      	// filtered list starts from its first page.
		      	dismiss();
				updateDataValuesFromElements();
				setFilterMode();
				SharedData.mData.resetPagination();
				mParent.filterFlightsList();
			}
	      });
	}

	private void setButtonSeeAllListener()
	{
		TextView button;
		button = (TextView)mMainLayout.findViewById(R.id.tv_erase_all_filters);

		button.setOnClickListener(new View.OnClickListener()
	      {
			@Override
			public void onClick(View arg0)
			{
				// Only the widgets and the stored filter data are reset here; mFilterMode and the
				// parent's labels keep their values until OK runs setFilterMode, whose neutral
				// branches then clear each criterion.
				resetAllElements();
				SharedData.mData.mFilterData.initMainValues();
			}
	      });
	}

	private void setElementsForPrice()
	{
		mEditTextPrice = (EditText)mMainLayout.findViewById(R.id.et_price_less_than);
		// Numeric keyboard with a decimal point; the text is still parsed later in
		// setFilterModePriceLessThan, which handles text that does not parse.
		mEditTextPrice.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
		mEditTextPrice.clearFocus();

	      mSpinnerPrice = (Spinner)mMainLayout.findViewById(R.id.s_currencies);
	      // Spinner positions are indexes into mSortedCurrenciesCode, and
	      // setFilterModePriceLessThan reads the code back by the selected position.
	      ArrayAdapter<String> adapter = new ArrayAdapter<String>(MainActivity.mActivity, android.R.layout.simple_spinner_item, AppHeart.mSortedCurrencies.mSortedCurrenciesCode);
	      adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

	      mSpinnerPrice.setAdapter(adapter);

	      // Default value is user's default currency
	      int currencyIndex = AppHeart.mSortedCurrencies.getCurrencySpinnerIndex(AppHeart.mUserData.mUserInfo.mDefaultCurrency);
	      // A negative index means the user's default currency was not found among the codes, so
	      // the first code is selected instead.
	      if (currencyIndex < 0)
		currencyIndex = 0;
	    mSpinnerPrice.setSelection(currencyIndex);
	}

	private void setFilterElements()
	{
		setSpinnerForDirectOnly();

		setSpinnerForAirlineRailCompany();

		setElementsForPrice();

		setSpinnerForCompliant();

		setSpinnerForCabinClass();

		setSpinnerForFareConditions();
	}

	private void setFilterMode()
	{
		setFilterModeDirectOnly();

		setFilterModePriceLessThan();

		setFilterModeCompliantOnly();

		setFilterModeTransportCompany();

		setFilterModeCabinClass();

		setFilterModeFareConditions();
	}

	private void setFilterModeCabinClass()
	{
		// The ANY index clears the cabin criterion; any other index is mapped to a transport class
		// by BookingUtil and labelled with its mValuesCabinClass text.
		if (SharedData.mData.mFilterData.mMainCabinClassIndex != SharedData.mData.mFilterData.mMainCabinClassANYIndex)
		{
			SharedData.mData.mFilterMode.setTransportClass(BookingUtil.getTransportClass(SharedData.mData.mFilterData.mMainCabinClassIndex));

			mParent.updateFilter(ID_CABIN_CLASS, UtilAndroid.getText(R.string.T_BOOKING_CABIN_CLASS) + ": " + mValuesCabinClass[SharedData.mData.mFilterData.mMainCabinClassIndex]);
		}
		else
		{
			SharedData.mData.mFilterMode.setTransportClassIsSet(false);
			mParent.updateFilter(ID_CABIN_CLASS, null);
		}
	}

	private void setFilterModeCompliantOnly()
	{
		if (SharedData.mData.mFilterData.mMainCompliantIndex != SharedData.mData.mFilterData.mMainCompliantANYIndex)
		{
			SharedData.mData.mFilterMode.setCompliantOnly(true);
			mParent.updateFilter(ID_COMPLIANT, UtilAndroid.getText(R.string.T_BOOKING_COMPLIANT) + ": " + mValuesCompliant[SharedData.mData.mFilterData.mMainCompliantIndex]);
		}
		else
		{
			SharedData.mData.mFilterMode.setCompliantOnlyIsSet(false);
			mParent.updateFilter(ID_COMPLIANT, null);
		}
	}

	private void setFilterModeDirectOnly()
	{
		// Any position other than the stored NO index turns on direct-only flights and labels the
		// filter with the chosen mValuesDirectOnly entry.
		if (SharedData.mData.mFilterData.mMainDirectIndex != SharedData.mData.mFilterData.mMainDirectNOIndex)
		{
			SharedData.mData.mFilterMode.setDirectOnly(true);
			mParent.updateFilter(ID_DIRECT_ONLY, UtilAndroid.getText(R.string.T_BOOKING_DIRECT_ONLY) + ": " + mValuesDirectOnly[SharedData.mData.mFilterData.mMainDirectIndex]);
		}
		else
		{
			SharedData.mData.mFilterMode.setDirectOnlyIsSet(false);
			mParent.updateFilter(ID_DIRECT_ONLY, null);
		}
	}

	private void setFilterModeFareConditions()
	{
		if (SharedData.mData.mFilterData.mMainFareConditionsIndex != SharedData.mData.mFilterData.mMainFareConditionsANYIndex)
		{
			SharedData.mData.mFilterMode.setFlexibleOnly(true);
			mParent.updateFilter(ID_FARE_CONDITIONS, UtilAndroid.getText(R.string.T_BOOKING_FARE_CONDITIONS) + ": " + mValuesFareConditions[SharedData.mData.mFilterData.mMainFareConditionsIndex]);
		}
		else
		{
			SharedData.mData.mFilterMode.setFlexibleOnlyIsSet(false);
			mParent.updateFilter(ID_FARE_CONDITIONS, null);
		}
	}

	private void setFilterModePriceLessThan()
	{
		double value;

		// Null means the price box was left empty (updateDataValuesFromElements stores empty text
		// as null), which clears the max price.
		if (SharedData.mData.mFilterData.mMainPriceValue != null)
		{
			// The currency comes from the spinner's current position, not from mMainCurrencyIndex;
			// the two agree here because updateDataValuesFromElements runs just before this.
			mCurrency = AppHeart.mSortedCurrencies.mSortedCurrenciesCode[mSpinnerPrice.getSelectedItemPosition()];
			// -1 marks a failed parse: when the text does not parse, or is literally -1, neither
			// branch below runs and the max price and its label keep whatever they held before.
			value = -1;

			try
			{
				value = Double.parseDouble(SharedData.mData.mFilterData.mMainPriceValue);
			}
			catch (Exception e){};

			if (value != -1)
			{
				SharedData.mData.mFilterMode.setMaxPrice(new Price(value, mCurrency));
				// The double is concatenated as Java prints it, so price text 150 with code EUR
				// gives the label suffix "150.0 EUR".
				mParent.updateFilter(ID_PRICE_LESS_THAN, UtilAndroid.getText(R.string.T_BOOKING_PRICE_LESS_THAN) + ": " + value + " " + mCurrency);
			}
		}
		else
		{
			SharedData.mData.mFilterMode.setMaxPriceIsSet(false);
			mParent.updateFilter(ID_PRICE_LESS_THAN, null);
		}
	}

	private void setFilterModeTransportCompany()
	{
		List<TransportType>	transportTypes;

		// The ALL index clears both the supplier code and the transport types; any other index
		// sets one of the two and nulls the other.
		if (SharedData.mData.mFilterData.mMainAirRailIndex != SharedData.mData.mFilterData.mMainAirRailALLIndex)
		{
			transportTypes = new ArrayList<TransportType>();

			// Positions 1 and 2 select air only and rail only; higher positions name one supplier,
			// whose code is taken from mFilterCompanyCode at the same position as its name in
			// mFilterCompanyName, so the two arrays must stay parallel. Case 0 is reached only
			// when the stored ALL index is not 0.
			switch (SharedData.mData.mFilterData.mMainAirRailIndex)
			{
				case 0:		//ALL
					SharedData.mData.mFilterMode.setSupplierCode(null);
					SharedData.mData.mFilterMode.setTranportTypes(null);
					break;
				case 1:		//Air
					SharedData.mData.mFilterMode.setSupplierCode(null);
					transportTypes.add(TransportType.Air);
					SharedData.mData.mFilterMode.setTranportTypes(transportTypes);
					break;
				case 2:		//Rail
					SharedData.mData.mFilterMode.setSupplierCode(null);
					transportTypes.add(TransportType.Rail);
					SharedData.mData.mFilterMode.setTranportTypes(transportTypes);
					break;
				default:
					SharedData.mData.mFilterMode.setSupplierCode(new String(SharedData.mData.mFilterCompanyCode[SharedData.mData.mFilterData.mMainAirRailIndex]));
					SharedData.mData.mFilterMode.setTranportTypes(null);
					break;

			}

			// The label uses the same name array the spinner displays, at the selected position.
			mParent.updateFilter(ID_AIRLINE_RAIL_COMPANY, UtilAndroid.getText(R.string.T_BOOKING_AIRLINE_RAIL_COMPANY) + ": " + SharedData.mData.mFilterCompanyName[SharedData.mData.mFilterData.mMainAirRailIndex]);

		}
		else
		{
			SharedData.mData.mFilterMode.setSupplierCodeIsSet(false);
			SharedData.mData.mFilterMode.setTranportTypesIsSet(false);
			mParent.updateFilter(ID_AIRLINE_RAIL_COMPANY, null);
		}
	}

	private void setSpinnerForAirlineRailCompany()
	{
	      mSpinnerAirlineRailCompany = (Spinner)mMainLayout.findViewById(R.id.s_airline_rail_company);
	      // Backed by mFilterCompanyName, so the selected position indexes both company arrays
	      // read in setFilterModeTransportCompany.
	      ArrayAdapter<String> adapter = new ArrayAdapter<String>(MainActivity.mActivity, android.R.layout.simple_spinner_item, SharedData.mData.mFilterCompanyName);
	      adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
	      mSpinnerAirlineRailCompany.setAdapter(adapter);
	}

	private void setSpinnerForCabinClass()
	{
		mSpinnerCabinClass = (Spinner)mMainLayout.findViewById(R.id.s_cabin_class);
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(MainActivity.mActivity, android.R.layout.simple_spinner_item, mValuesCabinClass);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		mSpinnerCabinClass.setAdapter(adapter);
	}

	private void setSpinnerForCompliant()
	{
		mSpinnerCompliant = (Spinner)mMainLayout.findViewById(R.id.s_compliant);
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(MainActivity.mActivity, android.R.layout.simple_spinner_item, mValuesCompliant);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		mSpinnerCompliant.setAdapter(adapter);
	}

	/**
	 * Each spinner is built the same way over its value array, so its positions equal the array
	 * indexes used for labels in the setFilterMode methods.
	 */
	private void setSpinnerForDirectOnly()
	{
		mSpinnerDirectOnly = (Spinner)mMainLayout.findViewById(R.id.s_direct_only);
	      ArrayAdapter<String> adapter = new ArrayAdapter<String>(MainActivity.mActivity, android.R.layout.simple_spinner_item, mValuesDirectOnly);
	      adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
	      mSpinnerDirectOnly.setAdapter(adapter);
	}

	private void setSpinnerForFareConditions()
	{
		mSpinnerFareConditions = (Spinner)mMainLayout.findViewById(R.id.s_fare_conditions);
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(MainActivity.mActivity, android.R.layout.simple_spinner_item, mValuesFareConditions);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		mSpinnerFareConditions.setAdapter(adapter);
	}

	/**
	 * Posts dismiss to the UI thread through the main activity, so callers on other threads can
	 * close the dialog.
	 */
	void closeAndExit()
	{
		MainActivity.mActivity.runOnUiThread(new Runnable()
		  {
			public void run ()
			{
			      dismiss();
			}
		  });
	}

	/**
	 * Stores widget state as positions and raw text without validation; empty price text becomes
	 * null, which setFilterModePriceLessThan treats as no price filter.
	 */
	void updateDataValuesFromElements()
	{
		String priceValue = mEditTextPrice.getText().toString();

		SharedData.mData.mFilterData.mMainPriceValue 		= priceValue.length() == 0 ? null : priceValue;
		SharedData.mData.mFilterData.mMainDirectIndex 		= mSpinnerDirectOnly.getSelectedItemPosition();
		SharedData.mData.mFilterData.mMainAirRailIndex 		= mSpinnerAirlineRailCompany.getSelectedItemPosition();
		SharedData.mData.mFilterData.mMainCurrencyIndex 	= mSpinnerPrice.getSelectedItemPosition();
		SharedData.mData.mFilterData.mMainCompliantIndex 	= mSpinnerCompliant.getSelectedItemPosition();
		SharedData.mData.mFilterData.mMainCabinClassIndex 	= mSpinnerCabinClass.getSelectedItemPosition();
		SharedData.mData.mFilterData.mMainFareConditionsIndex	= mSpinnerFareConditions.getSelectedItemPosition();
	}
}
