/*
 * Builds a searchable country list for a new expense, backed by the shared country names in
 * UserDataInfo. It first loads the user's stored Android data, or a fresh object if none is
 * stored, and takes the top countries from it. The list is then filled in this order: a "recently
 * used" header, those countries, and every country grouped under letter headers. The list view is
 * created only after mArrayData is complete. In each ListObject the last argument is 2 for
 * headers, 1 for recent countries and 0 for ordinary countries.
 */
package com.albenex.mobility.screens;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.albenex.mobility.MainActivity;
import com.albenex.mobility.R;
import com.albenex.mobility.StateMachine;
import com.albenex.mobility.UtilAndroid;
import com.albenex.mobility.data.UserDataInfo;
import com.albenex.mobility.save.StoreManager;
import com.albenex.mobility.ui.ListObject;
import com.albenex.mobility.ui.UIAlphabeticalListScrollView;
import com.albenex.mobility.ui.UIHeader;
import com.albenex.mobility.ui.UIListViewWithSearch;
import com.albenex.mobility.ui.UI_ID;
import com.albenex.mobility.work.AppHeart;
import com.albenex.mobility.work.HistoryData;
import com.albenex.mobility.work.UserAndroidData;

import java.util.ArrayList;

public class ScreenNewExpenseCountry extends ScreenBase {

	private ArrayList<ListObject>		mArrayData;
	private LinearLayout				mMainLayout;
	
	private UIListViewWithSearch		mList;
	private HistoryData[]				mCountryMostUsed;
	
	public ScreenNewExpenseCountry(final StateMachine pState, final ScreenData pData) {
		super(pState, pData);
		
		mCountryMostUsed = null;
		mArrayData = new ArrayList<ListObject>();
		
		// The shared AppHeart.mUserAndroidData is replaced here, so the top-three lookup in
		// addMostUsedCountries reads freshly loaded data.
		AppHeart.mUserAndroidData = (UserAndroidData)StoreManager.load_object("abc77ss21", 4);
		if(AppHeart.mUserAndroidData == null) {
			AppHeart.mUserAndroidData = new UserAndroidData();
		}
	
		addMostUsedCountries();
		addAllCountries();
		createLayouts();
		createElements();
		addElements();
	}
	
	private void addAllCountries() {
		if(UserDataInfo.mCountriesName != null) {
			// Next is the lowest letter that has not yet had a header. Names are uppercased and
			// stripped of special characters only for this comparison; the row keeps the original
			// name and its index i.
			char	   Next = 'A';
			for(int i = 0; i < UserDataInfo.mCountriesName.length; i++) {
				final String Item = UIAlphabeticalListScrollView.getCountryWithoutSpecialCharacters(UserDataInfo.mCountriesName[i].toUpperCase());
				// Si ya la letra tiene el valor que se necesita. 
				if(Item.startsWith("" + Next)) {
					// Inserta la letra. 
					mArrayData.add(new ListObject(-1, "" + Next, 2));
					// Example: with ANGOLA, ARGENTINA, DENMARK in that order, ANGOLA adds header A
					// and Next becomes B. ARGENTINA's 'A' is below B, so it gets no header.
					// DENMARK adds header D and Next becomes E.
					Next = (char)(Next + 1);
				} else {
					char Letter = Item.substring(0, 1).charAt(0);
					// A first letter past Next means some letters had no countries, so they are
					// skipped rather than given empty headers.
					if(Letter > Next) {
						mArrayData.add(new ListObject(-1, "" + Letter, 2));
						Next = (char)(Letter + 1);
					}	
				}
				mArrayData.add(new ListObject(i, UserDataInfo.mCountriesName[i], 0));
			}
		}
	}

	private void addElements() {
		mMainLayout.addView(mHeader.getView());
		mMainLayout.addView(mList.getView());
	}
	
	private void addMostUsedCountries() {
		// When no top countries come back, neither the "recently used" header nor any recent rows
		// are added.
		mCountryMostUsed = AppHeart.mUserAndroidData.getCountryTopThree();
		if(mCountryMostUsed != null) {
			mArrayData.add(new ListObject(-1, UtilAndroid.getText(R.string.T_AND_EXPENSE_RECENTLY_USED)
				, 2));
			for(int i = 0; i < mCountryMostUsed.length; i++) {
				// Each history key is turned into an index into UserDataInfo.mCountriesName, and
				// that index is used both as the row id and to look up the name.
				int Iso = UserDataInfo.getCountryCodeIndex(mCountryMostUsed[i].mKey);
				mArrayData.add(new ListObject(Iso, UserDataInfo.mCountriesName[Iso], 1));
			}
		}
	}
	
	private void createElements() {
		
		// Header elements. 
		RelativeLayout.LayoutParams mRL = 
			new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		mHeader = new UIHeader(2, mRL);
		
		mRL = new RelativeLayout.LayoutParams( RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT );
		// The list view takes mArrayData as it stands, so both add passes must run before this
		// call.
		mList = new UIListViewWithSearch(mArrayData, 1);
		mList.createElements();
	}

	private void createLayouts() {
		mMainLayout = new LinearLayout(MainActivity.mActivity);
		mMainLayout.setOrientation(LinearLayout.VERTICAL);
		// Vertical layout: the header is added first and sits above the list, and the layout gets
		// the next id from the UI_ID counter.
		mMainLayout.setBackgroundColor(UtilAndroid.getColor(R.color.color_android_curr_conv_background));
		UI_ID.increaseCounter();
		mMainLayout.setId(UI_ID.getCounter());
	}

	@Override
	public void add(View pView) {
		// Not implemented

	}

	@Override
	public void addOnClickListener(View.OnClickListener pListener) {
		// Not implemented

	}

	@Override
	public View getView() {
		return mMainLayout;
	}

	@Override
	public void onCreate() {
		// Not implemented
	}

	@Override
	public void onRun() {
		// Not implemented

	}

}
