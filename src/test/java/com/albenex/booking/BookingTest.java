/*
 * Drives the booking screens end to end under Robolectric, checking the state machine, shown
 * dialogs and the shared SharedData fields after each step. Each test starts at the main menu
 * through firstRunToMainMenu and walks search, overview, flight details, fare validation,
 * confirmation and the in-app browser using the private helpers. Views are found by recursive tree
 * walks by id or label, then tapped, and each step waits for a ScreenState. later also advances
 * the main looper clock on every poll so Handler-delayed steps run. All tests share static app
 * state through StateMachine, SharedData and AppHeart, and tearDown stops the server after every
 * test.
 */
package com.albenex.booking;

import static com.albenex.mobility.AppDriver.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Environment;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.albenex.booking.data.SharedData;
import com.albenex.mobility.R;
import com.albenex.mobility.ScreenState;
import com.albenex.mobility.StateMachine;
import com.albenex.mobility.work.AppHeart;
import com.albenex.openkds.frontend.shared.transport.SearchResultItem;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * The test runner provides an Android environment in the JVM, and the main looper is moved on by
 * hand through shadowOf(Looper.getMainLooper()) in later.
 */
@RunWith(RobolectricTestRunner.class)
public class BookingTest
{
	@After
	public void tearDown()
	{
		// Runs after every test, passed or failed, so a test that stopped midway still stops the
		// server before the next one starts; waitingNullResultAndNoNetworkGiveTheirMessages has
		// already called stopServer itself, so for that test this is the second call.
		stopServer();
	}

	/** The main menu's booking button (the label's parent holds the button, then the label). */
	private static void openBooking()
	{
		// The label is matched by its exact text, and child 0 of its parent is clicked as the
		// button, so reordering that layout would click the wrong view.
		View label = find(root(), text(R.string.T_MENU_BOOKING));
		((ViewGroup) label.getParent()).getChildAt(0).performClick();
		waitForState(ScreenState.SCREEN_MAIN_BOOKING_SEARCH);
	}

	/**
	 * Depth-first search that returns the first TextView (buttons included, as Button extends
	 * TextView) whose whole text equals label; it returns null when none matches, and callers then
	 * fail with a NullPointerException on performClick.
	 */
	private static TextView find(View v, String label)
	{
		if (v instanceof TextView && label.equals(((TextView) v).getText().toString()))
			return (TextView) v;
		// The instanceof test sits in the loop condition, so a leaf view ends the loop at once
		// without a cast.
		for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++)
		{
			TextView t = find(((ViewGroup) v).getChildAt(i), label);
			if (t != null)
				return t;
		}
		return null;
	}

	/** Every view with this id, shown or not, in screen order. */
	private static List<View> all(View v, int id)
	{
		// Pre-order walk: a view comes before its children, so the list follows layout order, and
		// the children of a view that does not match are still searched; nothing found gives an
		// empty list, and get(0) in callers then throws.
		List<View> out = new ArrayList<View>();
		if (v.getId() == id)
			out.add(v);
		for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++)
			out.addAll(all(((ViewGroup) v).getChildAt(i), id));
		return out;
	}

	private static void tap(int id)
	{
		// Takes the first match in tree order even if it is hidden, unlike shown(); idle() then
		// lets the work posted by the click run.
		all(root(), id).get(0).performClick();
		idle();
	}

	/** Picks a place on screen 30/31: types the text, waits for FindLocation, taps the row. */
	private static void place(int field, String typed, String row)
	{
		tap(field);
		// Any field other than tv_from_value is taken to be the To field and so waits for the To
		// selection screen.
		waitForState(field == R.id.tv_from_value ? ScreenState.SCREEN_BOOKING_SELECT_FROM : ScreenState.SCREEN_BOOKING_SELECT_TO);
		((EditText) all(root(), R.id.et_search).get(0)).setText(typed);
		ListView list = views(root(), ListView.class).get(0);
		// Waits until at least one server row has arrived before reading the adapter.
		later("places", () -> list.getAdapter().getCount() > 0);
		for (int i = 0; i < list.getAdapter().getCount(); i++)
		{
			// Each row is built fresh from the adapter with no convertView and matched by
			// substring, so a row such as "(PAR)" matches wherever it appears in the row text.
			TextView item = (TextView) list.getAdapter().getView(i, null, list);
			if (item.getText().toString().contains(row))
			{
				list.performItemClick(item, i, i);
				// Picking a row returns to the search screen; later is used so any delayed
				// transition can advance.
				later("search", () -> StateMachine.mCurrentState == ScreenState.SCREEN_MAIN_BOOKING_SEARCH);
				return;
			}
		}
		// Reached only when no row contains the wanted text.
		fail("no place " + row);
	}

	/** Waits while the UI clock runs on too (the app's own pauses use Handler delays). */
	private static void later(String what, java.util.function.BooleanSupplier condition)
	{
		// Each poll moves the UI clock on by 100 ms before checking, so a step delayed by one
		// second in a Handler becomes visible after about ten polls.
		waitFor(what, () -> {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
			return condition.getAsBoolean();
		});
	}

	private static void pickDate(int button, int daysFromToday)
	{
		tap(button);
		// Calendar.add rolls over month and year ends, and Calendar months and updateDate months
		// are both zero-based, so the fields pass straight through; a negative daysFromToday gives
		// a past date.
		Calendar c = Calendar.getInstance();
		c.add(Calendar.DAY_OF_MONTH, daysFromToday);
		((DatePickerDialog) dialog()).updateDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
		// The positive button commits the date shown in the picker.
		clickDialog(DatePickerDialog.BUTTON_POSITIVE);
	}

	private static void searchCheck(String message)
	{
		tap(R.id.b_search);
		waitForDialog(message);
		// The check dialog is closed with its neutral button, and the assertion proves the failed
		// check left the search screen in place.
		clickDialog(DialogInterface.BUTTON_NEUTRAL);
		assertEquals(ScreenState.SCREEN_MAIN_BOOKING_SEARCH, StateMachine.mCurrentState);
	}

	/** Main menu to the overview of a Paris - London search. */
	private static void searchToOverview(boolean roundTrip) throws Exception
	{
		searchToOverview("Lon", "(LON)", roundTrip);
	}

	private static void searchToOverview(String to, String row, boolean roundTrip) throws Exception
	{
		// The one- and three-argument forms fill in defaults; this one fixes the departure to the
		// "(PAR)" row.
		searchToOverview("Paris", "(PAR)", to, row, roundTrip);
	}

	/** Main menu to the overview of a search. */
	private static void searchToOverview(String from, String fromRow, String to, String row, boolean roundTrip) throws Exception
	{
		firstRunToMainMenu();
		openBooking();
		// The From place is picked before the To place; the trip type then decides whether a
		// return date is needed.
		place(R.id.tv_from_value, from, fromRow);
		place(R.id.tv_to_value, to, row);
		tap(roundTrip ? R.id.rb_return_trip : R.id.rb_one_way);
		tap(R.id.b_search);
		// The waiting screen is expected first, then the overview once results arrive.
		waitForState(ScreenState.SCREEN_BOOKING_WAITING);
		waitForState(ScreenState.SCREEN_BOOKING_OVERVIEW);
	}

	/** The shown view with this id. */
	private static View shown(int id)
	{
		// Several views in the tree can share one id, hidden or not, so the first visible one is
		// taken; none visible fails with the id in the message.
		for (View v : all(root(), id))
			if (v.isShown())
				return v;
		throw new AssertionError("nothing shown with id " + id);
	}

	/** On the overview: taps column i (0 best for policy, 1 cheapest, 2 earliest arrival), then its button. */
	private static void column(int i, int button)
	{
		// Column i is indexed among all v_column_normal views in tree order, shown or not, while
		// the button is looked up only among shown views, because tapping the column is what
		// reveals it.
		all(root(), R.id.v_column_normal).get(i).performClick();
		idle();
		shown(button).performClick();
	}

	/** Overview column i's Price (none when i is -1: the details are shown), then Select on the flight details. */
	private static void select(int i)
	{
		// With i of -1 the overview step is skipped, for when the details screen is already open,
		// as after change_outbound.
		if (i >= 0)
			column(i, R.id.rl_price);
		later("details", () -> StateMachine.mCurrentState == ScreenState.SCREEN_BOOKING_FLIGHT_DETAILS);
		// The state before Select is kept because Select can lead to several screens
		// (confirmation, invalid fare, new fares, or another search for a round trip), so the wait
		// is only for any change.
		int from = StateMachine.mCurrentState;
		tap(R.id.b_select);
		later("selected", () -> StateMachine.mCurrentState != from);
	}

	/** A one-way Paris - London fare validated, then OK on the confirmation: the booking web app. */
	private static WebView toBrowser() throws Exception
	{
		searchToOverview(false);
		// Column 1 on the default one-way search gives a fare that validates at the same price and
		// reaches confirmation.
		select(1);
		waitForState(ScreenState.SCREEN_BOOKING_CONFIRMATION);
		tap(R.id.b_ok);
		waitForState(ScreenState.SCREEN_INTERNAL_BROWSER);
		return (WebView) shown(R.id.webView);
	}

	/** The web page loads the URL (the WebView tells its client). */
	private static void page(WebView web, String url)
	{
		// The WebView loads no real page here, so the client's started and finished callbacks are
		// called by hand to make the app react as if the URL had loaded.
		shadowOf(web).getWebViewClient().onPageStarted(web, url, null);
		shadowOf(web).getWebViewClient().onPageFinished(web, url);
		idle();
	}

	/** Opens the booking PIN dialog as the page does. */
	private static Dialog pinDialog(WebView web) throws Exception
	{
		// Replays the page load for the current URL before calling the page's JavaScript hook that
		// opens the PIN dialog.
		page(web, shadowOf(web).getLastLoadedUrl());
		js(web, "openMobileAppCodeDialog");
		return ShadowDialog.getLatestDialog();
	}

	private static void pin(Dialog d, String code)
	{
		// The code goes into the first EditText of the dialog, and the confirm button is then
		// found by its label.
		views(d.getWindow().getDecorView(), EditText.class).get(0).setText(code);
		find(d.getWindow().getDecorView(), text(R.string.T_SCREEN_ENTER_CODE_BUTTON)).performClick();
		idle();
	}

	/** The shown more-flights results (overview slot 3) once the list has settled. */
	private static List<SearchResultItem> results(int count)
	{
		// Waits until slot 3 holds exactly count items and returns that same list object held by
		// SharedData, so later changes to the list show in it.
		later(count + " results", () -> SharedData.mData.mResponseData.mOverviews[3].size() == count);
		return SharedData.mData.mResponseData.mOverviews[3];
	}

	private static void menu(int item)
	{
		// Clicks an options-menu item of the activity as if chosen from the menu.
		shadowOf(activity).clickMenuItem(item);
		idle();
	}

	private static void touchUp(View v)
	{
		// Sends only an ACTION_UP at (1, 1) with zero times and no meta state; the tests rely on
		// rows reacting to this single event with no ACTION_DOWN before it.
		v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1, 1, 0));
		idle();
	}

	private static void back()
	{
		// The Back key goes straight to onKeyDown as a key-down event.
		activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		idle();
	}

	private static void backTo(int state)
	{
		back();
		// The failure message includes the state reached, to show where back navigation went
		// instead.
		later("back to " + state + " (now " + StateMachine.mCurrentState + ")", () -> StateMachine.mCurrentState == state);
	}

	private static String hint()
	{
		return ((TextView) shown(R.id.et_hint)).getText().toString();
	}

	@Test
	public void searchChecksInOrder() throws Exception
	{
		firstRunToMainMenu();
		openBooking();
		// Opening the search screen sets default departure and arrival times.
		assertTrue(SharedData.mGlobalInputData.getDepartureDate().contains("T07:00"));
		assertTrue(SharedData.mGlobalInputData.getArrivalDate().contains("T17:00"));
		// Checks run in a fixed order: missing departure, then missing arrival, then the date
		// order, and each field message is the field name joined to the required text by a space.
		searchCheck(text(R.string.T_BOOKING_DEPARTURE_LOCATION) + " " + text(R.string.T_AND_EXPENSE_FIELD_REQUIRED));
		place(R.id.tv_from_value, "Paris", "(PAR)");
		searchCheck(text(R.string.T_BOOKING_ARRIVAL_LOCATION) + " " + text(R.string.T_AND_EXPENSE_FIELD_REQUIRED));
		place(R.id.tv_to_value, "Lon", "(LON)");
		// A departure 3 days out and a return 1 day out puts the departure after the return.
		pickDate(R.id.b_departure_date, 3);
		pickDate(R.id.b_return_date, 1);
		searchCheck(text(R.string.T_BOOKING_DEPARTURE_IS_GREATER_THAN_RETURN));
		// Once one-way is chosen the return date no longer counts, and a departure of yesterday
		// triggers the past-date check.
		tap(R.id.rb_one_way);
		pickDate(R.id.b_departure_date, -1);
		searchCheck(text(R.string.T_BOOKING_SEARCH_IN_THE_PAST));
	}

	@Test
	public void searchWaitsForTopOutboundsThenOverview() throws Exception
	{
		searchToOverview(false);
		assertNotNull(SharedData.mSearchId);
		// Overview slot 1 must hold at least one item after the search.
		assertNotNull(SharedData.mData.mResponseData.mOverviews[1].get(0));
	}

	@Test
	public void validFareAtSamePriceGoesToConfirmation() throws Exception
	{
		searchToOverview(false);
		select(1);
		waitForState(ScreenState.SCREEN_BOOKING_CONFIRMATION);
		// The confirmation shows the same price of 139 that was selected.
		assertTrue(shows("139"));
		tap(R.id.b_cancel);
		later("new search", () -> StateMachine.mCurrentState == ScreenState.SCREEN_MAIN_BOOKING_SEARCH);
		// Cancel starts a new search with the departure place cleared.
		assertNull(SharedData.mGlobalInputData.getDepartureLocation());
	}

	@Test
	public void changedPriceGoesToPriceChanged() throws Exception
	{
		searchToOverview("Frank", "(FRA)", false);
		select(1);
		waitForState(ScreenState.SCREEN_BOOKING_INVALID_FARE);
		// The "(FRA)" destination gives a changed price, and both the old and new amounts, 210 and
		// 236, must be shown.
		assertTrue(shows("210") && shows("236"));
		tap(R.id.b_book);
		waitForState(ScreenState.SCREEN_BOOKING_CONFIRMATION);
	}

	@Test
	public void invalidFareWithAlternatesGoesToNewFares() throws Exception
	{
		searchToOverview("Madrid", "(MAD)", false);
		select(1);
		waitForState(ScreenState.SCREEN_BOOKING_NEW_FARES_LIST);
		tap(R.id.b_select);
		// Select with no fare chosen warns first; the row tagged 0 is then chosen.
		waitForDialog(text(R.string.T_BOOKING_LIST_FARE_WARNING));
		clickDialog(DialogInterface.BUTTON_NEUTRAL);
		root().findViewWithTag(Integer.valueOf(0)).performClick();
		tap(R.id.b_select);
		waitForState(ScreenState.SCREEN_BOOKING_CONFIRMATION);
		SearchResultItem chosen = SharedData.mFareValidationResultResponse.getSelectedSearchResult();
		assertEquals("SK731", chosen.getTransportId().substring(0, 5));
		tap(R.id.b_ok);
		waitForState(ScreenState.SCREEN_INTERNAL_BROWSER); // OK selects the chosen fare, not the sold-out one
		// The server records, for this search id, the transport id and fare id that the app
		// selected, and they must be those of the chosen alternate.
		assertArrayEquals(new String[] { chosen.getTransportId(), chosen.getFares().get(0).getFareId() }, server.selection(SharedData.mSearchId));
	}

	@Test
	public void invalidFareWithoutAlternatesSearchesAgain() throws Exception
	{
		searchToOverview("Frank", "(FRA)", "Madrid", "(MAD)", false);
		select(1);
		// With no alternates the app shows a dialog, and closing it starts the search again
		// through the waiting screen.
		waitForDialog(text(R.string.T_BOOKING_SELECTION_NOT_AVAILABLE));
		clickDialog(DialogInterface.BUTTON_NEUTRAL);
		later("new search", () -> StateMachine.mCurrentState == ScreenState.SCREEN_BOOKING_WAITING);
	}

	@Test
	public void confirmationOkSelectsAndOpensBookingWebApp() throws Exception
	{
		WebView web = toBrowser();
		String url = shadowOf(web).getLastLoadedUrl();
		// The URL must begin with the client id and end with the mobile booking page, and the
		// session cookie must be set for that URL.
		assertTrue(url, url.startsWith(clientId()) && url.endsWith("pages/Mobile/Booking.aspx"));
		assertTrue(CookieManager.getInstance().getCookie(url).contains("StandInSession="));
		page(web, url);
		// The page's callback passes a title and value, and the title then shows in the app.
		js(web, "callback", "Passengers", "40");
		assertTrue(shows("Passengers"));
		// openWebBrowser starts no activity for an ftp URL, but starts an ACTION_VIEW intent for
		// an https URL.
		js(web, "openWebBrowser", "ftp://example.com/");
		assertNull(shadowOf(activity).getNextStartedActivity());
		js(web, "openWebBrowser", "https://example.com/");
		assertEquals(Intent.ACTION_VIEW, shadowOf(activity).getNextStartedActivity().getAction());
		js(web, "startSpinner");
		assertTrue(AppHeart.mShowBusyDialog);
		js(web, "stopSpinner");
		// Back in the browser asks first; the negative button keeps the browser, and only the
		// page's returnBackToNative goes to the main menu.
		back();
		waitForDialog(text(R.string.T_BOOKING_BACK_IN_WEB_BROWSER_MESSAGE));
		clickDialog(DialogInterface.BUTTON_NEGATIVE);
		assertEquals(ScreenState.SCREEN_INTERNAL_BROWSER, StateMachine.mCurrentState);
		js(web, "returnBackToNative", true);
		waitForState(ScreenState.SCREEN_MAIN_MENU);
	}

	@Test
	public void bookingWebAppErrorsGoBackToSearch() throws Exception
	{
		WebView web = toBrowser();
		// Loading the logon page counts as an expired session: an expiry dialog appears and the
		// app returns to search.
		page(web, clientId() + "web/Logon.aspx");
		waitForDialog(text(R.string.T_BOOKING_ERROR_EXPIRATION));
		later("search", () -> StateMachine.mCurrentState == ScreenState.SCREEN_MAIN_BOOKING_SEARCH);
		clickDialog(DialogInterface.BUTTON_NEUTRAL);
		// The search input is kept, so Search runs straight through to the overview again.
		tap(R.id.b_search);
		waitForState(ScreenState.SCREEN_BOOKING_OVERVIEW);
		select(1);
		waitForState(ScreenState.SCREEN_BOOKING_CONFIRMATION);
		tap(R.id.b_ok);
		waitForState(ScreenState.SCREEN_INTERNAL_BROWSER);
		// A URL outside the booking app gives the server-error dialog and a return to search.
		page((WebView) shown(R.id.webView), "http://example.org/");
		waitForDialog(text(R.string.T_BOOKING_ERROR_SERVER));
		later("search", () -> StateMachine.mCurrentState == ScreenState.SCREEN_MAIN_BOOKING_SEARCH);
	}

	@Test
	public void bookingPinRightCodeCallsThePage() throws Exception
	{
		Dialog d = pinDialog(toBrowser());
		// An empty code gives a warning dialog; after it is closed the right PIN makes the page's
		// success hook run through a javascript: URL.
		pin(d, "");
		waitForDialog(text(R.string.T_SCREEN_ENTER_CODE_MESSAGE03));
		clickDialog(DialogInterface.BUTTON_POSITIVE);
		pin(d, PIN);
		assertEquals("javascript:mobileAppCodeDialogSuccess()", shadowOf((WebView) shown(R.id.webView)).getLastLoadedUrl());
	}

	@Test
	public void bookingPinThirdWrongCodeErasesTokenAndExits() throws Exception
	{
		Dialog d = pinDialog(toBrowser());
		pin(d, "1111");
		// The first wrong code shows two tries left as "(2/3)".
		assertTrue(shows(text(R.string.T_BOOKING_PASSWORD_WRONG_PASSWORD_FIRST) + " (2/3)"));
		pin(d, ""); // an empty try: its warning must not swallow the exit below
		waitForDialog(text(R.string.T_SCREEN_ENTER_CODE_MESSAGE03));
		// The test relies on the empty try not counting as a wrong code, so 1111, 2222 and 3333
		// make the three failures.
		clickDialog(DialogInterface.BUTTON_NEUTRAL);
		pin(d, "2222");
		pin(d, "3333");
		waitForDialog(text(R.string.T_BOOKING_PASSWORD_WRONG_PASSWORD_FAILURE));
		// The third failure empties the user token, and closing the failure dialog exits the app.
		assertEquals("", AppHeart.mUserFlags.mUserToken);
		assertTrue(exits(() -> clickDialog(DialogInterface.BUTTON_NEUTRAL)));
	}

	@Test
	public void moreFlightsPagesSortFilterAndFareStrip() throws Exception
	{
		searchToOverview(false);
		column(1, R.id.rl_more_results);
		later("more flights", () -> StateMachine.mCurrentState == ScreenState.SCREEN_BOOKING_MORE_FLIGHTS);
		// The first page holds 10 results; the more-results label ends with a space and a down
		// triangle, and after it the list grows to the total count.
		assertEquals(10, results(10).size());
		click(text(R.string.T_BOOKING_BUT_DISPLAY_MORE_RESULTS) + " \u25bc");
		int all = results(SharedData.mData.mPagination.getTotalCount()).size();

		menu(R.id.more_flights_sort);
		// OK with no sort option chosen gives a warning and leaves the loaded list as it was.
		tap(R.id.b_ok);
		waitForDialog(text(R.string.T_BOOKING_LIST_SORT_WARNING));
		clickDialog(DialogInterface.BUTTON_NEUTRAL);
		assertEquals(all, SharedData.mData.mResponseData.mOverviews[3].size()); // the warning leaves the list
		// Row tag 0 is touched first, then the first child of the shown container, which opens the
		// flight details.
		touchUp(root().findViewWithTag(Integer.valueOf(0)));
		touchUp(((ViewGroup) shown(R.id.ll_container)).getChildAt(0));
		waitForState(ScreenState.SCREEN_BOOKING_FLIGHT_DETAILS);
		backTo(ScreenState.SCREEN_BOOKING_MORE_FLIGHTS);
		menu(R.id.more_flights_sort);
		tap(R.id.ll_departure_time);
		tap(R.id.b_ok);
		// Sorting by departure time reloads a first page of 10, led by a transport id starting
		// with "IC402@".
		assertEquals("IC402@", results(10).get(0).getTransportId().substring(0, 6));

		menu(R.id.more_flights_filter);
		((Spinner) shown(R.id.s_direct_only)).setSelection(0);
		((EditText) shown(R.id.et_price_less_than)).setText("250");
		tap(R.id.b_ok);
		// The filter must leave between 1 and 9 results, and every one must have a single segment
		// in its first availability and a first fare of at most 250.
		later("filtered", () -> SharedData.mData.mPagination.getTotalCount() > 0 && SharedData.mData.mPagination.getTotalCount() < 10);
		for (SearchResultItem it : results(SharedData.mData.mPagination.getTotalCount()))
			assertTrue(it.getAvailabilities().get(0).getSegments().size() == 1 && it.getFares().get(0).getPrice().getAmount() <= 250);
		menu(R.id.more_flights_filter);
		tap(R.id.tv_erase_all_filters);
		tap(R.id.b_ok);
		// Erasing all filters brings back more than 10 results.
		later("all again", () -> SharedData.mData.mPagination.getTotalCount() > 10);

		touchUp(root().findViewWithTag(Integer.valueOf(0)));
		touchUp(((ViewGroup) shown(R.id.ll_container)).getChildAt(0));
		waitForState(ScreenState.SCREEN_BOOKING_FLIGHT_DETAILS);
	}

	@Test
	public void placeSearchHintsServerThenLocalRefinement() throws Exception
	{
		firstRunToMainMenu();
		openBooking();
		tap(R.id.tv_from_value);
		waitForState(ScreenState.SCREEN_BOOKING_SELECT_FROM);
		EditText search = (EditText) shown(R.id.et_search);
		ListView list = views(root(), ListView.class).get(0);
		search.setText("Pa");
		// One poll with an always-true condition moves the clock on 100 ms: two letters give the
		// begin-search hint and no rows.
		later("pause", () -> true);
		assertEquals(text(R.string.T_BOOKING_HINT_BEGIN_SEARCH), hint());
		assertEquals(0, list.getAdapter().getCount());
		search.setText("Par");
		// Three letters make the server FindLocation call, which returns 4 places.
		later("FindLocation", () -> list.getAdapter().getCount() == 4);
		assertEquals(text(R.string.T_BOOKING_HINT_REFINE_SEARCH), hint());
		// Longer text narrows the 4 places locally without a new call: "Paris Orly" leaves 1 row,
		// "Parx" leaves none, and the global list still holds 4.
		search.setText("Paris Orly");
		assertEquals(1, list.getAdapter().getCount());
		search.setText("Parx");
		assertEquals(text(R.string.T_BOOKING_HINT_NOT_FOUND), hint());
		assertEquals(4, SharedData.mGlobalLocationsList.size());
	}

	@Test
	public void waitingNullResultAndNoNetworkGiveTheirMessages() throws Exception
	{
		firstRunToMainMenu();
		openBooking();
		place(R.id.tv_from_value, "Lon", "(LON)");
		place(R.id.tv_to_value, "Madrid", "(MAD)");
		tap(R.id.b_search);
		// The "(LON)" to "(MAD)" route gives a null-response dialog and a return to search; with
		// the server stopped the next search gives the no-coverage message and goes to the main
		// menu.
		waitForDialog(text(R.string.T_BOOKING_OVERVIEW_NULL_RESPONSE));
		clickDialog(DialogInterface.BUTTON_NEUTRAL);
		waitForState(ScreenState.SCREEN_MAIN_BOOKING_SEARCH);
		stopServer();
		tap(R.id.b_search);
		waitForDialog(text(R.string.T_NETWORK_NOT_IN_COVERAGE));
		clickDialog(DialogInterface.BUTTON_NEUTRAL);
		later("main menu", () -> StateMachine.mCurrentState == ScreenState.SCREEN_MAIN_MENU);
	}

	@Test
	public void overviewColumnBackAndNewSearch() throws Exception
	{
		searchToOverview(false);
		// The overview writes a carrier logo file under the external storage directory.
		assertTrue(new File(Environment.getExternalStorageDirectory(), "kds/logos/gIgC.gif").exists());
		// The back button on column 0 must bring it back to its normal, clickable view.
		column(0, R.id.rl_back);
		later("normal", () -> all(root(), R.id.v_column_normal).get(0).hasOnClickListeners() && shown(R.id.v_column_normal) != null);
		menu(R.id.new_search);
		waitForDialog(text(R.string.T_BOOKING_NEW_SEARCH));
		clickDialog(DialogInterface.BUTTON_POSITIVE);
		later("search", () -> StateMachine.mCurrentState == ScreenState.SCREEN_MAIN_BOOKING_SEARCH);
		assertNull(SharedData.mGlobalInputData.getDepartureLocation());
	}

	@Test
	public void flightDetailsFareDetailsAndAlternateFares() throws Exception
	{
		searchToOverview(false);
		column(2, R.id.rl_price);
		later("details", () -> StateMachine.mCurrentState == ScreenState.SCREEN_BOOKING_FLIGHT_DETAILS);
		assertTrue(shows("SK 101"));
		touchUp(shown(R.id.ll_fare_details));
		waitForState(ScreenState.SCREEN_BOOKING_FARE_DETAILS);
		tap(R.id.b_change);
		later("alternate fares", () -> StateMachine.mCurrentState == ScreenState.SCREEN_BOOKING_ALTERNATE_FARES);
		tap(R.id.b_select);
		waitForDialog(text(R.string.T_BOOKING_LIST_FARE_WARNING));
		clickDialog(DialogInterface.BUTTON_NEUTRAL);
		View business = root().findViewWithTag(Integer.valueOf(2)); // non-compliant
		// Tapping row 2 and then row 1 must leave row 2 with the non-compliant colour; tapping row
		// 2 again chooses it as fare index 2.
		business.performClick();
		root().findViewWithTag(Integer.valueOf(1)).performClick();
		assertEquals(activity.getColor(R.color.color_main_non_compliant), ((ColorDrawable) business.getBackground()).getColor());
		business.performClick();
		tap(R.id.b_select);
		waitForState(ScreenState.SCREEN_BOOKING_FARE_DETAILS);
		assertEquals(2, SharedData.mData.mSelectedFareIndex);
		assertTrue(shows(text(R.string.T_BOOKING_TYPE_BUSINESS)));
		tap(R.id.b_select);
		later("validation", () -> StateMachine.mCurrentState == ScreenState.SCREEN_BOOKING_FARE_VALIDATION);
		assertTrue(shows(text(R.string.T_BOOKING_TYPE_BUSINESS)));
	}

	@Test
	public void roundTripOutboundSelectSearchesInbounds() throws Exception
	{
		searchToOverview(true);
		select(1);
		// Selecting the outbound fare on a round trip sets mType to 1 and runs a new search for
		// inbounds through the waiting screen.
		assertEquals(1, SharedData.mType);
		waitForState(ScreenState.SCREEN_BOOKING_OVERVIEW);
		assertEquals(ScreenState.SCREEN_BOOKING_WAITING, StateMachine.mOldState);
		menu(R.id.change_outbound);
		later("outbound details", () -> StateMachine.mCurrentState == ScreenState.SCREEN_BOOKING_FLIGHT_DETAILS);
		// change_outbound goes back to the outbound details with mType 0, so select(-1) taps
		// Select there without going through the overview.
		assertEquals(0, SharedData.mType);
		select(-1);
		waitForState(ScreenState.SCREEN_BOOKING_OVERVIEW);
		select(1);
		waitForState(ScreenState.SCREEN_BOOKING_CONFIRMATION);
		// The validated round-trip result joins both legs, so its transport id contains "|".
		assertTrue(SharedData.mFareValidationResultResponse.getSelectedSearchResult().getTransportId().contains("|"));
	}

	@Test
	public void searchSignsInAgainAfterSessionEndThenRefusedWithoutBookingRight() throws Exception
	{
		searchToOverview(false);
		Object session = AppHeart.mCookiesManager.mTable.get("StandInSession");
		backTo(ScreenState.SCREEN_MAIN_BOOKING_SEARCH);
		server.endSessions();
		tap(R.id.b_search);
		waitForState(ScreenState.SCREEN_BOOKING_OVERVIEW);
		// After the server ends its sessions, the next search signs in again and gets a new
		// session cookie value.
		assertNotEquals(session, AppHeart.mCookiesManager.mTable.get("StandInSession"));
		backTo(ScreenState.SCREEN_MAIN_BOOKING_SEARCH);
		// With CanBookTrip false for the user, the search is refused with a booking error dialog.
		server.setUserField("CanBookTrip", false);
		tap(R.id.b_search);
		waitForDialog(text(R.string.T_BOOK_WEB_ERROR1));
	}

	@Test
	public void backFromBookingScreens() throws Exception
	{
		searchToOverview(false);
		column(1, R.id.rl_price);
		later("details", () -> StateMachine.mCurrentState == ScreenState.SCREEN_BOOKING_FLIGHT_DETAILS);
		backTo(ScreenState.SCREEN_BOOKING_OVERVIEW);
		select(1);
		waitForState(ScreenState.SCREEN_BOOKING_CONFIRMATION);
		backTo(ScreenState.SCREEN_BOOKING_FLIGHT_DETAILS); // validation skipped
		backTo(ScreenState.SCREEN_BOOKING_OVERVIEW);
		backTo(ScreenState.SCREEN_MAIN_BOOKING_SEARCH); // the waiting screen skipped
		tap(R.id.tv_to_value);
		waitForState(ScreenState.SCREEN_BOOKING_SELECT_TO);
		backTo(ScreenState.SCREEN_MAIN_BOOKING_SEARCH);
		backTo(ScreenState.SCREEN_MAIN_MENU);
	}
}
