package com.albenex.openkds.frontend.shared.door2door;

import org.apache.thrift.TEnum;

/**
 * Serialized as the number 0 to 3, so keep the numbers fixed.
 */
public enum SplitMode implements TEnum {
  None(0),
  Transport(1),
  Hotel(2),
  All(3);

  private final int value;

  private SplitMode(int value) {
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
  public static SplitMode findByValue(int value) { 
    // Null for unknown numbers, for example 4 or -1.
    switch (value) {
      case 0:
        return None;
      case 1:
        return Transport;
      case 2:
        return Hotel;
      case 3:
        return All;
      default:
        return null;
    }
  }
}
