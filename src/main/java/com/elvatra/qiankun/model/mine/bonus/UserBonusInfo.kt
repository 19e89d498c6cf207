/*
 * Points summary with a list of account balances; JSON totalBalance, lastExpirePointValue and
 * ruleUrl map to bonus, lastExpiredBonus and bonusRuleUrl.
 */
package com.elvatra.qiankun.model.mine.bonus

import com.google.gson.annotations.SerializedName

data class UserBonusInfo(
    @SerializedName("totalBalance")
    val bonus: Int? = 0, //最新积分
    @SerializedName("lastExpirePointValue")
    val lastExpiredBonus: Int? = 0, //上一次积分过期分数
    val accounts: List<AccountBonus>?,
    @SerializedName("ruleUrl")
    var bonusRuleUrl: String? //积分规则
)
