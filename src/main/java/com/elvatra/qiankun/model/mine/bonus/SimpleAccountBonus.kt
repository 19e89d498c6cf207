/*
 * Holds an account name, a point value read from the JSON field pointValue, and a sign string.
 */
package com.elvatra.qiankun.model.mine.bonus

import com.google.gson.annotations.SerializedName

data class SimpleAccountBonus(
    val accountName: String?,
    @SerializedName("pointValue") val bonus: Int? = 0,
    val sign: String? = ""
)
