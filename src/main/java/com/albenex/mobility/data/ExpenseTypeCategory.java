/*
 * A named group of expense type items, filled by ExpenseTypeData.
 */
package com.albenex.mobility.data;

public class ExpenseTypeCategory {
	public String mKey;
	public ExpenseTypeItem[] mItems;
}
