/*
 * Shows the user's documents, passports first and then supplier cards, as a vertical scrolling
 * list, or a single message when there are none. The constructor first rebuilds the shared
 * AppHeart.mMyDocuments list from the user data, then creates the outer layout and fills it
 * through the inner MyList. Each row's key is its index in that shared list. The scroll offset is
 * written to the static mScrollY on every scroll, and scrollToY moves the list to a given offset.
 */
package com.albenex.mobility.ui;

import android.os.Handler;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.albenex.mobility.FontCustom;
import com.albenex.mobility.MainActivity;
import com.albenex.mobility.R;
import com.albenex.mobility.UtilAndroid;
import com.albenex.mobility.data.BaseData;
import com.albenex.mobility.data.UserDataPassport;
import com.albenex.mobility.data.UserDataSupplierCard;
import com.albenex.mobility.screens.ScreenBase;
import com.albenex.mobility.work.AppHeart;

public class UIMyDocumentsList extends UICustomView
{
	/**
	 * Static, so it keeps its value across instances of this list.
	 */
	public static int mScrollY = 0;
	public static int mLastClickedIndex = 0;
	private LinearLayout mMainLayout;
	private int mItemsCount;
	private MyList myList = null;

	private ViewGroup.LayoutParams mLayoutParams;

	public UIMyDocumentsList(ScreenBase pParentScreen, RelativeLayout.LayoutParams layoutParams)
	{
		super(pParentScreen, layoutParams);
		mLayoutParams = layoutParams;
		init();
		createMainLayout();
		refreshMainView();
	}

	private void createMainLayout()
	{
		mMainLayout = new LinearLayout(MainActivity.mActivity);
		mMainLayout.setOrientation(LinearLayout.VERTICAL);
		mMainLayout.setBackgroundColor(UtilAndroid.getColor(R.color.color_general_blue_light1));
		// Takes a fresh id from the shared UI_ID counter; getId returns it.
		UI_ID.increaseCounter();
		mMainLayout.setId(UI_ID.getCounter());
		if (mLayoutParams != null) {
			mMainLayout.setLayoutParams(mLayoutParams);
		}
	}

	/**
	 * Clears and refills the shared list. A null passport or card array is skipped, so a user with
	 * neither gets an empty list. The passports-then-cards order fixes each document's index and
	 * so its key. AppHeart.mUserData.mUserInfo must be non-null.
	 */
	public static void initArrayList()
	{
		AppHeart.mMyDocuments.clear();
		if (AppHeart.mUserData.mUserInfo.mPassports != null) {
			for (int i = 0; i < AppHeart.mUserData.mUserInfo.mPassports.length; i++) {
				AppHeart.mMyDocuments.add(AppHeart.mUserData.mUserInfo.mPassports[i]);
			}
		}
		
		if (AppHeart.mUserData.mUserInfo.mSupplierCards != null) {
			for (int i = 0; i < AppHeart.mUserData.mUserInfo.mSupplierCards.length; i++) {
				AppHeart.mMyDocuments.add(AppHeart.mUserData.mUserInfo.mSupplierCards[i]);
			}
		}
	}

	@Override
	protected void addElements()
	{
	}

	@Override
	protected void createElements()
	{
	}

	@Override
	protected void createLayouts()
	{
	}

	@Override
	public int getId()
	{
		return mMainLayout.getId();
	}

	@Override
	public ViewGroup getView()
	{
		return mMainLayout;
	}

	public void init()
	{
		initArrayList();
	}
	
	private void refreshMainView()
	{
		// The count stays 0 if the shared list is null or empty, which leads to the message
		// branch.
		mItemsCount = 0;
		if ((AppHeart.mMyDocuments != null) && (AppHeart.mMyDocuments.size() > 0)) {
			mItemsCount = AppHeart.mMyDocuments.size();
		}
		
		// MyList is created and attached only once. setList and setMessage both clear its rows
		// first, so a repeated call replaces the content instead of adding to it.
		if (myList == null) {
			myList = new MyList();
			mMainLayout.addView(myList.getView());
		}

		if (mItemsCount > 0) {
			myList.setList();
		}else {
			myList.setMessage();
		}
	}

	public void scrollToY(int scrollY)
	{
		if (myList != null) {
			myList.scrollToY(scrollY);
		}
	}

	private class MyList
	{
		/**
		 * Overrides the scroll callback so the vertical offset t is recorded in the static
		 * mScrollY.
		 */
		private ScrollView mMainScrollView = new ScrollView(MainActivity.mActivity) {
			@Override
			protected void onScrollChanged(int l, int t, int oldl, int oldt)
			{
				super.onScrollChanged(l, t, oldl, oldt);
				UIMyDocumentsList.mScrollY = t;
			}
		};
		private LinearLayout mMainLayout;

		public MyList()
		{
			mMainScrollView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.WRAP_CONTENT));
			mMainLayout = new LinearLayout(MainActivity.mActivity);
			mMainLayout.setOrientation(LinearLayout.VERTICAL);
			mMainLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.WRAP_CONTENT));
			mMainScrollView.addView(mMainLayout);
		}

		public ScrollView getView()
		{
			return mMainScrollView;
		}

		public void scrollToY(final int y)
		{
			// Posting defers the scroll until pending work on the current thread's queue has run,
			// so the scroll view is laid out first. ScrollView clamps scrollTo to its child's
			// size, which would still be zero before layout. The Handler binds to the calling
			// thread's looper, so this must be called on such a thread.
			new Handler().post(new Runnable() {
				@Override
				public void run()
				{
					if (mMainScrollView != null) {
						mMainScrollView.scrollTo(0, y);
					}
				}
			});
		}

		public void setList()
		{
			mMainLayout.removeAllViews();
			
			// Every document gets its index as key. Only passport rows get a click listener. Data
			// of any other type adds just a separator.
			for (int i = 0; i < AppHeart.mMyDocuments.size(); i++) {
				final BaseData data = AppHeart.mMyDocuments.get( i );
				if ( data instanceof  UserDataPassport )
				{
					UIMyDocumentsPassport passportLayout = new UIMyDocumentsPassport((UserDataPassport) data, i);
					passportLayout.createView(false);
					passportLayout.setKey(i);
					mMainLayout.addView(passportLayout.getView());
					passportLayout.setOnClickListener();
				}else if (data instanceof UserDataSupplierCard) {
					UIMyDocumentsLayoutCard cardLayout = new UIMyDocumentsLayoutCard((UserDataSupplierCard) data, i);
					cardLayout.createView(false);
					cardLayout.setKey(i);
					mMainLayout.addView(cardLayout.getView());
				}

				//LineSeparator
				UILineSeparator grpLineSep = new UILineSeparator(ViewGroup.LayoutParams.MATCH_PARENT,1,0,UtilAndroid.getColor(R.color.color_my_trips_separator_line));
				mMainLayout.addView(grpLineSep.getView());
			}
		}

		public void setMessage()
		{
			mMainLayout.removeAllViews();
			// Shown when there are no documents, after the rows are cleared.
			UIMessageItem msgItem = new UIMessageItem(R.string.T_MY_DOC_NO_DOCUMENTS_AVAILABLE, FontCustom.FONT_NORMAL);
			mMainLayout.addView(msgItem.getView());
		}
	}
}
