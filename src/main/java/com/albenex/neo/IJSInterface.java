package com.albenex.neo;

/**
 * interface for javascript communication procedures
 */
public interface IJSInterface
{
	public void authenticationExpired();
	public void returnBackToNative();
	public void returnFromSupervisor(final String reason);
}
