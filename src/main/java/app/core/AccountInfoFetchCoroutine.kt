/*
 * Queries base account info for the cached user and passes the outcome to a caller-supplied
 * two-argument function through AccountBaseInfoCallback. The caller gets the fetched info, or the
 * cached info when the data is null or the fetch fails, and always null as the second argument.
 */
package app.core

import com.elvatra.qiankun.model.account.AccountApi
import com.elvatra.qiankun.model.account.AccountBaseInfo
import com.elvatra.qiankun.model.base.Callback

suspend fun AccountApi.accountInfoFetchCoroutine(cacheUserInfo: AccountBaseInfo, onResult: Function2<*, *, *>) {
    this.queryAccountBaseInfo(
        accountId = cacheUserInfo.userId ?: "",
        callback = AccountBaseInfoCallback(onResult, cacheUserInfo),
    )
}

/** Hands the fetched base info to onResult; a failed fetch hands on the cached info instead. */
class AccountBaseInfoCallback(private val onResult: Function2<*, *, *>, private val cacheUserInfo: AccountBaseInfo) :
    Callback<AccountBaseInfo> {
    /**
     * onResult must accept an AccountBaseInfo as its first argument, or the call fails when it is
     * invoked.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onSuccess(data: AccountBaseInfo?) {
        (onResult as (AccountBaseInfo?, Any?) -> Any?)(data ?: cacheUserInfo, null)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onFailure(resultCode: String, message: String?) {
        (onResult as (AccountBaseInfo?, Any?) -> Any?)(cacheUserInfo, null)
    }
}
