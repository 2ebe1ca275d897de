package com.albenex.mobility;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;

import com.albenex.mobility.screens.DialogMainMenu;
import com.albenex.mobility.screens.DialogSettings;
import com.albenex.mobility.screens.ScreenData;
import com.albenex.mobility.work.AppHeart;
import com.albenex.mobility.work.CheatEngine;

/**
 * The application's only Activity. It sets up the shared state, starts the StateMachine on the
 * welcome screen and passes keys, menus, touches and activity results to the current screen.
 */
public class MainActivity extends Activity
{
	public static MainActivity mActivity;
	/** -1/0 low, 1 medium, 2 usable screen (see DialogLegalText). */
	public static int mResolution;
	/** In pixels; -1 until ScreenWork02 measures it. */
	public static int mStatusBarHeight = -1;
	public static ProgressDialog progDailog;

	CheatEngine mCheatEngine;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		mActivity = this;
		mStatusBarHeight = -1;

		DisplayMetrics metrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
		UtilAndroid.mScreenWidth = metrics.widthPixels;
		UtilAndroid.mScreenHeight = metrics.heightPixels;
		int shortSide = Math.min(metrics.widthPixels, metrics.heightPixels);
		if (shortSide < 240)
			mResolution = 0;
		else if (shortSide < 320)
			mResolution = 1;
		else
			mResolution = 2;

		AppHeart.init();

		// A new StateMachine starts with no screen.
		StateMachine.mOldState = -1;
		StateMachine.mCurrentState = -1;
		StateMachine.mCurrentScreen = null;
		AppHeart.mTheScreen = new StateMachine();

		mCheatEngine = new CheatEngine();

		AppHeart.mTheScreen.setState(ScreenState.SCREEN_WORK01, new ScreenData());
	}

	/**
	 * The global menu entries open their dialogs; any other id goes to the current screen.
	 */
	public static boolean menuAction(int id)
	{
		if (id == R.string.T_GLOBAL_MENU_DIAGNOSIS)
		{
			new DialogSettings();
			return true;
		}
		if (id == R.string.T_GLOBAL_MENU_MAIN_MENU)
		{
			new DialogMainMenu();
			return true;
		}
		return StateMachine.mCurrentScreen.menuAction(id);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		if (keyCode == KeyEvent.KEYCODE_BACK)
		{
			// Always consumed: the app never leaves through the Activity's own back handling.
			if (!StateMachine.mBusyDisableBack && StateMachine.mCurrentScreen != null)
				AppHeart.mTheScreen.processBack();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		return true;
	}

	@Override
	public boolean onPrepareOptionsMenu(Menu menu)
	{
		menu.clear();
		if (StateMachine.mCurrentScreen == null)
			return false;
		return StateMachine.mCurrentScreen.onPrepareOptionsMenu(menu, getMenuInflater());
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		menuAction(item.getItemId());
		return true;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
		if (StateMachine.mCurrentScreen != null)
			StateMachine.mCurrentScreen.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent event)
	{
		if (event.getActionMasked() == MotionEvent.ACTION_DOWN)
			mCheatEngine.onTouchEvent((int) event.getX(), (int) event.getY());
		return super.dispatchTouchEvent(event);
	}
}
