package com.albenex.openkds.frontend.shared.transport;

import org.apache.thrift.TEnum;

public enum Changeability implements TEnum {
    Unknown(0),
    NonChangeable(1),
    ChangeableWithPenalties(2),
    Changeable(3);

    private final int value;

    private Changeability(int value) {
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
    public static Changeability findByValue(int value) { 
        switch (value) {
            case 0:
                return Unknown;
            case 1:
                return NonChangeable;
            case 2:
                return ChangeableWithPenalties;
            case 3:
                return Changeable;
            default:
                return null;
        }
    }
}
