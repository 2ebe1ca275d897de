/*
 * Builds the main menu view: a date line, an optional alert area, and a ViewFlipper of pages
 * holding one UIMainMenuButton per feature the user may use, plus a closing button when the menu
 * sits in a phone dialog. The constructor runs a fixed sequence: reset the shared button state,
 * build the root layout, create the elements and buttons, add a scroll bar and swipe handling only
 * when the buttons span more than one page, then attach everything and fill in counters. Each
 * button is appended to mButtons and then placed on a page by updatePages. The button list and the
 * positions are static, so static reply handling reaches the most recently built menu's buttons
 * through mPositions. Supervision counts come from three staggered remote calls, whose capped
 * totals are summed into AppHeart.mSupervisionItemsCount.
 */
package com.albenex.mobility.ui;

import android.app.Dialog;
import android.graphics.drawable.StateListDrawable;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.albenex.mobility.FontCustom;
import com.albenex.mobility.MainActivity;
import com.albenex.mobility.R;
import com.albenex.mobility.StateMachine;
import com.albenex.mobility.UtilAndroid;
import com.albenex.mobility.common.NetworkKey;
import com.albenex.mobility.common.RemoteServiceUtility;
import com.albenex.mobility.common.Util;
import com.albenex.mobility.data.ContainerSuperCashAdvancesData;
import com.albenex.mobility.data.ContainerSuperExpenseData;
import com.albenex.mobility.data.ContainerSuperTripData;
import com.albenex.mobility.network.NetworkData;
import com.albenex.mobility.screens.IDialogResult;
import com.albenex.mobility.screens.ScreenBase;
import com.albenex.mobility.screens.ScreenData;
import com.albenex.mobility.work.AppHeart;
import com.albenex.mobility.work.DialogData;

import java.util.ArrayList;
import java.util.List;

/**
 * The picker and dialog result callbacks have empty bodies, so neither of them changes this view.
 */
public class UIMainMenuContent extends UICustomView implements IPickerListener, IDialogResult {

	/**
	 * Slot indices into mPositions. A slot holds the button's index in mButtons, or -1 when that
	 * button was not created for this menu.
	 */
	public static final int BUTT_NEO                  = 0;
	public static final int BUTT_BOOKING              = 1;
	public static final int BUTT_SUPERVISION          = 2;
	public static final int BUTT_TRIPS                = 3;
	public static final int BUTT_EXPENSE              = 4;
	public static final int BUTT_CURRENCY_CONVERTER   = 5;
	public static final int BUTT_MY_DOCUMENTS         = 6;

	public  static final int BUTT_COUNT               = 7;
	/**
	 * Size of mPositions; every slot index used here must stay below it.
	 */
	public  static final int BUTT_MAX                 = 20;
	/**
	 * Top and bottom padding of the date line, in pixels, since setPadding takes pixels.
	 */
	public static final int DATE_VERTICAL_PADDING 	  = 15;

	/**
	 * Request types carried in each supervision NetworkKey; processMainMenuSuperItems switches on
	 * mINKey.mType to pick the parser for a reply.
	 */
	static final int GET_SUPER_TRIPS_COUNT            = 0;
	static final int GET_SUPER_EXPENSE_COUNT          = 1;
	static final int GET_SUPER_CASH_ADVANCES_COUNT    = 2;
	static final int GET_SUPER_OFFLINE_TRIPS_COUNT    = 3;

	/**
	 * Static so that static reply handling can reach the buttons. Each new menu replaces the list,
	 * so only the latest menu's buttons get updated.
	 */
	public static List<UIMainMenuButton> mButtons  = null;
	/**
	 * Allocated once and reused by every menu, then reset to -1 in initButtonsVariables before the
	 * buttons are built.
	 */
	public static int[]                  mPositions       = null;
	/**
	 * Tags the supervision count calls of the newest menu: replies to an older menu's calls are
	 * not counted.
	 */
	public static int                    mSuperCallsId    = 0;

	private TextView                     mDate            = null;

	/**
	 * Root view returned by getView; every other element is attached to it in addElements.
	 */
	private RelativeLayout               mMainLayout      = null;
	private UIMainMenuScrollBar          mScrollBar       = null;
	private ViewGroup.LayoutParams       mLayoutParams    = null;
	private List<UIMainMenuPage>         mPages           = null;
	private ViewFlipper                  mViewFlipper     = null;
	private int                          mScreenId;
	/**
	 * Number of buttons created so far. After each create it equals mButtons.size(), so it is the
	 * index the next button will get.
	 */
	private int                          mButtonId;

	private UIAlertUpdateArea            mAlertUpdateArea = null;

	public UIMainMenuContent             mThis         = null;
	/**
	 * Non-null only on phones. It decides whether a button matching StateMachine.mPrevId is
	 * skipped and whether the closing button exists.
	 */
	public Dialog                        mDialog       = null;

	private Animation                    mSlideLeftIn;
	private Animation                    mSlideLeftOut;
	private Animation                    mSlideRightIn;
	private Animation                    mSlideRightOut;

	/**
	 * Touch listener set on the root layout; it is created only when there is more than one page.
	 */
	public View.OnTouchListener          mTouchListener;
	/**
	 * Null means there is no alert area, and the flipper is centred instead of placed below the
	 * alert.
	 */
	private List<String>                 mAlertUpdateMessages;

	Button                               mClosingButton;

	boolean mIsTablet = false;
	/**
	 * Page the flipper is moving to; the slide-in listeners copy it to the scroll bar once the
	 * animation ends.
	 */
	int mScrollBarNewPage = 0;
	int fakeId = 7;
	//--------------------------------------------------------------------------------------------------------------------------------------------------------------
	public UIMainMenuContent(ScreenBase aParent, RelativeLayout.LayoutParams aParams, Dialog aDialog, List<String> aAlertUpdateMessages) {
		super(aParent, aParams);

		mIsTablet = UtilAndroid.isTablet();
		System.out.println("StateMachine.mPrevId = " + StateMachine.mPrevId);

		mLayoutParams    = aParams;
		// Tablets never keep the dialog, so on a tablet every permitted button is shown and no
		// closing button is made.
		if (mIsTablet == false) {
			mDialog          = aDialog;
		}
		mAlertUpdateMessages = aAlertUpdateMessages;

		// Order matters. The lists must exist before buttons are added, and the root layout must
		// exist before initScrollBar sets its touch listener. initScrollBar needs the final button
		// count, and addElements needs every element.
		initButtonsVariables();
		createLayouts();
		createElements();
		initScrollBar();
		addElements();

		// With hard-coded debug data, no counters are set and no supervision calls are made.
		if (!AppHeart.DEBUG_USE_HARDCODED_DATA) {
			putNumbersOnMenuItems();
		}
	}
	//--------------------------------------------------------------------------------------------------------------------------------------------------------------
	private void createClosingButton() {
		// A square of 57 by 57 pixels, pinned to the top right corner of the root layout.
		RelativeLayout.LayoutParams aParams = new RelativeLayout.LayoutParams(57, 57);
		aParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		aParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);

		mClosingButton = new Button(MainActivity.mActivity);
		mClosingButton.setLayoutParams(aParams);
		mClosingButton.setBackgroundColor(UtilAndroid.getColor(R.color.color_app_header));

		// StateListDrawable uses the first entry whose states match. Selected, pressed or focused
		// shows the highlighted image; a disabled or idle button shows the plain one.
		StateListDrawable aDrawable = new StateListDrawable();
		aDrawable.addState(new int[]{android.R.attr.state_selected},
				MainActivity.mActivity.getResources().getDrawable(R.drawable.bnt_fermer_on));
		aDrawable.addState(new int[]{android.R.attr.state_pressed},
				MainActivity.mActivity.getResources().getDrawable(R.drawable.bnt_fermer_on));
		aDrawable.addState(new int[]{android.R.attr.state_focused},
				MainActivity.mActivity.getResources().getDrawable(R.drawable.bnt_fermer_on));
		aDrawable.addState(new int[]{-android.R.attr.state_enabled},
				MainActivity.mActivity.getResources().getDrawable(R.drawable.bnt_fermer));
		aDrawable.addState(new int[]{-android.R.attr.state_focused, -android.R.attr.state_pressed, -android.R.attr.state_selected},
				MainActivity.mActivity.getResources().getDrawable(R.drawable.bnt_fermer));
		mClosingButton.setBackgroundDrawable(aDrawable);

		mClosingButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Closing dismisses the dialog hosting the menu; mDialog is a public field, so it
				// is checked again when clicked.
				if (mDialog != null) {
					mDialog.dismiss();
				}
			}
		});

		// A unique id lets RelativeLayout rules in sibling views refer to this one.
		UI_ID.increaseCounter();
		mClosingButton.setId(UI_ID.getCounter());
	}
	//--------------------------------------------------------------------------------------------------------------------------------------------------------------
	private void createDate() {
		mDate = new TextView(MainActivity.mActivity);

		RelativeLayout.LayoutParams aParms = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		aParms.addRule(RelativeLayout.ALIGN_PARENT_TOP);
		aParms.addRule(RelativeLayout.CENTER_HORIZONTAL);

		mDate.setLayoutParams(aParms);
		mDate.setPadding(0, DATE_VERTICAL_PADDING, 0, DATE_VERTICAL_PADDING);
		mDate.setTypeface(FontCustom.FONT_SMALL.getTypeface());
		mDate.setTextColor(UtilAndroid.getColor(R.color.color_nd_main_menu_button));
		mDate.setTextSize(FontCustom.FONT_SMALL.getSize());
		mDate.setGravity(Gravity.CENTER_HORIZONTAL);
		// Shows the current time, turned into an ISO 8601 string and then into the locale's date
		// format.
		mDate.setText(UtilAndroid.getISO8601DateLocale(Util.getDateTimeISO8601(System.currentTimeMillis())));

		// The alert area is placed relative to this id in createElements.
		UI_ID.increaseCounter();
		mDate.setId(UI_ID.getCounter());
	}
	//--------------------------------------------------------------------------------------------------------------------------------------------------------------
	private void createElementButtonBooking() {
		// The button is skipped only when all three hold: the menu is a dialog, the user did not
		// arrive by a back action, and StateMachine.mPrevId equals one of the listed values.
		// Otherwise it is built.
		if (mDialog == null || StateMachine.mIsBackAction ||
				(StateMachine.mPrevId != 20 &&
						StateMachine.mPrevId != 26 &&
						StateMachine.mPrevId != 29 &&
						StateMachine.mPrevId != 25 &&
						StateMachine.mPrevId != 23 &&
						StateMachine.mPrevId != 28 &&
						StateMachine.mPrevId != 24 &&
						StateMachine.mPrevId != 32 &&
						StateMachine.mPrevId != 22)) {

			RelativeLayout.LayoutParams aParms = getLayout(mButtonId);
			UIMainMenuButton aButton = new UIMainMenuButton(mParent, aParms, R.drawable.bnt_menu_booking, R.drawable.bnt_menu_booking_on, R.drawable.bnt_menu_booking_off,
					20, R.string.T_MENU_BOOKING, this);
			mButtons.add(aButton);
			// Booking is enabled only when both the app flag and the ping service report online.
			// No mPositions slot is recorded, so putNumbersOnMenuItems never puts a counter on it.
			aButton.enableButton(AppHeart.mIsOnline && AppHeart.mPingThrift.isOnline());
			aButton.inflate();
			mButtonId++;
			// updatePages must follow mButtons.add, because it derives the page from the list
			// size.
			updatePages(aButton);
		}
	}
	//--------------------------------------------------------------------------------------------------------------------------------------------------------------
	private void createElementButtonCurrencyConverter() {
		// The button is skipped in a dialog not reached by a back action when StateMachine.mPrevId
		// equals 13, the same value the button is given.
		if (mDialog == null || StateMachine.mIsBackAction || StateMachine.mPrevId != 13) {

			RelativeLayout.LayoutParams aParms = getLayout(mButtonId);
			// Hard-coded debug data enables the button whatever the connection state.
			boolean aIsEnabled = AppHeart.DEBUG_USE_HARDCODED_DATA ? true : AppHeart.mIsOnline;
			UIMainMenuButton aButton = new UIMainMenuButton(mParent, aParms, R.drawable.bnt_menu_convert, R.drawable.bnt_menu_convert_on, R.drawable.bnt_menu_convert_off,
					13, R.string.T_MENU_CURRENCY_CONVERTER, this);
			mButtons.add(aButton);
			aButton.enableButton(aIsEnabled);
			aButton.inflate();
			mButtonId++;
			updatePages(aButton);
		}
	}
	//--------------------------------------------------------------------------------------------------------------------------------------------------------------
	private void createElementButtonFake() {
		RelativeLayout.LayoutParams aParms = getLayout(mButtonId);

		UIMainMenuButton aButton0 = new UIMainMenuButton(mParent, aParms, R.drawable.bnt_menu_mydocuments, R.drawable.bnt_menu_mydocuments_on, R.drawable.bnt_menu_mydocuments_off,
				150, R.string.T_MENU_MY_DOCUMENTS, this);

		mButtons.add(aButton0);
		aButton0.inflate();

		mPositions[fakeId] = mButtonId;
		fakeId++;
		mButtonId++;
		updatePages(aButton0);
	}


	//--------------------------------------------------------------------------------------------------------------------------------------------------------------
	private void createElementButtonMyDocuments() {
		if (mDialog == null || StateMachine.mIsBackAction || StateMachine.mPrevId != 150) {

			RelativeLayout.LayoutParams aParms = getLayout(mButtonId);
			UIMainMenuButton aButton = new UIMainMenuButton(mParent, aParms, R.drawable.bnt_menu_mydocuments, R.drawable.bnt_menu_mydocuments_on,
					R.drawable.bnt_menu_mydocuments_off, 150, R.string.T_MENU_MY_DOCUMENTS, this);
			mButtons.add(aButton);
			aButton.inflate();

			// Recording the index lets putNumbersOnMenuItems find this button to show the document
			// count.
			mPositions[BUTT_MY_DOCUMENTS] = mButtonId; // MY_DOCUMENTS
			mButtonId++;
			updatePages(aButton);
		}
	}
	//--------------------------------------------------------------------------------------------------------------------------------------------------------------
	private void createElementButtonMyExpenses() {
		if (mDialog == null || StateMachine.mIsBackAction || StateMachine.mPrevId != 8) {

			RelativeLayout.LayoutParams aParms = getLayout(mButtonId);
			UIMainMenuButton aButton = new UIMainMenuButton(mParent, aParms, R.drawable.bnt_menu_myexpenses, R.drawable.bnt_menu_myexpenses_on,
					R.drawable.bnt_menu_myexpenses_off, 8, R.string.T_MENU_EXPENSE, this);
			mButtons.add(aButton);
			aButton.inflate();

			mPositions[BUTT_EXPENSE] = mButtonId;
			mButtonId++;
			updatePages(aButton);
		}
	}
	//--------------------------------------------------------------------------------------------------------------------------------------------------------------
	private void createElementButtonMyTrips() {
		if (mDialog == null || StateMachine.mIsBackAction || StateMachine.mPrevId != 7) {

			RelativeLayout.LayoutParams aParms = getLayout(mButtonId);
			UIMainMenuButton aButton = new UIMainMenuButton(mParent, aParms, R.drawable.bnt_menu_mytrips, R.drawable.bnt_menu_mytrips_on, R.drawable.bnt_menu_mytrips_off,
					201, R.string.T_MENU_TRIPS, this);
			mButtons.add(aButton);
			aButton.inflate();

			// Index used by putNumbersOnMenuItems and setMyTripsNumbers to show the trip count.
			mPositions[BUTT_TRIPS] = mButtonId;
			mButtonId++;
			updatePages(aButton);
		}
	}
	//--------------------------------------------------------------------------------------------------------------------------------------------------------------
	private void createElementButtonNeo() {

		// Neo is always built when the user may use it. No dialog or previous-screen check
		// applies, and it records no position, so it gets no counter.
		RelativeLayout.LayoutParams aParms = getLayout(mButtonId);
		boolean aIsEnabled = AppHeart.DEBUG_USE_HARDCODED_DATA ? true : AppHeart.mIsOnline;

		UIMainMenuButton aButton = new UIMainMenuButton(mParent, aParms, R.drawable.bnt_menu_neo, R.drawable.bnt_menu_neo_on, R.drawable.bnt_menu_neo_off,
				200, R.string.T_MENU_NEO, this);
		mButtons.add(aButton);
		aButton.enableButton(aIsEnabled);
		aButton.inflate();
		mButtonId++;
		updatePages(aButton);
	}
	//--------------------------------------------------------------------------------------------------------------------------------------------------------------
	private void createElementButtonSupervisor() {
		if (mDialog == null || StateMachine.mIsBackAction || StateMachine.mPrevId != 16) {

			RelativeLayout.LayoutParams aParms = getLayout(mButtonId);
			boolean aIsEnabled = AppHeart.DEBUG_USE_HARDCODED_DATA ? true : AppHeart.mIsOnline;

			UIMainMenuButton aButton = new UIMainMenuButton(mParent, aParms, R.drawable.bnt_menu_supervision, R.drawable.bnt_menu_supervision_on,
					R.drawable.bnt_menu_supervision_off, 16, R.string.T_MENU_SUPERVISION, this);
			mButtons.add(aButton);
			aButton.enableButton(aIsEnabled);
			aButton.inflate();

			// setSuperNumbers reads this slot as supervision replies arrive. If the button was
			// skipped, the slot stays -1 and the replies change nothing on screen.
			mPositions[BUTT_SUPERVISION] = mButtonId;
			mButtonId++;
			updatePages(aButton);
		}
	}
	//--------------------------------------------------------------------------------------------------------------------------------------------------------------
	private void createMainLayout() {
		// Parameters passed to the constructor are reused here and for every page. Without them
		// the root layout fills its parent.
		if (mLayoutParams == null) {
			mLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT, RelativeLayout.LayoutParams.FILL_PARENT);
		}

		mMainLayout = new RelativeLayout(MainActivity.mActivity);

		UI_ID.increaseCounter();
		mMainLayout.setId(UI_ID.getCounter());
		mMainLayout.setLayoutParams(mLayoutParams);
		mMainLayout.setBackgroundColor(UtilAndroid.getColor(R.color.color_nd_main_menu_background));
	}
	//--------------------------------------------------------------------------------------------------------------------------------------------------------------
	private void createViewFlipper() {
		RelativeLayout.LayoutParams aParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		// createElements builds mAlertUpdateArea before this call, so its id is ready for the
		// BELOW rule.
		if (mAlertUpdateMessages == null) {
			aParams.addRule(RelativeLayout.CENTER_IN_PARENT);
		} else {
			aParams.addRule(RelativeLayout.BELOW, mAlertUpdateArea.getId());
			aParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
		}

		mViewFlipper = new ViewFlipper(MainActivity.mActivity);

		UI_ID.increaseCounter();
		mViewFlipper.setId(UI_ID.getCounter());
		mViewFlipper.setLayoutParams(aParams);
		mViewFlipper.setBackgroundColor(UtilAndroid.getColor(R.color.color_nd_main_menu_background));
	}
	//--------------------------------------------------------------------------------------------------------------------------------------------------------------
	private RelativeLayout.LayoutParams getLayout(int aId) {
		// Every button gets the same size: content width and the page's button height.
		RelativeLayout.LayoutParams aParms = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, UIMainMenuPage.getButtonHeight());
		return aParms;
	}
	//--------------------------------------------------------------------------------------------------------------------------------------------------------------
	private void initButtonsVariables() {
		mPages = new ArrayList<UIMainMenuPage>();
		mButtons     = new ArrayList<UIMainMenuButton>();

		// mPositions is static and survives between menus. Resetting every slot to -1 keeps a slot
		// from pointing at a button index from an earlier menu with different buttons.
		if (mPositions == null) {
			mPositions   = new int[UIMainMenuContent.BUTT_MAX];
		}

		for (int aIndex = 0; aIndex < UIMainMenuContent.BUTT_MAX; aIndex++) {
			mPositions[aIndex] = -1;
		}
	}
	//--------------------------------------------------------------------------------------------------------------------------------------------------------------
	private void initGestureDetector() {

		// Creating Animation Objects
		mSlideLeftIn  = AnimationUtils.loadAnimation(MainActivity.mActivity, R.anim.slide_left_in);
		// The left animations are used by increaseCurrentPage and the right ones by
		// decreaseCurrentPage.
		mSlideLeftOut = AnimationUtils.loadAnimation(MainActivity.mActivity, R.anim.slide_left_out);
		mSlideRightIn = AnimationUtils.loadAnimation(MainActivity.mActivity, R.anim.slide_right_in);
		mSlideRightOut= AnimationUtils.loadAnimation(MainActivity.mActivity, R.anim.slide_right_out);

		// The scroll bar indicator changes only once the incoming page has finished sliding in;
		// the out animations need no listener.
		mSlideLeftIn.setAnimationListener(new Animation.AnimationListener() {
			@Override
			public void onAnimationEnd(Animation arg0) {
				mScrollBar.setCurrentPage(mScrollBarNewPage);
			}
			@Override
			public void onAnimationRepeat(Animation animation) {
			}
			@Override
			public void onAnimationStart(Animation animation) {
			}
		});

		mSlideRightIn.setAnimationListener(new Animation.AnimationListener() {
			@Override
			public void onAnimationEnd(Animation arg0) {
				mScrollBar.setCurrentPage(mScrollBarNewPage);
			}
			@Override
			public void onAnimationRepeat(Animation animation) {
			}
			@Override
			public void onAnimationStart(Animation animation) {
			}
		});

		// Gesture detection
		mTouchListener = new GestureDetectorTouchListenerBased(this);
		// The listener is built around this view and set on the root layout, so touches anywhere
		// on the menu reach it.
		mMainLayout.setOnTouchListener(mTouchListener);
	}
	//--------------------------------------------------------------------------------------------------------------------------------------------------------------
	private void initScrollBar()	{
		// Ceiling of the button count divided by NO_ITEMS_ON_PAGE. With 4 items per page, 5
		// buttons give (4 / 4) + 1 = 2 pages. With no buttons, -1 / 4 truncates to 0, giving 1
		// page.
		int aPages  = ((mButtons.size() - 1) / UIMainMenuPage.NO_ITEMS_ON_PAGE) + 1;
		// A single page needs neither scroll bar nor swipe handling, so mScrollBar stays null and
		// the page-change methods do nothing.
		if (aPages > 1) {
			RelativeLayout.LayoutParams aParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
			aParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
			aParams.addRule(RelativeLayout.CENTER_HORIZONTAL);

			mScrollBar  = new UIMainMenuScrollBar(this, aParams);
			mScrollBar.setNumberOfPages(aPages);
			mScrollBar.setCurrentPage(0);

			initGestureDetector();
		}
	}
	//--------------------------------------------------------------------------------------------------------------------------------------------------------------
	public static void processMainMenuSuperItems(NetworkData aData) {
		int anItemsCount = 0;
		int anEntireSize = 0;

		// Each reply type is parsed by its own RemoteServiceUtility method. A null result leaves
		// both the total and the button unchanged.
		switch(aData.mINKey.mType) {
			case UIMainMenuContent.GET_SUPER_TRIPS_COUNT: {
				ContainerSuperTripData aResult = RemoteServiceUtility.apiSupervisionGetTripsListResult(aData.mOUTResponse.mData);
				if (aResult != null) {
					anItemsCount = aResult.mTotalCount;
					// Each list adds at most 50, so the total never exceeds 150. For example,
					// trips 70, expenses 3 and cash advances 10 give 50 + 3 + 10 = 63.
					if (anItemsCount > 50) {
						anItemsCount = 50;
					}

					// Replies arrive one at a time and are summed into the shared total, which
					// putNumbersOnMenuItems set to zero before the calls. The button is refreshed
					// after each reply, so its number climbs as replies come in.
					anEntireSize =  AppHeart.mSupervisionItemsCount + anItemsCount;
					AppHeart.mSupervisionItemsCount = anEntireSize;
					setSuperNumbers();
				}
			} break;
			case UIMainMenuContent.GET_SUPER_EXPENSE_COUNT: {
				ContainerSuperExpenseData aResult = RemoteServiceUtility.apiSupervisionGetExpenseListResult(aData.mOUTResponse.mData);
				if (aResult != null) {
					anItemsCount = aResult.mTotalCount;
					if (anItemsCount > 50) {
						anItemsCount = 50;
					}

					anEntireSize =  AppHeart.mSupervisionItemsCount + anItemsCount;
					AppHeart.mSupervisionItemsCount = anEntireSize;
					setSuperNumbers();
				}
			} break;
			case UIMainMenuContent.GET_SUPER_CASH_ADVANCES_COUNT: {
				ContainerSuperCashAdvancesData aResult = RemoteServiceUtility.apiSupervisionGetCashAdvancesListResult(aData.mOUTResponse.mData);
				if (aResult != null) {
					anItemsCount = aResult.mTotalCount;
					if (anItemsCount > 50) {
						anItemsCount = 50;
					}

					anEntireSize =  AppHeart.mSupervisionItemsCount + anItemsCount;
					AppHeart.mSupervisionItemsCount = anEntireSize;
					setSuperNumbers();
				}
			} break;
		}
	}
	//--------------------------------------------------------------------------------------------------------------------------------------------------------------
	public static void setSuperNumbers() {
		// the supervision button is not created when the menu is opened from the supervision screen
		if (mPositions[BUTT_SUPERVISION] != -1) {
			mButtons.get(mPositions[BUTT_SUPERVISION]).updateCounter(AppHeart.mSupervisionItemsCount);
		}
	}
	//--------------------------------------------------------------------------------------------------------------------------------------------------------------
	private void updatePages(UIMainMenuButton aButton) {
		// True for the first button of each page, at index 0, NO_ITEMS_ON_PAGE, twice that and so
		// on. A page is therefore created and added to the flipper just before it is needed.
		if ((mButtons.size() - 1) % UIMainMenuPage.NO_ITEMS_ON_PAGE == 0) {
			UIMainMenuPage aPage = new UIMainMenuPage(new ScreenData(ViewGroup.LayoutParams.FILL_PARENT), mLayoutParams);
			mPages.add(aPage);
			mViewFlipper.addView(aPage.getView());
		}

		// Integer division of the button's index picks its page: with 4 per page, index 5 goes to
		// page 1.
		mPages.get((mButtons.size() - 1) / UIMainMenuPage.NO_ITEMS_ON_PAGE).addButton(aButton);
	}
	//--------------------------------------------------------------------------------------------------------------------------------------------------------------
	@Override
	protected void addElements() {
		// RelativeLayout positions come from each child's rules. The alert area, scroll bar and
		// closing button are attached only when they were created.
		mMainLayout.addView(mDate);
		if (mAlertUpdateMessages != null) {
			mMainLayout.addView(mAlertUpdateArea.getView());
		}
		mMainLayout.addView(mViewFlipper);
		if (mScrollBar != null) {
			mMainLayout.addView(mScrollBar.getView());
		}
		if (mDialog != null) {
			mMainLayout.addView(mClosingButton);
		}
	}
	//--------------------------------------------------------------------------------------------------------------------------------------------------------------
	@Override
	protected void createElements() {
		// The date must exist first because the alert area takes its id. The alert area must exist
		// before createViewFlipper places the flipper below it.
		createDate();
		if (mAlertUpdateMessages != null) {
			mAlertUpdateArea = new UIAlertUpdateArea(mDate.getId(), UIMainMenuPage.MENU_PAGE_WIDTH, mAlertUpdateMessages);
		}

		createViewFlipper();

		// Buttons appear on the pages in the order of these calls. Tablets get no booking,
		// expense, currency or document buttons.
		mButtonId = 0;
		if (AppHeart.mUserData.mUserInfo.mUserCanUseNeo) {
			createElementButtonNeo();
		}
		if (mIsTablet == false) {
			if (AppHeart.mUserData.mUserInfo.mUserCanBookTrip) {
				createElementButtonBooking();
			}
		}
		if (AppHeart.mUserData.mUserInfo.mUserTravelEnabled) {
			createElementButtonMyTrips();
		}
		if (AppHeart.mUserData.mUserInfo.mUserSupervisor) {
			createElementButtonSupervisor();
		}
		if (mIsTablet == false) {
			if (AppHeart.mUserData.mUserInfo.mUserExpenseEnabled) {
				createElementButtonMyExpenses();
			}
		}
		if (mIsTablet == false) {
			createElementButtonCurrencyConverter();
		}
		if (mIsTablet == false) {
			createElementButtonMyDocuments();
		}

		if (mDialog != null) {
			createClosingButton();
		}
	}
	//--------------------------------------------------------------------------------------------------------------------------------------------------------------
	@Override
	protected void createLayouts() {
		createMainLayout();
	}
	//--------------------------------------------------------------------------------------------------------------------------------------------------------------
	public void decreaseCurrentPage(int aNewPage) {
		// Only a multi-page menu has a scroll bar and loaded animations, so a single-page menu
		// ignores this call.
		if (mScrollBar != null) {
			mViewFlipper.setInAnimation(mSlideRightIn);
			mViewFlipper.setOutAnimation(mSlideRightOut);

			// -1 means step back one page; any other value jumps straight to that page index.
			if (aNewPage == -1) {
				mScrollBarNewPage--;

				// At the first page the target is clamped back to 0 and the flipper does not move.
				if (mScrollBarNewPage < 0) {
					mScrollBarNewPage = 0;
					return;
				} else {
					mViewFlipper.showPrevious();
				}
			} else {
				// mScrollBarNewPage is set right after the jump starts, before the slide-in ends,
				// so the listener still reads the new page.
				mViewFlipper.setDisplayedChild(aNewPage);
				mScrollBarNewPage = aNewPage;
			}
		}
	}
	//--------------------------------------------------------------------------------------------------------------------------------------------------------------
	@Override
	public void dialogResult(DialogData aData) {
	}
	//--------------------------------------------------------------------------------------------------------------------------------------------------------------
	@Override
	public int getId() {
		// The root layout's id comes from UI_ID, so parent layouts can place this view by it.
		return mMainLayout.getId();
	}
	//--------------------------------------------------------------------------------------------------------------------------------------------------------------
	@Override
	public ViewGroup getView() {
		return mMainLayout;
	}
	//--------------------------------------------------------------------------------------------------------------------------------------------------------------
	public void increaseCurrentPage(int aNewPage) {
		if (mScrollBar != null) {
			mViewFlipper.setInAnimation(mSlideLeftIn);
			mViewFlipper.setOutAnimation(mSlideLeftOut);

			// -1 means step forward one page; any other value jumps straight to that page index.
			if (aNewPage == -1) {
				mScrollBarNewPage++;
				// Past the last page the target is clamped to mPages.size() - 1 and the flipper
				// stays put. With 2 pages, a step from page 1 makes the target 2, which is then
				// reset to 1.
				if (mScrollBarNewPage >= mPages.size()) {
					mScrollBarNewPage = mPages.size() - 1;
					return;
				} else {
					mViewFlipper.showNext();
				}
			} else {
				mViewFlipper.setDisplayedChild(aNewPage);
				mScrollBarNewPage = aNewPage;
			}

		}
	}
	//--------------------------------------------------------------------------------------------------------------------------------------------------------------
	public void init() {
	}
	//--------------------------------------------------------------------------------------------------------------------------------------------------------------
	@Override
	public void onValueChanged(int aType, String aValue) {

	}
	//--------------------------------------------------------------------------------------------------------------------------------------------------------------
	void putNumbersOnMenuItems() {
		// Supervision counts come from the network; the other counters are read from data that
		// AppHeart already holds.
		if (AppHeart.mUserData.mUserInfo.mUserSupervisor) {
			if (mPositions[BUTT_SUPERVISION] != -1) {
				mButtons.get(mPositions[BUTT_SUPERVISION]).updateCounter(AppHeart.mSupervisionItemsCount);
			}

			// The counter is reset only after the button has shown the previous total. The replies
			// to this menu's three calls then rebuild it from zero through processMainMenuSuperItems.
			AppHeart.mSupervisionItemsCount = 0;
			// Each menu takes a new id and puts it in all three keys; it is final so the delayed
			// runnables can capture it.
			final int aCallsId = ++mSuperCallsId;
			// When offline, the total stays 0 after the reset, while the button keeps the previous
			// total shown above.
			if (AppHeart.mIsOnline) {
				RemoteServiceUtility.apiSupervisionGetTripsList(false, 0, 1, new NetworkKey(6, GET_SUPER_TRIPS_COUNT, "", aCallsId, -1L, -1, true));

				// Handler() binds to the looper of the building thread. The three requests go out
				// at 0, 500 and 1000 ms, one after another.
				Handler aHandler  = new Handler();
				aHandler.postDelayed(new Runnable() {
					public void run() {
						RemoteServiceUtility.apiSupervisionGetExpenseList(false, 0, 1, new NetworkKey(6, GET_SUPER_EXPENSE_COUNT, "", aCallsId, -1L, -1, true));
					}
				}, 500);

				aHandler  = new Handler();
				aHandler.postDelayed(new Runnable() {
					public void run() {
						RemoteServiceUtility.apiSupervisionGetCashAdvancesList(0, 1, new NetworkKey(6, GET_SUPER_CASH_ADVANCES_COUNT, "", aCallsId, -1L, -1, true));
					}
				}, 1000);
			}
		}

		if (AppHeart.mUserData.mUserInfo.mUserTravelEnabled) {
			// While the manager is null, the trips button shows no count; setMyTripsNumbers can
			// fill it in later.
			if (AppHeart.mMyTripsUIManager != null) {
				if (mPositions[BUTT_TRIPS] != -1) {
					mButtons.get(mPositions[BUTT_TRIPS]).updateCounter(AppHeart.mMyTripsUIManager.getCount());
				}
			}
		}
		if (AppHeart.mUserData.mUserInfo.mUserExpenseEnabled) {
			if (AppHeart.mUserExpenseData != null) {
				if (mPositions[BUTT_EXPENSE] != -1) {
					// The expense counter shows the number of entries in
					// AppHeart.mUserExpenseData.
					mButtons.get(mPositions[BUTT_EXPENSE]).updateCounter(AppHeart.mUserExpenseData.length);
				}
			}
		}
		// Documents are counted whatever the user flags, as long as the list exists and the button
		// was created.
		if (AppHeart.mMyDocuments != null){
			if (mPositions[BUTT_MY_DOCUMENTS] != -1) {
				mButtons.get(mPositions[BUTT_MY_DOCUMENTS]).updateCounter(AppHeart.mMyDocuments.size());
			}
		}

	}
	//--------------------------------------------------------------------------------------------------------------------------------------------------------------
	public void setMyTripsNumbers() {

		// Same checks as the trips part of putNumbersOnMenuItems, used to refresh the trip count
		// alone when it changes.
		if (AppHeart.mUserData.mUserInfo.mUserTravelEnabled) {
			if (AppHeart.mMyTripsUIManager != null) {
				if (mPositions[BUTT_TRIPS] != -1) {
					mButtons.get(mPositions[BUTT_TRIPS]).updateCounter(AppHeart.mMyTripsUIManager.getCount());
				}
			}

		}

	}
    //--------------------------------------------------------------------------------------------------------------------------------------------------------------
}
