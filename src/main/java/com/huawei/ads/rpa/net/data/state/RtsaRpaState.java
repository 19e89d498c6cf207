/*
 * Maps the RPA state codes received from native callbacks to the state codes sent in requests.
 * Park-in and park-out variants collapse to shared outgoing codes: 11 for finished and 12 for
 * paused.
 */
package com.huawei.ads.rpa.net.data.state;

/**
 * Native回调的Rpa状态定义
 *
 */
public enum RtsaRpaState {
    STATE_OFF(0, 0), // 无

    STATE_APA_SEARCH(1, 7), // 搜索

    STATE_APA_STANDBY(6, 8), // 待命

    STATE_PARK_OUT(7, 9), // 执行驶出

    STATE_PARK_IN(8, 10), // 执行泊入

    STATE_IN_APA_FINISH(3, 11), // 泊入完成

    STATE_OUT_APA_FINISH(2, 11), // 泊出完成

    STATE_IN_PAUSE(9, 12), // 泊入暂停

    STATE_OUT_PAUSE(10, 12); // 泊出暂停

    // native回调的rpa状态
    public final int originVal;

    // 请求发送的rpa状态
    public final int rpaVal;

    RtsaRpaState(int originVal, int rpaVal) {
        this.originVal = originVal;
        this.rpaVal = rpaVal;
    }

    /**
     * Returns the rpaVal of the first constant whose originVal equals val. For example, 3 and 2
     * both give 11, 9 and 10 both give 12, and an unknown code such as 4 gives 0.
     */
    public static int getEnum(int val) {
        for (RtsaRpaState typeDef : RtsaRpaState.values()) {
            if (typeDef.originVal == val) {
                return typeDef.rpaVal;
            }
        }

        return STATE_OFF.rpaVal;
    }
}
