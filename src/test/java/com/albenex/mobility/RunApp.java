/*
 * Starts MainActivity under Robolectric with no server set up and lets the main looper run for
 * about a second. It then prints the current state's name and every visible non-empty text of the
 * window and of each showing dialog. Last, it renders the window with those dialogs on top into
 * target/screen.png.
 */
package com.albenex.mobility;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * Starts the app as a host would (run on demand: mvn test -Dtest=RunApp), prints the current
 * state and the texts on screen, and writes a picture of the window to target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RunApp
{
	@Test
	public void run() throws Exception
	{
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		// Five rounds of idle plus a 200 ms sleep let work posted from other threads arrive and
		// run; a single idle would miss tasks posted after it.
		for (int i = 0; i < 5; i++)
		{
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(200);
		}

		System.out.println("STATE: " + stateName(StateMachine.mCurrentState));
		View decor = activity.getWindow().getDecorView();
		printTexts(decor);
		for (Dialog dialog : ShadowDialog.getShownDialogs())
		{
			if (dialog.isShowing())
			{
				System.out.println("DIALOG: " + dialog.getClass().getSimpleName());
				printTexts(dialog.getWindow().getDecorView());
			}
		}

		int width = UtilAndroid.mScreenWidth;
		int height = UtilAndroid.mScreenHeight;
		// The decor view is measured and laid out to exactly the screen size that UtilAndroid
		// holds, so that the drawing fills the bitmap made with the same size.
		decor.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
		decor.layout(0, 0, width, height);
		Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		decor.draw(canvas);
		// The showing dialogs are drawn over the window, centred, as the user sees them.
		for (Dialog dialog : ShadowDialog.getShownDialogs())
		{
			if (!dialog.isShowing())
				continue;
			View view = dialog.getWindow().getDecorView();
			// A dialog gets exactly 90% of the width and at most 90% of the height, then is
			// centred by half the space left over: on a 1080×1920 screen, a 972×600 dialog is
			// drawn from (54, 660).
			view.measure(View.MeasureSpec.makeMeasureSpec(width * 9 / 10, View.MeasureSpec.EXACTLY),
					View.MeasureSpec.makeMeasureSpec(height * 9 / 10, View.MeasureSpec.AT_MOST));
			view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
			// save and restore keep each dialog's translation from adding up across the loop.
			canvas.save();
			canvas.translate((width - view.getMeasuredWidth()) / 2f, (height - view.getMeasuredHeight()) / 2f);
			view.draw(canvas);
			canvas.restore();
		}
		new File("target").mkdirs();
		try (FileOutputStream out = new FileOutputStream("target/screen.png"))
		{
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("PNG: target/screen.png");
	}

	static String stateName(int state) throws IllegalAccessException
	{
		for (Field field : ScreenState.class.getFields())
		{
			// The first static int field whose value equals the state gives the name, so constants
			// sharing a value depend on the order getFields returns; a value with no match prints
			// as the number.
			if (Modifier.isStatic(field.getModifiers()) && field.getType() == int.class && field.getInt(null) == state)
				return field.getName();
		}
		return "" + state;
	}

	static void printTexts(View view)
	{
		if (view.getVisibility() != View.VISIBLE)
			return;
		if (view instanceof TextView)
		{
			String text = ((TextView) view).getText().toString().trim();
			// Texts are trimmed and blank ones skipped; anything longer than 120 characters is cut
			// to 120 and followed by "...".
			if (text.length() > 0)
				System.out.println("TEXT: " + (text.length() > 120 ? text.substring(0, 120) + "..." : text));
		}
		if (view instanceof ViewGroup)
		{
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++)
				printTexts(group.getChildAt(i));
		}
	}
}
