/*
 * Holds a key, an action code and a comment, which is empty by default.
 */
package com.albenex.mobility.work;

public class DialogData {

	public int mKey;
	public int mAction;
	public String mComment = "";
	
}
