/*
 * Serializable account bonus record; Gson reads totalBalance into bonus and lastExpirePointValue
 * into expiredBonus.
 */
package com.elvatra.qiankun.model.mine.bonus

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AccountBonus(
    val accountCode: String?, val accountName: String?,
    @SerializedName("totalBalance") val bonus: Int? = 0,
    @SerializedName("lastExpirePointValue") val expiredBonus: Int? = 0
) : Serializable
