/*
 * Builds and pages the supervision screen's expense list, and sends approve or reject actions for
 * its entries. received adds each batch as UI items under a header and container created on the
 * first non-empty batch, then updates paging through SuperItemsWork and manages the load-more
 * footer that calls pressFooter. On the first batch it chains the cash-advance list request, so
 * the screen moves on to the next list under one busy indicator. Approvals are NetworkKey entries
 * of group 16 and type 5, and processOldRequests re-applies them to items after each batch.
 */
package com.albenex.mobility.work;

import android.os.Handler;

import com.albenex.mobility.R;
import com.albenex.mobility.StateMachine;
import com.albenex.mobility.UtilAndroid;
import com.albenex.mobility.common.NetworkKey;
import com.albenex.mobility.common.RemoteServiceUtility;
import com.albenex.mobility.data.ContainerSuperExpenseData;
import com.albenex.mobility.data.SuperExpenseDetailData;
import com.albenex.mobility.screens.ScreenSupervision;
import com.albenex.mobility.ui.UILineSeparator;
import com.albenex.mobility.ui.UISuperContainer;
import com.albenex.mobility.ui.UISuperExpenseItem;
import com.albenex.mobility.ui.UISuperFooter;
import com.albenex.mobility.ui.UISuperHeader;

import java.util.Vector;

public class SuperExpenseEngine implements IPressFooter {
	/**
	 * UI items in download order; a vector index here is the global position that approve and
	 * getItem use.
	 */
	public Vector<SuperItemBase> mDownloadedData;     
	public SuperItemsWork mManager;
	private ScreenSupervision mScreen;
    
    public SuperExpenseEngine(ScreenSupervision screen) {
    	mScreen=screen;
    }
    
    /**
     * Clears any views so the next non-empty batch recreates header and container.
     */
    public void init() {
    	mDownloadedData=new Vector<SuperItemBase>();
        mManager=new SuperItemsWork();
        mManager.mHeader=null;
    	mManager.mContainer=null;
    	mManager.mFooter=null;
    }
    
    /**
     * Destroys the manager, then the item views from last to first, and nulls both fields, so init
     * must run before reuse.
     */
    public void onDestroy() {
    	mManager.onDestroy();
    	mManager=null;
    	
    	UISuperExpenseItem item;
    	if(mDownloadedData!=null) {
        	for(int i=mDownloadedData.size()-1; i>=0; i--) {
        		item=getItem(i);
        		if(item!=null) {
        			item.onDestroy();
        		}
        	}
    	}
    	mDownloadedData.removeAllElements();
    	mDownloadedData=null;
    }
    
    /**
     * Scans recorded group-16 keys; successful expense approvals (type 5) are pushed to the item
     * whose id matches the key's string parameter.
     */
    public final void processOldRequests() {
    	NetworkKey key;
    	// 16: supervision requests
    	int typeIndex=AppHeart.mNetworkMonitor.getIndex(16);
    	
		if(typeIndex!=-1) {
	    	int count=AppHeart.mNetworkMonitor.mData[typeIndex].size();  
	    	for(int i=0; i<count; i++) {
	        	key=AppHeart.mNetworkMonitor.mData[typeIndex].elementAt(i);
	        	
	        	if(key.mWasRequestOk) {
		        	switch(key.mType) {
		        	case 5: // Expense approval
		        	    setUIStatus(key.mStrParam, key.mIsPending, key.mWasRequestOk, key.mAction);
		        		break;
		        	}
	        	}
	    	}
		}
    }
    
	public final void received(ContainerSuperExpenseData data) {
		int signatureIndex=mManager.mLoadedItems;

		SuperExpenseItem item;
		UILineSeparator separator;

		if(data!=null) {
			if(data.mCount>0) {
		        if(mManager.mHeader==null) {
		        	mManager.mHeader=new UISuperHeader(SuperItemBase.ITEM_TYPE_EXPENSE);
		        	mManager.mContainer=new UISuperContainer(SuperItemBase.ITEM_TYPE_EXPENSE);
		        	mScreen.add(mManager.mHeader.getView());
		        	mScreen.add(mManager.mContainer.getView());
		        }
				for(int i=0; i<data.mCount; i++) {
			    	item=new SuperExpenseItem();
			    	item.mData=new SuperExpenseDetailData();
			    	// Builds a separate detail object from the serialized received entry, and the
			    	// UI item gets index mLoadedItems+i, its slot in mDownloadedData.
			    	item.mData.deserialize(data.mData[i].serialize());
			    	item.mItem=new UISuperExpenseItem(mScreen,true,data.mData[i],mManager.mLoadedItems+i,false);
			        
			        item.mItem.createView(false);
			        if(mManager.mLoadedItems>0 && i==0) {
			        	separator = new UILineSeparator(-1, 1, 0, UtilAndroid.getColor(R.color.color_my_trips_separator_line));
			            mManager.mContainer.getView().addView(separator.getView());
			        }
			        mManager.mContainer.getView().addView(item.mItem.getView());
			        
			        // Separators go between items and before the first item of a later batch,
			        // never after the last one.
			        if(i!=data.mCount-1) {
			        	separator = new UILineSeparator(-1, 1, 0, UtilAndroid.getColor(R.color.color_my_trips_separator_line));
			            mManager.mContainer.getView().addView(separator.getView());
			        }
			        mDownloadedData.addElement(item.mItem);
			        
			        signatureIndex++;
				}
				
				// Must follow the loop, since the item indexes above used mLoadedItems from before
				// this batch.
				mManager.setCount(data.mTotalCount, data.mCount);
				if(mManager.isAllDataLoaded()==false) {
					if(mManager.mFooter==null) {
			        	mManager.mFooter=new UISuperFooter(mManager.getRemainingItems(),SuperItemBase.ITEM_TYPE_EXPENSE);
			        	mManager.mFooter.setChangeListener(this);
			        	mScreen.add(mManager.mFooter.getView());
			        } else {
			        	mManager.mFooter.setNumber(mManager.getRemainingItems());
			        }
				} else {
		        	if(mManager.mFooter!=null) {
		        		mScreen.delete(mManager.mFooter.getView());
		        		mManager.mFooter=null;
		        	}
				}
			}
			// With no items, finish sets loaded to the total, so isAllDataLoaded holds and the
			// footer is dropped.
			if(data.mCount==0) {
				mManager.finish();
	        	if(mManager.mFooter!=null) {
	        		mScreen.delete(mManager.mFooter.getView());
	        		mManager.mFooter=null;
	        	}
			}
		}
    	
        // On the first batch the busy state is not closed. The current request is ended, a new one
        // is begun with the cash-advance text, and the call is posted 500 ms later on a Handler
        // tied to the current thread's looper. In hardcoded-data mode nothing is chained.
        if(mManager.mFirstTime) {
        	// Next request: Get cash advances list
            if(AppHeart.DEBUG_USE_HARDCODED_DATA) {
            } else {
	            AppHeart.mTheScreen.notify_endRequest();
	            AppHeart.mShowBusyDialog=true;
	            StateMachine.mBusyText=UtilAndroid.getText(R.string.T_SUPER_GET_CASH_ADVANCES);
	            AppHeart.mTheScreen.notify_beginRequest();
	            new Handler().postDelayed(new Runnable() {
	    	        @Override
	    	        public void run() {
	    	    		// Reads the cash-advance engine's manager when the Runnable runs, so a
	    	    		// fresh one supplies skip 0 and top 5.
	    	    		RemoteServiceUtility.apiSupervisionGetCashAdvancesList(mScreen.mSuperCashAdvancesEngine.mManager.mSkip,mScreen.mSuperCashAdvancesEngine.mManager.mTop,new NetworkKey(
	    	    				16, 2, null, -1, -1L, -1));
	    	        } 
	    	    }, 500L);  
            }    
        } else {
            // Later batches come from footer presses, so only the busy state is closed.
            AppHeart.mShowBusyDialog=false;
            AppHeart.mTheScreen.notify_endRequest();
        }
        // Cleared after setCount, so the page after the first batch still asks for 5 items.
        mManager.mFirstTime=false;
        
        this.processOldRequests();
	}
	
	public UISuperExpenseItem getItem(int index) {
		return (UISuperExpenseItem)mDownloadedData.elementAt(index);
	}
	
	@Override
	public void pressFooter() {
        if(AppHeart.DEBUG_USE_HARDCODED_DATA) {
    		mScreen.initHardcodedDataMore(SuperItemBase.ITEM_TYPE_EXPENSE);
        } else {
	        StateMachine.mBusyText=UtilAndroid.getText(R.string.T_SUPER_GET_EXPENSE);
	        AppHeart.mShowBusyDialog=true;
	        AppHeart.mTheScreen.notify_beginRequest();	
	        // Type 1 marks an expense list request; skip and top come from the last setCount.
	        RemoteServiceUtility.apiSupervisionGetExpenseList(true,mManager.mSkip,mManager.mTop,new NetworkKey(
    				16, 1, null, -1, -1L, -1));
        }
	}

	/**
	 * Shows pending (1) at once, then posts the remarks to the approval or rejection URL. The key
	 * holds the item id, type 5 and action 3 or 4 for setUIStatus.
	 */
	public void approve(int index,boolean isApprove,String remarks) {
		UISuperExpenseItem item=getItem(index);
    	item.setUIStatus(1);

    	String url=isApprove ? item.mData.mApprovalURL : item.mData.mRejectionURL;
        
    	RemoteServiceUtility.apiSupervisionApproveExpense(url, remarks, new NetworkKey(
    				16,
    				5,
    				item.mData.mId,
    				-1, 0L, isApprove ? 3 : 4,
    				true
    			));
	}
	
    /**
     * Applies to the first item whose id equals signature: 1 while pending, the action on success,
     * 2 on failure; no match leaves everything unchanged.
     */
    public final synchronized void setUIStatus(String signature,boolean isRequestPending,boolean requestResult,int action) {
    	UISuperExpenseItem item;

    	if(mDownloadedData!=null) {
    		int size=mDownloadedData.size();
        	
        	for(int i=0; i<size; i++) {
        		item=getItem(i);
        		
        		if(item.mData.mId.equals(signature)) {
        			if(isRequestPending) {
        		    	item.setUIStatus(1);
        			} else {
        				if(requestResult) {
        			    	item.setUIStatus(action);
        				} else {
        			    	item.setUIStatus(2);
        				}
        			}
        			break;
        		}
        	}    		
    	}
    }
}
