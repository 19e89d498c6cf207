/*
 * Source-only int constants for a roaming state: roaming, recalculating a path, stuck, or
 * computing a route.
 */
package com.huawei.ads.embed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface RoamState {

    /**
     * 漫游中
     */
    int ROAMING = 0;
    /**
     * 小车重新寻路
     */
    int RE_CALCULATE = 1;
    /**
     * 小车卡住了
     */
    int STUCK = 2;
    /**
     * 正在计算路线
     */
    int CALCULATING = 3;
}
