/*
 * Queues expenses for upload by UI key and sends one of them per update call.
 */
package com.albenex.mobility.work;

import com.albenex.mobility.common.NetworkKey;
import com.albenex.mobility.common.RemoteServiceUtility;

import java.util.Stack;

public class MyExpenseManager
{
	Stack<Long> mStack = new Stack<Long>();



	/**
	 * Stores the key rather than the index, so update finds the expense by key even if its array
	 * position changes.
	 */
	public void add(int idx)
	{
		mStack.push(new Long(AppHeart.mUserExpenseData[idx].mUIKey));
	}



	/**
	 * Pops the most recently added key (last in, first out), pushes the matching expense to the
	 * server and sets its UI status to 1; a key with no match is dropped.
	 */
	public void update()
	{
		if (!mStack.empty() && AppHeart.mUserExpenseData != null)
		{
			long value = mStack.pop().longValue();
			int  size  = AppHeart.mUserExpenseData.length;
			
			for (int i=0; i<size; i++)
			{
				if (AppHeart.mUserExpenseData[i].mUIKey == value)
				{
					RemoteServiceUtility.apiPushExpense(AppHeart.mUserExpenseData[i], new NetworkKey(8, -1, "", i, AppHeart.mUserExpenseData[i].mUIKey, 0, true));
					AppHeart.mUserExpenseData[i].mUIStatus=1;
					break;
				}
			}
		}
	}
}
