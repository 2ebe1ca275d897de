package com.albenex.openkds.frontend.shared.transport;

import org.apache.thrift.TEnum;

public enum FareType implements TEnum {
    Corporate(0),
    Discount(1),
    Negociated(2),
    PayAsYouFly(3);

    private final int value;

    private FareType(int value) {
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
    public static FareType findByValue(int value) { 
        switch (value) {
            case 0:
                return Corporate;
            case 1:
                return Discount;
            case 2:
                return Negociated;
            case 3:
                return PayAsYouFly;
            default:
                return null;
        }
    }
}
