/*
 * Builds a screen with a header above a searchable list of expense types. initDataArray runs
 * first, because createElements hands mArrayData to the list widget. The list starts with a
 * favorites heading and the favorite types, then has one heading per category, named by the
 * category key, followed by that category's items. Heading rows take their code from a new
 * ExpenseTypeItem, so they carry whatever default code that class gives.
 */
package com.albenex.mobility.screens;

import android.view.View;
import android.widget.LinearLayout;

import com.albenex.mobility.MainActivity;
import com.albenex.mobility.R;
import com.albenex.mobility.StateMachine;
import com.albenex.mobility.UtilAndroid;
import com.albenex.mobility.data.ExpenseTypeCategory;
import com.albenex.mobility.data.ExpenseTypeItem;
import com.albenex.mobility.data.UserDataInfo;
import com.albenex.mobility.ui.ListObject;
import com.albenex.mobility.ui.UIHeader;
import com.albenex.mobility.ui.UIListViewWithSearch;
import com.albenex.mobility.ui.UI_ID;

import java.util.ArrayList;

public class ScreenNewExpenseType extends ScreenBase
{
	public static final int TEXT_HEIGHT = 60;
	
	private UIHeader mHeader;

	private UIListViewWithSearch mList;
	
	private LinearLayout mMainLayout;
	
	private ArrayList<ListObject> mArrayData;
	
	public ScreenNewExpenseType(StateMachine sm, ScreenData screenData)
	{
		super(sm, screenData);

		initDataArray();		
		createLayouts();
		createElements();		
		addElements();
	}
	
	private void addElements()
	{
		mMainLayout.addView(mHeader.getView());

		mMainLayout.addView(mList.getView());
	}
	
	private void createElements()
	{
		mHeader = new UIHeader(2, null);
		mList = new UIListViewWithSearch(mArrayData, 0);
		mList.createElements();
	}
	
	private void createLayouts()
	{
		mMainLayout = new LinearLayout(MainActivity.mActivity);
		mMainLayout.setOrientation(LinearLayout.VERTICAL);
		mMainLayout.setBackgroundColor(UtilAndroid.getColor(R.color.color_general_blue_light1));
		UI_ID.increaseCounter();
		mMainLayout.setId(UI_ID.getCounter());
	}

	private void initDataArray()
	{
		ExpenseTypeCategory []categories;
		
		mArrayData = new ArrayList<ListObject>();
		
		// FAVORITES ARE FIRST
		
		ExpenseTypeItem []items = UserDataInfo.mExpenseType.getFavoriteExpenseTypes();
		// With null favorites, both the favorites heading and its rows are left out, and the list
		// starts at the first category.
		if (items != null)
		{
			ExpenseTypeItem itemTitle = new ExpenseTypeItem();
			itemTitle.mName = UtilAndroid.getText(R.string.T_AND_EXPENSE_FAVORITES);
			mArrayData.add(
					new ListObject(itemTitle.mCode, itemTitle.mName, 2));
			
			for (int i = 0; i < items.length; i++)
			{
				mArrayData.add(
						new ListObject(items[i].mCode, items[i].mName, 1));
			}
		}
		
		// ALL CATEGORIES AND THEIR ITEMS

		categories = UserDataInfo.mExpenseType.mCategories;
		if (categories != null)
		{
			// A null category, or one with a null key, is skipped together with its items. A
			// category whose mItems is null still gets its heading. For example, categories {A
			// with 2 items, null, B with null items} give rows: heading A, 2 items, heading B.
			for (int i = 0; i < categories.length; i++)
				if (categories[i] != null && categories[i].mKey != null)
				{
					ExpenseTypeItem itemTitle = new ExpenseTypeItem();
					itemTitle.mName = categories[i].mKey;
					mArrayData.add(
							new ListObject(itemTitle.mCode, itemTitle.mName, 2));
					
					if (categories[i].mItems != null)
						for (int j = 0; j < categories[i].mItems.length; j++)
						{
							mArrayData.add(
									new ListObject(categories[i].mItems[j].mCode, 
												   categories[i].mItems[j].mName, 
											0));
						}
				}
		}		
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
