/*
 * Holds the supervision screen's scrollable list: a ScrollView inflated from ui_supervision_list
 * whose inner LinearLayout receives the rows. refreshListUsingCategoryFilter rebuilds that layout
 * from scratch. It appends the header, container and footer views of each trips, expense or
 * cash-advance engine whose filter flag is on, or an empty-list message. The static fields are
 * shared by all instances, and each new list resets the checked count and the checked list.
 */
package com.albenex.mobility.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.albenex.mobility.FontCustom;
import com.albenex.mobility.MainActivity;
import com.albenex.mobility.R;
import com.albenex.mobility.screens.ScreenSupervision;
import com.albenex.mobility.screens.SupervisionFilterData;
import com.albenex.mobility.work.AppHeart;

import java.util.ArrayList;

public class UISupervisionList extends UICustomView
{
	/**
	 * Static, so the value outlives any single list instance.
	 */
	public static int 				mScrollY = 0;
	public static int 				mTotalChecked;
	public static ArrayList<Integer>mCheckedItems;
	public static int 				mLastClickedIndex;
	private ViewGroup.LayoutParams 	mLayoutParams;
	private ScrollView 				mMainScrollView;
	private LinearLayout 			mMainLayout;
	private int 					mItemsCount;
	private ScreenSupervision mScreenSupervisionParent;

	public UISupervisionList(ScreenSupervision screenSupervision, RelativeLayout.LayoutParams params)
	{
		super(screenSupervision, params);
		mScreenSupervisionParent = screenSupervision;
		mItemsCount = 0;
		mTotalChecked = 0;
		mCheckedItems = new ArrayList<Integer>();
		// Must be set before createMainLayout, which applies these params to the scroll view when
		// they are not null.
		mLayoutParams = params;
		createMainLayout();
	}
	
	private void createMainLayout()
	{
		mMainScrollView = (ScrollView)LayoutInflater.from(MainActivity.mActivity).inflate(com.albenex.mobility.R.layout.ui_supervision_list, null);
		mMainLayout = (LinearLayout)mMainScrollView.findViewById(com.albenex.mobility.R.id.ll_main);
		
		if(mLayoutParams != null)
			mMainScrollView.setLayoutParams(mLayoutParams);
	}
	
	public void add(View view)
	{
		mMainLayout.addView(view);
		// Counts only views added through this method; refreshListUsingCategoryFilter adds to
		// mMainLayout directly and leaves the count unchanged.
		mItemsCount++;
	}

	/**
	 * Left empty because the whole hierarchy comes from the layout inflated in createMainLayout.
	 */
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
	
	public void delete(View view)
	{
		mMainLayout.removeView(view);
	}
	
	@Override
	public int getId() 
	{
		// Reports the inner layout's id, while getView returns the outer ScrollView.
		return mMainLayout.getId();
	}
	
	@Override
	public ViewGroup getView() 
	{
		return mMainScrollView;
	}
	
	public void refreshListUsingCategoryFilter()
	{
		// Each refresh starts from an empty layout, so views shown under the previous filter never
		// remain.
		mMainLayout.removeAllViews();
		
		// When no category has data, the message is shown only if no refresh is running, so the
		// list stays blank while loading.
		if(AppHeart.mSuperTripsData == null &&
			AppHeart.mSuperExpenseData == null &&
			AppHeart.mSuperCashAdvancesData == null)
		{
			if(!mScreenSupervisionParent.mIsRefreshingData)
			{
				UIMessageItem uiMessage = new UIMessageItem(R.string.T_EMPTY_SUPERVISION_LIST, FontCustom.FONT_NORMAL);
				mMainLayout.addView(uiMessage.getView());
			}
		}
		else
		{
			// Becomes 1 once any enabled category adds a header. A category whose header is null
			// does not set it, even if its container or footer is shown.
			int emptyCategories = 0;
			// values[0], [1] and [2] gate trips, expenses and cash advances, in that order. Only
			// the value 1 enables a category, and each enabled one adds its header, container and
			// footer in that order when they are present.
			if(SupervisionFilterData.values[0] == 1)
			{
				if(mScreenSupervisionParent.mSuperTripsEngine.mManager.mHeader != null)
				{		
					mMainLayout.addView(mScreenSupervisionParent.mSuperTripsEngine.mManager.mHeader.getView());																				
					emptyCategories = 1;
				}
				if(mScreenSupervisionParent.mSuperTripsEngine.mManager.mContainer != null)
					mMainLayout.addView(mScreenSupervisionParent.mSuperTripsEngine.mManager.mContainer.getView());
				if(mScreenSupervisionParent.mSuperTripsEngine.mManager.mFooter != null)
					mMainLayout.addView(mScreenSupervisionParent.mSuperTripsEngine.mManager.mFooter.getView());
			}
			if(SupervisionFilterData.values[1] == 1)
			{
				if(mScreenSupervisionParent.mSuperExpenseEngine.mManager.mHeader != null)
				{
					mMainLayout.addView(mScreenSupervisionParent.mSuperExpenseEngine.mManager.mHeader.getView());																				
					emptyCategories = 1;
				}
				if(mScreenSupervisionParent.mSuperExpenseEngine.mManager.mContainer != null)
					mMainLayout.addView(mScreenSupervisionParent.mSuperExpenseEngine.mManager.mContainer.getView());
				if(mScreenSupervisionParent.mSuperExpenseEngine.mManager.mFooter != null)
					mMainLayout.addView(mScreenSupervisionParent.mSuperExpenseEngine.mManager.mFooter.getView());
			}
			if(SupervisionFilterData.values[2] == 1)
			{
				if(mScreenSupervisionParent.mSuperCashAdvancesEngine.mManager.mHeader != null)
				{
					mMainLayout.addView(mScreenSupervisionParent.mSuperCashAdvancesEngine.mManager.mHeader.getView());																				
					emptyCategories = 1;
				}
				if(mScreenSupervisionParent.mSuperCashAdvancesEngine.mManager.mContainer != null)
					mMainLayout.addView(mScreenSupervisionParent.mSuperCashAdvancesEngine.mManager.mContainer.getView());
				if(mScreenSupervisionParent.mSuperCashAdvancesEngine.mManager.mFooter != null)
					mMainLayout.addView(mScreenSupervisionParent.mSuperCashAdvancesEngine.mManager.mFooter.getView());
			}
			// For example, with only the expense filter on and its header null, the flag stays 0
			// and the message is added after any container or footer.
			if(emptyCategories == 0 && !mScreenSupervisionParent.mIsRefreshingData)
			{
				UIMessageItem uiMessage = new UIMessageItem(R.string.T_EMPTY_SUPERVISION_LIST, FontCustom.FONT_NORMAL);
				mMainLayout.addView(uiMessage.getView());
			}
		}
	}	
}
