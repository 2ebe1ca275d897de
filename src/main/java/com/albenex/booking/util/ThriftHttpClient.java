package com.albenex.booking.util;

import com.albenex.mobility.UtilAndroid;
import com.albenex.mobility.work.AppHeart;

import org.apache.thrift.transport.TTransport;
import org.apache.thrift.transport.TTransportException;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.NoRouteToHostException;
import java.net.URL;
import java.net.UnknownHostException;
import java.nio.charset.Charset;
import java.util.List;
import java.util.Map;

/**
 * Thrift transport over HTTP, after libthrift's THttpClient: written bytes are buffered and sent as
 * one POST on flush(), and read() serves the reply body. The session cookies of
 * AppHeart.mCookiesManager go out with every request and every Set-Cookie received is stored.
 * Redirects are not followed, so a 3xx status reaches the caller.
 */
public class ThriftHttpClient extends TTransport {
	/** Status reported when the server cannot be reached at all (no network coverage). */
	private static final int NOT_IN_COVERAGE = -666;

	private final URL mUrl;
	private final ByteArrayOutputStream mRequestBuffer = new ByteArrayOutputStream();
	private ByteArrayInputStream mInputStream = null;
	private byte[] mResponseBody = null;
	private int mResponseCode = 0;
	private String mLocationHeader = null;
	private boolean mAppSettings = false;

	public ThriftHttpClient(String url) throws TTransportException {
		try {
			mUrl = new URL(url);
		} catch (IOException iox) {
			throw new TTransportException(iox);
		}
	}

	/** REST mode: the body is JSON, and a status other than 200 is left to the caller. */
	public void useAppSettings() {
		mAppSettings = true;
	}

	/** Last HTTP status; NOT_IN_COVERAGE when no connection could be made, 0 before any request. */
	public int getResponseCode() {
		return mResponseCode;
	}

	public String getLocationHeader() {
		return mLocationHeader;
	}

	/** Body text of the last response, or null. */
	public String getResponse() {
		return mResponseBody == null ? null : new String(mResponseBody, Charset.forName("UTF-8"));
	}

	/** GETs the url; true if the server answered, whatever the status. */
	public boolean invokeGET() {
		try {
			execute("GET", null);
			return true;
		} catch (IOException iox) {
			return false;
		}
	}

	public boolean isOpen() {
		return true;
	}

	public void open() {
	}

	public void close() {
		mInputStream = null;
	}

	public int read(byte[] buf, int off, int len) throws TTransportException {
		if (mInputStream == null) {
			throw new TTransportException("Response buffer is empty, no request.");
		}
		int ret = mInputStream.read(buf, off, len);
		if (ret == -1) {
			throw new TTransportException("No more data available.");
		}
		return ret;
	}

	public void write(byte[] buf, int off, int len) {
		mRequestBuffer.write(buf, off, len);
	}

	public void flush() throws TTransportException {
		byte[] data = mRequestBuffer.toByteArray();
		mRequestBuffer.reset();
		try {
			execute("POST", data);
		} catch (IOException iox) {
			throw new TTransportException(iox);
		}
		if (mResponseCode != HttpURLConnection.HTTP_OK && !mAppSettings) {
			throw new TTransportException("HTTP Response code: " + mResponseCode);
		}
		mInputStream = new ByteArrayInputStream(mResponseBody);
	}

	private void execute(String method, byte[] data) throws IOException {
		mResponseCode = 0;
		mLocationHeader = null;
		mResponseBody = null;
		mInputStream = null;
		HttpURLConnection connection = null;
		try {
			connection = (HttpURLConnection) mUrl.openConnection();
			connection.setInstanceFollowRedirects(false);
			connection.setRequestMethod(method);
			if (mAppSettings) {
				connection.setRequestProperty("Content-Type", "application/json");
				if (UtilAndroid.mLocaleLanguage != null) {
					connection.setRequestProperty("Accept-Language", UtilAndroid.mLocaleLanguage);
				}
			} else if (data != null) {
				connection.setRequestProperty("Content-Type", "application/x-thrift");
				connection.setRequestProperty("Accept", "application/x-thrift");
			}
			String cookies = AppHeart.mCookiesManager.getCookieList();
			if (cookies != null) {
				connection.setRequestProperty("Cookie", cookies);
			}
			if (data != null) {
				connection.setDoOutput(true);
				OutputStream out = connection.getOutputStream();
				out.write(data);
				out.close();
			}
			mResponseCode = connection.getResponseCode();
			mLocationHeader = connection.getHeaderField("Location");
			for (Map.Entry<String, List<String>> header : connection.getHeaderFields().entrySet()) {
				if ("Set-Cookie".equalsIgnoreCase(header.getKey())) {
					for (String cookie : header.getValue()) {
						AppHeart.mCookiesManager.addCookie(cookie);
					}
				}
			}
			InputStream in = mResponseCode >= 400 ? connection.getErrorStream() : connection.getInputStream();
			ByteArrayOutputStream body = new ByteArrayOutputStream();
			if (in != null) {
				byte[] chunk = new byte[4096];
				for (int n; (n = in.read(chunk)) != -1;) {
					body.write(chunk, 0, n);
				}
				in.close();
			}
			mResponseBody = body.toByteArray();
		} catch (UnknownHostException | ConnectException | NoRouteToHostException noNetwork) {
			mResponseCode = NOT_IN_COVERAGE;
			throw noNetwork;
		} finally {
			if (connection != null) {
				connection.disconnect();
			}
		}
	}
}
