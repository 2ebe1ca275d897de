/*
 * Declares an empty public class with no fields or methods.
 */
package com.albenex.mobility.ui;

public class UISupervisionFilter
{
}
