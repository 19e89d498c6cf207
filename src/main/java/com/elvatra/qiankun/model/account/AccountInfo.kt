/*
 * Holds the logged-in account's profile and builds it from a UnifiedAccountInfo.
 */
package com.elvatra.qiankun.model.account

import com.google.gson.Gson
import com.huawei.qiankun.bean.UnifiedAccountInfo

/**
 * 账号信息
 */
data class AccountInfo(
    var accountId: String?,
    var nickname: String?,
    var avatarUrl: String?,
    var signature: String?,
    var phone: String
) {
    companion object {
        fun from(info: UnifiedAccountInfo?): AccountInfo? {
            info ?: return null
            return Gson().run {
                // Converts by writing info to JSON and reading it back, so fields copy only where
                // the JSON names match; fields missing from the source stay null.
                fromJson(toJson(info), AccountInfo::class.java)
            }
        }
    }

}
