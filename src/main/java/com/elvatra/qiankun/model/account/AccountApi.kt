/*
 * Connects the CMP account service to the app's account state and to whoever listens for login
 * changes. `init` handles the current session and then reacts to later `AccountStatus` changes.
 * Profile data is built by chaining account info, then base info, then the audit result, and the
 * merged result goes into the shared `AccountViewModel`. `preInit` installs a `TokenManager` proxy
 * that picks a token source by key. `mOwner` and `mAccountListener` are set by `init` and cleared
 * by `release`, so callbacks that arrive after `release` skip the owner-dependent steps and notify
 * nobody.
 */
package com.elvatra.qiankun.model.account

import androidx.lifecycle.ViewModelStoreOwner

import com.elvatra.qiankun.model.account.cmp.AccountStatus
import com.elvatra.qiankun.model.account.cmp.CmpAccountApi
import com.elvatra.qiankun.model.account.cmp.DashboardWhiteList
import com.elvatra.qiankun.model.account.cmp.Event
import com.elvatra.qiankun.model.account.cmp.UserInfo
import com.elvatra.qiankun.model.account.tsp.TspAccountManager
import com.elvatra.qiankun.model.account.viam.ViamAccountApi
import com.elvatra.qiankun.model.base.BaseResp
import com.elvatra.qiankun.model.base.Callback
import com.elvatra.qiankun.model.base.GlobalViewModel
import com.elvatra.qiankun.model.base.TokenManager

import app.core.AgreementChecker
import app.core.AppHolder
import app.core.Logger2
import kotlin.Pair as ObjectPair

object AccountApi : Api {

    /**
     * Owner stored by `init`; it is null before `init` and after `release`. While it is null, a
     * LOGIN event does not query account info, and `logout` skips clearing the view model.
     */
    private var mOwner: ViewModelStoreOwner? = null

    private var mAccountListener: Api.AccountListener? = null

    /**
     * If a session already exists at startup, this runs the same steps a LOGIN event would, with
     * an `active` report in place of `login`, plus `TspAccountManager.init`. Only after that does
     * it register for later status changes.
     */
    override fun init(context: ViewModelStoreOwner, listener: Api.AccountListener?) {
        this.mOwner = context
        this.mAccountListener = listener
        // This runs whatever the login state is.
        CmpAccountApi.getLoginBackgroundUrl(AppHolder.mApplication)
        if (havaLogin()) {
            TspAccountManager.init()
            CmpAccountApi.report(Event.active)
            queryAccountInfo(context)
            mAccountListener?.onLogin()
        }

        // LOGIN reports the event, re-queries account info and notifies the listener. LOGOUT and
        // DEREGISTER both end in `logout`, and only DEREGISTER passes `deregistered = true`. Any
        // other status, and every `onFailure`, is ignored.
        CmpAccountApi.setLoginListener(
            AppHolder.mApplication,
            object : Callback<AccountStatus> {
                override fun onSuccess(v: AccountStatus?) {
                    when (v) {
                        AccountStatus.LOGIN -> {
                            CmpAccountApi.report(Event.login)
                            mOwner?.also { queryAccountInfo(it) }
                            mAccountListener?.onLogin()
                        }
                        AccountStatus.LOGOUT -> {
                            Logger2.logger.e("TokenManager", "新设备登录，跳转登录页面")
                            logout(mOwner, false)
                        }
                        AccountStatus.DEREGISTER -> {
                            Logger2.logger.e("TokenManager", "账号已注销")
                            // Agreement consent is cleared before `logout`, so it is already
                            // cleared by the time the listener's `onLogout(true)` fires.
                            AgreementChecker.setAgreed(false)
                            logout(mOwner, true)
                        }
                        else -> {
                        }
                    }
                }

                override fun onFailure(code: String, msg: String?) {

                }
            }
        )
    }

    /**
     * Steps run in this order: CMP session, view model, TSP session, listener. The owner is not
     * passed on anywhere; it only decides whether the shared view model gets cleared.
     */
    override fun logout(
        owner: ViewModelStoreOwner?,
        deregistered: Boolean
    ) {
        CmpAccountApi.logout()
        owner?.also { accountViewModel.logout() }
        TspAccountManager.logout()
        mAccountListener?.onLogout(deregistered)
    }

    override fun havaLogin(): Boolean {
        return CmpAccountApi.havaLogin()
    }

    val accountViewModel: AccountViewModel
        @JvmName("accountViewModelValue") get() = GlobalViewModel.INSTANCE.viewModelProvider.get(AccountViewModel::class.java)

    override fun getAccountViewModel(): AccountViewModel = accountViewModel

    /**
     * `context` is ignored; no new view model is created.
     */
    override fun createAccountViewModel(context: ViewModelStoreOwner): AccountViewModel {
        return accountViewModel
    }

    override fun getAccountInfo(): AccountInfo? = accountInfo

    val accountInfo: AccountInfo?
        @JvmName("accountInfoValue") get() {
            return AccountRepository.accountInfo
        }

    override suspend fun getUserWhitelist(): BaseResp<DashboardWhiteList?> {
        return CmpAccountApi.getUserWhitelist()
    }

    override fun queryAccountInfo(
        context: ViewModelStoreOwner,
        callback: Callback<AccountInfo>?
    ) {
        // Once CMP returns account info, the caller always gets `onSuccess`. A failed base-info or
        // audit query just means that part is passed to `updateAccountInfo` as null. Only a
        // failure of this first query reaches `callback.onFailure`.
        CmpAccountApi.queryAccountInfo(object : Callback<AccountInfo> {
            override fun onSuccess(accountInfo: AccountInfo?) {
                if (accountInfo != null) {
                    val accountId = accountInfo.accountId
                    if (accountId != null) {
                        //先查询基础信息，再查询审核结果，最后统一更新
                        queryAccountBaseInfo(accountId, object : Callback<AccountBaseInfo> {
                            override fun onSuccess(baseInfo: AccountBaseInfo?) {
                                queryAuditResult(object : Callback<AccountInfoAudit> {
                                    override fun onSuccess(audit: AccountInfoAudit?) {
                                        updateAccountInfo(context, accountInfo, baseInfo, audit)
                                        callback?.onSuccess(accountInfo)
                                    }

                                    override fun onFailure(resultCode: String, message: String?) {
                                        updateAccountInfo(context, accountInfo, baseInfo, null)
                                        callback?.onSuccess(accountInfo)
                                    }
                                })
                            }

                            override fun onFailure(resultCode: String, message: String?) {
                                updateAccountInfo(context, accountInfo, null, null)
                                callback?.onSuccess(accountInfo)
                            }
                        })
                        // Stops here so the nested chain is not followed by the update for the
                        // missing-account-id case below.
                        return
                    }
                }
                // Reached when the info or its `accountId` is null. Base info and audit are
                // skipped.
                updateAccountInfo(context, accountInfo, null, null)
                // Passes the repository's current info, not the `accountInfo` object received
                // here.
                callback?.onSuccess(this@AccountApi.accountInfo)
            }

            override fun onFailure(resultCode: String, message: String?) {
                callback?.onFailure(resultCode, message)
            }
        })
    }

    override fun queryAccountBaseInfo(
        accountId: String,
        callback: Callback<AccountBaseInfo>?
    ) {
        CmpAccountApi.queryAccountBaseInfo(accountId, object : Callback<AccountBaseInfo> {
            override fun onSuccess(accountBaseInfo: AccountBaseInfo?) {
                callback?.onSuccess(accountBaseInfo)
            }

            override fun onFailure(resultCode: String, message: String?) {
                callback?.onFailure(resultCode, message)
            }
        })
    }

    /**
     * Mutates `accountInfo` in place before handing it to the view model.
     */
    fun updateAccountInfo(
        owner: ViewModelStoreOwner?,
        accountInfo: AccountInfo?,
        accountBaseInfo: AccountBaseInfo?,
        auditResult: AccountInfoAudit?
    ) {
        if (accountInfo != null) {
            val curAccountInfo = this@AccountApi.accountInfo
            //同一账号时沿用本地已有的头像、昵称和签名
            if (curAccountInfo != null && accountInfo.accountId == curAccountInfo.accountId) {
                accountInfo.avatarUrl = curAccountInfo.avatarUrl
                accountInfo.nickname = curAccountInfo.nickname
                accountInfo.signature = curAccountInfo.signature
            }
        }
        // A field under audit is passed as null rather than the server's value. For example, if
        // `audit.nickname` is `auditing` and the base nickname is "B", null is passed; any other
        // status, or no audit at all, passes "B".
        accountViewModel.update(
            accountInfo,
            if (auditResult?.avatar == AuditStatus.auditing) null else accountBaseInfo?.avatarUrl,
            if (auditResult?.nickname == AuditStatus.auditing) null else accountBaseInfo?.nickname,
            if (auditResult?.signature == AuditStatus.auditing) null else accountBaseInfo?.signature
        )
    }

    override fun queryUserInfoList(accountIds: Set<String>, callback: Callback<List<UserInfo>>) {
        CmpAccountApi.queryUserInfoList(accountIds, callback)
    }

    /**
     * The view model is updated only after CMP reports success, using the same arguments.
     * `avatarFile` is stored as the avatar url.
     */
    override fun updateAccountInfo(
        context: ViewModelStoreOwner,
        avatarFile: String?,
        nickname: String?,
        signature: String?,
        callback: Callback<Void>?
    ) {
        CmpAccountApi.updateAccountInfo(
            avatarFile,
            nickname,
            signature,
            object : Callback<Void> {
                override fun onSuccess(v: Void?) {
                    accountViewModel.update(
                        avatarUrl = avatarFile,
                        nickname = nickname,
                        signature = signature
                    )
                    callback?.onSuccess(v)
                }

                override fun onFailure(resultCode: String, message: String?) {
                    callback?.onFailure(resultCode, message)
                }
            })
    }

    /**
     * The listener registered with CMP in `init` stays registered; it just sees null owner and
     * listener from now on.
     */
    override fun release() {
        this.mOwner = null
        this.mAccountListener = null
    }

    override fun queryAgreement(
        agreementType: Int,
        callback: Callback<String>
    ) {
        CmpAccountApi.queryAgreement(agreementType, callback)
    }

    /**
     * The proxy reads `mOwner` each time it is called, so a logout triggered by a token uses
     * whatever owner is current at that moment.
     */
    override fun preInit() {
        TokenManager.proxy = object : TokenManager.Proxy {

            override fun onLogout() {
                Logger2.logger.e("TokenManager", "token已经被注销，跳转登录页面")
                logout(mOwner, false)
            }

            override fun refreshToken(
                tokenKey: String,
                refresh: Boolean
            ): ObjectPair<String, Int>? {
                // "app_token" and "app_token_expand" go to the CMP app token with the key passed
                // through. "qk_token" goes to Viam. Every other key gets the CMP account token.
                return when (tokenKey) {
                    "app_token_expand",
                    "app_token" -> {
                        CmpAccountApi.getAppToken(
                            refresh,
                            tokenKey
                        )
                    }
                    "qk_token" -> {
                        // With no token, an empty pair with 0 is returned in place of null,
                        // as the CMP token keys also give.
                        ViamAccountApi.getToken() ?: ObjectPair("", 0)
                    }
                    else -> {
                        CmpAccountApi.getToken(refresh)
                    }
                }
            }

            override fun getQkAuthCode(
                clientId: String,
                callback: Callback<String>
            ) {
                CmpAccountApi.getQkAuthCode(clientId, callback)
            }

            override fun thirdLogin(): Boolean {
                return CmpAccountApi.thirdLogin()
            }

        }
    }

    override fun queryCommunityManagement(callback: Callback<String>) {
        CmpAccountApi.queryCommunityManagement(callback)
    }

    /**
     * Returns false when there is no local info or no local `accountId`. A null argument compared
     * with a non-null local id also gives false.
     */
    override fun isMe(accountId: String?): Boolean {
        return accountInfo?.accountId?.equals(accountId) ?: false
    }

    /**
     * Starts from the CMP audit result, or an empty `AccountInfoAudit` if it is null. The
     * signature status is then replaced by `signatureAuditStatus` from base info, which becomes
     * `unknown` when base info is null or has no status. If the base-info query fails, or there is
     * no current account id, the CMP result is returned unchanged as a success.
     */
    override fun queryAuditResult(callback: Callback<AccountInfoAudit>) {
        CmpAccountApi.queryAuditResult(object : Callback<AccountInfoAudit> {
            override fun onSuccess(v: AccountInfoAudit?) {
                val auditResult = v ?: AccountInfoAudit()
                accountInfo?.accountId?.also {
                    queryAccountBaseInfo(it, object : Callback<AccountBaseInfo> {
                        override fun onSuccess(v: AccountBaseInfo?) {
                            auditResult.signature =
                                v?.signatureAuditStatus ?: AuditStatus.unknown
                            callback.onSuccess(auditResult)
                        }

                        override fun onFailure(resultCode: String, message: String?) {
                            callback.onSuccess(auditResult)
                        }
                    })
                } ?: run {
                    callback.onSuccess(auditResult)
                }
            }

            override fun onFailure(resultCode: String, message: String?) {
                callback.onFailure(resultCode, message)
            }
        })
    }

    /**
     * Passes straight through to CMP; a null callback drops both outcomes.
     */
    override fun auditResultRead(types: Array<AccountInfoType>, callback: Callback<Void>?) {
        CmpAccountApi.auditResultRead(types, object : Callback<Void> {
            override fun onSuccess(v: Void?) {
                callback?.onSuccess(v)
            }

            override fun onFailure(resultCode: String, message: String?) {
                callback?.onFailure(resultCode, message)
            }
        })
    }

}
