/*
 * Source-only int constants for navigation and parking states: a default, then start, pause and
 * exit for navigation and for parking, with the parking values numbered in reverse order.
 */
package com.huawei.ads.embed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface NaviState {
    /** 默认状态 */
    int NONE = 0;

    /** 导航开始 */
    int NAVI_START = 1;

    /** 导航暂停 */
    int NAVI_PAUSE = 2;

    /** 导航退出 */
    int NAVI_EXIT = 3;

    /** 停车结束 */
    int PARK_EXIT = 4;

    /** 停车暂停 */
    int PARK_PAUSE = 5;

    /** 停车开始 */
    int PARK_START = 6;
}
