/*
 * Loading screen that runs a transport search through a chain of background service calls and then
 * opens the booking overview. When SharedData.mType is 0, the constructor starts a search (type
 * 300). The returned search id drives state polling (301), and once the state is Success, Failure
 * or Aborted the top results are requested (302). When mType is 1, top inbounds are requested at
 * once. processResponse routes each reply by its numeric type, and each handler stores its data in
 * SharedData and starts the next call, fetching missing supplier logos (201) before navigating or
 * opening a dialog when results are incomplete.
 */
package com.albenex.booking.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.albenex.booking.data.SharedData;
import com.albenex.booking.util.BookingFakeService;
import com.albenex.booking.util.BookingUtil;
import com.albenex.booking.util.ProviderLogos;
import com.albenex.booking.util.UiHelper;
import com.albenex.mobility.MainActivity;
import com.albenex.mobility.R;
import com.albenex.mobility.ScreenState;
import com.albenex.mobility.UtilAndroid;
import com.albenex.mobility.screens.ScreenData;
import com.albenex.mobility.work.AppHeart;
import com.albenex.mobility.work.DialogData;
import com.albenex.mobility.work.ThriftThreadForReferenceData;
import com.albenex.mobility.work.ThriftThreadForTransportServices;
import com.albenex.openkds.frontend.shared.referencedata.GetSuppliersLogosRequest;
import com.albenex.openkds.frontend.shared.referencedata.GetSuppliersLogosResponse;
import com.albenex.openkds.frontend.shared.referencedata.SupplierRef;
import com.albenex.openkds.frontend.shared.transport.AsyncState;
import com.albenex.openkds.frontend.shared.transport.GetSearchStateRequest;
import com.albenex.openkds.frontend.shared.transport.GetSearchStateResponse;
import com.albenex.openkds.frontend.shared.transport.GetTopInboundsRequest;
import com.albenex.openkds.frontend.shared.transport.GetTopOutboundsRequest;
import com.albenex.openkds.frontend.shared.transport.GetTopSearchResultsResponse;
import com.albenex.openkds.frontend.shared.transport.SearchResultItem;
import com.albenex.openkds.frontend.shared.transport.StartTransportSearchRequest;
import com.albenex.openkds.frontend.shared.transport.StartTransportSearchResponse;

import java.util.ArrayList;
import java.util.List;

public class UIBookingWaitingTopOutbounds extends UIBookingView {
	public final static int DIALOG_REQUEST_ERROR = 1000;
	public final static int DIALOG_NULL_RESPONSE = 1001;

	private LinearLayout mLayoutMain;
	private UIHeaderProgressBar mHeader;
	/**
	 * Self reference handed to the service threads and to openDialog as the callback target, so
	 * that replies come back to this screen.
	 */
	public UIBookingWaitingTopOutbounds mThis = this;
	/**
	 * Seven localized error texts, resolved once when the class is loaded, in this order: search
	 * id, search state, outbounds, inbounds, top outbounds, top inbounds, logos.
	 */
	static public final String[] STATE_NAME = { UtilAndroid.getText(R.string.T_BOOKING_ERROR_SEARCH_ID), UtilAndroid.getText(R.string.T_BOOKING_ERROR_SEARCH_STATE), UtilAndroid.getText(R.string.T_BOOKING_ERROR_OUTBOUNDS),
			UtilAndroid.getText(R.string.T_BOOKING_ERROR_INBOUNDS), UtilAndroid.getText(R.string.T_BOOKING_ERROR_TOP_OUTBOUNDS), UtilAndroid.getText(R.string.T_BOOKING_ERROR_TOP_INBOUNDS),
			UtilAndroid.getText(R.string.T_BOOKING_ERROR_LOGOS) };

	/**
	 * Empty because the view is inflated and filled in the constructor instead.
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

	/**
	 * Starts the first service call before the view is built; its reply arrives later through
	 * processResponse. Type 0 starts a fresh search from the global input parameters. Type 1 skips
	 * the search and the polling and asks for top inbounds, using the stored search id and the
	 * outbound fare and transport chosen earlier. Any other mType starts no call.
	 */
	public UIBookingWaitingTopOutbounds(ScreenData aData, RelativeLayout.LayoutParams aLayoutParams) {
		super(aData, aLayoutParams);

		if (SharedData.mType == 0) {
			StartTransportSearchRequest request = new StartTransportSearchRequest();
			SharedData.mGlobalInputData.getSearchParameters(request);
			mThriftThreadForTransport = new ThriftThreadForTransportServices(AppHeart.mThis, mThis, 300, request, null);
		} else if (SharedData.mType == 1) {
			GetTopInboundsRequest request = new GetTopInboundsRequest();
			request.setSearchId(SharedData.mSearchId);
			// Concatenating with an empty string turns the fare id into the text form the request
			// takes.
			request.setSelectedFareId("" + SharedData.mOutbound.mSelectedFareId);
			request.setSelectedTransportId(SharedData.mOutbound.mSelectedTransportId);
			mThriftThreadForTransport = new ThriftThreadForTransportServices(AppHeart.mThis, mThis, 302, request, null);
		}

		mLayoutParams = aLayoutParams;
		// mLayoutMain must exist before createHeader and startAnimation, since both look up views
		// inside it.
		mLayoutMain = (LinearLayout) LayoutInflater.from(MainActivity.mActivity).inflate(R.layout.ui_booking_waiting_form, null);
		mLayoutMain.setLayoutParams(aLayoutParams);
		createHeader();

		mStartTime = System.currentTimeMillis();

		startAnimation();
	}

	public void init() {
	}

	private void goToOverview() {
		UiHelper.goToScreenWithState(ScreenState.SCREEN_BOOKING_OVERVIEW);
	}

	@Override
	public View getView() {
		return mLayoutMain;
	}

	@Override
	public int getId() {
		return mLayoutMain.getId();
	}

	/**
	 * Handles a dialog answer by its key. A request error returns to the main menu, while the
	 * null-response dialog opened by processStateGetTopOutbounds steps back from the loading
	 * screen. Other keys are ignored.
	 */
	@Override
	public void dialogResult(DialogData mErrorData) {
		switch (mErrorData.mKey) {
		case DIALOG_REQUEST_ERROR:
			BookingUtil.goBackToMainMenu();
			break;
		case DIALOG_NULL_RESPONSE:
			BookingUtil.goBackFromLoading();
			break;
		}
	}

	/**
	 * Stores the new search id in SharedData, where every later request reads it, then starts the
	 * first state poll (301).
	 */
	private void processStateStartTransportSearch(Object response) {
		StartTransportSearchResponse mResponse = (StartTransportSearchResponse) response;

		SharedData.mSearchId = mResponse.getSearchId();
		System.out.println("debug, search id = " + SharedData.mSearchId);

		mThriftThreadForTransport = new ThriftThreadForTransportServices(AppHeart.mThis, mThis, 301, new GetSearchStateRequest(SharedData.mSearchId), null);
	}

	/**
	 * Publishes the state name in UIBookingSearch.mSearchState. Success, Failure and Aborted all
	 * end polling, so a failed or aborted search still asks for top results (302), outbound or
	 * inbound depending on mType. Any other state polls again.
	 */
	private void processStateGetSearchState(Object response) {
		GetSearchStateResponse mResponse = (GetSearchStateResponse) response;
		UIBookingSearch.mSearchState = mResponse.getState().name();

		if (mResponse.getState() == AsyncState.Success || mResponse.getState() == AsyncState.Failure || mResponse.getState() == AsyncState.Aborted) {
			if (SharedData.mType == 0) {
				GetTopOutboundsRequest request = new GetTopOutboundsRequest();
				request.setSearchId(SharedData.mSearchId);
				mThriftThreadForTransport = new ThriftThreadForTransportServices(AppHeart.mThis, mThis, 302, request, null);
			} else if (SharedData.mType == 1) {
				GetTopInboundsRequest request = new GetTopInboundsRequest();
				request.setSearchId(SharedData.mSearchId);
				mThriftThreadForTransport = new ThriftThreadForTransportServices(AppHeart.mThis, mThis, 302, request, null);
			}
		} else {
			// A new poll starts only while mThriftThreadForTransport is null; if a thread is still
			// held, no request is made here.
			if (mThriftThreadForTransport == null) {
				mThriftThreadForTransport = new ThriftThreadForTransportServices(AppHeart.mThis, mThis, 301, new GetSearchStateRequest(SharedData.mSearchId), null);
			}
		}
	}

	/**
	 * Stores the top results in SharedData and decides whether the overview opens now, after a
	 * logo fetch, or not at all.
	 */
	private void processStateGetTopOutbounds(Object response) {
		SharedData.mData.mTopSearchResultsResponse = (GetTopSearchResultsResponse) response;

		boolean goToOverview = true;

		// All three picks must be present. If any one is null, the null-response dialog opens and
		// no navigation happens.
		if (SharedData.mData.mTopSearchResultsResponse.getBestForTravelPolicy() != null && SharedData.mData.mTopSearchResultsResponse.getEarliestArrival() != null
				&& SharedData.mData.mTopSearchResultsResponse.getCheapest() != null) {

			// The overview slots are fixed: slot 0 holds the best pick for travel policy, slot 1
			// the cheapest and slot 2 the earliest arrival, each as a one-item list.
			SharedData.mData.mResponseData.mOverviews[0] = new ArrayList<SearchResultItem>();
			SharedData.mData.mResponseData.mOverviews[0].add(SharedData.mData.mTopSearchResultsResponse.getBestForTravelPolicy());

			SharedData.mData.mResponseData.mOverviews[2] = new ArrayList<SearchResultItem>();
			SharedData.mData.mResponseData.mOverviews[2].add(SharedData.mData.mTopSearchResultsResponse.getEarliestArrival());

			SharedData.mData.mResponseData.mOverviews[1] = new ArrayList<SearchResultItem>();
			SharedData.mData.mResponseData.mOverviews[1].add(SharedData.mData.mTopSearchResultsResponse.getCheapest());

			if (SharedData.mData.mTopSearchResultsResponse != null) {
				// Gathers the same picks so ProviderLogos can check which of their suppliers still
				// lack a logo.
				List<SearchResultItem> items = new ArrayList<SearchResultItem>();

				if (SharedData.mData.mTopSearchResultsResponse.getBestForTravelPolicy() != null) {
					items.add(SharedData.mData.mTopSearchResultsResponse.getBestForTravelPolicy());
				}
				if (SharedData.mData.mTopSearchResultsResponse.getCheapest() != null) {
					items.add(SharedData.mData.mTopSearchResultsResponse.getCheapest());
				}
				if (SharedData.mData.mTopSearchResultsResponse.getEarliestArrival() != null) {
					items.add(SharedData.mData.mTopSearchResultsResponse.getEarliestArrival());
				}

				// missing supplier logos are fetched first, the overview follows once they arrive
				List<SupplierRef> suppliers = ProviderLogos.getMissingLogos(items);
				// A null result leaves goToOverview true and the overview opens at once. Any list,
				// even an empty one, starts a 201 request, and navigation waits for
				// processStateGetLogos.
				if (suppliers != null) {
					goToOverview = false;
					mThriftThreadForReferenceData = new ThriftThreadForReferenceData(AppHeart.mThis, mThis, 201,
							new GetSuppliersLogosRequest(suppliers), null);
				}
			}

		} else {
			UiHelper.openDialog(mThis, DIALOG_NULL_RESPONSE, R.string.T_BOOKING_OVERVIEW_NULL_RESPONSE, R.string.T_AND_BUTT_OK);
			goToOverview = false;
		}

		if (goToOverview) {
			goToOverview();
		}
	}

	/**
	 * Routes each reply by the type given when its thread was created: 300 starts the search, 301
	 * is the search state, 302 carries top outbounds or inbounds and 201 carries supplier logos.
	 * Unknown types are dropped.
	 */
	@Override
	public void processResponse(Object response, int type) {
		switch (type) {
		case 300:
			processStateStartTransportSearch(response);
			break;
		case 301:
			processStateGetSearchState(response);
			break;
		case 302:
			processStateGetTopOutbounds(response);
			break;
		case 201:
			processStateGetLogos(response);
			break;
		}
	}

	/**
	 * Saves the fetched logos through ProviderLogos, then opens the overview; this ends the
	 * deferred path begun in processStateGetTopOutbounds.
	 */
	private void processStateGetLogos(Object response) {
		GetSuppliersLogosResponse mResponse = (GetSuppliersLogosResponse) response;
		ProviderLogos.saveCompanyLogos(mResponse.getSuppliersLogos());
		goToOverview();
	}

	private long mStartTime;

	private void createHeader() {
		// Because mLayoutMain is passed, the header binds to the header section already in the
		// inflated form instead of inflating its own; 21 is the progress step.
		mHeader = new UIHeaderProgressBar(mLayoutMain, 21, R.string.T_BOOKING_TITLE_WAIT);
	}

	private void startAnimation() {
		// Both images are added to the rl_animation container of the inflated form, the plane
		// first and the buildings after it.
		RelativeLayout mContainer = (RelativeLayout) mLayoutMain.findViewById(R.id.rl_animation);

		// plane image with the loading animation
		ImageView mImageView = new ImageView(MainActivity.mActivity);
		mImageView.setImageResource(R.drawable.book_avion);
		mImageView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
		mContainer.addView(mImageView);
		mImageView.setAnimation(AnimationUtils.loadAnimation(MainActivity.mActivity, R.anim.book_overview_loading));

		// add building images
		ImageView mImageView3 = new ImageView(MainActivity.mActivity);
		mImageView3.setBackgroundResource(R.drawable.book_buildings);
		// The buildings image is sized 322 x 197 through convertDPToPixels and sits at the bottom
		// centre of the container.
		RelativeLayout.LayoutParams mParams = new RelativeLayout.LayoutParams(UtilAndroid.convertDPToPixels(322), UtilAndroid.convertDPToPixels(197));
		mParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		mParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
		mImageView3.setLayoutParams(mParams);
		mContainer.addView(mImageView3);
	}

	/**
	 * Unlike the live path, the three overview slots are filled without null checks and no logo
	 * fetch is made before navigating.
	 */
	@Override
	public void debugUseFakeService() {
		// fakes a successful search with local results and goes to overview
		SharedData.mSearchId = "0";
		System.out.println("debug, search id = " + SharedData.mSearchId);

		UIBookingSearch.mSearchState = "" + AsyncState.Success;
		System.out.println("debug, search state = " + UIBookingSearch.mSearchState);

		GetTopOutboundsRequest request = new GetTopOutboundsRequest();
		request.setSearchId(SharedData.mSearchId);

		if (SharedData.mType == 0) {
			SharedData.mData.mTopSearchResultsResponse = BookingFakeService.getTopOutboundsResponse();
		} else if (SharedData.mType == 1) {
			SharedData.mData.mTopSearchResultsResponse = BookingFakeService.getTopInboundsResponse();
		}

		SharedData.mData.mResponseData.mOverviews[0] = new ArrayList<SearchResultItem>();
		SharedData.mData.mResponseData.mOverviews[0].add(SharedData.mData.mTopSearchResultsResponse.getBestForTravelPolicy());
		SharedData.mData.mResponseData.mOverviews[1] = new ArrayList<SearchResultItem>();
		SharedData.mData.mResponseData.mOverviews[1].add(SharedData.mData.mTopSearchResultsResponse.getCheapest());
		SharedData.mData.mResponseData.mOverviews[2] = new ArrayList<SearchResultItem>();
		SharedData.mData.mResponseData.mOverviews[2].add(SharedData.mData.mTopSearchResultsResponse.getEarliestArrival());

		goToOverview();
	}
}
