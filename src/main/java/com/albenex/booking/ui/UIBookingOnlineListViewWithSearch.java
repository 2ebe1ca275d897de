/*
 * Shows a screen for choosing a departure or arrival location, made of a hint line, a search box
 * and a list of matching locations. When the typed text still contains the text last sent to the
 * server, each edit filters the already fetched locations at once. Other edits re-arm a debounce
 * runnable on a Handler; once keys stop for the waiting time and the text has at least three
 * characters, it sends a FindLocationRequest. processResponse stores the results in
 * SharedData.mGlobalLocationsList and refilters them into mArrayData, whose ListObject keys are
 * indices into that shared list. Tapping a row maps its text back to that index, stores the
 * location and the typed text in SharedData for the field chosen by mType, and goes back.
 */
package com.albenex.booking.ui;

import android.os.Handler;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.albenex.booking.data.SharedData;
import com.albenex.booking.util.BookingUtil;
import com.albenex.mobility.MainActivity;
import com.albenex.mobility.R;
import com.albenex.mobility.StateMachine;
import com.albenex.mobility.UtilAndroid;
import com.albenex.mobility.screens.ScreenBase;
import com.albenex.mobility.screens.ScreenData;
import com.albenex.mobility.ui.ListAdapter;
import com.albenex.mobility.ui.ListObject;
import com.albenex.mobility.ui.UIAlphabeticalListScrollView;
import com.albenex.mobility.ui.UI_ID;
import com.albenex.mobility.work.AppHeart;
import com.albenex.mobility.work.ThriftThreadData;
import com.albenex.mobility.work.ThriftThreadForReferenceData;
import com.albenex.openkds.frontend.shared.referencedata.FindLocationRequest;
import com.albenex.openkds.frontend.shared.referencedata.FindLocationResponse;
import com.albenex.openkds.frontend.shared.referencedata.Location;
import com.albenex.openkds.frontend.shared.referencedata.LocationContext;

import java.util.ArrayList;

public class UIBookingOnlineListViewWithSearch extends
        UIBookingView {
    public static final int LETTER_SCROLLING_WIDTH = 60;
    /**
     * Minimum text length before the debounce runnable sends a request; shorter text only resets
     * the hint in the text watcher.
     */
    public static final int TEXT_TO_SEARCH_LENGTH = 3;
    
    public static int DIALOG_REQUEST_ERROR = 1000;

    private ArrayList<ListObject> mArrayDataFiltered;
    /**
     * List owned by the caller of init and shared with every adapter set on mList; each entry's
     * key is an index into SharedData.mGlobalLocationsList and its value is that location's search
     * text.
     */
    private ArrayList<ListObject> mArrayData;
    private ListView mList;
    private EditText mHintText;
    /**
     * 0 selects the departure field and 1 the arrival field; any other value makes a row tap store
     * nothing before going back.
     */
    private int mType;
    /**
     * Text of the most recent server request, null until the first one. Results for "lon" already
     * hold every location that could match "lond", because any text containing "lond" also
     * contains "lon", so such edits are filtered locally.
     */
    private String mLastSearchText = null;
    private RelativeLayout mLLOfEdit;
    private RelativeLayout mLLOfHint;
    private EditText mSearchText;
    private RelativeLayout mMainLayout;
    UIAlphabeticalListScrollView mFastScrollIndex;
    
    /**
     * Time of the latest edit, compared with mWaitingTime (milliseconds) by the debounce runnable.
     */
    private long mLastTimeKeyWasPressed;
    private long mWaitingTime;
    private Handler mKeyboardHandler = new Handler();
    /**
     * Keeps a single runnable in flight: startSearching posts only while this is false, and the
     * runnable clears it when it stops polling.
     */
    private boolean mKeyboardHandlerRunning = false;
    /**
     * Polls until more than mWaitingTime has passed since the last edit. With a 1000 ms wait and
     * edits at t=0 and t=600, the checks keep rescheduling and it fires at the first poll after
     * t=1600.
     */
    private Runnable mKeyboardRunnable = new Runnable() {
        @Override
        public void run() {
            boolean bWaitMore = false;
            
            if ((System.currentTimeMillis() - mLastTimeKeyWasPressed) > mWaitingTime) {
                bWaitMore = false;
            }
            else {
                bWaitMore = true;
            }

            if (bWaitMore == false) {
                // Drops any other pending copy of this runnable so only this firing acts.
                mKeyboardHandler.removeCallbacks(mKeyboardRunnable);
                mKeyboardHandlerRunning = false;
                String lCurrentText = mSearchText.getText().toString();
                // Text under three characters sends nothing, but the flag is already cleared so
                // the next edit starts a new wait.
                if (lCurrentText.length() >= TEXT_TO_SEARCH_LENGTH) {
                    if (mLastSearchText == null) {
                        openLocationsList(lCurrentText);                        
                    }
                    else {
                        // Case-insensitive: after a search for "Lon", the text "lond" sends
                        // nothing, while "par" sends a new request.
                        if (lCurrentText.toLowerCase().contains(mLastSearchText.toLowerCase()) == false ) {
                            openLocationsList(lCurrentText);
                        }
                        else {
                            // The current list already contains the needed data
                        }
                    }
                }
            } else {
                // Still inside the waiting window, so check again 100 ms later.
                mKeyboardHandler.postDelayed(mKeyboardRunnable, 100);
            }
        }
    };

    /**
     * Handed to the request thread together with AppHeart.mThis.
     */
    private UIBookingOnlineListViewWithSearch mThis = this;
    /**
     * Wrapped in ThriftThreadData with each request; nothing in this class assigns it, so it keeps
     * its default of 0.
     */
    private int mSubState;
    
    public UIBookingOnlineListViewWithSearch(ScreenBase screen,
            ViewGroup.LayoutParams params) {
        super(screen, params);
    }

    public UIBookingOnlineListViewWithSearch(ScreenData screenData,
            ViewGroup.LayoutParams params) {
        super(screenData, params);
    }
    

    
    /**
     * Rebuilds mArrayData in place from the whole shared location list, keeping entries whose
     * search text contains filterText, ignoring case. The key is the position i in the shared
     * list, so with three locations of which only the second and third match, the keys are 1 and
     * 2; getIndex relies on this to map a tapped row back.
     */
    private void filterArrayData(String filterText) {
        
        mArrayData.clear();
        // BOOKING: filtered version
        
        String list[] = new String[SharedData.mGlobalLocationsList.size()];
        for (int i=0;i < SharedData.mGlobalLocationsList.size();i++) {
            list[i] = BookingUtil.getLocationAsSearchText(SharedData.mGlobalLocationsList.get(i));
            
            if (list[i].toLowerCase().contains(filterText.toLowerCase())) {
                ListObject lCurrObject = new ListObject(i, list[i], 0);
                mArrayData.add(lCurrObject);
            }
        }
        // A fresh adapter is set so the list shows the refilled data.
        mList.setAdapter(new ListAdapter(MainActivity.mActivity,
                R.layout.ui_list_item, mArrayData));
        
        // An empty result shows the not-found hint; otherwise the user is asked to refine the
        // search.
        if (mArrayData.size() == 0) {
            mHintText.setText(UtilAndroid.getText(R.string.T_BOOKING_HINT_NOT_FOUND));            
        }
        else {
            mHintText.setText(UtilAndroid.getText(R.string.T_BOOKING_HINT_REFINE_SEARCH));
        }
    }

    /**
     * Each call moves the last-edit time forward; if a runnable is already pending it just waits
     * longer, otherwise one is posted at once and polls from there.
     */
    private void startSearching(long waitingTime) {
        mWaitingTime = waitingTime;
        mLastTimeKeyWasPressed = System.currentTimeMillis();
        if (mKeyboardHandlerRunning == false) {
            mKeyboardHandlerRunning = true;
            mKeyboardHandler.postDelayed(mKeyboardRunnable, 0);
        }
    }
    
    @Override
    protected void addElements() {
    }

    @Override
    public void createElements() {
        mMainLayout = new RelativeLayout(MainActivity.mActivity);
        RelativeLayout.LayoutParams RelativLayout = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mMainLayout.setLayoutParams(RelativLayout);
        mMainLayout.setBackgroundColor(UtilAndroid.getColor(R.color.color_general_blue_light1));

        mLLOfEdit = (RelativeLayout) LayoutInflater
                .from(MainActivity.mActivity).inflate(R.layout.ui_search_bar,
                        null);

        mSearchText = (EditText) mLLOfEdit.findViewById(R.id.et_search);
        mSearchText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        mSearchText.setHint(UtilAndroid.getText(R.string.T_BOOKING_TYPE_HERE));
        // Restores the text last chosen for this field; the watcher is added below, so this
        // setText does not trigger a search.
        if (mType == 0) {
            if (SharedData.mLocationFilledFrom != null) {
                mSearchText.setText(SharedData.mLocationFilledFrom);
            }
        } else if (mType == 1) {
            if (SharedData.mLocationFilledTo != null) {
                mSearchText.setText(SharedData.mLocationFilledTo);
            }
        }

        mLLOfHint = (RelativeLayout) LayoutInflater.from(MainActivity.mActivity)
                .inflate(R.layout.ui_hint_text, null);

        mHintText = (EditText) mLLOfHint.findViewById(R.id.et_hint);
        mHintText.setText(UtilAndroid.getText(R.string.T_BOOKING_HINT_BEGIN_SEARCH));

        mSearchText.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable search) {
                try {
                    String keyName = search.toString();
                    // Only the hint is reset here; processing continues below, and the debounce
                    // runnable ignores text this short.
                    if (keyName.length() < TEXT_TO_SEARCH_LENGTH) {
                        // text too short to search: show the initial hint
                        mHintText.setText(UtilAndroid.getText(R.string.T_BOOKING_HINT_BEGIN_SEARCH));
                    }

                    // Text that still contains the last searched text is filtered immediately from
                    // the fetched list; anything else, including the first edit, waits 1000 ms
                    // after the last key before a request.
                    if (mLastSearchText != null) {
                        if (keyName.toLowerCase().contains(mLastSearchText.toLowerCase()) == true) {
                            // filter the data
                            filterArrayData(keyName); 
                        }
                        else {
                            // text was changed, so we have to get from server
                            startSearching(1000);
                        }
                    }
                    else {
                        // text was changed, so we have to get from server
                        startSearching(1000);
                    }

                } catch (Exception e) {
                    System.out.println("error");
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                    int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                    int count) {

            }
        });

        RelativeLayout.LayoutParams RelativLayoutParamsOfLayoutHint = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        RelativLayoutParamsOfLayoutHint.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        RelativLayoutParamsOfLayoutHint.addRule(RelativeLayout.ALIGN_PARENT_TOP);

        mLLOfHint.setLayoutParams(RelativLayoutParamsOfLayoutHint);

        RelativeLayout.LayoutParams RelativLayoutParamsOfLayoutEdit = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        RelativLayoutParamsOfLayoutEdit.addRule(RelativeLayout.BELOW, mLLOfHint.getId());
        mLLOfEdit.setLayoutParams(RelativLayoutParamsOfLayoutEdit);

        mList = new ListView(MainActivity.mActivity);
        RelativeLayout.LayoutParams RelaLayParamsDefaultForList = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        RelaLayParamsDefaultForList.addRule(RelativeLayout.BELOW, mLLOfEdit.getId());
        mList.setLayoutParams(RelaLayParamsDefaultForList);

        // Gives the list a new id from the shared counter.
        UI_ID.increaseCounter();
        mList.setId(UI_ID.getCounter());
        
        // Binds the list to mArrayData, so init must have supplied it before this point.
        mList.setAdapter(new ListAdapter(MainActivity.mActivity,
                R.layout.ui_list_item, mArrayData));
        mList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parrent, View view,
                    int position, long id) {

                UtilAndroid.hideKeyboard(mMainLayout);
                // Rows are TextViews; their text is later matched against mArrayData values to
                // find the location.
                final String textToShare = "" + ((TextView) view).getText();

                // The row is highlighted now, and the selection itself runs 200 ms later.
                view.setBackgroundColor(UtilAndroid.getColor(R.color.color_main_item_focused));
                
                Handler delay = new Handler();
                delay.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // getIndex turns the row text into the index in
                        // SharedData.mGlobalLocationsList stored as the row's key.
                        int lIndexClicked = getIndex(textToShare);
                        if (mType == 0) {
                            SharedData.mGlobalInputData.setDepartureLocation(SharedData.mGlobalLocationsList.get(lIndexClicked));
                            // The typed text is kept so that createElements and init restore it
                            // and search again when the screen reopens.
                            SharedData.mLocationFilledFrom = mSearchText.getText().toString();
                        }

                        if (mType == 1) {
                            SharedData.mGlobalInputData.setArrivalLocation(SharedData.mGlobalLocationsList.get(lIndexClicked));
                            SharedData.mLocationFilledTo = mSearchText.getText().toString();
                        }
                        
                        // Returns to the previous screen once the location is stored.
                        AppHeart.mTheScreen.processBack();
                    }
                }, 200);

            }
        });

        mMainLayout.addView(mLLOfHint);
        mMainLayout.addView(mLLOfEdit);
        mMainLayout.addView(mList);
    }

    @Override
    protected void createLayouts() {
    }

    @Override
    public void debugUseFakeService() {

        // Replaces the shared location list with three fixed entries, two of which share the name
        // "London" with different country codes.
        SharedData.mGlobalLocationsList = new ArrayList<Location>();
        
        Location newCountry = new Location();
        newCountry.setCode("LFR");
        newCountry.setCodeIsSet(true);
        newCountry.setName("Lonnes");
        newCountry.setNameIsSet(true);
        newCountry.setCountryCode("FR");
        newCountry.setCountryCodeIsSet(true);
        SharedData.mGlobalLocationsList.add(newCountry);
        
        Location newCountry2 = new Location();
        newCountry2.setCode("LUK");
        newCountry2.setCodeIsSet(true);
        newCountry2.setName("London");
        newCountry2.setNameIsSet(true);
        newCountry2.setCountryCode("UK");
        newCountry2.setCountryCodeIsSet(true);
        SharedData.mGlobalLocationsList.add(newCountry2);
        
        Location newCountry3 = new Location();
        newCountry3.setCode("LUS");
        newCountry3.setCodeIsSet(true);
        newCountry3.setName("London");
        newCountry3.setNameIsSet(true);
        newCountry3.setCountryCode("US");
        newCountry3.setCountryCodeIsSet(true);
        SharedData.mGlobalLocationsList.add(newCountry3);
    }

    @Override
    public int getId() {
        return mMainLayout.getId();
    }

    /**
     * Scans mArrayData from the end, so when two rows have the same text the later one's key wins;
     * null or unmatched text gives -1.
     */
    public int getIndex(String itemTextData) {
        if (itemTextData != null) {
            for (int i = mArrayData.size() - 1; i >= 0; i--) {
                if (mArrayData.get(i).getValue().equals(itemTextData)) {
                    return mArrayData.get(i).getKey();
                }
            }
        }

        return -1;
    }

    @Override
    public View getView() {
        return mMainLayout;
    }

    /**
     * Adopts and empties the caller's list, then, if this field was filled before, starts a search
     * with no waiting time so the runnable fires on its first poll after any time has passed.
     */
    public void init(ArrayList<ListObject> arrayData, int lType) {
        mArrayData = arrayData;
        mArrayData.clear();
        mType = lType;
        
        // BOOKING: filtered version
        mArrayDataFiltered = new ArrayList<ListObject>();

        if (mType == 0) {
            if (SharedData.mLocationFilledFrom != null) {
                
                startSearching(0);
            }
        }

        if (mType == 1) {
            if (SharedData.mLocationFilledTo != null) {
                startSearching(0);
            }
        }
    }
    
    /**
     * mLastSearchText is set before the request is sent, so edits made while it is running are
     * compared against this text.
     */
    public void openLocationsList(String searchText) {
        mLastSearchText = searchText;
        AppHeart.mShowBusyDialog = true;
        StateMachine.mBusyText = UtilAndroid
                .getText(R.string.T_BOOKING_GETTING_LOCATIONS);

        AppHeart.mTheScreen.notify_beginRequest();

        FindLocationRequest findLocationReq = new FindLocationRequest();
        findLocationReq.setSearchText(searchText);
        findLocationReq.setContext(LocationContext.ForTransport);
        
        // The request goes out with request id 200, and its result arrives through
        // processResponse.
        mThriftThreadForReferenceData = new ThriftThreadForReferenceData(
                AppHeart.mThis, mThis, 200, findLocationReq,
                new ThriftThreadData(mSubState));
    }
    
    /**
     * Casts the response without looking at requestID and replaces the shared location list with
     * its results.
     */
    @Override
    public void processResponse(Object responseObj, int requestID) {
        FindLocationResponse response = (FindLocationResponse)responseObj;

        SharedData.mGlobalLocationsList = response.getResults();
            String list[] = new String[SharedData.mGlobalLocationsList.size()];
        
        for (int i=0;i < SharedData.mGlobalLocationsList.size();i++) {
            list[i] = BookingUtil.getLocationAsSearchText(SharedData.mGlobalLocationsList.get(i));
        }      

        String lCurrentText = mSearchText.getText().toString();
        // If the user kept typing to "lond" after a request for "lon", the list is filtered by
        // "lond"; if the text changed to something like "pa", it is filtered by "lon" so the
        // fetched results still show.
        filterArrayData(lCurrentText.toLowerCase().contains(mLastSearchText.toLowerCase()) ? lCurrentText : mLastSearchText);
    }

  

}
