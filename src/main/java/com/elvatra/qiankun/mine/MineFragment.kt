/*
 * Hosts the personal-centre screen: a toolbar with settings and scan actions above a list driven
 * by MineAdapter. initListener wires the toolbar and subscribes to login state, account info and
 * bonus data, pushing account info into the adapter's header row. Fresh data is requested when the
 * fragment is shown again, on each onStart after the first, and for the bonus on every onResume.
 * Both toolbar actions require login. Scanning also checks the camera permission, and
 * showPermissionDeniedDialog offers a way to the app's system settings page.
 */
package com.elvatra.qiankun.mine

import android.Manifest
import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.MenuItem
import android.view.View

import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer

import com.huawei.ias.business.IASUnifiedSDK
import com.elvatra.qiankun.base.mvvm.BindingFragment
import com.elvatra.qiankun.mine.base.ContainerActivity
import com.elvatra.qiankun.mine.databinding.MineFragmentBinding
import com.elvatra.qiankun.model.account.AccountApi
import com.elvatra.qiankun.model.account.AccountInfo
import com.elvatra.qiankun.model.base.Callback
import com.elvatra.qiankun.model.base.Router
import com.elvatra.qiankun.model.message.MessageApi
import com.elvatra.qiankun.model.mine.bonus.BonusViewModel
import com.elvatra.qiankun.model.mine.impl.MineApiFactory

import app.core.AgreementChecker
import app.core.BonusStateCallback
import app.core.CommonDialog2
import app.core.CommonUtils2
import app.core.UserAgreementDialog
import app.core.Logger
import app.core.LoginDialogListener
import app.core.LoginStateCallback
import app.core.MenuBuilder
import app.core.MineAdapterProvider
import app.core.MineMenuItem
import app.core.ScanLauncher
import app.core.CameraPermissionDeniedHandler
import app.core.StartLoginAction
import app.core.SwitchableCallback
import app.core.UserStatCallback
import app.core.FollowFansCallback
import com.elvatra.qiankun.model.friends.interaction.InteractionsApi
import app.core.AppHelper

/**
 * 我的页面容器
 *
 */
class MineFragment : BindingFragment<MineFragmentBinding>() {
    /**
     * Scoped to this fragment; its bonus LiveData is observed in initListener and refreshed by
     * queryMyBonus.
     */
    private val bonusViewModel by viewModels<BonusViewModel>()

    /**
     * mine个人中心adapter
     *
     */
    val mineAdapter by lazy(MineAdapterProvider(this) as () -> MineAdapter)

    /**
     * Lets the first onStart skip its refresh; later starts see it cleared.
     */
    private var isFirst = true

    private fun checkScanPermission() {
        Logger.info("CodeScanActivity", "checkPermission")
        checkPermission(
            permissions(),
            getString(com.elvatra.qiankun.base.R.string.permission_camera),
            ScanLauncher(this) as () -> Unit,
            CameraPermissionDeniedHandler(this) as (String) -> Unit,
        )
    }

    /**
     * Only the camera permission is requested, and checkScanPermission passes this same array.
     */
    override fun permissions(): Array<String> {
        return arrayOf(Manifest.permission.CAMERA)
    }

    override fun showPermissionDeniedDialog(tips: String) {
        val dialog = CommonDialog2(requireActivity(), com.elvatra.qiankun.base.R.style.AlertDialog_Fullscreen_a50)
        // Taps outside the dialog leave it open; the two buttons below dismiss it.
        dialog.disableCancelOnTouchOutside()
        dialog.setCenteredTitle("请开启相机权限")
        dialog.setContent("该权限将被用于扫描二维码、拍照和实名认证等功能。")
        dialog.setButton(
            DialogInterface.BUTTON_NEGATIVE,
            "取消"
        ) { di, _ ->
            di.dismiss()
        }
        dialog.setButton(
            DialogInterface.BUTTON_POSITIVE,
            "去开启"
        ) { di, _ ->
            di.dismiss()
            // Opens the system details page for this package, where the camera permission can be
            // granted by hand.
            val intent = Intent()
            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            val uri = Uri.fromParts("package", requireActivity().packageName, null)
            intent.data = uri
            bind.startActivity(intent)
        }
        dialog.show()
    }

    override fun initListener(savedInstanceState: Bundle?, restoreInstanceState: Bundle?) {
        super.initListener(savedInstanceState, restoreInstanceState)
        // If the binding is null, the toolbar gets no listeners, but the observers below are still
        // registered.
        this.viewBinding?.also { binding ->
            binding.toolbar.setOnMenuItemClickListener(::onToolbarItemClick)
            binding.toolbar.setNavigationOnClickListener(::onNavigationClick)
        }
        val loginStateCallback = LoginStateCallback(this)
        AccountApi.createAccountViewModel(bind).loginState().observe(bind, Observer(loginStateCallback))
        // The account's answer (on return, onStart's query; an edited profile) reaches the header's row.
        AccountApi.createAccountViewModel(bind).accountInfo.observe(bind, Observer<AccountInfo?> { mineAdapter.accountInfo = it; mineAdapter.notifyItemChanged(0) })
        val bonusStateCallback = BonusStateCallback(this)
        bonusViewModel.getMyBonusLiveData().observe(bind, Observer(bonusStateCallback))
    }

    private fun onNavigationClick(view: View) {
        activity?.finish()
    }

    @SuppressLint("NonConstantResourceId")
    fun onToolbarItemClick(item: MenuItem): Boolean {
        // Returns true for the two handled items so the toolbar treats them as consumed; any other
        // id returns false.
        return when (item.itemId) {
            R.id.settings -> {
                if (!AccountApi.havaLogin()) {
                    Router.startLogin(context)
                } else {
                    activity?.also { actInner ->
                        val ctx = actInner
                        // A one-entry settings menu is built so the same item can be passed to
                        // ContainerActivity as the param extra.
                        val menuItem = MenuBuilder().apply {
                            setMenu(MineMenuItem(com.elvatra.qiankun.base.R.string.settings, 0, "type_settings"))
                        }.build()
                        val mn = menuItem.menu
                        // When the entry needs login and the user is logged out, login starts
                        // directly only if the agreement was accepted; otherwise the agreement
                        // dialog comes first.
                        if (mn != null && mn.isNeedLogin &&
                            !AccountApi.havaLogin()
                        ) {
                            if (AgreementChecker.isAgreed()) {
                                IASUnifiedSDK.startLoginAct(ctx)
                            } else {
                                UserAgreementDialog.create(
                                    ctx,
                                    StartLoginAction(ctx),
                                    LoginDialogListener.INSTANCE
                                ).show()
                            }
                        } else {
                            val intentInner =
                                CommonUtils2.buildIntentWithExtra(
                                    ctx,
                                    ContainerActivity::class.java,
                                    "param",
                                    menuItem
                                )
                            // An Application context has no task of its own, so NEW_TASK is needed
                            // to start an activity from it.
                            if ((ctx as Context) is Application) {
                                intentInner.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            }
                            ctx.startActivity(intentInner)
                        }
                    }
                }
                true
            }

            R.id.scan_code -> {
                if (!AccountApi.havaLogin()) {
                    Router.startLogin(context)
                } else {
                    checkScanPermission()
                }
                true
            }
            else -> false
        }
    }

    /**
     * 刷新个人中心的id，粉丝，帖子，收藏
     *
     */
    fun refreshMineHomePageInfo() {
    	// takeIf turns an empty id into null, so empty and missing ids both take the account-query
    	// path.
    	val accountId = AccountApi.accountInfo?.accountId.takeIf { !it.isNullOrEmpty() }
    	if (accountId != null) {
    		// With an id, the post statistics and the follow/fans page are both requested, and
    		// each answer goes to a callback that holds this fragment.
    		MineApiFactory.INSTANCE.api.queryPostUserStat(accountId, UserStatCallback(this))
    		InteractionsApi.api.queryMyPage(FollowFansCallback(this))
		} else {
			// Without an id, account info is queried and the result goes to SwitchableCallback
			// instead.
			AccountApi.queryAccountInfo(bind, SwitchableCallback(this, 5) as Callback<AccountInfo>)
		}
	}

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // When the fragment becomes visible again, only a logged-in user triggers the account,
        // bonus, statistics and unread-message queries.
        if (!hidden) {
            if (AccountApi.havaLogin()) {
                AccountApi.queryAccountInfo(bind)
                queryMyBonus()
                refreshMineHomePageInfo()
                //发送异步请求
                MessageApi.queryConversationsUnread()
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?, restoreInstanceState: Bundle?) {
        super.initView(savedInstanceState, restoreInstanceState)
        val b = this.viewBinding
        if (b != null) {
            // The toolbar's top margin is set here and set again on every configuration change.
            AppHelper.adjustTopMargin(0, b.toolbar)
            b.listContainer.adapter = mineAdapter
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        getViewBinding()?.also { binding ->
            AppHelper.adjustTopMargin(0, binding.toolbar)
        }
    }

    override fun onStart() {
        super.onStart()
        // The first onStart only clears isFirst. Later starts refresh, but not while the fragment
        // is hidden; onHiddenChanged covers its return to view.
        if (!isFirst && !isHidden) {
            if (!AccountApi.havaLogin()) {
                // With no login, no query is made; redrawing every row lets the headers switch to
                // their logged-out placeholders.
                mineAdapter.notifyItemRangeChanged(0, mineAdapter.itemCount)
            } else {
                // Unlike onHiddenChanged, this does not query the bonus; onResume does that after
                // every start.
                AccountApi.queryAccountInfo(bind)
                refreshMineHomePageInfo()
                //发送异步请求
                MessageApi.queryConversationsUnread()
            }
        } else {
            isFirst = false
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on each resume, including the first, so bonus data is fetched even when onStart
        // skipped its refresh.
        queryMyBonus()
    }

    fun queryMyBonus() {
        Logger.info("CodeScanActivity", "queryMyBonus")
        bonusViewModel.queryUserBonus()
    }

}
