/*
 * Builds a vertical list screen where the user picks a booking location from
 * SharedData.mGlobalLocationsList. The constructor loads the stored user data into the static
 * AppHeart.mUserAndroidData, falling back to a new empty object. It then fills mArrayData with one
 * row per global location, creates the layout, header and list, and adds the views in that order.
 * The list receives the filled array and the caller value taken from screenData.mDataInt.
 */
package com.albenex.booking.screens;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.albenex.booking.data.SharedData;
import com.albenex.booking.ui.UIBookingOnlineListViewWithSearch;
import com.albenex.mobility.MainActivity;
import com.albenex.mobility.R;
import com.albenex.mobility.StateMachine;
import com.albenex.mobility.UtilAndroid;
import com.albenex.mobility.data.UserDataInfo;
import com.albenex.mobility.save.StoreManager;
import com.albenex.mobility.screens.ScreenBase;
import com.albenex.mobility.screens.ScreenData;
import com.albenex.mobility.ui.ListObject;
import com.albenex.mobility.ui.UIHeader;
import com.albenex.mobility.ui.UI_ID;
import com.albenex.mobility.work.AppHeart;
import com.albenex.mobility.work.HistoryData;
import com.albenex.mobility.work.UserAndroidData;

import java.util.ArrayList;

public class ScreenBookingSearchFromToPage extends ScreenBase
{
	private LinearLayout mMainLayout;
	private ArrayList<ListObject> mArrayData;
	private UIBookingOnlineListViewWithSearch mList;
	private HistoryData mLocationsMostUsed[]=null;
	/**
	 * Copied from screenData.mDataInt and passed unchanged to the list's init.
	 */
	private int mCaller;

	public ScreenBookingSearchFromToPage(StateMachine stateMachine, ScreenData screenData)
	{
		super(stateMachine,screenData);
		
		mCaller=screenData.mDataInt;
		mArrayData=new ArrayList<ListObject>();

		//load the saved user data, or start with an empty one
		AppHeart.mUserAndroidData=(UserAndroidData) StoreManager.load_object("abc77ss21",4);
		// A null load result is replaced with a new empty UserAndroidData, so later reads through
		// AppHeart never see null.
		if(AppHeart.mUserAndroidData==null)
		{
			AppHeart.mUserAndroidData=new UserAndroidData();
		}
		addAllLocations();
		
		createLayouts();
		createElements();
		addElements();
	}
	
	private void addAllLocations()
	{
		// If the global list is null, mArrayData stays empty and the list is built with no rows.
		if(SharedData.mGlobalLocationsList!=null)
		{
			for(int i=0;i<SharedData.mGlobalLocationsList.size();i++)
			{
				// Each row's id is its index i in the global list and its type is 0. Its label
				// follows the pattern "name, countryCode (code)", so a location named Paris with
				// country FR and code PAR reads "Paris, FR (PAR)".
				mArrayData.add(new ListObject(i,SharedData.mGlobalLocationsList.get(i).getName()+", "+SharedData.mGlobalLocationsList.get(i).getCountryCode()+" ("+SharedData.mGlobalLocationsList.get(i).getCode()+")", 0));
			}
		}
	}
	
	/**
	 * Appends a heading row with id -1 and type 2, then one type-1 row for each stored top-three
	 * entry. Each of those rows uses the country index of the entry's key both as its id and to
	 * look up its name in UserDataInfo.mCountriesName.
	 */
	private void addMostUsedLocations()
	{
		mLocationsMostUsed=AppHeart.mUserAndroidData.getCountryTopThree();
		// With a null result nothing is added, not even the heading row.
		if(mLocationsMostUsed!=null)
		{
			mArrayData.add(new ListObject(-1,UtilAndroid.getText(R.string.T_AND_EXPENSE_RECENTLY_USED), 2));
			int counter;
			for(int i=0;i<mLocationsMostUsed.length;i++)
			{
				counter=UserDataInfo.getCountryCodeIndex(mLocationsMostUsed[i].mKey);
				mArrayData.add(new ListObject(counter,UserDataInfo.mCountriesName[counter], 1));
			}
		}
	}

	@Override
	public void onCreate()
	{
		
	}
	
	@Override
	public void onRun()
	{
		
	}

	
	
	private void addElements()
	{
		mMainLayout.addView(mHeader.getView());
		mMainLayout.addView(mList.getView());
	}

	private void createLayouts()
	{
		mMainLayout = new LinearLayout(MainActivity.mActivity);
		mMainLayout.setOrientation(LinearLayout.VERTICAL);
		mMainLayout.setBackgroundColor(UtilAndroid.getColor(R.color.color_general_blue_light1));
		
		// The counter is raised before it is read, so this layout gets a fresh id.
		UI_ID.increaseCounter();
		mMainLayout.setId(UI_ID.getCounter());

	}
	
	private void createElements()
	{
		RelativeLayout.LayoutParams rl_params_header= new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
		mHeader=new UIHeader(6,rl_params_header);

		
		
		RelativeLayout.LayoutParams rl_params_list= new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
		
		// The list gets its own ScreenData(-1,-1) rather than this screen's data.
		mList=new UIBookingOnlineListViewWithSearch(new ScreenData(-1,-1),rl_params_list);		
		// The list receives the location rows and caller before createElements builds its views.
		mList.init(mArrayData, mCaller);	
		mList.createElements();	
		
	}

	
	@Override
	public View getView()
	{
		return mMainLayout;
	}

	@Override
	public void add(View element)
	{
		
	}

	@Override
	public void addOnClickListener(View.OnClickListener listener)
	{
		
	}
}
