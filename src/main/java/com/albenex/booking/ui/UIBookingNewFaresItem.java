/*
 * Builds one alternate-fare row, all at construction, from the first fare of a search result. The
 * price depends on SharedData.mType: 0 shows the one-way price, 1 the full price, and any other
 * value leaves the layout's text. Cabin class and fare label come from the last fare course; the
 * cabin is read at the main segment index of the first availability. The view's tag holds the
 * given position.
 */
package com.albenex.booking.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.albenex.booking.data.SharedData;
import com.albenex.booking.util.BookingUtil;
import com.albenex.mobility.MainActivity;
import com.albenex.mobility.R;
import com.albenex.mobility.UtilAndroid;
import com.albenex.openkds.frontend.shared.transport.FareInfo;
import com.albenex.openkds.frontend.shared.transport.FareInfoCourse;
import com.albenex.openkds.frontend.shared.transport.FareInfoSegment;
import com.albenex.openkds.frontend.shared.transport.SearchResultItem;

import java.util.List;

public class UIBookingNewFaresItem {

    public SearchResultItem mSearchResultItem;
    private int mMainSegment;
    private View mView;

    public UIBookingNewFaresItem(SearchResultItem item, int position) {
        mSearchResultItem = item;
        mMainSegment = BookingUtil.getMainSegmentIndex(mSearchResultItem.getAvailabilities().get(0).getSegments());
        // Only the first fare is used, so an empty fare list throws.
        FareInfo fareInfo = item.getFares().get(0);
        List<FareInfoCourse> courses = fareInfo.getFareCourses();
        mView = LayoutInflater.from(MainActivity.mActivity).inflate(R.layout.ui_booking_alternate_fares_item, null);
        mView.setTag(new Integer(position));

        TextView tvPrice = (TextView) mView.findViewById(R.id.tv_price);
        if (SharedData.mType == 0) {
            tvPrice.setText(BookingUtil.getPrice(mSearchResultItem.getFares().get(0).getOneWayPrice(), false));
        } else if (SharedData.mType == 1) {
            tvPrice.setText(BookingUtil.getPrice(mSearchResultItem.getFares().get(0).getPrice(), false));
        }

        ((TextView) mView.findViewById(R.id.tv_cabin_class)).setText(BookingUtil.getTranslatedTextCabinClassName(((FareInfoSegment) courses.get(courses.size() - 1).getFareSegments().get(mMainSegment)).getCabinClass()));
        ((TextView) mView.findViewById(R.id.tv_policy)).setText(fareInfo.getRestrictionLabel());
        ((TextView) mView.findViewById(R.id.tv_fare_type)).setText(courses.get(courses.size() - 1).getFareLabel());
        // Only non-compliant fares change the background; compliant rows keep the layout's
        // default.
        if (!fareInfo.isIsCompliant()) {
            mView.setBackgroundColor(UtilAndroid.getColor(R.color.color_main_non_compliant));
        }
    }

    public View getView() {
        return mView;
    }
}
