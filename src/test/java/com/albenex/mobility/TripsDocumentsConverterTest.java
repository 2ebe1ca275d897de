/*
 * Tests the NEO and my-trips web screens, the trip list and a service's detail dialog, the
 * currency converter, and the passport photo on My documents, all against the local server. menu()
 * finds a main-menu label anywhere in the view tree, clicks the button placed before it and idles.
 * web() waits for the state and then for a single WebView to have been asked to load the URL.
 * Other helpers answer the camera or picker request for the activity and read the saved passport
 * image path back from AppHeart.mUserFlags.
 */
package com.albenex.mobility;

import static com.albenex.mobility.AppDriver.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.albenex.mobility.common.NetworkKey;
import com.albenex.mobility.common.Util;
import com.albenex.mobility.data.PassportDetailData;
import com.albenex.mobility.screens.ScreenData;
import com.albenex.mobility.ui.UIMyTripsCurrencyItem;
import com.albenex.mobility.ui.UIMyTripsMapItem;
import com.albenex.mobility.ui.UIMyTripsTelephoneItem;
import com.albenex.mobility.ui.UIMyTripsWeatherItem;
import com.albenex.mobility.ui.UIWeatherItem;
import com.albenex.mobility.work.AppHeart;
import com.albenex.mobility.work.MyTripsAsyncLoader;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.List;
import java.util.Vector;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TripsDocumentsConverterTest
{
	@After
	public void tearDown()
	{
		stopServer();
	}

	/** Taps the main-menu button above the label, on whichever page of the menu it is. */
	private static void menu(int label)
	{
		// find searches the whole tree, including menu pages not on display; when the label is
		// missing it returns null and getParent throws.
		TextView v = find(root(), text(label));
		((ViewGroup) v.getParent()).getChildAt(0).performClick();
		idle();
	}

	private static TextView find(View v, String label)
	{
		// Depth-first search in child order, so the first matching TextView wins; for a view that
		// is not a ViewGroup the loop does not run.
		if (v instanceof TextView && label.equals(((TextView) v).getText().toString()))
			return (TextView) v;
		for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++)
		{
			TextView t = find(((ViewGroup) v).getChildAt(i), label);
			if (t != null)
				return t;
		}
		return null;
	}

	/** Waits for the web screen and returns its WebView once it was asked to load the URL. */
	private static WebView web(int state, String url)
	{
		waitForState(state);
		View screen = StateMachine.mCurrentScreen.getView();
		// Requires exactly one WebView on the current screen and that its last requested URL
		// equals the expected one.
		waitFor("load of " + url, () -> views(screen, WebView.class).size() == 1
				&& url.equals(shadowOf(views(screen, WebView.class).get(0)).getLastLoadedUrl()));
		return views(screen, WebView.class).get(0);
	}

	private static void back()
	{
		activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		idle();
	}

	@Test
	public void neoWeb() throws Exception
	{
		firstRunToMainMenu();
		menu(R.string.T_MENU_NEO);
		String url = AppHeart.mUserData.mUserInfo.mURLNeo;
		WebView web = web(ScreenState.SCREEN_ACTIVITY_NEO, url);
		// The session cookie is already stored for the URL, so the page loads signed in.
		assertTrue(CookieManager.getInstance().getCookie(url).contains("StandInSession="));

		// js calls a method of the page's JavaScript interface; openURL hands the link to another
		// app through an ACTION_VIEW intent.
		js(web, "openURL", "http://example.org/terms");
		Intent view = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals("http://example.org/terms", view.getDataString());

		// Both the page's forceBackToNative call and the back key ask for confirmation, and the
		// negative button keeps the NEO screen.
		js(web, "forceBackToNative");
		waitForDialog(text(R.string.T_EXIT_NEO_MESSAGE));
		clickDialog(DialogInterface.BUTTON_NEGATIVE);
		back();
		waitForDialog(text(R.string.T_EXIT_NEO_MESSAGE));
		clickDialog(DialogInterface.BUTTON_NEGATIVE);
		assertEquals(ScreenState.SCREEN_ACTIVITY_NEO, StateMachine.mCurrentState);

		// An expired-authentication call from the page returns to the main menu and empties the
		// app's cookie store.
		js(web, "authenticationExpired");
		waitForState(ScreenState.SCREEN_MAIN_MENU);
		assertTrue(AppHeart.mCookiesManager.isEmpty());
	}

	@Test
	public void myTripsWeb() throws Exception
	{
		firstRunToMainMenu();
		menu(R.string.T_MENU_TRIPS);
		String url = AppHeart.mUserData.mUserInfo.mURLMyTrips;
		WebView web = web(ScreenState.SCREEN_ACTIVITY_MY_TRIPS, url);
		assertTrue(CookieManager.getInstance().getCookie(url).contains("StandInSession="));

		web.loadUrl(url + "/T1");
		back();
		// The first back goes to the previous page inside the WebView; only the next back asks to
		// leave, and the positive button returns to the main menu.
		assertEquals(url, web.getUrl());
		back();
		waitForDialog(text(R.string.T_EXIT_NEO_MESSAGE));
		clickDialog(DialogInterface.BUTTON_POSITIVE);
		waitForState(ScreenState.SCREEN_MAIN_MENU);
	}

	@Test
	public void tripsListAndServiceDetails() throws Exception
	{
		// The trips manager is cleared so the wait below sees a fresh load rather than data left
		// from another test.
		AppHeart.mMyTripsUIManager = null; // as in a new process: no trips loaded before this start
		firstRunToMainMenu();
		waitFor("trips", () -> !MyTripsAsyncLoader.isWorking() && AppHeart.mMyTripsUIManager != null);
		assertEquals(10, AppHeart.mMyTripsUIManager.getCount());
		// The trips button's counter matches the 10 trips the manager loaded.
		assertEquals("10", counter(((ViewGroup) find(root(), text(R.string.T_MENU_TRIPS)).getParent()).getChildAt(0)));
		AppHeart.mTheScreen.setState(ScreenState.SCREEN_MAIN_MY_TRIPS, new ScreenData());
		waitForState(ScreenState.SCREEN_MAIN_MY_TRIPS);
		click("12 Bank Street, London > Thameside Hotel");
		// Moves the clock on 200 ms so the delayed opening of the detail dialog runs.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
		waitForState(ScreenState.DIALOG_MY_TRIPS_DETAIL);
		waitFor("weather and rate", () -> shows("1 EUR = 0.85 GBP") && shows(text(R.string.T_MY_TRIPS_WEATHER_MAX)));
		assertTrue(shows(text(R.string.T_STATUS_RESERVED)) && shows("January 14, 2027") && shows("2 nights") && shows("QK7P2M"));

		views(root(), UIMyTripsWeatherItem.class).get(0).performClick();
		// The weather view lists five items and shows Fahrenheit units.
		assertEquals(5, views(root(), UIWeatherItem.class).size());
		assertTrue(shows("\u00B0F"));
		ShadowDialog.getLatestDialog().dismiss();

		views(root(), UIMyTripsCurrencyItem.class).get(0).performClick();
		assertEquals("1.0", views(root(), EditText.class).get(0).getText().toString());
		type("17");
		// The converter starts at 1.0, and typing 17 gives 20.0 in the other field, since 17
		// divided by the shown rate of 0.85 is 20.
		assertEquals("20.0", views(root(), EditText.class).get(1).getText().toString());
		ShadowDialog.getLatestDialog().dismiss();

		views(root(), UIMyTripsMapItem.class).get(0).performClick();
		idle();
		// The map intent's data holds the destination's latitude and longitude.
		assertEquals("http://maps.google.com/maps?daddr=51.5072,-0.1276", shadowOf(activity).getNextStartedActivity().getDataString());
		views(root(), UIMyTripsTelephoneItem.class).get(0).performClick();
		idle();
		Intent call = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CALL, call.getAction());
		// The call intent uses ACTION_CALL, and its data decodes to the tel: URI of the service's
		// number.
		assertEquals("tel:+442079460018", Uri.decode(call.getDataString()));
	}

	/** The converter with EUR above and USD below; the rate comes from the stand-in. */
	private static List<EditText> converterEurUsd() throws Exception
	{
		firstRunToMainMenu();
		// Starting the monitor for the converter's state makes its requests collect in mData under
		// that state's index.
		AppHeart.mNetworkMonitor.startMonitor(ScreenState.SCREEN_MAIN_CURRENCY_CONVERTER);
		menu(R.string.T_MENU_CURRENCY_CONVERTER);
		waitForState(ScreenState.SCREEN_MAIN_CURRENCY_CONVERTER);
		// Robolectric reports the spinners' first selections at once, which sends rate requests:
		// let them all come back before choosing.
		Vector<NetworkKey> sent = AppHeart.mNetworkMonitor.mData[AppHeart.mNetworkMonitor.getIndex(ScreenState.SCREEN_MAIN_CURRENCY_CONVERTER)];
		// Waits until every rate request sent so far has come back, so a late answer cannot
		// overwrite the USD rate chosen next.
		waitFor("first rates", () -> sent.stream().noneMatch(k -> k.mIsPending));
		views(root(), Spinner.class).get(1).setSelection(AppHeart.mSortedCurrencies.getCurrencySpinnerIndex("USD"));
		waitFor("rate", () -> shows("1 USD = 0.92592 EUR"));
		return views(root(), EditText.class);
	}

	@Test
	public void converterKeepsBothAmountsInStep() throws Exception
	{
		List<EditText> amount = converterEurUsd();
		amount.get(0).setText("50");
		// Each edit recomputes the other field: 50 in the top field gives 53.99999, and 27 in the
		// bottom field gives 25.0 in the top.
		assertEquals("53.99999", amount.get(1).getText().toString());
		amount.get(1).setText("27");
		assertEquals("25.0", amount.get(0).getText().toString());
		views(root(), Spinner.class).get(1).setSelection(AppHeart.mSortedCurrencies.getCurrencySpinnerIndex("JPY"));
		// Small rates are still shown to five decimals.
		waitFor("small rate", () -> shows("1 JPY = 0.00625 EUR"));
	}

	@Test
	public void converterEmptyFieldAndFailedRate() throws Exception
	{
		List<EditText> amount = converterEurUsd();
		amount.get(1).setText("");
		// Clearing either field clears the other instead of converting a zero.
		assertEquals("", amount.get(0).getText().toString());
		amount.get(1).setText("5");
		amount.get(0).setText("");
		assertEquals("", amount.get(1).getText().toString());

		amount.get(0).setText("10");
		String usd = amount.get(1).getText().toString();
		stopServer();
		views(root(), Spinner.class).get(1).setSelection(AppHeart.mSortedCurrencies.getCurrencySpinnerIndex("GBP"));
		waitFor("no rate", () -> shows(text(R.string.T_CURR_CONVERTER_MESSAGE02)));
		// When the rate request fails, MESSAGE02 appears and the amount computed before stays
		// unchanged.
		assertEquals(usd, amount.get(1).getText().toString());
	}

	/** The photo app gives back a picture: for a camera one it is written where asked. */
	private static void photoReturns(String action, int request, Uri picked) throws Exception
	{
		ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
		Intent asked = started.intent;
		assertEquals(request, started.requestCode);
		assertEquals(action, asked.getAction());
		// For the camera the file is written to the EXTRA_OUTPUT Uri the app asked for; for the
		// picker it is written to the picked file.
		Uri out = picked != null ? picked : (Uri) asked.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
		try (FileOutputStream f = new FileOutputStream(out.getPath()))
		{
			// A small 40×30 JPEG at quality 90 is enough to put a readable image at that path.
			Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, f);
		}
		// Only a picker result carries a data intent with the Uri; a camera result passes null, as
		// the app already knows the output path.
		shadowOf(activity).receiveResult(asked, Activity.RESULT_OK, picked != null ? new Intent().setData(picked) : null);
		idle();
	}

	private static String passportPhoto()
	{
		// Returns the image path of the passport numbered 18AB34567, or null when no entry has
		// that number.
		for (Object o : AppHeart.mUserFlags.mPassportImage)
			if (((PassportDetailData) o).mNumber.equals("18AB34567"))
				return ((PassportDetailData) o).mImagePath;
		return null;
	}

	@Test
	public void myDocumentsAndPassportPhoto() throws Exception
	{
		firstRunToMainMenu();
		menu(R.string.T_MENU_MY_DOCUMENTS);
		waitForState(ScreenState.SCREEN_MAIN_MY_DOCUMENTS);
		assertTrue(shows("X9912044") && shows("Skyline Air") && shows("FB123456789") && shows("Rapid Cars"));
		click("18AB34567");
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
		waitForState(ScreenState.SCREEN_MY_DOCUMENTS_PASSPORT_DETAILS);
		assertTrue(shows("DOE JANE") && shows("Paris") && shows(text(R.string.T_AND_BUTT_YES)));

		// Mounted external storage makes the camera path go under Pictures, as asserted below.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		click(text(R.string.T_AND_EXPENSE_BUTT_TAKE_PHOTO));
		photoReturns(MediaStore.ACTION_IMAGE_CAPTURE, 100, null);
		String taken = passportPhoto();
		assertTrue(taken.contains("/Pictures/kds/"));
		root().findViewById(R.id.b_zoom).performClick();
		ShadowActivity.IntentForResult zoom = shadowOf(activity).getNextStartedActivityForResult();
		// Zooming starts a request with code 102 on the saved photo's Uri; codes 100 and 101 are
		// used for the camera and the picker.
		assertEquals(102, zoom.requestCode);
		assertEquals(Uri.parse(taken), zoom.intent.getData());

		click(text(R.string.T_AND_EXPENSE_BUTT_DELETE_PHOTO));
		assertNull(passportPhoto());
		click(text(R.string.T_AND_EXPENSE_BUTT_CHOOSE_PHOTO));
		Uri chosen = Uri.fromFile(new File(activity.getCacheDir(), "chosen.jpg"));
		photoReturns(Intent.ACTION_PICK, 101, chosen);
		assertEquals(chosen.toString(), passportPhoto());
		click(text(R.string.T_AND_EXPENSE_BUTT_TAKE_ANOTHER_PHOTO));
		Intent camera = shadowOf(activity).getNextStartedActivityForResult().intent;
		assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());

		// Cancelling the new camera shot keeps the chosen picture, as the zoom request that
		// follows shows.
		shadowOf(activity).receiveResult(camera, Activity.RESULT_CANCELED, null);
		root().findViewById(R.id.b_zoom).performClick();
		assertEquals(chosen, shadowOf(activity).getNextStartedActivityForResult().intent.getData());
		restartToMainMenu();
		menu(R.string.T_MENU_MY_DOCUMENTS);
		waitForState(ScreenState.SCREEN_MAIN_MY_DOCUMENTS);
		// The chosen file is deleted after the restart, so opening the passport shows the
		// image-not-found message with #0 replaced by the missing Uri.
		new File(chosen.getPath()).delete();
		click("18AB34567");
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
		waitForDialog(Util.replaceAll(text(R.string.T_AND_IMAGE_NOT_FOUND), "#0", chosen.toString()));
	}
}
