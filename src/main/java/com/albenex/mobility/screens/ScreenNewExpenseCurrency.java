/*
 * Builds a screen with a header above a searchable list of currencies. The constructor loads the
 * per-user Android data from storage, or creates a new object when the load returns null. It fills
 * mArrayData with an optional recently-used block followed by every sorted currency, then builds
 * the layout and widgets and attaches them. The data must be filled before createElements, because
 * the list widget is built from mArrayData.
 */
package com.albenex.mobility.screens;

import android.view.View;
import android.widget.LinearLayout;

import com.albenex.mobility.MainActivity;
import com.albenex.mobility.R;
import com.albenex.mobility.StateMachine;
import com.albenex.mobility.UtilAndroid;
import com.albenex.mobility.save.StoreManager;
import com.albenex.mobility.ui.ListObject;
import com.albenex.mobility.ui.UIHeader;
import com.albenex.mobility.ui.UIListViewWithSearch;
import com.albenex.mobility.ui.UI_ID;
import com.albenex.mobility.work.AppHeart;
import com.albenex.mobility.work.HistoryData;
import com.albenex.mobility.work.UserAndroidData;

import java.util.ArrayList;

public class ScreenNewExpenseCurrency extends ScreenBase
{
	private UIHeader mHeader;

	private UIListViewWithSearch mList;
	
	private LinearLayout mMainLayout;
	
	private HistoryData []mCurrencyMostUsed = null;
	
	private ArrayList<ListObject> mArrayData = new ArrayList<ListObject>();

	public ScreenNewExpenseCurrency(StateMachine sm, ScreenData screenData)
	{
		super(sm, screenData);

		// The loaded object replaces the shared AppHeart.mUserAndroidData, so every other user of
		// that field sees this copy from now on.
		AppHeart.mUserAndroidData = (UserAndroidData)StoreManager.load_object(
														"abc77ss21", 
														4);
		if (AppHeart.mUserAndroidData == null)
			AppHeart.mUserAndroidData = new UserAndroidData();
		
		// Filling the most-used block first puts it at the top of the list, above the full
		// currency list.
		addMostUsedCurrencies();
		addAllCurrencies();
		createLayouts();
		createElements();		
		addElements();
	}

	private void addAllCurrencies()
	{
		// A null sorted array adds no rows. Each row id is the array index i, the same kind of
		// value getCurrencySpinnerIndex returns for the recent block.
		if (AppHeart.mSortedCurrencies.mSortedCurrencies != null)
			for (int i = 0; i < AppHeart.mSortedCurrencies.mSortedCurrencies.length; i++)
			{
				mArrayData.add(
						new ListObject(i, 
								AppHeart.mSortedCurrencies.mSortedCurrencies[i], 
								0));
			}
	}
	
	private void addElements()
	{
		mMainLayout.addView(mHeader.getView());
		mMainLayout.addView(mList.getView());
	}
	
	private void addMostUsedCurrencies()
	{
		// When getCurrencyTopThree returns null, no headings are added and the list holds only the
		// plain currency rows. For example, with two recent currencies the list holds a heading,
		// two recent rows, a second heading and then all currencies.
		mCurrencyMostUsed = AppHeart.mUserAndroidData.getCurrencyTopThree();
		
		if (mCurrencyMostUsed != null)
		{
			mArrayData.add(
					new ListObject(-1, 
							UtilAndroid.getText(R.string.T_AND_EXPENSE_RECENTLY_USED), 
							2));

			for (int i = 0; i < mCurrencyMostUsed.length; i++)
			{
				// The stored key is turned into a position in the sorted array, so a recent row
				// has the same id and text as that currency's row in the full list.
				int currencySpinnerIndex = AppHeart.mSortedCurrencies.getCurrencySpinnerIndex(mCurrencyMostUsed[i].mKey);

				mArrayData.add(
						new ListObject(
								currencySpinnerIndex,
								AppHeart.mSortedCurrencies.mSortedCurrencies[currencySpinnerIndex],
								1));
			}
			
			mArrayData.add(new ListObject(-1, 
					UtilAndroid.getText(R.string.T_AND_EXPENSE_ALL_CURRENCIES),
					2));
		}
	}
	
	private void createElements()
	{
		mHeader = new UIHeader(2, null);
		mList = new UIListViewWithSearch(mArrayData, 2);
		mList.createElements();
	}
	
	private void createLayouts()
	{
		mMainLayout = new LinearLayout(MainActivity.mActivity);
		mMainLayout.setOrientation(LinearLayout.VERTICAL);
		mMainLayout.setBackgroundColor(UtilAndroid.getColor(R.color.color_android_curr_conv_background));
		// Incrementing the counter before reading it gives this layout the next counter value as
		// its view id.
		UI_ID.increaseCounter();
		mMainLayout.setId(UI_ID.getCounter());
	}
	
	@Override
	public void add(View view)
	{
	}

	@Override
	public void addOnClickListener(android.view.View.OnClickListener listener)
	{
	}

	@Override
	public View getView()
	{
		return mMainLayout;
	}

	@Override
	public void onCreate()
	{
	}

	@Override
	public void onRun()
	{
	}
}
