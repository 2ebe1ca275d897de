/*
 * Stores cookies as a name-to-value table and rebuilds them into one header-style string.
 * addCookie strips attributes and replaces any earlier value with the same name. getCookieList
 * joins the current pairs, and clearCookies and isEmpty manage the whole set.
 */
package com.albenex.mobility.work;

import java.util.Enumeration;
import java.util.Hashtable;

public class CookiesManager {

	public Hashtable	 mTable = new Hashtable();
	
	public void addCookie(String cookie){ 
		// The name is the text before the first '=' and the value stops at the first ';', so
		// "sid=abc; Path=/" stores sid as abc. Text with no '=' is ignored.
		int idx = cookie.indexOf("=");
		if (idx != -1){
			String name = cookie.substring(0, idx);
			String value = cookie.substring(idx + 1);
			idx = value.indexOf(";");
			if (idx != -1){
				value = value.substring(0, idx);
			}
			if (mTable.containsKey(name)){
				mTable.remove(name);
			}
			mTable.put(name, value);
		}		
	}
	
	public void clearCookies(){
		mTable.clear();
	}

	public String getCookieList(){	
		
		StringBuffer sb = new StringBuffer();
		
		// An empty table yields null rather than an empty string. Any exception while building
		// also leaves the result null.
		if (mTable.size() == 0){
			return null;
		}
		sb.append(""); 	
		
		String ret = null;
		try {
			
			Enumeration en = mTable.keys();
			int mm = 0;
			while (en.hasMoreElements()){
				String key = (String)(en.nextElement());
				if (key != null){
					// Pairs are joined with ";" and no space, in the Hashtable's enumeration
					// order, which does not follow insertion order.
					if (mm > 0){
						sb.append(";");
					}
					sb.append(key);				
					sb.append("=");				
					sb.append((String)mTable.get(key));
					mm++;
				}
			}			
			ret = sb.toString();
					
		} catch (Exception ex){
		}
		return ret;
	}	
	
	public Boolean isEmpty(){
		return mTable.isEmpty();		
	}
}
