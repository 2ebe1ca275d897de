/*
 * Builds the editable form for one expense from an inflated layout, reading and writing the shared
 * static draft mDraftData. The constructor inflates and looks up the views, fills every field from
 * the draft, and then, unless disabled, attaches listeners. Price and vendor watchers write back
 * into the draft and mark it modified, and the date dialog reports through onValueChanged.
 * Country, currency and expense-type clicks pass the current text to picker screen states on the
 * parent. Photo buttons call the parent's executeAction, refreshThumbnail loads or resets the
 * preview, and the loaded bitmap is released before leaving for another screen.
 */
package com.albenex.mobility.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.albenex.mobility.ImageManager;
import com.albenex.mobility.MainActivity;
import com.albenex.mobility.R;
import com.albenex.mobility.ScreenState;
import com.albenex.mobility.UtilAndroid;
import com.albenex.mobility.common.Util;
import com.albenex.mobility.data.UserDataInfo;
import com.albenex.mobility.screens.DialogAlert;
import com.albenex.mobility.screens.ScreenBase;
import com.albenex.mobility.screens.ScreenData;
import com.albenex.mobility.screens.ScreenNewExpenseMain;
import com.albenex.mobility.work.AppHeart;
import com.albenex.mobility.work.ExpenseData;

import java.util.Calendar;

/**
 * Partea editabila a unei cheltuieli. Similara fie daca e stare cheltuiala noua
 * sau cand e deschisa o cheltuiala existenta in lista de cheltuieli.
 *
 */
public class UIEditExpenseContent extends UICustomView
	implements IPickerListener
{
	public static final boolean TEST_LONG_ITEMS = false;
	public static final String VERY_LONG_HINT = "Very Long Hint, at least 2 lines hint. It might be bigger.";
	public static final String VERY_LONG_LABEL = "A label for german language.";

	/**
	 * Shared draft that every field reads and every listener writes; it must be assigned before
	 * construction because createPageFromXml reads mImagePath at once.
	 */
	public static ExpenseData mDraftData = null;
	public static boolean mImageNotFound        = false;

	/**
	 * Holds the parent cast to ScreenNewExpenseMain so setState and executeAction can be called;
	 * the constructor throws ClassCastException for any other screen type.
	 */
	ScreenNewExpenseMain mParent; 
	ViewGroup.LayoutParams mLayoutParams;
	
	public Button 			mSave = null;
	public Button 			mSend = null;
	
	Button 					mTakePhoto;
	Button 					mChoosePhoto;
	Button 					mTakeAnotherPhoto;
	Button 					mDeletePhoto;
	Button 					mZoomPhoto;
	LinearLayout 			mExpenseType;
	TextView 			    mExpenseTypeValue;
	Button 				    mDate;
	Button 				    mCountry;
	Button 				    mCurrency;
	
	DialogAlert 			mDialogAlert;
	EditText                mPrice;
	EditText 				mProvider;
	LinearLayout 			mButtonsAddPhoto;
	LinearLayout 			mButtonsViewPhoto;
	RelativeLayout 			mThumbnail;

	/**
	 * Scaled preview loaded by refreshThumbnail; kept so releaseBitmapVMBudget can recycle it
	 * before navigation.
	 */
	Bitmap				mBitmap  	= null;
	ViewGroup 			mXmlMainLayout;
	
    UIDatePickerDialog mDatePickerDialog;
    /**
     * When true, the fields are disabled, the send button is disabled and only the zoom listener
     * is attached.
     */
    private boolean mDisabled;
	
	/**
	 * The order matters: views must be found in createPageFromXml before createLogicForAllElements
	 * fills them and attaches listeners.
	 */
	public UIEditExpenseContent(ScreenBase parent, RelativeLayout.LayoutParams layoutParams,boolean disabled) {
		super(parent, layoutParams);
		mDisabled = disabled;
		mParent	= (ScreenNewExpenseMain) parent;
		mLayoutParams	= layoutParams;

		ImageManager.setContext(MainActivity.mActivity);
		
		ExpenseData.getImageType();
		 
		createPageFromXml();
		createLogicForAllElements();
	}
	
	@Override
	protected void addElements() {
		//dynamically added in other ways
	}
	
	/**
	 * Opens the country picker state seeded with the button's current text; the keyboard is hidden
	 * and the bitmap freed first because the screen changes.
	 */
	private void createListenerCountry() {
		mCountry.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				UtilAndroid.hideKeyboard(mXmlMainLayout);

				UIEditExpenseContent.this.releaseBitmapVMBudget();
				
				//country picker screen state
				mParent.setState(ScreenState.SCREEN_NEW_EXPENSE_COUNTRY, 
						new ScreenData(""+ mCountry.getText())
						);
			}
		});
	}

	private void createListenerCurrency() {
		mCurrency.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				UtilAndroid.hideKeyboard(mXmlMainLayout);

				UIEditExpenseContent.this.releaseBitmapVMBudget();

				//currency picker screen state
				mParent.setState(ScreenState.SCREEN_NEW_EXPENSE_CURRENCY, 
						new ScreenData(""+ mCurrency.getText())
						);
			}
		});
	}

	/**
	 * Unlike the picker buttons, the date opens a dialog over this screen, so the bitmap is kept.
	 */
	private void createListenerDate() {
		
		mDate.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				UtilAndroid.hideKeyboard(mXmlMainLayout);
				mDatePickerDialog.show();
			}
		});
		
		
	}

	private void createListenerExpenseType() {
		mExpenseType.setOnClickListener(new View.OnClickListener() 
		{
			@Override
			public void onClick(View view) {
				UtilAndroid.hideKeyboard(mXmlMainLayout);

				UIEditExpenseContent.this.releaseBitmapVMBudget();
				
				//expense type picker screen state
				mParent.setState(ScreenState.SCREEN_NEW_EXPENSE_TYPE, 
						new ScreenData(""+mExpenseTypeValue.getText())
						);
			}
		});
	}

	/**
	 * Each photo button is optional: a failed lookup or cast leaves the field null and that button
	 * simply gets no listener.
	 */
	private void createListenerPhoto() {
		try {
			mTakePhoto 	= (Button)mXmlMainLayout.findViewById(R.id.b_take_photo);
		}
		catch(Exception e) {
			mTakePhoto 	= null;
		}
		if(mTakePhoto != null) {
			mTakePhoto.setOnClickListener(new View.OnClickListener() 
			{
				@Override
				public void onClick(View view) {
				
					UIEditExpenseContent.this.releaseBitmapVMBudget();

					//take photo with the camera
					mParent.executeAction(0);
				}
			});
		}

		try{
			mChoosePhoto 	= (Button)mXmlMainLayout.findViewById(R.id.b_choose_photo);
		}
		catch(Exception e) {
			mChoosePhoto 	= null;
		}
	
		if(mChoosePhoto != null) {
			mChoosePhoto.setOnClickListener(new View.OnClickListener() 
			{
				@Override
				public void onClick(View view) {

					UIEditExpenseContent.this.releaseBitmapVMBudget();
				
					//choose photo from the gallery
					mParent.executeAction(1);
				}
			});
		}
		
		try{
			mTakeAnotherPhoto 	= (Button)mXmlMainLayout.findViewById(R.id.b_take_another_photo);
		}
		catch(Exception e) {
			mTakeAnotherPhoto 	= null;
		}
		if(mTakeAnotherPhoto != null) { 
			mTakeAnotherPhoto.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					mParent.executeAction(0);
				}
			});
		}
		
		try{
			mDeletePhoto 	= (Button)mXmlMainLayout.findViewById(R.id.b_delete_photo);
		}
		catch(Exception e) {
			mDeletePhoto 	= null;
		}

		if(mDeletePhoto != null) {
			mDeletePhoto.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
				
					UIEditExpenseContent.this.releaseBitmapVMBudget();
				
					deletePhoto();
				}
			});
		}
	}

	/**
	 * Replaces the text input type set in createPageFromXml with a decimal number keyboard, so a
	 * disabled form keeps the plain text type.
	 */
	private void createListenerPrice() {
		mPrice.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
		mPrice.addTextChangedListener(new TextWatcher() {
			public void afterTextChanged(Editable s) {
				String value = mPrice.getText().toString();
				// Any text that does not parse stores the -1 no-price marker: an empty field or
				// "12,5" (comma) both give -1, while "12.5" gives 12.5.
				try{
					mDraftData.mReportedPrice.mAmount = Double.parseDouble(value);
				}
				catch(Exception e) {
					mDraftData.mReportedPrice.mAmount = -1;
				}
				// Every edit marks the draft modified, including one that clears the field.
				mDraftData.mWasModified = true;
			}
		
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
			public void onTextChanged(CharSequence s, int start, int before, int count) {}
		});
	}

	private void createListenerProvider() {
		mProvider.addTextChangedListener(new TextWatcher() {
			public void afterTextChanged(Editable s) {
				mDraftData.mVendor = mProvider.getText().toString();
				mDraftData.mWasModified = true;
			}
		
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
			public void onTextChanged(CharSequence s, int start, int before, int count) {}
		});
	}
	
	private void createListenerZoomPhoto() {
		try {
			mZoomPhoto 	= (Button)mXmlMainLayout.findViewById(R.id.b_zoom);
		}
		catch(Exception e) {
			mZoomPhoto 	= null;
		}
		if(mZoomPhoto != null) {
			mZoomPhoto.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					//zoom the photo
					mParent.executeAction(2);
				}
			});
		}
	}

	@Override
	protected void createElements() {
		//dynamically added in other ways		
	}
	
	/**
	 * Fields are filled before the text watchers are attached, so setting the initial price and
	 * vendor text does not run the watchers or set mWasModified.
	 */
	private void createLogicForAllElements() {

		updateElementPhoto();
		updateElementExpenseType();
		
		updateElementDate();
		
        updateElementPrice();
        updateElementCountry();
        updateElementCurrency();
        updateElementProvider();

        // A disabled form gets no editing listeners; the fields were also disabled in
        // createPageFromXml.
        if(!mDisabled) {
	        createListenerProvider();
	        createListenerCurrency();
	        createListenerCountry();
			createListenerPrice();
			createListenerPhoto();
			createListenerExpenseType();
	        createListenerDate();
        }
        // Zoom stays available even on a disabled form so an attached receipt can still be viewed.
        createListenerZoomPhoto();
	}

	@Override
	protected void createLayouts() {
		//dynamically added in other ways		
	}

	private void createPageFromXml() {
		LayoutInflater inflater = (LayoutInflater)MainActivity.mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		
		// Inflated with no parent; the given layout parameters, if any, are applied directly to
		// the root.
		mXmlMainLayout = (ViewGroup)inflater.inflate(R.layout.ui_edit_expense_content, null);
		if ( mLayoutParams != null ) {
			mXmlMainLayout.setLayoutParams(mLayoutParams);
		}
		
		mThumbnail 	= (RelativeLayout)mXmlMainLayout.findViewById(R.id.iv_photo);
		mSave 		= (Button) mXmlMainLayout.findViewById(R.id.b_save);
		mSend 		= (Button) mXmlMainLayout.findViewById(R.id.b_send);
		if(mDisabled) {
			hideSendButton();
		}

		mExpenseType = (LinearLayout) mXmlMainLayout.findViewById(R.id.b_expense_type);
		mExpenseTypeValue =(TextView) mXmlMainLayout.findViewById(R.id.tv_expense_type_value);
		mExpenseTypeValue.setText("");
		mDate = (Button) mXmlMainLayout.findViewById(R.id.b_date);
		mPrice = (EditText) mXmlMainLayout.findViewById(R.id.et_price);
		mPrice.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
		
		mCountry = (Button) mXmlMainLayout.findViewById(R.id.b_country);
		mCurrency = (Button) mXmlMainLayout.findViewById(R.id.b_currency);
		mProvider = (EditText) mXmlMainLayout.findViewById(R.id.et_provider);
		mProvider.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
		
		mButtonsAddPhoto = (LinearLayout) mXmlMainLayout.findViewById(R.id.ll_buttons);
		mButtonsViewPhoto = (LinearLayout) mXmlMainLayout.findViewById(R.id.ll_image_preview);
		
		// An empty image path means no receipt: show the add-photo buttons; otherwise show the
		// preview buttons.
		if(mDraftData.mImagePath.length() == 0) { //no image associated to this data
			mButtonsAddPhoto.setVisibility(View.VISIBLE);
			mButtonsViewPhoto.setVisibility(View.GONE);
		}
		else {
			mButtonsAddPhoto.setVisibility(View.GONE);
			mButtonsViewPhoto.setVisibility(View.VISIBLE);
		}
		
		// This check runs after the one above and overrides it, hiding both button rows for users
		// without receipt images.
		if( !AppHeart.mUserData.mUserInfo.mUserImageReceiptEnabled) { //user cannot scan images.
			mButtonsAddPhoto.setVisibility(View.GONE);
			mButtonsViewPhoto.setVisibility(View.GONE);
		}
		
		if(mDisabled) {
			mThumbnail.setEnabled(false);
			mExpenseType.setEnabled(false);
			mDate.setEnabled(false);
			mPrice.setEnabled(false);
			mCountry.setEnabled(false);
			mCurrency.setEnabled(false);
			mProvider.setEnabled(false);
		}
		

		updateLabels();
	}
		
	/**
	 * Delete a photo. If exists, it has been attached to this object.
	 */
	void deletePhoto() {
		// Clearing the path makes refreshThumbnail take its empty branch and switch back to the
		// add-photo buttons.
		mDraftData.mImagePath = "";
		refreshThumbnail();
	}

	@Override
	public int getId() {
		// Returns the id of the inflated root layout, whatever the layout resource assigned to it.
		return mXmlMainLayout.getId();
	}

	@Override
	public ViewGroup getView() {
		return mXmlMainLayout;
	}

	/**
	 * Only disables the send button; it stays visible.
	 */
	public void hideSendButton() {
		mSend.setEnabled(false);
	}
	
    /**
     * Only the date dialog's id is handled; values for any other id are ignored.
     */
    @Override
	public void onValueChanged(int buttonId, String value) {
        switch(buttonId) {
        case R.id.b_date:
            if(value != null) {
                // The picked value is a bare year-month-day, so a midnight time is appended to
                // parse it as a full ISO 8601 date-time.
                long miliSeconds = UtilAndroid.getISO8601DateAndTimeAsLong(value+"T00:00:00");
                mDraftData.mDate = value;
                // The draft keeps the ISO value, while the button shows the locale-formatted date.
                mDate.setText(UtilAndroid.getISO8601DateLocale(value));
                mDatePickerDialog.refreshTime(miliSeconds);
            }
            break;
        }
    }

	/**
	 * Syncs the preview area with mDraftData.mImagePath. An empty path shows the add buttons.
	 * Otherwise the image is loaded scaled, and on success it becomes the thumbnail background and
	 * the preview buttons are shown. Any exception inside is swallowed, leaving the views as they
	 * were at that point.
	 */
	public void refreshThumbnail() {
		
		try{
			if(mDraftData.mImagePath.length() == 0) {
				//this means image has been deleted
				mButtonsAddPhoto.setVisibility(View.VISIBLE);
				mButtonsViewPhoto.setVisibility(View.GONE);
			}
			else {
				// Size bounds passed to loadBitmap for the scaled thumbnail.
				int imageHeight = 360 / 1;
				int imageWidth = 360 / 1;
				try {
					mBitmap = UtilAndroid.loadBitmap(Uri.parse(mDraftData.mImagePath), imageWidth, imageHeight);
				}
				catch(java.io.IOException e) {
					// A deleted file cannot be opened: it is reported below like an unreadable one.
					mBitmap = null;
				}

				if(mBitmap != null) {
					BitmapDrawable bd = new BitmapDrawable(mBitmap);
					mThumbnail.setBackgroundDrawable(bd);
					mThumbnail.invalidate();
					mButtonsAddPhoto.setVisibility(View.GONE);
					mButtonsViewPhoto.setVisibility(View.VISIBLE);
				}
				else {
					//Image deleted.
					String description = UtilAndroid.getText(R.string.T_AND_IMAGE_NOT_FOUND);
					description = Util.replaceAll(description, "#0", mDraftData.mImagePath);
					// An image that cannot be loaded is reported by a dialog naming its path,
					// which replaces "#0" in the message.
					mDialogAlert = new DialogAlert(description, UtilAndroid.getText(R.string.T_SCREEN_ENTER_OTP_BUTTON));

					// The path is cleared so the draft no longer points to the missing image and
					// the add buttons come back.
					mDraftData.mImagePath = "";
					mButtonsAddPhoto.setVisibility(View.VISIBLE);
					mButtonsViewPhoto.setVisibility(View.GONE);
				}
			}
			// As in createPageFromXml, the receipt permission wins over whatever the branches
			// above made visible.
			if( !AppHeart.mUserData.mUserInfo.mUserImageReceiptEnabled) { //user cannot scan images.
				mButtonsAddPhoto.setVisibility(View.GONE);
				mButtonsViewPhoto.setVisibility(View.GONE);
			}
		}
		catch(Exception e) {}
	}

	/**
	 * Frees the preview bitmap's memory and nulls the field, so a second call does nothing; it is
	 * called before leaving for picker screens and before deleting the photo.
	 */
	public void releaseBitmapVMBudget() {
		if(mBitmap != null) {
			mBitmap.recycle();
			mBitmap = null;
			System.gc();
		}
	}

	/**
	 * Save and send behaviour is supplied by the owning screen; this class only exposes the
	 * buttons.
	 */
	public void setOnClickListenerSave(View.OnClickListener e) {
		mSave.setOnClickListener(e);
	}

	public void setOnClickListenerSend(View.OnClickListener e) {
		mSend.setOnClickListener(e);
	}
	
	/**
	 * A non-empty country code shows the country name looked up by its index in UserDataInfo;
	 * otherwise the hint is "choose" followed by the field name.
	 */
	private void updateElementCountry() {
		if(mDraftData.mCountryCode.length() > 0) {
			int index = UserDataInfo.getCountryCodeIndex(mDraftData.mCountryCode);
			mCountry.setText(UserDataInfo.mCountriesName[index]);
		}
		else {
			String insert = UtilAndroid.getText(R.string.T_AND_EXPENSE_CHOOSE);
			String type = UtilAndroid.getText(R.string.T_AND_EXPENSE_COUNTRY);
			mCountry.setHint(insert+" "+type);
		}
	}
	
	/**
	 * A non-empty currency code shows its name from the sorted currency list; otherwise a "choose
	 * currency" hint.
	 */
	private void updateElementCurrency() {
		if( mDraftData.mReportedPrice.mCurrencyCode.length() > 0) {
			String currencyName = 
					AppHeart.mSortedCurrencies.getCurrencyName(mDraftData.mReportedPrice.mCurrencyCode);
			mCurrency.setText(currencyName);
		}
		else {
			String insert = UtilAndroid.getText(R.string.T_AND_EXPENSE_CHOOSE);
			String type = UtilAndroid.getText(R.string.T_AND_EXPENSE_CURRENCY);
			mCurrency.setHint(insert+" "+type);
		}
	}
	
	/**
	 * The dialog is created from the draft date before the default below is written, so an empty
	 * draft date passes -1 and the dialog opens on today.
	 */
	private void updateElementDate() {
        //Date
        if(mDraftData.mDate.length() > 0) {
        	long dateLong = Util.getISO8601DateTimeAsLong(mDraftData.mDate);
        	mDatePickerDialog = new UIDatePickerDialog(dateLong,R.id.b_date,this);
        }
        else {
            // Default date
        	mDatePickerDialog = new UIDatePickerDialog(-1,R.id.b_date,this);
        }
		
		if(mDraftData.mDate.length() > 0) {
			mDate.setText(mDraftData.mDate);
		}
		else 
		{ //Set the current date.
			int year = Calendar.getInstance().get(Calendar.YEAR);
			int month = Calendar.getInstance().get(Calendar.MONTH);
			int day = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
			// The default text is not zero-padded: month index 2 and day 5 give "-3-5" after the
			// year, and the draft stores the normalised form produced by getDateAsLong and
			// getDateAsString.
			String temp = year + "-";
			temp += (month + 1) + "-";
			temp += day;
			mDate.setText(temp);
			
			mDraftData.mDate = 
					UtilAndroid.getDateAsString(UtilAndroid.getDateAsLong(temp));
		}
	}
	
	/**
	 * -1 means no expense type chosen; a type id whose name is empty also falls back to the
	 * "choose" hint.
	 */
	private void updateElementExpenseType() {
		if(mDraftData.mExpenseNature != -1) {
			String type = UserDataInfo.mExpenseType.getTypeName(mDraftData.mExpenseNature);
			if(type.length() == 0) {
				String insert = UtilAndroid.getText(R.string.T_AND_EXPENSE_CHOOSE);
				String T_AND_PICKER_ELEMENT_NAME = UtilAndroid.getText(R.string.T_AND_EXPENSE_TYPE);
				mExpenseTypeValue.setHint(insert+" "+T_AND_PICKER_ELEMENT_NAME);
			}
			else
				mExpenseTypeValue.setText(type);
		}
		else {
			String insert = UtilAndroid.getText(R.string.T_AND_EXPENSE_CHOOSE);
			String T_AND_PICKER_ELEMENT_NAME = UtilAndroid.getText(R.string.T_AND_EXPENSE_TYPE);
			mExpenseTypeValue.setHint(insert+" "+T_AND_PICKER_ELEMENT_NAME);
		}
	}
	
	/**
	 * With no image, a fixed no-receipt icon is the background; otherwise refreshThumbnail loads
	 * the image or resets the path if it cannot be read.
	 */
	private void updateElementPhoto() {
		if(mDraftData.mImagePath.length() == 0) { //no image associated to this data
			mThumbnail.setBackgroundResource(R.drawable.kds_icon_without_receipt);
		}
		else {
			refreshThumbnail();
		}
	}
	
	private void updateElementPrice() {
		// -1 is the no-price marker, also written by the price watcher for text that does not
		// parse, so the price is shown without digit grouping: 1240.5 gives "1240.50".
		if(mDraftData.mReportedPrice.mAmount != -1) {
			mPrice.setText(Util.prepareDoubleNumbers(Util.convertDoubleToString(mDraftData.mReportedPrice.mAmount, 2), false));
		}
		else {
			String insert = UtilAndroid.getText(R.string.T_AND_EXPENSE_INSERT);
			String T_AND_PICKER_ELEMENT_NAME = UtilAndroid.getText(R.string.T_AND_EXPENSE_PRICE);
			mPrice.setHint(insert+" "+T_AND_PICKER_ELEMENT_NAME);
		}
	}
	
	/**
	 * An empty vendor shows an "insert provider" hint in place of text.
	 */
	private void updateElementProvider() {
		if(mDraftData.mVendor.length() > 0) {
			mProvider.setText(mDraftData.mVendor);
		} else
		{
			String insert = UtilAndroid.getText(R.string.T_AND_EXPENSE_INSERT);
			String T_AND_PICKER_ELEMENT_NAME = UtilAndroid.getText(R.string.T_AND_EXPENSE_PROVIDER);
			mProvider.setHint(insert+" "+T_AND_PICKER_ELEMENT_NAME);
		}
	}
	
	/**
	 * Sets the localized label for each field from string resources.
	 */
	private void updateLabels() {
		((TextView) mXmlMainLayout.findViewById(R.id.tv_expense_type)).setText(  UtilAndroid.getText(R.string.T_AND_EXPENSE_TYPE));
    	((TextView) mXmlMainLayout.findViewById(R.id.tv_date)).setText(			UtilAndroid.getText(R.string.T_AND_EXPENSE_DATE));
    	((TextView) mXmlMainLayout.findViewById(R.id.tv_price)).setText( 		UtilAndroid.getText(R.string.T_AND_EXPENSE_PRICE));
    	((TextView) mXmlMainLayout.findViewById(R.id.tv_country)).setText( 		UtilAndroid.getText(R.string.T_AND_EXPENSE_COUNTRY));
    	((TextView) mXmlMainLayout.findViewById(R.id.tv_currency)).setText(		UtilAndroid.getText(R.string.T_AND_EXPENSE_CURRENCY));
    	((TextView) mXmlMainLayout.findViewById(R.id.tv_provider)).setText(UtilAndroid.getText(R.string.T_AND_EXPENSE_PROVIDER));
	}
}
