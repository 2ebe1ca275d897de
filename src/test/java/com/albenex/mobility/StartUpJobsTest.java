/*
 * Runs end-to-end start-up scenarios on the real activity through AppDriver's static helpers.
 * These cover the first run with terms, activation code and PIN creation, later starts that ask
 * for the PIN, and failures against a stopped or refusing local server. They also cover the main
 * menu's buttons, pages and counters, the header popup and the diagnosis dialog. Private helpers
 * find views by their visible text, fake touches and key presses, and idle the main looper
 * afterwards so queued work has run before each assertion. Much of the state sits in static fields
 * of AppHeart, StateMachine and the driver, so tearDown stops the server and resets the default
 * locale and the update messages that a test may change.
 */
package com.albenex.mobility;

import static com.albenex.mobility.AppDriver.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.albenex.mobility.common.NetworkKey;
import com.albenex.mobility.data.UserDataInfo;
import com.albenex.mobility.network.NetworkMonitor;
import com.albenex.mobility.save.StoreManager;
import com.albenex.mobility.screens.DialogSettings;
import com.albenex.mobility.work.AppHeart;
import com.albenex.mobility.work.ExpenseData;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.Arrays;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class StartUpJobsTest
{
	/**
	 * Read once when the class loads, so tearDown can restore the default locale after a test
	 * switches it to French.
	 */
	static final Locale LOCALE = Locale.getDefault();

	@After
	public void tearDown()
	{
		stopServer();
		Locale.setDefault(LOCALE);
		AppHeart.mAlertUpdateMessages = null;
	}

	/** First run against the running stand-in, up to the PIN creation. */
	private static void activate()
	{
		startApp();
		clickDialog(DialogInterface.BUTTON_POSITIVE);
		waitForState(ScreenState.SCREEN_ENTER_ACTIVATION_CODE);
		// The code goes into the first field and clientId() into the second; the same value also
		// prefixes the API URLs that later tests assert.
		type(ACTIVATION_CODE, clientId());
		click(text(R.string.T_AND_BUTT_NEXT));
		waitForState(ScreenState.SCREEN_ENTER_CODE);
	}

	private static void pin(String... codes)
	{
		// Each string fills one EditText in order: PIN creation has two fields (the code and its
		// confirmation), while a later start has only one.
		type(codes);
		click(text(R.string.T_SCREEN_ENTER_CODE_BUTTON));
	}

	/** The main menu button above this label (the label's parent holds the button, then the label). */
	private static View menuButton(int label)
	{
		// Compares every TextView under the root with the label and returns child 0 of the first
		// match's parent; it returns null when the label is absent, which lets a test assert that
		// a button is gone.
		for (TextView v : views(root(), TextView.class))
			if (v.getText().toString().equals(text(label)))
				return ((ViewGroup) v.getParent()).getChildAt(0);
		return null;
	}

	/**
	 * Shows the menu's first page, as the framework does once the pages are added (Robolectric's
	 * ViewAnimator shadow does not wrap the index the first addView(page, 0) moves to).
	 */
	private static void firstPage()
	{
		// The first ViewFlipper found under the root is taken as the menu's pager.
		views(root(), ViewFlipper.class).get(0).setDisplayedChild(0);
	}

	/** Swipes a main menu button from right to left: the next page. */
	private static void nextPage()
	{
		View b = menuButton(R.string.T_MENU_TRIPS);
		long t = SystemClock.uptimeMillis();
		// The events go straight to the button, so the coordinates are its own: the finger goes
		// down at x 300 and lifts 50 ms later at x 100, which is a 200-pixel move to the left at
		// the same height.
		b.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 300, 10, 0));
		b.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 100, 10, 0));
		idle();
	}

	/** The clickable item of the header menu popup showing this caption, or null. */
	private static View popupItem(String caption)
	{
		// Reads the latest PopupWindow the application shadow recorded and returns the parent of
		// the matching label, because that row is the view the tests click.
		for (TextView v : views(shadowOf(activity.getApplication()).getLatestPopupWindow().getContentView(), TextView.class))
			if (v.getText().toString().equals(caption))
				return (View) v.getParent();
		return null;
	}

	private static void back()
	{
		// Calls onKeyDown directly rather than dispatching the event, so only the activity's own
		// back handling runs.
		activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		idle();
	}

	private static File file(String name)
	{
		return new File(activity.getFilesDir(), name);
	}

	@Test
	public void newUserReachesMainMenuAndSecondStartAsksPin() throws Exception
	{
		firstRunToMainMenu();
		UserDataInfo u = AppHeart.mUserData.mUserInfo;
		assertTrue(u.mUserSupervisor && u.mUserCanBookTrip && u.mUserCanUseNeo && u.mUserExpenseEnabled);
		// The supervision URL is clientId() followed by the "1/Corporate.svc/" service path, the
		// same base that becomes mApiURL after the second start.
		assertEquals(clientId() + "1/Corporate.svc/TripsToSupervise", u.mURLSuperTrips);
		assertEquals(2, u.mPassports.length);
		assertEquals("EUR", u.mDefaultCurrency);
		assertTrue(AppHeart.mPingThrift.isOnline());
		assertTrue(file("uq22cret0f").exists());
		// Saves one expense before the restart, so the count of one expected after the PIN shows
		// that the start loads stored expenses back.
		StoreManager.save_array("nejk77or04", StoreManager.TYPE_EXPENSE, new ExpenseData[] { new ExpenseData() });

		// With a token already saved, the second start skips the terms and activation steps and
		// opens PIN entry with a single field and the attempt counter.
		startApp();
		waitForState(ScreenState.SCREEN_ENTER_CODE);
		assertEquals(1, views(root(), EditText.class).size());
		assertTrue(shows("attempt 1 of 3"));
		pin(PIN);
		waitForState(ScreenState.SCREEN_MAIN_MENU);
		assertTrue(AppHeart.mUserData.mApiURL.equalsIgnoreCase(clientId() + "1/Corporate.svc/"));
		assertEquals(1, AppHeart.mUserExpenseData.length);
	}

	@Test
	@Config(qualifiers = "w300dp-h480dp")
	public void mediumScreenWarnsThenFrenchTermsAndDenyExits()
	{
		// Under the w300dp-h480dp qualifier the medium-resolution warning comes first; the French
		// default locale then makes the terms that follow French, and tearDown restores the
		// locale.
		Locale.setDefault(Locale.FRANCE);
		startApp();
		assertEquals(text(R.string.T_MEDIUM_RESOLUTION_MESSAGE), dialogText());
		clickDialog(DialogInterface.BUTTON_POSITIVE);
		assertTrue(dialogText().startsWith("Conditions Générales"));
		assertTrue(exits(() -> clickDialog(DialogInterface.BUTTON_NEGATIVE)));
	}

	@Test
	public void activationAlertsOnEmptyFieldsAndDiagnosisBeforeSignIn() throws Exception
	{
		startServer();
		startApp();
		assertTrue(dialogText().startsWith("KDS mobile application Terms"));
		clickDialog(DialogInterface.BUTTON_POSITIVE);
		waitForState(ScreenState.SCREEN_ENTER_ACTIVATION_CODE);
		// An empty activation code gives MESSAGE03 and an empty second field gives MESSAGE04;
		// after the neutral button, both leave the app on the activation screen.
		type("", clientId());
		click(text(R.string.T_AND_BUTT_NEXT));
		waitForDialog(text(R.string.T_SCREEN_ENTER_OTP_MESSAGE03));
		clickDialog(DialogInterface.BUTTON_NEUTRAL);
		type(ACTIVATION_CODE, "");
		click(text(R.string.T_AND_BUTT_NEXT));
		waitForDialog(text(R.string.T_SCREEN_ENTER_OTP_MESSAGE04));
		clickDialog(DialogInterface.BUTTON_NEUTRAL);
		assertEquals(ScreenState.SCREEN_ENTER_ACTIVATION_CODE, StateMachine.mCurrentState);

		// Diagnosis can be opened before sign-in, when connectivity still reads "Not checked".
		shadowOf(activity).clickMenuItem(R.string.T_GLOBAL_MENU_DIAGNOSIS);
		assertTrue(shows("Not checked"));
		assertTrue(shows(text(R.string.T_DIAGNOSIS_MESSAGE01)));
	}

	@Test
	public void unknownActivationCodeOrNoServerGoesBack() throws Exception
	{
		startServer();
		startApp();
		clickDialog(DialogInterface.BUTTON_POSITIVE);
		waitForState(ScreenState.SCREEN_ENTER_ACTIVATION_CODE);
		// The server rejects an unknown code with MESSAGE01, and the token stays empty.
		type("WRONG-0000", clientId());
		click(text(R.string.T_AND_BUTT_NEXT));
		waitForDialog(text(R.string.T_SCREEN_ENTER_OTP_MESSAGE01));
		clickDialog(DialogInterface.BUTTON_NEUTRAL);
		waitForState(ScreenState.SCREEN_ENTER_ACTIVATION_CODE);
		assertEquals("", AppHeart.mUserFlags.mUserToken);

		// Port 1 on the loopback address is used as an address where the connection fails, giving
		// the WORK01 network message instead of a code error.
		type(ACTIVATION_CODE, "http://127.0.0.1:1/");
		click(text(R.string.T_AND_BUTT_NEXT));
		waitForDialog(text(R.string.T_SCREEN_WORK01_MESSAGE01));
		clickDialog(DialogInterface.BUTTON_NEUTRAL);
		waitForState(ScreenState.SCREEN_ENTER_ACTIVATION_CODE);
	}

	@Test
	public void pinCreationAlertsOnEmptyAndClearsOnMismatch() throws Exception
	{
		startServer();
		activate();
		pin("", "");
		waitForDialog(text(R.string.T_SCREEN_ENTER_CODE_MESSAGE03));
		clickDialog(DialogInterface.BUTTON_NEUTRAL);
		// Codes that do not match clear both fields and show the first-run mismatch text without
		// storing any code.
		pin("1234", "9999");
		for (EditText field : views(root(), EditText.class))
			assertEquals("", field.getText().toString());
		assertTrue(shows(text(R.string.T_SCREEN_ENTER_CODE_FIRST_RUN_WRONG)));
		assertEquals("", AppHeart.mUserFlags.mUserCODE);
	}

	@Test
	public void threeWrongPinsEraseTokenAndExitThenNoNetworkNoTokenExits() throws Exception
	{
		firstRunToMainMenu();
		startApp();
		waitForState(ScreenState.SCREEN_ENTER_CODE);
		// An empty PIN only raises the alert: after it and two wrong codes the fail counter is 2,
		// not 3, so the empty attempt was not counted.
		pin("");
		waitForDialog(text(R.string.T_SCREEN_ENTER_CODE_MESSAGE03));
		clickDialog(DialogInterface.BUTTON_NEUTRAL);
		pin("0000");
		pin("0000");
		assertEquals(2, AppHeart.mUserFlags.mFailCounter);
		assertTrue(shows("Attempt 3 of 3"));
		// The third wrong code gives MESSAGE01, wipes the token, and the neutral button exits the
		// app.
		pin("0000");
		waitForDialog(text(R.string.T_SCREEN_ENTER_CODE_MESSAGE01));
		assertEquals("", AppHeart.mUserFlags.mUserToken);
		assertTrue(exits(() -> clickDialog(DialogInterface.BUTTON_NEUTRAL)));

		// With no token left and no server running, activation cannot reach the network, so
		// MESSAGE03 appears and dismissing it exits the app.
		stopServer();
		startApp();
		waitForState(ScreenState.SCREEN_ENTER_ACTIVATION_CODE);
		type(ACTIVATION_CODE);
		click(text(R.string.T_AND_BUTT_NEXT));
		waitForDialog(text(R.string.T_SCREEN_WORK01_MESSAGE03));
		assertTrue(exits(() -> clickDialog(DialogInterface.BUTTON_NEUTRAL)));
	}

	@Test
	public void offlineStartWithTokenReachesMainMenuOffline() throws Exception
	{
		firstRunToMainMenu();
		stopServer();
		startApp();
		// With a saved token but no server, MESSAGE02 warns about working offline, and the PIN is
		// then accepted without the network.
		waitForDialog(text(R.string.T_SCREEN_WORK01_MESSAGE02));
		clickDialog(DialogInterface.BUTTON_NEUTRAL);
		waitForState(ScreenState.SCREEN_ENTER_CODE);
		pin(PIN);
		waitForState(ScreenState.SCREEN_MAIN_MENU);
		assertFalse(AppHeart.mIsOnline);
		firstPage();
		// While offline the NEO button has no click listener but the trips button keeps one; the
		// documents counter of 4 is built from data saved on the first run.
		assertFalse(menuButton(R.string.T_MENU_NEO).hasOnClickListeners());
		assertTrue(menuButton(R.string.T_MENU_TRIPS).hasOnClickListeners());
		nextPage();
		assertEquals("4", counter(menuButton(R.string.T_MENU_MY_DOCUMENTS)));
	}

	@Test
	public void signInWarnsOfNearExpiry() throws Exception
	{
		startServer();
		// Setting the validity to 10 days on the server makes the app warn about the code's near
		// expiry right after the PIN is created.
		server.setUserField("AuthenticationFactorValidityDays", 10);
		activate();
		pin(PIN, PIN);
		waitForDialog("Your CODE expires in");
		clickDialog(DialogInterface.BUTTON_NEUTRAL);
		waitForState(ScreenState.SCREEN_MAIN_MENU);
	}

	@Test
	public void revokedTokenGets403MessageAndExits() throws Exception
	{
		firstRunToMainMenu();
		// Changing the token on the server makes the sign-in fail with the no-longer-valid
		// message, after which the token is wiped and the app exits.
		server.setUserField("Token", "another-token");
		startApp();
		waitForState(ScreenState.SCREEN_ENTER_CODE);
		pin(PIN);
		waitForDialog("Your access is no longer valid");
		assertEquals("", AppHeart.mUserFlags.mUserToken);
		assertTrue(exits(() -> clickDialog(DialogInterface.BUTTON_NEUTRAL)));
	}

	@Test
	public void mainMenuButtonsCountersSwipeAndAlertLine() throws Exception
	{
		firstRunToMainMenu();
		// Moves the clock on one second so the menu's delayed work runs before the test waits for
		// the count of 5.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		waitFor("supervision counts", () -> AppHeart.mSupervisionItemsCount == 5);
		// Arrays are used because the anonymous subclass below can only capture effectively final
		// locals but still needs to update the counts.
		int[] calls = new int[2]; // supervision count calls sent, and answered, from now on
		AppHeart.mNetworkMonitor = new NetworkMonitor()
		{
			// Only keys whose mKey is 6 are counted; each override then calls super, so the
			// monitor still works as before.
			@Override public void addData(NetworkKey k) { calls[0] += k.mKey == 6 ? 1 : 0; super.addData(k); }
			@Override public NetworkKey setResult(NetworkKey k, boolean ok) { calls[1] += k.mKey == 6 ? 1 : 0; return super.setResult(k, ok); }
		};
		int[] labels = { R.string.T_MENU_NEO, R.string.T_MENU_BOOKING, R.string.T_MENU_TRIPS, R.string.T_MENU_SUPERVISION,
				R.string.T_MENU_EXPENSE, R.string.T_MENU_CURRENCY_CONVERTER, R.string.T_MENU_MY_DOCUMENTS };
		// Each state pairs with the label at the same index; labels from index 4 (expense) onwards
		// sit on the menu's second page, so those are reached by swiping.
		int[] states = { 200, 20, 201, 16, 8, 13, 150 };
		for (int i = 0; i < labels.length; i++)
		{
			firstPage();
			if (i >= 4)
			{
				nextPage();
				assertEquals(1, views(root(), ViewFlipper.class).get(0).getDisplayedChild());
			}
			View button = menuButton(labels[i]);
			assertTrue(button.hasOnClickListeners());
			button.performClick();
			waitForState(states[i]);
			// Set before each return, so the menu that is rebuilt has an update message to show in
			// its alert line.
			AppHeart.mAlertUpdateMessages = Arrays.asList("Office closed on Friday");
			AppHeart.mTheScreen.returnToMainMenu();
			waitForState(ScreenState.SCREEN_MAIN_MENU);
			idle();
		}
		assertTrue(shows("Office closed on Friday"));
		// each menu was left and built again at once: only the last one's calls count
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		// Waits until every count call sent since the monitor was swapped has been answered, so
		// the supervision counter below reflects the last menu built.
		waitFor("supervision replies", () -> calls[1] == calls[0]);
		firstPage();
		assertEquals("5", counter(menuButton(R.string.T_MENU_SUPERVISION)));
	}

	/** A finger's tap on the middle of the view, given to the window as the screen gives it. */
	private static void tapOn(View v)
	{
		int[] at = new int[2];
		v.getLocationInWindow(at);
		// The location in the window plus half the size gives the view's centre in window
		// coordinates.
		float x = at[0] + v.getWidth() / 2f, y = at[1] + v.getHeight() / 2f;
		long t = SystemClock.uptimeMillis();
		// Sending the events to the decor view makes the window's own hit testing pick the target,
		// unlike performClick, which bypasses layout and overlap.
		activity.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
		activity.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
		idle();
	}

	@Test
	public void headerAndHardwareMenusOpenDiagnosisAndMainMenuDialog() throws Exception
	{
		firstRunToMainMenu();
		View header = activity.findViewById(R.id.ll_header);
		View content = ((ViewGroup) header.getParent()).getChildAt(1);
		// The header must be shown with some height, and the content view must start at or below
		// the header's bottom edge.
		assertTrue(header.isShown() && header.getHeight() > 0 && content.getTop() >= header.getBottom());
		tapOn(activity.findViewById(R.id.b_main_menu));
		assertNotNull(popupItem(text(R.string.T_GLOBAL_MENU_DIAGNOSIS)));
		// On the main menu the header popup offers Diagnosis but no Main menu item; on another
		// screen it offers both.
		assertNull(popupItem(text(R.string.T_GLOBAL_MENU_MAIN_MENU)));
		shadowOf(activity.getApplication()).getLatestPopupWindow().dismiss();

		firstPage();
		nextPage();
		menuButton(R.string.T_MENU_MY_DOCUMENTS).performClick();
		waitForState(150);
		activity.findViewById(R.id.b_main_menu).performClick();
		assertNotNull(popupItem(text(R.string.T_GLOBAL_MENU_MAIN_MENU)));
		popupItem(text(R.string.T_GLOBAL_MENU_DIAGNOSIS)).performClick();
		idle();
		assertTrue(ShadowDialog.getLatestDialog() instanceof DialogSettings);
		ShadowDialog.getLatestDialog().dismiss();

		RoboMenu menu = new RoboMenu(activity);
		// The options menu is prepared the way the Menu key would prepare it, and holds two items
		// here.
		activity.onPrepareOptionsMenu(menu);
		assertEquals(2, menu.size());
		shadowOf(activity).clickMenuItem(R.string.T_GLOBAL_MENU_MAIN_MENU);
		firstPage();
		nextPage();
		// After choosing Main menu from the options menu, the second page has no documents button,
		// yet the converter button still opens its screen and the latest dialog has closed.
		assertNull(menuButton(R.string.T_MENU_MY_DOCUMENTS));
		menuButton(R.string.T_MENU_CURRENCY_CONVERTER).performClick();
		waitForState(13);
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
	}

	@Test
	public void diagnosisShowsStatusAndResetDeletesData() throws Exception
	{
		firstRunToMainMenu();
		shadowOf(activity).clickMenuItem(R.string.T_GLOBAL_MENU_DIAGNOSIS);
		// Diagnosis shows the local server's URL with its port and an online status once the app
		// has signed in.
		assertTrue(shows("http://127.0.0.1:" + server.getPort()));
		assertTrue(shows(text(R.string.T_DIAGNOSIS_MESSAGE02)));
		assertTrue(shows(text(R.string.T_DIAGNOSIS_THRIFT_CONNECTIVITY_INFO)));
		assertTrue(shows("online"));
		for (Button b : views(root(), Button.class))
			if (b.getText().toString().equals(text(R.string.T_DIAGNOSIS_RESET_BUTTON)))
				b.performClick();
		waitForDialog(text(R.string.T_DIAGNOSIS_RESET_MESSAGE));
		assertTrue(exits(() -> clickDialog(DialogInterface.BUTTON_POSITIVE)));
		assertFalse(file("u892wxe3r").exists());
		assertFalse(file("uq22cret0f").exists());
	}

	@Test
	public void backOnEntryScreensAsksToExit() throws Exception
	{
		firstRunToMainMenu();
		// On the main menu, back asks whether to exit and the negative button keeps the menu; on
		// PIN entry the positive button exits.
		back();
		waitForDialog(text(R.string.T_EXIT_MESSAGE));
		clickDialog(DialogInterface.BUTTON_NEGATIVE);
		assertEquals(ScreenState.SCREEN_MAIN_MENU, StateMachine.mCurrentState);
		startApp();
		waitForState(ScreenState.SCREEN_ENTER_CODE);
		back();
		waitForDialog(text(R.string.T_EXIT_MESSAGE));
		assertTrue(exits(() -> clickDialog(DialogInterface.BUTTON_POSITIVE)));
	}

	@Test
	public void failedCallShowsBusyThenNetworkError() throws Exception
	{
		firstRunToMainMenu();
		startApp();
		waitForState(ScreenState.SCREEN_ENTER_CODE);
		// The server is stopped after PIN entry appears, so the sign-in call itself fails.
		server.stop();
		pin(PIN);
		waitForDialog(text(R.string.T_NETWORK_NOT_IN_COVERAGE));
		boolean busy = false;
		// Scans every dialog shown during the test, not only the latest one, because the network
		// alert is the latest by now while the loading dialog came before it.
		for (Dialog d : ShadowDialog.getShownDialogs())
			busy |= d instanceof ProgressDialog && text(R.string.T_LOADING_MESSAGE).equals(shadowOf((ProgressDialog) d).getMessage().toString());
		assertTrue(busy);
	}

	@Test
	public void cornerTapsShowCheatToasts()
	{
		startApp();
		// Each tap lands 10 pixels inside a corner of the screen; every tap is only an
		// ACTION_DOWN.
		int w = UtilAndroid.mScreenWidth - 10, h = UtilAndroid.mScreenHeight - 10;
		int[][] taps = { { 10, 10 }, { w, 10 }, { 10, 10 }, { 10, 10 }, { w, 10 }, { 10, h }, { w, h }, { 10, 10 } };
		for (int i = 0; i < taps.length; i++)
		{
			long t = SystemClock.uptimeMillis();
			activity.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, taps[i][0], taps[i][1], 0));
			idle();
			// After the third tap (top left, top right, top left) the toast is "Cheat #2"; once
			// the full eight-tap sequence ends, the latest toast is "Cheat #1".
			if (i == 2)
				assertEquals("Cheat #2", ShadowToast.getTextOfLatestToast());
		}
		assertEquals("Cheat #1", ShadowToast.getTextOfLatestToast());
	}
}
