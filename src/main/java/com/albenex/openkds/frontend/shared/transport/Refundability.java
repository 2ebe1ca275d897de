package com.albenex.openkds.frontend.shared.transport;

import org.apache.thrift.TEnum;

/**
 * The integers, not the names, go on the wire; renumbering breaks exchange with stored data and
 * with peers.
 */
public enum Refundability implements TEnum {
    Unknown(0),
    NonRefundable(1),
    RefundableWithPenalties(2),
    Refundable(3);

    private final int value;

    private Refundability(int value) {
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
    public static Refundability findByValue(int value) { 
        switch (value) {
            case 0:
                return Unknown;
            case 1:
                return NonRefundable;
            case 2:
                return RefundableWithPenalties;
            case 3:
                return Refundable;
            default:
                return null;
        }
    }
}
