/*
 * Shows the price-changed result of fare validation: the former price of the selected fare beside
 * the updated price, with route, dates, carrier logo and cabin class. The constructor inflates the
 * form, creates a titled header, wires both buttons, fills the fields from SharedData and then
 * sizes a filler view once layout has run. Book, a service response and the fake-service debug
 * hook all go to the confirmation screen; Change goes to the new fare list when alternate fares
 * exist, otherwise back to waiting. SharedData.mFareValidationResultResponse and the outbound
 * selection, plus the inbound one on round trips, must be set before construction.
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
import com.albenex.booking.util.BookingUtil;
import com.albenex.booking.util.UiHelper;
import com.albenex.mobility.ImageManager;
import com.albenex.mobility.MainActivity;
import com.albenex.mobility.R;
import com.albenex.mobility.ScreenState;
import com.albenex.mobility.UtilAndroid;
import com.albenex.mobility.screens.ScreenData;
import com.albenex.openkds.frontend.shared.transport.SearchResultItem;

public class UIBookingInvalidFare extends UIBookingView {
	public static final int					DIALOG_REQUEST_ERROR	= 1000;
	public static final int					DIALOG_NO_RESULTS		= 1001;
	public static String					mSearchState;
	public UIBookingInvalidFare				mThis					= this;
	public long								mLastFromTimer;
	public long								mLastToTimer;
	private ScrollView						mMainScrollView;
	private UIHeaderProgressBar				mHeader;

	public UIBookingInvalidFare(ScreenData theScreen, RelativeLayout.LayoutParams layoutParams) {
		super(theScreen, layoutParams);
		mLayoutParams = layoutParams;
		mMainScrollView = (ScrollView) LayoutInflater.from(MainActivity.mActivity).inflate(R.layout.ui_booking_invalid_fare_form, null);
		mMainScrollView.setLayoutParams(mLayoutParams);
		createHeader();
		createButtonsStates();
		createButtonsListeners();
		// The fields are filled before createFillView so the filler is measured against the final
		// content.
		updateElements();
		createFillView();
	}

	private void createButtonsListeners() {
		Button change = ((Button) mMainScrollView.findViewById(R.id.b_change));
		change.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				goToFareListOrWaiting();
			}
		});
		Button book = ((Button) mMainScrollView.findViewById(R.id.b_book));
		book.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				goToConfirmation();
			}
		});
	}

	private void createButtonsStates() {
		Button book = ((Button) mMainScrollView.findViewById(R.id.b_book));
		Button change = ((Button) mMainScrollView.findViewById(R.id.b_change));
	}

	private void createFillView() {
		final View fillView = (View) mMainScrollView.findViewById(R.id.v_fill);
		// The posted runnable runs on the UI thread after the view has been laid out, so getTop
		// and getBottom hold positions from that layout pass.
		fillView.post(new Runnable() {
			@Override
			public void run() {
				// stretch the filler to the remaining screen height, or hide it if there is none left
				int height = UtilAndroid.mScreenHeight - MainActivity.mStatusBarHeight - mMainScrollView.getTop() - fillView.getBottom();
				// e.g. screen height 1920, status bar 60, scroll view top 100 and filler bottom
				// 1500 give a 260 px filler, and the scroll view's fading edges and scrollbar are
				// turned off; a filler bottom of 1800 gives -40 and the filler is hidden.
				if (height > 0) {
					fillView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, height));
					mMainScrollView.setFadingEdgeLength(0);
					mMainScrollView.setVerticalFadingEdgeEnabled(false);
					mMainScrollView.setVerticalScrollBarEnabled(false);
				} else {
					fillView.setVisibility(View.GONE);
				}
			}
		});
	}

	private void createHeader() {
		mHeader = new UIHeaderProgressBar(mMainScrollView, 28, R.string.T_BOOKING_TITLE_PRICE_CHANGED);
	}

	@Override
	public View getView() {
		return mMainScrollView;
	}

	@Override
	public int getId() {
		return mMainScrollView.getId();
	}

	@Override
	public void processResponse(Object response, int callbackId) {
		goToConfirmation();
	}

	private void goToConfirmation() {
		UiHelper.goToScreenWithState(ScreenState.SCREEN_BOOKING_CONFIRMATION);
	}

	/**
	 * hasAlternateFares decides the target of the Change button.
	 */
	private void goToFareListOrWaiting() {
		if(SharedData.hasAlternateFares())
		{
			goToNewFareList();
		}
		else
		{				
			BookingUtil.goBackToWaiting();
		}
	}

	private void goToNewFareList() {
		UiHelper.goToScreenWithState(ScreenState.SCREEN_BOOKING_NEW_FARES_LIST);
	}

	@Override
	public void debugUseFakeService() {
		goToConfirmation();
	}

	private void updateElements() {
		// On round trips the inbound selection and fare index drive the logo, cabin class and
		// former price, while the route name and first date always come from the outbound
		// selection.
		SearchResultItem mSelectedSearchResultItem = SharedData.mGlobalInputData.getIsRoundTrip()?SharedData.mInbound.mSelectedSearchResultItem:SharedData.mOutbound.mSelectedSearchResultItem;
		int mSelectedFareIndex = SharedData.mGlobalInputData.getIsRoundTrip()?SharedData.mInbound.mSelectedFareIndex:SharedData.mOutbound.mSelectedFareIndex;
		// The validation response's selected result supplies the updated price from its first
		// fare, and the Change button text depends on whether the response carries a best
		// alternate result.
		SearchResultItem alternate = SharedData.mFareValidationResultResponse.getSelectedSearchResult();
		((TextView) mMainScrollView.findViewById(R.id.tv_locations)).setText(BookingUtil.getFlightName(SharedData.mOutbound.mSelectedSearchResultItem.getAvailabilities().get(0).getSegments(),false));
		((TextView) mMainScrollView.findViewById(R.id.tv_type)).setText(BookingUtil.getTextFlightType(SharedData.mGlobalInputData.getIsRoundTrip()));
		TextView dates = (TextView) mMainScrollView.findViewById(R.id.tv_dates);
		String text = UtilAndroid.getISO8601DateLocale(SharedData.mOutbound.mSelectedSearchResultItem.getAvailabilities().get(0).getSegments().get(0).getDepartureDateTime());
		// Round trips append the inbound departure date after an arrow, giving text in the form
		// "outbound date -> inbound date".
		if(SharedData.mGlobalInputData.getIsRoundTrip())
		{
			text += " -> ";
			text += UtilAndroid.getISO8601DateLocale(SharedData.mInbound.mSelectedSearchResultItem.getAvailabilities().get(0).getSegments().get(0).getDepartureDateTime());
		}
		dates.setText(text);
		Bitmap bitmap = BookingUtil.getTransportCompanyNameAsBitmap(mSelectedSearchResultItem, 0);
		// Falls back to the generic unknown-carrier bitmap when no company bitmap is returned.
		if (bitmap == null)
			bitmap = ImageManager.mBookingUnknown;
		((ImageView) mMainScrollView.findViewById(R.id.iv_transport_company)).setImageBitmap(bitmap);
		((TextView) mMainScrollView.findViewById(R.id.tv_cabin_class)).setText(BookingUtil.getCabinClassName(mSelectedSearchResultItem, mSelectedFareIndex));
		((TextView) mMainScrollView.findViewById(R.id.tv_former_price)).setText(BookingUtil.getPrice(mSelectedSearchResultItem.getFares().get(mSelectedFareIndex).getPrice(),false));
		((TextView) mMainScrollView.findViewById(R.id.tv_updated_price)).setText(BookingUtil.getPrice(alternate.getFares().get(0).getPrice(),false));
		((Button) mMainScrollView.findViewById(R.id.b_change)).setText(UtilAndroid.getText(SharedData.mFareValidationResultResponse.getBestAlternateResult()!=null?R.string.T_BOOKING_BUT_WANT_TO_CHANGE_MY_FARE:R.string.T_BOOKING_BUT_WANT_TO_CHANGE_MY_SELECTION));
	}

	public void init() {
	}

	/**
	 * The form is built in the constructor, so these inherited hooks and init do nothing.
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
}
