/*
 * Builds the settings screen and routes every row tap through one click handler that picks an
 * action by view id. Depending on the row, the handler opens the user profile, requests shipping
 * addresses behind a loading state, or queries a privacy update for the account row. The privacy
 * and security rows pass a login gate before opening the container screen. The log-out row asks
 * for confirmation before logging out. The security row follows the current-vehicle LiveData for
 * as long as the view exists, and every resume shows or hides the account and log-out rows based
 * on the current login state.
 */
package com.elvatra.qiankun.mine.settings

import com.huawei.business.basebiz.net.BasicError
import com.huawei.business.basebiz.net.callback.ICallback
import android.app.Application
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.Toast
import com.huawei.business.remotecontrol.api.ApiFactory
import com.huawei.ias.business.IASUnifiedSDK
import com.elvatra.qiankun.base.BaseView
import com.elvatra.qiankun.base.mvvm.BindingFragment
import com.elvatra.qiankun.community.user.UserInfoActivity
import com.elvatra.qiankun.mine.R
import com.elvatra.qiankun.mine.base.ContainerActivity
import com.elvatra.qiankun.mine.databinding.MineActSettingsBinding
import com.elvatra.qiankun.model.account.AccountApi
import com.elvatra.qiankun.model.event.QkEventManager
import com.elvatra.qiankun.model.mine.impl.MineApiFactory
import com.elvatra.qiankun.model.mine.vehicle.CmpVehicleManager
import app.core.AgreementChecker
import app.core.AlertDialogBuilder
import app.core.BusinessCallback
import app.core.CommonUtils2
import app.core.UserAgreementDialog
import app.core.LoginDialogListener
import app.core.LogoutAction
import app.core.MenuBuilder
import app.core.MenuItem2
import app.core.ObserverWrapper
import app.core.ReceiverAddressCallback
import app.core.SecurityItemUpdater
import app.core.StartLoginAction

class SettingsFragment : BindingFragment<MineActSettingsBinding>(),
    View.OnClickListener {

    /**
     * Registers this fragment as the shared listener for all rows, so onClick must have a branch
     * for each id wired here; nothing is wired when the binding is null.
     */
    override fun initView(view: Bundle?, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        getViewBinding()?.let {
            it.itemPersonalInfo.setOnClickListener(this)
            it.itemShippingAddress.setOnClickListener(this)
            it.itemPrivacySettings.setOnClickListener(this)
            it.itemQkAccount.setOnClickListener(this)
            // The observer is tied to the fragment view's lifecycle, so the security row stops
            // updating once its view is destroyed.
            it.itemSecurity.let { itemSecurity ->
                CmpVehicleManager.mCurVehicleLiveData.observe(viewLifecycleOwner, ObserverWrapper(SecurityItemUpdater(itemSecurity), 20))
                itemSecurity.setOnClickListener(this)
            }
            it.itemClearCache.setOnClickListener(this)
            it.tvLogOut.setOnClickListener(this)
        }
    }

    /**
     * A null view or an id not listed falls through every branch and does nothing.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.item_personal_info -> {
                bind.startActivity(Intent(context, UserInfoActivity::class.java).apply { putExtra("id", AccountApi.getAccountInfo()?.accountId) })
            }
            R.id.item_shipping_address -> {
                // The loading state starts before the asynchronous request, and this branch never
                // hides it; the callback receives both this fragment and the clicked row.
                showLoading(BaseView.State.REFRESH, "加载中")
                MineApiFactory.INSTANCE.api.getShippingAddress(ReceiverAddressCallback(this@SettingsFragment, v))
            }
            R.id.item_privacy_settings -> {
                activity?.let {
                    val target = MenuBuilder().setMenu(MenuItem2(com.elvatra.qiankun.base.R.string.settings_privacy, 0, "type_privacy_settings")).build()
                    val menu = target.menu
                    // The gate applies only when the built menu exists, requires login and the
                    // user is logged out. If the agreement is already accepted, login starts
                    // directly. Otherwise the agreement dialog is shown first, and its action
                    // starts login. In every other case, the built target is passed to
                    // ContainerActivity under the "param" extra.
                    if (menu != null && menu.isNeedLogin() && !AccountApi.havaLogin()) {
                        if (AgreementChecker.isAgreed()) {
                            IASUnifiedSDK.startLoginAct(it)
                        } else {
                            UserAgreementDialog.create(it, StartLoginAction(it), LoginDialogListener.INSTANCE).show()
                        }
                    } else {
                        val intent = CommonUtils2.buildIntentWithExtra(it, ContainerActivity::class.java, "param", target)
                        if ((it as Any) is Application) {
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        }
                        it.startActivity(intent)
                    }
                }
            }
            R.id.item_qk_account -> {
                IASUnifiedSDK.queryUpdatePrivacy("005", requireActivity(), LogoutAction(this@SettingsFragment), BusinessCallback(this@SettingsFragment, 1) as ICallback<Void, BasicError>)
            }
            // Runs the same login gate as the privacy branch; only the title resource and the
            // "type_security" key differ.
            R.id.item_security -> {
                activity?.let {
                    val target = MenuBuilder().setMenu(MenuItem2(R.string.mine_str_security_management, 0, "type_security")).build()
                    val menu = target.menu
                    if (menu != null && menu.isNeedLogin() && !AccountApi.havaLogin()) {
                        if (AgreementChecker.isAgreed()) {
                            IASUnifiedSDK.startLoginAct(it)
                        } else {
                            UserAgreementDialog.create(it, StartLoginAction(it), LoginDialogListener.INSTANCE).show()
                        }
                    } else {
                        val intent = CommonUtils2.buildIntentWithExtra(it, ContainerActivity::class.java, "param", target)
                        if ((it as Any) is Application) {
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        }
                        it.startActivity(intent)
                    }
                }
            }
            R.id.item_clear_cache -> {
                toast("缓存清除成功", Toast.LENGTH_SHORT)
            }
            R.id.tv_log_out -> {
                // The event is reported before the activity check, so it is sent even when no
                // dialog can be shown.
                QkEventManager.onReport()
                activity?.let {
                    val dialogBuilder = AlertDialogBuilder(it, com.elvatra.qiankun.base.R.style.AlertDialog_Fullscreen_a50)
                    dialogBuilder.setMessage("您确定要退出登录吗？", Gravity.CENTER)
                    dialogBuilder.setTitle("")
                    // Method references adapt the two private handlers to
                    // DialogInterface.OnClickListener; the negative one only dismisses.
                    dialogBuilder.setButton(DialogInterface.BUTTON_NEGATIVE, "取消", DialogInterface.OnClickListener(::onNegativeButtonClicked))
                    dialogBuilder.setButton(DialogInterface.BUTTON_POSITIVE, "确定", DialogInterface.OnClickListener(::onPositiveButtonClicked))
                    dialogBuilder.show()
                }
            }
        }
    }

    /**
     * Steps run in this order: dismiss the dialog, show loading, abort remote-control polling for
     * the current vehicle, clear privacy, then log out with this fragment as the argument. When no
     * vehicle is selected, 0L is passed as the vehicle id.
     */
    fun onPositiveButtonClicked(dialogInterface: DialogInterface, which: Int) {
        dialogInterface.dismiss()
        showLoading(msg = "正在退出")
        ApiFactory.getRemoteCtrlMng().abortRCPolling(CmpVehicleManager.mCurVehicleLiveData.value?.vehicleId ?: 0L)
        IASUnifiedSDK.clearPrivacy()
        AccountApi.logout(this)
    }

    private fun onNegativeButtonClicked(dialogInterface: DialogInterface, which: Int) = dialogInterface.dismiss()

    /**
     * Re-checked on every resume, so a login or logout that happened on another screen is
     * reflected when the user comes back. The logged-out path also clears privacy each time.
     */
    override fun onResume() {
        super.onResume()
        getViewBinding()?.let {
            if (AccountApi.havaLogin()) {
                it.itemQkAccount.setVisibility(View.VISIBLE)
                it.tvLogOut.setVisibility(View.VISIBLE)
            } else {
                IASUnifiedSDK.clearPrivacy()

                it.itemQkAccount.setVisibility(View.GONE)
                it.tvLogOut.setVisibility(View.GONE)
            }
        }
    }

    companion object {
        private const val TAG = "SettingsFragment"
    }
}
