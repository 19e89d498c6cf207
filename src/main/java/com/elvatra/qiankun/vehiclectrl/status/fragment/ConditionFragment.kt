/*
 * Shows a vehicle's condition screen: a total mileage header, a last update time and a list of
 * labelled status rows. ConditionFragment holds the latest CombinedVehicleInfo and an optional
 * energy response. setConditionList turns both into ConditionItem rows through the private
 * extension getters at the end of the file, keeps only the rows whose codes the vehicle's
 * condition config lists, in that config's order, and hands them to one lazily built adapter.
 * initView renders once with the data already held and then requests the latest energy figures;
 * updateFragmentView swaps in new vehicle data and re-renders with the last energy response held.
 */
package com.elvatra.qiankun.vehiclectrl.status.fragment

import android.os.Bundle
import android.view.View
import com.huawei.business.vehbutler.api.VehButlerApiFactory
import com.huawei.businessui.baseui.utils.ResUtils
import com.elvatra.qiankun.base.mvvm.BindingFragment
import com.elvatra.qiankun.base.widget.recyclerview.BaseAdapter
import com.elvatra.qiankun.base.widget.recyclerview.BaseViewHolder
import com.elvatra.qiankun.model.base.utils.MathUtils
import com.elvatra.qiankun.model.mine.vehicle.CmpVehicleManager
import com.elvatra.qiankun.model.vehicleconfig.VehicleConfigManager
import com.elvatra.qiankun.model.vehicleconfig.config.DefaultConfigList
import com.elvatra.qiankun.model.vehicleconfig.entity.PowerType
import com.elvatra.qiankun.model.vehiclecontrol.resp.LatestEnergyResp
import com.elvatra.qiankun.model.vehiclecontrol.vm.data.CombinedVehicleInfo
import com.elvatra.qiankun.vehicle_ctrl.R
import com.elvatra.qiankun.vehicle_ctrl.databinding.VehicleCtrlLayoutStatusItemConditionItemBinding
import com.elvatra.qiankun.vehicle_ctrl.databinding.VehicleCtrlLayoutStatusItemConditionListBinding
import com.elvatra.qiankun.vehiclectrl.status.entity.AQI
import com.elvatra.qiankun.vehiclectrl.status.entity.ConditionType
import app.core.BusinessCallback
import com.huawei.business.basebiz.net.BasicError
import com.huawei.business.basebiz.net.callback.ICallback
import okhttp3.ResponseBody
import app.core.ConditionItem
import app.core.InfoClickHandler
import app.core.Logger
import app.core.createConditionItem
import app.core.VehicleStatusFormatter
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The vehicle info may be null; every getter below accepts a null receiver, so rendering before
 * any data arrives shows placeholder rows instead of failing.
 */
class ConditionFragment(private var mVehicleInfo: CombinedVehicleInfo? = null) :
        BindingFragment<VehicleCtrlLayoutStatusItemConditionListBinding>() {
    /**
     * Public so it can be set from outside; each render passes it as it stands, including null, to
     * the average consumption rows.
     */
    var latestEnergyResp: LatestEnergyResp? = null
    val TAG = "ConditionFragment"
    /**
     * Built on first use and then reused, so repeated renders only swap the item list.
     */
    private val conditionAdapter by lazy { object : BaseAdapter<ConditionItem>(0) {
        override fun getLayoutId(viewType: Int): Int =
            R.layout.vehicle_ctrl_layout_status_item_condition_item
        /**
         * The item layout is re-bound on every bind call, so each visible row is rewritten from
         * its ConditionItem.
         */
        override fun onBindViewHolder(holder: BaseViewHolder<ConditionItem>, position: Int) {
            (getItem(position) as ConditionItem?)?.also { item ->
                VehicleCtrlLayoutStatusItemConditionItemBinding.bind(holder.itemView)
                    .run {
                        tvName.text = item.key
                        tvData.text = item.value
                        ivInfo.visibility = if (item.showInfo) View.VISIBLE else View.GONE
                        //小计里程值信息提示小点
                        if (tvName.text == ConditionType.SUBTOTAL_MILEAGE.desc && ivInfo.visibility == View.VISIBLE) {
                            // The click handler is attached only when the row's name equals the
                            // subtotal mileage label and its info icon is visible.
                            ivInfo.setOnClickListener(InfoClickHandler(holder, this))
                        }
                        // Only the PM2.5 row passes a drawable in this file; any row without one
                        // hides the index icon.
                        item.resId?.let { resId ->
                            ivIndex.visibility = View.VISIBLE
                            ivIndex.setImageResource(resId)
                        } ?: run { ivIndex.visibility = View.GONE }
                    }
            }
        }
    } }

    fun setConditionList(leResp: LatestEnergyResp? = null) {
        // Before the view binding exists this does nothing, so calls made before the view is
        // created are dropped.
        viewBinding?.also { binding ->
            val totalMileage = mVehicleInfo?.vehicleStatus?.totalMileage
            // Values from 0 to 1E7 inclusive are formatted to one decimal with DecimalFormat, so
            // 1234.56 shows "1234.6"; null, negative or larger values show "--".
            binding.tvMileage.text = if (totalMileage != null && !(totalMileage < 0.0) && !(totalMileage > 1E7)) {DecimalFormat("0.0").format(totalMileage)} else "--"
            val updateTime = mVehicleInfo?.lastUpdatedAt
            binding.tvUpdateTime.text =
                ResUtils.getString(R.string.vehicle_ctrl_status_update_time_second,if(updateTime != null && updateTime >= 0L) formatTimestamp(updateTime) else "--")
            // Each render builds every row, so every getter runs and logs even for codes that the
            // config leaves out.
            val map = mapOf(
                "2021" to createConditionItem("\u53d1\u52a8\u673a\u91cc\u7a0b", mVehicleInfo.getFuelTotalMileage()),
                "0C21" to createConditionItem("\u5c0f\u8ba1\u91cc\u7a0b", mVehicleInfo.getMeterTypeA(), showInfo = true),
                "0B21" to createConditionItem("\u5e73\u5747\u7535\u8017", VehicleStatusFormatter.getAvgConsumption(leResp, PowerType.PURE_ELECTRIC)),
                "0B23" to createConditionItem("\u5e73\u5747\u6cb9\u8017", VehicleStatusFormatter.getAvgConsumption(leResp, PowerType.HYBRID)),
                "1221" to createConditionItem("PM2.5", mVehicleInfo.getPm25(), mVehicleInfo.getAQIResId()),
                "0C22" to createConditionItem("\u8f66\u8f86\u884c\u9a76\u72b6\u6001", mVehicleInfo.getRunningSts()),
                "1021" to createConditionItem("\u52a0\u6cb9\u53e3\u76d6\u72b6\u6001", mVehicleInfo.getOilHoodSts()),
                "0921" to createConditionItem("\u5145\u7535\u53e3\u72b6\u6001", mVehicleInfo.getChargeHoodSts()),
                "0C23" to createConditionItem("\u8f66\u8f86\u6321\u4f4d", mVehicleInfo.getGearSignal()),
                "2121" to createConditionItem("\u8fdc\u5149\u706f\u72b6\u6001",VehicleStatusFormatter.getBeamLampStatus(mVehicleInfo,true) ),
                "2122" to createConditionItem("\u8fd1\u5149\u706f\u72b6\u6001", VehicleStatusFormatter.getBeamLampStatus(mVehicleInfo,false)),
                "1321" to createConditionItem("\u7535\u6c60\u9884\u70ed\u72b6\u6001", mVehicleInfo.getBatteryHeatSts()),
                "0421" to createConditionItem("\u524d\u8231\u76d6\u9501\u72b6\u6001", mVehicleInfo.getFrontTrunkLockStatus()),
                "0422" to createConditionItem("\u524d\u8231\u76d6\u72b6\u6001", mVehicleInfo.getFrontTrunkStatus()),
                "1721" to createConditionItem("\u5916\u540e\u89c6\u955c\u72b6\u6001", mVehicleInfo.getMirrorFoldStatus()),
                "1722" to createConditionItem("\u5916\u540e\u89c6\u955c\u52a0\u70ed\u72b6\u6001", mVehicleInfo.getMirrorHeatStatus()),
                "1121" to createConditionItem("\u4ea4\u6d41\u67aa\u7535\u5b50\u9501\u72b6\u6001", mVehicleInfo.getACChargeLockStatus())
            )
            // Items are shown in the order of the vehicle's configured codes
            val list = ArrayList<ConditionItem>()
            // A null vehicle config list falls back to the default list. Codes without a map entry
            // are skipped, and a code listed twice adds the same item twice.
            for (code in VehicleConfigManager.vehicleConfig().vehicleConditionConfig() ?: DefaultConfigList.INSTANCE.vehicleConditionConfig) {
                map[code]?.let { list.add(it) }
            }
            // The adapter is assigned again on each render.
            binding.conditionList.adapter = conditionAdapter
            conditionAdapter.replaceItems(list,false)
            Logger.i(TAG, "totalMileage: ${totalMileage}, updateTime: $updateTime")
        }
    }


    override fun initView(bundle: Bundle?, savedInstanceState: Bundle?) {
        super.initView(bundle, savedInstanceState)
        // Renders first with whatever energy response is already held, then asks for the latest
        // energy figures.
        setConditionList(latestEnergyResp)
        // With no current vehicle the request is made with vehicle id 0.
        VehButlerApiFactory.getVehicleReport().getLatestEnergy(CmpVehicleManager.mCurVehicleLiveData.value?.vehicleId ?: 0L, BusinessCallback(this, 4) as ICallback<ResponseBody, BasicError>)
    }

    //UI 刷新
    fun updateFragmentView(vehicleInfo: CombinedVehicleInfo?) {
        // The new info replaces the old one even when it is null, which makes every row fall back
        // to "--".
        mVehicleInfo = vehicleInfo
        setConditionList(latestEnergyResp)
    }
}

private fun formatTimestamp(timestamp: Long): String {
    Logger.i("TimeUtils", "[formatTimestamp]timestamp:$timestamp")
    val date = Date(timestamp)
    // The timestamp is read as epoch milliseconds and shown in the device's default locale and
    // time zone, so 0 in UTC gives "1970/01/01 00:00".
    return SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.getDefault()).format(date)
}

private fun CombinedVehicleInfo?.getFuelTotalMileage(): String {
    val meter = this?.fuel?.fuelTotalMileage
    Logger.i("StatusHelper", "[getFuelTotalMileage] meter: $meter")
    // The negated comparisons also send NaN to "--"; valid values go through
    // floorToOneDecimalPlace. The unit is appended in every case, so a missing value reads "--km".
    val text = if (meter == null || !(meter >= 0.0) || !(meter <= 1E7)) "--"
    else MathUtils.INSTANCE.floorToOneDecimalPlace(meter).toString()
    return text + "km"
}

private fun CombinedVehicleInfo?.getMeterTypeA(): String {
    val meter = this?.vehicleStatus?.odographMeterTypea
    Logger.i("StatusHelper", "[getMeterTypeA] meter: $meter")
    // Same 0 to 1E7 range as the header mileage, with the same DecimalFormat rounding and the same
    // unit suffix.
    val text = if (meter != null && !(meter < 0.0f) && !(meter > 1E7f)) DecimalFormat("0.0").format(meter) else "--"
    return text + "km"
}

private fun CombinedVehicleInfo?.getPm25(): String {
    val insidePm25 = this?.hvac?.insidePm25
    Logger.i("StatusHelper", "[getPm25] insidePm25: $insidePm25")
    // The range 0..10000 is inclusive, so 35 gives "35μg/m³" and 10001 gives "--".
    return if (insidePm25 == null || insidePm25 !in 0..10000) "--" else "$insidePm25\u03bcg/m\u00b3"
}

// Picks the air quality dot for the in-car PM2.5 value
private fun CombinedVehicleInfo?.getAQIResId(): Int? {
    val insidePm25 = this?.hvac?.insidePm25
    Logger.i("StatusHelper", "[getAQIResId] insidePm25: $insidePm25")
    val value = insidePm25 ?: return null
    // Each band includes its lower AQI bound and excludes its upper one. A negative value or one
    // above 10000 gets no dot, matching the values that getPm25 shows as "--".
    return when {
        value >= 0 && value < AQI.EXCELLENT.num -> R.drawable.vehicle_ctrl_ic_dot_excellent
        value >= AQI.EXCELLENT.num && value < AQI.GOOD.num -> R.drawable.vehicle_ctrl_ic_dot_good
        value >= AQI.GOOD.num && value < AQI.SLIGHTLY.num -> R.drawable.vehicle_ctrl_ic_dot_slightly
        value >= AQI.SLIGHTLY.num && value < AQI.MODERATE.num -> R.drawable.vehicle_ctrl_ic_dot_moderate
        value >= AQI.MODERATE.num && value < AQI.SEVERE.num -> R.drawable.vehicle_ctrl_ic_dot_severe
        value >= AQI.SEVERE.num && value < 10001 -> R.drawable.vehicle_ctrl_ic_dot_over_severe
        else -> null
    }
}

private fun CombinedVehicleInfo?.getRunningSts(): String {
    val connectStatus = this?.vehicleStatus?.connectStatus
    val runSts = this?.vehicleStatus?.vehicleMoveStatus
    Logger.i("StatusHelper", "[getRunningSts] connectStatus: $connectStatus, runSts: $runSts")
    // An offline connection status overrides the movement status; a null connection status falls
    // through to the movement check.
    if (connectStatus != null && connectStatus == 0) {
        return "--(\u8f66\u8f86\u4e0d\u5728\u7ebf)"
    }
    // Only 0, 1 and 2 have labels; any other value, including null, shows "--".
    return when (runSts) {
        0 -> "\u505c\u6cca\u4e2d"
        1 -> "\u884c\u9a76\u4e2d"
        2 -> "\u8f66\u8f86\u51c6\u5907\u4e2d"
        else -> "--"
    }
}

private fun CombinedVehicleInfo?.getOilHoodSts(): String {
    val oilHoodSts = this?.door?.oilHood
    Logger.i("StatusHelper", "[getOilHoodSts] oilHoodSts: $oilHoodSts")
    // 1 and 0 get the opened and closed labels; any other value, including null, shows "--".
    return when (oilHoodSts) {
        1 -> "\u5df2\u5f00\u542f"
        0 -> "\u5df2\u5173\u95ed"
        else -> "--"
    }
}

private fun CombinedVehicleInfo?.getChargeHoodSts(): String {
    val chargeHoodSts = this?.door?.chargeHood
    Logger.i("StatusHelper", "[getChargeHoodSts] chargeHoodSts: $chargeHoodSts")
    return when (chargeHoodSts) {
        1 -> "\u5df2\u5f00\u542f"
        0 -> "\u5df2\u5173\u95ed"
        else -> "--"
    }
}

private fun CombinedVehicleInfo?.getGearSignal(): String {
    val signal = this?.vehicleStatus?.gearSignal
    Logger.i("StatusHelper", "[getGearSignal] signal: $signal")
    // Only 0, 13, 14 and 15 map to the N, R, D and P gear labels; every other signal shows "--".
    return when (signal) {
        0 -> "N\u6321"
        13 -> "R\u6321"
        14 -> "D\u6321"
        15 -> "P\u6321"
        else -> "--"
    }
}

private fun CombinedVehicleInfo?.getBatteryHeatSts(): String {
    val heatSts = this?.charge?.batteryStatus?.pwrBattHeatgSts
    Logger.i("StatusHelper", "[getBatteryHeatSts] heatSts: $heatSts")
    // 1, 5 and 6 share the same label, while 4 and any other value show "--".
    return when (heatSts) {
        1 -> "\u672a\u52a0\u70ed"
        2 -> "\u52a0\u70ed\u4e2d"
        3 -> "\u52a0\u70ed\u5f00\u542f\u4e2d"
        5, 6 -> "\u672a\u52a0\u70ed"
        else -> "--"
    }
}

private fun CombinedVehicleInfo?.getFrontTrunkLockStatus(): String {
    val frontTrunkLockSts = this?.door?.frondHoodLock
    Logger.i("StatusHelper", "[getFrontTrunkLockStatus] frontTrunkLockSts: $frontTrunkLockSts")
    // 1 and 0 get the same unlocked and locked labels that the AC charge lock row uses.
    return when (frontTrunkLockSts) {
        1 -> "\u5df2\u89e3\u9501"
        0 -> "\u5df2\u95ed\u9501"
        else -> "--"
    }
}

private fun CombinedVehicleInfo?.getFrontTrunkStatus(): String {
    val frondHood = this?.door?.frondHood
    Logger.i("StatusHelper", "[getFrontTrunkStatus] frondHood: $frondHood")
    return when (frondHood) {
        1 -> "\u5df2\u5f00\u542f"
        0 -> "\u5df2\u5173\u95ed"
        else -> "--"
    }
}

private fun CombinedVehicleInfo?.getMirrorFoldStatus(): String {
    val leftMirrorFoldSts = this?.door?.leftExteriorMirrorFoldStatus
    val rightMirrorFoldSts = this?.door?.rightExteriorMirrorFoldStatus
    Logger.i("StatusHelper", "[getMirrorFoldStatus] leftMirrorFoldSts: $leftMirrorFoldSts, rightMirrorFoldSts: $rightMirrorFoldSts")
    // The same mapping is applied to each side on its own.
    fun foldText(status: Int?): String = when (status) {
        1 -> "\u5c55\u5f00"
        0 -> "\u6298\u53e0"
        else -> "--"
    }
    // Both sides are always shown, so a missing left value shows "--" only on the left side.
    return "\u5de6(" + foldText(leftMirrorFoldSts) + ")/\u53f3(" + foldText(rightMirrorFoldSts) + ")"
}

private fun CombinedVehicleInfo?.getMirrorHeatStatus(): String {
    val leftMirrorHeatSts = this?.door?.leftExteriorMirrorHeatStatus
    val rightMirrorHeatSts = this?.door?.rightExteriorMirrorHeatStatus
    Logger.i("StatusHelper", "[getMirrorHeatStatus] leftMirrorHeatSts: $leftMirrorHeatSts, rightMirrorHeatSts: $rightMirrorHeatSts")
    // Unlike the fold status, one missing side hides the whole value.
    if (leftMirrorHeatSts == null || rightMirrorHeatSts == null) {
        return "--"
    }
    // 0: off, 1 or above: heating, anything else: unknown
    val left = when {
        leftMirrorHeatSts == 0 -> 0
        leftMirrorHeatSts >= 1 -> 1
        else -> -1
    }
    val right = when {
        rightMirrorHeatSts == 0 -> 0
        rightMirrorHeatSts >= 1 -> 1
        else -> -1
    }
    // Heating on either side wins over an unknown side, so left 2 with right -3 shows the opened
    // label, while 0 with -1 shows "--" and 0 with 0 shows the closed label.
    return when {
        left == 1 || right == 1 -> "\u5df2\u5f00\u542f"
        left == -1 || right == -1 -> "--"
        else -> "\u5df2\u5173\u95ed"
    }
}

private fun CombinedVehicleInfo?.getACChargeLockStatus(): String {
    val acChargeLockSts = this?.door?.acChargeLockStatus
    Logger.i("StatusHelper", "[getACChargeLockStatus] acChargeLockSts: $acChargeLockSts")
    // Any value other than 1 or 0, including null, shows "--".
    return when (acChargeLockSts) {
        1 -> "\u5df2\u89e3\u9501"
        0 -> "\u5df2\u95ed\u9501"
        else -> "--"
    }
}
