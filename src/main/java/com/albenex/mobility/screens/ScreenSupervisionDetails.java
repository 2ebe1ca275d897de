/*
 * Shows one downloaded supervision item (a trip, expense or cash advance) full-screen in a Dialog,
 * with a header, a detail body and, optionally, an approve/reject footer. The constructor takes
 * the item type and list index from ScreenData, then createLayouts builds the header, the footer
 * and the content, and addElements stacks them before the dialog is shown. dialogResult sends the
 * approve/reject decision back to the parent ScreenSupervision and closes the dialog.
 * monitorActivity maps network status updates for the matching code onto the content's status
 * display.
 */
package com.albenex.mobility.screens;

import android.app.Dialog;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.albenex.mobility.FontCustom;
import com.albenex.mobility.MainActivity;
import com.albenex.mobility.R;
import com.albenex.mobility.UtilAndroid;
import com.albenex.mobility.common.NetworkKey;
import com.albenex.mobility.ui.UIHeader;
import com.albenex.mobility.ui.UISuperCashAdvancesDetail;
import com.albenex.mobility.ui.UISuperCashAdvancesItem;
import com.albenex.mobility.ui.UISuperDetailBase;
import com.albenex.mobility.ui.UISuperDetailFooter;
import com.albenex.mobility.ui.UISuperExpenseDetail;
import com.albenex.mobility.ui.UISuperExpenseItem;
import com.albenex.mobility.ui.UISuperTripDetail;
import com.albenex.mobility.ui.UISuperTripItem;
import com.albenex.mobility.ui.UI_ID;
import com.albenex.mobility.work.DialogData;
import com.albenex.mobility.work.SuperItemBase;

public class ScreenSupervisionDetails implements IDialogResult {

    public static final int TEXT_HEIGHT = 60;
    public final static String MOST_USED_PREFIX = " ";
    final static int DIALOG_ID_APPROVE = 10;
    final static int DIALOG_ID_REJECT = 11;
    /**
     * Index into the selected engine's mDownloadedData; it is also passed back to the parent's
     * accept call.
     */
    private final int mKey;
    /**
     * Compared with NetworkKey.mStrParam in monitorActivity to pick out updates for this item.
     */
    String mCode;
    private RelativeLayout mMainLayout;
    private UISuperDetailBase mContent = null;
    /**
     * dialogResult acts only while this is non-null and clears it, so each accept/reject dialog
     * forwards at most one result.
     */
    public DialogAcceptReject mDialogAcceptReject;
    private UISuperDetailFooter mFooter;
    private ScreenSupervision mParent;
    /**
     * 0 = trip, 1 = expense, 2 = cash advance; it picks the engine in createContent and filters
     * updates in monitorActivity.
     */
    int mType;
    private boolean mHasButtons;
    private UIHeader mHeader;
    private Dialog mDialogThis;

    public ScreenSupervisionDetails(boolean hasButtons, ScreenSupervision parent, ScreenData data) {
        //screenData :
        // mDataInt = type of supervision 0: suptrip, 1 : supexpense, 2 : sup casadv
        // mDataInt2 = index of data in mDownloadedData for supTrip

        mHasButtons = hasButtons;
        mParent = parent;
        mType = data.mDataInt;
        mKey = data.mDataInt2;
        System.out.println("mKey = " + mKey);

        // createLayouts must run first, because addElements reads mHeader, mContent and mFooter,
        // which are created there.
        createLayouts();
        addElements();

        mDialogThis = new Dialog(MainActivity.mActivity, android.R.style.Theme_NoTitleBar) {
            @Override
            public void onWindowFocusChanged(boolean hasFocus) {
                // Re-checks the item's status each time the dialog gains or loses focus, for
                // example when a dialog on top of it closes.
                mContent.mItem.checkStatus();
            }
        };
        mDialogThis.setContentView(mMainLayout);

        // The dialog is not shown if the activity is finishing, and any exception from show is
        // swallowed, so constructing this object can leave nothing on screen.
        try {
            if (!MainActivity.mActivity.isFinishing()) {
                mDialogThis.show();
            }
        } catch (Exception ex) {

        }
    }

    private void addElements() {
        mMainLayout.addView(mHeader.getView());
        mMainLayout.addView(mContent.getView());
        if (mHasButtons)
            mMainLayout.addView(mFooter.getView());
    }

    /**
     * Only types 0, 1 and 2 assign mContent. Each case casts the stored SuperItemBase to the
     * matching item class and passes its mData to the detail view.
     */
    private void createContent(ViewGroup.LayoutParams params) {

        SuperItemBase item;
        switch (mType) {
            case 0:
                item = mParent.mSuperTripsEngine.mDownloadedData.get(mKey);
                mContent = new UISuperTripDetail(this, params, ((UISuperTripItem)item).mData);
                break;
            case 1:
                item = mParent.mSuperExpenseEngine.mDownloadedData.get(mKey);
                mContent = new UISuperExpenseDetail(this, params, ((UISuperExpenseItem) item).mData);
                break;
            case 2:
                item = mParent.mSuperCashAdvancesEngine.mDownloadedData.get(mKey);
                mContent = new UISuperCashAdvancesDetail(this, params, ((UISuperCashAdvancesItem) item).mData);
                break;
        }

        mContent.createItem();
    }

    /**
     * The footer is created before the content's layout params because the content's ABOVE rule
     * needs the footer's id. The id counter gives the main layout a fresh view id.
     */
    private void createLayouts() {
        mMainLayout = new RelativeLayout(MainActivity.mActivity);
        mMainLayout.setBackgroundColor(UtilAndroid.getColor(R.color.color_app_header));
        UI_ID.increaseCounter();
        mMainLayout.setId(UI_ID.getCounter());

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.ALIGN_PARENT_TOP);

        mHeader = new UIHeader(3, params);


        int height;
        if (mHasButtons) {
            // The footer is three small-bold text lines tall; a 20-pixel font height gives a
            // 60-pixel footer.
            height = 3 * (FontCustom.getFontHeight(FontCustom.FONT_SMALL_BOLD));
            RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT, height);
            params1.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            params1.addRule(RelativeLayout.CENTER_HORIZONTAL);

            mFooter = new UISuperDetailFooter(this, params1);
        }

        // The content fills the space below the header and, when buttons exist, above the footer.
        params = new RelativeLayout.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        params.addRule(RelativeLayout.BELOW, mHeader.getId());

        if (mHasButtons)
            params.addRule(RelativeLayout.ABOVE, mFooter.getId());
        params.addRule(RelativeLayout.CENTER_HORIZONTAL);

        createContent(params);
    }

    @Override
    public void dialogResult(final DialogData data) {
        if (mDialogAcceptReject != null) {
            MainActivity.mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // mAction 2 counts as approval (true) and any other action as rejection. The
                    // call and the dismiss run on the UI thread, and the field below is cleared
                    // before that runnable executes.
                    mParent.accept(mKey, mType
                            , data.mAction == 2 ? true : false, data.mComment);

                    mDialogThis.dismiss();
                }
            });
            mDialogAcceptReject = null;
        }
    }

    public void monitorActivity(NetworkKey networkKey) {
        // Only key 16 updates of the same type and code reach the content.
        if (networkKey.mKey == 16)
        if (networkKey.mType == mType)
            if (networkKey.mStrParam.equals(mCode)) {
                // A pending request gives 1, a successful one gives its mAction, and a failed one
                // gives 2. For example, a finished successful request with action 3 sets status 3.
                int status = networkKey.mIsPending ? 1 : networkKey.mWasRequestOk ?
                        networkKey.mAction : 2;

                mContent.setChildUIStatus(status);
            }
    }
}
