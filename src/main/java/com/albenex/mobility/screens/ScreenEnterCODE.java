/*
 * Gates entry to the app behind a locally stored CODE: the user either creates one by typing it
 * twice or re-enters the existing one, with wrong entries counted against a limit of 3. A correct
 * entry runs nextScreen, which, when online, sends an authentication request whose answer arrives
 * in net_ok or net_err. net_ok may warn that the auth factor is about to expire, then calls
 * checkThriftPing, whose callback records the online status and moves to SCREEN_WORK02. Keyed
 * message dialogs report back through dialogResult, which either exits the app or resumes the ping
 * step. The screen shares state through AppHeart's static user flags, user data and ping status.
 */
package com.albenex.mobility.screens;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.albenex.mobility.MainActivity;
import com.albenex.mobility.R;
import com.albenex.mobility.ScreenState;
import com.albenex.mobility.StateMachine;
import com.albenex.mobility.UtilAndroid;
import com.albenex.mobility.common.NetworkKey;
import com.albenex.mobility.common.RemoteServiceUtility;
import com.albenex.mobility.common.Util;
import com.albenex.mobility.data.BaseData;
import com.albenex.mobility.network.NetworkData;
import com.albenex.mobility.ui.UIHeader;
import com.albenex.mobility.ui.UIInputControl;
import com.albenex.mobility.ui.UILineSeparator;
import com.albenex.mobility.ui.UIMyDocumentsList;
import com.albenex.mobility.work.AppHeart;
import com.albenex.mobility.work.DebugEngine;
import com.albenex.mobility.work.DialogData;
import com.albenex.mobility.work.ISearchUsingThrift;
import com.albenex.mobility.work.ThriftThreadData;
import com.albenex.mobility.work.ThriftThreadForPing;
import com.albenex.openkds.frontend.shared.ping.PingMessage;

import org.json.me.JSONObject;
import org.json.me.JSONTokener;

/**
 * A screen that also receives thrift ping results through ISearchUsingThrift; getView returns the
 * scroll view, which wraps the vertical main layout so the form can scroll.
 */
public class ScreenEnterCODE extends ScreenBase implements ISearchUsingThrift
{
    public static final String classID = "ScreenEnterCODE.";

    /**
     * Keys of the message dialogs this screen raises; dialogResult switches on them to pick the
     * follow-up action.
     */
    static final int DIALOG_WRONG_CODE = 10;
    static final int DIALOG_EXPIRED_COOKIE = 11;
    static final int DIALOG_EXPIRED_MESSAGE = 12;


    DialogAlert mDialogAlert;
    /**
     * Static, so the colour is read once, when the class is initialized, and shared by every
     * instance.
     */
    static final int mBgColor = UtilAndroid.getColor(R.color.color_android_text_white);
    LinearLayout mMainLayout;
    ScrollView mScrollView;
    // true if this is the first time user activate account
    boolean mIsNewCode = AppHeart.mUserFlags.mUserCODE.length() == 0;

    private UIHeader mHeader;
    private UILineSeparator mLineSeparator;
    private UILineSeparator mHintLineSeparator;

    private TextView mHintTitle;
    private TextView mHintText;
    private LinearLayout mHintLayout;

    UIInputControl mInputControl;

    public void add(View v)	{	mMainLayout.addView(v);	}
    public void addOnClickListener(View.OnClickListener l)	{	getButtonOK().setOnClickListener(l);	}

    public View getView()	{	return mScrollView;	}

    public ScreenEnterCODE(StateMachine vStateMachine, ScreenData vScreenData)
    {
        super(vStateMachine, vScreenData);
    }

    /**
     * Builds the hint block shown only during first-time CODE creation: a white title over black
     * help text, inside a rounded vertical layout. It only builds the views; onCreate decides
     * whether to add them.
     */
    private void createHintElements()
    {
        mHintLineSeparator = new UILineSeparator(RelativeLayout.LayoutParams.FILL_PARENT,
                10, 0, mBgColor);
        mHintLayout = new LinearLayout(MainActivity.mActivity);
        LinearLayout.LayoutParams lParam = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        mHintLayout.setLayoutParams(lParam);
        mHintLayout.setOrientation(LinearLayout.VERTICAL);

        mHintLayout.setBackgroundResource(R.drawable.rounded_background_activation);

        mHintText = new TextView(MainActivity.mActivity);
        mHintText.setBackgroundColor(UtilAndroid.getColor(R.color.color_input_background));
        mHintText.setText(UtilAndroid.getText(R.string.T_SCREEN_ENTER_CODE_HELP_PASSWORD_TEXT));
        mHintText.setTextColor(UtilAndroid.getColor(R.color.color_android_text_black));

        mHintTitle = new TextView(MainActivity.mActivity);
        mHintTitle.setBackgroundColor(UtilAndroid.getColor(R.color.color_input_background));
        mHintTitle.setText(UtilAndroid.getText(R.string.T_AND_HINT));
        mHintTitle.setTextColor(UtilAndroid.getColor(R.color.color_android_text_white));

        mHintLayout.addView(mHintTitle);
        mHintLayout.addView(mHintText);
    }

    /**
     * Must run before any call to add, because add puts views into mMainLayout, which only exists
     * after this method.
     */
    private void initLayout()
    {
        mMainLayout = new LinearLayout(MainActivity.mActivity);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,
                LinearLayout.LayoutParams.FILL_PARENT);
        mMainLayout.setOrientation(LinearLayout.VERTICAL);
        mMainLayout.setBackgroundColor(mBgColor);
        mMainLayout.setLayoutParams(params);

        mScrollView = new ScrollView(MainActivity.mActivity);
        mScrollView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,
                LinearLayout.LayoutParams.FILL_PARENT));
        mScrollView.setBackgroundColor(mBgColor);
        mScrollView.addView(mMainLayout);
    }

    // thrift ping callback: records the online state and moves on
    public synchronized void OnReceiveSearchUsingThriftResponse(int vIdService, int vIdOperation, int vStatus, java.lang.Object vData, ThriftThreadData vProcessingData)
    {
        // Ends the busy state begun in checkThriftPing, whatever service answered.
        AppHeart.mTheScreen.notify_endRequest();
        // Only service 2 changes state; a reply from any other service clears the busy state and
        // leaves the screen where it is.
        if(vIdService == 2)
        {
            // A 200 status stores 1 and any other status stores 2, so a failed ping still lets the
            // flow go on to SCREEN_WORK02.
            AppHeart.mPingThrift.mStatus = vStatus == 200 ? 1 : 2;
            StateMachine.mDebug.add("-- Thrift ONLINE? " + AppHeart.mPingThrift.isOnline());
            setState(ScreenState.SCREEN_WORK02);
        }
    }

    /**
     * Last step before leaving this screen. Phones show the loading text and start a background
     * ping whose result comes back through OnReceiveSearchUsingThriftResponse; tablets skip the
     * ping and change state at once.
     */
    void checkThriftPing()
    {
        if(!UtilAndroid.isTablet())
        {
            StateMachine.mBusyText = UtilAndroid.getText(R.string.T_LOADING_MESSAGE);
            AppHeart.mTheScreen.notify_beginRequest();
            new ThriftThreadForPing(AppHeart.mThis, this, 100, new PingMessage("Ping from KDS Mobile Android"), null);
        }
        else
        {
            setState(ScreenState.SCREEN_WORK02);
        }
    }

    //------------------------------------------------------------------------------------------------
    // UI Input Control Dialog Result
    // buttons do not have an action, only close
    public void dialogResult(DialogData vData)
    {
        // A non-null mDialogAlert means the empty-input alert from okPressed is open, so action 0
        // just closes it. Otherwise the result belongs to a keyed DialogShowMessage.
        if(mDialogAlert != null)
        {
            switch(vData.mAction)
            {
                case 0:
                    mDialogAlert.closeAndExit();
                    mDialogAlert = null;
                    break;
            }
        }
        else
        {
            switch(vData.mKey)
            {
                case DIALOG_WRONG_CODE :
                    AppHeart.ExitApplication();
                    break;
                case DIALOG_EXPIRED_MESSAGE:
                    // The expiry warning is informational, so dismissing it resumes the normal
                    // path that net_ok would have taken without it.
                    checkThriftPing();
                    break;
                case DIALOG_EXPIRED_COOKIE:
                    AppHeart.ExitApplication();
                    break;
                default:
                    // nothing to do
                    break;
            }
        }
    }

    /**
     * Picks the text for a 403 reply: the default MESSAGE02 string, replaced by the body's
     * "UserMessage" field when that field is non-empty. A null or empty body, or one that fails to
     * parse, keeps the default, because parse exceptions are swallowed.
     */
    String get403Message(String data)
    {
        String ret = UtilAndroid.getText(R.string.T_SCREEN_ENTER_CODE_MESSAGE02);
        if (data != null && data.length() > 0)
        {
            try
            {
                JSONTokener tokener = new JSONTokener(data);
                JSONObject json = new JSONObject(tokener);
                String msg = BaseData.getJSONString(json, "UserMessage");
                if (msg.length() > 0)
                {
                    ret = msg;
                }
            }
            catch(Exception e)
            {
            }
        }
        return ret;
    }

    //-------------------------------------------------------------------------------------------
    // IScreenBase
    public void net_err(NetworkData vResponse)
    {
        // Only 403 is handled here. It erases the stored token before showing the dialog, and that
        // dialog's key leads to ExitApplication. Every other code goes to the base handler.
        switch(vResponse.mOUTResponse.mErrCode)
        {
            case 403:
                AppHeart.eraseToken(true);
                // the response body may carry a "UserMessage" to show instead of the default text
                new DialogShowMessage(this, DIALOG_EXPIRED_COOKIE, get403Message(vResponse.mOUTResponse.mData), null, UtilAndroid.getText(R.string.T_SCREEN_ENTER_CODE_BUTTON), null);
                break;
            default:
                super.net_err(vResponse);
        }
    }
    public void net_ok(NetworkData vResponse)
    {
        // The base handling runs first; if deserializeAuthResponse returns false, nothing else
        // happens and the screen stays as it is.
        super.net_ok(vResponse);
        DebugEngine.debugAndroid(classID, "net_ok");
        // deserialize the authentication object
        if (AppHeart.mUserData.mUserInfo.deserializeAuthResponse(vResponse.mOUTResponse.mData))
        {
            // if response was valid, update the company website URL
            UIMyDocumentsList.initArrayList();
            AppHeart.detectNewCountry();
            AppHeart.setBookingBaseURL(AppHeart.mUserData.mUserInfo.mURLWebApp);

            // check for auth factor expiration
            int daysUntilAuthFactorExpiration = UtilAndroid.getExpirationDays(AppHeart.mUserData.mUserInfo.mAuthFactorExpirationDate);
            // The check uses <= 15, so zero or negative day counts also show the warning. For
            // example, 10 days gives the expiration text with %0 replaced by "10", and
            // checkThriftPing then runs only after the user dismisses that dialog.
            if(daysUntilAuthFactorExpiration <= 15)
            {
                // expiring within 15 days, tell user
                String message = Util.replaceAll(UtilAndroid.getText(R.string.T_SCREEN_ENTER_CODE_EXPIRATION_MESSAGE), "%0", ("" + daysUntilAuthFactorExpiration));
                new DialogShowMessage(this, DIALOG_EXPIRED_MESSAGE, message, null, UtilAndroid.getText(R.string.T_SCREEN_ENTER_CODE_BUTTON), null);
            }
            else
            {
                checkThriftPing();
            }
        }
    }

    public void onRun()
    {
    }
    public void onCreate()
    {
        // The layout must exist before the header, input control and hint views are added at the
        // end of this method.
        initLayout();

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);

        if(mIsNewCode)
        {
            mHeader = new UIHeader(RelativeLayout.LayoutParams.FILL_PARENT, params);
        }
        else
        {
            mHeader = new UIHeader(RelativeLayout.LayoutParams.FILL_PARENT, params);
        }

        mLineSeparator = new UILineSeparator(RelativeLayout.LayoutParams.FILL_PARENT, 10, 0, mBgColor);
        createHintElements();
        // First-time creation gets two fields, the CODE and its confirmation, which okPressed
        // compares. A returning user gets one field.
        mInputControl = new UIInputControl(getText(R.string.T_SCREEN_ENTER_CODE_BUTTON));
        if(mIsNewCode)
        {
            mInputControl.setDescriptionText(getText(R.string.T_SCREEN_ENTER_CODE_FIRST_RUN));
            mInputControl.addControl(true, getText(R.string.T_SCREEN_ENTER_CODE_LABEL), "");
            mInputControl.addControl(true, getText(R.string.T_SCREEN_ENTER_CODE_LABEL_VERIFY), "");
        }
        else
        {
            String help = getText(R.string.T_SCREEN_ENTER_CODE_NOT_FIRST_RUN);
            // #0 becomes the number of the current attempt and #1 the limit. With mFailCounter at
            // 0 the text reads attempt 1 of 3.
            String warning = Util.replaceAll(help, "#0", "" + (AppHeart.mUserFlags.mFailCounter + 1));

            warning = Util.replaceAll(warning, "#1", "3");

            mInputControl.setDescriptionText(warning);

            mInputControl.addControl(true, getText(R.string.T_SCREEN_ENTER_CODE_LABEL), "");
        }

        mInputControl.finish();
        mInputControl.addRule(RelativeLayout.CENTER_IN_PARENT);


        // Registered after the input control is built, because getButtonOK reads the button from
        // mInputControl.
        addOnClickListener
        (
            new View.OnClickListener()
            {
                public void onClick(View v)
                {
                    if(v == getButtonOK())
                    {
                        okPressed();
                    }
                }
            }
        );

        add(mHeader.getView());
        add(mLineSeparator.getView());
        add(mInputControl.getRelativeLayout());
        // The hint views were created unconditionally by createHintElements but are only shown
        // while creating a new CODE.
        if(mIsNewCode)
        {
            add(mHintLineSeparator.getView());
            add(mHintLayout);
        }
    }//END onCreate

    /**
     * Reached from okPressed once the fail counter hits 3. It erases the token, and the dialog's
     * key makes dialogResult exit the application.
     */
    void wrongCODE()
    {
        AppHeart.eraseToken(true);
        new DialogShowMessage(this, DIALOG_WRONG_CODE, UtilAndroid.getText(R.string.T_SCREEN_ENTER_CODE_MESSAGE01), null, UtilAndroid.getText(R.string.T_SCREEN_ENTER_CODE_BUTTON), null);
    }

    public Button getButtonOK(){	return mInputControl.getOKButton();	}



    public boolean onDestroy()
    {
        // The base teardown runs first. mInputControl is then destroyed and cleared, so
        // getButtonOK must not be called after this.
        boolean remove = super.onDestroy();
        mInputControl.onDestroy();
        mInputControl = null;
        return remove;
    }
    /**
     * Shared success path for both a newly created CODE and a correct existing CODE. saveUserFlags
     * runs here after okPressed has set mUserCODE, so the new code is saved together with the
     * reset counter.
     */
    void nextScreen()
    {
        // yes, set the fail counter to 0 and save
        AppHeart.mUserFlags.mFailCounter = 0;
        AppHeart.saveUserFlags();
        // close keyboard
        mInputControl.closeKeyboard();
        // Online, the authentication reply comes back through net_ok or net_err. Offline, the
        // screen goes straight to SCREEN_WORK02, skipping both authentication and the ping.
        if(AppHeart.mIsOnline)
        {
            // send service request
            RemoteServiceUtility.apiAuthenticate(   AppHeart.mUserFlags.mUserToken, 63,
                    new NetworkKey(4, -1, "", -1, -1L, -1));
        }
        else
        {
            setState(ScreenState.SCREEN_WORK02);
        }
    }
    public void okPressed()
    {
        // user is either setting the CODE for the first time (mUserCODE is blank)
        // or entering the existing CODE

        // get user input
        String inputPassword = mInputControl.getText(0);
        // The confirmation value is only compared when a new CODE is being created; for an
        // existing CODE only field 0 is checked.
        String confirmation = mInputControl.getText(1);

        boolean empty = inputPassword == null || (inputPassword != null && inputPassword.length() == 0);

        if(empty)
        {
            // Stored in mDialogAlert so that dialogResult can tell this alert apart from the keyed
            // message dialogs.
            mDialogAlert = new DialogAlert(getText(R.string.T_SCREEN_ENTER_CODE_MESSAGE03), getText(R.string.T_SCREEN_ENTER_CODE_BUTTON));
        }
        else
        {
            if(mIsNewCode)
            {
                // save the new code if both entries match
                if(inputPassword.equals(confirmation))
                {
                    AppHeart.mUserFlags.mUserCODE = inputPassword;
                    nextScreen();
                }
                else
                {
                    // A mismatch clears both fields and shows the retry text, without touching the
                    // fail counter.
                    mInputControl.setText(0, "");
                    mInputControl.setText(1, "");
                    mInputControl.setDescriptionText(getText(R.string.T_SCREEN_ENTER_CODE_FIRST_RUN_WRONG));
                }
            }
            else
            {
                // input password vs old password
                if(inputPassword.equals(AppHeart.mUserFlags.mUserCODE))
                {
                    nextScreen();
                }
                else
                {
                    // The counter is saved before the message is rebuilt, so the failure is kept
                    // even if the app stops here. Trace: the third wrong entry raises mFailCounter
                    // from 2 to 3, the text briefly shows attempt 4 of 3, and wrongCODE fires.
                    AppHeart.mUserFlags.mFailCounter ++;
                    AppHeart.saveUserFlags();

                    mInputControl.setText(0, "");
                    String help = getText(R.string.T_SCREEN_ENTER_CODE_NOT_FIRST_RUN_WRONG);
                    String warning = Util.replaceAll(help, "#0", "" + (AppHeart.mUserFlags.mFailCounter + 1));
                    warning = Util.replaceAll(warning, "#1", "3");

                    mInputControl.setDescriptionText(warning);

                    if(AppHeart.mUserFlags.mFailCounter >= 3)
                    {
                        wrongCODE();
                    }
                }
            }
        }
    }

}
