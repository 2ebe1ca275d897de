/*
 * One expense type with a code, a name and a favorite flag; copy builds a new item with the same
 * three values.
 */
package com.albenex.mobility.data;

public class ExpenseTypeItem {
	public int mCode;
	public boolean mIsFavorite;
	public String mName;

	public static ExpenseTypeItem copy(ExpenseTypeItem src) {
		ExpenseTypeItem temp = new ExpenseTypeItem();
		temp.mCode = src.mCode;
		temp.mIsFavorite = src.mIsFavorite;
		temp.mName = src.mName;
		return temp;
	}
}
