/*
 * Ordered list of menu items; add appends an enabled item, and getItem positions follow insertion
 * order.
 */
package com.albenex.menu;

import java.util.Vector;

public class CustomMenu {

	Vector<CustomMenuItem> mContent = new Vector<CustomMenuItem>();

	public void add(int id, String title, int iconId) {
		
		CustomMenuItem item = new CustomMenuItem(id, title, iconId);
		mContent.add(item);
	}

	public CustomMenuItem getItem(int pos) {
		return mContent.get(pos);
	}

	public int size() {
		return mContent.size();
	}
}
