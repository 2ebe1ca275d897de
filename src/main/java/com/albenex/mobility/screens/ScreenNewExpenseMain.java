/*
 * Shows the form for creating, editing or viewing an expense. The form works on the static draft
 * UIEditExpenseContent.mDraftData, which this screen shares with the content widget. Saving checks
 * the draft, writes it into AppHeart.mUserExpenseData, stores that array, updates the most-used
 * and last country and currency, and leaves the screen. Sending does the same, then marks the
 * record's status and pushes the draft to the remote service. Photo actions start external
 * activities whose results come back through onActivityResult under the DIALOG_ codes, and a
 * confirm dialog holds back navigation while the draft is marked modified.
 */
package com.albenex.mobility.screens;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.RelativeLayout;

import com.albenex.mobility.MainActivity;
import com.albenex.mobility.R;
import com.albenex.mobility.StateMachine;
import com.albenex.mobility.UtilAndroid;
import com.albenex.mobility.common.NetworkKey;
import com.albenex.mobility.common.RemoteServiceUtility;
import com.albenex.mobility.network.NetworkData;
import com.albenex.mobility.save.StoreManager;
import com.albenex.mobility.ui.UIEditExpenseContent;
import com.albenex.mobility.ui.UIHeader;
import com.albenex.mobility.ui.UI_ID;
import com.albenex.mobility.work.AppHeart;
import com.albenex.mobility.work.DialogData;
import com.albenex.mobility.work.ExpenseData;

public class ScreenNewExpenseMain extends ScreenBase
{
	public static final int DIALOG_FIELD_REQUIRED	= 10;
	public static final int DIALOG_SEND_TO_KDS_BROKEN	= 11;
	public static final int DIALOG_CHOOSE_PHOTO	= 20;
	public static final int DIALOG_TAKE_PHOTO	= 21;
	public static final int DIALOG_VIEW_PHOTO	= 22;
	public static final int DIALOG_BACK_KEY_PRESSED	= 30;

	public static final int DIALOG_NET_OK	= 40;
	public static final int DIALOG_NET_ERR	= 41;
	
	public static final int ACTION_OPEN_CAMERA	= 0;
	public static final int ACTION_CHOOSE_PHOTO	= 1;
	public static final int ACTION_ZOOM_PHOTO	= 2;
	
	/**
	 * Index into AppHeart.mUserExpenseData taken from screenData.mDataInt. saveEditExpense
	 * overwrites that slot.
	 */
	private int mKey = -1;
	
	private RelativeLayout mMainLayout;
	
	private UIEditExpenseContent mContent;
		
	/**
	 * The mode comes from screenData.mDataInt2 and must be one of the three STATE_ values. It
	 * picks which save method runs and whether the form is read-only.
	 */
	private int state = 0;
	public static final int STATE_EDIT_EXPENSE = 0;
	public static final int STATE_NEW_EXPENSE = 1;
	public static final int STATE_READ_ONLY = 2;
	
	public ScreenNewExpenseMain(StateMachine sm, ScreenData screenData)
	{
		super(sm, screenData);

		mKey = screenData.mDataInt;
		state = screenData.mDataInt2;
		
		// A draft that already exists is kept, so values entered earlier survive when this screen
		// is created again. Only a missing draft is started fresh, with the last country and
		// currency and an amount of -1.
		if (state == STATE_NEW_EXPENSE)
		{
			if (UIEditExpenseContent.mDraftData == null)
			{
				UIEditExpenseContent.mDraftData = new ExpenseData();
				UIEditExpenseContent.mDraftData.mCountryCode = AppHeart.mUserFlags.mLastCountry;
				
				UIEditExpenseContent.mDraftData.mReportedPrice.mAmount = -1;
				UIEditExpenseContent.mDraftData.mReportedPrice.mCurrencyCode = 
					AppHeart.mUserFlags.mLastCurrency;
			}
		}
		
		mMainLayout = new RelativeLayout(MainActivity.mActivity);
		mMainLayout.setBackgroundColor(UtilAndroid.getColor(R.color.color_general_blue_light1));
		UI_ID.increaseCounter();
		mMainLayout.setId(UI_ID.getCounter());
		
		// The header is pinned to the top left at full width. The content uses params1 to sit
		// below it.
		RelativeLayout.LayoutParams params = 
			new RelativeLayout.LayoutParams(
							RelativeLayout.LayoutParams.MATCH_PARENT, 
							RelativeLayout.LayoutParams.WRAP_CONTENT);
		params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
		params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
		
		if (state == STATE_NEW_EXPENSE)
		{
			mHeader = new UIHeader(2, params);
		}
		else
		if (state == STATE_EDIT_EXPENSE)
		{
			mHeader = new UIHeader(2, params);
		}
		else
		if (state == STATE_READ_ONLY)
		{
			mHeader = new UIHeader(2, params);
		}
		
		RelativeLayout.LayoutParams params1 = 
				new RelativeLayout.LayoutParams(
								RelativeLayout.LayoutParams.MATCH_PARENT, 
								RelativeLayout.LayoutParams.MATCH_PARENT);
		// BELOW needs the header's id, so the header must be built before this line.
		params1.addRule(RelativeLayout.BELOW, mHeader.getId());
		
		// A read-only form gets no save or send listeners.
		if (state == STATE_READ_ONLY)
		{
			mContent = new UIEditExpenseContent(this, params1, 
														true);
		}
		else
		{
			mContent = new UIEditExpenseContent(this, params1, 
					false);
			
			mContent.setOnClickListenerSave(new View.OnClickListener()
			{
				@Override
				public void onClick(View view)
				{
					UtilAndroid.hideKeyboard(mMainLayout);
					openSaveDialog();
				}
			});
			mContent.setOnClickListenerSend(new View.OnClickListener()
			{
				@Override
				public void onClick(View view)
				{
					UtilAndroid.hideKeyboard(mMainLayout);
					openSendDialog();
				}
			});
		}
		
		// The send button is hidden when offline in every mode, including edit.
		if (!AppHeart.mIsOnline)
		{
			mContent.hideSendButton();
		}
		
		addElements();
	}
	
	private void openChoosePhotoDialog()
	{
		UtilAndroid.openChoosePhotoDialog(DIALOG_CHOOSE_PHOTO);
	}

	private void openSaveDialog()
	{
		// findMissingField returns an index into MISSING_TEXTS, or -1 when nothing is missing. The
		// message is that field's text followed by the "required" text.
		int iMissingField = UIEditExpenseContent.mDraftData.findMissingField();
		if (iMissingField != -1)
		{
			new DialogShowMessage(
					this, 
					DIALOG_FIELD_REQUIRED, 
					ExpenseData.MISSING_TEXTS[iMissingField] + 
											" " + 
					UtilAndroid.getText(R.string.T_AND_EXPENSE_FIELD_REQUIRED),
					null, 
					UtilAndroid.getText(R.string.T_SCREEN_ENTER_OTP_BUTTON), 
					null);
		}
		else
		{
			if (state == STATE_NEW_EXPENSE)
				saveNewExpense();
			else
			if (state == STATE_EDIT_EXPENSE)
				saveEditExpense();
			
			// The flag is cleared before processBack so that processBackStatus lets the screen
			// close instead of asking again.
			UIEditExpenseContent.mDraftData.mWasModified = false;
			
			AppHeart.mTheScreen.processBack();
		}
	}
	
	private void openSendDialog()
	{
		int iMissingField = UIEditExpenseContent.mDraftData.findMissingField();
		if (iMissingField != -1)
		{
			new DialogShowMessage(
					this, 
					DIALOG_FIELD_REQUIRED, 
					ExpenseData.MISSING_TEXTS[iMissingField] + 
											" " + 
					UtilAndroid.getText(R.string.T_AND_EXPENSE_FIELD_REQUIRED),
					null, 
					UtilAndroid.getText(R.string.T_SCREEN_ENTER_OTP_BUTTON), 
					null);
		}
		else
		{
			if (state == STATE_NEW_EXPENSE)
				saveNewExpense();
			else
			if (state == STATE_EDIT_EXPENSE)
				saveEditExpense();

			UIEditExpenseContent.mDraftData.mWasModified = false;
			// This runs after the save, so it finds the record by the mUIKey the save has just
			// stamped. Passing ok as true sets that record's status to 1.
			setUIStatus(
						UIEditExpenseContent.mDraftData.mUIKey, 
						true, 	// ok 
						false);	// err
			
			// The push starts and the screen closes straight after, without waiting for net_ok or
			// net_err.
			RemoteServiceUtility.apiPushExpense(
					UIEditExpenseContent.mDraftData,
					(new NetworkKey(
							8,
							-1,
							"", 
							-1,
							UIEditExpenseContent.mDraftData.mUIKey,
							0,
							true)));

			AppHeart.mTheScreen.processBack();
		}
	}
	
	private void addElements()
	{
		mMainLayout.addView(mHeader.getView());
		mMainLayout.addView(mContent.getView());
	}
	
	@Override
	public void add(View view)
	{
	}

	@Override
	public void addOnClickListener(android.view.View.OnClickListener listener)
	{
	}

	@Override
	public View getView()
	{
		return mMainLayout;
	}

	@Override
	public void onCreate()
	{
	}

	@Override
	public void onRun()
	{
	}
	
	@Override
	public void dialogResult(DialogData dialogData)
	{
		// Only the back-key dialog is handled here. Action 0 runs the save flow, which keeps the
		// screen open if a field is missing. Action 2 drops the changes and leaves. Any other
		// action keeps the screen as it is.
		switch (dialogData.mKey)
		{
		case DIALOG_BACK_KEY_PRESSED:
			if (dialogData.mAction == 0)
			{
				openSaveDialog();
			}
			else
			if (dialogData.mAction == 2)
			{
				UIEditExpenseContent.mDraftData.mWasModified = false;
				
				AppHeart.mTheScreen.processBack();
			}
			break;
		}
	}

	public void executeAction(int action)
	{
		switch (action)
		{
		case ACTION_OPEN_CAMERA:
			openTakePhotoDialog();
			break;
		case ACTION_CHOOSE_PHOTO:
			openChoosePhotoDialog();
			break;
		case ACTION_ZOOM_PHOTO:
			openViewPicture();
			break;
		}
	}
	
    /**
     * Holds the camera target URI as text. The take-photo result reads this field and not the
     * returned intent.
     */
    String mLastImagePath = "";
    
    @Override
	public void openTakePhotoDialog()
    {
		// The URI is stored before the camera starts, so onActivityResult can assign it to the
		// draft when the photo comes back.
		Uri outputFileUri = ExpenseData.getImageUri();
		mLastImagePath = outputFileUri.toString();
		UtilAndroid.openTakePhotoDialog(outputFileUri, DIALOG_TAKE_PHOTO);
	}

    public void openViewPicture()
    {
		UtilAndroid.openViewPicture(UIEditExpenseContent.mDraftData.mImagePath, DIALOG_VIEW_PHOTO);
	}
    
	@Override
	public void net_err(NetworkData networkData)
	{
		super.net_err(networkData);
	}

	@Override
	public void net_ok(NetworkData networkData)
	{
		super.net_ok(networkData);
	}
	
	@Override
	public boolean processBackStatus()
	{
		// Returning false keeps the screen open. The back-key dialog's answer then decides in
		// dialogResult.
		boolean canBack = true;
		
		if (UIEditExpenseContent.mDraftData.mWasModified)
		{
			new DialogShowMessage(
					this, 
					DIALOG_BACK_KEY_PRESSED, 
					UtilAndroid.getText(R.string.T_AND_EXPENSE_GO_BACK),
					UtilAndroid.getText(R.string.T_AND_BUTT_YES), 
					null,
					UtilAndroid.getText(R.string.T_AND_BUTT_NO));
			canBack = false;
		}
		
		return canBack;
	}
	
	@Override
	public void onActivityResult(
			int requestCode,
			int resultCode,
			Intent data)
	{
		// A cancelled or failed result leaves the draft unchanged.
		if (resultCode != Activity.RESULT_OK)
			return;

		switch (requestCode)
		{
		case DIALOG_CHOOSE_PHOTO:
			Uri imageUri = data.getData();
			UIEditExpenseContent.mDraftData.mImagePath = imageUri.toString();
			UIEditExpenseContent.mDraftData.mWasModified = true;
			mContent.refreshThumbnail();

			break;
		case DIALOG_TAKE_PHOTO:
			UIEditExpenseContent.mDraftData.mImagePath = mLastImagePath;
			UIEditExpenseContent.mDraftData.mWasModified = true;
			mContent.refreshThumbnail();

			break;
		}
	}
	
	public boolean saveEditExpense()
	{
		// Each save stamps a new mUIKey from the clock, even when editing. The slot at mKey is
		// then replaced with ExpenseData.copy of the draft.
		UIEditExpenseContent.mDraftData.mUIKey = System.currentTimeMillis();
		
		AppHeart.mUserExpenseData[mKey] =
								ExpenseData.copy(UIEditExpenseContent.mDraftData);

		StoreManager.save_array(
						"nejk77or04",
						2, 
						AppHeart.mUserExpenseData);

		// The result reflects only the array save. The country and currency updates run whatever
		// the outcome.
		boolean savedOk = (StoreManager.mLastErrorCode == 0);
		
		saveMostUsedCountriesCurrencies();
		saveLastCountryAndCurrency();
		
		return savedOk;
	}
	
	/**
	 * User flags are written only when the country or the currency changed. For example, if only
	 * the currency differs, one field is updated and there is one save. When nothing changed, the
	 * method returns true without saving.
	 */
	boolean saveLastCountryAndCurrency()
	{
		boolean doSave = false;
		if (!AppHeart.mUserFlags.mLastCountry.equals(
				UIEditExpenseContent.mDraftData.mCountryCode))
		{
			AppHeart.mUserFlags.mLastCountry = UIEditExpenseContent.mDraftData.mCountryCode;
			doSave = true;
		}
		if (!AppHeart.mUserFlags.mLastCurrency.equals(
				UIEditExpenseContent.mDraftData.mReportedPrice.mCurrencyCode))
		{
			AppHeart.mUserFlags.mLastCurrency = UIEditExpenseContent.mDraftData.mReportedPrice.mCurrencyCode;
			doSave = true;
		}

		boolean ok = true;
		if (doSave)
			ok = AppHeart.saveUserFlags();
		
		return ok;
	}
	
	/**
	 * Records the draft's country and currency in AppHeart.mUserAndroidData, the same object the
	 * currency screen asks for getCurrencyTopThree, and then stores it.
	 */
	public void saveMostUsedCountriesCurrencies()
	{
		AppHeart.mUserAndroidData.addCountry(UIEditExpenseContent.mDraftData.mCountryCode);
		AppHeart.mUserAndroidData.addCurrency(UIEditExpenseContent.mDraftData.mReportedPrice.mCurrencyCode);
		AppHeart.saveUserAndroidData();
	}
	
	public boolean saveNewExpense()
	{
		UIEditExpenseContent.mDraftData.mUIKey = System.currentTimeMillis();
		
		// The first expense becomes a one-element array holding the draft itself. Otherwise the
		// array grows by one: with 3 stored, a new array of 4 gets copies of entries 0 to 2, and a
		// copy of the draft at index 3.
		if (AppHeart.mUserExpenseData == null)
		{
			AppHeart.mUserExpenseData = new ExpenseData[1];
			
			AppHeart.mUserExpenseData[0] =
									UIEditExpenseContent.mDraftData;
		}
		else
		{
			int oldLength = AppHeart.mUserExpenseData.length;
			ExpenseData []old = new ExpenseData[oldLength + 1];
			
			for (int i = 0; i < oldLength; i++)
				old[i] = ExpenseData.copy(AppHeart.mUserExpenseData[i]);
			old[oldLength] = ExpenseData.copy(
					UIEditExpenseContent.mDraftData);
			
			AppHeart.mUserExpenseData = old;
		}

		StoreManager.save_array(
						"nejk77or04",
						2, 
						AppHeart.mUserExpenseData);

		boolean savedOk = (StoreManager.mLastErrorCode == 0);
		
		saveMostUsedCountriesCurrencies();
		saveLastCountryAndCurrency();
		
		return savedOk;
	}
	
	/**
	 * Sets the status of the first record whose mUIKey matches. ok takes precedence and sets 1;
	 * otherwise err sets 3, and neither sets 2. The array is saved even when no record matches.
	 * synchronized serializes calls on the same screen instance.
	 */
	final synchronized void setUIStatus(long uiKey, boolean ok, boolean err)
	{
		if (AppHeart.mUserExpenseData == null)
			return;

		int nExpenses = AppHeart.mUserExpenseData.length;
		for (int i = 0; i < nExpenses; i++)
			if (AppHeart.mUserExpenseData[i].mUIKey == uiKey)
			{
				if (ok)
					AppHeart.mUserExpenseData[i].mUIStatus = 
						1;
				else
				if (err)
					AppHeart.mUserExpenseData[i].mUIStatus = 
						3;
				else
					AppHeart.mUserExpenseData[i].mUIStatus = 
					2;
				break;
			}

		StoreManager.save_array(
			"nejk77or04",
			2, 
			AppHeart.mUserExpenseData);
	}
}
