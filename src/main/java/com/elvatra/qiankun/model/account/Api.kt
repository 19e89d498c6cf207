/*
 * Declares the account module's contract, covering setup and teardown, login checks, access to
 * AccountViewModel, and profile, agreement, audit and user lookups. Most operations report results
 * through optional Callback objects, so callers may ignore the outcome. getUserWhitelist is the
 * exception: it is a suspend function that returns BaseResp directly. AccountListener is the hook
 * through which callers hear about login and logout.
 */
package com.elvatra.qiankun.model.account

import androidx.lifecycle.ViewModelStoreOwner
import com.elvatra.qiankun.model.account.cmp.DashboardWhiteList
import com.elvatra.qiankun.model.account.cmp.UserInfo
import com.elvatra.qiankun.model.base.BaseResp
import com.elvatra.qiankun.model.base.Callback

interface Api {
    fun preInit()
    /**
     * When given, listener receives the onLogin and onLogout notifications.
     */
    fun init(viewModelStoreOwner: ViewModelStoreOwner, listener: AccountListener? = null)
    fun release()
    fun isMe(accountId: String?): Boolean
    fun havaLogin(): Boolean
    fun getAccountInfo(): AccountInfo?
    fun createAccountViewModel(owner: ViewModelStoreOwner): AccountViewModel
    fun getAccountViewModel(): AccountViewModel
    /**
     * viewModelStoreOwner is nullable, so logout can be requested without a lifecycle owner.
     */
    fun logout(viewModelStoreOwner: ViewModelStoreOwner?, realLogout: Boolean = true)
    fun updateAccountInfo(viewModelStoreOwner: ViewModelStoreOwner, signature: String? = null, avatarImgUrl: String? = null, nickName: String? = null, callback: Callback<Void>? = null)
    fun queryAccountInfo(viewModelStoreOwner: ViewModelStoreOwner, callback: Callback<AccountInfo>? = null)
    fun queryAccountBaseInfo(id: String, callback: Callback<AccountBaseInfo>? = null)
    fun queryAgreement(type: Int, callback: Callback<String>)
    fun queryAuditResult(callback: Callback<AccountInfoAudit>)
    fun auditResultRead(types: Array<AccountInfoType>, callback: Callback<Void>? = null)
    fun queryUserInfoList(userIds: Set<String>, callback: Callback<List<UserInfo>>)
    fun queryCommunityManagement(callback: Callback<String>)
    suspend fun getUserWhitelist(): BaseResp<DashboardWhiteList?>

    /**
     * Handed to init to observe login and logout events.
     */
    interface AccountListener {
        fun onLogin()
        // forceLogout defaults to false, so plain logouts need no argument.
        fun onLogout(forceLogout: Boolean = false)
    }
}
