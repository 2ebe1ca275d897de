/*
 * Holds the flight search form: locations, dates, the round-trip flag and typed location text,
 * plus the selected index per overview. findMissingField validates it in a fixed order and
 * getMissingField turns the result into a localised message. getSearchParameters then copies the
 * values into a transport search request, which needs both locations set.
 */
package com.albenex.booking.data;

import com.albenex.mobility.R;
import com.albenex.mobility.UtilAndroid;
import com.albenex.openkds.frontend.shared.referencedata.Location;
import com.albenex.openkds.frontend.shared.transport.LocationRef;
import com.albenex.openkds.frontend.shared.transport.StartTransportSearchRequest;

public class SearchInputData 
{
	private Location departureLocation = null;
	private Location arrivalLocation = null;
	private String departureDate = null;
	private String arrivalDate = null;
	private boolean isRoundTrip = true;
	
	private String textLocationFromSearch;
	private String textlocationToSearch;
	
	public int mOverviewId = 0;
	/**
	 * Selected item index for each of the four overview ids; mOverviewId names the one currently
	 * in use.
	 */
	public int[] mIndex;
	
	/**
	 * The codes 0 to 3 double as indexes into MISSING_TEXTS, so their order must match that array.
	 */
	public static final int FIELD_ALL_REQUIRED_ARE_COMPLETED = -1; //all fields required are filled
	public static final int FIELD_MISSING_DEPARTURE_LOCATION = 0; //missing departure location
	public static final int FIELD_MISSING_ARRIVAL_LOCATION = 1; //missing arrival location
	public static final int FIELD_DEPARTURE_IS_GREATER_THAN_RETURN = 2; //departure date is greater than Return date
	public static final int FIELD_SEARCH_IN_THE_PAST = 3;
	
	/**
	 * Built once per instance when it is constructed, from localised resources; entry n is the
	 * message for code n.
	 */
	String[] MISSING_TEXTS = { UtilAndroid.getText(R.string.T_BOOKING_DEPARTURE_LOCATION) + " " + UtilAndroid.getText(R.string.T_AND_EXPENSE_FIELD_REQUIRED),
			UtilAndroid.getText(R.string.T_BOOKING_ARRIVAL_LOCATION) + " " + UtilAndroid.getText(R.string.T_AND_EXPENSE_FIELD_REQUIRED),
			UtilAndroid.getText(R.string.T_BOOKING_DEPARTURE_IS_GREATER_THAN_RETURN),
			UtilAndroid.getText(R.string.T_BOOKING_SEARCH_IN_THE_PAST)
	};
	
	public SearchInputData()
	{
		mIndex = new int[4];
	}
	
	public int findMissingField()
	{
		int result = FIELD_ALL_REQUIRED_ARE_COMPLETED;

		// Checks run in order and only the first failure is reported: departure location, arrival
		// location, then dates.
		if (departureLocation == null)
		{
			result = FIELD_MISSING_DEPARTURE_LOCATION;
		}
		else if (arrivalLocation == null)
		{
			result = FIELD_MISSING_ARRIVAL_LOCATION;
		}
		else
		{
			// Only round trips compare the two dates; a one-way search never reads arrivalDate
			// here. The early return means a round trip whose departure is after its return
			// reports code 2 even if it is also in the past.
			if (isRoundTrip == true)
			{
				long departureDateValue = UtilAndroid.getISO8601DateAndTimeAsLong(departureDate);
				long arrivalDateValue = UtilAndroid.getISO8601DateAndTimeAsLong(arrivalDate);
				
				if (departureDateValue > arrivalDateValue)
				{
					return FIELD_DEPARTURE_IS_GREATER_THAN_RETURN;
				}
			}
			
			long departureDateValue = UtilAndroid.getISO8601DateAndTimeAsLong(departureDate);
			// Any departure before the start of today gives code 3.
			if (departureDateValue < UtilAndroid.getStartingOfToday())
				result = FIELD_SEARCH_IN_THE_PAST;
		}
		
		return result;
	}
	
	public String getArrivalDate() 
	{
		return arrivalDate;
	}

	public Location getArrivalLocation() 
	{
		return arrivalLocation;
	}

	public String getDepartureDate() 
	{
		return departureDate;
	}

	public Location getDepartureLocation()
	{
		return departureLocation;
	}
	
	public boolean getIsRoundTrip() 
	{
		return isRoundTrip;
	}
	
	public String getMissingField()
	{
		// Valid only for codes 0 to 3; FIELD_ALL_REQUIRED_ARE_COMPLETED (-1) is not an index into
		// MISSING_TEXTS, so call this only after a failed check.
		return MISSING_TEXTS[findMissingField()];
	}
	
	public void getSearchParameters(StartTransportSearchRequest param)
	{
		param.setDepartureLocation(new LocationRef(getDepartureLocation().getCode()));
		param.setArrivalLocation(new LocationRef(getArrivalLocation().getCode()));
		param.setIsRoundTrip(getIsRoundTrip());
		param.setDepartureDate(getDepartureDate());
		param.setReturnDate(getArrivalDate());
		// Only the location codes are sent, and the return date is copied even for one-way
		// searches.
		param.setSearchPrices(true);
	}
	
	public String getTextLocationFromSearch() 
	{
		return textLocationFromSearch;
	}
	
	public String getTextlocationToSearch() 
	{
		return textlocationToSearch;
	}
	
	public void setArrivalDate(String arrivalDate) 
	{
		this.arrivalDate = arrivalDate;
	}
	
	public void setArrivalLocation(Location arrivalLocation) 
	{
		this.arrivalLocation = arrivalLocation;
	}
	
	public void setDepartureDate(String departureDate) 
	{
		this.departureDate = departureDate;
	}
	
	public void setDepartureLocation(Location departureLocation) 
	{
		this.departureLocation = departureLocation;
	}

	public void setIsRoundTrip(boolean isRoundTrip) 
	{
		this.isRoundTrip = isRoundTrip;
	}
	
	public void setTextLocationFromSearch(String textLocationFromSearch) 
	{
		this.textLocationFromSearch = textLocationFromSearch;
	}

	public void setTextlocationToSearch(String textlocationToSearch) 
	{
		this.textlocationToSearch = textlocationToSearch;
	}
}
