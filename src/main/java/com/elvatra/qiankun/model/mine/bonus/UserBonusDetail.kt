/*
 * One points change record; Gson maps JSON pointValue to bonus, and sign carries its direction.
 */
package com.elvatra.qiankun.model.mine.bonus

import com.google.gson.annotations.SerializedName

data class UserBonusDetail(
    @SerializedName("pointValue")
    val bonus: Int? = 0, //积分值
    val sign: String? = "", //+ -
    val actionDesc: String?, //描述
    val createTime: Long? = 0L, //发生的时间
    val accounts: List<SimpleAccountBonus>?
)
