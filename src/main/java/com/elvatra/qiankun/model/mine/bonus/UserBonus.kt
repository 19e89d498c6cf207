/*
 * Gson-mapped points snapshot for a user: JSON keys totalBalance and lastExpirePointValue fill
 * bonus and lastExpiredBonus.
 */
package com.elvatra.qiankun.model.mine.bonus

import com.google.gson.annotations.SerializedName

data class UserBonus(
    @SerializedName("totalBalance")
    val bonus: Int? = 0, //最新积分
    val accounts: AccountBonus?, //积分账户
    @SerializedName("lastExpirePointValue")
    val lastExpiredBonus: Int? = 0, //上一次积分过期分数
    val lastExpiredTime: Long? = 0L //最近一次积分过期时间
)
