/*
 * Maps the RDA state codes received from native callbacks to RdaState values used in requests. Any
 * code that is not listed becomes RdaState.STATE_OFF.
 */
package com.huawei.ads.rpa.net.data.state;

import com.huawei.ads.rpacommon.rda.RdaState;

/**
 * Native回调的Rda状态定义
 *
 */
public enum RtsaRdaState {
    STATE_OFF(0, RdaState.STATE_OFF), // 无

    STATE_RDA_FORWARD(5, RdaState.STATE_RDA_FORWARD), // 前进

    STATE_RDA_BACKWARD(6, RdaState.STATE_RDA_BACKWARD), // 倒车

    STATE_RDA_ABORT(3, RdaState.STATE_RDA_ABORT), // 停止

    STATE_RDA_STANDBY(4, RdaState.STATE_RDA_STANDBY); // 就绪

    // native回调的rda状态
    private final int val;

    // 请求发送的rda状态
    private final RdaState state;

    RtsaRdaState(int val, RdaState state) {
        this.val = val;
        this.state = state;
    }

    /**
     * Compares val against each constant's native code in declaration order. For example, 5 gives
     * RdaState.STATE_RDA_FORWARD and 6 gives STATE_RDA_BACKWARD. Any code with no match, such as 1
     * or 2, gives STATE_OFF.
     */
    public static RdaState getEnum(int val) {
        for (RtsaRdaState condition : RtsaRdaState.values()) {
            if (val == condition.val) {
                return condition.state;
            }
        }

        return RdaState.STATE_OFF;
    }
}
