/*
 * Builds the app's top bar from an inflated layout. The bar holds a main-menu button that opens a
 * menu filled in by the current screen, and a signal icon that shows the online or offline state,
 * or a spinner. The most recently built header is kept in the static mThis, so the static
 * startSpinner and stopSpinner calls act on that instance's icon. A reference count lets callers
 * overlap, and the spinner stays until every start has been matched by a stop. Both constructors
 * run createLayouts, createElements and addElements in that order, and only createLayouts does
 * work, through createMainLayout. When the type is not -1, a page header is appended below, and
 * setTitle writes to it.
 */
package com.albenex.mobility.ui;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.StateListDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.albenex.menu.CustomMenu;
import com.albenex.menu.CustomMenuDisplay;
import com.albenex.mobility.MainActivity;
import com.albenex.mobility.R;
import com.albenex.mobility.StateMachine;
import com.albenex.mobility.screens.ScreenData;
import com.albenex.mobility.work.AppHeart;

public class UIHeader extends UICustomView {
	/**
	 * Set by createMainLayout each time a header is built; the static spinner methods drive this
	 * instance's signal view.
	 */
	static UIHeader mThis;
	private LayoutInflater mLayoutInflater;
	private ViewGroup.LayoutParams mLayoutParams = null;

	private LinearLayout mMainLayout;
	private UIPageHeader mPageHeader;
	public boolean mHasDialogMenuButton = true;
	ImageView mSignalView;
	/**
	 * Count of unmatched startSpinner calls; for example, two starts and one stop leave 1, so the
	 * spinner keeps running.
	 */
	static int mSpinnerRefCount = 0;
	private int mType;

	public static void startSpinner() {
		mSpinnerRefCount++;
		updateSpinner();
	}

	public static void stopSpinner() {
		mSpinnerRefCount--;
		// Surplus stops clamp at zero, so the next start shows the spinner at once instead of
		// first having to balance the earlier stops.
		if (mSpinnerRefCount < 0) {
			mSpinnerRefCount = 0;
		}
		updateSpinner();
	}

	/**
	 * Shows the animation while the count is above zero and the online or offline icon otherwise.
	 * Any exception is swallowed, so a call made before any header exists (mThis still null) does
	 * nothing.
	 */
	static void updateSpinner() {
		try {
			if (mSpinnerRefCount > 0) {
				// A transparent image is set in front so that the animated background stays
				// visible.
				mThis.mSignalView.setImageResource(R.drawable.one_pixel_transparent);
				mThis.mSignalView.setBackgroundResource(R.anim.animation_spinner);
				// The cast relies on the animation resource producing an AnimationDrawable as the
				// background.
				final AnimationDrawable ad = (AnimationDrawable) mThis.mSignalView.getBackground();
				// Start the animation once the view has applied the new background.
				mThis.mSignalView.post(new Runnable() {
					public void run() {
						try {
							ad.start();
						} catch (Exception e) {
						}
					}
				});
			} else {
				mThis.mSignalView.setAnimation(null);

				mThis.mSignalView.setBackgroundResource(R.drawable.one_pixel_transparent);
				// The icon reflects AppHeart.mIsOnline as it is at the moment the spinner stops.
				mThis.mSignalView.setImageResource(AppHeart.mIsOnline ? R.drawable.bnt_online : R.drawable.bnt_offline);
			}
		} catch (Exception e) {
		}
	}

	public UIHeader(int type, RelativeLayout.LayoutParams layoutParams, boolean addOffsets) {
		super(new ScreenData(), layoutParams);
		mType = type;
		mHasDialogMenuButton = true;
		createLayouts();
		createElements();
		addElements();
	}

	@Override
	protected void addElements() {
	}

	@Override
	protected void createElements() {
	}

	@Override
	protected void createLayouts() {
		createMainLayout();
	}

	public UIHeader(int type, RelativeLayout.LayoutParams layoutParams) {
		super(new ScreenData(), layoutParams);
		mType = type;
		mHasDialogMenuButton = true;
		createLayouts();
		createElements();
		addElements();
	}

	/**
	 * Runs from the constructors after mHasDialogMenuButton is already true, so the menu button is
	 * shown on this path.
	 */
	public void createMainLayout() {
		mThis = this;
		mLayoutInflater = (LayoutInflater) MainActivity.mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		mMainLayout = (LinearLayout) mLayoutInflater.inflate(R.layout.ui_header_main, null);
		mSignalView = (ImageView) mMainLayout.findViewById(R.id.iv_signal);

		Button b = (Button) mMainLayout.findViewById(R.id.b_main_menu);
		if (mHasDialogMenuButton) {
			b.setVisibility(View.VISIBLE);

			// A StateListDrawable picks the first state set that matches, so the selected, pressed
			// and focused cases take the highlighted image, and disabled or idle buttons take the
			// plain one.
			StateListDrawable drawable = new StateListDrawable();
			drawable.addState(new int[] { android.R.attr.state_selected }, MainActivity.mActivity.getResources().getDrawable(
					R.drawable.bnt_damier_on));
			drawable.addState(new int[] { android.R.attr.state_pressed }, MainActivity.mActivity.getResources().getDrawable(
					R.drawable.bnt_damier_on));
			drawable.addState(new int[] { android.R.attr.state_focused }, MainActivity.mActivity.getResources().getDrawable(
					R.drawable.bnt_damier_on));
			drawable.addState(new int[] { -android.R.attr.state_enabled }, MainActivity.mActivity.getResources().getDrawable(
					R.drawable.bnt_damier));
			drawable.addState(new int[] { -android.R.attr.state_focused, -android.R.attr.state_pressed, -android.R.attr.state_selected },
					MainActivity.mActivity.getResources().getDrawable(R.drawable.bnt_damier));
			b.setBackgroundDrawable(drawable);
			b.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					openContextualMenu();
				}
			});
		} else {
			b.setVisibility(View.GONE);
		}

		mSignalView.setImageResource(AppHeart.mIsOnline ? R.drawable.bnt_online : R.drawable.bnt_offline);

		// mLayoutParams starts null, so the header fills the parent's width and wraps its height;
		// the params given to the constructor go to the superclass instead.
		if (mLayoutParams == null) {
			mLayoutParams = new RelativeLayout.LayoutParams(android.view.ViewGroup.LayoutParams.FILL_PARENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
		}
		mMainLayout.setLayoutParams(mLayoutParams);
		// setTitle relies on this page header, which exists only when the type is not -1.
		if (mType != -1) {
			mPageHeader = new UIPageHeader(mType);
			mMainLayout.addView(mPageHeader.getView());
		}
		// A header built while spinners are already counted shows the spinner straight away.
		updateSpinner();
	}

	@Override
	public View getView() {
		return mMainLayout;
	}

	@Override
	public int getId() {
		return mMainLayout.getId();
	}

	/**
	 * A fresh menu is built on each tap, filled in by the current screen and anchored to the menu
	 * button.
	 */
	public void openContextualMenu() {
		CustomMenu customMenu = new CustomMenu();
		StateMachine.mCurrentScreen.createCustomMenu(customMenu);
		new CustomMenuDisplay(customMenu, MainActivity.mActivity).Show(mMainLayout.findViewById(R.id.b_main_menu));
	}

	public void setTitle(String title) {
		mPageHeader.setTitle(title);
	}
}
