/*
 * Tests the supervision screen against the local server: loading the trip, expense and
 * cash-advance lists, paging through trips, the detail view of each kind, the filter, and approve
 * or reject decisions from the options menu. Helpers find rows, check boxes and buttons by their
 * visible text and drive the app through AppDriver. await advances the main looper by 100 ms on
 * each poll so the screen's delayed posts run. tearDown resets every filter value to 1, clears the
 * standin.data property and stops the server, because the filter values and system properties stay
 * set for the next test.
 */
package com.albenex.mobility;

import static com.albenex.mobility.AppDriver.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.graphics.drawable.AnimationDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.TextView;

import com.albenex.mobility.screens.ScreenSupervision;
import com.albenex.mobility.screens.SupervisionFilterData;
import com.albenex.mobility.ui.UISuperTripItem;
import com.albenex.mobility.work.AppHeart;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowDialog;

import java.io.OutputStream;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Supervision (state 16) against the stand-in: its lists, details, filter and decisions. */
@RunWith(RobolectricTestRunner.class)
public class SupervisionTest
{
	@After
	public void tearDown()
	{
		Arrays.fill(SupervisionFilterData.values, 1);
		System.clearProperty("standin.data");
		stopServer();
	}

	/** Like waitFor, but moves the clock on so the app's delayed posts (200 / 500 ms) run. */
	private static void await(String what, BooleanSupplier condition)
	{
		waitFor(what, () -> { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); return condition.getAsBoolean(); });
	}

	private static ScreenSupervision screen()
	{
		// The cast only holds while the current screen is supervision; it throws on any other
		// screen.
		return (ScreenSupervision) StateMachine.mCurrentScreen;
	}

	private static UISuperTripItem trip(int i)
	{
		// Indexes the trips engine's items in list order, so trip(0) is the first trip row.
		return screen().mSuperTripsEngine.getItem(i);
	}

	/** Taps the main menu's Supervision button and waits for the three lists; returns the busy texts seen. */
	private static List<String> openSupervision()
	{
		// There is no break after a match, so every main menu label equal to the caption has its
		// button clicked.
		for (TextView v : views(root(), TextView.class))
			if (v.getText().toString().equals(text(R.string.T_MENU_SUPERVISION)))
				((ViewGroup) v.getParent()).getChildAt(0).performClick();
		waitForState(ScreenState.SCREEN_MAIN_SUPERVISION);
		await("lists", () -> !screen().mIsRefreshingData);
		List<String> busy = new ArrayList<String>();
		// Gathers the message of every ProgressDialog shown so far in the test, in the order
		// shown, including those from start-up.
		for (Dialog d : ShadowDialog.getShownDialogs())
			if (d instanceof ProgressDialog)
				busy.add(shadowOf((ProgressDialog) d).getMessage().toString());
		return busy;
	}

	/** The list row (the tappable view) showing this name. */
	private static View row(String name)
	{
		for (TextView v : views(root(), TextView.class))
			if (name.equals(v.getText().toString()))
			{
				View row = v;
				// Climbs from the label to the first ancestor with a click listener, which is the
				// row itself.
				while (!row.hasOnClickListeners())
					row = (View) row.getParent();
				return row;
			}
		throw new AssertionError("no row " + name);
	}

	private static void check(String name)
	{
		// Clicks the first CheckBox inside the row; a row without one throws from get(0).
		views(row(name), CheckBox.class).get(0).performClick();
	}

	/** Taps the filter's check box of this label. */
	private static void tick(int label)
	{
		// Each click flips the box, so ticking the same label twice restores it.
		for (CheckBox box : views(root(), CheckBox.class))
			if (box.getText().toString().equals(text(label)))
				box.performClick();
	}

	/** Taps a row and waits for its details. */
	private static void details(String name, String shown)
	{
		click(name);
		await("details of " + name, () -> shows(shown));
	}

	/** The options menu as the Menu key shows it. */
	private static RoboMenu menu()
	{
		RoboMenu menu = new RoboMenu(activity);
		activity.onPrepareOptionsMenu(menu);
		return menu;
	}

	/** Picks the options menu item, types the comment and confirms with the dialog's button. */
	private static void decide(int item, String comment, int button)
	{
		// The menu item opens the decision dialog; the comment is typed into it and the button
		// with the given caption confirms.
		shadowOf(activity).clickMenuItem(item);
		type(comment);
		click(text(button));
	}

	@Test
	public void listShowsTripsExpensesAndCashAdvances() throws Exception
	{
		firstRunToMainMenu();
		await("menu counter", () -> AppHeart.mSupervisionItemsCount == 5);
		List<String> busy = openSupervision();
		// Only the last three busy texts are compared, because loading the lists shows trips,
		// expenses and cash advances in that order after any earlier dialogs.
		assertEquals(Arrays.asList(text(R.string.T_SUPER_GET_TRIPS), text(R.string.T_SUPER_GET_EXPENSE), text(R.string.T_SUPER_GET_CASH_ADVANCES)),
				busy.subList(busy.size() - 3, busy.size()));
		assertTrue(shows("Customer visit London") && shows("Booking cost: 240.00 EUR") && shows("Trade fair costs") && shows("420.00 EUR")
				&& shows("New York advance") && shows("500.00 USD"));
		assertEquals(1, views(row("Conference New York"), CheckBox.class).size());
		// A non-compliant trip gets the non-compliant row background; a compliant one gets the
		// plain style.
		assertEquals(R.drawable.supervision_item_style_non_compliant, shadowOf(row("Conference New York").getBackground()).getCreatedFromResId());
		assertEquals(R.drawable.supervision_item_style, shadowOf(row("Customer visit London").getBackground()).getCreatedFromResId());
	}

	@Test
	public void pagingShowsFiveThenMoreUpToFifty() throws Exception
	{
		// The stand-in's data with 58 more trips to supervise: 60 in all
		Path data = Files.createTempFile("standin-data", ".json");
		// Inserts "moreTripsToSupervise": 58 as the first key by replacing the first brace of the
		// JSON, writes it to a temporary file, and points the property at it before
		// firstRunToMainMenu starts the server.
		String json = new String(Files.readAllBytes(Paths.get("stubs/standin-data.json")), StandardCharsets.UTF_8);
		Files.write(data, json.replaceFirst("\\{", "{\"moreTripsToSupervise\": 58,").getBytes(StandardCharsets.UTF_8));
		System.setProperty("standin.data", data.toString());
		firstRunToMainMenu();
		// The menu counts at most 50 trips, plus 2 expense reports and 1 cash advance
		await("menu counter", () -> AppHeart.mSupervisionItemsCount == 53);
		openSupervision();
		// The first load brings 5 trips, then 5 more, then 10 per tap up to 50; the footer shows
		// how many remain up to 50, so after 5 loaded it reads "45" followed by the trips caption.
		int[] loaded = { 5, 10, 20, 30, 40, 50 };
		for (int i = 1; i < loaded.length; i++)
		{
			int n = loaded[i];
			assertEquals(loaded[i - 1], screen().mSuperTripsEngine.mDownloadedData.size());
			click((50 - loaded[i - 1]) + " " + text(R.string.T_SUPER_ITEM_FOOTER_TRIPS_P));
			await(n + " trips", () -> screen().mSuperTripsEngine.mDownloadedData.size() == n && !shows(text(R.string.T_SUPER_GET_TRIPS)));
		}
		assertTrue(shows("Trip to approve 50"));
		// At 50 the footer disappears even though 60 trips exist, matching the menu counter's cap
		// of 50.
		assertFalse(shows(text(R.string.T_SUPER_ITEM_FOOTER_TRIPS_P)));
	}

	@Test
	public void detailsOfEachKindWithFooterOrNeoPage() throws Exception
	{
		firstRunToMainMenu();
		openSupervision();
		details("December expenses", "Dinner");
		assertTrue(shows("Taxi") && shows(text(R.string.T_SUPER_REJECT)));
		// Back on the details dialog closes it and returns to the list.
		ShadowDialog.getLatestDialog().onBackPressed();
		details("New York advance", "Conference expenses");
		assertTrue(shows(text(R.string.T_PAYMENT_METHOD_TRANSFER)) && shows("2027"));
		ShadowDialog.getLatestDialog().onBackPressed();
		// The trip's footer decides for this trip alone; once approved its details have no footer
		details("Customer visit London", text(R.string.T_SUPER_TRIP_DETAIL_TRAVELER));
		assertTrue(shows(text(R.string.T_SUPER_TRIP_DETAIL_DEPARTURE)) && shows("John Smith"));
		// The same caption is clicked twice: first the footer's approve button in the details,
		// then the confirm button of the comment dialog.
		click(text(R.string.T_SUPER_APPROVE));
		type("Fine");
		click(text(R.string.T_SUPER_APPROVE));
		await("approved", () -> trip(0).mData.mUIStatus == ScreenSupervision.SUPER_STATUS_APPROVED);
		details("Customer visit London", text(R.string.T_SUPER_TRIP_DETAIL_TRAVELER));
		assertFalse(shows(text(R.string.T_SUPER_APPROVE)));
		ShadowDialog.getLatestDialog().onBackPressed();
		// A NEO trip opens its return page; the page's answer sets the row's status
		click("Conference New York");
		await("NEO page", () -> !views(root(), WebView.class).isEmpty());
		WebView web = views(root(), WebView.class).get(0);
		assertEquals(trip(1).mData.mNeoURL, shadowOf(web).getLastLoadedUrl());
		Object js = shadowOf(web).getJavascriptInterface("mobility");
		// setAccessible lets the reflective call work even when the interface object's class is
		// not public.
		Method answer = js.getClass().getMethod("returnFromSupervisor", String.class);
		answer.setAccessible(true);
		// An answer of "R" from the page marks the second trip as rejected.
		answer.invoke(js, "R");
		idle();
		assertEquals(ScreenSupervision.SUPER_STATUS_REJECTED, trip(1).mData.mUIStatus);
	}

	@Test
	public void filterHidesAndShowsKinds() throws Exception
	{
		firstRunToMainMenu();
		openSupervision();
		shadowOf(activity).clickMenuItem(R.id.super_filter);
		tick(R.string.T_AND_FILTER_PAGE_TRIPS);
		tick(R.string.T_AND_FILTER_PAGE_CASH_ADVANCE);
		click(text(R.string.T_AND_BUTT_OK));
		assertTrue(shows("December expenses"));
		assertFalse(shows("Customer visit London") || shows("New York advance"));
		shadowOf(activity).clickMenuItem(R.id.super_filter);
		tick(R.string.T_AND_FILTER_PAGE_EXPENSES);
		click(text(R.string.T_AND_BUTT_OK));
		assertTrue(shows(text(R.string.T_EMPTY_SUPERVISION_LIST)));
		shadowOf(activity).clickMenuItem(R.id.super_filter);
		tick(R.string.T_AND_FILTER_PAGE_TRIPS);
		click(text(R.string.T_AND_BUTT_OK));
		assertTrue(shows("Customer visit London"));
	}

	@Test
	public void rejectCheckedItemsThenRefresh() throws Exception
	{
		firstRunToMainMenu();
		openSupervision();
		// Both decisions are disabled while nothing is checked; once two rows are checked, the
		// reject title ends with the count in brackets.
		assertFalse(menu().findItem(R.id.super_approve).isEnabled() || menu().findItem(R.id.super_reject).isEnabled());
		check("Customer visit London");
		check("December expenses");
		assertEquals(text(R.string.T_SUPER_MENU_REJECT) + " (2)", menu().findItem(R.id.super_reject).getTitle().toString());
		decide(R.id.super_reject, "Over budget", R.string.T_SUPER_REJECT);
		await("rejected", () -> trip(0).mData.mUIStatus == ScreenSupervision.SUPER_STATUS_REJECTED
				&& screen().mSuperExpenseEngine.getItem(0).mData.mUIStatus == ScreenSupervision.SUPER_STATUS_REJECTED);
		// The row's status view gets an animated background after the decision.
		assertTrue(trip(0).getView().findViewById(R.id.ui_status).getBackground() instanceof AnimationDrawable);
		shadowOf(activity).clickMenuItem(R.id.super_refresh);
		// A refresh reloads the lists from the server, and items already decided no longer appear.
		await("reloaded", () -> !screen().mIsRefreshingData && shows("Trade fair costs"));
		assertFalse(shows("Customer visit London") || shows("December expenses"));
	}

	@Test
	public void decisionRefusedByServerShowsError() throws Exception
	{
		firstRunToMainMenu();
		openSupervision();
		// Someone else approves the trip first
		HttpURLConnection c = (HttpURLConnection) new URL(trip(0).mData.mApprovalURL).openConnection();
		c.setRequestMethod("POST");
		c.setDoOutput(true);
		try (OutputStream out = c.getOutputStream()) { out.write("{}".getBytes()); }
		assertEquals(200, c.getResponseCode());
		check("Customer visit London");
		decide(R.id.super_approve, "", R.string.T_SUPER_APPROVE);
		waitForDialog("Code=404");
		assertEquals(ScreenSupervision.SUPER_STATUS_ERROR, trip(0).mData.mUIStatus);
	}
}
