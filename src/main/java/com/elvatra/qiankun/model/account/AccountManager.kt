/*
 * Tracks whether the logged-in user is on a whitelist, kept as one boolean in SpUtils under
 * USER_WHITELIST_KEY. initUserWhiteList fetches the flag in the background and stores it,
 * checkInUserWhiteList reads it, and resetUserWhiteList sets it to false. All three share only
 * that stored flag.
 */
package com.elvatra.qiankun.model.account

import app.core.Logger2
import app.core.SpUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object AccountManager {

    const val TAG = "AccountManager"

    // 用户白名单缓存KEY
    const val USER_WHITELIST_KEY = "user_whitelist_key"

    /**
     * 是否在用户白名单中
     */
    fun checkInUserWhiteList(): Boolean {
        // A logged-out user always reads as false, whatever value is stored.
        val isWhiteList = if (AccountApi.havaLogin()) {
            SpUtils.getBooleanPref(
                USER_WHITELIST_KEY
            )
        } else {
            false
        }
        Logger2.infoArgs(TAG, "checkInUserWhiteList data =$isWhiteList")
        return isWhiteList
    }

    /**
     * 初始化用户白名单数据
     */
    fun initUserWhiteList() {
        if (AccountApi.havaLogin()) {
            Logger2.infoArgs(TAG, "initUserWhiteList")
            // Runs the request on a new IO coroutine and returns at once, so a
            // checkInUserWhiteList call straight after may still see the old value.
            CoroutineScope(Dispatchers.IO).launch {
                val baseResp = AccountApi.getUserWhitelist()
                if (baseResp.isSuccess()) {
                    val brandCodes = baseResp.data?.brandCodes
                    // Any non-empty brandCodes list means whitelisted. A null or empty list stores
                    // false.
                    if (!brandCodes.isNullOrEmpty()) {
                        Logger2.infoArgs(TAG, "initUserWhiteList success, result = true")
                        SpUtils.putBooleanPref(
                            USER_WHITELIST_KEY,
                            true
                        )
                    } else {
                        Logger2.infoArgs(TAG, "initUserWhiteList success, result = false")
                        SpUtils.putBooleanPref(
                            USER_WHITELIST_KEY,
                            false
                        )
                    }
                } else {
                    // On failure the stored flag is left as it was, so an earlier true or false
                    // still holds.
                    Logger2.infoArgs(TAG, "initUserWhiteList failed, no need update data")
                }
            }
        }
    }

    /**
     * 清除用户白名单数据
     */
    fun resetUserWhiteList() {
        Logger2.infoArgs(TAG, "resetUserWhiteList, data = false")
        SpUtils.putBooleanPref(
            USER_WHITELIST_KEY, false
        )
    }
}
