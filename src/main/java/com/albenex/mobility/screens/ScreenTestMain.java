/*
 * A test screen that reads the current GSM cell and shows the location data decoded from
 * GoogleLocation responses in seven stacked TextViews. onRun collects the cell id, the location
 * area code and the operator name, and hands them to prepareParametersForGPS. netOK routes each
 * response by the request key's mType: a GPS response fills the text views when it parses, and a
 * location response is only passed to processResponseFromLocation.
 */
package com.albenex.mobility.screens;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.telephony.gsm.GsmCellLocation;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.albenex.mobility.MainActivity;
import com.albenex.mobility.StateMachine;
import com.albenex.mobility.network.NetworkData;
import com.albenex.mobility.work.GoogleLocation;

public class ScreenTestMain extends ScreenBase {
    static final int ACTION_GET_GPS_FROM_GOOGLE = 0;
    static final int ACTION_GET_LOCATION_FROM_GOOGLE = 1;
    LinearLayout mMainLayout;
    GoogleLocation mGoogle = new GoogleLocation();
    /**
     * The slots hold, in order, latitude, longitude, accuracy, country, country code, city and
     * street, as netOK fills them.
     */
    TextView[] mInfo = new TextView[7];
    TelephonyManager mTelephonyManager;
    public ScreenTestMain(StateMachine sm, ScreenData screenData) {
        super(sm, screenData);
        // The layout must exist before the loop, because add appends each TextView to it.
        mMainLayout = new LinearLayout(MainActivity.mActivity);
        for (int i = 0; i< mInfo.length ; i++)
        {
            mInfo[i] = new TextView(MainActivity.mActivity);
            add(mInfo[i] );
        }
    }

    @Override
    public void add(View v) {

        mMainLayout.addView(v);
    }

    @Override
    public void addOnClickListener(View.OnClickListener l) {

    }

    @Override
    public View getView() {
        return mMainLayout;
    }

    /**
     * An error leaves the displayed values unchanged for both request types.
     */
    public void netERR(NetworkData netData) {
        switch ( netData.mINKey.mType )
        {
            case ACTION_GET_GPS_FROM_GOOGLE:
                break;
        }
    }

    public void netOK(NetworkData netData) {

        switch ( netData.mINKey.mType )
        {
            case ACTION_GET_GPS_FROM_GOOGLE:
                // The fields change only when the response parses; otherwise they keep their
                // earlier text.
                if ( mGoogle.processResponseFromGPS( netData.mOUTResponse.mData ) ) {
                    mInfo[0].setText("" + mGoogle.mLatitude );
                    mInfo[1].setText("" + mGoogle.mLongitude );
                    mInfo[2].setText("" + mGoogle.mAccuracy );
                    mInfo[3].setText( mGoogle.mCountry );
                    mInfo[4].setText( mGoogle.mCountryCode );
                    mInfo[5].setText( mGoogle.mCity );
                    mInfo[6].setText( mGoogle.mStreet);
                }
                break;
            case ACTION_GET_LOCATION_FROM_GOOGLE:
                mGoogle.processResponseFromLocation(netData.mOUTResponse.mData);
                break;
        }
    }

    @Override
    public void onCreate() {

    }

    @Override
    public void onRun() {
        mTelephonyManager = (TelephonyManager)MainActivity.mActivity.getSystemService( Context.TELEPHONY_SERVICE );

        Object location = mTelephonyManager.getCellLocation();
        // A null or non-GSM cell location becomes null, so the cell id and area code passed below
        // fall back to -1.
        GsmCellLocation cellLocation = location instanceof GsmCellLocation ? (GsmCellLocation)location : null;

        // -1 is passed for every value this screen does not read.
        mGoogle.prepareParametersForGPS(-1
                                        ,-1
                                        ,cellLocation != null ? cellLocation.getCid() : -1
                                        ,cellLocation != null ? cellLocation.getLac() : -1
                                        ,-1
                                        ,mTelephonyManager.getNetworkOperatorName() );

    }
}
