package com.albenex.openkds.frontend.shared.transport;

import org.apache.thrift.TEnum;

public enum TransportType implements TEnum {
    Air(0),
    Rail(1);

    private final int value;

    private TransportType(int value) {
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
    public static TransportType findByValue(int value) { 
        switch (value) {
            case 0:
                return Air;
            case 1:
                return Rail;
            default:
                return null;
        }
    }
}
