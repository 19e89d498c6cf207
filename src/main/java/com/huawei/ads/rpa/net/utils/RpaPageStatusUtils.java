/*
 * Reports whether the RPA page is showing by reading the flag kept in VariableUtil.
 */
package com.huawei.ads.rpa.net.utils;

import com.huawei.ads.rpacommon.utils.VariableUtil;

/**
 * rpa页面状态工具类
 */
public class RpaPageStatusUtils {
    /**
     * 是否在rpa页面
     *
     * @return boolean
     */
    public static boolean isRpaPage() {
        return VariableUtil.isIsRpaPage();
    }
}
