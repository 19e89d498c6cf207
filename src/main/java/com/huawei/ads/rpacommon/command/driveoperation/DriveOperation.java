package com.huawei.ads.rpacommon.command.driveoperation;

/**
 * Values are the operation codes sent to the vehicle and must match the receiver's encoding.
 */
public enum DriveOperation {
    DRIVING_STANDBY(0),         /* idle state */
    DRIVING_FORWARD(1),         /* advance */
    DRIVING_BACKWARD(2),        /* backoff */
    DRIVING_LEFTTURN(3),        /* left turn */
    DRIVING_RIGHTTURN(4),       /* right turn */
    DRIVING_FORWARD_LEFT(5),    /* advance + left */
    DRIVING_FORWARD_RIGHT(6),   /* advance + right */
    DRIVING_BACKWARD_LEFT(7),   /* back + left */
    DRIVING_BACKWARD_RIGHT(8),  /* back + right */
    DRIVING_STEERING_RETURN(9), /* steering return */
    DRIVING_START(10),          /* start driving */
    DRIVING_EXIT(11),           /* exit driving */
    DRIVING_TRANS(12),          /* one key trans */

    /**
     * ignore obstacles,extra command
     */
    DRIVING_FORWARD_IGNORE(13),
    DRIVING_BACKWARD_IGNORE(14);

    private final int value;

    DriveOperation(int operation) {
        value = operation;
    }

    public int getValue() {
        return value;
    }
}
