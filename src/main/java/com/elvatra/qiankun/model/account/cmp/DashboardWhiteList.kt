/*
 * Whitelist entry returned by getWhiteList for the requesting user.
 */
package com.elvatra.qiankun.model.account.cmp

data class DashboardWhiteList(
    val id: String?,
    val userId: String?,
    val brandCodes: List<String>
)
