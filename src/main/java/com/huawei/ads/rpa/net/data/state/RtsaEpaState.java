/*
 * Maps the EPA state codes received from native callbacks to the state codes sent in requests.
 * Several origin states share one outgoing code, such as 8 for pre-active, standby and override.
 */
package com.huawei.ads.rpa.net.data.state;

/**
 * Native回调的Epa状态定义
 *
 */
public enum RtsaEpaState {
    STATE_OFF(0, 0), // 无

    EPA_SUBSTATE_SUSPEND(2, 6), // 泊车挂起

    STATE_APA_SEARCH(1, 7), // 搜索

    STATE_APA_PRE_ACTIVE(7, 8), // 激活

    STATE_APA_STANDBY(6, 8), // 待命

    STATE_APA_OVERRIDE(9, 8), // 手动干预泊车

    STATE_PARK_OUT(7, 9), // 执行驶出

    STATE_PARK_IN(8, 10), // 执行泊入

    STATE_APA_FINISH(3, 11), // 泊车完成

    STATE_PAUSE(10, 12); // 暂停过程

    // native回调的rpa状态
    public final int originVal;

    // 请求发送的rpa状态
    public final int rpaVal;

    RtsaEpaState(int originVal, int rpaVal) {
        this.originVal = originVal;
        this.rpaVal = rpaVal;
    }

    /**
     * Returns the rpaVal of the first constant, in declaration order, whose originVal matches. For
     * origin 7, STATE_APA_PRE_ACTIVE comes before STATE_PARK_OUT, so the result is 8 rather than
     * 9. An unknown code such as 99 returns 0.
     */
    public static int getEnum(int val) {
        for (RtsaEpaState typeDef : RtsaEpaState.values()) {
            if (typeDef.originVal == val) {
                return typeDef.rpaVal;
            }
        }

        return STATE_OFF.rpaVal;
    }
}
