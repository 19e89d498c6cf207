/*
 * A mutable, serializable value holding a divider's colour, size and start and end margins, each
 * defaulting to zero.
 */
package com.huawei.businessui.kotlinbaseui.core.divider

import androidx.annotation.ColorInt

import java.io.Serializable

data class Divider(
    @ColorInt
    var color: Int = 0,
    var size: Int = 0,
    var marginStart: Int = 0,
    var marginEnd: Int = 0
) : Serializable
