/*
 * Shows a centred row of page-indicator dots for the main menu, one dot per page, with the current
 * page's dot in blue and the others in grey. Taps on the dots are passed to the owning
 * UIMainMenuContent. setNumberOfPages must run before setCurrentPage, because it creates the icon
 * array that setCurrentPage indexes.
 */
package com.albenex.mobility.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.albenex.mobility.MainActivity;
import com.albenex.mobility.R;
import com.albenex.mobility.screens.ScreenData;

public class UIMainMenuScrollBar extends UICustomView
{
	public static final int			PADDING_HORIZONTAL	= 15;
	private RelativeLayout			mMainLayout;
	private LinearLayout			mPagesLayout;
	/**
	 * -1 means no dot is highlighted yet, so the first setCurrentPage has no earlier dot to turn
	 * grey.
	 */
	private int						mCurrentPage		= -1;
	private int						mNumberOfPages;
	private UIMainMenuContent		mParent;
	private RelativeLayout.LayoutParams	mLayoutParams;
	private ImageView				mIcons[];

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

	public UIMainMenuScrollBar(UIMainMenuContent parent, RelativeLayout.LayoutParams layoutParams)
	{
		super(new ScreenData(-1), layoutParams);
		mParent = parent;
		mLayoutParams = layoutParams;
		createLayouts();
		createElements();
		addElements();
	}

	@Override
	protected void addElements()
	{
		mMainLayout.addView(mPagesLayout);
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
		mPagesLayout = new LinearLayout(MainActivity.mActivity);
		mPagesLayout.setOrientation(LinearLayout.HORIZONTAL);
		RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		lp.addRule(RelativeLayout.CENTER_IN_PARENT);
		mPagesLayout.setLayoutParams(lp);
	}

	public void setCurrentPage(int pageNumber)
	{
		// Greys the previous dot before highlighting the new one. pageNumber must lie in
		// 0..mNumberOfPages-1, or the array access throws.
		if (mCurrentPage != -1) {
			mIcons[mCurrentPage].setImageResource(R.drawable.puce_grise);
		}
		mCurrentPage = pageNumber;
		mIcons[mCurrentPage].setImageResource(R.drawable.puce_blue);
	}

	public void setNumberOfPages(int numberOfPages)
	{
		mNumberOfPages = numberOfPages;
		// Each call builds a new icon array and appends its dots to the row.
		mIcons = new ImageView[mNumberOfPages];
		for (int i = 0; i < mNumberOfPages; i++) {
			mIcons[i] = new ImageView(MainActivity.mActivity);
			RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
					RelativeLayout.LayoutParams.WRAP_CONTENT);
			mIcons[i].setLayoutParams(layoutParams);
			mIcons[i].setImageResource(R.drawable.puce_grise);
			mIcons[i].setPadding(PADDING_HORIZONTAL, 0, PADDING_HORIZONTAL, 0);
			// The tag stores the dot's page index, so the listener can read which page was tapped.
			mIcons[i].setTag(new Integer(i));
			mIcons[i].setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v)
				{
					Integer pageNo = (Integer) v.getTag();
					// Tapping the current page's dot does nothing. A lower index calls
					// decreaseCurrentPage and a higher index calls increaseCurrentPage, each with
					// the tapped page number.
					if (pageNo.intValue() < mCurrentPage) {
						mParent.decreaseCurrentPage(pageNo);
					}else if (pageNo.intValue() > mCurrentPage) {
						mParent.increaseCurrentPage(pageNo);
					}
				}
			});
			mPagesLayout.addView(mIcons[i]);
		}
	}
}
