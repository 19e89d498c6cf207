/*
 * Shows the signed-in account's profile and links its rows to click handlers. initListener puts a
 * wrapped click listener on the navigation icon, the portrait and the nickname and signature rows.
 * It then observes the account view model's accountInfo and passes each emitted value to a
 * UserInfoChangedAction bound to this activity. onStart asks for the account info and the audit
 * result again each time the activity starts, so the observer and the audit callback get fresh
 * data.
 */
package com.elvatra.qiankun.community.user

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import app.core.AccountInfoCallback
import app.core.UserInfoAuditCallback
import app.core.ClickListenerWrapper2
import app.core.UserInfoChangedAction
import app.core.UserInfoClickHandler
import app.core.UserInfoClickListener
import app.core.UserInfoFinishClick
import app.core.UserPortraitClick
import com.elvatra.qiankun.base.mvvm.BindingActivity
import com.elvatra.qiankun.community.databinding.CommunityUserInfoActivityBinding
import com.elvatra.qiankun.community.databinding.CommunityUserInfoUpdateStatusBinding
import com.elvatra.qiankun.model.account.AccountApi
import com.elvatra.qiankun.model.account.AccountBaseInfo
import com.elvatra.qiankun.model.account.AccountInfoAudit
import com.elvatra.qiankun.model.account.AccountInfoType
import com.elvatra.qiankun.model.base.Callback

class UserInfoActivity : BindingActivity<CommunityUserInfoActivityBinding>() {

    companion object {
        /**
         * The query runs only when accountInfo and its accountId are both non-null; otherwise
         * nothing is requested and callback is never called.
         */
        @JvmStatic
        fun loadAccountBaseInfo(callback: (baseInfo: AccountBaseInfo?) -> Unit) {
            AccountApi.accountInfo?.accountId?.run {
                AccountApi.queryAccountBaseInfo(this, AccountInfoCallback(callback))
            }
        }
    }

    /**
     * Built on first access; initListener does not read this property and calls
     * createAccountViewModel directly.
     */
    val lazyViewModel by lazy { AccountApi.createAccountViewModel(bind) }

    /** Account fields whose change is under review; they can't be edited until the audit ends. */
    @JvmField
    val cachedItems = ArrayList<AccountInfoType>(3)

    /** The audit status bar, inflated from its stub when an audit result first arrives. */
    @JvmField
    val statusBinding = lazy { viewBinding?.vsStatus?.inflate()?.let { CommunityUserInfoUpdateStatusBinding.bind(it) } }

    override fun launcherEnable(): Boolean = true

    override fun initListener(savedInstanceState: Bundle?, intent: Intent) {
        viewBinding?.run {
            toolbar.binding.ivNavigation.setOnClickListener(ClickListenerWrapper2(UserInfoFinishClick(this@UserInfoActivity), 1))
            userPortrait.setOnClickListener(ClickListenerWrapper2(UserPortraitClick(this@UserInfoActivity), 1))
            llNickname.setOnClickListener(ClickListenerWrapper2(UserInfoClickHandler(this@UserInfoActivity), 1))
            llSignature.setOnClickListener(ClickListenerWrapper2(UserInfoClickListener(this@UserInfoActivity), 1))
        }

        // With this activity as the lifecycle owner, changes are delivered only while it is
        // started, and the observer is dropped when it is destroyed.
        val accountInfo = AccountApi.createAccountViewModel(bind).accountInfo
        val changedAction = UserInfoChangedAction(this)
        accountInfo.observe(
            this,
            Observer { changedAction(it) }
        )
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, not only the first, so the observed accountInfo is refreshed after
        // the activity returns to the foreground.
        AccountApi.queryAccountInfo(bind)

        AccountApi.queryAuditResult(UserInfoAuditCallback(this) as Callback<AccountInfoAudit>)
    }
}
