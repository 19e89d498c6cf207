/*
 * Integer codes 0 to 4 for the modes named beside each constant; source retention keeps only the
 * inlined int values at runtime.
 */
package com.huawei.ads.embed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface AvpType {
    /**
     * 无
     */
    int AVP_NONE = 0;

    /**
     * 定点
     */
    int AVP_DESIGNATION = 1;

    /**
     * 固定车位（边走边停车位）
     */
    int AVP_SITE = 2;

    /**
     * 自由车位（RPA漫游）
     */
    int AVP_ROAM = 3;

    /**
     * 遥控召车
     */
    int AVP_SUMMON = 4;
}
