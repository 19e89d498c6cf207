/*
 * Keeps the login flag and account info as LiveData, both seeded from AccountRepository when the
 * view model is created. logout clears the token through a posted event, empties the repository,
 * then posts null and false. update writes the changes into the repository first and then
 * republishes whatever the repository holds.
 */
package com.elvatra.qiankun.model.account

import androidx.lifecycle.MutableLiveData
import app.core.EventPoster
import app.core.Logger2
import com.elvatra.qiankun.model.base.ScopeViewModel
import com.elvatra.qiankun.model.base.TokenManager

class AccountViewModel : ScopeViewModel() {
    private var loginState = MutableLiveData(AccountRepository.isLogin())
    private var mAccountInfo = MutableLiveData<AccountInfo?>(AccountRepository.accountInfo)
    val accountInfo: MutableLiveData<AccountInfo?> get() = mAccountInfo

    fun loginState(): MutableLiveData<Boolean> = loginState

    fun logout() {
        Logger2.log("AccountViewModel", "logout")
        EventPoster.post({ TokenManager.clear() })
        AccountRepository.clear()
        mAccountInfo.postValue(null)
        loginState.postValue(false)
    }

    fun update(
        accountInfo: AccountInfo? = null,
        avatarUrl: String? = null,
        nickname: String? = null,
        signature: String? = null
    ) {
        Logger2.log("AccountViewModel", "update")
        AccountRepository.update(accountInfo = accountInfo, avatarUrl = avatarUrl, nickname = nickname, signature = signature)
        // Publishes the repository's state after the update, not the arguments passed in.
        mAccountInfo.postValue(AccountRepository.accountInfo)
        // Avoids a redundant post when already logged in; value can lag behind a pending
        // postValue, so a second post may still happen.
        if (loginState.value != true) {
            loginState.postValue(true)
        }
    }
}
