/*
 * Three-state connectivity flag that starts as unchecked and reports online only when mStatus is
 * PING_ONLINE.
 */
package com.albenex.mobility.work;

public class PingThrift
{
  public static final int PING_NOT_CHECKED = 0;
  public static final int PING_ONLINE      = 1;
  public static final int PING_OFFLINE     = 2;

  public int mStatus;



  public PingThrift()
  {
    mStatus = PING_NOT_CHECKED;
  }



  public boolean isOnline()
  {
    return (mStatus == PING_ONLINE);
  }
}
