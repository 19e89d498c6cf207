/*
 * Builds a "scene failed, retry later" message, taking the wait in seconds from retryAfter when
 * the error carries it.
 */
@file:JvmName("BasicErrorExtensionKt")

package com.huawei.ias.business.extension

import com.huawei.business.basebiz.net.BasicError
import com.huawei.business.basebiz.net.WithHeaderBasicError

fun BasicError?.get110900ErrorString(scene: String): String {
    if (this !is WithHeaderBasicError) {
        return scene + "失败，请1分钟后再试"
    }
    val value = retryAfter?.toIntOrNull() ?: 0
    // 7200 gives 2 hours; 3600 or less gives whole minutes, so 90 gives 1, and a missing or
    // non-numeric value gives 0.
    return if (value > 3600) {
        scene + "失败，请" + (value / 60 / 60) + "小时后再试"
    } else {
        scene + "失败，请" + (value / 60) + "分钟后再试"
    }
}
