/*
 * Builds one flight card for a "more flights" list: a summary row (logo, price, cabin class,
 * stops, times) and a hidden horizontal strip with one fare pop-up per fare of the search result.
 * createView must run first; it inflates both views, stores the key, fills the summary, builds the
 * fare strip and decides whether the strip needs scroll arrows. Afterwards setVisibiity opens or
 * closes the strip and swaps the price row for a journey-time row, while
 * backgroundChangeToSelected and backgroundReset switch the card between its selected and normal
 * colors.
 */
package com.albenex.booking.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.albenex.booking.data.BookingMoreFlightsObject;
import com.albenex.booking.data.BookingMoreFlightsPopUp;
import com.albenex.booking.util.BookingUtil;
import com.albenex.mobility.MainActivity;
import com.albenex.mobility.R;
import com.albenex.mobility.UtilAndroid;
import com.albenex.mobility.ui.UILineSeparator;
import com.albenex.openkds.frontend.shared.Price;
import com.albenex.openkds.frontend.shared.transport.FareInfo;
import com.albenex.openkds.frontend.shared.transport.SearchResultItem;

import java.util.ArrayList;
import java.util.List;

public class UIBookingMoreFlightsItem {
    /**
     * Sizes of one fare pop-up and of each arrow. They are used raw in the screen-width check and
     * the scroll offsets, but go through convertDPToPixels when the centered strip is sized.
     */
    public static final int PX_ITEM_WIDTH = 240;
    public static final int PX_ITEM_HEIGHT = 143;
    public static final int PX_ARROW_WIDTH = 30;

    /**
     * Set by createView, stored as the item view's Integer tag and passed to every fare pop-up.
     */
    int mKey;
    /**
     * Decided once in checkIfScrollable and read by setVisibiity to decide whether to scroll to
     * the selected fare.
     */
    boolean mIsScrollable;
    LinearLayout mViewItem;
    View mViewPopUp;
    public List<BookingMoreFlightsPopUp> mDataPopUp;
    public BookingMoreFlightsObject mDataItem;
    SearchResultItem mItem;
    /**
     * Index of the selected fare; createExpansionItems sets it to 0 and setVisibiity scrolls to
     * it.
     */
    int mSelectedIndex;

    /**
     * Only wraps the data; no views exist until createView is called.
     */
    public UIBookingMoreFlightsItem(SearchResultItem item) {
        mItem = item;
        mDataItem = new BookingMoreFlightsObject(item);
    }

    public int getKey() {
        return mKey;
    }

    public View getView() {
        return mViewItem;
    }

    public void createView(int key) {
        // Inflated with no parent, so its layout params come from the container it is later added
        // to.
        mViewItem = (LinearLayout) LayoutInflater.from(MainActivity.mActivity).inflate(R.layout.ui_booking_more_flights_item, null);
        setKey(key);

        mViewPopUp = LayoutInflater.from(MainActivity.mActivity).inflate(R.layout.ui_booking_more_flights_popup_container, null);
        ((UIHorizontalScrollView) mViewPopUp.findViewById(R.id.hsv_container)).setHorizontalScrollBarEnabled(false);
        LinearLayout llMain = (LinearLayout) mViewItem.findViewById(R.id.ll_main);
        // The journey-time row and the fare strip start hidden, so a closed card shows the price
        // row until setVisibiity(View.VISIBLE).
        mViewItem.findViewById(R.id.ll_journey_time_row).setVisibility(View.GONE);
        mViewPopUp.setVisibility(View.GONE);
        llMain.addView(mViewPopUp);

        // The summary is filled before the strip; the strip needs mKey, which setKey has already
        // stored.
        updateContentItem();
        updateContentPopUp();
    }

    private void setKey(int key) {
        mKey = key;
        // The tag carries the same key, so the view alone identifies its card.
        mViewItem.setTag(new Integer(key));
    }

    private void updateContentItem() {
        // Only non-compliant items recolor ll_main here; compliant ones keep the layout's
        // background.
        if (!mDataItem.getIsCompliant()) {
            ((LinearLayout) mViewItem.findViewById(R.id.ll_main))
                    .setBackgroundColor(UtilAndroid.getColor(R.color.color_main_non_compliant));
        }

        ((ImageView) mViewItem.findViewById(R.id.iv_image)).setImageBitmap(mDataItem.getCompanyLogo());
        TextView tvPrice = ((TextView) mViewItem.findViewById(R.id.tv_price));
        Price price = mDataItem.getPriceObject();
        // Value and currency are joined by one space, e.g. "120" and "EUR" give "120 EUR".
        tvPrice.setText(BookingUtil.getPriceValue(price, false) + " " + BookingUtil.getPriceCurrency(price));
        ((TextView) mViewItem.findViewById(R.id.tv_cabin_class_name)).setText(mDataItem.getCabinClassName());
        ((TextView) mViewItem.findViewById(R.id.tv_stops)).setText(mDataItem.getStops());
        ((TextView) mViewItem.findViewById(R.id.tv_departure_time)).setText(mDataItem.getDepartureTime());
        ((TextView) mViewItem.findViewById(R.id.tv_arrival_time)).setText(mDataItem.getArrivalTime());
    }

    private void updateContentPopUp() {
        createExpansionItems();
        checkIfScrollable();
    }

    private void createExpansionItems() {
        LinearLayout llExpansionContainer = ((LinearLayout) mViewPopUp.findViewById(R.id.ll_container));
        List<FareInfo> fares = mItem.getFares();
        // Taken from the first availability's segments, so an empty availability list throws here.
        int mainIndex = BookingUtil.getMainSegmentIndex(mItem.getAvailabilities().get(0).getSegments());
        mDataPopUp = new ArrayList<BookingMoreFlightsPopUp>(fares.size());
        // The first fare starts selected. Separators go only between pop-ups, so n fares add 2n-1
        // children (3 fares give 5). With no fares nothing is added and mSelectedIndex keeps its
        // old value.
        for (int i = 0; i < fares.size(); i++) {
            boolean isSelected = false;
            if (i == 0) {
                isSelected = true;
                mSelectedIndex = 0;
            }
            BookingMoreFlightsPopUp data = new BookingMoreFlightsPopUp(fares.get(i), i, isSelected, mKey, mainIndex);
            mDataPopUp.add(data);
            // Each pop-up is built, filled and given its listener before its view is added.
            data.createView();
            data.update();
            data.addListener();
            llExpansionContainer.addView(data.getView());
            if (i < fares.size() - 1) {
                llExpansionContainer.addView(
                        new UILineSeparator(
                                1,
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                0,
                                UtilAndroid.getColor(R.color.color_android_text_white))
                                .getView());
            }
        }
    }

    /**
     * VISIBLE hides the price row and shows the total journey time of the first availability. GONE
     * restores the price row. Any other value only reaches the strip.
     */
    public void setVisibiity(int visibility) {
        if (visibility == View.VISIBLE) {
            mViewItem.findViewById(R.id.ll_price_row).setVisibility(View.GONE);
            View ll = mViewItem.findViewById(R.id.ll_journey_time_row);
            ll.setVisibility(View.VISIBLE);
            TextView tvJourneyTimeValue = (TextView) ll.findViewById(R.id.tv_journey_time_value);
            tvJourneyTimeValue.setText(BookingUtil.getTotalJourneyTime(mItem.getAvailabilities().get(0).getSegments()));
            // Non-compliant cards get white journey-time texts. Compliant ones get black departure
            // and arrival times. Both color mViewItem, not ll_main.
            if (!mDataItem.getIsCompliant()) {
                mViewItem.setBackgroundColor(UtilAndroid.getColor(R.color.color_more_flights_selected_non_compliant));
                tvJourneyTimeValue.setTextColor(UtilAndroid.getColor(R.color.color_android_text_white));
                ((TextView) mViewItem.findViewById(R.id.tv_journey_time_label)).setTextColor(UtilAndroid.getColor(R.color.color_android_text_white));
            } else {
                mViewItem.setBackgroundColor(UtilAndroid.getColor(R.color.color_main_item_focused));
                ((TextView) mViewItem.findViewById(R.id.tv_departure_time)).setTextColor(UtilAndroid.getColor(R.color.color_android_text_black));
                ((TextView) mViewItem.findViewById(R.id.tv_arrival_time)).setTextColor(UtilAndroid.getColor(R.color.color_android_text_black));
            }
        }
        if (visibility == View.GONE) {
            mViewItem.findViewById(R.id.ll_price_row).setVisibility(View.VISIBLE);
            mViewItem.findViewById(R.id.ll_journey_time_row).setVisibility(View.GONE);
        }

        mViewPopUp.setVisibility(visibility);
        if (mIsScrollable) {
            final UIHorizontalScrollView scrollView = (UIHorizontalScrollView) mViewPopUp.findViewById(R.id.hsv_container);
            // Posted so that the scroll runs after layout. With mSelectedIndex 2 it scrolls to
            // 480; with 0 it does not scroll and the left arrow stays grey.
            scrollView.post(new Runnable() {
                @Override
                public void run() {
                    int scrollAmount = PX_ITEM_WIDTH * mSelectedIndex;
                    if (scrollAmount > 0) {
                        ((ImageView) mViewPopUp.findViewById(R.id.iv_left_arrow)).setBackgroundResource(R.drawable.flech_display_left);
                        scrollView.scrollTo(scrollAmount, 0);
                    }
                }
            });

        }
    }

    private void updateSelectedFare() {

    }

    /**
     * The strip fits when the screen width exceeds n*240+60, e.g. more than 780 px for 3 fares. A
     * strip that fits is sized to n items, centered, shows both arrows grey and gets no scroll
     * listener. Otherwise only the left arrow is greyed, since the strip starts at x=0.
     */
    private void checkIfScrollable() {
        mIsScrollable = true;
        View scrollView;
        if (UtilAndroid.mScreenWidth > mDataPopUp.size() * PX_ITEM_WIDTH + PX_ARROW_WIDTH + PX_ARROW_WIDTH) {
            mIsScrollable = false;
            scrollView = mViewPopUp.findViewById(R.id.hsv_container);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    mDataPopUp.size() * UtilAndroid.convertDPToPixels(PX_ITEM_WIDTH), UtilAndroid.convertDPToPixels(PX_ITEM_HEIGHT));
            params.addRule(RelativeLayout.CENTER_IN_PARENT);
            scrollView.setLayoutParams(params);
            ImageView ivLeftArrow = (ImageView) mViewPopUp.findViewById(R.id.iv_left_arrow);
            ImageView ivRightArrow = (ImageView) mViewPopUp.findViewById(R.id.iv_right_arrow);
            ivLeftArrow.setBackgroundResource(R.drawable.flech_display_left_grey);
            ivRightArrow.setBackgroundResource(R.drawable.flech_display_right_grey);

        } else {
            ((ImageView) mViewPopUp.findViewById(R.id.iv_left_arrow)).setBackgroundResource(R.drawable.flech_display_left_grey);
            addListener();
        }
    }

    /**
     * Keeps the arrow images in step with the scroll position of a strip that does not fit the
     * screen.
     */
    private void addListener() {
        final UIHorizontalScrollView scrollView = (UIHorizontalScrollView) mViewPopUp.findViewById(R.id.hsv_container);
        LinearLayout llMain = (LinearLayout) mViewItem.findViewById(R.id.ll_main);
        // Found under ll_main because createView added the pop-up container there.
        final ImageView ivLeft = (ImageView) llMain.findViewById(R.id.iv_left_arrow);
        final ImageView ivRight = (ImageView) llMain.findViewById(R.id.iv_right_arrow);

        scrollView.setScrollViewListener(new ObservableScrollViewListener() {
            @Override
            public void onScrollChanged(UIHorizontalScrollView scrollView, int x, int y, int oldx, int oldy) {
                // At the right end only the right arrow greys, and at x=0 only the left. The other
                // arrow keeps whatever drawable it last had until a middle position sets both
                // active.
                if (scrollView.getWidth() + x >= mDataPopUp.size() * PX_ITEM_WIDTH) {
                    ivRight.setBackgroundResource(R.drawable.flech_display_right_grey);
                } else if (x == 0) {
                    ivLeft.setBackgroundResource(R.drawable.flech_display_left_grey);
                } else {
                    ivLeft.setBackgroundResource(R.drawable.flech_display_left);
                    ivRight.setBackgroundResource(R.drawable.flech_display_right);
                }
            }
        });
    }

    /**
     * Colors the card as selected: a selected or selected-non-compliant background, and white for
     * all texts including the price.
     */
    public void backgroundChangeToSelected() {
        LinearLayout llMain = (LinearLayout) mViewItem.findViewById(R.id.ll_main);
        if (!mDataItem.getIsCompliant()) {
            llMain.setBackgroundColor(UtilAndroid.getColor(R.color.color_more_flights_selected_non_compliant));
        } else {
            llMain.setBackgroundColor(UtilAndroid.getColor(R.color.color_more_flights_selected_normal));
        }

        changeColorForAllTexts(UtilAndroid.getColor(R.color.color_android_text_white));
        ((TextView) mViewItem.findViewById(R.id.tv_price)).setTextColor(UtilAndroid.getColor(R.color.color_android_text_white));
    }

    /**
     * Returns to the normal look: a non-compliant or white background, black detail texts and a
     * blue price.
     */
    public void backgroundReset() {
        LinearLayout llMain = (LinearLayout) mViewItem.findViewById(R.id.ll_main);
        if (!mDataItem.getIsCompliant()) {
            llMain.setBackgroundColor(UtilAndroid.getColor(R.color.color_main_non_compliant));
        } else {
            llMain.setBackgroundColor(UtilAndroid.getColor(R.color.color_android_text_white));
        }

        changeColorForAllTexts(UtilAndroid.getColor(R.color.color_android_text_black));
        ((TextView) mViewItem.findViewById(R.id.tv_price)).setTextColor(UtilAndroid.getColor(R.color.color_more_flights_blue));
    }

    /**
     * Covers the four detail texts only; callers set the price color separately.
     */
    private void changeColorForAllTexts(int color) {
        ((TextView) mViewItem.findViewById(R.id.tv_cabin_class_name)).setTextColor(color);
        ((TextView) mViewItem.findViewById(R.id.tv_stops)).setTextColor(color);
        ((TextView) mViewItem.findViewById(R.id.tv_departure_time)).setTextColor(color);
        ((TextView) mViewItem.findViewById(R.id.tv_arrival_time)).setTextColor(color);
    }

    public void onDestroy() {

    }
}
