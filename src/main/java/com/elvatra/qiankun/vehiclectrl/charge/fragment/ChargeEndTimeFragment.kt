/*
 * Drives the end-time picker of a charge reservation: a day picker (0 today, 1 tomorrow), an hour
 * picker and a minute picker whose ranges depend on the reservation start time. initView seeds the
 * end day, hour and minute from the host's charge plan and builds the pickers. updateEndFragment
 * takes a new start time and runs updateEndDate, which picks the day and calls updateEndTimeRange
 * to rebuild the hour and minute ranges. Each rebuild stores the shown labels in hourArr and
 * minuteArr, which getSelectedTime uses to turn picker indexes back into hours and minutes.
 */
package com.elvatra.qiankun.vehiclectrl.charge.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import app.core.TimeOptions
import app.core.Logger2
import com.elvatra.qiankun.base.mvvm.BindingFragment
import com.elvatra.qiankun.vehicle_ctrl.databinding.VehicleCtrlPopviewChargeTimePickerEndBinding
import com.elvatra.qiankun.vehiclectrl.charge.ChargeManagementActivity

@SuppressLint("DefaultLocale")
/**
 * @des 设置充电结束弹窗
 */
class ChargeEndTimeFragment : BindingFragment<VehicleCtrlPopviewChargeTimePickerEndBinding>() {
    private val TAG = "ChargeEndTimeFragment"

    /**
     * Copied from the plan in initView; getChargeToSoc reads the checkbox, not this field.
     */
    private var chargeToSoc: Int = 1//是否充满到目标电量，默认支持

    /**
     * 预约充电起始时间范围（今日）
     */
    private var startHour: Int = 23
    /**
     * Reservation start time, default 23:00, replaced by updateEndFragment; it bounds every
     * end-time range built below.
     */
    private var startMinute = 0

    /**
     * 预约充电截止时间范围（明日）
     */
    private var endDate: Int = 1//默认明天
    /**
     * endHour and endMinute are set only in initView and are used to preselect the hour and minute
     * after each rebuild; picker moves do not write back to them.
     */
    private var endHour: Int = 8
    private var endMinute = 0

    /**
     * Labels currently shown by each picker; a picker's value is an index into them. For example,
     * with today and startHour 23, hourArr is ["23"] and index 0 means hour 23.
     */
    private var hourArr: Array<String> = (0..23).map { String.format("%02d", it) }.toTypedArray()
    private var minuteArr: Array<String> = (0..59).map { String.format("%02d", it) }.toTypedArray()

    /**
     * 修改截止时间范围
     */
    private fun updateEndTimeRange(newDateIndex: Int) {
        Logger2.i(TAG, "[updateEndTimeRange]newDateIndex:${newDateIndex}")
        //截止时间范围，时分
        val todayHourArr = (startHour..23).map { String.format("%02d", it) }.toTypedArray()
        val nowMinuteArr = (startMinute..59).map { String.format("%02d", it) }.toTypedArray()
        val tomorrowHourArr = (0..startHour).map { String.format("%02d", it) }.toTypedArray()
        val tomorrowMinuteArr = (0..startMinute).map { String.format("%02d", it) }.toTypedArray()
        viewBinding?.apply {
            if (newDateIndex == 0) { //今天，最小值等于预约充电起始时间
                hourArr = todayHourArr
                // Here and below the old labels go first and the new ones follow the range: a list
                // grows or shrinks, and NumberPicker reads a label for each value of its range.
                npHour.displayedValues = null
                npHour.minValue = 0
                // Equals todayHourArr.size - 1; a start hour of 20 gives 3, for labels 20 to 23.
                npHour.maxValue = 23 - startHour
                npHour.displayedValues = todayHourArr
                // Keeps endHour when it lies in the new range, else falls back to the first label;
                // for tomorrow with startHour 6 and endHour 8, "08" is absent, so "00" is chosen.
                npHour.value =
                    if (todayHourArr.contains(String.format("%02d", endHour))) todayHourArr.indexOf(
                        String.format("%02d", endHour)
                    ) else 0
                // The listener is replaced on every rebuild, so it always captures the arrays of
                // the day now shown.
                npHour.setOnValueChangedListener { _, _, _ ->
                    setTodayNpMinute(todayHourArr, nowMinuteArr)
                    npHour.requestLayout()
                }
                setTodayNpMinute(todayHourArr, nowMinuteArr)
            } else {
                hourArr = tomorrowHourArr
                npHour.displayedValues = null
                npHour.minValue = 0
                npHour.maxValue = tomorrowHourArr.size - 1
                npHour.displayedValues = tomorrowHourArr
                npHour.value =
                    if (tomorrowHourArr.contains(String.format("%02d", endHour))) tomorrowHourArr.indexOf(
                        String.format("%02d", endHour)
                    ) else 0
                npHour.setOnValueChangedListener { picker, oldVal, newVal ->
                    setTomorrowNpMinute(
                        tomorrowHourArr,
                        tomorrowMinuteArr
                    )
                    npHour.requestLayout()
                }
                setTomorrowNpMinute(tomorrowHourArr, tomorrowMinuteArr)
            }
        }
    }

    private fun setTodayNpMinute(
        todayHourArr: Array<String>,
        todayMinuteArr: Array<String>
    ) {
        /**
         * 修改截止分钟范围
         */
        viewBinding?.apply {
            // Minutes are narrowed only when the chosen hour is the start hour. Today then starts
            // at startMinute so the end follows the start; tomorrow instead stops at startMinute.
            if (npHour != null && npHour.value == todayHourArr.indexOf(String.format("%02d", startHour))) {//如果是预约开始时间
                minuteArr = todayMinuteArr
                npMinute.displayedValues = null
                npMinute.minValue = 0
                npMinute.maxValue = 59 - startMinute
                npMinute.displayedValues = todayMinuteArr
                npMinute.value =
                    if (todayMinuteArr.contains(String.format("%02d", endMinute))) todayMinuteArr.indexOf(
                        String.format("%02d", endMinute)
                    ) else 0
            } else {
                // Any other hour shows the full TimeOptions.MINUTES list, and minuteArr follows it
                // so getSelectedTime maps indexes through the same list.
                minuteArr = TimeOptions.MINUTES
                npMinute.displayedValues = null
                npMinute.minValue = 0
                npMinute.maxValue = minuteArr.size - 1
                npMinute.displayedValues = minuteArr
                npMinute.value = minuteArr.indexOf(String.format("%02d", endMinute))
            }
        }
    }

    private fun setTomorrowNpMinute(
        tomorrowHourArr: Array<String>,
        tomorrowMinuteArr: Array<String>
    ) {
        /**
         * 修改截止分钟范围
         */
        viewBinding?.apply {
            if (npHour != null && npHour.value == tomorrowHourArr.indexOf(String.format("%02d", startHour))) {//如果是预约开始时间
                minuteArr = tomorrowMinuteArr
                npMinute.displayedValues = null
                npMinute.minValue = 0
                // Equals startMinute, since tomorrowMinuteArr holds 0 to startMinute.
                npMinute.maxValue = tomorrowMinuteArr.size - 1
                npMinute.displayedValues = tomorrowMinuteArr
                npMinute.value =
                    if (tomorrowMinuteArr.contains(String.format("%02d", endMinute))) tomorrowMinuteArr.indexOf(
                        String.format("%02d", endMinute)
                    ) else 0
            } else {
                minuteArr = TimeOptions.MINUTES
                npMinute.displayedValues = null
                npMinute.minValue = 0
                npMinute.maxValue = minuteArr.size - 1
                npMinute.displayedValues = minuteArr
                npMinute.value = minuteArr.indexOf(String.format("%02d", endMinute))
            }
        }
    }

    /**
     * 预约截止日，如果充电结束时间为明天，默认选明天
     */
    private fun updateEndDate(startTime: String?, endTime: String?) {
        viewBinding?.apply {
            Logger2.i("ChargeHelper", "getReserveEndDate, startTime: ${startTime}, endTime: ${endTime}")
            //结束时间晚于开始时间为今天(0)，否则为明天(1)
            val newDateIndex =
                if (startTime != null && endTime != null && startTime.length == 4 && endTime.length == 4 && endTime.toInt() > startTime.toInt()) {
                    0
                } else {
                    1
                }
            Logger2.i(
                TAG,
                "[updateEndDate]startTime:${startTime},endTime:${endTime},newDateIndex:${newDateIndex}"
            )
            // The day picker is set before the ranges are rebuilt for the same index.
            npDate.value = newDateIndex
            updateEndTimeRange(newDateIndex)
        }
    }

    override fun initView(savedInstanceState: Bundle?, bundle: Bundle?) {
        super.initView(savedInstanceState, bundle)
        // The checkbox starts checked. The plan is read only when the host is
        // ChargeManagementActivity; other hosts keep the defaults of tomorrow at 08:00.
        viewBinding?.itemCheckbox?.apply {
            setChecked(true)
        }
        //仅在宿主为充电管理页面时读取已有充电计划
        if (context is ChargeManagementActivity) {
            val mCharge = (context as ChargeManagementActivity).charge
            if (mCharge?.chargePlan != null) {
                if (mCharge.chargePlan?.chargeToSoc != null) {
                    chargeToSoc = mCharge.chargePlan.chargeToSoc
                    viewBinding?.itemCheckbox?.apply {
                        setChecked(mCharge.chargePlan.chargeToSoc == 1)
                    }
                }

                //修改结束日期，小时，分钟
                if (mCharge.chargePlan?.endTime?.length == 4 && mCharge.chargePlan?.startTime?.length == 4) {
                    val startTime = mCharge.chargePlan?.startTime
                    val endTime = mCharge.chargePlan?.endTime
                    Logger2.i("ChargeHelper", "getReserveEndDate, startTime: ${startTime}, endTime: ${endTime}")
                    // Same day rule as updateEndDate, but applied to the plan's own start and end
                    // strings rather than the startHour and startMinute fields.
                    endDate =
                        if (startTime != null && endTime != null && startTime.length == 4 && endTime.length == 4 && endTime.toInt() > startTime.toInt()) {
                            0
                        } else {
                            1
                        }
                    // The first two characters are hours and the last two are minutes; "0730"
                    // gives 7 and 30.
                    endHour = mCharge.chargePlan?.endTime?.substring(0, 2)?.toInt() ?: 8
                    endMinute = mCharge.chargePlan?.endTime?.substring(2, 4)?.toInt() ?: 0
                }
            }
        }
        Logger2.i(
            TAG,
            "chargeToSoc:${chargeToSoc},endDate:${endDate},endHour:${endHour},endMinute:${endMinute}"
        )

        viewBinding?.apply {
            npHour.setFormatter { String.format("%02d", it) }
            npMinute.setFormatter { String.format("%02d", it) }
            // Hour and minute ranges are built from endDate before the day picker itself is
            // configured.
            updateEndTimeRange(endDate)

            //date picker
            npDate.displayedValues = TimeOptions.DAY_LABELS
            npDate.minValue = 0
            npDate.maxValue = 1
            npDate.value = endDate
            // A day change updates only endDate; the hours and minutes are rebuilt and reselected
            // from endHour and endMinute, not from the previous selection.
            npDate.setOnValueChangedListener { picker, oldVal, newVal ->
                endDate = newVal
                //截止时间范围，时分
                updateEndTimeRange(newVal)
                npDate.requestLayout()
            }
        }
    }

    /**
     * 更新日期
     */
    fun updateEndFragment(startHour: Int?, startMinute: Int?) {
        //充电时间改变，更新预约结束时间段
        if (startHour != null && startMinute != null) {
            // If either argument is null, the previous start time is kept and the ranges are still
            // rebuilt.
            this.startHour = startHour
            this.startMinute = startMinute
        }
        // Start and end are rebuilt as "HHmm" strings for updateEndDate. A start of 22:30 with the
        // end at 8:00 gives "2230" and "0800", so tomorrow. The end used is the stored endHour and
        // endMinute, not the pickers' current selection.
        val startTime =
            String.format("%02d", this.startHour).plus(String.format("%02d", this.startMinute))
        val endTime =
            String.format("%02d", this.endHour).plus(String.format("%02d", this.endMinute))
        Logger2.i(
            TAG,
            "[updateEndFragment]startHour:${this.startHour},startMinute:${this.startMinute},endHour:${this.endHour},endMinute:${this.endMinute}"
        )
        updateEndDate(startTime, endTime)
    }

    /**
     * 充满到目标SOC自动结束编辑内容
     */
    fun getChargeToSoc(): Int = viewBinding?.itemCheckbox?.let { if (it.isChecked()) 1 else 0 } ?: 0

    /**
     * Returns the day index, hour and minute. Hour and minute are read through hourArr and
     * minuteArr, because the picker values are indexes into those labels, not the times
     * themselves.
     */
    fun getSelectedTime(): Triple<Int, Int, Int> {
        val selectedDate = viewBinding?.npDate?.value ?: 1
        // Without a binding, the fallbacks are day 1 and indexes 8 and 0 of the current arrays.
        val selectedHour = hourArr[viewBinding?.npHour?.value ?: 8].toInt()
        val selectedMinute = minuteArr[viewBinding?.npMinute?.value ?: 0].toInt()
        Logger2.i(TAG, "[getSelectedTime]selectedDate:${selectedDate},selectedHour:${selectedHour},selectedMinute:${selectedMinute}")
        return Triple(selectedDate, selectedHour, selectedMinute)
    }
}
