/*
 * Routes clicks from many unrelated screens through one listener class. The primary constructor
 * stores an integer action id and two untyped values, and each onClick branch casts them to the
 * types it expects, so the id and both argument types must match or a ClassCastException is
 * thrown. The secondary constructor builds a popup-row listener whose ActionListener methods run
 * in order: onSuccess decides whether the row may show, and onFailure then starts the item's
 * action through the adapter. Many branches delegate to the captured screen or binding. Others
 * build an Intent behind a shared login gate: it sends logged-out users to sign-in when the menu
 * requires login.
 */
package app.core

import android.app.Application
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.icu.util.Calendar
import android.net.Uri
import android.provider.Settings
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.huawei.business.dashcam.bean.VideoResourceListBean
import com.huawei.businessui.baseui.utils.DateTimeUtil
import com.huawei.ias.business.IASUnifiedSDK
import com.elvatra.ivcs.sentryvideo.adapter.viewholder.ItemContentViewHolder
import com.elvatra.qiankun.base.BaseView
import com.elvatra.qiankun.base.R
import com.elvatra.qiankun.base.widget.recyclerview.BaseViewHolder
import com.elvatra.qiankun.community.activity.ActivityBannerAdapter
import com.elvatra.qiankun.community.databinding.CommunityPostFragmentBinding
import com.elvatra.qiankun.community.databinding.CommunityPublishEditActivityBinding
import com.elvatra.qiankun.community.databinding.CommunityRecommendFragmentBinding
import com.elvatra.qiankun.community.post.PostFragment
import com.elvatra.qiankun.community.publish.EditActivity
import com.elvatra.qiankun.community.recommend.RecommendFragment
import com.elvatra.qiankun.digitalkey.viewmodel.PhoneModel
import com.elvatra.qiankun.message.ConvoMsgActivity
import com.elvatra.qiankun.message.databinding.MessageConvoMsgAcitivityBinding
import com.elvatra.qiankun.mine.base.ContainerActivity
import com.elvatra.qiankun.mine.databinding.MineFeedbackTypeItemBinding
import com.elvatra.qiankun.mine.databinding.MineVehiclePhoneInputBinding
import com.elvatra.qiankun.mine.databinding.MineVehiclePhoneSelectBinding
import com.elvatra.qiankun.mine.databinding.RemoteDiagnosisAuthorizeBinding
import com.elvatra.qiankun.mine.function.feedback.FeedbackFragment
import com.elvatra.qiankun.mine.function.myvehicle.AddVehicleFragment
import com.elvatra.qiankun.mine.function.myvehicle.dialog.BindingVehicleDialogAdapter
import com.elvatra.qiankun.mine.function.myvehicle.remoteDiagnosis.RemoteDiagnosisAuthorizeActivity
import com.elvatra.qiankun.mine.function.myvehicle.selectPhoneNum.MineVehiclePhoneInputActivity
import com.elvatra.qiankun.mine.function.myvehicle.selectPhoneNum.MineVehiclePhoneSelectFragment
import com.elvatra.qiankun.mine.function.myvehicle.selectPhoneNum.MineVehiclePhoneSelectListAdapter
import com.elvatra.qiankun.mine.function.myvehicle.vehicleAuthorizeManagement.AuthorizeInfoAdapter
import com.elvatra.qiankun.mine.function.myvehicle.vehicleAuthorizeManagement.VehicleAuthorizeDetailsActivity
import com.elvatra.qiankun.mine.message.MessageMainFragment
import com.elvatra.qiankun.model.account.AccountApi
import com.elvatra.qiankun.model.base.Callback
import com.elvatra.qiankun.model.base.EventManager
import com.elvatra.qiankun.model.base.Router
import com.elvatra.qiankun.model.community.activity.ActivityBannerVo
import com.elvatra.qiankun.model.community.post.PostApi
import com.elvatra.qiankun.model.community.post.ReplyReq
import com.elvatra.qiankun.model.mine.resp.VehicleBrandResp
import com.elvatra.qiankun.model.mine.vehicle.CmpVehicleManager
import com.elvatra.qiankun.model.vehiclecontrol.VehicleControlManager
import com.elvatra.qiankun.model.ota.OtaFactory
import com.elvatra.qiankun.ota.activity.OtaPreferenceActivity
import com.elvatra.qiankun.ota.databinding.OtaTimePickerLayoutBinding
import com.elvatra.qiankun.ota.fragment.OtaBaseFragment
import com.elvatra.qiankun.ota.fragment.ReserveFragment
import com.elvatra.qiankun.safecode.security.ResetSecurityCodeFragment
import com.elvatra.qiankun.vehicle_ctrl.databinding.VehicleCtrlLayoutCoolHeatBoxBinding
import com.elvatra.qiankun.vehiclectrl.adapter.QuickRemoteCtrlAdapter
import com.elvatra.qiankun.vehiclectrl.coolheatbox.CoolHeatBoxActivity
import com.elvatra.qiankun.vehiclectrl.quickctrl.popupview.RemoteCtrlPopupWindow
import java.io.Serializable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Shared click listener; [actionId] selects which screen's click handling runs
 * with the captured [target] and [payload]. Made with a remote-control popup row, it is that row's
 * action listener instead.
 */
class ActionClickListener(
    val actionId: Int,
    val target: Any,
    val payload: Any
) : View.OnClickListener, ActionListener {
    /**
     * Set only by the secondary constructor and null otherwise; onSuccess and onFailure
     * dereference it with !!, so they need an instance built by that constructor.
     */
    var holder: BaseViewHolder<*>? = null
    var adapter: QuickRemoteCtrlAdapter? = null
    /**
     * Stays -1 unless the popup constructor sets it; onFailure reads the holder's live adapter
     * position instead of this stored value.
     */
    var position = -1

    /** Listener of one row ([item] at [position]) of the remote-control popup's sub-control list. */
    constructor(
        popupWindow: RemoteCtrlPopupWindow,
        item: AirCycleViewHolder,
        holder: BaseViewHolder<*>,
        adapter: QuickRemoteCtrlAdapter,
        position: Int
    ) : this(-1, popupWindow, item) {
        // The delegated call passes actionId -1, which in onClick falls to the else branch, so
        // these instances are driven through the ActionListener methods.
        this.holder = holder
        this.adapter = adapter
        this.position = position
    }

    /** Popup row: checks whether the row's action may start, and shows or hides it accordingly. */
    override fun onSuccess(actionLayoutCheckCallback: ActionLayoutCheckCallback) {
        // The popup constructor stored the popup as target and the row item as payload; these
        // casts rely on that layout.
        val popupWindow = target as RemoteCtrlPopupWindow
        val item = payload as AirCycleViewHolder
        // With no current vehicle, nothing can be controlled.
        if (CmpVehicleManager.mCurVehicleLiveData.value == null) {
            actionLayoutCheckCallback.onHide()
            Logger2.info(popupWindow.tag, "CmpVehicleManager.mCurVehicleLiveData.value = null")
            return
        }
        // Another control is still running.
        if (!PermissionChecker.isRemoteCtrlEnable()) {
            ToastHelper.show(R.string.vehicle_ctrl_exclusion, null, 0, 6)
            actionLayoutCheckCallback.onHide()
            return
        }
        // The == true checks treat a null flag as false. A direct-link item shows immediately
        // while connectStatus is 2, with no safe-code check. Any other item flagged needsSafeCode
        // is handed to AppHelper together with the callback, which then makes the show or hide
        // decision. Every remaining item shows at once.
        if (item.supportsDirectLink == true && VehicleControlManager.INSTANCE.vehicleStatusViewModel.connectStatus == 2) {
            actionLayoutCheckCallback.onShow()
        } else if (item.needsSafeCode == true) {
            AppHelper.handleSafeCodeCheck(holder!!, actionLayoutCheckCallback)
        } else {
            actionLayoutCheckCallback.onShow()
        }
    }

    /** Popup row: starts the action of the row's current item. */
    override fun onFailure(actionLayoutCallback: ActionLayoutCallback) {
        // The position is read at click time so the item matches the adapter's current contents.
        // The value -1 means the holder is no longer bound, so the callback gets false and nothing
        // is marked or started.
        val adapterPosition = holder!!.adapterPosition
        if (adapterPosition == -1) {
            actionLayoutCallback.onResult(false)
            return
        }
        // Marked before the action runs so that other controls are blocked meanwhile.
        PermissionChecker.resetRemoteCtrl()
        // If the adapter, the item or its action is null, the safe calls skip the invocation; the
        // reset and the layout disabling above have still run.
        actionLayoutCallback.disableLayout()
        adapter?.getItem(adapterPosition)?.action?.invoke(actionLayoutCallback)
        Logger2.info((target as RemoteCtrlPopupWindow).tag, "startCtrlAction position: $adapterPosition")
    }
    /**
     * The action id fixes which casts are applied to target and payload. Ids 0 to 18 have their
     * own branches, and any other value, including the popup constructor's -1, reaches the else
     * branch, which expects the cool/heat box screen.
     */
    override fun onClick(v: View) {
        when (actionId) {
            0 -> (target as ItemContentViewHolder).notifyItemClick(
                payload as VideoResourceListBean.VideoResourceBean,
                v
            )
            1 -> {
                val adapter = target as ActivityBannerAdapter
                val holder = payload as BaseViewHolder<*>
                // The bound adapter position is passed through toRealPosition before indexing
                // items, so the event's orderNum and getItem use the converted index rather than
                // the raw holder position.
                val position = adapter.toRealPosition(holder.bindingAdapterPosition)
                // The tapped image's tag is checked as a String first, so untagged or otherwise
                // tagged images take the centre-banner path.
                if (v.tag is String && v.tag == "right") {
                    // the card peeking on the right stands for the next banner
                    val nextPosition = position + 1
                    // The item is cast to a nullable type. A null item therefore sends a null
                    // route to Router.navigation, and bannerId is logged as the string "null"
                    // because toString is called on a null value. For example, a real position of
                    // 2 logs orderNum 3 here.
                    val item = adapter.getItem(nextPosition) as ActivityBannerVo?
                    Router.navigation(holder.itemContext, item?.getRouterUri())
                    EventManager.onEvent(
                        "page_view",
                        "view_community_activity",
                        mapOf("bannerId" to item?.bannerId.toString(), "orderNum" to nextPosition)
                    )
                } else {
                    // With real position 2, the centre banner logs orderNum 2, one less than a
                    // right-card tap on the same holder.
                    val item = adapter.getItem(position) as ActivityBannerVo?
                    Router.navigation(holder.itemContext, item?.getRouterUri())
                    EventManager.onEvent(
                        "page_view",
                        "view_community_activity",
                        mapOf("bannerId" to item?.bannerId.toString(), "orderNum" to position)
                    )
                }
            }
            // PostFragment's own sort-button listener does the work.
            2 -> (payload as CommunityPostFragmentBinding).btBrandSort.performClick()
            3 -> {
                val activity = target as EditActivity
                val binding = payload as CommunityPublishEditActivityBinding
                // Clearing both the request field and the shown text keeps the form and the
                // request in step; isSelected false switches the label back to its unselected
                // look.
                activity.postReq.location = null
                binding.tvLocation.setText(null)
                binding.tvLocation.isSelected = false
            }
            4 -> (target as RecommendFragment).onBrandSortClicked(
                payload as CommunityRecommendFragmentBinding,
                v
            )
            5 -> {
                val viewModel = target as DigitalKeySettingsViewModel
                val model = payload as PhoneModel
                // This is set before any page is opened, so it also holds when the vendor launch
                // fails and the general settings fallback runs.
                viewModel.pendingRefresh = true
                when (model) {
                    PhoneModel.HUAWEI -> {
                        // The vendor system-manager page is started by explicit component. If it
                        // is absent, startActivity throws ActivityNotFoundException, which is
                        // logged here, and control falls through to the general settings page.
                        try {
                            viewModel.activity.startActivity(Intent().apply {
                                component = ComponentName(
                                    "com.huawei.systemmanager",
                                    "com.huawei.systemmanager.mainscreen.MainScreenActivity"
                                )
                            })
                            return
                        } catch (e: Exception) {
                            Logger2.e("SettingViewModel", "autoStart startActivity exception:$e")
                        }
                    }

                    PhoneModel.HONOR -> {
                        try {
                            viewModel.activity.startActivity(Intent().apply {
                                component = ComponentName(
                                    "com.hihonor.systemmanager",
                                    "com.hihonor.systemmanager.mainscreen.MainScreenActivity"
                                )
                            })
                            return
                        } catch (e: Exception) {
                            Logger2.e("SettingViewModel", "autoStart startActivity exception:$e")
                        }
                    }

                    // These models open the app's own details page in system settings through a
                    // "package:" URI built from the package name. There is no catch on this path,
                    // so a failed launch propagates instead of reaching the fallback.
                    PhoneModel.VIVO, PhoneModel.XIAOMI -> {
                        viewModel.activity.startActivity(
                            Intent(
                                Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                            ).setData(Uri.parse("package:${viewModel.activity.packageName}"))
                        )
                        // Returning skips the general settings fallback below.
                        return
                    }

                    else -> {
                    }
                }
                // fallback when no vendor-specific page could be opened
                viewModel.activity.startActivity(Intent(Settings.ACTION_SETTINGS))
            }
            6 -> {
                val activity = target as ConvoMsgActivity
                val binding = payload as MessageConvoMsgAcitivityBinding
                // All three texts must be non-empty before a reply is sent. secondText is parsed
                // with toInt, which throws NumberFormatException if it is not a decimal integer.
                if (!activity.firstText.isNullOrEmpty() &&
                    !activity.secondText.isNullOrEmpty() &&
                    !activity.thirdText.isNullOrEmpty()
                ) {
                    // The request carries the typed reply text, firstText, thirdText, the constant
                    // 2, the parsed secondText and 0. Its outcome goes to ReplyCallback through an
                    // unchecked cast to Callback<Void>.
                    PostApi.api.replies(
                        ReplyReq(
                            binding.idInputReply.text.toString(),
                            activity.firstText!!,
                            activity.thirdText!!,
                            2,
                            activity.secondText!!.toInt(),
                            0
                        ),
                        ReplyCallback(activity) as Callback<Void>
                    )
                    return
                }
                // On the missing-id path the listener warns, shows a toast and hides the loading
                // indicator itself; the request path above does not hide it here.
                Logger2.warn(activity.logTag, "replyId isNullOrEmpty")
                activity.toast("\u53d1\u9001\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5", 0)
                activity.hideLoading()
            }
            7 -> FeedbackFragment.onTagClick(
                target as FeedbackFragment,
                payload as MineFeedbackTypeItemBinding,
                v
            )
            8 -> {
                val fragment = target as AddVehicleFragment
                val resp = payload as VehicleBrandResp
                fragment.jumpSelectPhonePage(resp.brandCode)
            }
            9 -> {
                val dialog = target as VehicleDialogHolder
                val adapter = payload as BindingVehicleDialogAdapter
                // The select-all box state is copied to every index from 0 to size - 1. For
                // example, with 3 vehicles and cbAll checked, the states become true, true, true
                // and btnSync is enabled; unchecking clears all three and disables the button.
                val checked = dialog.binding().cbAll.isChecked
                val size = adapter.vehicles.size
                for (i in 0 until size) {
                    adapter.checkedStates[i] = checked
                }
                // A full data-set refresh redraws every row so each checkbox shows its new state.
                adapter.notifyDataSetChanged()
                dialog.binding().btnSync.isEnabled = checked
            }
            10 -> {
                val activity = target as RemoteDiagnosisAuthorizeActivity
                val binding = payload as RemoteDiagnosisAuthorizeBinding
                // The vehicle is looked up in the cached TSP list by the activity's vehicleId. If
                // it is not found, only a toast is shown and no authorization is started.
                val vehicle = CmpVehicleManager.loadTspVehicleListCache()
                    .firstOrNull { it.vehicleId == activity.vehicleId }
                if (vehicle == null) {
                    activity.toast("\u8f66\u8f86\u5df2\u89e3\u7ed1", 0)
                } else {
                    activity.showLoading(BaseView.State.REFRESH, R.string.loading)
                    val info = activity.authInfo
                    // Start time is in whole seconds, so authDuration must also be in seconds. For
                    // example, 1,000,500 ms gives a start of 1000, and with a duration of 3600 the
                    // closing time is 4600.
                    info.startTime = System.currentTimeMillis() / 1000
                    info.setClosingTime(info.startTime + activity.authDuration)
                    // The loader runs on the IO dispatcher inside the activity's lifecycle scope,
                    // so it stays off the main thread and is cancelled when that scope ends.
                    activity.lifecycleScope.launch(Dispatchers.IO) {
                        RemoteDiagnosisEnvLoader(vehicle, activity, binding).load()
                    }
                }
            }
            11 -> {
                val context: Context = target as MineVehiclePhoneInputActivity
                val binding = payload as MineVehiclePhoneInputBinding
                // The menu descriptor built here serves both as the login check and as the "param"
                // extra for ContainerActivity.
                val param = MenuBuilder()
                    .setMenu(MenuItem2(R.string.my_vehicles, 0, "type_bind_vehicle_get_sms_code"))
                    .build()
                val menu = param.menu
                // This is the login gate: when the menu needs login and the account is logged out,
                // sign-in starts directly if the agreement is accepted, and otherwise the
                // agreement dialog opens with a StartLoginAction. Only a logged-in user, or a menu
                // that does not need login, reaches ContainerActivity, which also receives the
                // typed phone number as "data".
                if (menu != null && menu.isNeedLogin && !AccountApi.havaLogin()) {
                    if (AgreementChecker.isAgreed()) {
                        IASUnifiedSDK.startLoginAct(context)
                    } else {
                        UserAgreementDialog.create(context, StartLoginAction(context), LoginDialogListener.INSTANCE).show()
                    }
                } else {
                    val intent = Intent(context, ContainerActivity::class.java)
                    intent.putExtra("param", param)
                    intent.putExtra("data", binding.idInputPhone.text.toString())
                    // NEW_TASK is added only for an Application context, because Android requires
                    // that flag when starting an Activity from a non-Activity context.
                    if (context is Application) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    context.startActivity(intent)
                }
            }
            // MineVehiclePhoneSelectFragment's own get-code listener does the work.
            12 -> (target as MineVehiclePhoneSelectBinding).tvGetSmsCode.performClick()
            13 -> {
                val viewHolder = target as BaseViewHolder<*>
                val adapter = payload as MineVehiclePhoneSelectListAdapter
                // This keeps a single selection. For example, with row 2 selected, tapping row 5
                // redraws rows 2 and 5 and sets selectedPosition to 5. A holder with no position
                // (-1) clears the selection instead.
                val position = viewHolder.adapterPosition
                if (adapter.selectedPosition != -1) {
                    adapter.notifyItemChanged(adapter.selectedPosition)
                }
                adapter.selectedPosition = position
                adapter.notifyItemChanged(position)
            }
            14 -> {
                val adapter = target as AuthorizeInfoAdapter
                val holder = payload as BaseViewHolder<*>
                val context = adapter.context
                val intent = Intent(context, VehicleAuthorizeDetailsActivity::class.java)
                // The item at the holder's current binding position is sent as a Serializable
                // extra. is_owner is always true on this path, and project comes from the
                // adapter's mark.
                intent.putExtra(
                    "authorization_info",
                    adapter.getItem(holder.bindingAdapterPosition) as Serializable?
                )
                intent.putExtra("is_owner", true)
                intent.putExtra("project", adapter.mark)
                context.startActivity(intent)
            }
            15 -> {
                val item = target as MessageItem
                val fragment = payload as MessageMainFragment
                // msgType 0 opens the system-message menu, 1 opens the interactive-message menu,
                // and any other value only shows a toast. Both menu paths pass through the same
                // login gate and do nothing when the fragment has no activity.
                val msgType = item.msgType
                if (msgType != 0) {
                    if (msgType != 1) {
                        fragment.toast("\u5176\u4ed6\u6d88\u606f", 0)
                    } else {
                        val activity = fragment.activity
                        if (activity != null) {
                            val param = MenuBuilder()
                                .setMenu(MenuItem2(R.string.message_interactive, 0, "type_msg_interactive"))
                                .build()
                            val menu = param.menu
                            if (menu != null && menu.isNeedLogin && !AccountApi.havaLogin()) {
                                if (AgreementChecker.isAgreed()) {
                                    IASUnifiedSDK.startLoginAct(activity)
                                } else {
                                    UserAgreementDialog.create(activity, StartLoginAction(activity), LoginDialogListener.INSTANCE).show()
                                }
                            } else {
                                val intent = Intent(activity, ContainerActivity::class.java)
                                intent.putExtra("param", param)
                                if ((activity as Any) is Application) {
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                }
                                activity.startActivity(intent)
                            }
                        }
                    }
                } else {
                    val activity = fragment.activity
                    if (activity != null) {
                        val param = MenuBuilder()
                            .setMenu(MenuItem2(R.string.message_system, 0, "type_msg_system"))
                            .build()
                        val menu = param.menu
                        if (menu != null && menu.isNeedLogin && !AccountApi.havaLogin()) {
                            if (AgreementChecker.isAgreed()) {
                                IASUnifiedSDK.startLoginAct(activity)
                            } else {
                                UserAgreementDialog.create(activity, StartLoginAction(activity), LoginDialogListener.INSTANCE).show()
                            }
                        } else {
                            val intent = Intent(activity, ContainerActivity::class.java)
                            intent.putExtra("param", param)
                            if ((activity as Any) is Application) {
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            }
                            activity.startActivity(intent)
                        }
                    }
                }
            }
            16 -> OtaBaseFragment.onKnownMoreClick(
                target as OtaBaseFragment<*>,
                payload as List<Nothing>,
                v
            )
            17 -> {
                val binding = target as OtaTimePickerLayoutBinding
                val dialog = payload as OtaTimePickerDialog
                // The picker's value is used as an index into displayedValues, and the entry's
                // text is parsed as the minute. For example, with values "00", "15", "30", "45"
                // and value 2, the minute is 30. An out-of-range index or a null entry gives 0.
                val minute = if (binding.minutePicker.displayedValues.size > binding.minutePicker.value) {
                    binding.minutePicker.displayedValues[binding.minutePicker.value]?.toInt() ?: 0
                } else {
                    0
                }
                // With no listener, nothing is scheduled and the dialog stays open.
                val listener = dialog.listener
                if (listener != null) {
                    // selected time as "HHmm"
                    val time = "%02d".format(binding.hourPicker.value) + "%02d".format(minute)
                    val callback = listener as ItemClickHandler
                    // Kind 0 schedules the OTA auto-update for the preference screen. Any other
                    // kind passes the chosen time to the reserve fragment's listener.
                    when (callback.kind) {
                        0 -> {
                            // The chosen time is compared with now plus 300000 ms (five minutes)
                            // as HHmm integers. For example, at 21:58 the threshold is "2203":
                            // picking 2200 gives 22:00 tomorrow, and picking 2205 gives today.
                            val current = DateTimeUtil.parseTimeToString(System.currentTimeMillis() + 300000, "HHmm")
                            val calendar = Calendar.getInstance()
                            // times not at least five minutes ahead roll over to the next day
                            if (time.toInt() <= current.toInt()) {
                                calendar.add(Calendar.DAY_OF_YEAR, 1)
                            }
                            // Seconds and milliseconds are zeroed so the timestamp falls exactly
                            // on the chosen minute.
                            calendar.set(Calendar.HOUR_OF_DAY, time.substring(0, 2).toInt())
                            calendar.set(Calendar.MINUTE, time.substring(2, 4).toInt())
                            calendar.set(Calendar.SECOND, 0)
                            calendar.set(Calendar.MILLISECOND, 0)
                            val activity = callback.target as OtaPreferenceActivity
                            // A missing vehicle sends id 0. The enable flag is true and the
                            // epoch-millisecond time is passed, and AutoUpdateCallback receives
                            // the result while the picker is dismissed right away.
                            OtaFactory.Companion.getInstance().setAutoUpdate(
                                activity.vehicle?.vehicleId ?: 0L,
                                true,
                                calendar.timeInMillis,
                                AutoUpdateCallback(activity)
                            )
                            activity.timePicker?.dismiss()
                        }
                        else -> {
                            // This uses the same next-day rollover and minute truncation as kind
                            // 0.
                            val current = DateTimeUtil.parseTimeToString(System.currentTimeMillis() + 300000, "HHmm")
                            val calendar = Calendar.getInstance()
                            if (time.toInt() <= current.toInt()) {
                                calendar.add(Calendar.DAY_OF_YEAR, 1)
                            }
                            calendar.set(Calendar.HOUR_OF_DAY, time.substring(0, 2).toInt())
                            calendar.set(Calendar.MINUTE, time.substring(2, 4).toInt())
                            calendar.set(Calendar.SECOND, 0)
                            calendar.set(Calendar.MILLISECOND, 0)
                            val fragment = callback.target as ReserveFragment
                            // The reserve action receives the epoch milliseconds as a decimal
                            // string. With no listener set, nothing runs, but the picker is still
                            // dismissed.
                            val reserveClickListener = fragment.reserveClickListener
                            if (reserveClickListener != null) {
                                (reserveClickListener as OtaActionListener).runAction(
                                    calendar.timeInMillis.toString()
                                )
                            }
                            fragment.timePicker?.dismiss()
                        }
                    }
                }
            }
            18 -> ResetSecurityCodeFragment.onForgetClick(
                target as ResetSecurityCodeFragment,
                payload as SafeCodeInfo,
                v
            )
            else -> {
                // Any unmatched id lands here, so the target must be the cool/heat box screen and
                // the payload its binding.
                val activity = target as CoolHeatBoxActivity
                val binding = payload as VehicleCtrlLayoutCoolHeatBoxBinding
                activity.toast(
                    activity.getString(com.elvatra.qiankun.vehicle_ctrl.R.string.vehicle_ctrl_cool_heat_box_toast_close_time),
                    0
                )
                // Unchecking the switch programmatically fires any OnCheckedChangeListener set on
                // it when the state actually changes.
                binding.configSwitch.isChecked = false
            }
        }
    }
}
