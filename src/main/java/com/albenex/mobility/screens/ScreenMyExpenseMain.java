/*
 * Shows the user's stored expenses as a checkable list and lets them delete, send or refresh them.
 * Each expense in the shared AppHeart.mUserExpenseData array carries an mUIStatus that moves
 * between the MY_EXPENSE_STATUS values. Those values come from three places: network replies for
 * key 8 (net_ok, net_err), entries the network monitor still holds (processOldRequests,
 * cleanSentItems) and queuing through pushExpense. cleanSentItems then drops sent and deleted
 * entries, deletes their image files and rewrites or deletes the stored copy, which deleteExpenses
 * also does after a confirmed delete dialog.
 */
package com.albenex.mobility.screens;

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
import com.albenex.mobility.common.Util;
import com.albenex.mobility.network.NetworkData;
import com.albenex.mobility.save.StoreManager;
import com.albenex.mobility.ui.UIHeader;
import com.albenex.mobility.ui.UIMyExpenseList;
import com.albenex.mobility.ui.UI_ID;
import com.albenex.mobility.work.AppHeart;
import com.albenex.mobility.work.DialogData;
import com.albenex.mobility.work.ExpenseData;

public class ScreenMyExpenseMain extends ScreenBase  {
	
	
	private UIMyExpenseList 		mContent;
	private RelativeLayout			mMainLayout;
	
	/**
	 * Dialog keys passed to DialogShowMessage and matched against DialogData.mKey in dialogResult.
	 */
	public static final int			DIALOG_ARE_YOU_SURE_TO_DELETE	= 1000;
	public static final int			DIALOG_DEBUG_UI					= 1001;
	
	// mUIStatus values
	public static final int			MY_EXPENSE_STATUS_NOTHING				= 0;
	/**
	 * Set by pushExpense and by monitor entries still marked pending; sendAllExpenses and
	 * sendCheckedExpenses skip entries in this state.
	 */
	public static final int			MY_EXPENSE_STATUS_PENDING				= 1;
	public static final int			MY_EXPENSE_STATUS_ERROR					= 2;
	/**
	 * SENT and DELETED entries are the ones cleanSentItems removes from the array.
	 */
	public static final int			MY_EXPENSE_STATUS_SENT					= 3;
	public static final int			MY_EXPENSE_STATUS_DELETED				= 4;
	public static final int			MY_EXPENSE_STATUS_TYPE_NOT_AVAILABLE	= 5;
	
	// DEBUG UI. 
	public static boolean			DEBUG_UI = false;
	
	/**
	 * Holds the last alert built by showNoMoreImageMessage.
	 */
	DialogAlert mDialogAlert;

	/**
	 * The layout must exist before createElements builds its children, and addElements needs both
	 * header and content, so the order of these calls matters.
	 */
	public ScreenMyExpenseMain(final StateMachine pState, final ScreenData pData) {
		super(pState, pData);

		ImageManager.init_expense();
		createMainLayout();
		createElements();
		addElements();
	}
	
	
	/**
	 * mHeader is not declared in this class; it is filled in createElements.
	 */
	private void addElements() {
		mMainLayout.addView(mHeader.getView());
		mMainLayout.addView(mContent.getView());
	}
	
	/**
	 * This processes the network monitor and sets the UI status of each expense,
	 * then removes the sent and deleted expenses. 
	 */
	public static void cleanSentItems() {
		// Everything is static, so it runs without a screen instance and works only on AppHeart
		// data. Any exception is caught and discarded, which can leave the array partly updated.
		int 						i, Size, iF;
		NetworkKey					mNK;
		boolean[]					To_Remove;
		ExpenseData[]				Temp;
		
		try {
			if (AppHeart.mUserExpenseData != null) {
				 Size = AppHeart.mUserExpenseData.length;
				 
				 // Checks on the network monitor. 
				 iF = AppHeart.mNetworkMonitor.getIndex(8);
				 if(iF != -1) {
					int jF = 0;
						jF = AppHeart.mNetworkMonitor.mData[iF].size();
						for(int i2 = 0; i2 < jF; i2++) {
							mNK = AppHeart.mNetworkMonitor.mData[iF].elementAt(i2);
							if(mNK != null) {
								for(i = 0; i < Size; i++) {
									// Every expense whose mUIKey matches the entry's mLongParam is
									// updated. Pending takes priority; otherwise mWasRequestOk
									// picks SENT or ERROR.
									if(AppHeart.mUserExpenseData[i].mUIKey == mNK.mLongParam) {
										if(mNK.mIsPending == true) {
											AppHeart.mUserExpenseData[i].mUIStatus = MY_EXPENSE_STATUS_PENDING;
										} else {
											if(mNK.mWasRequestOk == true) {
												AppHeart.mUserExpenseData[i].mUIStatus = MY_EXPENSE_STATUS_SENT;
											} else {
												AppHeart.mUserExpenseData[i].mUIStatus = MY_EXPENSE_STATUS_ERROR;
											}
										}
									}
								}
							}
						}
				 }
				 
				 
				// Example: with 5 expenses of which 2 are SENT, Counter ends at 2 and a 3-element
				// array of copies replaces the old one.
				if(Size > 0) {
					To_Remove = new boolean[Size];
					int Counter = 0;
					for(i = 0; i < Size; i++) {
						if(AppHeart.mUserExpenseData[i].mUIStatus == MY_EXPENSE_STATUS_SENT
							|| AppHeart.mUserExpenseData[i].mUIStatus == MY_EXPENSE_STATUS_DELETED) {
							Counter++;
							To_Remove[i] = true;
							// Delete picture if exists. 
							if(AppHeart.mUserExpenseData[i].mImagePath.length() > 0) {
								UtilAndroid.deleteFile(AppHeart.mUserExpenseData[i].mImagePath);
							}
						}
					}
					
					// Create a new array. 
					if(Size - Counter == 0) {
						StoreManager.delete("nejk77or04");
						AppHeart.mUserExpenseData = null;
					} else {
						Temp = new ExpenseData[Size - Counter];
						int j = 0;
						for(i = 0; i < Size; i++) {
							if(To_Remove[i] == false) {
								// Kept entries are copied once into Temp and copied again into the
								// new shared array before it is saved.
								Temp[j] = ExpenseData.copy(AppHeart.mUserExpenseData[i]);
								j++;
							}
						}
						AppHeart.mUserExpenseData = null;
						Size = Temp.length;
						AppHeart.mUserExpenseData = new ExpenseData[Size];
						for(i = 0; i < Size; i++) {
							AppHeart.mUserExpenseData[i] = ExpenseData.copy(Temp[i]);
						}
						StoreManager.save_array("nejk77or04", 2, AppHeart.mUserExpenseData);
					}
					
				}
			}	
		} catch(final Exception e) {
			
		}
	}
	
	private void createElements() {
		
		RelativeLayout.LayoutParams mRL = null;
		
		// 1. Header Layout
		mRL = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		// Header is pinned to the top-left, and the content below is placed under it by the
		// header's id.
		mRL.addRule(RelativeLayout.ALIGN_PARENT_TOP);
		mRL.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
		mHeader = new UIHeader(1, mRL, true);

		// 2. Bottom status Layout
		mRL = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, 70);
		
		// 2. Content Layout.
		mRL = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
		mRL.addRule(RelativeLayout.BELOW, mHeader.getId());
		mRL.addRule(RelativeLayout.CENTER_HORIZONTAL);
		mContent = new UIMyExpenseList(this, mRL);
	}
	
	private void createMainLayout() {
		
		mMainLayout = new RelativeLayout(MainActivity.mActivity);
		
		// The counter is advanced before it is read, so this layout gets the next id from UI_ID.
		UI_ID.increaseCounter();
		mMainLayout.setId(UI_ID.getCounter());
		mMainLayout.setBackgroundColor(UtilAndroid.getColor(R.color.color_general_blue_light1));
	}
	
	/**
	 * Delete expenses from internal memory. 
	 */
	private void deleteExpenses() {
		
		ExpenseData[] Temp = null;
		
		// Key is the array length minus the checked count. When that is 0, Temp stays null and the
		// stored copy is deleted below.
		int Key = AppHeart.mUserExpenseData.length - mContent.getNumberOfCheckedItems();
		if(Key > 0) {
			Temp = new ExpenseData[Key];
		}
		
		// Create the new vector by deleting items. 
		int j = 0;
		for(int i = 0; i < AppHeart.mUserExpenseData.length; i++) {
			// Entries whose getCheckState is 1 are copied into Temp. All other entries have their
			// image file deleted and are left out of the new array.
			if(mContent.getCheckState(i) == 1) {
				Temp[j] = ExpenseData.copy(AppHeart.mUserExpenseData[i]);
				j++;
			} else {
				// Delete picture if exists. 
				if(AppHeart.mUserExpenseData[i].mImagePath.length() > 0) {
					UtilAndroid.deleteFile(AppHeart.mUserExpenseData[i].mImagePath);
				}
			}
		}
		
		// Temp replaces the shared array outright, and the stored copy is then rewritten or
		// removed to match.
		AppHeart.mUserExpenseData = Temp;
		
		if(AppHeart.mUserExpenseData == null) {
			StoreManager.delete("nejk77or04");
		} else {
			StoreManager.save_array("nejk77or04", 2, AppHeart.mUserExpenseData);	
		}
				
	}
	
	
	
	private void refreshList() {
		mContent.refreshAdapter();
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
	public void createCustomMenu(final CustomMenu pMenu) {

		// The item indices used below depend on this add order: 0 is delete, 1 is send all, 2 is
		// refresh.
		pMenu.add(
				R.id.my_expense_delete
				, UtilAndroid.getText(R.string.T_MY_EXPENSE_MENU_DELETE)
				, R.drawable.menu_icon_my_expense_delete);
		
		pMenu.add(
				R.id.my_expense_send_all
				, UtilAndroid.getText(R.string.T_MY_EXPENSE_MENU_SEND_ALL)
				, R.drawable.menu_icon_my_expense_send_all);
		
		pMenu.add(
				R.id.my_expense_refresh
				, UtilAndroid.getText(R.string.T_AND_MENU_REFRESH)
				, R.drawable.menu_icon_super_refresh);

		super.createCustomMenu(pMenu);

		CustomMenuItem Item = null;
		// Disable "delete", "send all" and refresh. 
		if(mContent.getNumberOfCheckedItems() > 0) { // Then we have selected items. 
			Item = pMenu.getItem(0); // delete
			Item.setTitle(Item.getTitle() + " (" + mContent.getNumberOfCheckedItems() + ")");
			
			Item = pMenu.getItem(1); // send all
			Item.setTitle(Item.getTitle() + " (" + mContent.getNumberOfCheckedItems() + ")");
		} else {
			pMenu.getItem(0).setEnabled(false);
			pMenu.getItem(1).setEnabled(false);
		}
		
		if(mContent.areValidItems() == false) {
			Item = pMenu.getItem(2); // refresh
			Item.setEnabled(false);
		}
		
		// When offline, send all and refresh are disabled whatever the selection.
		if(AppHeart.mIsOnline == false) {
			pMenu.getItem(1).setEnabled(false); // send all
			pMenu.getItem(2).setEnabled(false); // refresh
		}
	}

	@Override
	public void dialogResult(final DialogData pData) {

		switch(pData.mKey) {
		case ScreenMyExpenseMain.DIALOG_ARE_YOU_SURE_TO_DELETE:
			switch(pData.mAction) {
			// Action 0 is the "yes" button of the delete confirmation. Action 2 ("no") and any
			// other dialog key change nothing.
			case 0: // Delete
				deleteExpenses();
				refreshList();
				break;
			case 2:
				break;
			}
		}
	}
	
	/**
	 * @return number of checked elements. 
	 */
	public int getCheckedElements() {
		// Returns the length of the checked vector, or 0 when there is no expense data, the array
		// is empty or the vector is null.
		int                    Size, Result = 0;
		
		if(AppHeart.mUserExpenseData == null) {
			Result = 0;
		} else {
			if(AppHeart.mUserExpenseData.length == 0) {
				Result = 0;
			} else {
				int[] Selected = mContent.getCheckedVector();
				if(Selected != null) {
					 Size = Selected.length;
					 Result = Size;
				}
			}
		}
		
		return Result;
	}

	@Override
	public View getView() {
		return mMainLayout;
	}

	@Override
	public boolean menuAction(final int pActionId) {
		// Always returns true, whether or not the id matched a case.
		switch(pActionId) {
		case R.string.T_AND_DEBUG_UI:
			new DialogExpensesDebugUi(mContent);
			break;
		case R.id.my_expense_delete:
			// Deletion is not done here; it happens in dialogResult once the user confirms.
			new DialogShowMessage(this, ScreenMyExpenseMain.DIALOG_ARE_YOU_SURE_TO_DELETE
				, UtilAndroid.getText(R.string.T_AND_ARE_YOU_SURE_TO_DELETE_THESE_EXPENSES)
				, UtilAndroid.getText(R.string.T_AND_BUTT_YES)
				, null
				, UtilAndroid.getText(R.string.T_AND_BUTT_NO));
			break;
		case R.id.my_expense_send_all:
			sendAllExpenses();
			break;
		case R.id.my_expense_refresh:
			refreshMyExpenseList();
			break;
		}
		return true;
	}

	@Override
	public void net_err(NetworkData pData) {
		if(pData != null) {
			// Only replies for key 8 are handled. The reply's mLongParam is the expense mUIKey,
			// and an error reply marks that row ERROR before it is redrawn.
			if(pData.mINKey.mKey == 8) {
				setUIStatus(pData.mINKey.mLongParam, false, false);
				mContent.refresh(pData.mINKey.mLongParam);
			}
		}
	}

	@Override
	public void net_ok(NetworkData pData) {
		if(pData != null) {
			if(pData.mINKey.mKey == 8) {
				// A successful reply marks the matching expense SENT and redraws its row.
				setUIStatus(pData.mINKey.mLongParam, false, true);
				mContent.refresh(pData.mINKey.mLongParam);
			}
		}
	}

	@Override
	public void onCreate() {
		// Not implemented. 
	}

	@Override
	public boolean onPrepareOptionsMenu(final Menu pMenu, final MenuInflater pInflater) {
		
		// Same enabling rules as createCustomMenu. Indices 0–2 assume the inflated menu lists
		// delete, send all and refresh first.
		pInflater.inflate(R.menu.my_expense, pMenu);
		// Debug UI
		if(DEBUG_UI == true) {
			// The debug item exists only while the static DEBUG_UI flag is true, and menuAction
			// opens DialogExpensesDebugUi for it.
			pMenu.add(0, R.string.T_AND_DEBUG_UI, 0
				, R.string.T_AND_DEBUG_UI);
		}
		
		super.onPrepareOptionsMenu(pMenu, pInflater);

		MenuItem Item = null;
		// Disable "delete", "send all" and refresh. 
		if(mContent.getNumberOfCheckedItems() > 0) { // Then we have selected items. 
			Item = pMenu.getItem(0); // delete
			Item.setTitle(Item.getTitle() + " (" + mContent.getNumberOfCheckedItems() + ")");
			
			Item = pMenu.getItem(1); // send all
			Item.setTitle(Item.getTitle() + " (" + mContent.getNumberOfCheckedItems() + ")");
		} else {
			pMenu.getItem(0).setEnabled(false);
			pMenu.getItem(1).setEnabled(false);
		}
		
		if(mContent.areValidItems() == false) {
			Item = pMenu.getItem(2); // refresh
			Item.setEnabled(false);
		}
		
		if(AppHeart.mIsOnline == false) {
			pMenu.getItem(1).setEnabled(false); // send all
			pMenu.getItem(2).setEnabled(false); // refresh
		}
		
		return true;
	}

	@Override
	public void onRun() {
		// Monitoring for key 8 is stopped while old entries are applied and then started again.
		// After that, the list returns to the scroll position saved in UIMyExpenseList.mScrollY.
		AppHeart.mNetworkMonitor.stopMonitor(8);
		processOldRequests();
		AppHeart.mNetworkMonitor.startMonitor(8);
		if(mContent != null) {
			mContent.scrollToY(UIMyExpenseList.mScrollY);
		}
	}
	
	final void processOldRequests() {
		int iF  = 0;
			// Only monitor entries with mWasRequestOk set are applied. Through setUIStatus they
			// become PENDING if still pending, otherwise SENT.
			iF = AppHeart.mNetworkMonitor.getIndex(8);
        if(iF != -1) {
        	// Get the size from the key. 
        	int jF = AppHeart.mNetworkMonitor.mData[iF].size();
        	NetworkKey mNK = null;
        	for(int i = 0; i < jF; i++) {
            	mNK = AppHeart.mNetworkMonitor.mData[iF].elementAt(i);
            	if(mNK.mWasRequestOk == true) {
            		setUIStatus(mNK.mLongParam, mNK.mIsPending, mNK.mWasRequestOk);
            	}
        	}
        }
	}

	/**
	 * Key is an array index, not an mUIKey. Marking the entry PENDING keeps a later send pass from
	 * queuing it again.
	 */
	void pushExpense(int Key) {
		AppHeart.mExpenseManager.add(Key);
		AppHeart.mUserExpenseData[Key].mUIStatus = MY_EXPENSE_STATUS_PENDING;
	}
	
	/**
	 * Removes sent and deleted entries first, so the redrawn list no longer shows them.
	 */
	void refreshMyExpenseList() { 
		cleanSentItems();
		refreshList();
	}
	
	/**
	 * Send all expenses one by one. 
	 */
	void sendAllExpenses() {
		// Every entry in state NOTHING or ERROR is considered, whether or not it is checked.
		// Entries that fail isRecordOk are not queued; the user sees a message naming their image
		// path instead.
		if(AppHeart.mUserExpenseData != null) {
			int Size = AppHeart.mUserExpenseData.length;
			for(int i = 0; i < Size; i++) {
				if(AppHeart.mUserExpenseData[i].mUIStatus == MY_EXPENSE_STATUS_NOTHING
				|| AppHeart.mUserExpenseData[i].mUIStatus == MY_EXPENSE_STATUS_ERROR) {
					if(AppHeart.mUserExpenseData[i].isRecordOk() == true) {
						pushExpense(i);
						mContent.refresh(AppHeart.mUserExpenseData[i].mUIKey);
					} else {
						showNoMoreImageMessage(AppHeart.mUserExpenseData[i].mImagePath);
					}
				}
			}
			
			// Resets the selected vector and update internal memory. 
	    	try { Thread.sleep(1000); } catch (Exception e) {	};
			// Runs after the one-second pause above. The checked vector is cleared and the expense
			// manager is told to update.
			mContent.resetCheckedVector();
			AppHeart.mExpenseManager.update();
		}
	}
	
	/**
	 * Send marked items in the list. 
	 */
	public void sendCheckedExpenses() {
		if(AppHeart.mUserExpenseData != null) {
			// Selected holds array indices into mUserExpenseData, and each one is read directly as
			// such.
			int[] Selected = mContent.getCheckedVector();
			if(Selected != null) {
				 int Size = Selected.length;
				 for(int i = 0; i < Size; i++) {
					 
					 if(AppHeart.mUserExpenseData[Selected[i]].mUIStatus == MY_EXPENSE_STATUS_NOTHING
						|| AppHeart.mUserExpenseData[Selected[i]].mUIStatus == MY_EXPENSE_STATUS_ERROR) {
						
						 if(AppHeart.mUserExpenseData[Selected[i]].isRecordOk() == true) {
							 pushExpense(Selected[i]);
							 mContent.refresh(AppHeart.mUserExpenseData[Selected[i]].mUIKey);
						 } else {
							 showNoMoreImageMessage(AppHeart.mUserExpenseData[Selected[i]].mImagePath);
						 }
					 }
				 }
				 
				// Resets the selected vector and update internal memory. 
				 mContent.resetCheckedVector();
				 AppHeart.mExpenseManager.update();
			}
		}
	}
	
	/**
	 * Only the first expense whose mUIKey equals pUIKey is changed, then the method returns.
	 * Pending wins over pOk, so (false, true) gives SENT and (false, false) gives ERROR.
	 */
	final synchronized void setUIStatus(final long pUIKey, final boolean pPending, final boolean pOk) {
		if(AppHeart.mUserExpenseData != null) {
			int Size = AppHeart.mUserExpenseData.length;
			for(int i = 0; i < Size; i++) {
				if(AppHeart.mUserExpenseData[i].mUIKey == pUIKey) {
					if(pPending == true) {
						AppHeart.mUserExpenseData[i].mUIStatus = MY_EXPENSE_STATUS_PENDING;
						return;
					} else {
						if(pOk == true) {
							AppHeart.mUserExpenseData[i].mUIStatus = MY_EXPENSE_STATUS_SENT;
							return;
						} else {
							AppHeart.mUserExpenseData[i].mUIStatus = MY_EXPENSE_STATUS_ERROR;
							return;
						}
					}
				}
			}
		}
	}
	
	public void showErrorDialog() {
		// Key -1 matches no case in dialogResult, so closing this OK-only message has no effect.
		new DialogShowMessage(this, -1, UtilAndroid.getText(R.string.T_AND_SELECT_SOME_EXPENSES)
			, null
			, UtilAndroid.getText(R.string.T_AND_BUTT_OK)
			, null);
	}
	
	void showNoMoreImageMessage(final String Path) {
        // Fills the "#0" placeholder of the message text with the image path before showing the
        // alert.
        String Message = Util.replaceAll(UtilAndroid.getText(R.string.T_NEW_EXPENSE_MESSAGE04), "#0", Path);
        mDialogAlert = new DialogAlert(Message , UtilAndroid.getText(R.string.T_SCREEN_ENTER_OTP_BUTTON));
    }
	
}
