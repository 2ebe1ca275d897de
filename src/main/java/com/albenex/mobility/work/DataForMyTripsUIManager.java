/*
 * Flattens trip details into a list of DataForMyTripsUI rows for display. processTrip turns each
 * air or rail segment into its own row, and each car or hotel service into one row with segment
 * index -1. Rows carry the arrival or pickup location code and country when the location is
 * present. Calls append to the same list, so several trips can be merged, then ordered with
 * sortByDateAsc. refresh swaps the shared instance in AppHeart for an empty one, and
 * removeAllElements clears this one in place.
 */
package com.albenex.mobility.work;

import com.albenex.mobility.data.TripDetailData;
import com.albenex.mobility.data.TripSegmentData;
import com.albenex.mobility.data.TripServiceData;

import java.util.Collections;
import java.util.Comparator;
import java.util.Vector;

public class DataForMyTripsUIManager {

	private final Vector<DataForMyTripsUI> mList = new Vector<DataForMyTripsUI>();
	
	private void processCarTrip(int ref, TripServiceData data, int index1){
		String code = null;
		String country = null;
		if (data.mCarPickUpLocation != null){
			code = data.mCarPickUpLocation.mCode;
			if (data.mCarPickUpLocation.mCountry != null){
				country = data.mCarPickUpLocation.mCountry.mName;	
			}
		}		
		// A car row uses the pickup date, pickup address and supplier name. A hotel row uses the
		// check-in date, address and hotel name.
		mList.addElement(new DataForMyTripsUI(ref, DataForMyTripsUI.TYPE_CAR, data.mCarPickUpDate, data.mCarPickUpAddress, data.mCarSupplier.mName, index1, -1, code, country));			
	}
	
	private void processHotelTrip(int ref, TripServiceData data, int index1){
		String code = null;
		String country = null;
		if (data.mHotelLocation != null){
			code = data.mHotelLocation.mCode;
			if (data.mHotelLocation.mCountry != null){
				country = data.mHotelLocation.mCountry.mName;	
			}
		}		
		mList.addElement(new DataForMyTripsUI(ref, DataForMyTripsUI.TYPE_HOTEL, data.mHotelCheckInDate, data.mHotelAddress, data.mHotelName.mName, index1, -1, code, country));			
	}
	
	/**
	 * Any rows collected so far are dropped along with the old instance, so trips must be
	 * processed again after this call.
	 */
	public static void refresh(){
		if (AppHeart.mMyTripsUIManager != null){
			AppHeart.mMyTripsUIManager = null;
		}
		AppHeart.mMyTripsUIManager = new DataForMyTripsUIManager();
	}
	
	private void splitAirTripIntoSegments(int ref, TripServiceData data, int index1){		
		for (int i = 0; i < data.mSegments.length; i++){
			TripSegmentData segment = data.mSegments[i];
			String code = null;
			String country = null;
			
			if (segment.mArrivalLocation != null){
				code = segment.mArrivalLocation.mCode;
				if (segment.mArrivalLocation.mCountry != null){
					country = segment.mArrivalLocation.mCountry.mName;	
				}
			}		
			
			// A terminal is appended only when it is non-empty, so "Paris" with terminal "2E"
			// becomes "Paris (2E)". With no arrival location, info2 holds only the terminal part,
			// or "".
			String info1 = segment.mDepartureLocation.mName + (segment.mDepartureTerminal.length() > 0 ? " (" + segment.mDepartureTerminal + ")" : "");
			String info2 = (segment.mArrivalLocation != null ? segment.mArrivalLocation.mName : "") + (segment.mArivalTerminal.length() > 0 ? " (" + segment.mArivalTerminal + ")" : "");			
			mList.addElement(new DataForMyTripsUI(ref, DataForMyTripsUI.TYPE_AIR, segment.mDepartureDate, info1, info2, index1, i, code, country));
		}
	}	
	
	/**
	 * Builds rail rows the same way as air rows, differing only in TYPE_RAIL.
	 */
	private void splitRailTripIntoSegments(int ref, TripServiceData data, int index1){		
		for (int i = 0; i < data.mSegments.length; i++){
			String code = null;
			String country = null;
			
			if (data.mSegments[i].mArrivalLocation != null){
				code = data.mSegments[i].mArrivalLocation.mCode;
				if (data.mSegments[i].mArrivalLocation.mCountry != null){
					country = data.mSegments[i].mArrivalLocation.mCountry.mName;	
				}
			}		
			
			String info1 = data.mSegments[i].mDepartureLocation.mName + (data.mSegments[i].mDepartureTerminal.length() > 0 ? " (" + data.mSegments[i].mDepartureTerminal + ")" : "");
			String info2 = (data.mSegments[i].mArrivalLocation != null ? data.mSegments[i].mArrivalLocation.mName : "") + (data.mSegments[i].mArivalTerminal.length() > 0 ? " (" + data.mSegments[i].mArivalTerminal + ")" : "");			
			mList.addElement(new DataForMyTripsUI(ref, DataForMyTripsUI.TYPE_RAIL, data.mSegments[i].mDepartureDate, info1, info2, index1, i, code, country));
		}
	}	
	
	public int getCount(){
		return mList.size();
	}
	
	/**
	 * An index outside the list returns null instead of throwing.
	 */
	public DataForMyTripsUI getElement(int i){	
		DataForMyTripsUI d = null;
		try {
			d = mList.elementAt(i);
		} catch (Exception e) {
			d = null;
		}	
		return d;
	}
	
	/**
	 * Each row's mIndex1 is the service's position in mServices, so a row can be traced back to
	 * its source. Service types other than the four exact strings add no rows. An air or rail
	 * service with null segments adds none either.
	 */
	public void processTrip(int ref, TripDetailData data){
		if ((data != null) && (data.mServices != null)){
			for (int i = 0; i < data.mServices.length; i++){
				TripServiceData tsd = data.mServices[i];
				if (tsd.mServiceType.equals("Air")){
					if (tsd.mSegments != null){
						splitAirTripIntoSegments(ref, tsd, i);
					}						
				} else if (tsd.mServiceType.equals("Rail")){
					if (tsd.mSegments != null){
						splitRailTripIntoSegments(ref, tsd, i);
					}
				} else if (tsd.mServiceType.equals("Car")){
					processCarTrip(ref, tsd, i);
					
				} else if (tsd.mServiceType.equals("Hotel")){
					processHotelTrip(ref, tsd, i);					
				}
			}
		}
	}
	
	
	public void removeAllElements(){
		mList.removeAllElements();
	}
	
	public void sortByDateAsc(){
		
		// Rows are ordered by the parsed numeric date. Collections.sort is stable, so rows with
		// equal dates keep their insertion order.
		Collections.sort(mList, new Comparator<DataForMyTripsUI>(){
	         public int compare(DataForMyTripsUI o1, DataForMyTripsUI o2) {
		         return Long.valueOf(o1.mDateNumeric).compareTo(Long.valueOf(o2.mDateNumeric));
	        }});					
	}
	
}
