package com.albenex.mobility.common;

import com.albenex.mobility.data.AppStoreData;
import com.albenex.mobility.data.AuthenticateData;
import com.albenex.mobility.data.ContainerSuperCashAdvancesData;
import com.albenex.mobility.data.ContainerSuperExpenseData;
import com.albenex.mobility.data.ContainerSuperTripData;
import com.albenex.mobility.data.ContainerTripData;
import com.albenex.mobility.data.ContainerWeatherData;
import com.albenex.mobility.data.ExchangeRateData;
import com.albenex.mobility.data.MyExpenseData;
import com.albenex.mobility.data.SuperDecisionData;
import com.albenex.mobility.data.TokenAccessActivation;
import com.albenex.mobility.data.TokenAccessActivationResponse;
import com.albenex.mobility.data.VersionData;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * Entry point to the Platform's server services API.
 * 
 *
 */
public final class RemoteServiceUtility {
	/**
	 * Set through setEngine; every API and result method reads it through getHttpEngine.
	 */
	private static IHTTPEngine mEngine;

	private RemoteServiceUtility() {

	}

	/**
	 * These relative paths are appended to getApiURL() by plain concatenation, unlike the getURL*
	 * paths, which go through resolveURL.
	 */
	public static final String URL_PING = "Ping";

	public static final String URL_WEATHER_FORECAST = "WeatherForecasts";

	public static final String URL_AUTHENTICATE = "SignIn/Token";

	public static final String URL_TOKEN_ACCESS_ACTIVATION = "TokenAccessActivation";

	/**
	 * Bit flags for apiAuthenticate, combined with |. Each set bit adds one $expand entry.
	 */
	public static final int AUTH_EXPAND_USER = 0x0001;

	public static final int AUTH_EXPAND_USER_CURRENCIES = 0x0002;

	public static final int AUTH_EXPAND_USER_EXPENSE_CATEGORIES = 0x0004;

	public static final int AUTH_EXPAND_USER_COUNTRIES = 0x0008;

	public static final int AUTH_EXPAND_USER_PASSPORTS = 0x0010;

	public static final int AUTH_EXPAND_USER_SUPPLIER_CARDS = 0x0020;

	/**
	 * The flags use distinct bits, so their sum equals their OR: 0x003F.
	 */
	public static final int AUTH_EXPAND_ALL = AUTH_EXPAND_USER + AUTH_EXPAND_USER_CURRENCIES + AUTH_EXPAND_USER_EXPENSE_CATEGORIES + AUTH_EXPAND_USER_COUNTRIES
			+ AUTH_EXPAND_USER_PASSPORTS + AUTH_EXPAND_USER_SUPPLIER_CARDS;

	/**
	 * Authenticate service for the Login authentication (token)
	 * 
	 * @param login
	 *            The user credential (login)
	 * @param expand
	 *            wanted entities to retrieved into the response (see
	 *            AUTH_EXPAND_*)
	 * @param action
	 *            source data used to rebuild a local syncing context
	 */
	public static void apiAuthenticate(String login, int expand, NetworkKey action) {
		AuthenticateData ad = new AuthenticateData(login);

		StringBuffer sb = new StringBuffer();

		// Each selected flag adds one entry: the first opens "?$expand=" and later ones add a
		// comma. For expand 0x0009 the suffix is "?$expand=User,User/Countries". Entries always
		// follow this fixed order, whatever order the caller used, and expand 0 adds no query
		// string at all.
		if ((expand & AUTH_EXPAND_USER) > 0) {
			if (sb.length() == 0)
				sb.append("?$expand=");
			else
				sb.append(",");
			sb.append("User");
		}
		if ((expand & AUTH_EXPAND_USER_CURRENCIES) > 0) {
			if (sb.length() == 0)
				sb.append("?$expand=");
			else
				sb.append(",");
			sb.append("User/Currencies");
		}
		if ((expand & AUTH_EXPAND_USER_EXPENSE_CATEGORIES) > 0) {
			if (sb.length() == 0)
				sb.append("?$expand=");
			else
				sb.append(",");
			sb.append("User/ExpenseCategories");
		}
		if ((expand & AUTH_EXPAND_USER_COUNTRIES) > 0) {
			if (sb.length() == 0)
				sb.append("?$expand=");
			else
				sb.append(",");
			sb.append("User/Countries");
		}
		if ((expand & AUTH_EXPAND_USER_PASSPORTS) > 0) {
			if (sb.length() == 0)
				sb.append("?$expand=");
			else
				sb.append(",");
			sb.append("User/Passports");
		}
		if ((expand & AUTH_EXPAND_USER_SUPPLIER_CARDS) > 0) {
			if (sb.length() == 0)
				sb.append("?$expand=");
			else
				sb.append(",");
			sb.append("User/SupplierCards");
		}

		getHttpEngine().DEBUG(">>>> ---- RemoteServiceUtility.Authenticate EXPAND=[" + sb.toString() + "]");

		// Plain concatenation, so getApiURL() must already end with the path separator or the path
		// runs into it.
		String url = getHttpEngine().getApiURL() + URL_AUTHENTICATE + sb.toString();
		getHttpEngine().httpPostRequest(url, ad.serialize(), action);
	}

	/**
	 * Exchange Rate service for the exchange rate between currencies.
	 * 
	 * @param iCurrencyFromCode
	 *            'from' value currency
	 * @param iCurrencyToCode
	 *            'to' value currency
	 * @param action
	 *            source data used to rebuild a local syncing context
	 */
	public static void apiExchangeRate(String iCurrencyFromCode, String iCurrencyToCode, NetworkKey action) {
		StringBuffer sb = new StringBuffer();
		// The codes are appended as given, so they must already be valid query-string text. From
		// EUR to USD gives "?from=EUR&to=USD".
		sb.append("?from=").append(iCurrencyFromCode).append("&to=").append(iCurrencyToCode);

		getHttpEngine().DEBUG(">>>> ---- RemoteServiceUtility.ExchangeRate " + iCurrencyFromCode + " " + iCurrencyToCode);

		// The query is appended to the relative service path first, and the whole is then resolved
		// against the API URL.
		String url = getHttpEngine().resolveURL(getHttpEngine().getApiURL(), getHttpEngine().getURLExchangeRate() + sb.toString());
		getHttpEngine().httpGetRequest(url, action);
	}

	/**
	 * Exchange Rate service result
	 * 
	 * @param iContent
	 *            response content
	 * @return the deserialized data wrapped into a data container (or null if
	 *         an error occurred)
	 */
	public static ExchangeRateData apiExchangeRateResult(String iContent) {
		// The engine is only used for logging here, yet this still throws IllegalStateException if
		// setEngine was never called.
		getHttpEngine().DEBUG(">>>> ---- RemoteServiceUtility.ExchangeRateResult");

		ExchangeRateData oResult = null;

		// Any exception from deserialize, including on null or malformed content, becomes a null
		// return, and the cause is not kept. Callers must null-check the result.
		try {
			ExchangeRateData adResult = new ExchangeRateData();
			adResult.deserialize(iContent);
			oResult = adResult;
		} catch (Exception e) {
			oResult = null;
		}

		return oResult;
	}

	/**
	 * Get User Trips feed.
	 * 
	 * @param iEventsInclusion
	 *            Flag to include services in the response
	 * @param iPagingStartIndex
	 *            Paging start index to retrieve (or -1)
	 * @param iPagingSize
	 *            Size of paging to retrieve (used with iPagingStartIndex)
	 * @param action
	 *            source data used to rebuild a local syncing context
	 */
	public static void apiGetUserTrips(boolean iEventsInclusion, int iPagingStartIndex, int iPagingSize, NetworkKey action) {
		StringBuffer sb = new StringBuffer();

		if (iEventsInclusion)
			sb.append("?$expand=Services");

		// Paging is sent only when neither value is -1; other values, negatives included, pass
		// through unchecked. With services, start 20 and size 10 the suffix is
		// "?$expand=Services&$skip=20&$top=10"; without services it is "?$skip=20&$top=10".
		if (iPagingStartIndex != -1 && iPagingSize != -1) {
			if (sb.length() == 0)
				sb.append("?");
			else
				sb.append("&");
			sb.append("$skip=").append(iPagingStartIndex).append("&$top=").append(iPagingSize);
		}

		getHttpEngine().DEBUG(">>>> ---- RemoteServiceUtility.GetUserTrips PARAMS=" + sb.toString());

		String url = getHttpEngine().resolveURL(getHttpEngine().getApiURL(), getHttpEngine().getURLTrips() + sb.toString());
		getHttpEngine().httpGetRequest(url, action);
	}

	/**
	 * Get User Trips result
	 * 
	 * @param iContent
	 *            response content
	 * @return the deserialized data wrapped into a data container (or null if
	 *         an error occurred)
	 */
	public static ContainerTripData apiGetUserTripsResult(String iContent) {
		getHttpEngine().DEBUG(">>>> ---- RemoteServiceUtility.GetUserTripsResult");

		ContainerTripData oResult = null;

		try {
			ContainerTripData adResult = new ContainerTripData();
			adResult.deserialize(iContent);
			oResult = adResult;
		} catch (Exception e) {
			oResult = null;
		}

		return oResult;
	}

	/**
	 * Get Version Information service
	 * 
	 * @param action
	 *            source data used to rebuild a local syncing context
	 */
	public static void apiGetVersionInfo(NetworkKey action) {
		getHttpEngine().DEBUG(">>>> ---- RemoteServiceUtility.GetVersionInfo " + getHttpEngine().getUpdateURL());

		// The update URL is requested as is and is not resolved against the API URL.
		getHttpEngine().httpGetRequest(getHttpEngine().getUpdateURL(), action);
	}

	/**
	 * Get Version Information result
	 * 
	 * @param iContent
	 *            response content
	 * @return the deserialized data wrapped into a data container (or null if
	 *         an error occurred)
	 */
	public static VersionData apiGetVersionInfoResult(String iContent) {
		getHttpEngine().DEBUG(">>>> ---- RemoteServiceUtility.GetVersionInfoResult");

		VersionData oResult = null;

		try {
			VersionData adResult = new VersionData();
			adResult.deserialize(iContent);
			oResult = adResult;
		} catch (Exception e) {
			oResult = null;
		}

		return oResult;
	}

	/**
	 * Get Weather Information service for the weather condition at a location
	 * and from now over a time range.
	 * 
	 * @param iLocation
	 *            location
	 * @param iDaysNumber
	 *            number of days for forecasts to retrieve from now
	 * @param action
	 *            source data used to rebuild a local syncing context
	 */
	public static void apiGetWeatherInfo(String iLocation, int iDaysNumber, NetworkKey action) {
		StringBuffer sb = new StringBuffer();
		// The location is URL-encoded as UTF-8. For "Paris" and 3 days the suffix is
		// "?loc=Paris&daysNumber=3".
		sb.append("?loc=").append(encodeQueryValue(iLocation)).append("&daysNumber=").append(iDaysNumber);

		getHttpEngine().DEBUG(">>>> ---- RemoteServiceUtility.GetWeatherInfo " + sb.toString());

		String url = getHttpEngine().getApiURL() + URL_WEATHER_FORECAST + sb.toString();
		getHttpEngine().httpGetRequest(url, action);
	}

	/**
	 * Get Weather Information result
	 * 
	 * @param iContent
	 *            response content
	 * @return the deserialized data wrapped into a data container (or null if
	 *         an error occurred)
	 */
	public static ContainerWeatherData apiGetWeatherInfoResult(String iContent) {
		getHttpEngine().DEBUG(">>>> ---- RemoteServiceUtility.GetWeatherInfoResult");

		ContainerWeatherData oResult = null;

		try {
			ContainerWeatherData adResult = new ContainerWeatherData();
			adResult.deserialize(iContent);
			oResult = adResult;
		} catch (Exception e) {
			oResult = null;
		}

		return oResult;
	}

	/**
	 * Request the App Store calling properties (device dependent)
	 * 
	 * @param iAppStoreURL
	 *            the App Store URL to call
	 * @param action
	 *            source data used to rebuild a local syncing context
	 */
	public static void apiInvokeAppStore(String iAppStoreURL, NetworkKey action) {
		getHttpEngine().DEBUG(">>>> ---- RemoteServiceUtility.InvokeAppStore " + iAppStoreURL);

		// The URL is requested exactly as passed; no API base is applied.
		getHttpEngine().httpGetRequest(iAppStoreURL, action);
	}

	/**
	 * Get App Store calling properties (device dependent)
	 * 
	 * @param iContent
	 *            response content
	 * @return the deserialized data wrapped into a data container (or null if
	 *         an error occurred)
	 */
	public static AppStoreData apiInvokeAppStoreResult(String iContent) {
		getHttpEngine().DEBUG(">>>> ---- RemoteServiceUtility.InvokeAppStoreResult");

		AppStoreData oResult = null;

		try {
			AppStoreData adResult = new AppStoreData();
			adResult.deserialize(iContent);
			oResult = adResult;
		} catch (Exception e) {
			oResult = null;
		}

		return oResult;
	}

	/**
	 * Ping service for available connection status
	 * 
	 * @param action
	 *            source data used to rebuild a local syncing context
	 */
	public static void apiPing(NetworkKey action) {
		getHttpEngine().DEBUG(">>>> ---- RemoteServiceUtility.Ping");

		String url = getHttpEngine().getApiURL() + URL_PING;
		getHttpEngine().httpGetRequest(url, action);
	}

	/**
	 * Pushing Expense service
	 * 
	 * @param data
	 *            the my expense data to sync on the server
	 * @param action
	 *            source data used to rebuild a local syncing context
	 * @return false if the expense could not be serialized, true once the
	 *         request is sent
	 */
	public static boolean apiPushExpense(MyExpenseData data, NetworkKey action) {
		getHttpEngine().DEBUG(">>>> ---- RemoteServiceUtility.PushExpense");

		boolean bResult = false;

		// A null data throws NullPointerException here. When serialization yields null, no request
		// is sent and false is returned.
		String strContent = data.serializeForServer();
		if (strContent != null) {
			String url = getHttpEngine().resolveURL(getHttpEngine().getApiURL(), getHttpEngine().getURLExpenseInbox());
			getHttpEngine().httpPostRequest(url, strContent, action);

			bResult = true;
		}

		return bResult;
	}

	/**
	 * Approve/Decline of a list of Cash Advances service
	 * 
	 * @param iExpenseReportId
	 *            the Expense Report id to manage
	 * @param iDecision
	 *            the response decision
	 * @param action
	 *            source data used to rebuild a local syncing context
	 */
	public static void apiSupervisionApproveCashAdvances(String iExpenseReportId, String iDecision, NetworkKey action) {
		SuperDecisionData data = new SuperDecisionData(iDecision);

		getHttpEngine().DEBUG(">>>> ---- RemoteServiceUtility.SupervisionApproveCashAdvances " + iExpenseReportId + " " + iDecision);

		// The id is first resolved against the supervision expense path, and that result is then
		// resolved against the API URL. The URL is the same one apiSupervisionApproveExpense posts
		// to; only the logged label differs.
		String url = getHttpEngine().resolveURL(getHttpEngine().getApiURL(), getHttpEngine().resolveURL(getHttpEngine().getURLSuperExpense(), iExpenseReportId));
		getHttpEngine().httpPostRequest(url, data.serialize(), action);
	}

	/**
	 * Approve/Decline of a list of Expenses service
	 * 
	 * @param iExpenseReportId
	 *            the Expense Report id to manage
	 * @param iDecision
	 *            the response decision
	 * @param action
	 *            source data used to rebuild a local syncing context
	 */
	public static void apiSupervisionApproveExpense(String iExpenseReportId, String iDecision, NetworkKey action) {
		SuperDecisionData data = new SuperDecisionData(iDecision);

		getHttpEngine().DEBUG(">>>> ---- RemoteServiceUtility.SupervisionApproveExpense " + iExpenseReportId + " " + iDecision);

		String url = getHttpEngine().resolveURL(getHttpEngine().getApiURL(), getHttpEngine().resolveURL(getHttpEngine().getURLSuperExpense(), iExpenseReportId));
		getHttpEngine().httpPostRequest(url, data.serialize(), action);
	}

	/**
	 * Approve/Decline of a list of Offline Trips service
	 * 
	 * @param iExpenseReportId
	 *            the Trip id to manage
	 * @param iDecision
	 *            the response decision
	 * @param action
	 *            source data used to rebuild a local syncing context
	 */
	public static void apiSupervisionApproveOfflineTrip(String iExpenseReportId, String iDecision, NetworkKey action) {
		SuperDecisionData data = new SuperDecisionData(iDecision);

		getHttpEngine().DEBUG(">>>> ---- RemoteServiceUtility.SupervisionApproveOfflineTrip " + iExpenseReportId + " " + iDecision + " " + iExpenseReportId);

		// Posts to the trips supervision URL, not getURLSuperOfflineTrips(), so the request
		// matches apiSupervisionApproveTrip's.
		String url = getHttpEngine().resolveURL(getHttpEngine().getApiURL(), getHttpEngine().resolveURL(getHttpEngine().getURLSuperTrips(), iExpenseReportId));
		getHttpEngine().httpPostRequest(url, data.serialize(), action);
	}

	/**
	 * Approve/Decline of a list of Trips service
	 * 
	 * @param iExpenseReportId
	 *            the Trip id to manage
	 * @param iDecision
	 *            the response decision
	 * @param action
	 *            source data used to rebuild a local syncing context
	 */
	public static void apiSupervisionApproveTrip(String iExpenseReportId, String iDecision, NetworkKey action) {
		SuperDecisionData data = new SuperDecisionData(iDecision);

		getHttpEngine().DEBUG(">>>> ---- RemoteServiceUtility.SupervisionApproveTrip " + iExpenseReportId + " " + iDecision + " " + iExpenseReportId);

		String url = getHttpEngine().resolveURL(getHttpEngine().getApiURL(), getHttpEngine().resolveURL(getHttpEngine().getURLSuperTrips(), iExpenseReportId));
		getHttpEngine().httpPostRequest(url, data.serialize(), action);
	}

	/**
	 * Get List of Cash Advances to manage service
	 * 
	 * @param iPagingStartIndex
	 *            Paging start index to retrieve (or -1)
	 * @param iPagingSize
	 *            Size of paging to retrieve (used with iPagingStartIndex)
	 * @param action
	 *            source data used to rebuild a local syncing context
	 */
	public static void apiSupervisionGetCashAdvancesList(int iPagingStartIndex, int iPagingSize, NetworkKey action) {
		StringBuffer sb = new StringBuffer();

		// No expand option here. The paging pair is sent only when neither value is -1, for
		// example "?$skip=0&$top=25".
		if (iPagingStartIndex != -1 && iPagingSize != -1)
			sb.append("?").append("$skip=").append(iPagingStartIndex).append("&$top=").append(iPagingSize);

		getHttpEngine().DEBUG(">>>> ---- RemoteServiceUtility.SupervisionGetCashAdvancesList");

		String url = getHttpEngine().resolveURL(getHttpEngine().getApiURL(), getHttpEngine().getURLSuperCashAdvances() + sb.toString());
		getHttpEngine().httpGetRequest(url, action);
	}

	/**
	 * Get List of Cash Advances to manage result
	 * 
	 * @param iContent
	 *            response content
	 * @return the deserialized data wrapped into a data container (or null if
	 *         an error occurred)
	 */
	public static ContainerSuperCashAdvancesData apiSupervisionGetCashAdvancesListResult(String iContent) {
		getHttpEngine().DEBUG(">>>> ---- RemoteServiceUtility.SupervisionGetCashAdvancesListResult");

		ContainerSuperCashAdvancesData oResult = null;

		// As in apiExchangeRateResult, a failed parse yields null.
		try {
			ContainerSuperCashAdvancesData adResult = new ContainerSuperCashAdvancesData();
			adResult.deserialize(iContent);
			oResult = adResult;
		} catch (Exception e) {
			oResult = null;
		}

		return oResult;
	}

	/**
	 * Get List of Expenses to manage service
	 * 
	 * @param iEventsInclusion
	 *            Flag to include lines in the response
	 * @param iPagingStartIndex
	 *            Paging start index to retrieve (or -1)
	 * @param iPagingSize
	 *            Size of paging to retrieve (used with iPagingStartIndex)
	 * @param action
	 *            source data used to rebuild a local syncing context
	 */
	public static void apiSupervisionGetExpenseList(boolean iEventsInclusion, int iPagingStartIndex, int iPagingSize, NetworkKey action) {
		StringBuffer sb = new StringBuffer();

		// Expense lists expand Lines, where trip lists expand Services. Paging follows the same
		// rule as apiGetUserTrips.
		if (iEventsInclusion)
			sb.append("?$expand=Lines");

		if (iPagingStartIndex != -1 && iPagingSize != -1) {
			if (sb.length() == 0)
				sb.append("?");
			else
				sb.append("&");
			sb.append("$skip=").append(iPagingStartIndex).append("&$top=").append(iPagingSize);
		}
		getHttpEngine().DEBUG(">>>> ---- RemoteServiceUtility.SupervisionGetExpenseList");

		String url = getHttpEngine().resolveURL(getHttpEngine().getApiURL(), getHttpEngine().getURLSuperExpense() + sb.toString());
		getHttpEngine().httpGetRequest(url, action);
	}

	/**
	 * Get List of Expenses to manage result
	 * 
	 * @param iContent
	 *            response content
	 * @return the deserialized data wrapped into a data container (or null if
	 *         an error occurred)
	 */
	public static ContainerSuperExpenseData apiSupervisionGetExpenseListResult(String iContent) {
		getHttpEngine().DEBUG(">>>> ---- RemoteServiceUtility.SupervisionGetExpenseListResult");

		ContainerSuperExpenseData oResult = null;

		try {
			ContainerSuperExpenseData adResult = new ContainerSuperExpenseData();
			adResult.deserialize(iContent);
			oResult = adResult;
		} catch (Exception e) {
			oResult = null;
		}

		return oResult;
	}

	/**
	 * Get List of Offline Trips to manage service
	 * 
	 * @param iEventsInclusion
	 *            Flag to include services in the response
	 * @param iPagingStartIndex
	 *            Paging start index to retrieve (or -1)
	 * @param iPagingSize
	 *            Size of paging to retrieve (used with iPagingStartIndex)
	 * @param action
	 *            source data used to rebuild a local syncing context
	 */
	public static void apiSupervisionGetOfflineTripsList(boolean iEventsInclusion, int iPagingStartIndex, int iPagingSize, NetworkKey action) {
		StringBuffer sb = new StringBuffer();

		if (iEventsInclusion)
			sb.append("?$expand=Services");

		if (iPagingStartIndex != -1 && iPagingSize != -1) {
			if (sb.length() == 0)
				sb.append("?");
			else
				sb.append("&");
			sb.append("$skip=").append(iPagingStartIndex).append("&$top=").append(iPagingSize);
		}

		getHttpEngine().DEBUG(">>>> ---- RemoteServiceUtility.SupervisionGetOfflineTripsList");

		// Only the service path differs from apiSupervisionGetTripsList; the query is built the
		// same way.
		String url = getHttpEngine().resolveURL(getHttpEngine().getApiURL(), getHttpEngine().getURLSuperOfflineTrips() + sb.toString());
		getHttpEngine().httpGetRequest(url, action);
	}

	/**
	 * Get List of Offline Trips to manage result
	 * 
	 * @param iContent
	 *            response content
	 * @return the deserialized data wrapped into a data container (or null if
	 *         an error occurred)
	 */
	public static ContainerSuperTripData apiSupervisionGetOfflineTripsListResult(String iContent) {
		getHttpEngine().DEBUG(">>>> ---- RemoteServiceUtility.SupervisionGetOfflineTripsListResult");

		ContainerSuperTripData oResult = null;

		try {
			ContainerSuperTripData adResult = new ContainerSuperTripData();
			adResult.deserialize(iContent);
			oResult = adResult;
		} catch (Exception e) {
			oResult = null;
		}

		return oResult;
	}

	/**
	 * Get List of Trips to manage service
	 * 
	 * @param iEventsInclusion
	 *            Flag to include services in the response
	 * @param iPagingStartIndex
	 *            Paging start index to retrieve (or -1)
	 * @param iPagingSize
	 *            Size of paging to retrieve (used with iPagingStartIndex)
	 * @param action
	 *            source data used to rebuild a local syncing context
	 */
	public static void apiSupervisionGetTripsList(boolean iEventsInclusion, int iPagingStartIndex, int iPagingSize, NetworkKey action) {
		StringBuffer sb = new StringBuffer();

		if (iEventsInclusion)
			sb.append("?$expand=Services");

		if (iPagingStartIndex != -1 && iPagingSize != -1) {
			if (sb.length() == 0)
				sb.append("?");
			else
				sb.append("&");
			sb.append("$skip=").append(iPagingStartIndex).append("&$top=").append(iPagingSize);
		}

		getHttpEngine().DEBUG(">>>> ---- RemoteServiceUtility.SupervisionGetTripsList");

		String url = getHttpEngine().resolveURL(getHttpEngine().getApiURL(), getHttpEngine().getURLSuperTrips() + sb.toString());
		getHttpEngine().httpGetRequest(url, action);
	}

	/**
	 * Get List of Trips to manage service result
	 * 
	 * @param iContent
	 *            response content
	 * @return the deserialized data wrapped into a data container (or null if
	 *         an error occurred)
	 */
	public static ContainerSuperTripData apiSupervisionGetTripsListResult(String iContent) {
		getHttpEngine().DEBUG(">>>> ---- RemoteServiceUtility.SupervisionGetTripsListResult");

		ContainerSuperTripData oResult = null;

		try {
			ContainerSuperTripData adResult = new ContainerSuperTripData();
			adResult.deserialize(iContent);
			oResult = adResult;
		} catch (Exception e) {
			oResult = null;
		}

		return oResult;
	}

	/**
	 * Activation of a token code
	 * 
	 * @param iIdentifier
	 *            the user identifier
	 * @param iTokenAccess
	 *            the token code to activate
	 * @param iPlatform
	 *            the platform to associate to the activation token
	 * @param iOSVersion
	 *            the Operating system version to associate to the activation
	 *            token
	 * @param action
	 *            source data used to rebuild a local syncing context
	 */
	public static void apiTokenAccessActivation(String iIdentifier, String iTokenAccess, String iPlatform, String iOSVersion, NetworkKey action) {
		TokenAccessActivation ad = new TokenAccessActivation(iIdentifier, iTokenAccess, iPlatform, iOSVersion);

		getHttpEngine().DEBUG(">>>> ---- RemoteServiceUtility.TokenAccessActivation " + iIdentifier);

		// Plain concatenation, as in apiAuthenticate.
		String url = getHttpEngine().getApiURL() + URL_TOKEN_ACCESS_ACTIVATION;
		getHttpEngine().httpPostRequest(url, ad.serialize(), action);
	}

	/**
	 * Activation of a token code result
	 * 
	 * @param iContent
	 *            response content
	 * @return the deserialized data wrapped into a data container (or null if
	 *         an error occurred)
	 */
	public static TokenAccessActivationResponse apiTokenAccessActivationResult(String iContent) {
		getHttpEngine().DEBUG(">>>> ---- RemoteServiceUtility.TokenAccessActivationResult");

		TokenAccessActivationResponse oResult = null;

		try {
			TokenAccessActivationResponse adResult = new TokenAccessActivationResponse();
			adResult.deserialize(iContent);
			oResult = adResult;
		} catch (Exception e) {
			oResult = null;
		}

		return oResult;
	}

	private static String encodeQueryValue(String iValue) {
		try {
			return URLEncoder.encode(iValue, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			throw new IllegalStateException(e);
		}
	}

	private static IHTTPEngine getHttpEngine() {
		// Every public method, the result parsers included, goes through here. Calling any of them
		// before setEngine throws this exception instead of a later NullPointerException.
		if (mEngine == null) {
			throw new IllegalStateException("Call com.albenex.mobility.common.RemoteServiceUtility#setEngine before using API methods");
		}

		return mEngine;
	}

	/**
	 * The HTTP engine to use for request calls
	 * 
	 * @param engine
	 *            the engine to use
	 */
	public static void setEngine(IHTTPEngine engine) {
		// Null is accepted. It puts the class back in the unset state, so the next API call throws
		// IllegalStateException.
		mEngine = engine;
	}
}
