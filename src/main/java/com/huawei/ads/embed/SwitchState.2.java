/*
 * Int states for a switch: forced off (0), forced on (1) or normal flow (2).
 */
package com.huawei.ads.embed;

public interface SwitchState {
    /**
     * 强制关闭
     */
    int FORCE_CLOSE = 0;

    /**
     * 强制打开
     */
    int FORCE_OPEN = 1;

    /**
     * 正常流程
     */
    int NORMAL = 2;
}
