/*
 * Keeps the current account id and AccountInfo in memory. The info is loaded once from the
 * "account" SharedPreferences when the object is first used. update changes the in-memory state
 * and writes the info back, AES-encoded, only when a whole AccountInfo is passed. clear drops both
 * the memory and the stored copy.
 */
package com.elvatra.qiankun.model.account

import android.content.Context
import app.core.AppHolder
import app.core.Logger2
import app.core.aesDecode
import app.core.aesEncode
import com.google.gson.Gson

/**
 * 账号信息仓储
 */
object AccountRepository {

    private val TAG = AccountRepository::class.java.simpleName

    // key
    private const val ACCOUNT_INFO = "ACCOUNT_INFO"

    private var mCurrentAccountId: String? = null
    private var mCurrentAccountInfo: AccountInfo? = null

    val accountInfo: AccountInfo?
        get() = mCurrentAccountInfo

    init {
        Logger2.infoArgs(TAG, "sps init AccountInfo")
        val sp = AppHolder.mApplication
            .getSharedPreferences("account", Context.MODE_PRIVATE)
        // Text that starts with "{" is read as plain JSON, and anything else is AES-decoded first.
        // This way both older unencoded values and encoded values load.
        val acInfos = sp.getString(ACCOUNT_INFO, null)?.let {
            // json的第一个字符是 "{"
            // 没加密json的情况下，直接取值
            if (!it.startsWith("{")) {
                it.aesDecode()
            } else {
                it
            }
        }
        // If nothing is stored, acInfos is null, so Gson gives null and the user counts as logged
        // out.
        mCurrentAccountInfo = Gson().fromJson(acInfos, AccountInfo::class.java)
        mCurrentAccountId = mCurrentAccountInfo?.accountId
    }

    /**
     * Login depends only on the id. update with only accountId logs in even while the info is
     * null.
     */
    fun isLogin() = !mCurrentAccountId.isNullOrEmpty()

    /**
     * 刷新账号信息
     */
    fun update(
        accountId: String? = null,
        accountInfo: AccountInfo? = null,
        avatarUrl: String? = null,
        nickname: String? = null,
        signature: String? = null,
    ) {
        accountId?.let {
            mCurrentAccountId = it
            mCurrentAccountInfo?.accountId = it
        }
        // The passed object itself is stored and gets the current id when one is set, replacing
        // its own id.
        accountInfo?.let {
            mCurrentAccountInfo = it.also { value ->
                value.accountId = mCurrentAccountId ?: value.accountId
            }
            mCurrentAccountInfo?.let {
                Logger2.infoArgs(TAG, "sps save AccountInfo")
                val encodedInfo = Gson().toJson(it)?.aesEncode()
                AppHolder.mApplication
                    .getSharedPreferences("account", Context.MODE_PRIVATE)
                    .edit()
                    .putString(ACCOUNT_INFO, encodedInfo)
                    .apply()
            }
        }
        // These field changes stay in memory only. They apply after any passed accountInfo, so
        // they override its fields until the next save.
        avatarUrl?.let { mCurrentAccountInfo?.avatarUrl = it }
        nickname?.let { mCurrentAccountInfo?.nickname = it }
        signature?.let { mCurrentAccountInfo?.signature = it }
    }

    /**
     * 清除账号信息
     */
    fun clear() {
        // Writing null removes the stored copy, so the next load starts logged out.
        mCurrentAccountId = null
        mCurrentAccountInfo = null
        AppHolder.mApplication
            .getSharedPreferences("account", Context.MODE_PRIVATE)
            .edit()
            .putString(ACCOUNT_INFO, null)
            .apply()
    }

}
