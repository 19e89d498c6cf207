/*
 * Lets the user pick a charging start hour and minute and keeps them in two fields. initView seeds
 * the fields from the host's existing plan, then sets up both pickers and their value listeners.
 * Each change passes through a companion handler, which stores the value and reports the whole
 * pair. getSelectedTime reads the same fields.
 */
package com.elvatra.qiankun.vehiclectrl.charge.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import app.core.Logger2
import app.core.OnTimeSelectedListener
import app.core.ObjectPair
import app.core.PickerValueListener
import app.core.TimeOptions
import com.elvatra.qiankun.base.mvvm.BindingFragment
import com.elvatra.qiankun.vehicle_ctrl.databinding.VehicleCtrlPopviewChargeTimePickerStartBinding
import com.elvatra.qiankun.vehiclectrl.charge.ChargeManagementActivity
import com.huawei.uikit.hwadvancednumberpicker.widget.HwAdvancedNumberPicker

@SuppressLint("DefaultLocale")
/**
 * @des 设置充电开始时间：时、分两个选择器；每次改动把新的开始时间告诉监听者（结束时间页据此更新可选范围）
 */
class ChargeStartTimeFragment : BindingFragment<VehicleCtrlPopviewChargeTimePickerStartBinding>() {
    private val TAG = "ChargeStartTimeFragment"

    /**
     * 预约充电开始时间，默认23:00，与结束时间页的默认起点一致
     */
    private var startHour: Int = 23
    private var startMinute = 0

    private var onTimeSelectedListener: OnTimeSelectedListener? = null

    fun setOnTimeSelectedListener(listener: OnTimeSelectedListener?) {
        onTimeSelectedListener = listener
    }

    override fun initView(savedInstanceState: Bundle?, bundle: Bundle?) {
        super.initView(savedInstanceState, bundle)
        //仅在宿主为充电管理页面时读取已有充电计划，例如 "2330" 为 23:30
        if (context is ChargeManagementActivity) {
            // The safe-call chain yields null when the activity has no charge or no plan, and the
            // length check below rejects that null.
            val startTime = (context as ChargeManagementActivity).charge?.chargePlan?.startTime
            // For "0730", substring(0, 2) gives "07", which becomes 7, and substring(2, 4) gives
            // "30", which becomes 30. Any other length, or null, keeps the 23:00 default.
            if (startTime?.length == 4) {
                startHour = startTime.substring(0, 2).toInt()
                startMinute = startTime.substring(2, 4).toInt()
            }
        }
        Logger2.i(TAG, "startHour:${startHour},startMinute:${startMinute}")
        viewBinding?.apply {
            npHour.setFormatter { String.format("%02d", it) }
            npHour.displayedValues = TimeOptions.HOURS
            npHour.minValue = 0
            npHour.maxValue = TimeOptions.HOURS.size - 1
            // startHour is used directly as the picker value, which is an index into
            // TimeOptions.HOURS within the 0..size-1 range set above.
            npHour.value = startHour
            npHour.setOnValueChangedListener(PickerValueListener(this@ChargeStartTimeFragment, 1))
            npMinute.setFormatter { String.format("%02d", it) }
            npMinute.displayedValues = TimeOptions.MINUTES
            npMinute.minValue = 0
            npMinute.maxValue = TimeOptions.MINUTES.size - 1
            npMinute.value = startMinute
            npMinute.setOnValueChangedListener(PickerValueListener(this@ChargeStartTimeFragment, 0))
        }
    }

    /** 选中的开始时间（时, 分） */
    fun getSelectedTime(): Pair<Int, Int> = Pair(startHour, startMinute)

    private fun notifyTimeSelected() {
        Logger2.i(TAG, "[notifyTimeSelected]startHour:${startHour},startMinute:${startMinute}")
        // Both fields are sent together, so a minute change still reports the current hour.
        // Nothing is sent while no listener is set.
        onTimeSelectedListener?.onTimesSelected(ObjectPair(startHour, startMinute))
    }

    companion object {
        @JvmStatic
        fun onHourChanged(fragment: ChargeStartTimeFragment, picker: HwAdvancedNumberPicker?, oldVal: Int, newVal: Int) {
            fragment.startHour = newVal
            fragment.notifyTimeSelected()
        }

        @JvmStatic
        fun onMinuteChanged(fragment: ChargeStartTimeFragment, picker: HwAdvancedNumberPicker?, oldVal: Int, newVal: Int) {
            fragment.startMinute = newVal
            fragment.notifyTimeSelected()
        }
    }
}
