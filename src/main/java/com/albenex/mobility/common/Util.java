/*
 * Static helpers for text handling: trimming ISO 8601 timestamps, turning epoch milliseconds into
 * local date strings and back, formatting doubles with two decimals and spaced thousands, and
 * simple string and URL joining. Dates go through Calendar.getInstance(), so they follow the
 * default time zone. getUTCDateTime chains the parser and the formatter, then removes the zone
 * offset. Number display goes from convertDoubleToString, which truncates digits, to
 * prepareDoubleNumbers, which groups digits and fixes two decimals. Most methods catch exceptions
 * and return a fallback value.
 */
package com.albenex.mobility.common;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public final class Util {

	private Util() {
		super();
	}

	/**
	 * Every 'T' becomes a space and everything from the last ':' on is cut, so
	 * "2003-11-25T18:25:33" gives "2003-11-25 18:25"; text without ':' keeps its full length.
	 */
	public static String dateFromISO8601ToNormal(String date) {
		String newData = date;

		int index = -1;
		newData = newData.replace('T', ' ');
		index = newData.lastIndexOf(':');
		if (index != -1) {
			newData = newData.substring(0, index);
		}
		return newData;
	}

	/**
	 * Cuts at the last 'T', so "2003-11-25T18:25:33" gives "2003-11-25"; text without 'T' comes
	 * back unchanged.
	 */
	public static String dateFromISO8601ToOnlyDate(String date) {
		String newData = date;
		int index = -1;
		index = newData.lastIndexOf('T');
		if (index != -1) {
			newData = newData.substring(0, index);
		}
		return newData;
	}

	/**
	 * Formats a double number to string with 'n' decimal points.
	 * 
	 * @return The formatted number that was converted to the double format.
	 */
	public static String convertDoubleToString(double value, int decimalPoints) {
		String result = "0";

		try {
			// Takes the shortest decimal form of the value and cuts it, not rounds it, to
			// decimalPoints: 18.99 with 2 gives "18.99", 12.345 gives "12.34" and 0.00625 with 5
			// gives "0.00625". NaN and infinity throw, which keeps "0".
			result = BigDecimal.valueOf(value).setScale(decimalPoints, RoundingMode.DOWN).toPlainString();
			// Only when a '.' exists, the loop walks back over trailing '0's and stops at the
			// first other character, at worst the '.' itself: 18.5 with 2 places gives "18.50" and
			// then "18.5".
			int index = result.length() - 1;
			while (index >= 0 && result.indexOf('.') != -1) {
				if (result.charAt(index) == '0') {
					index--;
				} else {
					result = result.substring(0, index + 1);
					break;
				}
			}
			// Keeps one zero when the whole fraction was zeros: 18.0 gives "18.00", then "18.",
			// then "18.0".
			if (result.endsWith(".")) {
				result += "0";
			}
		} catch (Exception e) {
		}
		return result;
	}

	// Function takes an double value, 2 DP need to be passed
	public static String formatDoubleNumbers(double value) {
		// For example, 1234567.891 becomes "1234567.89" here and "1 234 567.89" after grouping.
		String result = convertDoubleToString(value, 2);
		return prepareDoubleNumbers(result, true);
	}

	// Function takes an double number as string, it should have 2 DP
	public static String formatDoubleNumbers(String value) {
		return prepareDoubleNumbers(value, true);
	}

	/**
	 * Left-pads with '0' up to digits characters; (7, 2) gives "07", and longer values such as
	 * (2003, 2) are returned as they are.
	 */
	public static String formatNumber(int number, int digits) {
		String theNumber = "" + number;
		int numberLength = theNumber.length();
		if (numberLength < digits) {
			String insertString = "";
			int diffNumbers = digits - numberLength;
			for (int i = 0; i < diffNumbers; i++) {
				insertString += "0";
			}
			theNumber = insertString + theNumber;
		}
		return theNumber;
	}

	/**
	 * !!! This is for debugging purposes only
	 */
	public static String getDateTimeForDebug(long value) {
		String theDate = "";
		try {
			Calendar cal = Calendar.getInstance();
			java.util.Date newDate = new java.util.Date(value);
			cal.setTime(newDate);
			// 2002-5-3 17:49:32.457
			theDate = "";
			// Fields are not zero-padded, and Calendar.MONTH counts from 0, hence the +1.
			theDate += cal.get(Calendar.YEAR) + "-";
			theDate += (cal.get(Calendar.MONTH) + 1) + "-";
			theDate += (cal.get(Calendar.DAY_OF_MONTH)) + " ";
			theDate += (cal.get(Calendar.HOUR_OF_DAY)) + ":";
			theDate += cal.get(Calendar.MINUTE) + ":";
			theDate += cal.get(Calendar.SECOND) + ".";
			theDate += cal.get(Calendar.MILLISECOND);
		} catch (Exception e) {
		}
		return theDate;
	}

	/**
	 * Zero-padded local time with no zone suffix and no milliseconds; an exception leaves "",
	 * which getUTCDateTime checks for.
	 */
	public static String getDateTimeISO8601(long value) {
		String theDate = "";
		try {
			Calendar cal = Calendar.getInstance();
			java.util.Date newDate = new java.util.Date(value);
			cal.setTime(newDate);
			// 2002-05-03T17:49:32
			theDate = "";
			theDate += formatNumber(cal.get(Calendar.YEAR), 4) + "-";
			theDate += formatNumber((cal.get(Calendar.MONTH) + 1), 2) + "-";
			theDate += formatNumber(cal.get(Calendar.DAY_OF_MONTH), 2) + "T";
			theDate += formatNumber(cal.get(Calendar.HOUR_OF_DAY), 2) + ":";
			theDate += formatNumber(cal.get(Calendar.MINUTE), 2) + ":";
			theDate += formatNumber(cal.get(Calendar.SECOND), 2);
		} catch (Exception e) {
		}
		return theDate;
	}

	/**
	 * Reads yyyy-MM-dd at fixed positions and maps Sunday to 0 up through Saturday to 6; short or
	 * non-numeric text also yields 0, so a failure reads as Sunday.
	 */
	public static int getDayOfWeekIndex(String value) {
		int theIdx = 0;
		try {
			Calendar cal = Calendar.getInstance();
			cal.set(Calendar.YEAR,
					Integer.parseInt(value.substring(0, 4)));
			cal.set(Calendar.MONTH,
					Integer.parseInt(value.substring(5, 7)) - 1);
			cal.set(Calendar.DAY_OF_MONTH,
					Integer.parseInt(value.substring(8, 10)));
			switch (cal.get(Calendar.DAY_OF_WEEK)) {
			case Calendar.MONDAY:
				theIdx = 1;
				break;
			case Calendar.TUESDAY:
				theIdx = 2;
				break;
			case Calendar.WEDNESDAY:
				theIdx = 3;
				break;
			case Calendar.THURSDAY:
				theIdx = 4;
				break;
			case Calendar.FRIDAY:
				theIdx = 5;
				break;
			case Calendar.SATURDAY:
				theIdx = 6;
				break;
			case Calendar.SUNDAY:
			default:
				theIdx = 0;
				break;
			}
		} catch (Exception e) {
		}

		return theIdx;
	}

	/**
	 * Returns the date contained within a string in 2003-11-25T18:25:33
	 */
	public static long getISO8601DateTimeAsLong(String date) {
		long dateToReturn;

		try {
			// Fields not set here keep the values of the moment of the call, so date-only text
			// carries the current time of day, and milliseconds are never zeroed. Text that is too
			// short or not numeric falls to the catch and returns the current time.
			Calendar cal = Calendar.getInstance();
			cal.set(Calendar.YEAR,
					Integer.parseInt(date.substring(0 + 0, 0 + 4)));
			cal.set(Calendar.MONTH,
					Integer.parseInt(date.substring(0 + 5, 0 + 7)) - 1);
			cal.set(Calendar.DAY_OF_MONTH,
					Integer.parseInt(date.substring(0 + 8, 0 + 10)));
			if (date.length() > 10) {
				// We have time data
				cal.set(Calendar.HOUR_OF_DAY,
						Integer.parseInt(date.substring(0 + 11, 0 + 13)));
				cal.set(Calendar.MINUTE,
						Integer.parseInt(date.substring(0 + 14, 0 + 16)));
				cal.set(Calendar.SECOND,
						Integer.parseInt(date.substring(0 + 17, 0 + 19)));
			}
			java.util.Date javaDate = cal.getTime();
			dateToReturn = javaDate.getTime();
		} catch (Exception e) {
			dateToReturn = new Date().getTime();
		}
		return dateToReturn;
	}

	/**
	 * Returns date in UTC Format
	 * 
	 * @param sourceDate
	 *            The source Date
	 * @return the target date in UTC format
	 */
	public static String getUTCDateTime(String sourceDate) {
		String theDate = "";
		try {
			// Because the parser falls back to the current time, text it cannot read comes back as
			// the current time in UTC, not as sourceDate.
			Calendar calendar = Calendar.getInstance();
			TimeZone timeZone = calendar.getTimeZone();
			// The zone's offset at that date, daylight saving included, is removed: at UTC+2,
			// 10:00 becomes 08:00Z.
			long currentDate = getISO8601DateTimeAsLong(sourceDate);
			int offset = timeZone.getOffset(currentDate);
			currentDate = currentDate - offset;
			theDate = getDateTimeISO8601(currentDate);
			// If formatting gave "", sourceDate is returned without the "Z".
			if (theDate == null || (theDate != null && theDate.length() == 0)) {
				return sourceDate;
			}
			theDate += "Z";
		} catch (Exception e) {
			theDate = sourceDate;
		}
		return theDate;
	}

	/**
	 * The fraction is fixed at two digits: "5.5" gives "5.50", "1.239" is cut to "1.23", and no
	 * fraction adds none. Null gives "", and an exception gives "PARSING_ERROR".
	 */
	public static String prepareDoubleNumbers(String value, boolean addSpace) {
		String theResult = "";
		try {
			if (value != null) {
				// Check value has decimal points or not
				int decimalPointIndex = value.indexOf('.');
				String decimalPart = "";
				String mainPart = "";
				if (decimalPointIndex != -1) {
					decimalPart = value.substring(decimalPointIndex + 1);
					mainPart = value.substring(0, decimalPointIndex);
				} else {
					mainPart = value;
				}
				int mainPartSize = mainPart.length();
				int currentIOdx = 1;
				String myTempStr = "";
				// Builds the integer part reversed with a space after every third digit: "1234567"
				// becomes "765 432 1", which the next loop turns into "1 234 567".
				for (int i = 0; i < mainPartSize; i++) {
					myTempStr += mainPart.charAt(mainPartSize - i - 1);
					if (addSpace) {
						// The offset points at the character left of the current digit, so no
						// space is put after a '-' sign ("-123" stays "-123"). At the leftmost
						// digit the offset is -1, startsWith is false and a space is added, which
						// the trim below removes.
						if (currentIOdx % 3 == 0 && !mainPart.startsWith("-", mainPartSize - i - 2)) {
							// Insert a Space
							myTempStr += " ";
						}
					}
					currentIOdx++;
				}
				String reverseStr = "";
				for (int i = myTempStr.length() - 1; i >= 0; i--) {
					reverseStr += myTempStr.charAt(i);
				}
				// Prepare decimal part
				int decimalPartSize = decimalPart.length();
				if (decimalPartSize > 0) {
					switch (decimalPartSize) {
					case 1:
						reverseStr += "." + decimalPart + "0";
						break;
					case 2:
						reverseStr += "." + decimalPart;
						break;
					default:
						reverseStr += "." + decimalPart.charAt(0)
								+ decimalPart.charAt(1);
						break;
					}
				}
				theResult = reverseStr.trim();
			}
		} catch (Exception e) {
			theResult = "PARSING_ERROR";
		}
		return theResult;
	}

	/**
	 * Replaces each non-overlapping match from left to right, so ("a-b-c", "-", "+") gives
	 * "a+b+c"; a null value returns null.
	 */
	public static String replaceAll(String value, String from, String to) {
		String myTempString = null;
		String myReturnString = "";
		int lastIndex = 0;
		int index = -1;
		int currentIndex = 0;
		String tempString;
		if (value == null) {
			return myTempString;
		}
		currentIndex = value.length();
		int fromLength = from.length();
		while ((index = value.indexOf(from, lastIndex)) != -1) {
			tempString = myReturnString + value.substring(lastIndex, index);
			myReturnString = tempString + to;
			lastIndex = index + fromLength;
		}
		myReturnString = myReturnString
				+ value.substring(lastIndex, currentIndex);
		return myReturnString;
	}

	public static String resolveURL(String baseURL, String URL) {
		String resolvedURL = "";
		String tempURL = "";
		if (URL != null) {
			if ((URL.startsWith("http://")) || (URL.startsWith("https://"))) {
				resolvedURL = URL;
			} else if (baseURL != null) {
				// baseURL should be 'http://<host>/<app_name>/abc.jsp?args
				// needs to be removed
				int thePos = baseURL.indexOf('?');
				if (thePos != -1) {
					tempURL = baseURL.substring(0, thePos);
				} else {
					tempURL = baseURL;
				}
				// URL name if exists, needs to be removed
				thePos = tempURL.lastIndexOf('/');
				if (thePos != -1) {
					tempURL = tempURL.substring(0, thePos);
				}
				resolvedURL = tempURL + "/" + URL;
			}
		}
		return resolvedURL;
	}
}
