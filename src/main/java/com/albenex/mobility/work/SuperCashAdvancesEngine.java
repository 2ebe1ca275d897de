/*
 * Builds and pages the supervision screen's cash-advance list, and sends approve or reject actions
 * for its entries. received turns each downloaded batch into UI items inside a header and
 * container, which are created on the first non-empty batch. It then lets SuperItemsWork recompute
 * paging and shows, updates or removes a load-more footer whose press comes back through
 * pressFooter. Approvals travel as NetworkKey entries of group 16 and type 6, and
 * processOldRequests replays them onto matching items after each batch. init must run before
 * received, approve or onDestroy.
 */
package com.albenex.mobility.work;

import com.albenex.mobility.R;
import com.albenex.mobility.StateMachine;
import com.albenex.mobility.UtilAndroid;
import com.albenex.mobility.common.NetworkKey;
import com.albenex.mobility.common.RemoteServiceUtility;
import com.albenex.mobility.data.ContainerSuperCashAdvancesData;
import com.albenex.mobility.data.SuperCashAdvancesDetailData;
import com.albenex.mobility.screens.ScreenSupervision;
import com.albenex.mobility.ui.UILineSeparator;
import com.albenex.mobility.ui.UISuperCashAdvancesItem;
import com.albenex.mobility.ui.UISuperContainer;
import com.albenex.mobility.ui.UISuperFooter;
import com.albenex.mobility.ui.UISuperHeader;

import java.util.Vector;

public class SuperCashAdvancesEngine implements IPressFooter {
	/**
	 * Holds the UI items in download order, so a vector index is the item's position across all
	 * batches; approve and getItem take that index.
	 */
	public Vector<SuperItemBase> mDownloadedData;     
	public SuperItemsWork mManager;
	private ScreenSupervision mScreen;
    
    public SuperCashAdvancesEngine(ScreenSupervision screen) {
    	mScreen=screen;
    }
    
    /**
     * Starts from a fresh manager with no header, container or footer, so the next non-empty batch
     * builds them again.
     */
    public void init() {
    	mDownloadedData=new Vector<SuperItemBase>();
        mManager=new SuperItemsWork();
        mManager.mHeader=null;
    	mManager.mContainer=null;
    	mManager.mFooter=null;
    }
    
    /**
     * Releases the manager first, then each item view from last to first, and leaves both fields
     * null, so init is needed before reuse.
     */
    public void onDestroy() {
    	mManager.onDestroy();
    	mManager=null;
    	
    	UISuperCashAdvancesItem item;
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
     * Only entries marked successful reach setUIStatus, so a matched item shows pending (1) while
     * the key is pending and the key's action once it is done.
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
		        	case 6: // Cash advance approval
		        	    setUIStatus(key.mStrParam, key.mIsPending, key.mWasRequestOk, key.mAction);
		        		break;
		        	}
	        	}
	    	}
		}
    }
    
	public final void received(ContainerSuperCashAdvancesData data) {
		SuperCashAdvancesItem item;
		UILineSeparator separator;

		if(data!=null) {
			if(data.mCount>0) {
		        if(mManager.mHeader==null) {
		        	mManager.mHeader=new UISuperHeader(SuperItemBase.ITEM_TYPE_CASH_ADVANCE);
		        	mManager.mContainer=new UISuperContainer(SuperItemBase.ITEM_TYPE_CASH_ADVANCE);
		        	mScreen.add(mManager.mHeader.getView());
		        	mScreen.add(mManager.mContainer.getView());
		        }
				// One separator goes between items of a batch, none after the last, and one before
				// the first item of any later batch; batches of 3 then 2 give item, line, item,
				// line, item, then line, item, line, item.
				for(int i=0; i<data.mCount; i++) {
			    	item=new SuperCashAdvancesItem();
			    	item.mData=new SuperCashAdvancesDetailData();
			    	// Refills a fresh detail object from the received entry's serialized form. The
			    	// UI item gets the received entry and the global index mLoadedItems+i, which
			    	// matches its slot in mDownloadedData.
			    	item.mData.deserialize(data.mData[i].serialize());
			    	item.mItem=new UISuperCashAdvancesItem(mScreen,true,data.mData[i],mManager.mLoadedItems+i,false);
			        
			        item.mItem.createView(false);
			        if(mManager.mLoadedItems>0 && i==0) {
			        	separator = new UILineSeparator(-1, 1, 0, UtilAndroid.getColor(R.color.color_my_trips_separator_line));
			            mManager.mContainer.getView().addView(separator.getView());
			        }
			        mManager.mContainer.getView().addView(item.mItem.getView());
			        
			        if(i!=data.mCount-1) {
			        	separator = new UILineSeparator(-1, 1, 0, UtilAndroid.getColor(R.color.color_my_trips_separator_line));
			            mManager.mContainer.getView().addView(separator.getView());
			        }
			        mDownloadedData.addElement(item.mItem);
				}
				
				// Runs after the loop because the index above relies on mLoadedItems still
				// counting only earlier batches.
				mManager.setCount(data.mTotalCount, data.mCount);
				if(mManager.isAllDataLoaded()==false) {
					if(mManager.mFooter==null) {
			        	mManager.mFooter=new UISuperFooter(mManager.getRemainingItems(),SuperItemBase.ITEM_TYPE_CASH_ADVANCE);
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
			// An empty batch marks everything loaded through finish, so the footer goes away even
			// when the reported total was larger.
			if(data.mCount==0) {
				mManager.finish();
	        	if(mManager.mFooter!=null) {
	        		mScreen.delete(mManager.mFooter.getView());
	        		mManager.mFooter=null;
	        	}
			}
		}
        
        // No further list is chained from here, so every reply closes the busy dialog and ends the
        // request.
        mManager.mFirstTime=false;
        AppHeart.mShowBusyDialog=false;
        AppHeart.mTheScreen.notify_endRequest();

        // Replaying after the new items exist lets recorded approvals show on the newly built
        // views.
        this.processOldRequests();
	}
	
	public UISuperCashAdvancesItem getItem(int index) {
		return (UISuperCashAdvancesItem)mDownloadedData.elementAt(index);
	}
	
	@Override
	public void pressFooter() {
        if(AppHeart.DEBUG_USE_HARDCODED_DATA) {
    		mScreen.initHardcodedDataMore(SuperItemBase.ITEM_TYPE_CASH_ADVANCE);
        } else {
	        StateMachine.mBusyText=UtilAndroid.getText(R.string.T_SUPER_GET_CASH_ADVANCES);
	        AppHeart.mShowBusyDialog=true;
	        AppHeart.mTheScreen.notify_beginRequest();	
	        // Type 2 marks a cash-advance list request in group 16.
	        RemoteServiceUtility.apiSupervisionGetCashAdvancesList(mManager.mSkip,mManager.mTop,new NetworkKey(
    				16, 2, null, -1, -1L, -1));	        
        }
	}

	/**
	 * Marks the item pending (1) at once, then sends the remarks to its approval or rejection URL.
	 * The key carries the item id, type 6 and action 3 for approve or 4 for reject, which
	 * setUIStatus applies later.
	 */
	public void approve(int index,boolean isApprove,String remarks) {
		UISuperCashAdvancesItem item=getItem(index);
    	item.setUIStatus(1);

    	String url=isApprove ? item.mData.mApprovalURL : item.mData.mRejectionURL;
    	
    	RemoteServiceUtility.apiSupervisionApproveExpense(url, remarks, new NetworkKey(
    				16,
    				6,
    				item.mData.mId,
    				-1, 0L, isApprove ? 3 : 4,
    				true
    			));
	}
	
    /**
     * Finds the first item whose data id equals signature and sets its state: 1 while pending, the
     * given action (3 approved, 4 rejected) on success, and 2 on failure. An id that matches no
     * item changes nothing.
     */
    public final synchronized void setUIStatus(String signature,boolean isRequestPending,boolean requestResult,int action) {
    	UISuperCashAdvancesItem item;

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
