/*
 * Builds one page of the main menu: a RelativeLayout sized by the caller holds a centred,
 * fixed-size RelativeLayout, and buttons are placed in that inner layout in a two-column grid. The
 * static sizing helpers choose between two sets of pixel sizes depending on whether
 * UtilAndroid.mScreenHeight exceeds 900. The three static constants read those sizes only once,
 * when the class is initialised, so later changes to the screen sizes do not reach them. The
 * constructor builds both layouts before any addButton call, and each addButton places the next
 * button according to how many were added before it.
 */
package com.albenex.mobility.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.albenex.mobility.FontCustom;
import com.albenex.mobility.MainActivity;
import com.albenex.mobility.UtilAndroid;
import com.albenex.mobility.screens.ScreenData;

public class UIMainMenuPage extends UICustomView
{
	public static final int		NO_ITEMS_ON_PAGE	= getItemsOnPage();
	/**
	 * The page holds three rows of two buttons on tall screens and two rows on others, which
	 * matches the 6 or 4 items from getItemsOnPage.
	 */
	public static final int		MENU_PAGE_HEIGHT	= (int) (getPageHeightFactor() * getButtonHeight());
	public static final int		MENU_PAGE_WIDTH		= getMenuPageWidth();
	private RelativeLayout		mMainLayout;
	private RelativeLayout		mButtonsLayout;
	private int					mCounter			= 0;
	private ViewGroup.LayoutParams	mLayoutParams;

	@Override
	public int getId()
	{
		return 0;
	}

	@Override
	public View getView()
	{
		return mMainLayout;
	}

	public static int getAdjustMenuItemWidth()
	{
		return UtilAndroid.mScreenHeight > 900 ? 50 : 0;
	}

	public static int getButtonHeight()
	{
		// For example, on a screen taller than 900 this is 190 + 10 + 3 × the height of the small
		// bold font.
		return getButtonImageHeight() + 10 + FontCustom.getFontHeight(FontCustom.FONT_SMALL_BOLD) * 3;
	}

	public static int getButtonImageHeight()
	{
		return UtilAndroid.mScreenHeight > 900 ? 190 : 152;
	}

	public static int getButtonImageWidth()
	{
		return UtilAndroid.mScreenHeight > 900 ? 241 : 193;
	}

	public static int getButtonWidth()
	{
		int imageWidth = getButtonImageWidth(), adjustWidth = getAdjustMenuItemWidth();
		// Tall screens add 50 to the image width, giving 241 + 50 = 291; other screens give 193 +
		// 0 = 193.
		return adjustWidth + imageWidth;
	}

	public static int getItemsOnPage()
	{
		return UtilAndroid.mScreenHeight > 900 ? 6 : 4;
	}

	public static int getMenuPageWidth()
	{
		// Two buttons side by side plus a 10-pixel gap.
		int w = getButtonWidth() * 2 + 10;
		// Widens the page by 20% of the leftover screen width, using integer division. For
		// example, with 193-pixel buttons on a 1280-wide screen, w = 396 and the result is 396 +
		// 884 × 20 / 100 = 396 + 176 = 572.
		return w + (UtilAndroid.mScreenWidth - w) * 20 / 100;
	}

	public static float getPageHeightFactor()
	{
		return UtilAndroid.mScreenHeight > 900 ? 3 : 2;
	}

	public UIMainMenuPage(ScreenData extra, ViewGroup.LayoutParams layoutParams)
	{
		super(extra, layoutParams);
		mLayoutParams = layoutParams;
		createLayouts();
		createElements();
		addElements();
	}
	public void addButton(UIMainMenuButton but)
	{
		// mCounter picks the grid slot: even counts go to the left column and odd counts to the
		// right. Slots 2 to 5 sit below the slot two places earlier by that slot's fixed id, so
		// buttons must be added in order. From the seventh call on, no case matches, and the
		// button is added with only the rules its params already had.
		switch (mCounter) {
		case 0: {
			// The fixed ids let later buttons refer to this one in their BELOW rules.
			but.getView().setId(1000000);
			but.mLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
			but.mLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
			break;
		}
		case 1: {
			but.getView().setId(1000001);
			but.mLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
			but.mLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
			break;
		}
		case 2: {
			but.getView().setId(1000002);
			but.mLayoutParams.addRule(RelativeLayout.BELOW, 1000000);
			but.mLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
			break;
		}
		case 3: {
			but.getView().setId(1000003);
			but.mLayoutParams.addRule(RelativeLayout.BELOW, 1000001);
			but.mLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
			break;
		}
		case 4: {
			but.getView().setId(1000004);
			but.mLayoutParams.addRule(RelativeLayout.BELOW, 1000002);
			but.mLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
			break;
		}
		case 5: {
			but.getView().setId(1000005);
			but.mLayoutParams.addRule(RelativeLayout.BELOW, 1000003);
			but.mLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
			break;
		}
		}
		but.getView().setLayoutParams(but.mLayoutParams);
		mButtonsLayout.addView(but.getView());
		mCounter++;
	}
	@Override
	protected void addElements()
	{
		mMainLayout.addView(mButtonsLayout);
	}

	public void addView(View v)
	{
		// Views added here go into the outer layout, outside the centred button grid.
		mMainLayout.addView(v);
	}

	@Override
	protected void createElements()
	{
	}

	@Override
	protected void createLayouts()
	{
		mMainLayout = new RelativeLayout(MainActivity.mActivity);
		mMainLayout.setLayoutParams(mLayoutParams);
		mButtonsLayout = new RelativeLayout(MainActivity.mActivity);
		// The grid box is MENU_PAGE_WIDTH by MENU_PAGE_HEIGHT and centred in the outer layout.
		// Because buttons align to its left and right edges, the extra 20% width becomes space
		// between the two columns.
		RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(MENU_PAGE_WIDTH, MENU_PAGE_HEIGHT);
		lp.addRule(RelativeLayout.CENTER_IN_PARENT);
		mButtonsLayout.setLayoutParams(lp);
	}
}
