/*
 * Drives one of three result columns (indexed 0 to 2, matching TITLES_IDS and CELLS_IDS) on the
 * booking overview screen. It binds a SearchResultItem's header, price, company logo, stops, times
 * and journey time into a full normal layout, and its header and price into a compact selected
 * layout. The constructor finds the column's views under the parent's root view and starts in
 * normal mode. updateNormalColumn and updateSelectedColumn then switch which of the normal,
 * selected and dimming views is visible and refill their text. Tapping a normal column records its
 * type in the static mSelectedType, shared by all columns, and hands it to the parent. The
 * selected column's three buttons ask the parent to move on with a ScreenData built from this
 * column's type.
 */
package com.albenex.booking.ui;

import android.graphics.Bitmap;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.albenex.booking.data.SharedData;
import com.albenex.booking.util.BookingUtil;
import com.albenex.booking.util.ProviderLogos;
import com.albenex.mobility.R;
import com.albenex.mobility.UtilAndroid;
import com.albenex.mobility.screens.ScreenData;
import com.albenex.openkds.frontend.shared.Price;
import com.albenex.openkds.frontend.shared.transport.Availability;
import com.albenex.openkds.frontend.shared.transport.SearchResultItem;

public class UIOverviewColumn {

    /**
     * Row positions 0 to 11, in the order used by ROWS_IDS and CELLS_TYPES_IDS; the update methods
     * index those arrays with the matching literal numbers rather than these names.
     */
    public final static int TYPE_HEADER = 0;
    public final static int TYPE_PRICE = 1;
    public final static int TYPE_LOGO_COMPANY = 2;
    public final static int TYPE_TEXT_STOP = 3;
    public final static int TYPE_LOGO_DEPARTURE = 4;
    public final static int TYPE_TEXT_DEPARTURE = 5;
    public final static int TYPE_LOGO_ARROW = 6;
    public final static int TYPE_LOGO_ARRIVAL = 7;
    public final static int TYPE_TEXT_ARRIVAL = 8;
    public final static int TYPE_LOGO_JOURNEY_TIME = 9;
    public final static int TYPE_TEXT_JOURNEY_TIME_LABEL = 10;
    public final static int TYPE_TEXT_JOURNEY_TIME_VALUE = 11;

    /**
     * Header title per column type: index 0 best, 1 cheapest, 2 earliest, the same order as
     * CELLS_IDS.
     */
    public static int[] TITLES_IDS = {R.string.T_BOOKING_BEST, R.string.T_BOOKING_CHEAPEST, R.string.T_BOOKING_EARLIEST};
	/**
	 * Row view ids, one per TYPE_* position; entry i pairs with CELLS_TYPES_IDS[i], which names
	 * the TextView or ImageView inside that row, so both arrays must keep the same length and
	 * order.
	 */
	public static int[] ROWS_IDS = {R.id.row_header, R.id.row_price, R.id.row_logo_company, R.id.row_text_stop, R.id.row_logo_departure, R.id.row_text_departure, 
        R.id.row_logo_arrow, R.id.row_logo_arrival, R.id.row_text_arrival, R.id.row_logo_journey_time, R.id.row_text_journey_time_label, R.id.row_text_journey_time_value};
	/**
	 * Outer container id for each column type; the constructor picks the entry at mType, so mType
	 * has to be 0, 1 or 2.
	 */
	public static int[] CELLS_IDS = {R.id.column_best, R.id.column_cheapest, R.id.column_earliest};
	public static int[] CELLS_TYPES_IDS = {R.id.tv_text, R.id.tv_text_value, R.id.iv_image, R.id.tv_text, R.id.iv_image, R.id.tv_text, R.id.iv_image, R.id.iv_image, 
	    R.id.tv_text, R.id.iv_image, R.id.tv_text, R.id.tv_text};

	/**
	 * Every row and separator that gets the column's fill color when it is recolored; it includes
	 * the company-logo row, so recoloring overrides the white background that
	 * updateNormalInformation gives that row.
	 */
	int[] BACKGROUND_IDS = {R.id.row_separator_above_price, R.id.row_price, R.id.row_separator_below_price, R.id.row_logo_company, R.id.row_separator_dynamic_top,
	      R.id.row_separator_rl_top, R.id.row_text_stop, R.id.row_separator_rl_content, R.id.row_separator_stops_below, R.id.row_logo_departure, R.id.row_text_departure,
	      R.id.row_logo_arrow, R.id.row_separator_after_arrow, R.id.row_logo_arrival, R.id.row_text_arrival, R.id.row_separator_dynamic_bottom, R.id.row_separator_rl_bottom,
	      R.id.row_logo_journey_time, R.id.row_text_journey_time_label, R.id.row_text_journey_time_value};

	int[] FULL_COLUMN_IDS = {R.id.row_header, R.id.row_separator_above_price, R.id.row_price, R.id.row_separator_below_price, R.id.row_logo_company,
	      R.id.row_separator_dynamic_top, R.id.row_text_stop, R.id.row_separator_stops_below, R.id.row_logo_departure, R.id.row_text_departure, R.id.row_logo_arrow,
	      R.id.row_separator_after_arrow, R.id.row_logo_arrival, R.id.row_text_arrival, R.id.row_separator_dynamic_bottom, R.id.row_logo_journey_time,
	      R.id.row_text_journey_time_label, R.id.row_text_journey_time_value};

	String[] NAMES = {"com.albenex.mobility.R.id.row_header", "com.albenex.mobility.R.id.row_price", "com.albenex.mobility.R.id.row_logo_company", "com.albenex.mobility.R.id.row_text_stop",
	     "com.albenex.mobility.R.id.row_logo_departure", "com.albenex.mobility.R.id.row_text_departure", "com.albenex.mobility.R.id.row_logo_arrow", "com.albenex.mobility.R.id.row_logo_arrival",
	     "com.albenex.mobility.R.id.row_text_arrival", "com.albenex.mobility.R.id.row_logo_journey_time", "com.albenex.mobility.R.id.row_text_journey_time_label",
	     "com.albenex.mobility.R.id.row_text_journey_time_value"};

	private boolean mIsSelected;
	private boolean mIsCompliant;
	/**
	 * Static, so it holds the type of the last tapped column across all instances rather than per
	 * column.
	 */
	public static int mSelectedType;
	private UIBookingOverview mParent;
	private int mType;
	private SearchResultItem mData;
	private final View mContainer;
	/**
	 * Index from BookingUtil.getIndex, used only to pick the fare whose compliance flag colors
	 * this column.
	 */
	private int mSelectedIndex;
	private View mLine;

    LinearLayout mNormalColumn;
	RelativeLayout mSelectedColumn;
	/**
	 * Overlay shown over the normal column while another column is selected.
	 */
	View mAlphaColumn;

	RelativeLayout mSelectedPrice;
	RelativeLayout mSelectedMoreResults;
	RelativeLayout mSelectedBack;


    /**
     * Every child view is looked up once here and kept, so the parent's view must already be
     * inflated; later methods only toggle and refill these views.
     */
    public UIOverviewColumn(int type, SearchResultItem data, UIBookingOverview parent) {
        mParent = parent;
        mType = type;
        mData = data;
        mContainer = mParent.getView();

        mSelectedIndex = BookingUtil.getIndex(data, type);

        // Read once; a later change to the fare's compliance is not picked up by this instance.
        mIsCompliant = data.getFares().get(mSelectedIndex).isIsCompliant();

        // Each column container holds its own normal, selected and alpha views, so the lookups
        // below are scoped to it rather than to the whole screen.
        RelativeLayout parentColumn = (RelativeLayout) mContainer.findViewById(CELLS_IDS[mType]);

        // normal column
        mNormalColumn = (LinearLayout) parentColumn.findViewById(R.id.v_column_normal);
        mNormalColumn.setVisibility(View.VISIBLE);

        // selected column
        mSelectedColumn = (RelativeLayout) parentColumn.findViewById(R.id.v_column_selected);
        mSelectedColumn.setVisibility(View.GONE);

        mAlphaColumn = (View) parentColumn.findViewById(R.id.v_column_alpha);
        mAlphaColumn.setVisibility(View.GONE);

        mSelectedPrice = (RelativeLayout) mSelectedColumn.findViewById(R.id.rl_price);
        mSelectedMoreResults = (RelativeLayout) mSelectedColumn.findViewById(R.id.rl_more_results);
        mSelectedBack = (RelativeLayout) mSelectedColumn.findViewById(R.id.rl_back);
    }

    /**
     * Acts only for non-compliant fares; compliant columns keep the layout colors. It must run
     * after updateNormalInformation, which sets the header text and the company-logo row to white;
     * in the other order the white would win.
     */
    private void updateNormalBackgroundColor() {
        if (!mIsCompliant) {

            RelativeLayout rl = null;
            int color = UtilAndroid.getColor(R.color.color_super_item_bg_non_compliant);

            rl = (RelativeLayout) mNormalColumn.findViewById(ROWS_IDS[0]);
            ((TextView) rl.findViewById(CELLS_TYPES_IDS[0])).setTextColor(color);


            // Each id must resolve to a RelativeLayout inside the normal column, otherwise the
            // cast or the setBackgroundColor call fails.
            for (int i = 0; i < BACKGROUND_IDS.length; i++) {
                rl = (RelativeLayout) mNormalColumn.findViewById(BACKGROUND_IDS[i]);
                rl.setBackgroundColor(color);
            }

            rl.setBackgroundColor(color);
        }
    }


    /**
     * Fills the normal column's rows from mData. Stops, departure, arrival and journey time come
     * from the first leg (index 0), while the company logo comes from the availability that
     * SharedData.mGlobalInputData.mIndex chooses for this column's type.
     */
    private void updateNormalInformation() {
        TextView tv = null;
        RelativeLayout rl = null;

        // header
        rl = (RelativeLayout) mNormalColumn.findViewById(ROWS_IDS[0]);
        tv = (TextView) rl.findViewById(CELLS_TYPES_IDS[0]);
        tv.setText(UtilAndroid.getText(TITLES_IDS[mType]));
        tv.setTextColor(UtilAndroid.getColor(R.color.color_android_text_white));

        // price: one-way price for type 0, total price for type 1
        rl = (RelativeLayout) mNormalColumn.findViewById(ROWS_IDS[1]);
        tv = (TextView) rl.findViewById(R.id.tv_text_value);
        TextView tv2 = (TextView) rl.findViewById(R.id.tv_text_currency);

        int index;
        Price price;
        // For any SharedData.mType other than 0 or 1 neither branch runs, and the price and
        // currency views keep their previous text.
        if (SharedData.mType == 0) {
            // The fare index comes from getFareInfoIndex and may differ from mSelectedIndex, which
            // only drives the compliance flag.
            index = BookingUtil.getFareInfoIndex(mData, mType);
            price = mData.getFares().get(index).getOneWayPrice();

            tv.setText(BookingUtil.getPriceValue(price, false));
            tv2.setText(BookingUtil.getPriceCurrency(price));

        } else if (SharedData.mType == 1) {
            index = BookingUtil.getFareInfoIndex(mData, mType);
            price = mData.getFares().get(index).getPrice();

            tv.setText(BookingUtil.getPriceValue(price, false));
            tv2.setText(BookingUtil.getPriceCurrency(price));

        }


        // company logo
        rl = (RelativeLayout) mNormalColumn.findViewById(ROWS_IDS[2]);
        ImageView iv = (ImageView) rl.findViewById(CELLS_TYPES_IDS[2]);
        // Availabilities are chosen per column type through the shared mIndex array, so that array
        // needs an entry at mType.
        Bitmap logos = ProviderLogos.getCompanyLogoForTrip(((Availability) mData.getAvailabilities().get(SharedData.mGlobalInputData.mIndex[mType])).getSegments());
        iv.setImageBitmap(logos);
        rl.setBackgroundColor(UtilAndroid.getColor(R.color.color_android_text_white));


        // stops
        rl = (RelativeLayout) mNormalColumn.findViewById(ROWS_IDS[3]);
        tv = (TextView) rl.findViewById(CELLS_TYPES_IDS[3]);
        tv.setText(BookingUtil.getStops(mData, 0));

        // departure time
        rl = (RelativeLayout) mNormalColumn.findViewById(ROWS_IDS[5]);
        tv = (TextView) rl.findViewById(CELLS_TYPES_IDS[5]);
        tv.setText(BookingUtil.getDepartureTime(mData, 0));

        // arrival time
        rl = (RelativeLayout) mNormalColumn.findViewById(ROWS_IDS[8]);
        tv = (TextView) rl.findViewById(CELLS_TYPES_IDS[8]);
        tv.setText(BookingUtil.getArrivalTimeFromSearchResultItem(mData, 0));

        // journey time label
        rl = (RelativeLayout) mNormalColumn.findViewById(ROWS_IDS[10]);
        tv = (TextView) rl.findViewById(CELLS_TYPES_IDS[10]);
        tv.setText(UtilAndroid.getText(R.string.T_BOOKING_JOURNEY_TIME));

        // journey time value
        rl = (RelativeLayout) mNormalColumn.findViewById(ROWS_IDS[11]);
        tv = (TextView) rl.findViewById(CELLS_TYPES_IDS[11]);
        // Journey time always reads the first availability's segments, independent of the
        // availability used for the logo.
        tv.setText(BookingUtil.getTotalJourneyTime(mData.getAvailabilities().get(0).getSegments()));
    }


    /**
     * updateSelectedColumn runs this before updateSelectedInformation, which then sets the header
     * text to white; with that call order, the lasting effect is the non-compliant drawable on the
     * three buttons.
     */
    private void updateSelectedBackgroundColor() {
        if (!mIsCompliant) {
            TextView tv = null;
            RelativeLayout rl = null;
            int color = UtilAndroid.getColor(R.color.color_overview_selected_non_compliant);

            // header
            rl = (RelativeLayout) mSelectedColumn.findViewById(ROWS_IDS[0]);
            tv = (TextView) rl.findViewById(CELLS_TYPES_IDS[0]);
            tv.setTextColor(color);

            rl = (RelativeLayout) mSelectedColumn.findViewById(R.id.rl_price);
            rl.setBackgroundResource(R.drawable.overview_selected_style_non_compliant);

            rl = (RelativeLayout) mSelectedColumn.findViewById(R.id.rl_more_results);
            rl.setBackgroundResource(R.drawable.overview_selected_style_non_compliant);

            rl = (RelativeLayout) mSelectedColumn.findViewById(R.id.rl_back);
            rl.setBackgroundResource(R.drawable.overview_selected_style_non_compliant);

        }
    }

    /**
     * The selected view shows only the header and the price; the price follows the same
     * SharedData.mType rule as the normal column.
     */
    private void updateSelectedInformation() {
        TextView tv = null;
        RelativeLayout rl = null;

        // header
        rl = (RelativeLayout) mSelectedColumn.findViewById(ROWS_IDS[0]);
        tv = (TextView) rl.findViewById(CELLS_TYPES_IDS[0]);
        tv.setText(UtilAndroid.getText(TITLES_IDS[mType]));
        tv.setTextColor(UtilAndroid.getColor(R.color.color_android_text_white));

        // price: one-way price for type 0, total price for type 1
        rl = (RelativeLayout) mSelectedColumn.findViewById(ROWS_IDS[1]);
        tv = (TextView) rl.findViewById(R.id.tv_text_value);
        TextView tv2 = (TextView) rl.findViewById(R.id.tv_text_currency);

        int index;
        Price price;
        if (SharedData.mType == 0) {
            index = BookingUtil.getFareInfoIndex(mData, mType);
            price = mData.getFares().get(index).getOneWayPrice();

            tv.setText(BookingUtil.getPriceValue(price, false));
            tv2.setText(BookingUtil.getPriceCurrency(price));

        } else if (SharedData.mType == 1) {
            index = BookingUtil.getFareInfoIndex(mData, mType);
            price = mData.getFares().get(index).getPrice();

            tv.setText(BookingUtil.getPriceValue(price, false));
            tv2.setText(BookingUtil.getPriceCurrency(price));

        }
    }

    /**
     * setOnClickListener also makes the normal column clickable again, undoing the
     * setClickable(false) from updateSelectedColumn.
     */
    public void addNormalListener() {
        mNormalColumn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A Handler created here binds to the looper of the thread handling the click, so
                // the selection runs after this click dispatch has returned rather than inside it.
                Handler handler = new Handler();
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Stored before notifying, so mSelectedType already holds this type while
                        // the parent updates.
                        mSelectedType = mType;
                        mParent.updateSelected(mSelectedType);
                    }
                });
            }
        });
    }

	/**
	 * Registering the listeners also makes the three buttons clickable, which updateNormalColumn
	 * turns off; this must run again after a return to normal mode to restore them.
	 */
	public void addSelectedListener() {

		mSelectedPrice.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The second ScreenData argument tells the parent which button was used: 1 for
				// price, 0 for more results, 2 for back.
				mParent.update(new ScreenData(mType, 1));

			}
		});

		mSelectedMoreResults.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				mParent.update(new ScreenData(mType, 0));
			}
		});

		mSelectedBack.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				mParent.update(new ScreenData(mType, 2));
			}
		});

	}

    /**
     * Recolors the header text and every BACKGROUND_IDS row: dark blue for compliant fares, the
     * dark non-compliant color otherwise. Unlike the private overload, it also repaints compliant
     * columns.
     */
    public void updateNormalBackgroundColor(View v) {
        TextView tv = null;
        RelativeLayout rl = null;

        int color = UtilAndroid.getColor(R.color.color_overview_normal_dark_blue);
        if (!mIsCompliant) {
            color = UtilAndroid.getColor(R.color.color_overview_non_compliant_dark);
        }


        rl = (RelativeLayout) mNormalColumn.findViewById(ROWS_IDS[0]);
        tv = (TextView) rl.findViewById(CELLS_TYPES_IDS[0]);
        tv.setTextColor(color);


        for (int i = 0; i < BACKGROUND_IDS.length; i++) {
            rl = (RelativeLayout) mNormalColumn.findViewById(BACKGROUND_IDS[i]);
            rl.setBackgroundColor(color);
        }
    }


    /**
     * Returns the column to normal mode by hiding the overlay and the selected view and stopping
     * the selected buttons from taking taps. It then refills the rows and recolors them, in that
     * order.
     */
    public void updateNormalColumn() {
        mAlphaColumn.setVisibility(View.GONE);

        mNormalColumn.setVisibility(View.VISIBLE);
        mSelectedColumn.setVisibility(View.GONE);

        mSelectedPrice.setClickable(false);
        mSelectedMoreResults.setClickable(false);
        mSelectedBack.setClickable(false);

        updateNormalInformation();
        updateNormalBackgroundColor();
    }

    public void updateSelected(boolean isSelected) {
        mIsSelected = isSelected;
    }

    /**
     * With true, this column shows the selected view; with false, it shows the normal view dimmed
     * by the alpha overlay. In both cases the normal column stops taking taps until
     * addNormalListener runs again.
     */
    public void updateSelectedColumn(boolean isSelected) {
        if (isSelected) {
            mAlphaColumn.setVisibility(View.GONE);
            mNormalColumn.setVisibility(View.GONE);
            mSelectedColumn.setVisibility(View.VISIBLE);

            updateSelectedBackgroundColor();
            updateSelectedInformation();

        } else {
            mAlphaColumn.setVisibility(View.VISIBLE);
            mNormalColumn.setVisibility(View.VISIBLE);
            mSelectedColumn.setVisibility(View.GONE);
        }

        mNormalColumn.setClickable(false);
    }

}
