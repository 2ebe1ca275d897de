/*
 * Starts MainActivity under Robolectric and checks the first screen and the back-key rules of the
 * screen stack. start() builds and sets up the activity, and go() switches the shared screen
 * object straight to a state with its data. Both then drain the main looper, so each assertion
 * reads StateMachine.mCurrentState only after all queued work has run.
 */
package com.albenex.mobility;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.widget.TextView;

import com.albenex.mobility.screens.ScreenData;
import com.albenex.mobility.work.AppHeart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class StartTest
{
	static void start()
	{
		Robolectric.buildActivity(MainActivity.class).setup();
		// Runs the tasks that setup queued on the main thread, so the first screen's state is in
		// place before the test reads it.
		shadowOf(Looper.getMainLooper()).idle();
	}

	static void go(int state, ScreenData data)
	{
		AppHeart.mTheScreen.setState(state, data);
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void firstRunShowsWelcomeAndTerms()
	{
		start();
		assertEquals(ScreenState.SCREEN_WORK01, StateMachine.mCurrentState);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		// The body text is read through android.R.id.message, the id of the framework view that
		// holds an AlertDialog's message.
		String text = ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
		assertTrue(text.startsWith("KDS mobile application Terms and conditions"));
	}

	@Test
	public void backStackRules()
	{
		start();
		go(ScreenState.SCREEN_WORK02, new ScreenData());
		// The state asked for and the state reached differ: handling WORK02 moves on to the main
		// menu within the same idle.
		assertEquals(ScreenState.SCREEN_MAIN_MENU, StateMachine.mCurrentState);
		go(ScreenState.SCREEN_MAIN_BOOKING_SEARCH, new ScreenData());
		// The selection screen is entered from the search screen, so the stack now holds the main
		// menu, the search and the selection.
		go(ScreenState.SCREEN_BOOKING_SELECT_FROM, new ScreenData(0));

		// findGameState unwinds to the booking search
		AppHeart.mTheScreen.processBack();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(ScreenState.SCREEN_MAIN_BOOKING_SEARCH, StateMachine.mCurrentState);

		AppHeart.mTheScreen.processBack();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(ScreenState.SCREEN_MAIN_MENU, StateMachine.mCurrentState);

		// Below the main menu is the loading screen: back asks whether to exit and stays
		AppHeart.mTheScreen.processBack();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(ScreenState.SCREEN_MAIN_MENU, StateMachine.mCurrentState);
		assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
	}
}
