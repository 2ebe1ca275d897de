package com.albenex.openkds.frontend.shared.transport;

import org.apache.thrift.TEnum;

/**
 * The integer values, not the names or declaration order, are what is exchanged with peers, so
 * they must stay fixed.
 */
public enum SortOrder implements TEnum {
  TravelPolicy(0),
  DepartureDate(1),
  JourneyTime(2),
  Price(3),
  ArrivalDate(4);

  private final int value;

  private SortOrder(int value) {
    this.value = value;
  }

  /**
   * Get the integer value of this enum value, as defined in the Thrift IDL.
   */
  public int getValue() {
    return value;
  }

  /**
   * Find a the enum type by its integer value, as defined in the Thrift IDL.
   * @return null if the value is not found.
   */
  public static SortOrder findByValue(int value) { 
    // Unknown values give null, which callers must handle.
    switch (value) {
      case 0:
        return TravelPolicy;
      case 1:
        return DepartureDate;
      case 2:
        return JourneyTime;
      case 3:
        return Price;
      case 4:
        return ArrivalDate;
      default:
        return null;
    }
  }
}
