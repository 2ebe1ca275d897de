/*
 * Declares a JSON read method that reports success and a write method that returns text.
 */
package com.albenex.mobility.data;

import org.json.me.JSONObject;

public interface IBaseDataInterface
{
	// ///////////////////
	// interface
	// ///////////////////
	public boolean deserialize(JSONObject jsonObject);
	
	public String serialize();
}
