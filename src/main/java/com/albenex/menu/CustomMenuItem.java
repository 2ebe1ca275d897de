/*
 * Data for one menu entry: id, title, icon resource and enabled flag. New items start enabled;
 * only the title and the enabled flag have setters.
 */
package com.albenex.menu;

public class CustomMenuItem {
	
	public	int 	mId;
	public 	String 	mTitle;
	public	int 	mIcon;
	public 	boolean	mEnabled;
	
	public CustomMenuItem (int theId, String theTitle, int theIcon)
	{
		mId = theId;
		mTitle = theTitle;
		mIcon = theIcon;
		
		mEnabled = true;
	}
	
	public int getItemId() {
		return mId;
	}

	public String getTitle() {
		return mTitle;
	}
	
	public void setEnabled(boolean enabled) {
		mEnabled = enabled;
	}
	
	public void setTitle(String title) {
		mTitle = title;
	}
}
