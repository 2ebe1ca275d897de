/*
 * Builds a passport detail card: it inflates a layout, fills its text fields from a
 * UserDataPassport, and manages one photo per passport number. At construction the photo path is
 * looked up by passport number in AppHeart.mUserFlags.mPassportImage and held in the static
 * mImagePath. refreshThumbnail loads that path as a bitmap, switches between the add-photo and
 * view-photo button groups, and writes the path back. setImagePath and deletePhoto update or
 * remove the stored entry. The camera, gallery and zoom actions pass request codes 100, 101 and
 * 102 to UtilAndroid.
 */
package com.albenex.mobility.ui;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.albenex.mobility.MainActivity;
import com.albenex.mobility.R;
import com.albenex.mobility.UtilAndroid;
import com.albenex.mobility.common.Util;
import com.albenex.mobility.data.PassportDetailData;
import com.albenex.mobility.data.UserDataPassport;
import com.albenex.mobility.screens.DialogAlert;
import com.albenex.mobility.screens.ScreenBase;
import com.albenex.mobility.work.AppHeart;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public final class UIMyDocumentsPassportDetails extends UICustomView
{

	/**
	 * Values for mImageType. Of these, this class itself assigns only IMAGE_TYPE_CORRUPTED, when
	 * getImageUri throws.
	 */
	public static final int		IMAGE_TYPE_NONE         		= -1;
	public static final int		IMAGE_TYPE_PORTRAIT				= 0;
	public static final int		IMAGE_TYPE_LANDSCAPE			= 1;
	public static final int		IMAGE_TYPE_CORRUPTED			= 2;
	
	/**
	 * Static, so one value is shared by every instance and by static callers.
	 */
	public  static int			mImageType;
	 
	
	View mView;
	public UserDataPassport mData;
	/**
	 * Assigned only through setKey, which also stores it as the view's tag.
	 */
	int mKey;
	
	
	RelativeLayout mThumbnail;
	
	Button mZoomPhoto;
	
	Button mTakeAnotherPhoto;
	

	Button mDeletePhoto;
	
	LinearLayout mButtonsAddPhoto;
	LinearLayout mButtonsViewPhoto;
	
	/**
	 * The bitmap currently drawn as the thumbnail background. It is recycled either when
	 * refreshThumbnail replaces it or by releaseBitmapVMBudget.
	 */
	Bitmap                      mBitmap;
	
	/**
	 * Static and shared by every instance. Each constructor, each getImageUri call and each zoom
	 * overwrites it.
	 */
	public static String mImagePath;
	
	/**
	 * Copied from mData.mNumber. It is the key that getImagePath and setImagePath match against
	 * each PassportDetailData.mNumber.
	 */
	String mPassportNumber;

	/**
	 * Created in refreshThumbnail only when the stored image cannot be loaded.
	 */
	DialogAlert         mDialogAlert;


	public UIMyDocumentsPassportDetails      (ScreenBase         parent
											, RelativeLayout.LayoutParams layoutParams
											, UserDataPassport data)
	{
		super(parent, layoutParams);
		
		mData = data;
		// Must be set before getImagePath runs, because the lookup compares entries against
		// mPassportNumber.
		mPassportNumber = mData.mNumber;
		mImagePath = getImagePath();
		
		
		// createView must come first: it inflates mView and binds mThumbnail and the button
		// groups, and setListener and refreshThumbnail both use them.
		createView();
		setListener();
		
	}
		
	@Override
	protected void createElements()
	{
	}

	@Override
	protected void addElements()
	{
	}

	@Override
	protected void createLayouts()
	{
	}

	private void createView()
	{
		// Inflated with a null root, so the layout params are applied explicitly below when the
		// caller supplied any.
		mView = LayoutInflater.from(MainActivity.mActivity).inflate(R.layout.ui_my_documents_passport_details, null);	
		if (mLayoutParams != null)
		{
			mView.setLayoutParams(mLayoutParams);
		}
		updateContent();
	}
	
	/**
	 * Static. It returns a file URI for a new JPEG in the app's external Pictures directory under
	 * a kds subfolder. It returns null when external storage is not mounted or when anything
	 * throws.
	 */
	public static Uri getImageUri()
	{
		String filename;
		Uri fotoUri = null;
		try
		{
			String state = Environment.getExternalStorageState();
			
			if (state.equals(Environment.MEDIA_MOUNTED))
			{
				Calendar cal = Calendar.getInstance();
				SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
				// Every '-', ' ' and ':' in the timestamp becomes '_', so the name follows the
				// pattern yyyy_MM_dd_HH_mm_ss with .jpg added.
				filename = sdf.format(cal.getTimeInMillis()).replace("-", "_").replace(" ", "_").replace(":", "_");

				File f = MainActivity.mActivity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
				File timelineDir = new File( f.getAbsolutePath() + "/kds/" );
				// The result of mkdirs is ignored; a directory that already exists is fine.
				timelineDir.mkdirs();
				File image = new File(timelineDir, filename + ".jpg");
				fotoUri = Uri.fromFile(image);
				
				mImagePath = fotoUri.toString();
			}
		}
		catch (Exception e)
		{
			mImageType			= IMAGE_TYPE_CORRUPTED;
		}
		return fotoUri;
	}
	
	private String getYesNoText(boolean value)
	{
		return value ? UtilAndroid.getText(R.string.T_AND_BUTT_YES) :  UtilAndroid.getText(R.string.T_AND_BUTT_NO); 
	}
		
	private void openChoosePhotoDialog()
	{
		UtilAndroid.openChoosePhotoDialog(101);      
	}
	
	private void openTakePhotoDialog()
	{
		// getImageUri overwrites mImagePath here, before any photo has been written.
		UtilAndroid.openTakePhotoDialog(getImageUri(), 100);	
	}
	
	private void openZoomPhotoDialog()
	{
		// After a cancelled camera the static path names a file never written: zoom the stored one.
		mImagePath = getImagePath();
		UtilAndroid.openViewPicture(mImagePath , 102);
	}
	
	private void setListener()
	{
		Button takePhoto = (Button) mView.findViewById(R.id.b_take_photo);
		takePhoto.setOnClickListener(new  View.OnClickListener()
			{
				public void onClick(View view) 
				{
					openTakePhotoDialog();
				}
			});
		
		Button choosePhoto = (Button) mView.findViewById(R.id.b_choose_photo);
		choosePhoto.setOnClickListener(new  View.OnClickListener()
			{
				public void onClick(View view) 
				{
					openChoosePhotoDialog();
				}
			});
		
		// The zoom, retake and delete buttons are looked up defensively and get a listener only
		// when found, unlike the take and choose buttons above.
		try
		{
			mZoomPhoto = (Button) mView.findViewById(R.id.b_zoom);
		}
		catch(Exception e)
		{
			mZoomPhoto = null;
		}
		
		if (mZoomPhoto != null)
		{
			mZoomPhoto.setOnClickListener(new  View.OnClickListener()
				{
					public void onClick(View view) 
					{
						openZoomPhotoDialog();
					}
				});
		}
			
			
		try
		{
			mTakeAnotherPhoto = (Button) mView.findViewById(R.id.b_take_another_photo);
		}
		catch(Exception e)
		{
			mTakeAnotherPhoto = null;
		}
		
		if (mTakeAnotherPhoto != null)
		{
			mTakeAnotherPhoto.setOnClickListener(new  View.OnClickListener()
				{
					public void onClick(View view) 
					{
						openTakePhotoDialog();
					}
				});
		}
		
		try
		{
			mDeletePhoto = (Button) mView.findViewById(R.id.b_delete_photo);
		}
		catch(Exception e)
		{
			mDeletePhoto = null;
		}
		
		if (mDeletePhoto != null)
		{
			mDeletePhoto.setOnClickListener(new  View.OnClickListener()
				{
					public void onClick(View view) 
					{
						// Releases the bitmap first, because deletePhoto's refreshThumbnail takes
						// its early return on a null path and would leave the old bitmap
						// unrecycled.
						releaseBitmapVMBudget();
						deletePhoto();
					}
				});
		}
		
	}
	
	
	@Override
	public int getId()
	{
		return -1;
	}

	public int getKey()
	{
		return mKey;
	}
	
	public View getView()
	{
		return mView;
	}

	
	public void init()
	{		
	}

	
	public void onDestroy()
	{
	}

	
	/**
	 * Clearing the path makes refreshThumbnail show the add-photo buttons. setImagePath(null) then
	 * removes this passport's stored entry and saves the user flags.
	 */
	void deletePhoto()
	{
		mImagePath = null;
		refreshThumbnail();
		
		setImagePath(mImagePath);
	}
	
	
	public void refreshThumbnail()
	{
		try
		{
			// A null or empty path shows the add buttons and returns. This leaves the stored
			// entry, mBitmap and the thumbnail background unchanged.
			if ((mImagePath == null) || ((mImagePath != null) && (mImagePath.length() == 0)))
			{
				mButtonsAddPhoto.setVisibility(View.VISIBLE);
				mButtonsViewPhoto.setVisibility(View.GONE);
				return;
			}
			
			// The old bitmap is kept until the thumbnail background has been replaced, so the view
			// never draws a recycled bitmap.
			Bitmap tempBitmap = mBitmap;
			
			// 320 is passed as both the width and the height bound for the decoded bitmap.
			int size = 320;
			try
			{
				mBitmap = UtilAndroid.loadBitmap(Uri.parse(mImagePath), size, size);
			}
			catch (java.io.IOException e)
			{
				// A deleted file cannot be opened: it is reported below like an unreadable one.
				mBitmap = null;
			}
			
			if (mBitmap != null)
			{
				mThumbnail.setBackgroundDrawable(new BitmapDrawable(mBitmap));
				mThumbnail.invalidate();
				
				mButtonsAddPhoto.setVisibility(View.GONE);
				mButtonsViewPhoto.setVisibility(View.VISIBLE);
			}
			else
			{				
				String errorMessage	=	UtilAndroid.getText(R.string.T_AND_IMAGE_NOT_FOUND);
				
				// The "#0" placeholder in the localized message is replaced by the path that
				// failed.
				errorMessage	=	Util.replaceAll(errorMessage, "#0" , mImagePath);
				
				String buttonText		=	UtilAndroid.getText(R.string.T_SCREEN_ENTER_OTP_BUTTON);
				mDialogAlert = new DialogAlert(errorMessage, buttonText);
				
				// On failure the path is cleared, so the setImagePath call below removes the
				// stored entry instead of keeping a broken path.
				mImagePath = null;
				mButtonsAddPhoto.setVisibility(View.VISIBLE);
				mButtonsViewPhoto.setVisibility(View.GONE);
				
				mThumbnail.setBackgroundDrawable(null);
			}
			
			if (tempBitmap != null)
			{
				tempBitmap.recycle();
			}
			
			// On success this updates or appends the entry with the current path, and saves the
			// flags either way.
			setImagePath(mImagePath);
		}
		catch (Exception e)
		{
		}
	}

	
	public void releaseBitmapVMBudget()
	{
		if (mBitmap != null)
		{
			mBitmap.recycle();
			mBitmap = null;
			// Requests a collection right after dropping the only field reference to the bitmap.
			System.gc();
		}
	}
	
	
	/**
	 * Keyed by mPassportNumber, first match only. A null path removes the entry. Otherwise the
	 * entry is updated, or appended when absent. Either way the user flags are saved. Nothing is
	 * stored when the list is null.
	 */
	void setImagePath(String imagePath)
	{
		if (AppHeart.mUserFlags .mPassportImage!= null)
		{
			int size = AppHeart.mUserFlags .mPassportImage.size();
			boolean found = false;
			for (int i = 0; i < size; i++)
			{
				PassportDetailData data = (PassportDetailData) AppHeart.mUserFlags .mPassportImage.elementAt(i);
				// Null entries are skipped without being counted as matches.
				if (data != null)
				{
					if (data.mNumber.equals(mPassportNumber))
					{
						if (imagePath == null)
						{
							// Returns right after removing, so the loop never continues with
							// indices that have shifted.
							AppHeart.mUserFlags .mPassportImage.removeElementAt(i);
							AppHeart.saveUserFlags();
							return;
						}
												
						data.mImagePath = imagePath;
						found = true;
						break;
					}
					
				}
			}
			
			if (!found)
			{
				PassportDetailData data = new PassportDetailData();
				data.mNumber = mPassportNumber;
				data.mImagePath = imagePath;
				AppHeart.mUserFlags .mPassportImage.addElement(data);
			}
			AppHeart.saveUserFlags();
		}
		
	}
	
	/**
	 * Returns the path of the first entry whose number matches. It returns null when the list is
	 * null or when no entry matches.
	 */
	String getImagePath()
	{
		if (AppHeart.mUserFlags .mPassportImage != null)
		{
			int size = AppHeart.mUserFlags .mPassportImage.size();
			for (int i = 0; i < size; i++)
			{
				PassportDetailData data = (PassportDetailData) AppHeart.mUserFlags .mPassportImage.elementAt(i);
				if (data != null)
				{
					if (data.mNumber.equals(mPassportNumber))
					{
						return data.mImagePath;
					}
					
				}
			}
			
		}		
		return null;
	}


	public void setKey(int key)
	{
		mKey = key;
		
		// Stored as an Integer tag so that code holding only the View can recover the key.
		mView.setTag(new Integer(mKey));

	}

	
	public void updateContent()
	{
		int	color = UtilAndroid.getColor(R.color.color_super_item_bg_normal);

		mView.setBackgroundColor(color);
		
		LinearLayout ll = (LinearLayout) mView.findViewById(R.id.ll_main_passport);
		color = UtilAndroid.getColor(R.color.color_general_blue_light1);
		ll.setBackgroundColor(color);
			
		TextView tv = (TextView) mView.findViewById(R.id.tv_name);
		tv.setText(mData.mName);
		
		tv = (TextView) mView.findViewById(R.id.tv_number);
		tv.setText(mData.mNumber);


		tv = (TextView) mView.findViewById(R.id.tv_expires_on);
		// The expiry line is the localized label, a space, then the expiration date formatted by
		// UtilAndroid.getISO8601DateLocale.
		tv.setText(UtilAndroid.getText(R.string.T_MY_DOC_PASSPORT_EXPIRATION) + " " + UtilAndroid.getISO8601DateLocale(mData.mExpirationDate));
		
		ImageView iv = (ImageView) mView.findViewById(R.id.iv_arrow);
		iv.setVisibility(View.GONE);
		
		tv = (TextView) mView.findViewById(R.id.tv_issued_by_value);
		tv.setText(mData.mCountryCode);
		
		tv = (TextView) mView.findViewById(R.id.tv_issued_on_value);
		tv.setText(UtilAndroid.getISO8601DateLocale(mData.mIssueDate));
		
		tv = (TextView) mView.findViewById(R.id.tv_place_value);
		tv.setText(mData.mIssuePlace);
		
		tv = (TextView) mView.findViewById(R.id.tv_biometrical_value);
		tv.setText(getYesNoText(mData.mIsBiometric));
		
		tv = (TextView) mView.findViewById(R.id.tv_optical_value);
		tv.setText(getYesNoText(mData.mIsOptical));
		
		mThumbnail = (RelativeLayout) mView.findViewById(R.id.iv_photo);		
		mButtonsAddPhoto = (LinearLayout) mView.findViewById(R.id.ll_buttons);
		mButtonsViewPhoto = (LinearLayout) mView.findViewById(R.id.ll_image_preview);
		
		// Sets the initial button group from the path alone, before any load is tried. A load
		// failure in refreshThumbnail can still switch it back.
		if ((mImagePath == null) || ((mImagePath != null) && (mImagePath.length() == 0)))
		{
			mButtonsAddPhoto.setVisibility(View.VISIBLE);
			mButtonsViewPhoto.setVisibility(View.GONE);			
		}
		else
		{
			mButtonsAddPhoto.setVisibility(View.GONE);
			mButtonsViewPhoto.setVisibility(View.VISIBLE);
		}
		
		
		// An empty but non-null path also reaches refreshThumbnail, which takes its early return
		// with the same visibility set above.
		if (mImagePath != null)
		{
			refreshThumbnail();
		}

		
	}

}
