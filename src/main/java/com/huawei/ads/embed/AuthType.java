package com.huawei.ads.embed;

/**
 * 权限级别，由底向上
 */
public @interface AuthType {
    /**
     * 无授权，只允许车联网车辆
     */
    int NO_AUTH = 0;

    /**
     * 允许移动与联通的车辆
     */
    int NO_MOBILE_AUTH = 1;

    /**
     * 允许非移动与联通的车辆
     */
    int WITH_MOBILE_AUTH = 2;

    /**
     * 所有车辆都允许
     */
    int ALL_AUTH = 3;
}
