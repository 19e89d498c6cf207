/*
 * Maps parking operation commands to integer codes 0 to 5, with a lookup from code back to
 * constant.
 */
package com.huawei.ads.rpacommon.command.operation;

public enum RpaOperation {

    RPA_CMD_NULL(0x0000),
    RPA_CMD_START(0x0001),
    RPA_CMD_PAUSE(0x0002),
    RPA_CMD_RESUME(0x0003),
    RPA_CMD_RETURN(0x0004),
    RPA_CMD_CANCEL(0x0005);


    private final int value;
    RpaOperation(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * Scans values() in order; a code with no constant, such as 6, yields null.
     */
    public static RpaOperation getEnum(int value) {
        for (RpaOperation operation : values()) {
            if (value == operation.getValue()) {
                return operation;
            }
        }
        return null;
    }
}
