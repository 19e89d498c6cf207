/*
 * Scenario codes 0 to 3: normal, large, peer-to-peer and automatic command. Source retention keeps
 * the annotation out of class files, while its constants are inlined.
 */
package com.huawei.ads.uavp.video.rtsa.tag;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface Scenario {
    /**
     * 正常场景
     */
    int NORMAL = 0;

    /**
     * 大场景
     */
    int LARGE = 1;

    /**
     *   P2P场景
     */
    int P2P = 2;

    /**
     * 自动指令场景
     */
    int AUTO_CMD = 3;
}
