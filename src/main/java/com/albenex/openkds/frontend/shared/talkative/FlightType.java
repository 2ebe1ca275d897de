package com.albenex.openkds.frontend.shared.talkative;

import org.apache.thrift.TEnum;

public enum FlightType implements TEnum {
    ;

    private final int value;

    private FlightType(int value) {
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
    public static FlightType findByValue(int value) { 
        switch (value) {
            default:
                return null;
        }
    }
}
