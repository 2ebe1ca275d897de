/*
 * Drives the My Expenses screens through AppDriver as a user would. Each test signs in on a
 * freshly started server, opens the expense list, and acts on it with taps, typing and picker
 * choices. It then checks the screen, the options menu, static state in AppHeart and
 * UIEditExpenseContent, and the JSON the server received. Picker rows and list rows act only after
 * later() moves the looper clock on, so the order of those calls matters. Sends finish on other
 * threads, so waitPosted polls both the server's stored count and the app's pending replies.
 */
package com.albenex.mobility;

import static com.albenex.mobility.AppDriver.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Base64;
import android.os.Environment;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.albenex.mobility.common.Util;
import com.albenex.mobility.screens.ScreenMyExpenseMain;
import com.albenex.mobility.ui.ListObject;
import com.albenex.mobility.ui.UIEditExpenseContent;
import com.albenex.mobility.work.AppHeart;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** My Expenses: the list, the expense screen, the pickers, the receipt photo. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ExpensesTest
{
	@After
	public void tearDown()
	{
		// Stops the server that firstRunToMainMenu started, so nothing keeps running between
		// tests; stopServer does nothing when no server is set.
		stopServer();
	}

	/** Runs the delayed taps (rows and picker items wait 200 ms before acting). */
	private static void later()
	{
		// idle() runs only the tasks that are already due; idleFor moves the main looper clock 300
		// ms forward, past the 200 ms delay, so the posted tap actions also run.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
	}

	/** The Expenses button of the main menu (it may sit on a page not yet swiped to). */
	private static void openExpenses()
	{
		// Walks every TextView, hidden ones included, unlike AppDriver.views, because the button
		// may sit on a page that is not shown; the click goes to the first child of the label's
		// parent, and every matching label gets one.
		for (TextView v : all(activity.getWindow().getDecorView()))
			if (text(R.string.T_MENU_EXPENSE).equals(v.getText().toString()))
				((ViewGroup) v.getParent()).getChildAt(0).performClick();
		// Opening the list ends in state 8, the same state that newExpense and the edit steps
		// return to after OK.
		waitForState(8);
	}

	private static List<TextView> all(View v)
	{
		List<TextView> out = new ArrayList<>();
		// Depth-first, in layout order, with no visibility check, which openExpenses relies on.
		if (v instanceof TextView)
			out.add((TextView) v);
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
				out.addAll(all(((ViewGroup) v).getChildAt(i)));
		return out;
	}

	private static void tap(int id)
	{
		// Looks the id up in the current root, which is a showing non-alert dialog or else the
		// activity window; an id not found there gives null and so a NullPointerException.
		root().findViewById(id).performClick();
		idle();
	}

	private static ListView list()
	{
		// The first visible ListView in depth-first order; the picker screens are expected to have
		// one, else get(0) throws.
		return views(root(), ListView.class).get(0);
	}

	/** The picker rows as shown, headers included. */
	private static List<String> rows()
	{
		List<String> out = new ArrayList<>();
		ListView l = list();
		// Header rows are counted too, so each index here matches the adapter position that pick
		// passes on.
		for (int i = 0; i < l.getAdapter().getCount(); i++)
			out.add(((ListObject) l.getAdapter().getItem(i)).getValue());
		return out;
	}

	/** Taps the picker row showing this text. */
	private static void pick(String value)
	{
		ListView l = list();
		// The value must be among the rows; pick has no check of its own for a missing one.
		int i = rows().indexOf(value);
		// performItemClick needs a row view, so one is built from the adapter for position i; the
		// position is also passed as the id, and later() then runs the delayed choice.
		l.performItemClick(l.getAdapter().getView(i, null, l), i, i);
		later();
	}

	/** New expense: type, amount, country (its currency comes with it), OK. */
	private static void newExpense(String type, String price, String country)
	{
		click(text(R.string.T_NEW_EXPENSE_HEADER));
		waitForState(50);
		tap(R.id.b_expense_type);
		pick(type);
		// Back on the expense screen after choosing a type, the first visible edit field takes the
		// price.
		type(price);
		tap(R.id.b_country);
		pick(country);
		click(text(R.string.T_AND_BUTT_OK));
		waitForState(8);
	}

	private static Menu menu()
	{
		// A new RoboMenu is filled by the activity's own onPrepareOptionsMenu on each call, so
		// enabled states and titles reflect the app at that moment; that is why the tests rebuild
		// it after every change.
		RoboMenu m = new RoboMenu(activity);
		activity.onPrepareOptionsMenu(m);
		return m;
	}

	private static void check(int row)
	{
		// Checks the row-th visible checkbox in screen order; setChecked changes the state without
		// a click.
		views(root(), CheckBox.class).get(row).setChecked(true);
	}

	private static void waitPosted(int n)
	{
		// Two conditions: the server holds n expenses, and no entry in the network monitor's list
		// at getIndex(8) is still pending, so the app has handled the replies before any status is
		// asserted.
		waitFor(n + " expenses posted", () -> server.expenses().size() == n);
		waitFor("replies", () -> AppHeart.mNetworkMonitor.mData[AppHeart.mNetworkMonitor.getIndex(8)].stream().noneMatch(k -> k.mIsPending));
	}

	@Test
	public void listSendDeleteRefreshAndMenuRules() throws Exception
	{
		firstRunToMainMenu();
		openExpenses();
		// A new user has no expenses, so the empty-list text shows and delete, send-all and
		// refresh are all disabled.
		assertTrue(shows(text(R.string.T_EMPTY_MY_EXPENSE_LIST)));
		Menu m = menu();
		assertFalse(m.findItem(R.id.my_expense_delete).isEnabled());
		assertFalse(m.findItem(R.id.my_expense_send_all).isEnabled());
		assertFalse(m.findItem(R.id.my_expense_refresh).isEnabled());
		// Sending with nothing checked brings up an alert asking for a selection instead of
		// posting.
		click(text(R.string.T_AND_BUT_SEND_SELECTED_EXPENSES));
		waitForDialog(text(R.string.T_AND_SELECT_SOME_EXPENSES));
		clickDialog(DialogInterface.BUTTON_POSITIVE);

		newExpense("Taxi", "12.01", "Germany");
		newExpense("Lunch", "18.99", "Switzerland");
		newExpense("Hotel", "949.99", "Spain");
		// Amounts show with two decimals and the currency that came with each country: Germany and
		// Spain give EUR, Switzerland gives CHF.
		assertTrue(shows("Taxi") && shows("12.01 EUR") && shows("18.99 CHF") && shows("949.99 EUR"));
		assertFalse(((TextView) root().findViewById(R.id.tv_date)).getText().toString().isEmpty());
		assertTrue(root().findViewById(R.id.iv_ui_status).getBackground() instanceof AnimationDrawable);
		m = menu();
		// With rows present but none checked, delete stays disabled while refresh is enabled.
		assertFalse(m.findItem(R.id.my_expense_delete).isEnabled());
		assertTrue(m.findItem(R.id.my_expense_refresh).isEnabled());

		check(0);
		m = menu();
		// The delete title ends with the number of checked rows, here (1).
		assertTrue(m.findItem(R.id.my_expense_delete).getTitle().toString().endsWith("(1)"));
		assertTrue(m.findItem(R.id.my_expense_send_all).isEnabled());
		// Send-all and refresh read AppHeart.mIsOnline each time the menu is prepared, so going
		// offline disables both; online is set back before the test goes on.
		AppHeart.mIsOnline = false;
		assertFalse(menu().findItem(R.id.my_expense_send_all).isEnabled());
		assertFalse(menu().findItem(R.id.my_expense_refresh).isEnabled());
		AppHeart.mIsOnline = true;

		// Calls the menu handler directly, as choosing the item would; delete asks for
		// confirmation before removing anything.
		MainActivity.menuAction(R.id.my_expense_delete);
		waitForDialog(text(R.string.T_AND_ARE_YOU_SURE_TO_DELETE_THESE_EXPENSES));
		clickDialog(DialogInterface.BUTTON_POSITIVE);
		// Three rows minus the checked one leaves two, and the checked first row was the Taxi one.
		assertEquals(2, AppHeart.mUserExpenseData.length);
		assertFalse(shows("Taxi"));

		check(0);
		// Only one of the two rows is checked, yet waitPosted(2) expects both, so send-all posts
		// every row, not just the checked ones.
		MainActivity.menuAction(R.id.my_expense_send_all);
		waitPosted(2);
		assertEquals(3, AppHeart.mUserExpenseData[1].mUIStatus);
		// Refresh runs at once, with no wait, and leaves mUserExpenseData null rather than empty;
		// the list shows the empty text again.
		MainActivity.menuAction(R.id.my_expense_refresh);
		assertNull(AppHeart.mUserExpenseData);
		assertTrue(shows(text(R.string.T_EMPTY_MY_EXPENSE_LIST)));
	}

	@Test
	public void expenseChecksSaveEditBackAndSend() throws Exception
	{
		firstRunToMainMenu();
		openExpenses();
		click(text(R.string.T_NEW_EXPENSE_HEADER));
		waitForState(50);
		// Each error is the field's name, a space, then the required text.
		String required = " " + text(R.string.T_AND_EXPENSE_FIELD_REQUIRED);
		// OK is pressed four times and each press fails on the first field still missing. The
		// country appears twice because choosing a currency alone does not satisfy the country
		// check.
		for (int field : new int[] { R.string.T_AND_EXPENSE_TYPE, R.string.T_AND_EXPENSE_PRICE, R.string.T_AND_EXPENSE_COUNTRY, R.string.T_AND_EXPENSE_COUNTRY })
		{
			click(text(R.string.T_AND_BUTT_OK));
			assertEquals(text(field) + required, dialogText());
			clickDialog(DialogInterface.BUTTON_POSITIVE);
			if (field == R.string.T_AND_EXPENSE_TYPE)
			{
				tap(R.id.b_expense_type);
				pick("Taxi");
			}
			else if (field == R.string.T_AND_EXPENSE_PRICE)
				type("1240.5", "Cab Co");
			else if (UIEditExpenseContent.mDraftData.mReportedPrice.mCurrencyCode.isEmpty())
			{
				// Only reached while the currency is still empty, which is on the first country
				// error.
				tap(R.id.b_currency);
				pick("USD - US Dollar");
			}
		}
		tap(R.id.b_country);
		pick("Germany");
		// Picking Germany replaces the USD chosen earlier with EUR.
		assertEquals("EUR", UIEditExpenseContent.mDraftData.mReportedPrice.mCurrencyCode);
		click(text(R.string.T_AND_BUTT_OK));
		waitForState(8);
		// Saving records DE as the last country and moves EUR to the top of the three currencies
		// kept for the user.
		assertEquals("DE", AppHeart.mUserFlags.mLastCountry);
		assertEquals("EUR", AppHeart.mUserAndroidData.getCurrencyTopThree()[0].mKey);

		click("Taxi");
		later();
		EditText price = root().findViewById(R.id.et_price);
		// Removes the last character of the price as it was reloaded into the field; afterwards
		// the list still shows 1 240.50 EUR, grouped with a space and with two decimals.
		price.getText().delete(price.length() - 1, price.length());
		click(text(R.string.T_AND_BUTT_OK));
		waitForState(8);
		assertTrue(shows("1 240.50 EUR"));

		click("Taxi");
		later();
		waitForState(50);
		type("15");
		// Going back with a changed price asks the user to confirm; the positive answer keeps the
		// typed 15, which the list then shows as 15.00 EUR.
		activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		waitForDialog(text(R.string.T_AND_EXPENSE_GO_BACK));
		clickDialog(DialogInterface.BUTTON_POSITIVE);
		waitForState(8);
		assertTrue(shows("15.00 EUR"));

		click("Taxi");
		later();
		// Send from the expense screen returns to the list and posts this one expense.
		click(text(R.string.T_AND_EXPENSE_BUTT_SEND));
		waitForState(8);
		waitPosted(1);
		JSONObject sent = server.expenses().get(0);
		// The posted JSON carries Taxi as type id 1, the country code, the vendor typed into the
		// second field, and the amount from the last edit.
		assertEquals(1, sent.getInt("ExpenseTypeId"));
		assertEquals("DE", sent.getString("CountryCode"));
		assertEquals("Cab Co", sent.getString("Vendor"));
		assertEquals(15.0, sent.getJSONObject("ReportedPrice").getDouble("Amount"), 0);
		assertEquals(3, AppHeart.mUserExpenseData[0].mUIStatus);
	}

	/** A window shorter than the country list, so that the letter's jump shows. */
	@Test
	@Config(qualifiers = "w480dp-h470dp")
	public void pickersSearchRecentAndIndex() throws Exception
	{
		firstRunToMainMenu();
		openExpenses();
		click(text(R.string.T_NEW_EXPENSE_HEADER));
		tap(R.id.b_expense_type);
		waitForState(53);
		// A Favorites group comes before the full list, so Taxi appears twice within the first six
		// rows.
		assertEquals(List.of("Favorites", "Taxi", "Lunch", "Transport", "Taxi", "Train"), rows().subList(0, 6));
		// Typing into the search field filters the rows: "pa" leaves only Parking, with no
		// headers.
		type("pa");
		assertEquals(List.of("Parking"), rows());
		pick("Parking");
		assertEquals(3, UIEditExpenseContent.mDraftData.mExpenseNature);

		tap(R.id.b_country);
		waitForState(54);
		// Countries are grouped under single-letter header rows in alphabetical order.
		assertEquals(List.of("F", "France", "G", "Germany", "J", "Japan", "S", "Spain", "Switzerland", "U"), rows().subList(0, 10));
		// Only the letter index entries have click listeners, which tells them apart from the U
		// header row inside the list.
		for (TextView letter : views(root(), TextView.class))
			if (letter.getText().toString().equals("U") && letter.hasOnClickListeners())
				letter.performClick();
		later();
		// After the jump, the list has scrolled (first visible position above 0) and the U header
		// lies within the visible rows; the short window from @Config is what makes a scroll
		// necessary.
		int first = list().getFirstVisiblePosition();
		assertTrue(first > 0 && rows().indexOf("U") < first + list().getChildCount());
		pick("Japan");
		assertEquals("JPY", UIEditExpenseContent.mDraftData.mReportedPrice.mCurrencyCode);

		tap(R.id.b_currency);
		waitForState(55);
		type("us");
		pick("USD - US Dollar");
		assertEquals("USD", UIEditExpenseContent.mDraftData.mReportedPrice.mCurrencyCode);
		// With type, country and currency set, the first field takes the price 9 and OK saves the
		// expense.
		type("9");
		click(text(R.string.T_AND_BUTT_OK));
		waitForState(8);

		click(text(R.string.T_NEW_EXPENSE_HEADER));
		tap(R.id.b_country);
		// On a second new expense, the country list starts with a recently used header and Japan,
		// ahead of the letter groups.
		assertEquals(List.of(text(R.string.T_AND_EXPENSE_RECENTLY_USED), "Japan", "F"), rows().subList(0, 3));
		// Leaves the country picker without choosing, so that the currency button can be tapped on
		// the expense screen.
		AppHeart.mTheScreen.processBack();
		idle();
		tap(R.id.b_currency);
		// The currency picker lists USD under recently used, then the header for all currencies.
		assertEquals(List.of(text(R.string.T_AND_EXPENSE_RECENTLY_USED), "USD - US Dollar", text(R.string.T_AND_EXPENSE_ALL_CURRENCIES)), rows().subList(0, 3));
	}

	/** A small real JPEG, as a camera or the gallery would leave it. */
	private static Uri jpeg(File f) throws Exception
	{
		// Creates any missing directories on the path the app chose for the photo.
		f.getParentFile().mkdirs();
		try (FileOutputStream out = new FileOutputStream(f))
		{
			// A blank 40×30 bitmap compressed at quality 90 makes a small valid JPEG, returned as
			// a file Uri.
			Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
		}
		return Uri.fromFile(f);
	}

	private static Intent started()
	{
		// Takes the next intent the activity started for a result; each call uses up one intent,
		// so the calls must follow the order of the taps.
		return shadowOf(activity).getNextStartedActivityForResult().intent;
	}

	private static boolean preview()
	{
		return root().findViewById(R.id.ll_image_preview).getVisibility() == View.VISIBLE;
	}

	@Test
	public void receiptPhotoTakeZoomDeleteChooseAndSend() throws Exception
	{
		firstRunToMainMenu();
		openExpenses();
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		click(text(R.string.T_NEW_EXPENSE_HEADER));
		tap(R.id.b_take_photo);
		Intent camera = started();
		assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
		// The app picks the output file. The test writes a JPEG there as a camera would and
		// returns RESULT_OK with no data intent, so the app has to find the image at the path it
		// gave.
		Uri shot = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
		jpeg(new File(shot.getPath()));
		shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, null);
		// The draft keeps the capture Uri as a string in mImagePath.
		assertEquals(shot.toString(), UIEditExpenseContent.mDraftData.mImagePath);
		assertTrue(preview());

		tap(R.id.b_zoom);
		Intent zoom = started();
		// Zoom opens the image in a viewer, using ACTION_VIEW on the same Uri.
		assertEquals(Intent.ACTION_VIEW, zoom.getAction());
		assertEquals(shot, zoom.getData());
		// Taking another photo starts a new capture; the test uses up its intent without returning
		// a result, and delete then hides the preview.
		tap(R.id.b_take_another_photo);
		assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, started().getAction());
		tap(R.id.b_delete_photo);
		assertFalse(preview());

		tap(R.id.b_choose_photo);
		Intent gallery = started();
		assertEquals(Intent.ACTION_PICK, gallery.getAction());
		Uri chosen = jpeg(new File(activity.getCacheDir(), "chosen.jpg"));
		// The gallery reply carries the chosen Uri as its data.
		shadowOf(activity).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(chosen));
		assertTrue(preview());

		tap(R.id.b_expense_type);
		pick("Taxi");
		type("7");
		tap(R.id.b_country);
		pick("France");
		click(text(R.string.T_AND_EXPENSE_BUTT_SEND));
		waitPosted(1);
		// The receipt is posted Base64-encoded; FF D8 as the first two decoded bytes is the JPEG
		// start-of-image marker, so the file's bytes were sent.
		byte[] receipt = Base64.decode(server.expenses().get(0).getJSONObject("Receipt").getString("Content"), Base64.DEFAULT);
		assertEquals(0xFF, receipt[0] & 0xFF);
		assertEquals(0xD8, receipt[1] & 0xFF);
	}

	@Test
	public void missingImageIsNotSent() throws Exception
	{
		firstRunToMainMenu();
		openExpenses();
		// A first expense with no photo, then a second one with a chosen photo whose file is
		// deleted after saving.
		newExpense("Lunch", "20", "France");
		click(text(R.string.T_NEW_EXPENSE_HEADER));
		File photo = new File(activity.getCacheDir(), "gone.jpg");
		tap(R.id.b_choose_photo);
		shadowOf(activity).receiveResult(started(), Activity.RESULT_OK, new Intent().setData(jpeg(photo)));
		tap(R.id.b_expense_type);
		pick("Taxi");
		type("7");
		tap(R.id.b_country);
		pick("France");
		click(text(R.string.T_AND_BUTT_OK));
		waitForState(8);
		photo.delete();

		check(0);
		check(1);
		click(text(R.string.T_AND_BUT_SEND_SELECTED_EXPENSES));
		// Sending shows an alert naming the missing file's Uri, and only the 20 expense is posted;
		// the expense at index 1 keeps mUIStatus 0.
		waitForDialog(Uri.fromFile(photo).toString());
		waitPosted(1);
		assertEquals(20.0, server.expenses().get(0).getJSONObject("ReportedPrice").getDouble("Amount"), 0);
		assertEquals(0, AppHeart.mUserExpenseData[1].mUIStatus);

		click("Taxi");
		later();
		// Opening that row shows the not-found text, with #0 replaced by the file's Uri.
		waitForDialog(Util.replaceAll(text(R.string.T_AND_IMAGE_NOT_FOUND), "#0", Uri.fromFile(photo).toString()));
	}

	@Test
	public void storedExpensesSurviveRestart() throws Exception
	{
		firstRunToMainMenu();
		openExpenses();
		newExpense("Train", "42", "Spain");
		// Finishes the activity and starts a new one through the PIN screen; the saved row is
		// still listed afterwards and can still be sent.
		restartToMainMenu();
		openExpenses();
		assertTrue(shows("Train") && shows("42.00 EUR"));
		check(0);
		click(text(R.string.T_AND_BUT_SEND_SELECTED_EXPENSES));
		waitPosted(1);
		assertEquals("ES", server.expenses().get(0).getString("CountryCode"));
	}

	@Test
	public void debugStatusDialogOnlyBehindItsSwitch() throws Exception
	{
		firstRunToMainMenu();
		openExpenses();
		newExpense("Taxi", "10", "France");
		// The debug item, whose id is the string resource id, exists only while
		// ScreenMyExpenseMain.DEBUG_UI is true.
		assertNull(menu().findItem(R.string.T_AND_DEBUG_UI));
		ScreenMyExpenseMain.DEBUG_UI = true;
		try
		{
			assertNotNull(menu().findItem(R.string.T_AND_DEBUG_UI));
			check(0);
			MainActivity.menuAction(R.string.T_AND_DEBUG_UI);
			// With a row checked, choosing error and then OK in the debug dialog sets that
			// expense's mUIStatus to 2 and shows the number in a toast.
			tap(R.id.rb_error);
			tap(R.id.b_ok);
			assertEquals(2, AppHeart.mUserExpenseData[0].mUIStatus);
			assertEquals("2", ShadowToast.getTextOfLatestToast());
		}
		finally
		{
			// DEBUG_UI is static, so it is reset in finally to leave later tests in the same JVM
			// unaffected.
			ScreenMyExpenseMain.DEBUG_UI = false;
		}
	}
}
