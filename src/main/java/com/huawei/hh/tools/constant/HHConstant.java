package com.huawei.hh.tools.constant;

import androidx.annotation.Keep;

/**
 * 常量类
 *
 */
@Keep
public class HHConstant {
    /**
     * LOG TAG 常量定义
     */
    public static final String LOG_TAG = "hh:tools:";

    /**
     * 鸿鹄配置文件存储目录
     */
    public static final String CONFIG_DIR_NAME = "hh_config";
}
