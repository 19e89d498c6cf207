/*
 * Maps each message type to the fixed integer code that MsgEpa casts to short and writes into its
 * header. The codes have gaps, such as 5 to 10 and 23, so callers must use getValue and not
 * ordinal.
 */
package com.huawei.ads.mobile.sdk.net.constant;

/**
 * Message type Enum
 *
 */
public enum MsgTypeEnum {
    RtsaRmtCtrlTaskState(1), RtsaRmtCtrlCmd(2),
    RtsaStateDataReq(3), RtsaStateDataRes(4),
    RtsaE2ERmtCtrCmd(11), RtsaE2ESyncRequest(12), RtsaE2ESyncResponse(13),
    RtsaVersionRequest(14),
    VPD_MSG(16), VPD_HEART(17),
    StartVideoReq(18), StartVideoResp(19),
    StopVideoReq(20), StopVideoResp(21), StartVideoHeart(22),
    ReqCarResp(24), ResCarResp(25);

    private int value;

    MsgTypeEnum(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
