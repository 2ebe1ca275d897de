package com.albenex.openkds.frontend.shared.door2door;

import org.apache.thrift.TEnum;

/**
 * The numbers are what gets sent on the wire, so changing one breaks exchange with peers.
 */
public enum ModifStatus implements TEnum {
  Stay(0),
  Added(1),
  Deleted(2),
  Modified(3);

  private final int value;

  private ModifStatus(int value) {
    this.value = value;
  }

  /**
   * Get the integer value of this enum value.
   */
  public int getValue() {
    return value;
  }

  /**
   * Find the enum value by its integer value.
   * @return null if the value is not found.
   */
  public static ModifStatus findByValue(int value) { 
    // Unknown numbers give null rather than an exception.
    switch (value) {
      case 0:
        return Stay;
      case 1:
        return Added;
      case 2:
        return Deleted;
      case 3:
        return Modified;
      default:
        return null;
    }
  }
}
