/*
 * Holds the three numeric parts of a dotted version number.
 */
package com.albenex.mobility.data;

class Version
{
    public int v1;
    public int v2;
    public int v3;
}
