/*
 * Builds and immediately shows a full-screen diagnostics dialog. It reads application, device and
 * connectivity state from shared static fields and lays it out as titled, rounded sections inside
 * a scroll view, with a reset button at the end. The constructor does all the work in one pass and
 * reads each value once, so the content reflects state at the moment of creation. Pressing reset
 * opens a yes/no DialogShowMessage with this object as its listener. The answer comes back through
 * dialogResult, where only the first button wipes stored data and ends the process.
 */
package com.albenex.mobility.screens;

import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.albenex.android.DeviceInfo;
import com.albenex.mobility.FontCustom;
import com.albenex.mobility.MainActivity;
import com.albenex.mobility.R;
import com.albenex.mobility.UtilAndroid;
import com.albenex.mobility.common.Util;
import com.albenex.mobility.data.UserDataInfo;
import com.albenex.mobility.save.StoreManager;
import com.albenex.mobility.ui.UIItemValue;
import com.albenex.mobility.ui.UILineSeparator;
import com.albenex.mobility.work.AppHeart;
import com.albenex.mobility.work.DialogData;
import com.albenex.mobility.work.ThriftThreadBase;

/**
 * Acts as both the dialog and the listener for its own confirmation prompt, so the reset flow
 * needs no other object.
 */
public class DialogSettings extends Dialog implements View.OnClickListener, IDialogResult {
	/**
	 * Field initializers run right after the Dialog superclass constructor returns, so this is set
	 * before the constructor body builds any views; it is the same activity passed to super.
	 */
	Context mContext = MainActivity.mActivity;

	LinearLayout mSuperLayout;
	ScrollView mScrollView;
	LinearLayout mMainLayout;
	Button mButtonReset;
	
	/**
	 * Static and shared by every instance, defaulting to PING_NOT_CHECKED until other code writes
	 * it; it is read only while the constructor builds the connectivity section, so an open dialog
	 * does not follow later changes.
	 */
	public static byte mPingStatus;
	
	static final public byte PING_NOT_CHECKED = 0;
	static final public byte PING_OK = 1;
	static final public byte PING_ERR = 2;

	/**
	 * Key given to the confirmation prompt and checked in dialogResult to tell its answer apart
	 * from any other prompt's.
	 */
	static final int DIALOG_CONFIRM = 10;	
	
	/**
	 * Left and right padding, in pixels, of the scrolling content column.
	 */
	public static final int PADDING = 20;
	
	public DialogSettings() {
		super(MainActivity.mActivity);

		// Must come before setContentView, because the platform rejects window features requested
		// after content is added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		// color1 styles section headers, color2 row labels, color4 row values and color3 free-text
		// messages; color1 and color4 share one resource, and color2 and color3 share the other.
		int color1 = UtilAndroid.getColor(R.color.color_main_header1);
		int color2 = UtilAndroid.getColor(R.color.color_main_header2);
		int color3 = UtilAndroid.getColor(R.color.color_main_header2);
		int color4 = UtilAndroid.getColor(R.color.color_main_header1);

		LayoutParams lp1 = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		
		mSuperLayout = new LinearLayout(mContext);
		mSuperLayout.setOrientation(LinearLayout.VERTICAL);
		mSuperLayout.setLayoutParams(lp1);
		mSuperLayout.setBackgroundColor(UtilAndroid.getColor(R.color.color_general_blue_light1));
		
		setContentView(mSuperLayout);

		mScrollView = new ScrollView(mContext);
		mScrollView.setLayoutParams(lp1);				
		mSuperLayout.addView(mScrollView);


		mMainLayout = new LinearLayout(mContext);
		mMainLayout.setOrientation(LinearLayout.VERTICAL);
		mMainLayout.setLayoutParams(lp1);
		mMainLayout.setPadding(PADDING, 0, PADDING, 0);
		mScrollView.addView(mMainLayout);

		// The reset button row is built here but added to mMainLayout last, so the button ends up
		// below every section and the spacer.
		RelativeLayout buttonLayout = new  RelativeLayout(mContext); 
		buttonLayout.setLayoutParams(new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

		RelativeLayout.LayoutParams lp2 = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		lp2.addRule(RelativeLayout.CENTER_IN_PARENT);
		
		mButtonReset = new Button(mContext);
		mButtonReset.setTextColor(UtilAndroid.getColor(R.color.color_butt_label));		
		mButtonReset.setLayoutParams(lp2);
		mButtonReset.setText(UtilAndroid.getText(R.string.T_DIAGNOSIS_RESET_BUTTON));
		mButtonReset.setOnClickListener(this);
		buttonLayout.addView(mButtonReset);
		
		// -----------------------------------------------------------------------
		// Application info title.
		
		UIItemValue ui1 = new UIItemValue(UtilAndroid.getText(R.string.T_DIAGNOSIS_APPLICATION_INFO), FontCustom.FONT_NORMAL_BOLD, 5, color1, UtilAndroid.mScreenWidth*9/10);
		// Section headers pass 5 where rows pass 0, and a width of nine tenths of the screen where
		// rows pass MATCH_PARENT, e.g. 972 on a 1080-wide screen.
		mMainLayout.addView(ui1.getView());
		
		// Each section's rows go into a vertical box with a rounded background, and the box is
		// added to mMainLayout only after its rows are in place.
		LinearLayout ll1 = new LinearLayout(mContext);
		ll1.setBackgroundResource(R.drawable.rounded_background);
		ll1.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		ll1.setOrientation(LinearLayout.VERTICAL);
		
		// Any exception in the rows below is swallowed; rows added before the failure stay, and
		// the box is still added after the block.
		try {
			String ver = "";

			// A failed lookup does not abort the section: the exception's text is shown in place
			// of the version name.
			try {
				PackageInfo pi = mContext.getPackageManager().getPackageInfo("com.albenex.mobility", 0);
				ver = pi.versionName;
			} catch (Exception e) {
				ver = e.toString(); 
			}

			// Shows the API address without its service path: the first case-insensitive match of
			// the path is cut off together with everything after it, so base/1/Corporate.svc/x
			// becomes base; an address without the path is shown whole, and an empty one as N/A.
			String url = "N/A";
			if (AppHeart.mUserData.mApiURL.length() > 0) {
				url = AppHeart.mUserData.mApiURL;
				String remove = "/1/Corporate.svc/";
				int ind = AppHeart.mUserData.mApiURL.toLowerCase().indexOf(remove.toLowerCase());
				
				if (ind != -1)
					url = AppHeart.mUserData.mApiURL.substring(0, ind);
			}
				
			ui1 = new UIItemValue(UtilAndroid.getText(R.string.T_DIAGNOSIS_APP_VER), FontCustom.FONT_NORMAL_BOLD, 0, color2, LayoutParams.MATCH_PARENT);
			ll1.addView(ui1.getView());

			ui1 = new UIItemValue(ver, FontCustom.FONT_NORMAL, 0, color4, LayoutParams.MATCH_PARENT);
			ll1.addView(ui1.getView());
			
			UILineSeparator uil = new UILineSeparator(LayoutParams.MATCH_PARENT, 1, 0, UtilAndroid.getColor(R.color.color_main_grey));
			ll1.addView(uil.getView());
			
			ui1 = new UIItemValue(UtilAndroid.getText(R.string.T_DIAGNOSIS_CULTURE), FontCustom.FONT_NORMAL_BOLD, 0, color2, LayoutParams.MATCH_PARENT);
			ll1.addView(ui1.getView());
			
			ui1 = new UIItemValue((UtilAndroid.mLocaleLanguage != null) ? UtilAndroid.mLocaleLanguage : "N/A", FontCustom.FONT_NORMAL, 0, color4, LayoutParams.MATCH_PARENT);
			ll1.addView(ui1.getView());
			
			uil = new UILineSeparator(LayoutParams.MATCH_PARENT, 1, 0, UtilAndroid.getColor(R.color.color_main_grey));
			ll1.addView(uil.getView());

			ui1 = new UIItemValue(UtilAndroid.getText(R.string.T_DIAGNOSIS_TEMPERATURE), FontCustom.FONT_NORMAL_BOLD, 0, color2, LayoutParams.MATCH_PARENT);
			ll1.addView(ui1.getView());
			
			ui1 = new UIItemValue((UtilAndroid.mUseCelsius) ? "Celsius" : "Fahrenheit", FontCustom.FONT_NORMAL, 0, color4, LayoutParams.MATCH_PARENT);
			ll1.addView(ui1.getView());

			uil = new UILineSeparator(LayoutParams.MATCH_PARENT, 1, 0, UtilAndroid.getColor(R.color.color_main_grey));
			ll1.addView(uil.getView());
			
			ui1 = new UIItemValue(UtilAndroid.getText(R.string.T_DIAGNOSIS_API_URL), FontCustom.FONT_NORMAL_BOLD, 0, color2, LayoutParams.MATCH_PARENT);
			ll1.addView(ui1.getView());
			
			ui1 = new UIItemValue(url, FontCustom.FONT_NORMAL, 0, color4, LayoutParams.MATCH_PARENT);
			ll1.addView(ui1.getView());
			
			String ctCode = AppHeart.mDetectedCountryCode;
			
			// The detected-country row appears only when a code is known; a code missing from the
			// country table (index -1) is shown bare, otherwise it is followed by its name in
			// parentheses.
			if (ctCode != null) {
				int ct = UserDataInfo.getCountryCodeIndex(ctCode);
				
				String ctName = "";
				
				if (ct != -1) {
					ctName = " (" +  UserDataInfo.mCountriesName[ct] + ")";
				}
				
				uil = new UILineSeparator(LayoutParams.MATCH_PARENT, 1, 0, UtilAndroid.getColor(R.color.color_main_grey));
				ll1.addView(uil.getView());
				
				ui1 = new UIItemValue(UtilAndroid.getText(R.string.T_DIAGNOSIS_DETECTED_COUNTRY), FontCustom.FONT_NORMAL_BOLD, 0, color2, LayoutParams.MATCH_PARENT);
				ll1.addView(ui1.getView());
				
				ui1 = new UIItemValue(ctCode + ctName, FontCustom.FONT_NORMAL, 0, color4, LayoutParams.MATCH_PARENT);
				ll1.addView(ui1.getView());
			}
			
		} catch (Exception e) { }
			
		mMainLayout.addView(ll1);

		// -----------------------------------------------------------------------
		// Hw title.
		
		ui1 = new UIItemValue(UtilAndroid.getText(R.string.T_DIAGNOSIS_DEVICE_INFO), FontCustom.FONT_NORMAL_BOLD, 5, color1, UtilAndroid.mScreenWidth*9/10);
		mMainLayout.addView(ui1.getView());
		
		ll1 = new LinearLayout(mContext);
		ll1.setBackgroundResource(R.drawable.rounded_background);
		ll1.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		ll1.setOrientation(LinearLayout.VERTICAL);
		
		try {
			String man = Build.MANUFACTURER;
			
			// A null manufacturer is shown as N/A; the device name is used exactly as returned.
			if (man == null)
				man = "N/A";

			ui1 = new UIItemValue(UtilAndroid.getText(R.string.T_DIAGNOSIS_DEVICE), FontCustom.FONT_NORMAL_BOLD, 0, color2, LayoutParams.MATCH_PARENT);
			ll1.addView(ui1.getView());
			
			String dn = DeviceInfo.getDeviceName() + " (" + man + ")";
			
			ui1 = new UIItemValue(dn, FontCustom.FONT_NORMAL, 0, color4, LayoutParams.MATCH_PARENT);
			ll1.addView(ui1.getView());

			UILineSeparator uil = new UILineSeparator(LayoutParams.MATCH_PARENT, 1, 0, UtilAndroid.getColor(R.color.color_main_grey));
			ll1.addView(uil.getView());
			
			ui1 = new UIItemValue(UtilAndroid.getText(R.string.T_DIAGNOSIS_OS_VERSION), FontCustom.FONT_NORMAL_BOLD, 0, color2, LayoutParams.MATCH_PARENT);
			ll1.addView(ui1.getView());
			
			String os = DeviceInfo.getSoftwareVersion();

			ui1 = new UIItemValue(os, FontCustom.FONT_NORMAL, 0, color4, LayoutParams.MATCH_PARENT);
			ll1.addView(ui1.getView());
			
			uil = new UILineSeparator(LayoutParams.MATCH_PARENT, 1, 0, UtilAndroid.getColor(R.color.color_main_grey));
			ll1.addView(uil.getView());

			// Shown as width x height, e.g. 1080x1920.
			String buf = UtilAndroid.mScreenWidth + "x" + UtilAndroid.mScreenHeight;

			ui1 = new UIItemValue(UtilAndroid.getText(R.string.T_DIAGNOSIS_SCREEN_SIZE), FontCustom.FONT_NORMAL_BOLD, 0, color2, LayoutParams.MATCH_PARENT);
			ll1.addView(ui1.getView());
			
			ui1 = new UIItemValue(buf, FontCustom.FONT_NORMAL, 0, color4, LayoutParams.MATCH_PARENT);
			ll1.addView(ui1.getView());
		} catch (Exception e) { }
			
		mMainLayout.addView(ll1);

		// -----------------------------------------------------------------------
		// Connectivity title.
		
		ui1 = new UIItemValue(UtilAndroid.getText(R.string.T_DIAGNOSIS_CONNECTIVITY_INFO), FontCustom.FONT_NORMAL_BOLD, 5, color1, UtilAndroid.mScreenWidth*9/10);
		mMainLayout.addView(ui1.getView());
		
		ll1 = new LinearLayout(mContext);
		ll1.setBackgroundResource(R.drawable.rounded_background);
		ll1.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		ll1.setOrientation(LinearLayout.VERTICAL);

		ui1 = new UIItemValue(UtilAndroid.getText(R.string.T_DIAGNOSIS_PING), FontCustom.FONT_NORMAL_BOLD, 0, color2, LayoutParams.MATCH_PARENT);
		ll1.addView(ui1.getView());
		String ping_status = "";
		
		// Only 0 and 1 have their own text; every other value, PING_ERR or not, reads as
		// unreachable.
		if (mPingStatus == PING_NOT_CHECKED)		ping_status = "Not checked";
		else if (mPingStatus == PING_OK)			ping_status = "OK";
		else										ping_status = "API unreachable";
		
		ui1 = new UIItemValue(ping_status, FontCustom.FONT_NORMAL, 0, color4, LayoutParams.MATCH_PARENT);
		ll1.addView(ui1.getView());
		
		UILineSeparator uil = new UILineSeparator(LayoutParams.MATCH_PARENT, 1, 0, UtilAndroid.getColor(R.color.color_main_grey));
		ll1.addView(uil.getView());

		// The first matching case wins. A first run with no client id outranks a good ping, and
		// because that case takes every first run without an id, the third branch runs only on a
		// first run with a non-null id and a ping that is not OK; it puts that id in place of #0.
		// The token check is reached only after the first run, with the ping not OK.
		if (AppHeart.mClientId == null && AppHeart.mFirstRun) {
			ui1 = new UIItemValue(UtilAndroid.getText(R.string.T_DIAGNOSIS_MESSAGE01), FontCustom.FONT_NORMAL, 0, color3, LayoutParams.MATCH_PARENT);
			ll1.addView(ui1.getView());
		} else if (mPingStatus == PING_OK) {
			ui1 = new UIItemValue(UtilAndroid.getText(R.string.T_DIAGNOSIS_MESSAGE02), FontCustom.FONT_NORMAL, 0, color3, LayoutParams.MATCH_PARENT);
			ll1.addView(ui1.getView());
		} else if (AppHeart.mFirstRun) {
			String buf = Util.replaceAll(UtilAndroid.getText(R.string.T_DIAGNOSIS_MESSAGE03), "#0", AppHeart.mClientId);
			
			ui1 = new UIItemValue(buf, FontCustom.FONT_NORMAL, 0, color3, LayoutParams.MATCH_PARENT);
			ll1.addView(ui1.getView());
		} else if (AppHeart.mUserFlags.mUserToken.length() > 0) {
			ui1 = new UIItemValue(UtilAndroid.getText(R.string.T_DIAGNOSIS_MESSAGE06), FontCustom.FONT_NORMAL, 0, color3, LayoutParams.MATCH_PARENT);
			ll1.addView(ui1.getView());
		} else {
			ui1 = new UIItemValue(UtilAndroid.getText(R.string.T_DIAGNOSIS_MESSAGE07), FontCustom.FONT_NORMAL, 0, color3, LayoutParams.MATCH_PARENT);
			ll1.addView(ui1.getView());
		}
			
		// The version row is added only when the app is online and a version request was sent;
		// mVersionWorked then picks between the two messages.
		if (AppHeart.mIsOnline && AppHeart.mVersionSentRequest) {
			uil = new UILineSeparator(LayoutParams.MATCH_PARENT, 1, 0, UtilAndroid.getColor(R.color.color_main_grey));
			ll1.addView(uil.getView());

			int res = (AppHeart.mVersionWorked) ? R.string.T_DIAGNOSIS_MESSAGE04 : R.string.T_DIAGNOSIS_MESSAGE05;
			
			ui1 = new UIItemValue(UtilAndroid.getText(res), FontCustom.FONT_NORMAL, 0, color3, LayoutParams.MATCH_PARENT);
			ll1.addView(ui1.getView());
		}

		mMainLayout.addView(ll1);

		// -----------------------------------------------------------------------
		// Thrift support.
		
		if (AppHeart.mIsAfterLogin && AppHeart.mUserData.mUserInfo.mUserCanBookTrip)
		{
			// This section is built only for a logged-in user who may book trips.
			ui1 = new UIItemValue(UtilAndroid.getText(R.string.T_DIAGNOSIS_THRIFT_CONNECTIVITY_INFO), FontCustom.FONT_NORMAL_BOLD, 5, color1, UtilAndroid.mScreenWidth*9/10);
			mMainLayout.addView(ui1.getView());
			
			ll1 = new LinearLayout(mContext);
			ll1.setBackgroundResource(R.drawable.rounded_background);
			ll1.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
			ll1.setOrientation(LinearLayout.VERTICAL);
			
			// Falls back to the web app base URL when no Thrift prefix is set.
			String url = ThriftThreadBase.mWebAppUrlPrefix;
			
			if (url == null)
				url = AppHeart.mWebAppBaseUrl;

			String ping = "";
			String pong = null;
			
			try {
				// Status 1 reads online; 0 and 2 read offline and add an explanatory row; any
				// other value leaves the ping text empty and adds no extra row. If an exception is
				// thrown here, the catch swallows it and the box is added with no rows.
				switch (AppHeart.mPingThrift.mStatus) {
					case 1:
						ping = "online";
						break;
					case 0:
					case 2:
						ping = "offline";
						pong = UtilAndroid.getText(R.string.T_DIAGNOSIS_THRIFT_MESSAGE01);
						break;
				}
				
				ui1 = new UIItemValue("URL:", FontCustom.FONT_NORMAL_BOLD, 0, color2, LayoutParams.MATCH_PARENT);
				ll1.addView(ui1.getView());

				ui1 = new UIItemValue(url, FontCustom.FONT_NORMAL, 0, color4, LayoutParams.MATCH_PARENT);
				ll1.addView(ui1.getView());

				uil = new UILineSeparator(LayoutParams.MATCH_PARENT, 1, 0, UtilAndroid.getColor(R.color.color_main_grey));
				ll1.addView(uil.getView());

				ui1 = new UIItemValue(UtilAndroid.getText(R.string.T_DIAGNOSIS_PING), FontCustom.FONT_NORMAL_BOLD, 0, color2, LayoutParams.MATCH_PARENT);
				ll1.addView(ui1.getView());
				
				ui1 = new UIItemValue(ping, FontCustom.FONT_NORMAL, 0, color4, LayoutParams.MATCH_PARENT);
				ll1.addView(ui1.getView());

				// pong is non-null only for the offline statuses, so it decides whether the extra
				// separator and message appear.
				if (pong != null) {
					uil = new UILineSeparator(LayoutParams.MATCH_PARENT, 1, 0, UtilAndroid.getColor(R.color.color_main_grey));
					ll1.addView(uil.getView());

					ui1 = new UIItemValue(pong, FontCustom.FONT_NORMAL, 0, color3, LayoutParams.MATCH_PARENT);
					ll1.addView(ui1.getView());
				}
			} catch (Exception e) { }
				
			mMainLayout.addView(ll1);
		}

		// -----------------------------------------------------------------------
		// Reset title.
		
		ui1 = new UIItemValue(UtilAndroid.getText(R.string.T_DIAGNOSIS_RESET_INFO), FontCustom.FONT_NORMAL_BOLD, 5, color1, UtilAndroid.mScreenWidth*9/10);
		mMainLayout.addView(ui1.getView());
		
		ll1 = new LinearLayout(mContext);
		ll1.setBackgroundResource(R.drawable.rounded_background);
		ll1.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		ll1.setOrientation(LinearLayout.VERTICAL);

		ui1 = new UIItemValue(UtilAndroid.getText(R.string.T_DIAGNOSIS_RESET), FontCustom.FONT_NORMAL, 0, color3, LayoutParams.MATCH_PARENT);
		ll1.addView(ui1.getView());
		
		mMainLayout.addView(ll1);

		// Separator placed between the reset section and the button row.
		uil = new UILineSeparator(LayoutParams.MATCH_PARENT, 5);
		mMainLayout.addView(uil.getView());

		mMainLayout.addView(buttonLayout);
		
		// Constructing the dialog is enough to display it.
		show();
	}

	/**
	 * Posts the dismiss to the UI thread, so this can be called from any thread.
	 */
	void closeAndExit() {
		MainActivity.mActivity.runOnUiThread(new Runnable() {
			public void run() {
				dismiss();
			}
		});
	}

	/**
	* Called from dialogs.
	*/
	public void dialogResult(DialogData dd) {
		// Only answers with the DIALOG_CONFIRM key are handled. Within that key, only BUTT_ID1,
		// the Yes button, acts; No (BUTT_ID3) and cancel (BUTT_ID_CANCEL) leave everything as it
		// is.
		switch (dd.mKey) {
			case DIALOG_CONFIRM:
				switch (dd.mAction) {
					case DialogShowMessage.BUTT_ID1:
						// Stored data is deleted before the process ends; in the reverse order the
						// process would exit with the data untouched.
						StoreManager.delete_all();
						
						System.exit(0);
						break;
				}
			break;
		}
	}

	@Override
	public void onClick(View v) {
		// The prompt gets Yes as its first button and No as its third, and the null middle label
		// adds no neutral button. The prompt shows itself on construction, so nothing more is done
		// with dsm.
		if (v == mButtonReset) {
			DialogShowMessage dsm = new DialogShowMessage((IDialogResult)this, DIALOG_CONFIRM,
					UtilAndroid.getText(R.string.T_DIAGNOSIS_RESET_MESSAGE),  UtilAndroid.getText(R.string.T_AND_BUTT_YES),
					null, UtilAndroid.getText(R.string.T_AND_BUTT_NO));
		}
	}
}
