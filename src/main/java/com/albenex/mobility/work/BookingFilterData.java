/*
 * Holds the chosen index for each filter together with the index treated as that filter's default,
 * plus a price text. The constructor runs initMainValues, which clears the price and puts every
 * selected index back to its default.
 */
package com.albenex.mobility.work;

public class BookingFilterData {
		
	public int mMainDirectIndex;
	public int mMainDirectNOIndex = 1;		
	public int mMainAirRailIndex;
	public int mMainAirRailALLIndex = 0;
	public int mMainCurrencyIndex;
	public int mMainCurrencyDefaultIndex = 0;
	public int mMainCompliantIndex;
	public int mMainCompliantANYIndex = 1;
	public int mMainCabinClassIndex;
	public int mMainCabinClassANYIndex = 0;
	public int mMainFareConditionsIndex;
	public int mMainFareConditionsANYIndex = 0;
	public String mMainPriceValue;
	
	public void initMainValues(){
		mMainPriceValue = null;
		mMainDirectIndex = mMainDirectNOIndex;
		mMainAirRailIndex = mMainAirRailALLIndex;
		
		int defaultIdx = 0;
		// The currency default is the position of the user's default currency in the sorted
		// currency list. A negative result falls back to index 0, and the stored default index is
		// updated along with the selection.
		int tempIdx = AppHeart.mSortedCurrencies.getCurrencySpinnerIndex(AppHeart.mUserData.mUserInfo.mDefaultCurrency);
		if (tempIdx >= 0){
			defaultIdx = tempIdx;			
		}
		mMainCurrencyIndex = defaultIdx; 
		mMainCurrencyDefaultIndex = defaultIdx;
		
		mMainCompliantIndex = mMainCompliantANYIndex;
		mMainCabinClassIndex = mMainCabinClassANYIndex;
		mMainFareConditionsIndex = mMainFareConditionsANYIndex;		
	}
	
	public BookingFilterData(){
		initMainValues();
	}
	
	
}
