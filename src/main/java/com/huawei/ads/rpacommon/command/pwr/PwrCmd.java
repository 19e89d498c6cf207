/*
 * Power on/off request command that hands every constructor straight to Command and adds one
 * helper for packing the power-on status into a caller's buffer.
 */
package com.huawei.ads.rpacommon.command.pwr;

import com.huawei.ads.rpacommon.command.Command;

public class PwrCmd extends Command {
    public static final String NAME = "bleRemPwrOnOffReq";

    public PwrCmd() {
        super();
    }

    public PwrCmd(int preInfoLen, int preInfoSendCnt, int nullByteLen) {
        super(preInfoLen, preInfoSendCnt, nullByteLen);
    }

    public PwrCmd(int preInfoSendCnt, int deamondID, int ponRequestCmd, byte[] bytes) {
        super(preInfoSendCnt, deamondID, ponRequestCmd, bytes);
    }

    public PwrCmd(int headerBits, int valueBits, int payloadLen, int valueMapped) {
        super(headerBits, valueBits, payloadLen, valueMapped);
    }

    public PwrCmd(int prefixLen, int headerLen, int valueLen, int defValue, byte[] b1) {
        super(prefixLen, headerLen, valueLen, defValue, b1);
    }

    /**
     * Passes b and PwrStatus.POWER_ON's code, 1, to the inherited packCommandData, so this helper
     * only ever packs power-on.
     */
    public void appendPwrOnCmd(byte[] b) {
        packCommandData(b, PwrStatus.POWER_ON.getValue());
    }
}
