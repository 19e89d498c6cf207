package com.huawei.ads.embed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * AVP任务类型
 */
@Retention(RetentionPolicy.SOURCE)
public @interface MissionType {
    /**
     * 未知类型
     */
    int AVP_MISSION_UNKNOWN = 0;

    /**
     * 有人类型
     */
    int AVP_MISSION_MAN = 1;

    /**
     * 无人类型
     */
    int AVP_MISSION_UNMAN = 2;
}
