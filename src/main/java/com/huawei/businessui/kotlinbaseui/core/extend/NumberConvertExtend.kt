/*
 * Formats numbers as strings with a fixed count of decimals through BigDecimal. Null or unparsable
 * input returns an empty string instead of throwing. splitValueMax builds on the String formatter
 * and substitutes a caller-given label once the value reaches the threshold.
 */
package com.huawei.businessui.kotlinbaseui.core.extend

import java.math.BigDecimal

///////////////////////////////////////////////////////////////////////////
// 保留小数位数
///////////////////////////////////////////////////////////////////////////
/**
 * 默认不保留小数,模式：四舍五入
 */
fun saveFormatDecimal(d: Double?, scale: Int = 0): String {
    return if (d == null) {
        ""
    } else {
        // BigDecimal.valueOf uses the decimal form of the double, so inputs such as 2.675 round
        // to 2.68 with scale 2.
        BigDecimal.valueOf(d).setScale(scale, BigDecimal.ROUND_HALF_UP).toString()
    }
}

/**
 * 默认保留小数点后一位,模式：向上取整
 */
fun saveFormatDecimal(s: String?, scale: Int = 1): String {
    return if (s == null) {
        ""
    } else {
        try {
            // ROUND_CEILING rounds toward positive infinity, so "1.21" gives "1.3" but "-1.29"
            // gives "-1.2".
            BigDecimal(s).setScale(scale, BigDecimal.ROUND_CEILING).toString()
        } catch (e: Exception) {
            ""
        }
    }
}

/**
 * 特殊值处理
 */
fun splitValueMax(s: String?, max: Int, value: String): String {
    return if (s == null) {
        ""
    } else {
        try {
            if (s.toDouble() >= max) {
                value
            } else {
                saveFormatDecimal(s, 1)
            }
        } catch (e: Exception) {
            ""
        }
    }
}
