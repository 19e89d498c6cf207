package app.core

import com.elvatra.qiankun.model.account.AccountApi
import com.elvatra.qiankun.model.account.AccountBaseInfo

/**
 * A null userId is sent as an empty account id and not skipped.
 */
suspend fun AccountApi.accountInfoFetchCoroutine(cacheUserInfo: AccountBaseInfo, onResult: Function2<*, *, *>) {
    this.queryAccountBaseInfo(
        accountId = cacheUserInfo.userId ?: "",
        callback = AccountBaseInfoCallback(onResult, cacheUserInfo),
    )
}
