package com.albenex.openkds.frontend.shared.referencedata;

import org.apache.thrift.TEnum;

public enum LocationContext implements TEnum {
    ForTransport(0);

    private final int value;

    private LocationContext(int value) {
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
    public static LocationContext findByValue(int value) { 
        switch (value) {
            case 0:
                return ForTransport;
            default:
                return null;
        }
    }
}
