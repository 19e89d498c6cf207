package com.huawei.hh.tools.common.utils;

import androidx.annotation.Keep;

import java.util.List;

/**
 * List工具类
 *
 */
@Keep
public class HHListUtil {

    /**
     * 判断列表是否为空
     *
     * @param list 列表
     * @return 是否为空
     */
    public static boolean isEmpty(List<?> list) {
        // A null list counts as empty.
        return list == null || list.isEmpty();
    }
}
