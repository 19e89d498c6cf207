/*
 * Names two page states, DEFAULT and SVS_PATH_PLAN_PAGE, with no fields or behavior.
 */
package com.huawei.ads.location.constant;

public enum UavpPageState {
    DEFAULT,
    SVS_PATH_PLAN_PAGE;
}
