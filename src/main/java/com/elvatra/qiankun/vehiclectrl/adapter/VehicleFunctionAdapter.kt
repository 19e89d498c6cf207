/*
 * Binds a two-column grid of vehicle-control cards. An item whose payload is the air-conditioner
 * control type gets a double-height layout, and every other item gets a single-row card. While
 * binding, each card takes its icon and subtitle from shared status sources: hvac data and loading
 * state for the air conditioner, location permission, cached distance and move status for the
 * location card, key and Bluetooth state, and the charge and departurePlan fields set on the
 * adapter. Repair mode replaces all of this with disabled placeholder cards. The remote-control
 * items in Registry.entries are registered with the list's lifecycle owner when a two-row holder
 * is created or attached, and unregistered when it leaves the window; remoteCtrlRegistered records
 * which of these happened last.
 */
package com.elvatra.qiankun.vehiclectrl.adapter

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.huawei.business.basebiz.bean.Charge
import com.huawei.business.basebiz.bean.DeparturePlan
import com.huawei.business.basebiz.bean.DeparturePlanDetail
import com.huawei.business.remotecontrol.api.ApiFactory
import com.elvatra.qiankun.base.widget.recyclerview.BaseViewHolder
import com.elvatra.qiankun.model.digitalkey.DigitalKeyManager
import com.elvatra.qiankun.model.mine.vehicle.CmpVehicleManager
import com.elvatra.qiankun.model.mine.vehicle.VehicleViewModel
import com.elvatra.qiankun.model.vehiclecontrol.VehicleControlManager
import com.elvatra.qiankun.vehicle_ctrl.R
import com.elvatra.qiankun.vehicle_ctrl.databinding.VehicleCtrlLayoutItemFunctionBinding
import com.elvatra.qiankun.vehicle_ctrl.databinding.VehicleCtrlLayoutItemFunctionTwoRowBinding
import com.elvatra.qiankun.vehiclectrl.base.VehicleCtrlBaseAdapter
import com.elvatra.qiankun.vehiclectrl.data.VehicleControlType
import com.elvatra.qiankun.vehiclectrl.location.entity.VehicleMoveStatus
import com.elvatra.qiankun.vehiclectrl.widget.RemoteCtrlActionLayout
import app.core.ActionState
import app.core.AirConditionerCtrlLambda
import app.core.AirCycleViewHolder
import app.core.VehicleAdapterCallback
import com.elvatra.qiankun.vehiclectrl.aircondition.adapter.ACRemoteCtrlAdapter
import app.core.ActionItem
import app.core.AppHolder
import app.core.CommonUtils
import app.core.LoadingHelper
import app.core.Logger2
import app.core.Registry
import app.core.VehicleStatusStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import java.text.DecimalFormat

/**
 * Items are cast to ActionItem when typed and bound. A null item still gets its height and enabled
 * state in onBindViewHolder before binding returns early.
 */
class VehicleFunctionAdapter : VehicleCtrlBaseAdapter<Any>() {

    companion object {
        /**
         * The view type values are only produced by getItemViewType and only interpreted by
         * getLayoutId and the binding branches below.
         */
        private const val VIEW_TYPE_ONE_ROW = 0
        private const val VIEW_TYPE_TWO_ROW = 1
    }

    /**
     * The air-conditioner card's remote control: its action switches the air conditioner on or
     * off after the current hvac status (VehicleAdapterCallback runs it on a tap).
     */
    @JvmField
    val onRemoteCtrl = AirCycleViewHolder(
        null, true, null,
        ActionState(0, R.string.vehicle_ctrl_function_hvac, com.elvatra.qiankun.base.R.color.black_a90,
            R.drawable.vehicle_ctrl_ic_function_hvac_close, null, VehicleControlType.AIR_CONDITIONER, 0),
        AirConditionerCtrlLambda.INSTANCE, 0
    )
    /**
     * Runs on the main dispatcher with a SupervisorJob, so one failing child does not cancel its
     * siblings. It is cancelled for good in onDetachedFromRecyclerView.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.Main + SupervisorJob())
    /**
     * True once the remote-control items have been registered with a lifecycle owner. It lets
     * onViewAttachedToWindow skip a second registration, and it is reset when the two-row holder
     * leaves the window.
     */
    private var remoteCtrlRegistered = false
    /**
     * Read only inside onBindViewHolder, so a new value shows on the charge card only after that
     * item is rebound.
     */
    var charge: Charge?=null
    /**
     * Like charge, this is read only at bind time and decides whether the departure card shows its
     * subtitle.
     */
    var departurePlan:DeparturePlan?= null

    /**
     * RecyclerView 引用
     */
    var recyclerView: RecyclerView? = null

    // 定位卡片上显示的距离文本
    var distanceText: String = "--"

    /**
     * Any view type other than two-row, including an unexpected value, falls back to the
     * single-row layout.
     */
    override fun getLayoutId(viewType: Int): Int {
        return when (viewType) {
            VIEW_TYPE_TWO_ROW -> R.layout.vehicle_ctrl_layout_item_function_two_row
            else -> R.layout.vehicle_ctrl_layout_item_function
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<Any> {
        // The base adapter inflates the view using the layout chosen by getLayoutId.
        val viewHolder = super.onCreateViewHolder(parent, viewType)
        Logger2.log("LayoutAction", "onCreateItemView viewType=$viewType")
        if (viewType == VIEW_TYPE_TWO_ROW) {
            // The two-row item hosts the remote-control items. They are initialised and attached
            // to the list's lifecycle owner each time such a holder is created. If the list
            // has no lifecycle owner yet, registration waits until the item is attached to the window.
            (Registry.lazyHolder.value as ACRemoteCtrlAdapter).replaceItems(Registry.entries, false)
            // Comes from the parent RecyclerView's view tree and is null if the list is not yet
            // attached under an owner. In that case remoteCtrlRegistered stays false and
            // onViewAttachedToWindow retries.
            val lifecycleOwner = parent.findViewTreeLifecycleOwner()
            if (lifecycleOwner != null) {
                Logger2.log("ACSwitchHelper", "ACRemoteCtrlSwitch register")
                Registry.entries.forEach { remoteCtrlItem ->
                    (remoteCtrlItem as AirCycleViewHolder).onRegister?.invoke(lifecycleOwner)
                }
                // Set only after every entry has been given the owner, so the attach-time fallback
                // does not register them again.
                remoteCtrlRegistered = true
            }
        }
        return viewHolder
    }

    override fun getItemViewType(position: Int): Int {
        // A null position yields a null item and the one-row type. A non-null item of another type
        // would throw ClassCastException here.
        val actionItem = getItem(position) as ActionItem?
        val payload = actionItem?.payload
        // Only the AIR_CONDITIONER payload selects the double-height card. A null payload or any
        // other value gives a single-row card.
        if (payload is VehicleControlType && payload == VehicleControlType.AIR_CONDITIONER)
            return VIEW_TYPE_TWO_ROW
        return VIEW_TYPE_ONE_ROW
    }


    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
        recyclerView.layoutManager?.let { layoutManager ->
            if (layoutManager is GridLayoutManager) {
                // Forces two columns each time the adapter is attached, replacing whatever span
                // count the grid manager had. Other layout managers are left untouched.
                layoutManager.spanCount = 2
            }
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder<Any>, position: Int) {
        val itemView = holder.itemView
        val layoutParams = itemView.layoutParams
        val context = AppHolder.mApplication
        val res = context.resources
        // Converts 92 density-independent units to pixels, rounding half up. For example, a
        // density of 2.75 gives 92 × 2.75 + 0.5 = 253.5, so 253 px; a two-row card gets 506 px.
        // Without resources the height becomes 0.
        val itemHeight = if (res == null) {
            0
        } else {
            val scale = res.displayMetrics.density
            (46 * 2 * scale + 0.5f).toInt()
        }
        layoutParams.height = if (holder.getItemViewType() == VIEW_TYPE_TWO_ROW) itemHeight * 2 else itemHeight
        itemView.layoutParams = layoutParams

        // Repair mode takes precedence over privacy mode and all live status. Every card is
        // disabled and shows fixed placeholder content.
        if (ctrlModeState.isRepairMode) {
            val actionItem = getItem(position) as ActionItem?
            LoadingHelper.setViewEnabled(holder.itemView, false)
            // The view is disabled before the null check, so even an empty slot cannot be
            // interacted with.
            actionItem ?: return
            if (holder.getItemViewType() == VIEW_TYPE_TWO_ROW) {
                val twoRowBinding = VehicleCtrlLayoutItemFunctionTwoRowBinding.bind(holder.itemView)
                twoRowBinding.layoutAction.imgRes = R.drawable.vehicle_ctrl_ic_function_hvac_close
                twoRowBinding.rlCard.setBackgroundResource(R.drawable.vehicle_ctrl_function_item_bg_shape)
                twoRowBinding.tvDrvMileageNumber.text = "--"
                twoRowBinding.layoutAction.apply {
                    isEnabled = false
                    // Alpha stays at 1, so the disabled action control is not drawn faded.
                    alpha = 1.0f
                    isClickable = false
                }
            } else {
                val oneRowBinding = VehicleCtrlLayoutItemFunctionBinding.bind(holder.itemView)
                oneRowBinding.imgIcon.setImageResource(actionItem.iconRes)
                oneRowBinding.tvFunctionName.text = holder.getItemContext().getText(actionItem.labelRes)
                oneRowBinding.tvSubItem.visibility = View.GONE
            }
            holder.itemView.setOnClickListener(holder)
        } else {
            val actionItem = getItem(position) as ActionItem?
            LoadingHelper.setViewEnabled(holder.itemView, true)
            // In normal mode the item is re-enabled first. A holder recycled from repair mode
            // would otherwise stay disabled.
            actionItem ?: return
            holder.itemView.setOnClickListener(holder)

            when (holder.getItemViewType()) {
                VIEW_TYPE_TWO_ROW -> {
                    // Takes the latest cached value once, not a subscription. The temperature and
                    // on/off visuals change only when this item is rebound.
                    val lastCombinedVehicleStatus = VehicleControlManager.vehicleStatusViewModel.combinedVehicleInfoData.value
                    val hvac = lastCombinedVehicleStatus?.hvac
                    Logger2.log("VehicleFunctionAdapter", "current hvac:${Gson().toJson(hvac)}")
                    val binding = VehicleCtrlLayoutItemFunctionTwoRowBinding.bind(holder.itemView)
                    binding.layoutAction.let { loadingLayout ->
                        LoadingHelper.setViewEnabled(loadingLayout, true)
                        val vehicleControlStatus = VehicleStatusStore.controlStatusList.value
                        // Only the first status entry for AIR_CONDITIONER is used. If the list is
                        // null or has no such entry, the loading animation is left in whatever
                        // state the recycled view had.
                        vehicleControlStatus?.find { controlStatus ->
                            controlStatus.type == VehicleControlType.AIR_CONDITIONER
                        }?.let {
                            vehicleControlStatus ->
                            Logger2.log("VehicleFunctionAdapter", "loading status: ${vehicleControlStatus.isLoading}")
                            if (vehicleControlStatus.isLoading) {
                                loadingLayout.startLoadingAnimation()
                            } else {
                                loadingLayout.stopLoadingAnimation()
                            }
                        }
                    }
                    // A tap runs onRemoteCtrl's action through the layout's callback.
                    binding.layoutAction.setOnActionClickListener(VehicleAdapterCallback(binding, this, 0))
                    if (hvac != null) {
                        // An acStatus of 1 selects the open icon and the auto-mode background. Any
                        // other value, including null, shows the closed look.
                        if (hvac.acStatus == 1) {
                            binding.layoutAction.imgRes = R.drawable.vehicle_ctrl_ic_function_hvac_open
                            binding.rlCard.setBackgroundResource(R.mipmap.vehicle_ctrl_ic_air_conditioner_model_auto)
                        } else {
                            binding.layoutAction.imgRes = R.drawable.vehicle_ctrl_ic_function_hvac_close
                            binding.rlCard.setBackgroundResource(R.drawable.vehicle_ctrl_function_item_bg_shape)
                        }
                        // Accepts raw values above -2000 and up to 2000, and shows them divided by
                        // ten with one decimal. For example, 235 shows "23.5", -15 shows "-1.5",
                        // 2000 shows "200.0", and 2001 falls back to "--".
                        if (hvac.insideTemp != null && hvac.insideTemp!! > -2000 && hvac.insideTemp!! <= 2000) {
                            val decimalFormat = DecimalFormat("#0.0")
                            // toInt drops any fraction of the raw value before it is scaled.
                            binding.tvDrvMileageNumber.text = decimalFormat.format(hvac.insideTemp!!.toInt() / 10.0)
                        } else {
                            binding.tvDrvMileageNumber.text = "--"
                        }
                    } else {
                        // Without hvac data, the closed visuals are reapplied only when
                        // onRemoteCtrl's status is non-zero. With status 0, the icon and
                        // background from the previous bind stay as they were.
                        if (onRemoteCtrl.state.status != 0) {
                            binding.layoutAction.imgRes = R.drawable.vehicle_ctrl_ic_function_hvac_close
                            binding.rlCard.setBackgroundResource(R.drawable.vehicle_ctrl_function_item_bg_shape)
                        }
                        binding.tvDrvMileageNumber.text = "--"
                    }
                    binding.tvFunctionName.text = binding.root.context.getText(actionItem.labelRes)
                }

                else -> {
                    when {
                        // Cards other than the air conditioner are told apart by their label
                        // resource, and the first matching branch wins.
                        actionItem.labelRes == R.string.vehicle_ctrl_function_location -> {
                            // Privacy mode hides the subtitle entirely, so no permission, distance
                            // or move status is read.
                            if (ctrlModeState.isPrivacyMode) {
                                val binding = VehicleCtrlLayoutItemFunctionBinding.bind(holder.itemView)
                                binding.imgIcon.setImageResource(actionItem.iconRes)
                                binding.tvFunctionName.text = holder.getItemContext().getText(actionItem.labelRes)
                                binding.tvSubItem.visibility = View.GONE
                            } else {
                                val binding = VehicleCtrlLayoutItemFunctionBinding.bind(holder.itemView)
                                binding.imgIcon.setImageResource(actionItem.iconRes)
                                binding.tvFunctionName.text = holder.getItemContext().getText(actionItem.labelRes)
                                // The subtitle is shown only when the permission state is GRANT.
                                // Any other state hides it, whatever text is set later.
                                CmpVehicleManager.getVehicleViewModel().getCurPermissionState("vehicle_position") { hasPermission ->
                                    binding.tvSubItem.visibility = if (hasPermission == VehicleViewModel.PermissionState.GRANT) View.VISIBLE else View.GONE
                                }
                                Logger2.log("VehicleFunctionAdapter", "onBindViewHolder userPosition:${CommonUtils.location != null}")
                                Logger2.log("VehicleFunctionAdapter", "onBindViewHolder carPosition:${CommonUtils.huaweiLocation != null}")
                                Logger2.log("VehicleFunctionAdapter", "mDistance ${CommonUtils.cachedValue}")
                                // Below 1000 the cached value is shown as it is with an "m"
                                // suffix. From 1000 up, it is shown in kilometres with one
                                // truncated decimal below 100 km. For example, 12345 gives "12.3
                                // km", 1999 gives "1.9 km", and 150000 gives "150 km". With no
                                // cached value the text is "--".
                                CommonUtils.cachedValue?.let {
                                    if (it.toInt() < 1000) {
                                        distanceText = "${CommonUtils.cachedValue}m"
                                    } else {
                                        val distance = CommonUtils.cachedValue!!.toLong()
                                        val kilometer = distance / 1000
                                        val meter = distance % 1000
                                        distanceText = if (kilometer < 100) {
                                            "${kilometer}.${meter / 100} km"
                                        } else {
                                            "${kilometer} km"
                                        }
                                    }
                                } ?: run {
                                    distanceText = "--"
                                }
                                // With no current vehicle the subtitle text is not written, so the
                                // recycled view keeps its earlier text.
                                val curVehicle = CmpVehicleManager.getMCurVehicleLiveData().value
                                if (curVehicle != null) {
                                    ApiFactory.getVehicleStatusHelper(curVehicle.vehicleId)?.vehicleInfo?.vehicleStatus?.vehicleMoveStatus?.let { moveStatus
                                        ->
                                        val statusValue = ApiFactory.getVehicleStatusHelper(curVehicle.vehicleId)?.vehicleInfo?.vehicleStatus?.vehicleMoveStatus!!
                                        // The raw move status is matched against the enum's
                                        // values. An unknown value shows "--" after the distance,
                                        // and a missing status shows "--" as well.
                                        val progressStatus = VehicleMoveStatus.values().find {
                                            it.value == statusValue
                                        }
                                        binding.tvSubItem.text = "$distanceText·${progressStatus?.displayName ?: "--"}"
                                    } ?: run {
                                        binding.tvSubItem.text = "$distanceText·--"

                                    }
                                }

                            }

                        }

                        // The subtitle appears only when getKeyState returns 1 for the current
                        // vehicle's vin and "PHONE". It then reports Bluetooth system state or
                        // connection state.
                        actionItem.labelRes == R.string.vehicle_ctrl_function_dk -> {
                            val binding = VehicleCtrlLayoutItemFunctionBinding.bind(holder.itemView)
                            binding.imgIcon.setImageResource(actionItem.iconRes)
                            binding.tvFunctionName.text = holder.getItemContext().getText(actionItem.labelRes)
                            val keyState = DigitalKeyManager.getInstance().getKeyState(
                                CmpVehicleManager.curVehicle?.vin ?: "", "PHONE"
                            )
                            if (keyState == 1) {
                                binding.tvSubItem.visibility = View.VISIBLE
                                // When system Bluetooth is off, that message takes priority over
                                // the connection state. Otherwise a connect state of 2 selects the
                                // connected text, and any other value the not-connected text.
                                if (DigitalKeyManager.checkBluetoothState()) {
                                    if (DigitalKeyManager.getInstance().getConnectState(
                                            CmpVehicleManager.curVehicle?.vin ?: ""
                                        ) == 2
                                    ) binding.tvSubItem.text = "蓝牙已连接" else binding.tvSubItem.text = "蓝牙未连接"
                                } else {
                                    binding.tvSubItem.text = "系统蓝牙未打开"
                                }
                            } else {
                                binding.tvSubItem.visibility = View.GONE
                            }
                        }

                        actionItem.labelRes == R.string.vehicle_ctrl_function_charge -> {
                            val binding = VehicleCtrlLayoutItemFunctionBinding.bind(holder.itemView)
                            binding.imgIcon.setImageResource(actionItem.iconRes)
                            binding.tvFunctionName.text = holder.getItemContext().getText(actionItem.labelRes)
                            // The text is fixed, and the visibility below decides whether it
                            // appears.
                            binding.tvSubItem.text = "已预约"
                            // The subtitle shows only when all of these hold: either the AC or the
                            // DC charge status is 25, a charge plan exists and reports itself
                            // valid, and the charge mode is 1. A null charge hides it.
                            binding.tvSubItem.visibility =
                                if (((charge?.acChargeStatus == 25) || (charge?.dcChargeStatus == 25)) && (charge?.chargePlan != null && charge?.chargePlan?.isValid() == true) && charge?.chargeMode == 1) {
                                    View.VISIBLE
                                } else {
                                    View.GONE
                                }
                        }

                        actionItem.labelRes == R.string.vehicle_ctrl_function_departure -> {
                            val binding = VehicleCtrlLayoutItemFunctionBinding.bind(holder.itemView)
                            binding.imgIcon.setImageResource(actionItem.iconRes)
                            binding.tvFunctionName.text = holder.getItemContext().getText(actionItem.labelRes)
                            binding.tvSubItem.text = "已开启"
                            // The first plan with planStatus 0 or 2 makes the subtitle visible. A
                            // null plan object, a null list or no matching plan hides it.
                            val getDeparturePlanSts: DeparturePlanDetail? = departurePlan?.departurePlanList?.find { it.planStatus?.toInt() ==0 || it.planStatus?.toInt() ==2 }
                            Logger2.log("VehicleFunctionAdapter","getDeparturePlanSts:${null!=getDeparturePlanSts}")
                            binding.tvSubItem.visibility = if(null != getDeparturePlanSts){
                                View.VISIBLE
                            }else{
                                View.GONE
                            }

                        }

                        else -> {
                            // Any other label gets only its icon and name, with the subtitle
                            // hidden so a recycled view does not show stale text.
                            val binding = VehicleCtrlLayoutItemFunctionBinding.bind(holder.itemView)
                            binding.tvSubItem.visibility = View.GONE
                            binding.imgIcon.setImageResource(actionItem.iconRes)
                            binding.tvFunctionName.text = holder.getItemContext().getText(actionItem.labelRes)
                        }
                    }
                }
            }
        }
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        // A cancelled scope accepts no new coroutines, so this holds for the rest of the adapter's
        // life, even if it is attached again.
        coroutineScope.cancel()
        // Clears the reference taken in onAttachedToRecyclerView so the adapter does not keep the
        // detached list.
        this.recyclerView = null
    }

    override fun onViewAttachedToWindow(holder: BaseViewHolder<Any>) {
        super.onViewAttachedToWindow(holder)
        if (holder.getItemViewType() == VIEW_TYPE_TWO_ROW && !remoteCtrlRegistered) {
            // If there is still no lifecycle owner, this returns with the flag unchanged, and the
            // next attach tries again.
            val lifecycleOwner = holder.itemView.findViewTreeLifecycleOwner() ?: return
            Registry.entries.forEach { remoteCtrlItem ->
                (remoteCtrlItem as AirCycleViewHolder).onRegister?.invoke(lifecycleOwner)
            }
            remoteCtrlRegistered = true
        }
    }

    /**
     * Detaching the two-row holder from the window calls onDetach on every remote-control item.
     */
    override fun onViewDetachedFromWindow(holder: BaseViewHolder<Any>) {
        super.onViewDetachedFromWindow(holder)
        // Single-row cards have no remote-control items, so they skip unregistering.
        if (holder.getItemViewType() != VIEW_TYPE_TWO_ROW) return
        // 通知各远控项解除注册
        Registry.entries.forEach { remoteCtrlItem ->
            (remoteCtrlItem as AirCycleViewHolder).onUnregister?.invoke()
        }
        // Clearing the flag lets the next attach of a two-row holder register the items again.
        remoteCtrlRegistered = false
    }
}
