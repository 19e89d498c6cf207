/*
 * Lets the user choose the phone number for a vehicle binding, either from a list or by typing
 * one, and then opens the SMS code page with it. Each onResume rebuilds the list from the phone
 * cache plus the account's phone, selects the first entry and recomputes whether the get-code
 * button is enabled. Typed text always takes priority over the selected list entry, both for
 * enabling the button and for the number sent. Sending goes through the same login and agreement
 * check as the brand list before ContainerActivity is started.
 */
package com.elvatra.qiankun.mine.function.myvehicle.selectPhoneNum

import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.View
import com.huawei.ias.business.IASUnifiedSDK
import com.elvatra.qiankun.base.R
import com.elvatra.qiankun.base.mvvm.BindingFragment
import com.elvatra.qiankun.mine.base.ContainerActivity
import com.elvatra.qiankun.mine.databinding.MineVehiclePhoneSelectBinding
import com.elvatra.qiankun.model.account.AccountApi
import app.core.ActivityStack
import app.core.AgreementChecker
import app.core.CommonUtils2
import app.core.MenuBuilder
import app.core.UserAgreementDialog
import app.core.InputTextWatcher
import app.core.Logger2
import app.core.LoginDialogListener
import app.core.MenuItem
import app.core.PhoneSelectAdapterFactory
import app.core.StartLoginAction
import app.core.VehiclePhoneTipSpan
import app.core.ViewUtils2

class MineVehiclePhoneSelectFragment : BindingFragment<MineVehiclePhoneSelectBinding>() {
    val TAG = MineVehiclePhoneSelectFragment::class.java.simpleName
    /**
     * The factory result is cast, so a different adapter type would throw ClassCastException on
     * first access.
     */
    private val phoneSelectListAdapter: MineVehiclePhoneSelectListAdapter by lazy { PhoneSelectAdapterFactory.INSTANCE.invoke() as MineVehiclePhoneSelectListAdapter }
    private var loadPhoneCache: MutableList<String>? = null

    /**
     * VehiclePhoneTipSpan serves as the lazy initializer, so the tip text is built once, when
     * initView first reads it.
     */
    private val linkText by lazy(VehiclePhoneTipSpan(this))

    override fun initListener(savedInstanceState: Bundle?, activityCreated: Bundle?) {
        super.initListener(savedInstanceState, activityCreated)
        viewBinding?.run {
            tvAddOtherNum.setOnClickListener {
                // No result is read back here; the list is reloaded in the next onResume.
                startActivity(Intent(requireActivity(), MineVehiclePhoneInputActivity::class.java))
            }
            ivBtnClear.setOnClickListener {
                // Clearing the text fires afterTextChanged, which re-evaluates the button against
                // the selected entry.
                idInputPhone.setText(null)
                ivBtnClear.visibility = View.GONE
            }
            idInputPhone.addTextChangedListener(object: InputTextWatcher () {
                override fun afterTextChanged(s: Editable?) {
                    idInputPhone.context ?: return
                    if (s.isNullOrEmpty()) {
                        ivBtnClear.visibility = View.GONE
                        // With the input empty, the button follows the selected list entry:
                        // enabled when that entry is a non-empty string, disabled when it is null
                        // or empty.
                        tvGetSmsCode.isEnabled = !TextUtils.isEmpty(phoneSelectListAdapter.getItem(phoneSelectListAdapter.selectedPosition) as String?)
                    } else {
                        ivBtnClear.visibility = View.VISIBLE
                        tvGetSmsCode.isEnabled = true
                    }
                }
            })
            tvGetSmsCode.setOnClickListener {
                val data = if (!idInputPhone.text.isNullOrEmpty()) {
                    idInputPhone.text.toString()
                } else { phoneSelectListAdapter.getItem(phoneSelectListAdapter.selectedPosition) }
                activity?.let {activity ->
                    val cb = MenuBuilder().setMenu(MenuItem(R.string.my_vehicles, 0, "type_bind_vehicle_get_sms_code")).build()
                    if (cb.menu?.isNeedLogin == true && !AccountApi.havaLogin()) {
                        if (AgreementChecker.isAgreed()) {
                            IASUnifiedSDK.startLoginAct(activity)
                        } else {
                            UserAgreementDialog.create(activity, StartLoginAction(activity), LoginDialogListener.INSTANCE).show()
                        }
                    } else {
                        val intent = CommonUtils2.buildIntentWithExtra(activity, ContainerActivity::class.java, "param", cb)
                        // Sent under "data", the key MineVehicleGetSmsCodeFragment reads its phone
                        // number from.
                        intent.putExtra("data", data.toString())
                        // a non-activity context needs a new task to start an activity
                        if ((activity as Any) is Application) {
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        }
                        activity.startActivity(intent)
                    }
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?, activityCreated: Bundle?) {
        super.initView(savedInstanceState, activityCreated)
        ActivityStack.push(requireActivity())
        viewBinding?.run {
            // With no item animator, replacing the items or changing the selection shows no change
            // animations.
            listContainer.itemAnimator = null
            listContainer.adapter = phoneSelectListAdapter
            tvTips.text = linkText
            // Needed so clickable spans in the tip text respond to taps.
            tvTips.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    override fun onResume() {
        super.onResume()
        viewBinding?.run {
            loadPhoneCache = ViewUtils2.loadPhoneCache()
            // An empty list is used instead, so the account phone can still be added below.
            if (loadPhoneCache == null) {
                Logger2.logger.info(TAG, "[load] phone cache is null,init")
                loadPhoneCache = ArrayList()
            }
            // The account's own phone is appended every time, when there is account info with a
            // non-empty phone.
            AccountApi.getAccountInfo()?.phone?.takeIf { it.isNotEmpty() }?.let { loadPhoneCache?.add(it) }
            // Passing through a set drops duplicates, such as the account phone already in the
            // cache, before the list is shown. The order that results depends on toSet.
            val data = loadPhoneCache?.let { it.toSet() }?.let { it.toList() }
            // Only a non-empty list resets the selection to the first entry; an empty one keeps
            // the previous selectedPosition.
            data?.run {
                if (this.isNotEmpty())
                    phoneSelectListAdapter.selectedPosition = 0
            }
            phoneSelectListAdapter.replaceItems(data, true)
            // Same choice as the click handler: for example, with the input empty and the first
            // entry selected, that entry decides whether the button is enabled.
            val data2 = if (!idInputPhone.text.isNullOrEmpty()) {
                idInputPhone.text.toString()
            } else phoneSelectListAdapter.getItem(phoneSelectListAdapter.selectedPosition) as String?
            tvGetSmsCode.isEnabled = !TextUtils.isEmpty(data2)
        }
    }

}
