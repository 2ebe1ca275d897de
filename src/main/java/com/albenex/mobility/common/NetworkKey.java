package com.albenex.mobility.common;

/**
 * Wrapper for network requests entities traveling through the framework (to
 * simplify request response process)
 * 
 *
 */
public class NetworkKey {
	// Mandatory parameters
	public int mKey;
	public int mType;
	public int mAction;

	// Optional parameters (used when relevant to store data related to the
	// current request)
	public String mStrParam;
	public int mIntParam;
	public long mLongParam;

	// Hidden request flag
	public boolean mIsHiddenRequest;

	// Pending request flag
	public boolean mIsPending;
	// Request results
	public boolean mWasRequestOk;
	public int mHTTPError;

	/**
	 * mIsPending, mWasRequestOk and mHTTPError are not set here and keep their Java defaults:
	 * false, false and 0.
	 */
	public NetworkKey(int key, int type, String strParam, int intParam, long longParam, int action) {
		mKey = key;
		mType = type;
		mAction = action;

		mStrParam = strParam;
		mIntParam = intParam;
		mLongParam = longParam;

		mIsHiddenRequest = false;
	}

	public NetworkKey(int key, int type, String strParam, int intParam, long longParam, int action, boolean isHiddenRequest) {
		this(key, type, strParam, intParam, longParam, action);

		mIsHiddenRequest = isHiddenRequest;
	}

	/**
	 * Copies identity, parameters and the hidden flag only; the pending and result fields start at
	 * their defaults in the copy.
	 */
	public static NetworkKey copy(NetworkKey src) {
		return (src == null ? null : new NetworkKey(src.mKey, src.mType, src.mStrParam, src.mIntParam, src.mLongParam, src.mAction, src.mIsHiddenRequest));
	}

	public boolean canBeMonitorized() {
		return mKey != -1 && mStrParam != null;
	}

	/**
	 * Ignores mAction, the hidden flag and the request results. A null src throws
	 * NullPointerException.
	 */
	public boolean isEqual(NetworkKey src) {
		return (mKey == src.mKey && mType == src.mType && (mStrParam == null ? src.mStrParam == null : mStrParam.equals(src.mStrParam)) && mIntParam == src.mIntParam && mLongParam == src.mLongParam);
	}
}
