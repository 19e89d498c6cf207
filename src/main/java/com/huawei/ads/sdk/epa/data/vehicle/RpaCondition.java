/*
 * Wraps one nullable flag, isTerminalConnected, and serves as the data payload of RpaConditionVo.
 */
package com.huawei.ads.sdk.epa.data.vehicle;

public class RpaCondition {

    public Boolean isTerminalConnected;

    /**
     * The primitive argument is boxed, so a new instance never holds null. Only the setter can
     * store null, which the getter then returns.
     */
    public RpaCondition(boolean isTerminalConnected) {
        this.isTerminalConnected = isTerminalConnected;
    }

    /**
     * get isTerminalConnected
     *
     * @return isTerminalConnected
     */
    public Boolean getTerminalConnected() {
        return this.isTerminalConnected;
    }

    /**
     * set isTerminalConnected
     *
     * @param isTerminalConnected isTerminalConnected
     */
    public void setTerminalConnected(Boolean isTerminalConnected) {
        this.isTerminalConnected = isTerminalConnected;
    }
}
