package com.albenex.openkds.frontend.shared.door2door;

import org.apache.thrift.TEnum;

/**
 * Each constant is sent as its number. The numbers run 0 to 8 without gaps and must not be
 * reassigned.
 */
public enum ProgressStatus implements TEnum {
  Draft(0),
  Booked(1),
  Deleted(2),
  Cancelled(3),
  TSTDone(4),
  Issued(5),
  Failed(6),
  Unbooked(7),
  Unknown(8);

  private final int value;

  private ProgressStatus(int value) {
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
  public static ProgressStatus findByValue(int value) { 
    // Any number outside 0..8 yields null, so callers must check the result.
    switch (value) {
      case 0:
        return Draft;
      case 1:
        return Booked;
      case 2:
        return Deleted;
      case 3:
        return Cancelled;
      case 4:
        return TSTDone;
      case 5:
        return Issued;
      case 6:
        return Failed;
      case 7:
        return Unbooked;
      case 8:
        return Unknown;
      default:
        return null;
    }
  }
}
