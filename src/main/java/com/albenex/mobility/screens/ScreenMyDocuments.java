/*
 * Shows the documents list under a header in a RelativeLayout, with no footer. The views are built
 * and attached in the constructor, and the list is filled when onRun calls its init. The network
 * callbacks, add and addOnClickListener do nothing on this screen.
 */
package com.albenex.mobility.screens;

import android.view.View;
import android.widget.RelativeLayout;

import com.albenex.mobility.MainActivity;
import com.albenex.mobility.R;
import com.albenex.mobility.StateMachine;
import com.albenex.mobility.UtilAndroid;
import com.albenex.mobility.network.NetworkData;
import com.albenex.mobility.ui.UIHeader;
import com.albenex.mobility.ui.UIMyDocumentsList;
import com.albenex.mobility.ui.UI_ID;

public class ScreenMyDocuments extends ScreenBase
{
	public ScreenMyDocuments(StateMachine vStateMachine, ScreenData vScreenData)
	{
		super(vStateMachine, vScreenData);
		mMainLayout.setBackgroundColor(UtilAndroid.getColor(R.color.color_app_header));

		// generate dynamic id
		UI_ID.increaseCounter();
		// The counter is advanced first, so the layout takes the next value rather than one
		// already handed out.
		mMainLayout.setId(UI_ID.getCounter());

		// add header components
		RelativeLayout.LayoutParams paramsHeader = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		paramsHeader.addRule(RelativeLayout.ALIGN_PARENT_TOP);
		paramsHeader.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
		mHeader = new UIHeader(5, paramsHeader, true);

		RelativeLayout.LayoutParams paramsFooter = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT, 70);

		// add content including scrollview
		RelativeLayout.LayoutParams paramsContent = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT, RelativeLayout.LayoutParams.FILL_PARENT);
		// The list is anchored below the header by the header's id, so the header must be built
		// before this rule is added.
		paramsContent.addRule(RelativeLayout.BELOW, mHeader.getId());
		paramsContent.addRule(RelativeLayout.CENTER_HORIZONTAL);

		mContent = new UIMyDocumentsList(null, paramsContent);
		addElements();
	}

	private void addElements()
	{
		mMainLayout.addView(mHeader.getView());
		// Only the header and the list are added; nothing else is attached to this layout.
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

	public void onRun()
	{
		// The list's init runs only when the screen runs, not while it is being constructed.
		mContent.init();
	}

	public void onCreate()
	{

	}

	private RelativeLayout mMainLayout = new RelativeLayout(MainActivity.mActivity);

	private UIMyDocumentsList mContent;
}
