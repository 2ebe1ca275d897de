/*
 * Declares the create and run hooks that screen classes implement.
 */
package com.albenex.mobility.screens;

public interface IScreenInterface {
	void onCreate();
	void onRun();
}
