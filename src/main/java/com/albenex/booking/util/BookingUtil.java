/*
 * Static helpers for a booking flow, in two groups: navigation and data formatting. The navigation
 * helpers schedule screen-state changes on AppHeart.mTheScreen, either after a 200 ms Handler
 * delay or through the activity's UI thread. The data helpers turn SearchResultItem,
 * AvailabilitySegment, Price and Location objects into display strings, indexes and images. Shared
 * state lives in SharedData: mType and the round-trip flag pick the next screen and the sort key,
 * mCurrentSorterOrder gates re-sorting, and the company filter arrays are written by
 * getOutboundSuppliers and read by getCompanyNameFromCode. Most accessors read availability 0 and
 * fare course 0 and index their lists directly, so they expect non-empty lists.
 */
package com.albenex.booking.util;

import android.graphics.Bitmap;
import android.os.Handler;

import com.albenex.booking.data.SharedData;
import com.albenex.mobility.ImageManager;
import com.albenex.mobility.MainActivity;
import com.albenex.mobility.R;
import com.albenex.mobility.ScreenState;
import com.albenex.mobility.UtilAndroid;
import com.albenex.mobility.common.Util;
import com.albenex.mobility.work.AppHeart;
import com.albenex.openkds.frontend.shared.CodeName;
import com.albenex.openkds.frontend.shared.Price;
import com.albenex.openkds.frontend.shared.referencedata.Location;
import com.albenex.openkds.frontend.shared.transport.Availability;
import com.albenex.openkds.frontend.shared.transport.AvailabilitySegment;
import com.albenex.openkds.frontend.shared.transport.FareInfo;
import com.albenex.openkds.frontend.shared.transport.FareInfoCourse;
import com.albenex.openkds.frontend.shared.transport.FareInfoSegment;
import com.albenex.openkds.frontend.shared.transport.FareType;
import com.albenex.openkds.frontend.shared.transport.Matrix;
import com.albenex.openkds.frontend.shared.transport.MatrixColumn;
import com.albenex.openkds.frontend.shared.transport.SearchResultItem;
import com.albenex.openkds.frontend.shared.transport.SortOrder;
import com.albenex.openkds.frontend.shared.transport.TransportClass;
import com.albenex.openkds.frontend.shared.transport.TransportType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class BookingUtil {

	/**
	 * Placeholder text returned by most getters when a price, time, location or label is missing;
	 * it is public and not final, so any code can reassign it.
	 */
	public static String NOT_AVAILABLE = "Not Available";

	// ///////////////////////////////////////////////////////////////////////////
	// UI methods
	// ///////////////////////////////////////////////////////////////////////////

	public static void actionSelectFlight() {

		// On a round trip the first selection (mType 0) moves to the waiting screen for the second
		// leg; a second round-trip selection, or any one-way selection, goes to fare validation.
		// Each branch posts its change 200 ms later through a Handler bound to the calling
		// thread's Looper.
		if (SharedData.mGlobalInputData.getIsRoundTrip()) {
			if (SharedData.mType == 0) {
				// The type switches to 1 at once, before the delayed screen change, so any code
				// that reads mType during the 200 ms already sees the second leg.
				SharedData.setType(1);
				new Handler().postDelayed(new Runnable() {
					public void run() {
						AppHeart.mTheScreen.setState(ScreenState.SCREEN_BOOKING_WAITING, null);
					}
				}, 200L);
			} else {
				new Handler().postDelayed(new Runnable() {
					public void run() {
						AppHeart.mTheScreen.setState(ScreenState.SCREEN_BOOKING_FARE_VALIDATION, null);
					}
				}, 200L);
			}
		} else {
			new Handler().postDelayed(new Runnable() {
				public void run() {
					AppHeart.mTheScreen.setState(ScreenState.SCREEN_BOOKING_FARE_VALIDATION, null);
				}
			}, 200L);
		}
	}

	public static void goBackToSearch(boolean isResetSearch) {
		// The reset runs synchronously, before the back navigation is posted, so the earlier
		// screen sees the cleared search when it reappears.
		if (isResetSearch) {
			SharedData.resetNewSearch();
		}
		new Handler().postDelayed(new Runnable() {
			public void run() {
				AppHeart.mTheScreen.processBackToFirstOldState(20, null);
			}
		}, 200L);
	}

	public static void goBackToPreviousState() {
		// runOnUiThread runs at once when the caller is already on the UI thread and posts
		// otherwise, so this helper adds no delay and can be called from any thread, unlike the
		// Handler-based helpers.
		MainActivity.mActivity.runOnUiThread(new Runnable() {
			public void run() {
				AppHeart.mTheScreen.processBack();
			}
		});
	}

	public static void goBackFromLoading() {
		MainActivity.mActivity.runOnUiThread(new Runnable() {
			public void run() {
				AppHeart.mTheScreen.processBackFromLoading();
			}
		});
	}

	public static void goBackToOverview() {
		// The outbound change is reset before the post, but the round-trip flag is read only when
		// the runnable runs, 200 ms later, which decides between the second and the first old
		// state.
		SharedData.resetChangeOutbound();
		new Handler().postDelayed(new Runnable() {
			public void run() {
				if (SharedData.mGlobalInputData.getIsRoundTrip()) {
					AppHeart.mTheScreen.processBackToSecondOldState(22, null);
				} else {
					AppHeart.mTheScreen.processBackToFirstOldState(22, null);
				}
			}
		}, 200L);
	}

	public static void goBackToWaiting() {
		// Same pattern as goBackToOverview, with a different target passed to the back call.
		SharedData.resetChangeOutbound();
		new Handler().postDelayed(new Runnable() {
			public void run() {
				if (SharedData.mGlobalInputData.getIsRoundTrip()) {
					AppHeart.mTheScreen.processBackToSecondOldState(21, null);
				} else {
					AppHeart.mTheScreen.processBackToFirstOldState(21, null);
				}
			}
		}, 200L);
	}

	public static void goBackToMainMenu() {
		new Handler().postDelayed(new Runnable() {
			public void run() {
				AppHeart.mTheScreen.processBackToFirstOldState(6, null);
			}
		}, 200L);
	}

	public static void goBackToFlightDetails() {
		SharedData.resetChangeOutbound();
		new Handler().postDelayed(new Runnable() {
			public void run() {
				AppHeart.mTheScreen.processBackToFirstOldState(23, null);
			}
		}, 200L);
	}

	// ///////////////////////////////////////////////////////////////////////////
	// Data
	// ///////////////////////////////////////////////////////////////////////////

	// When sorting by price, orders the fares by one-way price (outbound) or total price (inbound)
	public static void hackSortIfCheapest(SearchResultItem sri) {
		// Sorts the list returned by getFares in place, and only under the price sort order; an
		// mType other than 0 or 1 leaves the order unchanged. Both comparators call compareTo on
		// the prices directly, so each fare needs a non-null price of the kind being compared.
		if (SharedData.mData.mCurrentSorterOrder == SortOrder.Price) {
			if (SharedData.mType == 0) {
				Collections.sort(sri.getFares(), new Comparator<FareInfo>() {
					@Override
					public int compare(FareInfo fi1, FareInfo fi2) {
						return fi1.getOneWayPrice().compareTo(
								fi2.getOneWayPrice());
					}
				});
			} else if (SharedData.mType == 1) {
				Collections.sort(sri.getFares(), new Comparator<FareInfo>() {
					@Override
					public int compare(FareInfo fi1, FareInfo fi2) {
						return fi1.getPrice().compareTo(fi2.getPrice());
					}
				});
			}
		}
	}

	public static String getPrice(Price price, boolean withCents) {
		String ret = "";
		// A null price gives NOT_AVAILABLE with no currency appended.
		if (price == null) {
			ret = NOT_AVAILABLE;
		} else {
			ret = Util.formatDoubleNumbers(price.getAmount());
			String currency = price.getCurrency();
			// Without cents the formatted amount is cut at the first period, which truncates
			// rather than rounds: if the formatter returns "129.99", the text becomes "129" and
			// then "129 " plus the currency code. A separator other than a period is left in
			// place.
			if (withCents == false) {
				int index = ret.indexOf(".");
				if (index != -1) {
					ret = ret.substring(0, index);
				}
			}
			ret += " " + currency;
		}
		return ret;
	}

	public static String getPriceValue(Price price, boolean withCents) {
		String ret = "";
		// Same formatting as getPrice, without the currency suffix; null also gives NOT_AVAILABLE.
		if (price == null) {
			ret = NOT_AVAILABLE;
		} else {
			ret = Util.formatDoubleNumbers(price.getAmount());
			String currency = price.getCurrency();
			if (withCents == false) {
				int index = ret.indexOf(".");
				if (index != -1) {
					ret = ret.substring(0, index);
				}
			}
		}
		return ret;
	}

	public static String getPriceCurrency(Price price) {
		if (price == null) {
			return NOT_AVAILABLE;
		} else {
			String currency = price.getCurrency();
			return currency;
		}
	}

	public static boolean getCompliantValue(SearchResultItem sri, int index) {
		// The index must be a valid position in the fare list.
		return sri.getFares().get(index).isIsCompliant();
	}

	public static String getCheapestValue(SearchResultItem sri) {
		String value = NOT_AVAILABLE;
		// Picks the lowest-priced fare (sort key 1) and shows it without cents. When every fare
		// lacks a price, index 0 is used and getPrice turns its null price into NOT_AVAILABLE. At
		// least one fare must exist.
		int index = getFareInfoIndex(sri, 1);
		FareInfo fareinfo = sri.getFares().get(index);
		Price price = fareinfo.getPrice();
		value = BookingUtil.getPrice(price, false);
		return value;

	}

	public static String getEarliestDepartureValue(SearchResultItem sri) {
		String value = NOT_AVAILABLE;
		Availability avail = sri.getAvailabilities().get(0); // outbound only
		AvailabilitySegment as = avail.getSegments().get(0); // first segment
		// getTime turns a null departure time into NOT_AVAILABLE.
		value = getTime(as.getDepartureDateTime());
		return value;
	}

	public static String getEarliestArrivalValue(SearchResultItem sri) {
		String value = NOT_AVAILABLE;
		Availability avail = sri.getAvailabilities().get(0); // outbound only
		List<AvailabilitySegment> lst = avail.getSegments();
		// The arrival time comes from the last segment, so for a connecting trip it is the final
		// arrival.
		AvailabilitySegment as = lst.get(lst.size() - 1); // last segment
		value = getTime(as.getArrivalDateTime());
		return value;
	}

	public static String getBestValue(SearchResultItem sri) {
		String value = NOT_AVAILABLE;
		Availability avail = sri.getAvailabilities().get(0); // outbound only
		List<AvailabilitySegment> lst = avail.getSegments();
		int count = lst.size();
		// Only the first segment flagged as main is used. Rail shows the bare number, and anything
		// else is prefixed with the company code, for example "XY" and "123" give "XY 123". If no
		// segment is flagged, NOT_AVAILABLE stays.
		for (int i = 0; i < count; i++) {
			AvailabilitySegment as = lst.get(i);
			if (as.isIsMainSegment()) {
				if (as.getTransportType() != null
						&& as.getTransportType().equals(TransportType.Rail)) {
					value = as.getFlightNumber();
				} else {
					value = as.getTransportCompany().getCode() + " "
							+ as.getFlightNumber();
				}
				break;
			}
		}
		return value;
	}

	public static String getShortestValue(SearchResultItem sri) {
		String time = NOT_AVAILABLE;
		Availability avail = sri.getAvailabilities().get(0);
		List<AvailabilitySegment> lst = avail.getSegments();
		// The duration spans the whole outbound journey, connections included, not just the main
		// segment.
		time = getTotalJourneyTime(lst);
		return time;
	}

	public static String getTextCompliant(boolean iscompliant) {
		if (iscompliant) {
			return UtilAndroid.getText(R.string.T_MY_TRIPS_COMPLIANT);
		} else {
			return UtilAndroid.getText(R.string.T_MY_TRIPS_NON_COMPLIANT);
		}
	}

	public static String getTextFlightType(boolean isroundtrip) {
		if (isroundtrip) {
			return UtilAndroid.getText(R.string.T_BOOKING_FLIGHT_TYPE_ROUND_TRIP);
		} else {
			return UtilAndroid.getText(R.string.T_BOOKING_FLIGHT_TYPE_ONE_WAY);
		}
	}

	public static String getDepartureDateTime(SearchResultItem sri, int index) {
		String value = "";
		Availability avail = sri.getAvailabilities().get(index);
		AvailabilitySegment as = avail.getSegments().get(0); // first segment
		// The index selects the availability (leg); the first segment's departure is formatted as
		// a locale date and time.
		value = UtilAndroid.getISO8601DateTimeLocale(as.getDepartureDateTime());
		return value;
	}

	public static String getArrivalDateTimeFromSearchResultItem(
			SearchResultItem sri, int index) {
		String ret;

		Availability avail = sri.getAvailabilities().get(index);
		List<AvailabilitySegment> segments = avail.getSegments();
		int segmentscet = segments.size();

		AvailabilitySegment first = segments.get(0);
		AvailabilitySegment last = first;
		// With one segment, first and last are the same object, so the span is that single
		// segment.
		if (segmentscet > 1) {
			last = segments.get(segmentscet - 1);
		}

		// Gets dates
		long firstTimestamp = UtilAndroid.getISO8601DateAndTimeAsLong(first
				.getDepartureDateTime());
		long lastTimeStamp = UtilAndroid.getISO8601DateAndTimeAsLong(last
				.getArrivalDateTime());
		// Checks for days offset
		long firstDays = firstTimestamp / 86400000L;
		long lastDays = lastTimeStamp / 86400000L;
		long offset = lastDays - firstDays;

		String offsetStr = "";
		if (offset != 0) {
			offsetStr = " (+" + offset + ")";
		}
		ret = UtilAndroid.getISO8601DateTimeLocale(last.getArrivalDateTime())
				+ offsetStr;
		return ret;
	}

	public static String getArrivalDateTimeFromSegment(AvailabilitySegment as) {
		String ret;

		// Gets dates
		long firstTimestamp = UtilAndroid.getISO8601DateAndTimeAsLong(as.getDepartureDateTime());
		long lastTimeStamp = UtilAndroid.getISO8601DateAndTimeAsLong(as.getArrivalDateTime());
		// Checks for days offset
		long firstDays = firstTimestamp / 86400000L;
		long lastDays = lastTimeStamp / 86400000L;
		long offset = lastDays - firstDays;

		String offsetStr = "";
		if (offset != 0) {
			offsetStr = " (+" + offset + ")";
		}
		ret = UtilAndroid.getISO8601TimeLocale(as.getArrivalDateTime()) + offsetStr;
		// Pads a single-digit hour, so "9:05" becomes "09:05". The check looks at the colon
		// position, which the appended offset does not affect.
		if (ret.indexOf(":") == 1) {
			ret = "0" + ret;
		}
		return ret;
	}

	public static String getSegmentArrivalTime(AvailabilitySegment as) {
		String time = NOT_AVAILABLE;

		// A null segment or either null time returns NOT_AVAILABLE rather than failing.
		if ((as != null) && (as.getDepartureDateTime() != null)
				&& (as.getArrivalDateTime() != null)) {
			// Unlike the other arrival helpers, the offset comes from UtilAndroid.getDaysCount,
			// and a negative count is shown with a minus sign, for example -1 gives " (-1)". This
			// variant does not pad the hour.
			long dayOffset = UtilAndroid.getDaysCount(as.getArrivalDateTime(),
					as.getDepartureDateTime());
			String s1 = "";
			String s2 = "";

			if (dayOffset == 0) {
				s1 = "";
			} else if (dayOffset > 0) {
				s1 = " (+" + dayOffset + ")";
			} else {
				s1 = " (-" + (-dayOffset) + ")";
			}

			s2 = UtilAndroid.getISO8601TimeLocale(as.getArrivalDateTime()) + s1;
			time = s2;
		}
		return time;
	}

	public static String getArrivalTimeFromSearchResultItem(SearchResultItem sri, int index) {
		String ret;

		Availability avail = sri.getAvailabilities().get(index);
		List<AvailabilitySegment> segments = avail.getSegments();
		int segmentscet = segments.size();

		AvailabilitySegment first = segments.get(0);
		AvailabilitySegment last = first;
		if (segmentscet > 1) {
			last = segments.get(segmentscet - 1);
		}

		// Gets dates
		long firstTimestamp = UtilAndroid.getISO8601DateAndTimeAsLong(first
				.getDepartureDateTime());
		long lastTimeStamp = UtilAndroid.getISO8601DateAndTimeAsLong(last
				.getArrivalDateTime());
		// Checks for days offset
		long firstDays = firstTimestamp / 86400000L;
		long lastDays = lastTimeStamp / 86400000L;
		long offset = lastDays - firstDays;

		String offsetStr = "";
		if (offset != 0) {
			offsetStr = " (+" + offset + ")";
		}
		// Time-only form of getArrivalDateTimeFromSearchResultItem, with the same day-offset rule
		// plus hour padding.
		ret = UtilAndroid.getISO8601TimeLocale(last.getArrivalDateTime()) + offsetStr;
		if (ret.indexOf(":") == 1) {
			ret = "0" + ret;
		}
		return ret;
	}

	public static String getDepartureTime(SearchResultItem sri, int index) {
		String value = "";
		Availability avail = sri.getAvailabilities().get(index);
		AvailabilitySegment as = avail.getSegments().get(0); // first segment
		value = UtilAndroid.getISO8601TimeLocale(as.getDepartureDateTime());
		// Same single-digit-hour padding as the arrival helpers.
		if (value.indexOf(":") == 1)
			value = "0" + value;
		return value;
	}

	public static TransportClass getTransportClass(int index) {
		TransportClass ret = null;
		// Maps 1 to 4 to a class; 0 and any other value give null.
		switch (index) {
		case 0:
			// nothing
			break;
		case 1:
			ret = TransportClass.Coach;
			break;
		case 2:
			ret = TransportClass.Business;
			break;
		case 3:
			ret = TransportClass.Premium;
			break;
		case 4:
			ret = TransportClass.First;
			break;
		default:
			break;
		}
		return ret;
	}

	public static String getTransportClass(List<TransportClass> transportClassList) {
		String value = "";
		// Only the first list entry is considered; a null or empty list, or a class without a
		// mapping, gives an empty string.
		if (transportClassList != null) {
			if (transportClassList.size() > 0) {
				TransportClass transportClass = transportClassList.get(0);
				if (transportClass == TransportClass.Coach) {
					value = UtilAndroid.getText(R.string.T_BOOKING_TYPE_COACH);
				} else if (transportClass == TransportClass.Business) {
					value = UtilAndroid.getText(R.string.T_BOOKING_TYPE_BUSINESS);
				} else if (transportClass == TransportClass.Premium) {
					value = UtilAndroid.getText(R.string.T_BOOKING_TYPE_PREMIUM);
				} else if (transportClass == TransportClass.First) {
					value = UtilAndroid.getText(R.string.T_BOOKING_TYPE_FIRST);
				}
			}
		}
		return value;
	}

	public static String getStops(SearchResultItem sri, int index) {
		String value = "";
		Availability avail = sri.getAvailabilities().get(index);
		List<AvailabilitySegment> lst = avail.getSegments();
		// Stops are the segment count minus one: one segment shows the direct text, two show "1 -
		// " plus the one-stop text, and three show "2 - " plus the more-stops text.
		if (lst.size() == 1) {
			value = UtilAndroid.getText(R.string.T_BOOKING_DIRECT);
		} else if (lst.size() == 2) {
			value = (lst.size() - 1) + " - "
					+ UtilAndroid.getText(R.string.T_BOOKING_ONE_STOP);
		} else {
			value = (lst.size() - 1) + " - "
					+ UtilAndroid.getText(R.string.T_BOOKING_MORE_STOPS);
		}
		return value;
	}

	public static String getTransportCompanyName(SearchResultItem sri, int index) {
		String value = "";
		Availability avail = sri.getAvailabilities().get(index);
		List<AvailabilitySegment> lst = avail.getSegments();
		// Names are compared exactly (case-sensitive) against the first segment's; any mismatch
		// gives the combined label, otherwise the shared name is returned.
		if (lst.size() > 1) {
			value = lst.get(0).getTransportCompany().getName();
			for (int i = 1; i < lst.size(); i++) {
				String name = lst.get(i).getTransportCompany().getName();
				if (!name.equals(value)) {
					value = UtilAndroid.getText(R.string.T_BOOKING_COMBINED);
					break;
				}
			}
		} else {
			value = lst.get(0).getTransportCompany().getName();
		}
		return value;
	}

	public static Bitmap getTransportCompanyNameAsBitmap(SearchResultItem sri,
			int index) {
		Bitmap ret = null;
		String iataLogo = "";
		Availability avail = sri.getAvailabilities().get(index);
		List<AvailabilitySegment> lst = avail.getSegments();

		// The first segment's logo is looked up before the comparison, so it is loaded even when
		// the result turns out to be the shared combined image.
		String codeIATA = lst.get(0).getTransportCompany().getCode();
		iataLogo = ProviderLogos.generateLogoFileNameFromCompanyCode(codeIATA);
		Bitmap leftLogo = ProviderLogos.getCompanyLogo(iataLogo);

		if (lst.size() > 1) {
			String codeIATAString = codeIATA;
			boolean combined = false;
			for (int i = 1; i < lst.size(); i++) {
				codeIATA = lst.get(i).getTransportCompany().getCode();
				// Any segment whose company code differs from the first segment's switches the
				// result to the shared combined bitmap.
				if (!codeIATA.equals(codeIATAString)) {
					combined = true;
					ret = ImageManager.mBookingCombined;
					break;
				}
			}
			if (!combined) {
				ret = leftLogo;
			}
		} else {
			ret = leftLogo;
		}
		return ret;
	}

	public static String getFlightName(List<AvailabilitySegment> segments,
			boolean showVia) {
		String flightName = NOT_AVAILABLE;

		int c = segments.size();
		AvailabilitySegment first = segments.get(0);
		AvailabilitySegment last;
		if (c == 1) {
			last = null;
		} else {
			last = segments.get(c - 1);
		}

		String firstStr;
		if (first.getDepartureLocation() != null) {
			firstStr = first.getDepartureLocation().getName();
		} else {
			firstStr = NOT_AVAILABLE;
		}
		String secondStr;
		if (first.getArrivalLocation() != null) {
			secondStr = first.getArrivalLocation().getName();
		} else {
			secondStr = NOT_AVAILABLE;
		}
		String lastStr = "";
		if (last != null) {
			if (last.getArrivalLocation() != null) {
				lastStr = last.getArrivalLocation().getName();
			} else {
				lastStr = NOT_AVAILABLE;
			}
		}

		// For segments A→B and B→C the name is "A - C", and with showVia it becomes "A - C" plus
		// the via text and "B". Only the first connection point is named, so A→B→C→D still shows
		// B. A single segment gives "A - B". Missing locations show NOT_AVAILABLE.
		flightName = firstStr + " - " + ((last != null) ? lastStr : secondStr);
		if (showVia) {
			if (c > 1) {
				flightName += " " + UtilAndroid.getText(R.string.T_BOOKING_VIA)
						+ " " + secondStr;
			}
		}
		return flightName;
	}

	public static String getFareLabel(SearchResultItem sri, int fareInfoIndex) {
		String label = NOT_AVAILABLE;
		Availability avail = sri.getAvailabilities().get(0); // first
		int index = getMainSegmentIndex(avail.getSegments());
		FareInfo fi = sri.getFares().get(fareInfoIndex);
		FareInfoCourse courses = fi.getFareCourses().get(0);
		FareInfoSegment seg = courses.getFareSegments().get(index);

		return label;
	}

	public static FareType getFareType(SearchResultItem sri, int fareInfoIndex) {
		Availability avail = sri.getAvailabilities().get(0); // first
		// The fare segment is taken at the main segment's position in the first availability,
		// within the first fare course, so fare segments must line up index for index with
		// availability segments.
		int index = getMainSegmentIndex(avail.getSegments());
		FareInfo fi = sri.getFares().get(fareInfoIndex);
		FareInfoCourse courses = fi.getFareCourses().get(0);
		FareInfoSegment seg = courses.getFareSegments().get(index);
		return seg.getFareType();
	}

	public static String getFareRestrictionLabel(SearchResultItem sri,
			int fareInfoIndex) {
		String label = NOT_AVAILABLE;
		FareInfo fi = sri.getFares().get(fareInfoIndex);
		// A null restriction label gives NOT_AVAILABLE.
		if (fi.getRestrictionLabel() != null) {
			label = fi.getRestrictionLabel();
		}
		return label;
	}

	public static String getTime(String timeDate) {
		String timeTolocale = NOT_AVAILABLE;
		if (timeDate != null) {
			timeTolocale = UtilAndroid.getISO8601TimeLocale(timeDate);
		}
		return timeTolocale;
	}

	public static String getTotalJourneyTime(List<AvailabilitySegment> segments) {
		String time = NOT_AVAILABLE;

		int c = segments.size();
		AvailabilitySegment first, last;
		if (c == 1) {
			first = segments.get(0);
			last = first;
		} else {
			first = segments.get(0);
			last = segments.get(c - 1);
		}
		// Minutes are counted from the first departure to the last arrival, so connection waits
		// are included; the one-segment branch uses the same segment for both ends.
		long journeyTimeMinutes = UtilAndroid.getMinutesCount(last.getArrivalDateTime(), first.getDepartureDateTime());
		time = UtilAndroid.getHHMM(journeyTimeMinutes);

		return time;
	}

	// Formats a duration in milliseconds as HH:MM
	public static String getHoursAndMinutesFormat(long millis) {
		// Seconds left over are dropped. For example, 9,000,000 ms gives 9000 s, 2 hours and (9000
		// - 7200) / 60 = 30 minutes, each formatted with width 2. Hours are not wrapped at 24, so
		// 90,000,000 ms gives 25 hours.
		long seconds = millis / 1000L;
		long hours = seconds / 3600L;
		long minutes = (seconds - 3600L * hours) / 60L;
		String ret = "" + Util.formatNumber((int) hours, 2);
		ret += ":";
		return ret + Util.formatNumber((int) minutes, 2);
	}

	public static String getLocationAsLocationAndCode(Location location) {
		// Produces "Name (CODE)".
		String ret = location.getName() + " (";
		return ret + location.getCode() + ")";
	}

	public static String getLocationAsSearchText(Location location) {
		// Produces "Name, CC (CODE)", with the country code in the middle.
		String ret = location.getName() + ", ";
		ret += location.getCountryCode() + " (";
		return ret + location.getCode() + ")";
	}

	public static void getOutboundSuppliers(Matrix Objmatrix) {

		List<String> suppliers = new ArrayList<String>();
		List<MatrixColumn> columns = null;
		int columncount = 0;

		// Both filter arrays are cleared first and rebuilt below, so earlier supplier lists never
		// survive a call.
		SharedData.mData.mFilterCompanyCode = null;
		SharedData.mData.mFilterCompanyName = null;
		if (Objmatrix != null) {
			columns = Objmatrix.getColumns();
			if (columns != null) {
				columncount = columns.size();
				if (columncount > 0) {
					for (int i = 0; i < columncount; i++) {
						MatrixColumn col = columns.get(i);
						if (col != null) {
							CodeName supplier = col.getSupplier();
							if (supplier != null) {
								// Code and name are joined with a separator into a single key, so
								// a supplier is deduplicated only when both match. The same code
								// with two names gives two entries.
								String id = supplier.getCode()
										+ "__#@#__"
										+ supplier.getName();
								if (!suppliers.contains(id)) {
									suppliers.add(id);
								}
							}
						}
					}
				}
			}
		}

		if (!suppliers.isEmpty()) {
			// Sorting the joined strings orders entries by code first, then by name.
			Collections.sort(suppliers);
		}
		int total = suppliers.size();

		// total is never negative, so the arrays are always built: a null or empty matrix still
		// yields the three fixed "all" entries. For suppliers ("AB","Alpha") and ("CD","Gamma"),
		// codes become ["", "", "", "AB", "CD"] and names become the three labels, then "Alpha"
		// and "Gamma".
		if (total >= 0) {
			SharedData.mData.mFilterCompanyCode = new String[total + 3];
			SharedData.mData.mFilterCompanyName = new String[total + 3];
			SharedData.mData.mFilterCompanyCode[0] = "";
			SharedData.mData.mFilterCompanyName[0] = UtilAndroid.getText(R.string.T_BOOKING_TYPE_ALL);
			SharedData.mData.mFilterCompanyCode[1] = "";
			SharedData.mData.mFilterCompanyName[1] = UtilAndroid.getText(R.string.T_BOOKING_TYPE_ALL_AIRLINES);
			SharedData.mData.mFilterCompanyCode[2] = "";
			SharedData.mData.mFilterCompanyName[2] = UtilAndroid.getText(R.string.T_BOOKING_TYPE_ALL_RAIL_COMPANIES);
			int length = "__#@#__".length();
			for (int i = 0; i < total; i++) {
				String value = suppliers.get(i);
				int index = value.indexOf("__#@#__");
				// Splits at the first separator occurrence: the text before it is the code and the
				// text after it is the name.
				SharedData.mData.mFilterCompanyCode[i + 3] = value.substring(0, index);
				SharedData.mData.mFilterCompanyName[i + 3] = value.substring(index + length);
			}
		}
	}

	public static String getCompanyNameFromCode(List<String> codes) {
		String ret = "";
		if ((codes != null) && (SharedData.mData.mFilterCompanyCode != null)
				&& (SharedData.mData.mFilterCompanyName != null)) {
			if (codes.size() > 0) {
				// Only the first code is looked up, case-insensitively. The three leading entries
				// have empty codes, so an empty code matches index 0 and returns the "all" label.
				// An unmatched code, or arrays not yet built by getOutboundSuppliers, gives an
				// empty string.
				String codeFrom = codes.get(0);
				int count;
				count = SharedData.mData.mFilterCompanyCode.length;
				for (int i = 0; i < count; i++) {
					String cod = SharedData.mData.mFilterCompanyCode[i];
					if (cod.equalsIgnoreCase(codeFrom)) {
						ret = SharedData.mData.mFilterCompanyName[i];
						break;
					}
				}
			}
		}
		return ret;
	}

	public static int getMainSegmentIndex(List<AvailabilitySegment> segments) {
		int total = segments.size();
		// Returns the first non-null segment flagged as main; with none flagged, 0 makes callers
		// fall back to the first segment.
		for (int j = 0; j < total; j++) {
			AvailabilitySegment as = segments.get(j);
			if (as != null) {
				if (as.isIsMainSegment()) {
					return j;
				}
			}
		}
		return 0;
	}

	public static int getFareInfoIndex(SearchResultItem sri, int sort) {
		int index;
		List<FareInfo> fareinfocollection = sri.getFares();
		int count = fareinfocollection.size();

		// Sort keys 1 and 2 pick the lowest price amount, skipping null prices; key 0 picks the
		// lowest travel policy index; any other key gives 0. The strict less-than keeps the
		// earliest on ties, so amounts 300, null, 250, 250 give index 2. An empty list also gives
		// 0.
		switch (sort) {
		case 1:
		case 2:
			index = 0;
			double min = Double.MAX_VALUE;
			for (int i = 0; i < count; i++) {
				FareInfo info = fareinfocollection.get(i);
				if (info.getPrice() != null) {
					if (info.getPrice().getAmount() < min) {
						min = info.getPrice().getAmount();
						index = i;
					}
				}
			}
			break;
		case 0:
			index = 0;
			int minu = Integer.MAX_VALUE;
			for (int i = 0; i < count; i++) {
				FareInfo info = fareinfocollection.get(i);
				if (info.getTravelPolicyIndex() < minu) {
					minu = info.getTravelPolicyIndex();
					index = i;
				}
			}
			break;
		default:
			index = 0;
			break;
		}

		return index;
	}
	
	public static int getIndex(SearchResultItem sri, int sort) {
		int index = 0;
		List<FareInfo> fareinfocollection = sri.getFares();
		int count = fareinfocollection.size();

		switch (sort) {
		case 1:
		case 2:
			index = 0;
			double min = Double.MAX_VALUE;
			for (int i = 0; i < count; i++) {
				FareInfo info = fareinfocollection.get(i);
				// Same selection as getFareInfoIndex, except that prices are read without a null
				// check, so every fare needs a price for keys 1 and 2.
				if (info.getPrice().getAmount() < min) {
					min = info.getPrice().getAmount();
					index = i;
				}
			}
			break;
		case 0:
			index = 0;
			int minu = Integer.MAX_VALUE;
			for (int i = 0; i < count; i++) {
				FareInfo info = fareinfocollection.get(i);
				if (info.getTravelPolicyIndex() < minu) {
					minu = info.getTravelPolicyIndex();
					index = i;
				}
			}
			break;
		default:
			index = 0;
			break;
		}

		return index;
	}
	


	public static String getCabinClassName(SearchResultItem sri, int fareInfoIndex) {
		String name = "";

		Availability avail = sri.getAvailabilities().get(0); // first
		// Uses the same main-segment alignment as getFareType to find the fare segment whose cabin
		// class is translated.
		int segmentinfoindex = BookingUtil.getMainSegmentIndex(avail.getSegments());
		FareInfo fi = sri.getFares().get(fareInfoIndex);
		FareInfoCourse courses = fi.getFareCourses().get(0);
		FareInfoSegment seg = courses.getFareSegments().get(segmentinfoindex);

		name = getTranslatedTextCabinClassName(seg.getCabinClass());

		return name;
	}

	// Get Cabin name
	public static String getTranslatedTextCabinClassName(TransportClass transportClass) {

		// Unmatched or null classes give the literal "N/A", not NOT_AVAILABLE.
		String catgory = "N/A";

		if (transportClass == TransportClass.Coach) {
			catgory = UtilAndroid.getText(R.string.T_BOOKING_TYPE_COACH);
		} else if (transportClass == TransportClass.Business) {
			catgory = UtilAndroid.getText(R.string.T_BOOKING_TYPE_BUSINESS);
		} else if (transportClass == TransportClass.Premium) {
			catgory = UtilAndroid.getText(R.string.T_BOOKING_TYPE_PREMIUM);
		} else if (transportClass == TransportClass.First) {
			catgory = UtilAndroid.getText(R.string.T_BOOKING_TYPE_FIRST);
		}
		return catgory;
	}

	public static Price getNewPriceAfterFareValidation(SearchResultItem sri) {
		// Returns the first fare's price, or null when the item, the list, its first entry or the
		// price is missing; getPrice turns that null into NOT_AVAILABLE.
		if (sri != null) {
			List<FareInfo> list = sri.getFares();
			if (list != null) {
				if (list.size() > 0) {
					FareInfo fi = list.get(0);
					if (fi != null) {
						return fi.getPrice();
					}
				}
			}
		}
		return null;
	}

}
