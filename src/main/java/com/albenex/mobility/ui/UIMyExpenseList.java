/*
 * Builds the expense list screen as a RelativeLayout: a fixed-height new-expense button sits at
 * the top, a send button at the bottom, and a scrolling list fills the space between them. The
 * rows come from AppHeart.mUserExpenseData, with one UIMyExpenseObject plus a separator per entry,
 * or a single message when there are no entries. An entry counts as checked when its mState is 0;
 * resetCheckedVector sets every mState to 1. The constructor needs its order: params stored, main
 * layout built, child views created, then added, then filled.
 */
package com.albenex.mobility.ui;

import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.albenex.mobility.FontCustom;
import com.albenex.mobility.MainActivity;
import com.albenex.mobility.R;
import com.albenex.mobility.ScreenState;
import com.albenex.mobility.UtilAndroid;
import com.albenex.mobility.screens.DialogExpensesDebugUi;
import com.albenex.mobility.screens.ScreenBase;
import com.albenex.mobility.screens.ScreenData;
import com.albenex.mobility.screens.ScreenMyExpenseMain;
import com.albenex.mobility.work.AppHeart;

public class UIMyExpenseList extends UICustomView {

    /**
     * Static and shared by all instances. The ScrollView's onScrollChanged writes the latest
     * vertical offset here on every scroll.
     */
    public static int mScrollY = 0;
    private RelativeLayout mMainLayout;
    private int mItemsCount;
    MyList myList = null;    
    private LinearLayout mLButtNewExpense;
    private LinearLayout mLButSendSelectedExpenses;
    /**
     * This class's own copy, read by createMainLayout. The constructor assigns it before calling
     * createMainLayout so the given params can take effect.
     */
    private ViewGroup.LayoutParams mLayoutParams;
    
    public UIMyExpenseList(ScreenBase parent, RelativeLayout.LayoutParams layoutParams) {
        super(parent, layoutParams);
        mLayoutParams = layoutParams;
        createMainLayout();
        createElements();
        addElements();
        refreshAdapter();
    }

    private void createMainLayout(){
        mMainLayout = new RelativeLayout(MainActivity.mActivity);
        // Fills the parent by default; the params passed to the constructor replace this when they
        // are non-null.
        mMainLayout.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT, RelativeLayout.LayoutParams.FILL_PARENT));
        mMainLayout.setBackgroundColor(UtilAndroid.getColor(R.color.color_general_blue_light1));
        UI_ID.increaseCounter();
        // getId returns this counter value, so the id must be set before any caller asks for it.
        mMainLayout.setId(UI_ID.getCounter());
        if (mLayoutParams != null){
            mMainLayout.setLayoutParams(mLayoutParams);
        }
    }

    @Override
    protected void addElements() {
        // Runs after createElements has built these views and set their ids, which the
        // RelativeLayout rules refer to.
        mMainLayout.addView(mLButtNewExpense);
        mMainLayout.addView(myList.getView());
        mMainLayout.addView(mLButSendSelectedExpenses);
    }

    /**
     * Returns true as soon as any entry has an mUIStatus other than 3. It returns false for a null
     * or empty array.
     */
    public boolean areValidItems(){
        if (AppHeart.mUserExpenseData != null){
            for (int i = 0; i < AppHeart.mUserExpenseData.length; i++) {
                if (AppHeart.mUserExpenseData[i].mUIStatus != 3)
                    return true;
            }
        }
        
        return false;
    }
    
    @Override
    protected void createElements() {
        LayoutInflater inflater = LayoutInflater.from(MainActivity.mActivity);
        mLButtNewExpense = (LinearLayout)inflater.inflate(R.layout.button_new_expense,null);
        Button bAddExpense = (Button)mLButtNewExpense.findViewById(R.id.b_new_expense);
        bAddExpense.setOnClickListener(
                new  View.OnClickListener(){
                    public void onClick(View view) {
                        // Clears the shared draft before switching to the new-expense state.
                        UIEditExpenseContent.mDraftData = null;
                        ScreenData data	=	new ScreenData(-1, 1);
                        AppHeart.mTheScreen.setState(ScreenState.SCREEN_MAIN_NEW_EXPENSE, data);
                    }
                });
        
        inflater = LayoutInflater.from(MainActivity.mActivity);
        mLButSendSelectedExpenses = (LinearLayout)inflater.inflate(R.layout.ui_my_expense_send_button,null);
        Button bSendSelectedEpenses = (Button)mLButSendSelectedExpenses.findViewById(R.id.b_send);
        bSendSelectedEpenses.setOnClickListener(
                new  View.OnClickListener(){
                    public void onClick(View view) {
                        // Assumes the parent screen is a ScreenMyExpenseMain; any other parent
                        // makes the cast throw.
                        ScreenMyExpenseMain parent = (ScreenMyExpenseMain)mParent;
                        // Sends only when at least one expense is checked, and shows the parent's
                        // error dialog otherwise.
                        if(parent.getCheckedElements() > 0){
                            parent.sendCheckedExpenses();
                        }
                        else{
                            parent.showErrorDialog();
                        }
                    }
                });
        
        myList = new MyList();
        
        // Ids are assigned before the BELOW and ABOVE rules below, which refer to them.
        mLButtNewExpense.setId(UI_ID.getNext());
        myList.getView().setId(UI_ID.getNext());
        mLButSendSelectedExpenses.setId(UI_ID.getNext());
        
        // The top button's height is a fixed 160 pixels.
        RelativeLayout.LayoutParams buttomRightParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT, 1 * 160);
        buttomRightParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        buttomRightParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        mLButtNewExpense.setLayoutParams(buttomRightParams);
        
        // The send bar is four times the small bold font height. For example, a 20 px font gives
        // an 80 px bar.
        int send_button_height = 4 * FontCustom.getFontHeight(FontCustom.FONT_SMALL_BOLD);             
        buttomRightParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT, send_button_height);
        buttomRightParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        buttomRightParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        mLButSendSelectedExpenses.setLayoutParams(buttomRightParams);
        
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT, RelativeLayout.LayoutParams.FILL_PARENT);
        // The list is placed below the new-expense button and above the send bar, so it takes
        // whatever height is left between them.
        layoutParams.addRule(RelativeLayout.BELOW, mLButtNewExpense.getId());
        layoutParams.addRule(RelativeLayout.ABOVE, mLButSendSelectedExpenses.getId());
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        myList.getView().setLayoutParams(layoutParams);
        
    }

    @Override
    protected void createLayouts() {
        createMainLayout();
    }

    /**
     * Copies DialogExpensesDebugUi.mSelected into the mUIStatus of every checked entry, then
     * unchecks all entries.
     */
    public void debugRefreshList(){

        int checked_vector[] = getCheckedVector();

        for (int i = 0; i < checked_vector.length; i++) {
            AppHeart.mUserExpenseData[checked_vector[i]].mUIStatus = DialogExpensesDebugUi.mSelected;
        }

        resetCheckedVector();
        
    }
    
    public int getCheckState(int index){
        return AppHeart.mUserExpenseData[index].mState;
    }
    
    /**
     * Makes two passes: getNumberOfCheckedItems sizes the array, then the loop records the indices
     * with mState 0. For example, states [0,1,0] give [0,2]. The second loop reads the length
     * directly, so the array must be non-null.
     */
    public int[] getCheckedVector(){
        int vector[] = new int[getNumberOfCheckedItems()];
        int index = 0;
        for (int i = 0; i < AppHeart.mUserExpenseData.length; i++) {
            if (AppHeart.mUserExpenseData[i].mState == 0){
                vector[index] = i;
                index++;
            }
        }
        return vector;
    }

    @Override
    public int getId() {
        return mMainLayout.getId();
    }

    /**
     * Returns 0 when the expense array is null.
     */
    public int getNumberOfCheckedItems(){
        int ret = 0;
        
        if (AppHeart.mUserExpenseData != null){
            for (int i = 0; i < AppHeart.mUserExpenseData.length; i++) {
                if (AppHeart.mUserExpenseData[i].mState == 0)
                    ret++;
            }
            
        }
        
        return ret;
        
    }

    @Override
    public ViewGroup getView() {
        return mMainLayout;
    }

    public void refresh(long key) {
        myList.refreshStatus(key);
    }

    /**
     * Shows the rows when there is at least one entry, and the empty-list message when the array
     * is null or empty.
     */
    public void refreshAdapter(){
        mItemsCount = 0;
        if (AppHeart.mUserExpenseData != null && AppHeart.mUserExpenseData.length > 0) {
            mItemsCount = AppHeart.mUserExpenseData.length;
        }
    
        if(mItemsCount > 0){
            myList.setList();
        }
        else{
            myList.setMessage();
        }
    }
    
    /**
     * Sets every entry to unchecked (1) first, then asks each row to redraw its checkbox from that
     * state.
     */
    public void resetCheckedVector(){
        for (int i = 0; i < AppHeart.mUserExpenseData.length; i++) {
            AppHeart.mUserExpenseData[i].mState = 1;
        }
        myList.resetAllCheckedBoxes();
    }   

    public void scrollToY(int pos){
        if (myList != null){
            myList.scrollToY(pos);
        }
    }

    // ------------------------------------------------------------------------
    // Inner Class
    // ------------------------------------------------------------------------

    private class MyList{
        
        private ScrollView				mMainScrollView;
        private LinearLayout			mMainLayout;
        /**
         * Parallel to AppHeart.mUserExpenseData: row i was built for entry i.
         */
        private UIMyExpenseObject		mList[];
        
        public MyList(){
            mMainScrollView = new ScrollView(MainActivity.mActivity){
                @Override
                protected void onScrollChanged(int l, int t, int oldl, int oldt) {
                    super.onScrollChanged(l, t, oldl, oldt);
                    UIMyExpenseList.mScrollY = t;
                }
            };
            ViewGroup.LayoutParams pramsMainScroll = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            mMainScrollView.setLayoutParams(pramsMainScroll);
            int mColor = UtilAndroid.getColor(R.color.color_general_blue_light1);
            mMainScrollView.setBackgroundColor(mColor);
            
            mMainLayout = new LinearLayout(MainActivity.mActivity);
            mMainLayout.setOrientation(LinearLayout.VERTICAL);
            ViewGroup.LayoutParams prams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            mMainLayout.setLayoutParams(prams);            
            mMainScrollView.addView(mMainLayout);
            
        }
        
        public ScrollView getView() {
            return mMainScrollView;
        }

        public void refreshStatus(long key) {
            // Loops over the data length but indexes mList, so it relies on setList having been
            // called for the current array.
            for (int i = 0; i < AppHeart.mUserExpenseData.length; i++) {
                if (mList[i].getUiKey() == key)
                    mList[i].updateStatus();
            }
        }

        public void resetAllCheckedBoxes() {
            for (int i = 0; i < AppHeart.mUserExpenseData.length; i++) {
                mList[i].updateChecked();
            }
        }

        public void scrollToY(final int pos){
            // The Handler binds to the calling thread's looper. Posting defers the scroll to a
            // later message, after the work currently running on that thread.
            final Handler handl = new Handler(); 
            handl.post( 
               new Runnable() { 
                  public void run() { 
                     if (mMainScrollView != null)
                         mMainScrollView.scrollTo(0,pos);; 
                  }; 
               }); 
        }

        /**
         * Rebuilds every row from scratch. Each row is built with its index and its entry's
         * mUIKey, which refreshStatus later matches against. A 1-pixel separator follows every
         * row, including the last.
         */
        public void setList(){
            mMainLayout.removeAllViews();
            mList = new UIMyExpenseObject[AppHeart.mUserExpenseData.length];
            for (int i = 0; i < AppHeart.mUserExpenseData.length; i++) {
                mList[i] = new UIMyExpenseObject(i, AppHeart.mUserExpenseData[i].mUIKey);
                mMainLayout.addView(mList[i].getView());
                UILineSeparator separator = new UILineSeparator(LinearLayout.LayoutParams.FILL_PARENT, 1, 0, UtilAndroid.getColor(R.color.color_my_trips_separator_line));
                mMainLayout.addView(separator.getView());
            }
        }

        public void setMessage(){
            // Clears any rows before showing the empty-list message, so the list and the message
            // never appear together.
            mMainLayout.removeAllViews();
            UIMessageItem emptyTripsMessage = new UIMessageItem(R.string.T_EMPTY_MY_EXPENSE_LIST, FontCustom.FONT_NORMAL);
            mMainLayout.addView(emptyTripsMessage.getView()); 
        }

    }
}
