package com.albenex.openkds.frontend.shared.transport;

import org.apache.thrift.TEnum;

public enum TransportClass implements TEnum {
    Coach(0),
    Business(1),
    Premium(2),
    First(3);

    private final int value;

    private TransportClass(int value) {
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
    public static TransportClass findByValue(int value) { 
        switch (value) {
            case 0:
                return Coach;
            case 1:
                return Business;
            case 2:
                return Premium;
            case 3:
                return First;
            default:
                return null;
        }
    }
}
