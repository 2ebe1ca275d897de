package com.albenex.openkds.frontend.shared.door2door;

import org.apache.thrift.TEnum;

/**
 * The number, not the name or position, is serialized. Reordering constants is harmless but
 * changing a number is not.
 */
public enum ServiceType implements TEnum {
  HOTEL(0),
  AIRRAIL(1),
  INSURANCE(2),
  GROUND(3),
  CAR(4);

  private final int value;

  private ServiceType(int value) {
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
  public static ServiceType findByValue(int value) { 
    // Returns null for any number outside 0..4.
    switch (value) {
      case 0:
        return HOTEL;
      case 1:
        return AIRRAIL;
      case 2:
        return INSURANCE;
      case 3:
        return GROUND;
      case 4:
        return CAR;
      default:
        return null;
    }
  }
}
