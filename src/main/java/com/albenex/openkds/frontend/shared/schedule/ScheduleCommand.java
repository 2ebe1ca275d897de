package com.albenex.openkds.frontend.shared.schedule;

import org.apache.thrift.TEnum;

public enum ScheduleCommand implements TEnum {
    ;

    private final int value;

    private ScheduleCommand(int value) {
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
    public static ScheduleCommand findByValue(int value) { 
        switch (value) {
            default:
                return null;
        }
    }
}
