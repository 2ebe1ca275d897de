/*
 * Keeps size fields, two buttons and a DebugEngine reference. The constructor and the paint, key,
 * info and layout methods have empty bodies. The preferred size getters therefore return the width
 * and height at their default of zero.
 */
package com.albenex.mobility.work;

import com.albenex.mobility.ui.UICustomButton;

class DialogDebug {
	
	int mWidth;
	int mHeight;
	
	UICustomButton mButtonShow;
	UICustomButton mButtonErase;
	
	DebugEngine mDebugEngine;
	
	public DialogDebug(DebugEngine debugEngine){
	}
	
	public void addInfo(String msg){
	}

	
	public int getPreferredHeight() {
		return mHeight;
	}

	public int getPreferredWidth() {
		return mWidth;
	}

	protected boolean keyDown(int keyCode, int time) {
		return false;
	}

	protected void paint() {
	}

	void showLog() {
	}
	
	
    protected void sublayout(int width, int height) {
    }
}
