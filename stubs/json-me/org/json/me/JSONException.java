// Stand-in: replaces the J2ME org.json.me library (not on Maven Central); the work is done by org.json.
package org.json.me;

public class JSONException extends Exception {
	public JSONException(String message) {
		super(message);
	}
}
