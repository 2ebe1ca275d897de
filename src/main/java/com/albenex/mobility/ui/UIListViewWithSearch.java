/*
 * Shows a pickable list with a prefix search field above it and, for countries, an alphabetical
 * fast-scroll strip on the right. The chosen entry's key is written into
 * UIEditExpenseContent.mDraftData and the screen goes back. The constructor only stores the data;
 * createElements() builds every view and wires the listeners, and getView() then returns the root
 * layout. Typing rebuilds the list adapter from a filtered copy. A tap maps the row text back to
 * its key through getIndex() and applies it according to mType.
 */
package com.albenex.mobility.ui;

import android.os.Handler;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.albenex.mobility.MainActivity;
import com.albenex.mobility.R;
import com.albenex.mobility.UtilAndroid;
import com.albenex.mobility.data.UserDataInfo;
import com.albenex.mobility.work.AppHeart;

import java.util.ArrayList;

public class UIListViewWithSearch
{
    private RelativeLayout mMainLayout;
    private RelativeLayout mLLOfEdit;
    private EditText mSearchText;
    /**
     * Full source list. The filter and getIndex() both read it, and getIndex() returns each
     * entry's getKey(), not its position.
     */
    private ArrayList<ListObject> mArrayData;
    /**
     * Reused by every keystroke: it is cleared, refilled, then handed to a new adapter.
     */
    private ArrayList<ListObject> mArrayDataFiltered;
    private ListView mList;
    private int mType;
    UIAlphabeticalListScrollView mFastScrollIndex;
    /**
     * Set on the first tap and cleared only after the delayed runnable has gone back, so taps
     * during the 200 ms wait are ignored.
     */
    private boolean mItemPicked = false;

    public static final int TYPE_EXPENSE_TYPE = 0;
    public static final int TYPE_COUNTRY = 1;
    public static final int TYPE_CURRENCY = 2;
    public static final int TYPE_LOCATION = 3;

    public UIListViewWithSearch(ArrayList<ListObject> arrayData, int type)
    {
        mArrayData = arrayData;
        mType = type;
        mArrayDataFiltered = new ArrayList<ListObject>();
    }

    public static final int LETTER_SCROLLING_WIDTH = 60;

    public void createElements()
    {
        mMainLayout = new RelativeLayout(MainActivity.mActivity);
        RelativeLayout.LayoutParams layParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        mMainLayout.setLayoutParams(layParams);
        mMainLayout.setBackgroundColor(UtilAndroid.getColor(R.color.color_general_blue_light1));
        mLLOfEdit = (RelativeLayout) LayoutInflater.from(MainActivity.mActivity).inflate(
                R.layout.ui_search_bar,
                null);
        mSearchText = (EditText) mLLOfEdit.findViewById(R.id.et_search);
        mSearchText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        // Location lists show no search field, though the bar layout itself is still added.
        if (mType == TYPE_LOCATION)
        {
            mSearchText.setVisibility(View.GONE);
        }
        layParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        layParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        mSearchText.setLayoutParams(layParams);
        mList = new ListView(MainActivity.mActivity);
        if (mType == TYPE_COUNTRY)
        {
            layParams = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        }
        else
        {
            layParams = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        }
        layParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        layParams.addRule(RelativeLayout.BELOW, mLLOfEdit.getId());

        mList.setLayoutParams(layParams);
        // Takes the next value of the shared UI_ID counter, so the list gets an id distinct from
        // other views numbered this way.
        UI_ID.increaseCounter();
        mList.setId(UI_ID.getCounter());
        mList.setAdapter(new ListAdapter(MainActivity.mActivity, R.layout.ui_list_item,
                mArrayData));
        mList.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {

            @Override
            public void onItemClick(AdapterView<?> parentAdapter, View view, int pos, long id)
            {
                if (mItemPicked)
                {
                    return;
                }
                mItemPicked = true;
                UtilAndroid.hideKeyboard(mMainLayout);
                // The row's text is copied to a String now because the runnable runs later and
                // matches by this text.
                final String textToShare = ((TextView) view).getText() + "";
                view.setBackgroundColor(UtilAndroid.getColor(R.color.color_main_item_focused));
                // The handler posts to the looper of the thread that created it. The tapped row
                // keeps the focused colour for 200 ms before the value is applied and
                // processBack() leaves the screen.
                new Handler().postDelayed(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        // This uses the key, not the row position, so it stays correct after
                        // filtering has shifted the positions.
                        int index =  getIndex(textToShare);
                        if (mType == TYPE_EXPENSE_TYPE)
                        {
                            UIEditExpenseContent.mDraftData.mExpenseNature = index;
                            UIEditExpenseContent.mDraftData.mWasModified = true;
                        }
                        else if (mType == TYPE_CURRENCY)
                        {
                            UIEditExpenseContent.mDraftData.mReportedPrice.mCurrencyCode = AppHeart.mSortedCurrencies.getCurrencyCode(index);
                            UIEditExpenseContent.mDraftData.mWasModified = true;
                        }
                        else if (mType == TYPE_COUNTRY)
                        {
                            // The key indexes the parallel arrays mCountriesCode and
                            // mCountriesCurrency, so picking a country also sets the price
                            // currency to that country's currency.
                            UIEditExpenseContent.mDraftData.mCountryCode = UserDataInfo.mCountriesCode[index];
                            UIEditExpenseContent.mDraftData.mWasModified = true;
                            String currencyCode = UserDataInfo.mCountriesCurrency[index];
                            UIEditExpenseContent.mDraftData.mReportedPrice.mCurrencyCode = currencyCode;
                        }
                        
                        // TYPE_LOCATION changes nothing in the draft; it only goes back.
                        AppHeart.mTheScreen.processBack();
                        mItemPicked = false;
                    }
                }, 200);
            }
        });

        mSearchText.addTextChangedListener(new TextWatcher()
        {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {
                // Case-insensitive prefix match over type-0 entries only. For example, "fr"
                // becomes "FR" and keeps "France" but not "Finland". An empty query keeps every
                // type-0 entry, so clearing the field still leaves out entries of other types.
                int textLength = mSearchText.getText().length();
                mArrayDataFiltered.clear();
                String textToSearch =  mSearchText.getText().toString().toUpperCase();
                for (int i = 0; i < mArrayData.size(); i++)
                {
                    if (textLength <= mArrayData.get(i).getValue().length()
                            && mArrayData.get(i).getType() == 0)
                    {
                            if (mArrayData.get(i).getValue().toUpperCase().startsWith(textToSearch))
                            {
                                mArrayDataFiltered.add(mArrayData.get(i));
                            }
                    }
                }
                // A fresh adapter is set on each change, so from now on the list shows only
                // mArrayDataFiltered, even after the field is cleared.
                mList.setAdapter(new ListAdapter(MainActivity.mActivity, R.layout.ui_list_item,
                        mArrayDataFiltered));
                
                // Text is changing, so disable the fast scroll
                if (mType == TYPE_COUNTRY && textLength >= 1)
                {
                    // The strip is disabled once the query is non-empty, and nothing in this class
                    // enables it again, even when the text is cleared.
                    mFastScrollIndex.disableItem();
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {

            }

            @Override
            public void afterTextChanged(Editable s)
            {

            }
        });

        mMainLayout.addView(mLLOfEdit);
        mMainLayout.addView(mList);
        // The strip is LETTER_SCROLLING_WIDTH pixels wide at the right edge below the search bar.
        // It receives the list view, and its indexes are made from the full mArrayData.
        if (mType == TYPE_COUNTRY)
        {
            // Create Alphabetical list
            layParams = new RelativeLayout.LayoutParams(LETTER_SCROLLING_WIDTH, RelativeLayout.LayoutParams.WRAP_CONTENT);
            layParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            layParams.addRule(RelativeLayout.BELOW, mLLOfEdit.getId());
            mFastScrollIndex = new UIAlphabeticalListScrollView(mList, layParams);
            mFastScrollIndex.makeFastScrollIndexes(mArrayData);
            mMainLayout.addView(mFastScrollIndex.getView());
        }
    }
    
    /**
     * Scans from the end and returns the key of the last entry whose value equals the text
     * exactly, case included. It returns -1 for null or when nothing matches; with duplicate
     * values the later entry's key wins.
     */
    public int getIndex(String value)
    {
        int index = -1;
        
        if (null != value)
        {
            for (int i = mArrayData.size() - 1; i >= 0; i--)
            {
                if (mArrayData.get(i).getValue().equals(value))
                {
                    index = mArrayData.get(i).getKey();
                    break;
                }
            }
        }
        
        return index;
    }

    /**
     * Null until createElements() has run.
     */
    public View getView()
    {
        return mMainLayout;
    }

}
