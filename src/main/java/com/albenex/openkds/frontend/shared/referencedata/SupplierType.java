package com.albenex.openkds.frontend.shared.referencedata;

import org.apache.thrift.TEnum;

public enum SupplierType implements TEnum {
    Transport(0);

    private final int value;

    private SupplierType(int value) {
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
    public static SupplierType findByValue(int value) { 
        switch (value) {
            case 0:
                return Transport;
            default:
                return null;
        }
    }
}
