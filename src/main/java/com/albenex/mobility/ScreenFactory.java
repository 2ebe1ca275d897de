/*
 * Turns a ScreenState id into a newly built screen object for the StateMachine. One switch covers
 * every supported id. Each case builds its screen class with the calling StateMachine and the
 * ScreenData, passed on unchanged, and returns it at once. Two booking ids share one page class,
 * and only the SCREEN_WORK02 case reads the extra argument. Any id that no case matches ends in an
 * IllegalArgumentException, so callers get either a new screen or an exception, never null.
 */
package com.albenex.mobility;

import com.albenex.booking.screens.ScreenBookingAlternateFares;
import com.albenex.booking.screens.ScreenBookingConfirmation;
import com.albenex.booking.screens.ScreenBookingFareDetails;
import com.albenex.booking.screens.ScreenBookingFlightDetails;
import com.albenex.booking.screens.ScreenBookingInvalidFare;
import com.albenex.booking.screens.ScreenBookingMoreFlights;
import com.albenex.booking.screens.ScreenBookingNewFareList;
import com.albenex.booking.screens.ScreenBookingOverview;
import com.albenex.booking.screens.ScreenBookingSearch;
import com.albenex.booking.screens.ScreenBookingSearchFromToPage;
import com.albenex.booking.screens.ScreenBookingWaitingFareValidation;
import com.albenex.booking.screens.ScreenBookingWaitingTopOutbounds;
import com.albenex.browser.ScreenBrowser;
import com.albenex.mobility.screens.DialogMyTripsDetail;
import com.albenex.mobility.screens.ScreenBase;
import com.albenex.mobility.screens.ScreenCurrencyConverter;
import com.albenex.mobility.screens.ScreenData;
import com.albenex.mobility.screens.ScreenEnterActivationCode;
import com.albenex.mobility.screens.ScreenEnterCODE;
import com.albenex.mobility.screens.ScreenMainMenu;
import com.albenex.mobility.screens.ScreenMyDocuments;
import com.albenex.mobility.screens.ScreenMyDocumentsPassportDetails;
import com.albenex.mobility.screens.ScreenMyExpenseMain;
import com.albenex.mobility.screens.ScreenMyTrips;
import com.albenex.mobility.screens.ScreenNewExpenseCountry;
import com.albenex.mobility.screens.ScreenNewExpenseCurrency;
import com.albenex.mobility.screens.ScreenNewExpenseMain;
import com.albenex.mobility.screens.ScreenNewExpenseType;
import com.albenex.mobility.screens.ScreenSupervision;
import com.albenex.mobility.screens.ScreenWork01;
import com.albenex.mobility.screens.ScreenWork02;
import com.albenex.mobility.screens.ScreenWork03;
import com.albenex.neo.ScreenWebMyTrips;
import com.albenex.neo.ScreenWebNeo;

/**
 * Builds the screen shown for a ScreenState id. StateMachine.setState keeps the result as its
 * current screen, so an id without a screen is an error.
 */
public class ScreenFactory
{
	/**
	 * Every call builds a new instance, so each visit to an id gets its own screen object. extra
	 * is ignored for every id except SCREEN_WORK02 and may be null.
	 */
	public static ScreenBase createScreen(StateMachine sm, int gameState, Integer extra, ScreenData data)
	{
		// Each case returns directly, so no break is needed. A new id needs a case here; without
		// one it falls out of the switch to the throw below.
		switch (gameState)
		{
			case ScreenState.SCREEN_WORK01:						return new ScreenWork01(sm, data);
			case ScreenState.SCREEN_ENTER_ACTIVATION_CODE:		return new ScreenEnterActivationCode(sm, data);
			case ScreenState.SCREEN_WORK03:						return new ScreenWork03(sm, data);
			case ScreenState.SCREEN_ENTER_CODE:					return new ScreenEnterCODE(sm, data);
			// For example, extra 2 selects the three-argument constructor with 2, while a null
			// extra selects the two-argument one. The check keeps null from reaching the
			// three-argument constructor.
			case ScreenState.SCREEN_WORK02:
				// extra is the step to start at; null starts at the first one.
				return (extra != null) ? new ScreenWork02(sm, extra, data) : new ScreenWork02(sm, data);
			case ScreenState.SCREEN_MAIN_MENU:					return new ScreenMainMenu(sm, data);
			case ScreenState.SCREEN_MAIN_MY_TRIPS:				return new ScreenMyTrips(sm, data);
			case ScreenState.SCREEN_MAIN_MY_EXPENSE:			return new ScreenMyExpenseMain(sm, data);
			case ScreenState.SCREEN_MAIN_CURRENCY_CONVERTER:	return new ScreenCurrencyConverter(sm, data);
			case ScreenState.SCREEN_MAIN_SUPERVISION:			return new ScreenSupervision(sm, data);
			case ScreenState.SCREEN_MAIN_BOOKING_SEARCH:		return new ScreenBookingSearch(sm, data);
			case ScreenState.SCREEN_BOOKING_WAITING:			return new ScreenBookingWaitingTopOutbounds(sm, data);
			case ScreenState.SCREEN_BOOKING_OVERVIEW:			return new ScreenBookingOverview(sm, data);
			case ScreenState.SCREEN_BOOKING_FLIGHT_DETAILS:		return new ScreenBookingFlightDetails(sm, data);
			case ScreenState.SCREEN_BOOKING_MORE_FLIGHTS:		return new ScreenBookingMoreFlights(sm, data);
			case ScreenState.SCREEN_BOOKING_FARE_DETAILS:		return new ScreenBookingFareDetails(sm, data);
			case ScreenState.SCREEN_BOOKING_ALTERNATE_FARES:	return new ScreenBookingAlternateFares(sm, data);
			case ScreenState.SCREEN_BOOKING_FARE_VALIDATION:	return new ScreenBookingWaitingFareValidation(sm, data);
			case ScreenState.SCREEN_BOOKING_INVALID_FARE:		return new ScreenBookingInvalidFare(sm, data);
			case ScreenState.SCREEN_BOOKING_CONFIRMATION:		return new ScreenBookingConfirmation(sm, data);
			// SELECT_FROM falls through to SELECT_TO, so both build the same page class. The id is
			// not passed to its constructor, so telling origin from destination has to come from
			// sm or data.
			case ScreenState.SCREEN_BOOKING_SELECT_FROM:
			case ScreenState.SCREEN_BOOKING_SELECT_TO:			return new ScreenBookingSearchFromToPage(sm, data);
			case ScreenState.SCREEN_BOOKING_NEW_FARES_LIST:		return new ScreenBookingNewFareList(sm, data);
			case ScreenState.SCREEN_MAIN_NEW_EXPENSE:			return new ScreenNewExpenseMain(sm, data);
			case ScreenState.SCREEN_NEW_EXPENSE_TYPE:			return new ScreenNewExpenseType(sm, data);
			case ScreenState.SCREEN_NEW_EXPENSE_COUNTRY:		return new ScreenNewExpenseCountry(sm, data);
			case ScreenState.SCREEN_NEW_EXPENSE_CURRENCY:		return new ScreenNewExpenseCurrency(sm, data);
			case ScreenState.SCREEN_INTERNAL_BROWSER:			return new ScreenBrowser(sm, data);
			// A dialog class is built and returned like any screen, so it is handled through the
			// same ScreenBase type.
			case ScreenState.DIALOG_MY_TRIPS_DETAIL:			return new DialogMyTripsDetail(sm, data);
			case ScreenState.SCREEN_MAIN_MY_DOCUMENTS:			return new ScreenMyDocuments(sm, data);
			case ScreenState.SCREEN_MY_DOCUMENTS_PASSPORT_DETAILS:	return new ScreenMyDocumentsPassportDetails(sm, data);
			case ScreenState.SCREEN_ACTIVITY_NEO:				return new ScreenWebNeo(sm, data);
			case ScreenState.SCREEN_ACTIVITY_MY_TRIPS:			return new ScreenWebMyTrips(sm, data);
		}
		// Throwing here instead of returning null means a caller never gets a null screen. The
		// message carries the unmatched id, e.g. "No screen for state 99".
		throw new IllegalArgumentException("No screen for state " + gameState);
	}
}
