package com.albenex.mobility;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.albenex.mobility.work.AppHeart;
import com.albenex.standin.StandInServer;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Method;
import java.security.Permission;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Drives the app as a user does, against the stand-in server started in-process: start, taps on
 * buttons and dialogs, typing, waiting for the network threads.
 */
public final class AppDriver
{
	public static final String ACTIVATION_CODE = "STANDIN-2468";
	public static final String PIN = "1234";

	public static StandInServer server;
	public static MainActivity activity;

	/** Starts a new stand-in (fresh data) and the app; returns the client id that points at it. */
	public static String startServer() throws Exception
	{
		if (server != null)
			server.stop();
		server = StandInServer.start(0);
		return clientId();
	}

	public static String clientId()
	{
		return "http://127.0.0.1:" + server.getPort() + "/";
	}

	public static void stopServer()
	{
		if (server != null)
			server.stop();
		server = null;
	}

	public static MainActivity startApp()
	{
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		idle();
		return activity;
	}

	public static void idle()
	{
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Runs the UI thread until the condition holds (network replies arrive from other threads). */
	public static void waitFor(String what, BooleanSupplier condition)
	{
		long end = System.currentTimeMillis() + 15000;
		while (true)
		{
			idle();
			if (condition.getAsBoolean())
				return;
			assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
			try { Thread.sleep(20); } catch (InterruptedException e) { }
		}
	}

	public static void waitForState(int state)
	{
		waitFor("state " + state + " (now " + StateMachine.mCurrentState + ")", () -> StateMachine.mCurrentState == state);
	}

	public static AlertDialog dialog()
	{
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	public static String dialogText()
	{
		AlertDialog d = dialog();
		TextView message = (TextView) d.findViewById(android.R.id.message);
		return message == null ? "" : message.getText().toString();
	}

	/** Waits for a showing alert whose message contains the text. */
	public static AlertDialog waitForDialog(String text)
	{
		waitFor("dialog '" + text + "'", () -> dialog() != null && dialog().isShowing() && dialogText().contains(text));
		return dialog();
	}

	public static void clickDialog(int which)
	{
		dialog().getButton(which).performClick();
		idle();
	}

	/** The string resource's text. */
	public static String text(int id)
	{
		return activity.getResources().getString(id);
	}

	public static View root()
	{
		Dialog d = ShadowDialog.getLatestDialog();
		if (d != null && d.isShowing() && !(d instanceof AlertDialog))
			return d.getWindow().getDecorView();
		return activity.getWindow().getDecorView();
	}

	public static <T extends View> List<T> views(View from, Class<T> type)
	{
		List<T> out = new ArrayList<T>();
		collect(from, type, out);
		return out;
	}

	static <T extends View> void collect(View v, Class<T> type, List<T> out)
	{
		if (v.getVisibility() != View.VISIBLE)
			return;
		if (type.isInstance(v))
			out.add(type.cast(v));
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
				collect(((ViewGroup) v).getChildAt(i), type, out);
	}

	/** Types the values into the visible edit fields, in their order on screen. */
	public static void type(String... values)
	{
		List<EditText> fields = views(root(), EditText.class);
		for (int i = 0; i < values.length; i++)
			fields.get(i).setText(values[i]);
	}

	/** Clicks the visible view showing exactly this text. */
	public static void click(String label)
	{
		for (TextView v : views(root(), TextView.class))
			if (label.equals(v.getText().toString()))
			{
				View target = v;
				while (!target.hasOnClickListeners() && target.getParent() instanceof View)
					target = (View) target.getParent();
				target.performClick();
				idle();
				return;
			}
		throw new AssertionError("no view shows '" + label + "'");
	}

	public static boolean shows(String text)
	{
		for (TextView v : views(root(), TextView.class))
			if (v.getText().toString().contains(text))
				return true;
		return false;
	}

	/** The number a main menu button draws on itself, "" for none. */
	public static String counter(View button)
	{
		StringBuilder drawn = new StringBuilder();
		Drawable icon = ((TextView) button).getCompoundDrawables()[1];
		if (icon != null)
			icon.draw(new Canvas()
			{
				@Override public void drawText(String text, float x, float y, Paint paint) { drawn.append(text); }
			});
		return drawn.toString();
	}

	/** First run, as a new user: terms, activation against the stand-in, new PIN, sign-in. */
	public static void firstRunToMainMenu() throws Exception
	{
		String clientId = startServer();
		startApp();
		clickDialog(DialogInterface.BUTTON_POSITIVE);
		waitForState(ScreenState.SCREEN_ENTER_ACTIVATION_CODE);
		type(ACTIVATION_CODE, clientId);
		click(text(R.string.T_AND_BUTT_NEXT));
		waitForState(ScreenState.SCREEN_ENTER_CODE);
		type(PIN, PIN);
		click(text(R.string.T_SCREEN_ENTER_CODE_BUTTON));
		waitForState(ScreenState.SCREEN_MAIN_MENU);
		assertTrue(AppHeart.mIsOnline);
	}

	/** A new start of the app as a returning user: the PIN, then the main menu. */
	public static void restartToMainMenu()
	{
		activity.finish();
		startApp();
		waitForState(ScreenState.SCREEN_ENTER_CODE);
		type(PIN);
		click(text(R.string.T_SCREEN_ENTER_CODE_BUTTON));
		waitForState(ScreenState.SCREEN_MAIN_MENU);
	}

	/** The page calls window.mobility.name(args): only methods marked for JavaScript can be called. */
	public static void js(WebView web, String name, Object... args) throws Exception
	{
		Object bridge = shadowOf(web).getJavascriptInterface("mobility");
		for (Method m : bridge.getClass().getDeclaredMethods())
			if (m.getName().equals(name) && m.isAnnotationPresent(JavascriptInterface.class))
			{
				m.setAccessible(true);
				m.invoke(bridge, args);
				idle();
				return;
			}
		fail("the page cannot call mobility." + name);
	}

	/** True when the action makes the app call System.exit (trapped, the JVM goes on). */
	public static boolean exits(Runnable action)
	{
		System.setSecurityManager(new SecurityManager()
		{
			@Override public void checkPermission(Permission p) { }
			@Override public void checkExit(int status) { throw new SecurityException("exit"); }
		});
		try
		{
			action.run();
			return false;
		}
		catch (RuntimeException e)
		{
			for (Throwable t = e; t != null; t = t.getCause())
				if ("exit".equals(t.getMessage()))
					return true;
			throw e;
		}
		finally
		{
			System.setSecurityManager(null);
		}
	}
}
