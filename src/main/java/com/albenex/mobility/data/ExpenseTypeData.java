/*
 * Parses the "ExpenseCategories" array once in the constructor into categories of items and counts
 * the favorite items. The getters then answer lookups from this state and return copies, not the
 * stored objects. Only the first mCount slots of mCategories are filled, and every getter loops up
 * to mCount rather than the array length. If parsing fails, mCategories stays null and both counts
 * stay 0.
 */
package com.albenex.mobility.data;

import org.json.me.JSONArray;
import org.json.me.JSONObject;
import org.json.me.JSONTokener;

public class ExpenseTypeData {
	public ExpenseTypeCategory[] mCategories;
	public int mCount;
	public int mFavoriteCount;

	public ExpenseTypeData(String data) {
		super();
		try {
			JSONTokener tokener = new JSONTokener(data);
			JSONArray jsonArray = BaseData.getJSONArray(new JSONObject(tokener),
					"ExpenseCategories");
			if (jsonArray != null) {
				int theCount = jsonArray.length();
				mCount = 0;
				mFavoriteCount = 0;
				if (theCount > 0) {
					mCategories = new ExpenseTypeCategory[theCount];
					for (int i = 0; i < theCount; i++) {
						JSONObject tempJSON = jsonArray.getJSONObject(i);
						String key = BaseData.getJSONString(tempJSON,
								"Name");
						JSONArray tempArray = BaseData.getJSONArray(tempJSON,
								"ExpenseTypes");
						// A category with a missing or empty "ExpenseTypes" array is skipped, and
						// kept ones are packed from slot 0. For example, 3 categories with the
						// second empty give an array of length 3, mCount 2, and a null third slot.
						if (tempArray != null) {
							int tempCount = tempArray.length();
							if (tempCount > 0) {
								mCategories[mCount] = new ExpenseTypeCategory();
								mCategories[mCount].mKey = key;
								mCategories[mCount].mItems = new ExpenseTypeItem[tempCount];
								for (int j = 0; j < tempCount; j++) {
									mCategories[mCount].mItems[j] = new ExpenseTypeItem();
									JSONObject temp2JSON = tempArray
											.getJSONObject(j);
									mCategories[mCount].mItems[j].mCode = BaseData
											.getJSONInt(temp2JSON, "Id");
									mCategories[mCount].mItems[j].mIsFavorite = BaseData
											.getJSONBoolean(temp2JSON,
													"IsFavorite");
									mCategories[mCount].mItems[j].mName = BaseData
											.getJSONString(temp2JSON, "Name");
									// Counts favorites across all kept categories;
									// getFavoriteExpenseTypes sizes its result from this total.
									if (mCategories[mCount].mItems[j].mIsFavorite) {
										mFavoriteCount++;
									}
								}
								mCount++;
							}
						}
					}
				}
			}
		} catch (Exception e) {
		} finally {
		}
	}

	public ExpenseTypeItem[] getCategoryTypes(String value) {
		ExpenseTypeItem[] temp = null;
		if (mCount > 0) {
			for (int i = 0; i < mCount; i++) {
				// The first category whose name matches wins; null is returned when none matches
				// or value is null.
				if (mCategories[i].mKey.equals(value)) {
					// Copy the items
					temp = new ExpenseTypeItem[mCategories[i].mItems.length];
					for (int j = 0, thelen = temp.length; j < thelen; j++) {
						temp[j] = ExpenseTypeItem.copy(mCategories[i].mItems[j]);
					}
					break;
				}
			}
		}
		return temp;
	}

	public int getFavoriteCount() {
		return mFavoriteCount;
	}

	/**
	 * Returns favorites in category order and then item order, or null when there are none.
	 */
	public ExpenseTypeItem[] getFavoriteExpenseTypes() {
		ExpenseTypeItem[] temp = null;
		if (mFavoriteCount > 0) {
			temp = new ExpenseTypeItem[mFavoriteCount];
			int index = 0;
			for (int i = 0; i < mCount; i++) {
				for (int j = 0, thelen = mCategories[i].mItems.length; j < thelen; j++) {
					if (mCategories[i].mItems[j].mIsFavorite) {
						temp[index++] = ExpenseTypeItem
								.copy(mCategories[i].mItems[j]);
					}
				}
			}
		}
		return temp;
	}

	/**
	 * Returns category names only; mItems is left null in each copy.
	 */
	public ExpenseTypeCategory[] getGategoriesList() {
		ExpenseTypeCategory[] temp = null;
		if (mCount > 0) {
			temp = new ExpenseTypeCategory[mCount];
			for (int i = 0, thelen = temp.length; i < thelen; i++) {
				temp[i] = new ExpenseTypeCategory();
				temp[i].mKey = mCategories[i].mKey;
				temp[i].mItems = null;
			}
		}
		return temp;
	}

	public String getTypeName(int expenseType) {
		if (mCount > 0) {
			for (int i = 0; i < mCount; i++) {
				// Categories are checked in order and their items from last to first, so a code
				// repeated inside a category returns the later item's name; an unknown code gives
				// "".
				for (int j = mCategories[i].mItems.length - 1; j >= 0; j--) {
					if (expenseType == mCategories[i].mItems[j].mCode) {
						return mCategories[i].mItems[j].mName;
					}
				}
			}
		}
		return "";
	}
}
