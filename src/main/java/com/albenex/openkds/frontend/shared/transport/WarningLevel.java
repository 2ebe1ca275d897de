package com.albenex.openkds.frontend.shared.transport;

import org.apache.thrift.TEnum;

public enum WarningLevel implements TEnum {
    ;

    private final int value;

    private WarningLevel(int value) {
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
    public static WarningLevel findByValue(int value) { 
        switch (value) {
            default:
                return null;
        }
    }
}
