/*
 * Keeps an insertion-ordered set of active filter texts, keyed by small integer ids, and shows
 * them as one line in a header view. mTexts holds each text at its id, mOrder lists the active ids
 * in the order they were first added, and mIdPosition maps each active id back to its slot in
 * mOrder. addOrUpdateFilter and removeFilter keep all three in step with mCurrentLength, then call
 * refreshFilter to rebuild the label, which starts hidden.
 */
package com.albenex.booking.ui;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.albenex.mobility.FontCustom;
import com.albenex.mobility.MainActivity;
import com.albenex.mobility.R;
import com.albenex.mobility.UtilAndroid;

import java.util.HashMap;
import java.util.Map;

// header at the top of the list
public class UIBookingListHeader
{
    public static final boolean HEADER_REMOVED = false;

    /**
     * Maps an active filter id to its slot in mOrder; every value here stays below mCurrentLength.
     */
    private Map<Integer, Integer> mIdPosition = new HashMap<Integer, Integer>();
    private String[] mTexts;
    private int[] mOrder;
    private int mCurrentLength;

    /**
     * Capacity of mTexts and mOrder, so valid filter ids run from 0 to 11; any other id makes
     * addOrUpdateFilter throw ArrayIndexOutOfBoundsException.
     */
    public static final int TOTAL_NUMBER_OF_ITEMS = 12;

    private TextView mDetails;
    private LinearLayout mMainLayout;

    public UIBookingListHeader()
    {

        mTexts = new String[TOTAL_NUMBER_OF_ITEMS];
        mOrder = new int[TOTAL_NUMBER_OF_ITEMS];
        mCurrentLength = 0;

        mMainLayout = new LinearLayout(MainActivity.mActivity);
        mMainLayout.setOrientation(LinearLayout.VERTICAL);
        mMainLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));


        mMainLayout.setBackgroundColor(UtilAndroid.getColor(R.color.color_main_header2));

        mDetails = new TextView(MainActivity.mActivity);
        mDetails.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mDetails.setTypeface(FontCustom.FONT_VERY_SMALL.getTypeface());
        mDetails.setTextColor(UtilAndroid.getColor(R.color.color_android_curr_conv_labels));
        mDetails.setTextSize(FontCustom.FONT_VERY_SMALL.getSize());
        mDetails.setGravity(Gravity.LEFT);
        mDetails.setCompoundDrawablesWithIntrinsicBounds(
                MainActivity.mActivity.getResources().getDrawable(R.drawable.menu_icon_super_filter), null,
                null, null);

        mMainLayout.addView(mDetails);

        refreshFilter();

    }

    private void refreshFilter()
    {
        String textDetails = "Filters : ";

        // Every filter but the last gets a trailing comma; e.g. ids added in order 4 then 1 give
        // "Filters : { text4 }, { text1 }".
        for (int i = 0; i < mCurrentLength - 1; i++)
        {
            textDetails += "{ " + mTexts[mOrder[i]] + " }, ";
        }

        if (mCurrentLength > 0)
        {
            textDetails += "{ " + mTexts[mOrder[mCurrentLength - 1]] + " }";

            mDetails.setText(textDetails);
            mDetails.setVisibility(View.VISIBLE);
        }
        else
        {
            // The old text stays on the hidden view until a filter is next added.
            mDetails.setVisibility(View.GONE);
        }

    }

    public void addOrUpdateFilter(int idFilter, String newFilter)
    {
        // A known id keeps its slot, so changing its text does not move it in the shown order.
        if (mIdPosition.containsKey(new Integer(idFilter)))
        {
            // texts are indexed by filter id
            mTexts[idFilter] = newFilter;
        }
        else
        {
            mTexts[idFilter] = newFilter;
            // A new id goes to the end: its slot is the current count, then the count grows.
            mIdPosition.put(new Integer(idFilter), new Integer(mCurrentLength));
            mOrder[mCurrentLength] = idFilter;
            mCurrentLength++;
        }

        refreshFilter();

    }

    public View getView()
    {
        return mMainLayout;
    }

    public void removeFilter(int idFilter)
    {
        // Removing an id that is not active does nothing, not even a redraw.
        if (mIdPosition.containsKey(new Integer(idFilter)))
        {
            int position = mIdPosition.get(new Integer(idFilter));
            // update idPosition

            mIdPosition.remove(new Integer(idFilter));

            // Slots after the removed one shift down by one; e.g. order [5, 2, 7] with 2 removed
            // from slot 1 leaves 7 at slot 1 and mOrder as [5, 7].
            for (Map.Entry<Integer, Integer> entry : mIdPosition.entrySet())
            {
                if (entry.getValue() > position)
                {
                    entry.setValue(entry.getValue() - 1);
                }
            }

            for (int i = position; i < mCurrentLength - 1; i++)
            {
                mOrder[i] = mOrder[i + 1];
            }

            mCurrentLength--;
            refreshFilter();
        }
    }
}
