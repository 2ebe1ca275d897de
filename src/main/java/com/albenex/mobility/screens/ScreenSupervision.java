/*
 * Builds a screen that loads pending trips, expense reports and cash advances into one checkable
 * list, and sends an approve or reject decision for every item the user has checked. The
 * constructor builds the layout, restarts network monitoring for key 16 and calls refreshData,
 * which resets the shared AppHeart lists, creates the three engines and issues a delayed trips
 * request. Responses come back through net_ok and net_err, which filter on key 16 and route on the
 * request type: load results are parsed into AppHeart fields and handed to the matching engine
 * before the list redraws, and decision results update one item's status. The menu and the
 * accept/reject dialog feed dialogResult, which walks every engine's downloaded items. When
 * AppHeart.DEBUG_USE_HARDCODED_DATA is set, embedded JSON replaces the network calls.
 */
package com.albenex.mobility.screens;

import android.os.Handler;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;

import com.albenex.menu.CustomMenu;
import com.albenex.menu.CustomMenuItem;
import com.albenex.mobility.ImageManager;
import com.albenex.mobility.MainActivity;
import com.albenex.mobility.R;
import com.albenex.mobility.StateMachine;
import com.albenex.mobility.UtilAndroid;
import com.albenex.mobility.common.NetworkKey;
import com.albenex.mobility.common.RemoteServiceUtility;
import com.albenex.mobility.network.NetworkData;
import com.albenex.mobility.ui.UIHeader;
import com.albenex.mobility.ui.UISupervisionList;
import com.albenex.mobility.ui.UI_ID;
import com.albenex.mobility.work.AppHeart;
import com.albenex.mobility.work.DialogData;
import com.albenex.mobility.work.SuperCashAdvancesEngine;
import com.albenex.mobility.work.SuperExpenseEngine;
import com.albenex.mobility.work.SuperTripEngine;

/**
 * Supervision screen: lists the trips, expense reports and cash advances to approve or reject.
 */
public class ScreenSupervision extends ScreenBase
{
	//-----------------------------------------------------------------------------------------------------
	// Variables.
	//-----------------------------------------------------------------------------------------------------


	/* Manage layout */
	RelativeLayout mLayoutMain;//Main container of the screen.
	
	/* Constants */
	public static final boolean EXPAND_SUPER_EXPENSE_LINES = true;
	public static final boolean EXPAND_SUPER_TRIPS_SERVICES = false;
	
	/* Manage menu */
	public static final int MENU_ACTION_CANCELED = 0;
	/**
	 * Codes for the accept/reject dialog: APPROVE or REJECT is passed to DialogAcceptReject in
	 * menuAction, and dialogResult compares the returned mAction against APPROVE only, so any
	 * other value counts as a rejection.
	 */
	public static final int MENU_ACTION_OPEN = 1;
	public static final int MENU_ACTION_APPROVE = 2;
	public static final int MENU_ACTION_REJECT = 3;

	/* Different status for supervision items */
	public static final int SUPER_STATUS_NOTHING = 0;
	public static final int SUPER_STATUS_PENDING = 1;
	public static final int SUPER_STATUS_ERROR = 2;
	public static final int SUPER_STATUS_APPROVED = 3;
	public static final int SUPER_STATUS_REJECTED = 4;

	/* Manager Engines */
	public SuperTripEngine mSuperTripsEngine = null;
	/**
	 * One engine per list. All three are replaced on every refreshData call, and accept,
	 * getNumberOfCheckedItems and the net_* handlers dereference them without null checks, so they
	 * depend on the constructor having run refreshData first.
	 */
	public SuperExpenseEngine mSuperExpenseEngine = null;
	public SuperCashAdvancesEngine mSuperCashAdvancesEngine = null;
	/**
	 * Set to true when refreshData starts a network load, and cleared only in
	 * refreshElementsCashAdvances. That method runs on a cash advances load response or load
	 * error, or at the end of initHardcodedData, so the flag stays true until the cash advances
	 * list has been handled.
	 */
	public boolean mIsRefreshingData = false;

	/* Manage different actions on this screen */
	public static final int ACTION_LOAD_TRIPS = 0;
	/**
	 * Request types carried in NetworkKey.mType and switched on in net_ok and net_err. The three
	 * LOAD values also serve as the list selector in accept(int, ...) and initHardcodedDataMore.
	 * The OFFLINE values have no case in either network handler, so their responses are dropped
	 * here.
	 */
	public static final int ACTION_LOAD_EXPENSE = 1;
	public static final int ACTION_LOAD_CASH_ADVANCES = 2;
	public static final int ACTION_LOAD_OFFLINE_TRIPS = 3;
	public static final int ACTION_SEND_TRIP_DECISION = 4;
	public static final int ACTION_SEND_EXPENSE_DECISION = 5;
	public static final int ACTION_SEND_CASH_ADVANCES_DECISION = 6;
	public static final int ACTION_SEND_OFFLINE_TRIP_DECISION = 7;
	
	/* Manage UI */
	private UISupervisionList mContent;
	private UIHeader mHeader;
	/**
	 * Holds the last accept/reject dialog opened from menuAction. dialogResult acts only once this
	 * is non-null, and nothing in this class resets it.
	 */
	private DialogAcceptReject mDialog;
	

	//-----------------------------------------------------------------------------------------------------
	// Public methods.
	//-----------------------------------------------------------------------------------------------------
	/**
	 * Default constructor.
	 * 
	 * @param theStateMachine
	 * 		The state machine manager.
	 * @param data
	 * 		Additional data from the last screen.
	 */
    public ScreenSupervision(StateMachine theStateMachine, ScreenData data)
    {
    	//Must call the base class.
        super(theStateMachine, data);

        //Init. the image manager.
        ImageManager.init_supervision();

        
		//Create the layout for the screen.
		createLayouts();

        //Create the elements for the screen.
		createElements();
			
		//Add the elements to the scene.
		addElements();

		//Start to monitor network.
		AppHeart.mNetworkMonitor.stopMonitor(16);
		// Stopping before starting makes sure monitoring for key 16 is restarted rather than run
		// twice. 16 is also the key that net_ok and net_err accept and the key used for the trips
		// request in refreshData.
		AppHeart.mNetworkMonitor.startMonitor(16);
		
		//Refresh the data.
		this.refreshData();
    }
	
    
   	//-----------------------------------------------------------------------------------------------------
	// Layout creation.
 	//-----------------------------------------------------------------------------------------------------
    /**
     * Create the layout for the screen. 
     */
	private void createLayouts() 
	{
		/* The main layout */
		mLayoutMain = new RelativeLayout(MainActivity.mActivity);
		// The root view returned by getView. Header and list are added to it in addElements.
		mLayoutMain.setBackgroundColor(UtilAndroid.getColor(R.color.color_android_curr_conv_background));
		// Takes the next value from the shared UI_ID counter, so this layout gets an id that no
		// earlier view built with the counter is using.
		UI_ID.increaseCounter();
		mLayoutMain.setId(UI_ID.getCounter());
	}

	/**
	 * Returns the root layout, which holds only what addElements placed there: the header, then
	 * the list.
	 */
	@Override
	public View getView()
	{
		return mLayoutMain;
	}


	//-----------------------------------------------------------------------------------------------------
	// Add / delete elements to the scene.
 	//-----------------------------------------------------------------------------------------------------
	@Override
    public void add(View element) 
    {
    	// Views added through the screen go into the supervision list, not into the root layout.
    	mContent.add(element);
    }

	/**
	 * Listeners passed to this screen are ignored.
	 */
	@Override
	public void addOnClickListener(View.OnClickListener listener)
	{
	}
	
	/**
	 * Header first, then content. The content's layout params already place it below the header's
	 * id, so the header does not need to be added first for positioning, only to exist when
	 * createContent runs.
	 */
	private void addElements() 
	{
		/*The header*/
		mLayoutMain.addView(mHeader.getView());	
		
		/*The content*/
		mLayoutMain.addView(mContent.getView());
	}
    
	/**
	 * Removes a view from the supervision list, mirroring add.
	 */
	public void delete(View element) 
	{
		mContent.delete(element);
	}
	

   	//-----------------------------------------------------------------------------------------------------
	// Create elements of the scene.
 	//-----------------------------------------------------------------------------------------------------
	private void createElements() 
	{
		/*The header*/
		createHeader();
		
		/*The content*/
		createContent();
	}


	/**
	 * Must run after createHeader, because the BELOW rule reads mHeader.getId(). If the header
	 * were null, this call would fail.
	 */
	private void createContent() 
	{
		// Fills the parent in both directions. The BELOW rule then limits the list to the space
		// under the header.
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT, RelativeLayout.LayoutParams.FILL_PARENT);
		params.addRule(RelativeLayout.BELOW, mHeader.getId());//Below the header
		params.addRule(RelativeLayout.CENTER_HORIZONTAL);//Child will be centred horizontally
		mContent = new UISupervisionList(this, params);
	}

	
	/**
	 * Builds the header pinned to the top-left of the root layout, full width and as tall as its
	 * content.
	 */
	private void createHeader() 
	{
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		params.addRule(RelativeLayout.ALIGN_PARENT_TOP);     
		params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
		// The header is built with the fixed arguments 3 and true, which are passed through as
		// they stand.
		mHeader = new UIHeader(3, params, true);
	}
	
	
   	//-----------------------------------------------------------------------------------------------------
	// Data refresh.
 	//-----------------------------------------------------------------------------------------------------
	/**
	 * Receive the network data that are associated with this screen.
	 * 
	 * @param networkData.
	 */
	@Override
	public void net_ok(NetworkData networkData) 
	{
		//Check for wrong data.
		if ((networkData == null) || (networkData.mINKey.mKey != 16))
			return;
		
		// Responses whose key is not 16 have already been dropped above. Load responses replace
		// the shared AppHeart list and then redraw through refreshElements*. Decision responses
		// only update one item's status in the matching engine.
		switch (networkData.mINKey.mType)
		{
			case ACTION_LOAD_EXPENSE:
				// Parses the raw response text into the shared expense data.
				// refreshElementsExpenses then passes that object to the engine, so the parse must
				// come first.
				AppHeart.mSuperExpenseData = RemoteServiceUtility.apiSupervisionGetExpenseListResult(networkData.mOUTResponse.mData);
				refreshElementsExpenses();
				break;
				
			case ACTION_LOAD_TRIPS:
			{
				// Same pattern for trips: store the parsed result in AppHeart, then let
				// refreshElementsTrips push it into the engine and redraw.
				AppHeart.mSuperTripsData = RemoteServiceUtility.apiSupervisionGetTripsListResult(networkData.mOUTResponse.mData);
				refreshElementsTrips();
				break;
			}
	
			case ACTION_LOAD_CASH_ADVANCES:
				AppHeart.mSuperCashAdvancesData = RemoteServiceUtility.apiSupervisionGetCashAdvancesListResult(networkData.mOUTResponse.mData);
				refreshElementsCashAdvances();
				break;
			
			case ACTION_SEND_TRIP_DECISION:
				// mStrParam from the request key identifies which item the decision was for, and
				// mAction carries the decision. The third argument is true here and false for the
				// same request types in net_err, which is the only difference between the two
				// paths.
				mSuperTripsEngine.setUIStatus(networkData.mINKey.mStrParam, false, true, networkData.mINKey.mAction);
				break;
				
			case ACTION_SEND_EXPENSE_DECISION:
				mSuperExpenseEngine.setUIStatus(networkData.mINKey.mStrParam, false, true, networkData.mINKey.mAction);
				break;
					
			case ACTION_SEND_CASH_ADVANCES_DECISION:
				mSuperCashAdvancesEngine.setUIStatus(networkData.mINKey.mStrParam, false, true, networkData.mINKey.mAction);
				break;
		}
	}

	/**
	 * Display an error on the corresponding sub-list.
	 * 
	 * @param networkData.
	 */
	@Override
	public void net_err(NetworkData networkData)
	{
		//Check for wrong data.
		if ((networkData == null) || (networkData.mINKey.mKey != 16))
			return;
		
		//In case the hock for hardcoded data still there.
		if (AppHeart.DEBUG_USE_HARDCODED_DATA)
			return;
		
		//Setup the UI status of the child listItems
		switch (networkData.mINKey.mType)
		{
			// Only decision requests get a per-item status update on failure. Load failures are
			// handled further down.
			case ACTION_SEND_TRIP_DECISION:
				mSuperTripsEngine.setUIStatus(networkData.mINKey.mStrParam, false, false, networkData.mINKey.mAction);
				break;
				
			case ACTION_SEND_EXPENSE_DECISION:
				mSuperExpenseEngine.setUIStatus(networkData.mINKey.mStrParam, false, false, networkData.mINKey.mAction);
				break;
					
			case ACTION_SEND_CASH_ADVANCES_DECISION:
				mSuperCashAdvancesEngine.setUIStatus(networkData.mINKey.mStrParam, false, false, networkData.mINKey.mAction);
				break;
		}		
		
		//Display the message error other we don't see anything !!.
		if (networkData.mINKey.mType == ACTION_SEND_TRIP_DECISION || networkData.mINKey.mType == ACTION_SEND_EXPENSE_DECISION
				|| networkData.mINKey.mType == ACTION_SEND_CASH_ADVANCES_DECISION)
		{
			// Decision failures are passed to the base class handler. Without this call the item
			// status changes but no error is shown.
			super.net_err(networkData);
		}

		//Manage the global loading spinner
		if(networkData.mINKey.mType == ACTION_LOAD_TRIPS || networkData.mINKey.mType == ACTION_LOAD_EXPENSE
				||  networkData.mINKey.mType == ACTION_LOAD_CASH_ADVANCES)
		{
			//Hide he global loading
			AppHeart.mShowBusyDialog = false;
			// A failed load clears the busy flag and ends the request before the base handler
			// runs, so the spinner started in refreshData is taken down.
			AppHeart.mTheScreen.notify_endRequest();
			
			//Remove the infinite wheel
			super.net_err(networkData);
			
			// Redraws the failed list from whatever the shared AppHeart field holds. Right after
			// refreshData that field is null, so the engine receives null unless a response for
			// that list was stored earlier in the same cycle. For cash advances this also clears
			// mIsRefreshingData.
			if (networkData.mINKey.mType == ACTION_LOAD_TRIPS)
				this.refreshElementsTrips();
			else if(networkData.mINKey.mType == ACTION_LOAD_EXPENSE)
				this.refreshElementsExpenses();
			else if(networkData.mINKey.mType == ACTION_LOAD_CASH_ADVANCES)
				this.refreshElementsCashAdvances();
		}
	}
	
	/**
	 * Default method overrided belonging to ScreenBase.
	 */
	@Override
	public void onCreate()
	{
	}

	/**
	 * Default method overrided belonging to ScreenBase.
	 */
	@Override
	public void onRun()
	{
	}
	
	/**
	 * Release the screen.
	 */
	@Override
	public boolean onDestroy()
    {
    	//Must call the base class.
    	return super.onDestroy();
    }
	
	
   	//-----------------------------------------------------------------------------------------------------
	// Business logic.
 	//-----------------------------------------------------------------------------------------------------
 		
 	void accept(boolean bApprove, String sComment)
 	{
 		// Trips, then expenses, then cash advances. Each checked item triggers one approve call
 		// with its index in mDownloadedData. Example: if trips 0 and 2 are checked, approve runs
 		// for index 0 and then index 2, both with the same decision and comment.
 		for (int i = 0; i < this.mSuperTripsEngine.mDownloadedData.size(); ++i)
 			if (this.mSuperTripsEngine.mDownloadedData.get(i).isChecked()) 
 				accept(i, ACTION_LOAD_TRIPS, bApprove, sComment);  					

 		for (int i = 0; i < this.mSuperExpenseEngine.mDownloadedData.size(); ++i)
 			if (this.mSuperExpenseEngine.mDownloadedData.get(i).isChecked())
 				accept(i, ACTION_LOAD_EXPENSE, bApprove, sComment);  					

 		for (int i = 0; i < this.mSuperCashAdvancesEngine.mDownloadedData.size(); ++i)
 			if (this.mSuperCashAdvancesEngine.mDownloadedData.get(i).isChecked()) 
 				accept(i, ACTION_LOAD_CASH_ADVANCES, bApprove, sComment);  					
 	}
 	
 	/**
 	 * iTypeDialog reuses the LOAD request codes to choose the engine. Any other value falls
 	 * through the switch and nothing is sent.
 	 */
 	void accept(int iIndex, int iTypeDialog, boolean bApprove, String sComment)
 	{
		switch (iTypeDialog)
		{
			case ACTION_LOAD_TRIPS:
					mSuperTripsEngine.approve(iIndex, bApprove, sComment);
				break;
				
			case ACTION_LOAD_EXPENSE:
					mSuperExpenseEngine.approve(iIndex, bApprove, sComment);
				break;
	
			case ACTION_LOAD_CASH_ADVANCES:
					mSuperCashAdvancesEngine.approve(iIndex, bApprove, sComment);
				break;
		}
 	}
 	
 	void refreshData()
	{
		//Reinit	
 		AppHeart.mSuperTripsData = null;
 		AppHeart.mSuperCashAdvancesData = null;
 		AppHeart.mSuperExpenseData = null;
	 	mSuperTripsEngine = null;
	 	// Each engine is recreated and init is called before any request is posted. This means the
	 	// checked-item loops and the network handlers always find an engine, but any check state
	 	// held by the old engines is gone.
	 	mSuperTripsEngine = new SuperTripEngine(this);
	 	mSuperTripsEngine.init();
	 		
	 	mSuperExpenseEngine = null;
	 	mSuperExpenseEngine = new SuperExpenseEngine(this);
	 	mSuperExpenseEngine.init();
	 		
	 	mSuperCashAdvancesEngine = null;
	 	mSuperCashAdvancesEngine = new SuperCashAdvancesEngine( this);
	 	mSuperCashAdvancesEngine.init();
		
	 	//Refresh	data
	 	if (!AppHeart.DEBUG_USE_HARDCODED_DATA)
	 	{
	 		// Marks a refresh in progress. The flag is not set on the hardcoded-data path.
	 		mIsRefreshingData = true;
	 		
	 		//Start the request after a short delay
			Handler h = new Handler();
			// new Handler() binds to the looper of the thread running refreshData, so the runnable
			// runs on that thread after 500 ms rather than inside the constructor or the menu
			// callback.
			h.postDelayed(new Runnable() 
		    {
		        @Override
				public void run() 
		        {
		        	AppHeart.mShowBusyDialog = true;
		    		// Sets the busy text, starts the wheel and then requests the trips list. The
		    		// key (16, ACTION_LOAD_TRIPS) is what routes the reply to the trips case in
		    		// net_ok or net_err. Only the trips load is requested here.
		    		StateMachine.mBusyText = UtilAndroid.getText(R.string.T_SUPER_GET_TRIPS);
		    		
		    		//begin to show the wheel
		    		AppHeart.mTheScreen.notify_beginRequest();
		    		
		    		//Get trips
			 		RemoteServiceUtility.apiSupervisionGetTripsList(false, 0, 5, new NetworkKey(16, ACTION_LOAD_TRIPS, null, -1, -1L, -1));
		        }
		    }, 500);	        		

	 	}
	 	else
	 		initHardcodedData();
	}
	
	/**
	 * Pushes the shared expense data into the engine, then redraws the list through the current
	 * category filter so the active filter still applies.
	 */
	void refreshElementsExpenses()
	{
		this.mSuperExpenseEngine.received(AppHeart.mSuperExpenseData);
		//Refresh the UI
		this.mContent.refreshListUsingCategoryFilter();
	}
	
	/**
	 * Trips counterpart of refreshElementsExpenses: the engine gets AppHeart.mSuperTripsData,
	 * which may be null after a failed load.
	 */
	void refreshElementsTrips()
	{
		this.mSuperTripsEngine.received(AppHeart.mSuperTripsData);
		//Refresh the UI
		this.mContent.refreshListUsingCategoryFilter();
	}

	/**
	 * Cash advances counterpart, and the only one that ends the refreshing state.
	 */
	void refreshElementsCashAdvances()
	{
		this.mSuperCashAdvancesEngine.received(AppHeart.mSuperCashAdvancesData);
		
		//Refresh the UI
		mIsRefreshingData = false;
		this.mContent.refreshListUsingCategoryFilter();
	}
	
	//-----------------------------------------------------------------------------------------------------
	// Business logic. menu etc.
 	//-----------------------------------------------------------------------------------------------------
	@Override
	public void createCustomMenu(CustomMenu menu) 
	{				
		// Items are added in this order, so approve is at index 0 and reject at index 1. The title
		// and enable changes below depend on that order.
		menu.add(R.id.super_approve, UtilAndroid.getText(R.string.T_SUPER_MENU_APPROVE), R.drawable.menu_icon_super_accept);
		menu.add(R.id.super_reject, UtilAndroid.getText(R.string.T_SUPER_MENU_REJECT), R.drawable.menu_icon_super_reject);
		menu.add(R.id.super_filter, UtilAndroid.getText(R.string.T_AND_MENU_FILTER), R.drawable.menu_icon_super_filter);
		menu.add(R.id.super_refresh, UtilAndroid.getText(R.string.T_AND_MENU_REFRESH), R.drawable.menu_icon_super_refresh);
		
		// The base class adds its own items after these four.
		super.createCustomMenu(menu);
		
		// With at least one checked item, the approve and reject titles show the total. Example:
		// two trips and one expense checked gives " (3)" appended to both titles. With none
		// checked, both stay disabled so no empty decision can be sent.
		if (this.getNumberOfCheckedItems() > 0)
		{
			CustomMenuItem itemApprove = menu.getItem(0);
			itemApprove.setTitle(itemApprove.getTitle() + " (" + this.getNumberOfCheckedItems() + ")");
			CustomMenuItem itemReject = menu.getItem(1);
			itemReject.setTitle(itemReject.getTitle() + " (" + this.getNumberOfCheckedItems() + ")");
		}
		else
		{
			menu.getItem(0).setEnabled(false);
			menu.getItem(1).setEnabled(false);
		}
	}
	
	@Override
	public boolean onPrepareOptionsMenu(Menu menu, MenuInflater inflater) {

		// Inflates the supervision menu resource, then applies the same count and enable rules as
		// createCustomMenu to items 0 and 1. The resource must therefore list approve and reject
		// first.
		inflater.inflate(R.menu.supervision, menu);
		
		// The base class runs after the inflate and before the count is applied.
		super.onPrepareOptionsMenu(menu, inflater);
		
		// getNumberOfCheckedItems walks all three engine lists each time it is called here, up to
		// three times per menu preparation.
		if (this.getNumberOfCheckedItems() > 0)
		{
			MenuItem itemApprove = menu.getItem(0);
			itemApprove.setTitle(itemApprove.getTitle() + " (" + this.getNumberOfCheckedItems() + ")");
			MenuItem itemReject = menu.getItem(1);
			itemReject.setTitle(itemReject.getTitle() + " (" + this.getNumberOfCheckedItems() + ")");
		}
		else
		{
			// With no checked items, approve and reject are disabled, matching the custom menu.
			menu.getItem(0).setEnabled(false);
			menu.getItem(1).setEnabled(false);
		}
		

		// Always returns true, so the menu is shown.
		return true;
	}
	
	@Override
	public boolean menuAction(int iAction) 
	{
		// Approve and reject only open a dialog. The decision is sent later from dialogResult,
		// which has the comment the user typed.
		switch(iAction)
		{
			case R.id.super_approve:
				//Create process
				mDialog = new DialogAcceptReject(this, -1, MENU_ACTION_APPROVE);
				mDialog.show();
				//Rest of logic in dialogResult()
				break;
				
			case R.id.super_reject:
				//Create process
				mDialog = new DialogAcceptReject(this, -1, MENU_ACTION_REJECT);
				mDialog.show();
				//Rest of logic in dialogResult()
				break;
				
			case R.id.super_filter:
				//Create process
				new DialogSupervisionFilter(mContent);
				break;
				
			case R.id.super_refresh:
			{	
				// Refresh rebuilds the engines and reloads from the start, exactly as the
				// constructor does.
				refreshData();
				break;
			}
		}
		// Returns true for every id, including ones that match no case.
		return true;
	}
	
	/**
	 * Approve / reject from Accept/Reject dialog
	 */
	@Override
    public void dialogResult(DialogData data) 
	{
		// Ignores results until a dialog has been opened from menuAction. A decision other than
		// APPROVE is sent as a rejection, together with the dialog's comment.
		if (this.mDialog != null)
		{
			accept(data.mAction == MENU_ACTION_APPROVE, data.mComment);
		}
	}	
    
	/**
	 * Count the checked items of all the lists.
	 */
	int getNumberOfCheckedItems()
	{
		// Total of checked items across the trips, expense and cash advance lists. Zero disables
		// approve and reject in both menu builders.
		int iResult = 0;
		
		//Get count of trips checked
		for (int i = 0; i < this.mSuperTripsEngine.mDownloadedData.size(); ++i)
			if (this.mSuperTripsEngine.mDownloadedData.get(i).isChecked()) 
				++iResult;

		//Get count of expenses checked
		for (int i = 0; i < this.mSuperExpenseEngine.mDownloadedData.size(); ++i)
			if (this.mSuperExpenseEngine.mDownloadedData.get(i).isChecked()) 
				++iResult;
		
		//Get count of cash advances checked
		for (int i = 0; i < this.mSuperCashAdvancesEngine.mDownloadedData.size(); ++i)
			if (this.mSuperCashAdvancesEngine.mDownloadedData.get(i).isChecked()) 
				++iResult;

		// The count is not cached and reflects the check state at the moment of the call.
		return iResult;
	}
	

	//-----------------------------------------------------------------------------------------------------
	// Hardcoded test data.
 	//-----------------------------------------------------------------------------------------------------
	public void initHardcodedDataMore(int iEngineType)
	{
		// Loads embedded JSON for one list type, chosen by the LOAD code, and gives it straight to
		// that engine. Unlike initHardcodedData it does not redraw the list or touch
		// mIsRefreshingData. Other codes leave everything unchanged.
		NetworkData networkData = new NetworkData();
		        
		//Set up the JSON data
		switch(iEngineType)
		{
	        
	        case ACTION_LOAD_TRIPS:
	        	// Embedded trips JSON in the shape that apiSupervisionGetTripsListResult parses.
	        	// It replaces the shared trips data, not just the engine's view of it.
	        	networkData.mOUTResponse.mData = "{\"Results\":[{\"Id\":1139106,\"Name\":\"Marseille3 28/12/2010\",\"PnrNumber\":\"YFJX32\",\"IsCompliant\":false,\"Price\":{\"Amount\":65.0,\"CurrencyCode\":\"EUR\"},\"DepartureDate\":\"2010-12-28T06:16:00\",\"HasAir\":false,\"HasCar\":false,\"HasHotel\":false,\"HasRail\":true,\"TravelersInfo\":[{\"User\":{\"FullName\":\"Mr Jean middleNameTest Dupont\"}}],\"Services\":\"Trips/1139106/Services\",\"Approval\":\"Trips/1139106/Approval\",\"Rejection\":\"Trips/1139106/Rejection\"},{\"Id\":1139105,\"Name\":\"Marseille4 29/12/2010\",\"PnrNumber\":\"YFJXYW\",\"IsCompliant\":true,\"Price\":{\"Amount\":65.0,\"CurrencyCode\":\"EUR\"},\"DepartureDate\":\"2010-12-29T07:16:00\",\"HasAir\":false,\"HasCar\":false,\"HasHotel\":false,\"HasRail\":true,\"TravelersInfo\":[{\"User\":{\"FullName\":\"Mr Jean middleNameTest Dupont\"}}],\"Services\":\"Trips/1139105/Services\",\"Approval\":\"Trips/1139105/Approval\",\"Rejection\":\"Trips/1139105/Rejection\"}],\"Count\":4}";
				AppHeart.mSuperTripsData = RemoteServiceUtility.apiSupervisionGetTripsListResult(networkData.mOUTResponse.mData);
				mSuperTripsEngine.received(AppHeart.mSuperTripsData);
	        	break;
	        
	        case ACTION_LOAD_EXPENSE:
	        	// Embedded expense JSON for the expense parser. It also replaces
	        	// AppHeart.mSuperExpenseData before the engine receives it.
	        	networkData.mOUTResponse.mData = "{\"Results\":[{\"Id\":160014,\"Name\":\"Expense5\",\"IsCompliant\":true,\"CompanyCurrencyReportedPrice\":{\"Amount\":123.0,\"CurrencyCode\":\"EUR\"},\"CompanyCurrencyAuthorizedPrice\":{\"Amount\":123.0,\"CurrencyCode\":\"EUR\"},\"Payee\":{\"FullName\":\"More M. Admin JM\"},\"Lines\":[{\"CompanyCurrencyAuthorizedPrice\":{\"Amount\":123.0,\"CurrencyCode\":\"EUR\"},\"CompanyCurrencyReportedPrice\":{\"Amount\":123.0,\"CurrencyCode\":\"EUR\"},\"Quantity\":1.0,\"ExpenseType\":{\"Name\":\"Fees\"},\"IsCompliant\":false,\"Date\":\"2008-01-11T00:00:00\"}],\"Approval\":\"ExpenseReports/160014/Approval\",\"Rejection\":\"ExpenseReports/160014/Rejection\"},{\"Id\":160464,\"Name\":\"Expense6\",\"IsCompliant\":false,\"CompanyCurrencyReportedPrice\":{\"Amount\":156.0,\"CurrencyCode\":\"EUR\"},\"CompanyCurrencyAuthorizedPrice\":{\"Amount\":156.0,\"CurrencyCode\":\"EUR\"},\"Payee\":{\"FullName\":\"More Mr SubMat MatSub\"},\"Lines\":[{\"CompanyCurrencyAuthorizedPrice\":{\"Amount\":2.0,\"CurrencyCode\":\"EUR\"},\"CompanyCurrencyReportedPrice\":{\"Amount\":123456789.0,\"CurrencyCode\":\"EUR\"},\"Quantity\":1.0,\"ExpenseType\":{\"Name\":\"Car rental very big name and long\"},\"IsCompliant\":false,\"Date\":\"2008-04-15T00:00:00\"},{\"CompanyCurrencyAuthorizedPrice\":{\"Amount\":60.0,\"CurrencyCode\":\"EUR\"},\"CompanyCurrencyReportedPrice\":{\"Amount\":60.0,\"CurrencyCode\":\"EUR\"},\"Quantity\":1.0,\"ExpenseType\":{\"Name\":\"Fees\"},\"IsCompliant\":true,\"Date\":\"2008-04-15T00:00:00\"},{\"CompanyCurrencyAuthorizedPrice\":{\"Amount\":16.0,\"CurrencyCode\":\"EUR\"},\"CompanyCurrencyReportedPrice\":{\"Amount\":16.0,\"CurrencyCode\":\"EUR\"},\"Quantity\":1.0,\"ExpenseType\":{\"Name\":\"Breakfast\"},\"IsCompliant\":true,\"Date\":\"2008-04-15T00:00:00\"},{\"CompanyCurrencyAuthorizedPrice\":{\"Amount\":78.0,\"CurrencyCode\":\"EUR\"},\"CompanyCurrencyReportedPrice\":{\"Amount\":78.0,\"CurrencyCode\":\"EUR\"},\"Quantity\":1.0,\"ExpenseType\":{\"Name\":\"Fees\"},\"IsCompliant\":true,\"Date\":\"2008-04-15T00:00:00\"},{\"CompanyCurrencyAuthorizedPrice\":{\"Amount\":78.0,\"CurrencyCode\":\"EUR\"},\"CompanyCurrencyReportedPrice\":{\"Amount\":78.0,\"CurrencyCode\":\"EUR\"},\"Quantity\":1.0,\"ExpenseType\":{\"Name\":\"Fees\"},\"IsCompliant\":true,\"Date\":\"2008-04-15T00:00:00\"}],\"Approval\":\"ExpenseReports/160464/Approval\",\"Rejection\":\"ExpenseReports/160464/Rejection\"}],\"Count\":6}";
				AppHeart.mSuperExpenseData = RemoteServiceUtility.apiSupervisionGetExpenseListResult(networkData.mOUTResponse.mData);
				mSuperExpenseEngine.received(AppHeart.mSuperExpenseData);
	        	break;

	        case ACTION_LOAD_CASH_ADVANCES:
	        	// Embedded cash advances JSON for the cash advances parser, stored in AppHeart
	        	// like the other two.
	        	networkData.mOUTResponse.mData = "{\"Results\":[{\"Id\":114238,\"Name\":\"April4 2011 (13)\",\"PaymentMethod\":\"Cash\",\"ValidityDate\":\"2011-05-22\",\"User\":{\"FullName\":\"Mr User Mobility\"},\"Reason\":\"\",\"RequestedPrice\":{\"Amount\":1234.0,\"CurrencyCode\":\"EUR\"},\"CompanyCurrencyRequestedPrice\":{\"Amount\":1234.0,\"CurrencyCode\":\"EUR\"},\"Approval\":\"CashAdvances/114238/Approval\",\"Rejection\":\"CashAdvances/114238/Rejection\"},{\"Id\":114237,\"Name\":\"April5 2011 (12)\",\"PaymentMethod\":\"Transfer\",\"ValidityDate\":\"2011-05-20\",\"User\":{\"FullName\":\"Mr User Mobility\"},\"Reason\":\"Fashion week\",\"RequestedPrice\":{\"Amount\":12325.0,\"CurrencyCode\":\"EUR\"},\"CompanyCurrencyRequestedPrice\":{\"Amount\":12325.0,\"CurrencyCode\":\"EUR\"},\"Approval\":\"CashAdvances/114237/Approval\",\"Rejection\":\"CashAdvances/114237/Rejection\"},{\"Id\":114234,\"Name\":\"April6 2011 (9)\",\"PaymentMethod\":\"Cash\",\"ValidityDate\":\"2011-05-22\",\"User\":{\"FullName\":\"Mr User Mobility\"},\"Reason\":\"Beer\",\"RequestedPrice\":{\"Amount\":8765.0,\"CurrencyCode\":\"EUR\"},\"CompanyCurrencyRequestedPrice\":{\"Amount\":8765.0,\"CurrencyCode\":\"EUR\"},\"Approval\":\"CashAdvances/114234/Approval\",\"Rejection\":\"CashAdvances/114234/Rejection\"}],\"Count\":6}";
				AppHeart.mSuperCashAdvancesData = RemoteServiceUtility.apiSupervisionGetCashAdvancesListResult(networkData.mOUTResponse.mData);
				mSuperCashAdvancesEngine.received(AppHeart.mSuperCashAdvancesData);
				break;
		}
	}
	
	/**
	 * Runs instead of the network load when AppHeart.DEBUG_USE_HARDCODED_DATA is set. The
	 * NetworkData object only carries the text to parse and is reused for all three lists.
	 */
	private void initHardcodedData()
	{
		NetworkData networkData = new NetworkData();
		        
		//Set up the JSON data
        networkData.mOUTResponse.mData = "{\"Results\":[{\"Id\":1139106,\"Name\":\"Marseille1 28/12/2010\",\"PnrNumber\":\"YFJX32\",\"IsCompliant\":false,\"Price\":{\"Amount\":65.0,\"CurrencyCode\":\"EUR\"},\"DepartureDate\":\"2010-12-28T06:16:00\",\"HasAir\":false,\"HasCar\":false,\"HasHotel\":false,\"HasRail\":true,\"TravelersInfo\":[{\"User\":{\"FullName\":\"Mr Jean middleNameTest Dupont\"}},{\"User\":{\"FullName\":\"Guy 2\"}},{\"User\":{\"FullName\":\"Guy 3\"}}],\"Services\":\"Trips/1139106/Services\",\"Approval\":\"Trips/1139106/Approval\",\"Rejection\":\"Trips/1139106/Rejection\"},{\"Id\":1139105,\"Name\":\"Marseille2 - 29/12/2010\",\"PnrNumber\":\"YFJXYW\",\"IsCompliant\":true,\"Price\":{\"Amount\":65.0,\"CurrencyCode\":\"EUR\"},\"DepartureDate\":\"2010-12-29T07:16:00\",\"HasAir\":false,\"HasCar\":false,\"HasHotel\":false,\"HasRail\":true,\"TravelersInfo\":[{\"User\":{\"FullName\":\"Mr Jean middleNameTest Dupont\"}}],\"Services\":\"Trips/1139105/Services\",\"Approval\":\"Trips/1139105/Approval\",\"Rejection\":\"Trips/1139105/Rejection\"}],\"Count\":4}";
		// Each list goes through its refreshElements method, so the UI redraws three times. The
		// last call, for cash advances, clears mIsRefreshingData.
		AppHeart.mSuperTripsData = RemoteServiceUtility.apiSupervisionGetTripsListResult(networkData.mOUTResponse.mData);
		refreshElementsTrips();

        networkData.mOUTResponse.mData = "{\"Results\":[{\"Id\":160014,\"Name\":\"Expense1\",\"IsCompliant\":true,\"CompanyCurrencyReportedPrice\":{\"Amount\":123.0,\"CurrencyCode\":\"EUR\"},\"CompanyCurrencyAuthorizedPrice\":{\"Amount\":123.0,\"CurrencyCode\":\"EUR\"},\"Payee\":{\"FullName\":\"M. Admin JM\"},\"Lines\":[{\"CompanyCurrencyAuthorizedPrice\":{\"Amount\":123.0,\"CurrencyCode\":\"EUR\"},\"CompanyCurrencyReportedPrice\":{\"Amount\":123.0,\"CurrencyCode\":\"EUR\"},\"Quantity\":1.0,\"ExpenseType\":{\"Name\":\"Fees\"},\"IsCompliant\":false,\"Date\":\"2008-01-11T00:00:00\"}],\"Approval\":\"ExpenseReports/160014/Approval\",\"Rejection\":\"ExpenseReports/160014/Rejection\"},{\"Id\":160464,\"Name\":\"Expense2\",\"IsCompliant\":false,\"CompanyCurrencyReportedPrice\":{\"Amount\":156.0,\"CurrencyCode\":\"EUR\"},\"CompanyCurrencyAuthorizedPrice\":{\"Amount\":156.0,\"CurrencyCode\":\"EUR\"},\"Payee\":{\"FullName\":\"Mr SubMat MatSub\"},\"Lines\":[{\"CompanyCurrencyAuthorizedPrice\":{\"Amount\":2.0,\"CurrencyCode\":\"EUR\"},\"CompanyCurrencyReportedPrice\":{\"Amount\":123456789.0,\"CurrencyCode\":\"EUR\"},\"Quantity\":1.0,\"ExpenseType\":{\"Name\":\"Car rental very big name and long\"},\"IsCompliant\":false,\"Date\":\"2008-04-15T00:00:00\"},{\"CompanyCurrencyAuthorizedPrice\":{\"Amount\":60.0,\"CurrencyCode\":\"EUR\"},\"CompanyCurrencyReportedPrice\":{\"Amount\":60.0,\"CurrencyCode\":\"EUR\"},\"Quantity\":1.0,\"ExpenseType\":{\"Name\":\"Fees\"},\"IsCompliant\":true,\"Date\":\"2008-04-15T00:00:00\"},{\"CompanyCurrencyAuthorizedPrice\":{\"Amount\":16.0,\"CurrencyCode\":\"EUR\"},\"CompanyCurrencyReportedPrice\":{\"Amount\":16.0,\"CurrencyCode\":\"EUR\"},\"Quantity\":1.0,\"ExpenseType\":{\"Name\":\"Breakfast\"},\"IsCompliant\":true,\"Date\":\"2008-04-15T00:00:00\"},{\"CompanyCurrencyAuthorizedPrice\":{\"Amount\":78.0,\"CurrencyCode\":\"EUR\"},\"CompanyCurrencyReportedPrice\":{\"Amount\":78.0,\"CurrencyCode\":\"EUR\"},\"Quantity\":1.0,\"ExpenseType\":{\"Name\":\"Fees\"},\"IsCompliant\":true,\"Date\":\"2008-04-15T00:00:00\"},{\"CompanyCurrencyAuthorizedPrice\":{\"Amount\":78.0,\"CurrencyCode\":\"EUR\"},\"CompanyCurrencyReportedPrice\":{\"Amount\":78.0,\"CurrencyCode\":\"EUR\"},\"Quantity\":1.0,\"ExpenseType\":{\"Name\":\"Fees\"},\"IsCompliant\":true,\"Date\":\"2008-04-15T00:00:00\"}],\"Approval\":\"ExpenseReports/160464/Approval\",\"Rejection\":\"ExpenseReports/160464/Rejection\"},{\"Id\":160014,\"Name\":\"Expense3\",\"IsCompliant\":true,\"CompanyCurrencyReportedPrice\":{\"Amount\":123.0,\"CurrencyCode\":\"EUR\"},\"CompanyCurrencyAuthorizedPrice\":{\"Amount\":123.0,\"CurrencyCode\":\"EUR\"},\"Payee\":{\"FullName\":\"M. Admin JM\"},\"Lines\":[{\"CompanyCurrencyAuthorizedPrice\":{\"Amount\":123.0,\"CurrencyCode\":\"EUR\"},\"CompanyCurrencyReportedPrice\":{\"Amount\":123.0,\"CurrencyCode\":\"EUR\"},\"Quantity\":1.0,\"ExpenseType\":{\"Name\":\"Fees\"},\"IsCompliant\":false,\"Date\":\"2008-01-11T00:00:00\"}],\"Approval\":\"ExpenseReports/160014/Approval\",\"Rejection\":\"ExpenseReports/160014/Rejection\"},{\"Id\":160464,\"Name\":\"Expense4\",\"IsCompliant\":false,\"CompanyCurrencyReportedPrice\":{\"Amount\":156.0,\"CurrencyCode\":\"EUR\"},\"CompanyCurrencyAuthorizedPrice\":{\"Amount\":156.0,\"CurrencyCode\":\"EUR\"},\"Payee\":{\"FullName\":\"Mr SubMat MatSub\"},\"Lines\":[{\"CompanyCurrencyAuthorizedPrice\":{\"Amount\":2.0,\"CurrencyCode\":\"EUR\"},\"CompanyCurrencyReportedPrice\":{\"Amount\":123456789.0,\"CurrencyCode\":\"EUR\"},\"Quantity\":1.0,\"ExpenseType\":{\"Name\":\"Car rental very big name and long\"},\"IsCompliant\":false,\"Date\":\"2008-04-15T00:00:00\"},{\"CompanyCurrencyAuthorizedPrice\":{\"Amount\":60.0,\"CurrencyCode\":\"EUR\"},\"CompanyCurrencyReportedPrice\":{\"Amount\":60.0,\"CurrencyCode\":\"EUR\"},\"Quantity\":1.0,\"ExpenseType\":{\"Name\":\"Fees\"},\"IsCompliant\":true,\"Date\":\"2008-04-15T00:00:00\"},{\"CompanyCurrencyAuthorizedPrice\":{\"Amount\":16.0,\"CurrencyCode\":\"EUR\"},\"CompanyCurrencyReportedPrice\":{\"Amount\":16.0,\"CurrencyCode\":\"EUR\"},\"Quantity\":1.0,\"ExpenseType\":{\"Name\":\"Breakfast\"},\"IsCompliant\":true,\"Date\":\"2008-04-15T00:00:00\"},{\"CompanyCurrencyAuthorizedPrice\":{\"Amount\":78.0,\"CurrencyCode\":\"EUR\"},\"CompanyCurrencyReportedPrice\":{\"Amount\":78.0,\"CurrencyCode\":\"EUR\"},\"Quantity\":1.0,\"ExpenseType\":{\"Name\":\"Fees\"},\"IsCompliant\":true,\"Date\":\"2008-04-15T00:00:00\"},{\"CompanyCurrencyAuthorizedPrice\":{\"Amount\":78.0,\"CurrencyCode\":\"EUR\"},\"CompanyCurrencyReportedPrice\":{\"Amount\":78.0,\"CurrencyCode\":\"EUR\"},\"Quantity\":1.0,\"ExpenseType\":{\"Name\":\"Fees\"},\"IsCompliant\":true,\"Date\":\"2008-04-15T00:00:00\"}],\"Approval\":\"ExpenseReports/160464/Approval\",\"Rejection\":\"ExpenseReports/160464/Rejection\"}],\"Count\":6}";
		// Expense data is parsed and stored in AppHeart before refreshElementsExpenses reads it
		// from there.
		AppHeart.mSuperExpenseData = RemoteServiceUtility.apiSupervisionGetExpenseListResult(networkData.mOUTResponse.mData);
		refreshElementsExpenses();

        networkData.mOUTResponse.mData = "{\"Results\":[{\"Id\":114238,\"Name\":\"April1 2011 (13)\",\"PaymentMethod\":\"Cash\",\"ValidityDate\":\"2011-05-22\",\"User\":{\"FullName\":\"Mr User Mobility\"},\"Reason\":\"\",\"RequestedPrice\":{\"Amount\":1234.0,\"CurrencyCode\":\"EUR\"},\"CompanyCurrencyRequestedPrice\":{\"Amount\":1234.0,\"CurrencyCode\":\"EUR\"},\"Approval\":\"CashAdvances/114238/Approval\",\"Rejection\":\"CashAdvances/114238/Rejection\"},{\"Id\":114237,\"Name\":\"April2 2011 (12)\",\"PaymentMethod\":\"Transfer\",\"ValidityDate\":\"2011-05-20\",\"User\":{\"FullName\":\"Mr User Mobility\"},\"Reason\":\"Fashion week\",\"RequestedPrice\":{\"Amount\":12325.0,\"CurrencyCode\":\"EUR\"},\"CompanyCurrencyRequestedPrice\":{\"Amount\":12325.0,\"CurrencyCode\":\"EUR\"},\"Approval\":\"CashAdvances/114237/Approval\",\"Rejection\":\"CashAdvances/114237/Rejection\"},{\"Id\":114234,\"Name\":\"April3 2011 (9)\",\"PaymentMethod\":\"Cash\",\"ValidityDate\":\"2011-05-22\",\"User\":{\"FullName\":\"Mr User Mobility\"},\"Reason\":\"Beer\",\"RequestedPrice\":{\"Amount\":8765.0,\"CurrencyCode\":\"EUR\"},\"CompanyCurrencyRequestedPrice\":{\"Amount\":8765.0,\"CurrencyCode\":\"EUR\"},\"Approval\":\"CashAdvances/114234/Approval\",\"Rejection\":\"CashAdvances/114234/Rejection\"}],\"Count\":6}";
		// Cash advances come last, so the refreshing flag is cleared only after all three lists
		// are filled.
		AppHeart.mSuperCashAdvancesData = RemoteServiceUtility.apiSupervisionGetCashAdvancesListResult(networkData.mOUTResponse.mData);
		refreshElementsCashAdvances();
	}

	/**
	 * Forwards a trips web response to the trips engine. The null check skips responses that
	 * arrive while no trips engine exists.
	 */
	public void afterSuperTripWebResponse(String value, String sError)
	{
		if (mSuperTripsEngine != null)
			mSuperTripsEngine.afterSuperTripWebResponse(value, sError);
	}
}
