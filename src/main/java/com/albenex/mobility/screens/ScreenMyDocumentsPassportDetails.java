/*
 * Shows one passport's details under a header. The passport is chosen by the screen data's integer
 * as an index into the user's passport array. The photo actions of the details view return through
 * onActivityResult with one of three request codes, and each successful result refreshes the
 * thumbnail. The network callbacks, add and addOnClickListener do nothing on this screen.
 */
package com.albenex.mobility.screens;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

import com.albenex.mobility.MainActivity;
import com.albenex.mobility.R;
import com.albenex.mobility.StateMachine;
import com.albenex.mobility.UtilAndroid;
import com.albenex.mobility.network.NetworkData;
import com.albenex.mobility.ui.UIHeader;
import com.albenex.mobility.ui.UIMyDocumentsPassportDetails;
import com.albenex.mobility.ui.UI_ID;
import com.albenex.mobility.work.AppHeart;

public class ScreenMyDocumentsPassportDetails extends ScreenBase
{
	/**
	 * Created by a field initializer, which runs after super returns, so the constructor body
	 * below can already style and fill it.
	 */
	private RelativeLayout mMainLayout = new RelativeLayout(MainActivity.mActivity);
	private UIMyDocumentsPassportDetails mContent;

	public ScreenMyDocumentsPassportDetails(StateMachine vStateMachine, ScreenData vScreenData)
	{
		super(vStateMachine, vScreenData);
		mMainLayout.setBackgroundColor(UtilAndroid.getColor(R.color.color_app_header));

		// generate dynamic id
		UI_ID.increaseCounter();
		mMainLayout.setId(UI_ID.getCounter());

		// add header components
		RelativeLayout.LayoutParams paramsHeader = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		paramsHeader.addRule(RelativeLayout.ALIGN_PARENT_TOP);
		paramsHeader.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
		mHeader = new UIHeader(5, paramsHeader);

		// add content including scrollview
		RelativeLayout.LayoutParams paramsContent = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT, RelativeLayout.LayoutParams.FILL_PARENT);
		paramsContent.addRule(RelativeLayout.BELOW, mHeader.getId());
		paramsContent.addRule(RelativeLayout.CENTER_HORIZONTAL);
		// vScreenData.mDataInt must be a valid index into mPassports; the screen that opens this
		// one supplies it.
		mContent = new UIMyDocumentsPassportDetails(null, paramsContent, AppHeart.mUserData.mUserInfo.mPassports[vScreenData.mDataInt]);
		addElements();
	}

	private void addElements()
	{
		mMainLayout.addView(mHeader.getView());
		mMainLayout.addView(mContent.getView());
	}

	public void add(View v)
	{
	}

	public void addOnClickListener(View.OnClickListener onClickListener)
	{
	}

	public View getView()
	{
		return mMainLayout;
	}

	public void net_err(NetworkData vResponse)
	{
	}

	public void net_ok(NetworkData vResponse)
	{
	}
	
	public void onCreate()
	{
	}

	public void onRun()
	{
		// The details view is initialized when the screen runs, not during construction.
		mContent.init();
	}

	/**
	 * Public request codes that the photo-launching code and onActivityResult must share, so each
	 * returning result can be matched to its action.
	 */
	public static final int DIALOG_TAKE_PHOTO = 100;
	public static final int DIALOG_CHOOSE_PHOTO = 101;
	public static final int DIALOG_ZOOM_PHOTO = 102;

	@Override
	public void onActivityResult(int aRequestCode, int aResultCode, Intent aData)
	{
		// Results other than RESULT_OK, such as a cancelled picker, are ignored and leave the
		// thumbnail unchanged.
		if(aResultCode == MainActivity.RESULT_OK)
		{
			if(aRequestCode == DIALOG_ZOOM_PHOTO)
			{
				mContent.refreshThumbnail();
			}
			else
			if(aRequestCode == DIALOG_CHOOSE_PHOTO)
			{
				// A picked image arrives as a Uri in the returned intent. Its string form goes
				// into the static mImagePath before the thumbnail is refreshed.
				UIMyDocumentsPassportDetails.mImagePath = aData.getData().toString();
				mContent.refreshThumbnail();
			}
			else
			if(aRequestCode == DIALOG_TAKE_PHOTO)
			{
				// A photo taken with the camera or a zoom that returns OK only needs the thumbnail
				// redrawn; no path is read from the intent.
				mContent.refreshThumbnail();
			}
		}
	}
}
