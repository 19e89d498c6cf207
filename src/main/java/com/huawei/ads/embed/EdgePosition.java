package com.huawei.ads.embed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 边位置
 */
@Retention(RetentionPolicy.SOURCE)
public @interface EdgePosition {
    /**
     * 结束点
     */
    int END = 0;
    /**
     * 起点
     */
    int START = 1;
    /**
     * 顶部
     */
    int TOP = 2;
    /**
     * 底部
     */
    int BOTTOM = 3;
}
