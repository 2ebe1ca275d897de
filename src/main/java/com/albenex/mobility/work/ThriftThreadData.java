package com.albenex.mobility.work;

/**
 * Caller value handed back to the listener with each result. The base class never changes it.
 */
public class ThriftThreadData {
	// Used as complex structure to share data between threads
	public int mInt1 = 0;
	
	public ThriftThreadData(int int1) {
		this.mInt1 = int1;
	}	
}
