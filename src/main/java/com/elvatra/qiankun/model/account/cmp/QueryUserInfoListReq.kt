/*
 * Body for queryUserInfoList; accountIds defaults to a new empty list.
 */
package com.elvatra.qiankun.model.account.cmp

data class QueryUserInfoListReq (var accountIds: List<String> = ArrayList())
