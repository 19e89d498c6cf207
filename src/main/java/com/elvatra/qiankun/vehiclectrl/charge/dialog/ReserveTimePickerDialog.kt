/*
 * Gathers the parts of the charge reservation time picker for one activity: a lazily inflated
 * binding, the two picker pages, and a dialog built on the binding's root. The first call to
 * dialog() also forces the binding to inflate. Later calls return the same dialog instance.
 */
package com.elvatra.qiankun.vehiclectrl.charge.dialog

import android.app.Dialog
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.elvatra.qiankun.base.R
import com.elvatra.qiankun.vehicle_ctrl.databinding.VehicleCtrlPopviewChargeTimePickerBinding
import com.elvatra.qiankun.vehiclectrl.charge.ChargeManagementActivity
import com.elvatra.qiankun.vehiclectrl.charge.fragment.ChargeEndTimeFragment
import com.elvatra.qiankun.vehiclectrl.charge.fragment.ChargeStartTimeFragment

/**
 * 预约充电时间弹窗：两个页签，第0页为开始时间，第1页为结束时间；布局与弹窗在第一次使用时创建
 */
class ReserveTimePickerDialog(val activity: ChargeManagementActivity) {
    @JvmField
    val binding: Lazy<VehicleCtrlPopviewChargeTimePickerBinding> =
        lazy { VehicleCtrlPopviewChargeTimePickerBinding.inflate(LayoutInflater.from(activity)) }

    /** The pages in tab order; the pager adapter and the confirm button rely on it. */
    @JvmField
    val fragments: Array<Fragment> = arrayOf(ChargeStartTimeFragment(), ChargeEndTimeFragment())

    /**
     * Kotlin's lazy is synchronized by default, so concurrent first calls still build only one
     * dialog. The full-screen style comes from the base module's resources.
     */
    private val dialogLazy = lazy {
        AlertDialog.Builder(activity, R.style.AlertDialog_Fullscreen_a50).setView(binding.value.root).create()
    }

    fun dialog(): Dialog = dialogLazy.value
}
