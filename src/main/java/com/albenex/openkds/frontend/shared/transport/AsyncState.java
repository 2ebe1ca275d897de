package com.albenex.openkds.frontend.shared.transport;

import org.apache.thrift.TEnum;

/**
 * State of a server-side asynchronous job. Success, Failure and Aborted are final; InProgress
 * means the client polls again.
 */
public enum AsyncState implements TEnum {
    InProgress(0),
    Success(1),
    Failure(2),
    Aborted(3);

    private final int value;

    private AsyncState(int value) {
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
    public static AsyncState findByValue(int value) { 
        switch (value) {
            case 0:
                return InProgress;
            case 1:
                return Success;
            case 2:
                return Failure;
            case 3:
                return Aborted;
            default:
                return null;
        }
    }
}
