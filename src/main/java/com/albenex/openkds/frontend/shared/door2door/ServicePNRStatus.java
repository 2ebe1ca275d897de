package com.albenex.openkds.frontend.shared.door2door;

import org.apache.thrift.TEnum;

/**
 * The number, 0 to 3, is the serialized form, so keep each constant's number fixed.
 */
public enum ServicePNRStatus implements TEnum {
  SERVICE_PNR_STAY(0),
  SERVICE_PNR_ADDED(1),
  SERVICE_PNR_DELETED(2),
  SERVICE_PNR_MODIFIED(3);

  private final int value;

  private ServicePNRStatus(int value) {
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
  public static ServicePNRStatus findByValue(int value) { 
    // A value outside 0..3, such as 4 or -1, returns null.
    switch (value) {
      case 0:
        return SERVICE_PNR_STAY;
      case 1:
        return SERVICE_PNR_ADDED;
      case 2:
        return SERVICE_PNR_DELETED;
      case 3:
        return SERVICE_PNR_MODIFIED;
      default:
        return null;
    }
  }
}
