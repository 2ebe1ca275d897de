/*
 * The first startup screen. The constructor resets the online and ping state, clears the debug log
 * and fills parts of AppHeart.mTripleDESKey. onRun calls readStoredUserInfo, which either reports
 * a load error (and the app exits when that dialog closes), shows the legal text on first run, or
 * goes straight to readExternalData. Accepting the legal text continues to readExternalData, and
 * rejecting it exits. readExternalData sets the API URL prefix and the app version, then
 * nextScreen chooses between activation-code entry and SCREEN_WORK03.
 */
package com.albenex.mobility.screens;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.albenex.mobility.MainActivity;
import com.albenex.mobility.R;
import com.albenex.mobility.ScreenState;
import com.albenex.mobility.StateMachine;
import com.albenex.mobility.UtilAndroid;
import com.albenex.mobility.save.StoreManager;
import com.albenex.mobility.work.AppHeart;
import com.albenex.mobility.work.DialogData;

public class ScreenWork01 extends ScreenBase
{
	LinearLayout  mMainLayout;
	DialogLegalText mDialogText;
    static final int DIALOG_LOADING_ERROR = 10;
	public ScreenWork01(StateMachine sm, ScreenData screenData)
	{
		super( sm, screenData);

        // DEFAULT VALUE THIS
        AppHeart.mIsOnline = false;
		DialogSettings.mPingStatus = 0;

        /*do bytes scramble here*/
        StateMachine.mDebug.delete();

        // preparing given constatnt
        String texte = "KEY_SEED_PLACEHOLDER";
        int pos = 0;
        int max = texte.length();
        // Writes key indexes 6 to 105. pos cycles through the seed characters and wraps at max,
        // and loop % max is added to each character; with a 10-character seed, loop 12 reads
        // character 2 and adds 2.
        for ( int loop = 0 ; loop < 100; loop++ )
        {
            AppHeart.mTripleDESKey[ 6+loop ] = (byte) (texte.charAt( pos++ ) + loop % max);
            if ( pos >= max ) pos = 0;
        }
        // placeholder key bytes
        byte[] buffer = new byte[20];
        // The loop below writes the last 20 key bytes, each buffer byte XORed with a fixed mask,
        // in reverse order: buffer[19] lands at offset-20 and buffer[0] at the final index.
        int offset = AppHeart.mTripleDESKey.length;
        // masked bytes fill the end of the key
        for( pos = buffer.length - 1 ; pos >= 0; pos-- )
            AppHeart.mTripleDESKey[ offset - pos - 1] = (byte) (buffer[pos] ^ (byte)'ù');
	}

	@Override
	public void onCreate()
	{
        mMainLayout = (LinearLayout) LayoutInflater.from(MainActivity.mActivity).inflate(R.layout.welcome, null);
    }

	@Override
	public void onRun()
	{
        readStoredUserInfo();
    }
	
	@Override
	public void add(View v)
	{ 							
	}		

	@Override
	public void addOnClickListener(View.OnClickListener l)
	{
	}

	@Override
	public View getView()
	{
		return mMainLayout;
	}

    void readExternalData ()
    {
        // An external "ApiURL" attribute overrides the built-in prefix and sets the external flag;
        // prepareURL is applied in both cases.
        String str = UtilAndroid.readExternalAttribute("ApiURL") ;
        if ( str != null) {
            AppHeart.mIsApiUrlPrefixExternal = true;
            AppHeart.mApiUrlPrefix = str;
        }
        AppHeart.mApiUrlPrefix = UtilAndroid.prepareURL( AppHeart.mApiUrlPrefix );

        AppHeart.mAppVersion = UtilAndroid.getAppVersion();
		StateMachine.mDebug.add("#### VERSION: CurrentVersion= [" + AppHeart.mAppVersion + "]");

        // nextScreen changes state, so it is posted to the UI thread.
        MainActivity.mActivity.runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                nextScreen();
            }
        });
    }

    @Override
    public void dialogResult(DialogData dialogData)
    {
        // While the legal dialog is open, every result belongs to it. Actions -1 and 1 exit the
        // app, 0 continues, and any other action only closes the dialog. The return keeps the
        // result from also being matched by key.
        if ( mDialogText != null )
        {
            switch (dialogData.mAction)
            {
                case -1:
                case 1:
                    StateMachine.mDebug.add("SHOW_LEGAL: REJECTED");
                    AppHeart.ExitApplication();
                    break;

                case 0:
                    StateMachine.mDebug.add("SHOW_LEGAL: ACCEPTED");
                    MainActivity.mActivity.runOnUiThread( new Runnable() {
                        @Override
                        public void run() {
                            readExternalData();
                        }
                    });
                    break;
            }
            mDialogText.closeAndExit();
            mDialogText = null;
            return;
        }

        // Only the loading-error dialog has an effect: it exits the app, and other keys are
        // ignored.
        switch ( dialogData.mKey )
        {
            case DIALOG_LOADING_ERROR:
                AppHeart.ExitApplication();
                break;
            default:
        }
    }
    
    public void readStoredUserInfo()
    {
        int errCode = AppHeart.checkFirstRun();
        // Codes above 1 are load errors, 1 means first run, and anything else is a normal start.
        // For example, code 3 shows the intro message followed by 3 and StoreManager's last error.
        if ( errCode > 1 )
        {
        	StateMachine.mDebug.add("SCREEN_WORK01::readStoredUserInfo(): ERROR loading data ["+ errCode + "] " + StoreManager.mLastError);
            new DialogShowMessage(this, DIALOG_LOADING_ERROR, UtilAndroid.getText(R.string.T_INTRO_MESSAGE01) + "\n" + errCode + "\n" + StoreManager.mLastError, null, UtilAndroid.getText(R.string.T_SCREEN_WORK01_EXIT_BUTTON), null);
        }
        else
        {
            AppHeart.mFirstRun = (errCode == 1);
            StateMachine.mDebug.add("#### FIRST RUN?: [" + AppHeart.mFirstRun + "]");
            UtilAndroid.DEBUG(">>>> CHECK_FIRST_RUN: First run? " + AppHeart.mFirstRun );
            if ( AppHeart.mFirstRun ) {
                StateMachine.mDebug.add("SHOW_LEGAL");
                mDialogText = new DialogLegalText();
            }
            else {
                MainActivity.mActivity.runOnUiThread( new Runnable() {
                    @Override
                    public void run() {
                        readExternalData();
                    }
                });
            }
        }
    }

    void nextScreen()
    {
        // Hardcoded debug data skips the token check and uses a generated user.
        if (AppHeart.DEBUG_USE_HARDCODED_DATA ) // GENERATEL USER DATA
        {
            AppHeart.generateFakeDataUser();
            setState(ScreenState.SCREEN_WORK03);
        }
        else {
            // An empty user token means the device is not activated yet.
            if ((AppHeart.mUserFlags.mUserToken.length() == 0))
                setState(ScreenState.SCREEN_ENTER_ACTIVATION_CODE);
            else
                setState(ScreenState.SCREEN_WORK03);
        }
    }
}
