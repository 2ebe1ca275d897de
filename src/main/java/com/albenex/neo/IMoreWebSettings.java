package com.albenex.neo;

import android.webkit.WebView;

/**
 * for any extra stuff that needs to be done
 */
public interface IMoreWebSettings
{
	public void firstPageLoaded();
	public void setMoreSettings(WebView web);
}
