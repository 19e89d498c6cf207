/*
 * Opens the charge reservation time picker once remote control is confirmed to be enabled. The
 * click listener wires the dialog's two-page pager, its tabs, the cancel and confirm buttons and
 * the window placement before showing it. confirmReserveTime then reads both time fragments,
 * formats their times and hands them to ChargePlanHelper before dismissing the dialog.
 */
package app.core

import android.view.Gravity
import android.view.View
import android.view.Window
import com.elvatra.qiankun.base.R
import com.elvatra.qiankun.vehiclectrl.charge.ChargeManagementActivity
import com.elvatra.qiankun.vehiclectrl.charge.dialog.ReserveTimePickerDialog
import com.elvatra.qiankun.vehiclectrl.charge.dialog.`ReserveTimePickerDialog$show$1$3` as ReserveTimePageChangeCallback
import com.elvatra.qiankun.vehiclectrl.charge.dialog.`ReserveTimePickerDialog$show$1$1` as ReserveTimePickerPagerAdapter
import com.elvatra.qiankun.vehiclectrl.charge.fragment.ChargeEndTimeFragment
import com.elvatra.qiankun.vehiclectrl.charge.fragment.ChargeStartTimeFragment
import app.core.ChargeTimeTabListener
import app.core.PermissionChecker
import app.core.TimeSelectedListener

class ReserveTimeClickListener(private val activity: ChargeManagementActivity) : (View) -> Unit {
    override fun invoke(it: View) {
        // When remote control is not enabled, the user only gets a toast and no dialog is built.
        if (!PermissionChecker.isRemoteCtrlEnable()) {
            activity.toast(R.string.vehicle_ctrl_exclusion, 0)
            return
        }
        val mReserveTimePickerDialog = ReserveTimePickerDialog(activity)
        val style: Int = R.style.BottomAnimation
        // All wiring runs only while the dialog is not yet showing, so tabs and listeners are
        // never added to a visible dialog.
        if (!mReserveTimePickerDialog.dialog().isShowing) {
            val binding = mReserveTimePickerDialog.binding.value
            binding.viewPager.offscreenPageLimit = 1
            binding.viewPager.adapter = ReserveTimePickerPagerAdapter(mReserveTimePickerDialog, mReserveTimePickerDialog.activity)
            // Swiping is turned off, so the user cannot drag the pager between the start and end
            // pages.
            binding.viewPager.isUserInputEnabled = false
            // Both tabs are added unselected.
            binding.tabLayout.addTab(binding.tabLayout.newTab().setCustomView(R.layout.tab_layout_custom_view).setText("开始时间"), false)
            binding.tabLayout.addTab(binding.tabLayout.newTab().setCustomView(R.layout.tab_layout_custom_view).setText("结束时间"), false)

            // 设置TabLayout选项卡变化回调
            binding.tabLayout.addOnTabSelectedListener(ChargeTimeTabListener(binding))

            //设置ViewPager页面切换回调
            binding.viewPager.registerOnPageChangeCallback(ReserveTimePageChangeCallback(mReserveTimePickerDialog))

            //设置取消按钮功能
            binding.tvCancel.setOnClickListener { mReserveTimePickerDialog.dialog().dismiss() }
            val fragments = mReserveTimePickerDialog.fragments
            // The casts assume the fragment list holds the start page at index 0 and the end page
            // at index 1; any other order throws ClassCastException.
            val startTimeFragment = fragments[0] as ChargeStartTimeFragment
            val endTimeFragment = fragments[1] as ChargeEndTimeFragment
            // Choosing a start time notifies the end-time fragment through TimeSelectedListener.
            startTimeFragment.setOnTimeSelectedListener(TimeSelectedListener(endTimeFragment))

            //设置确认按钮功能
            binding.tvEnsure.setOnClickListener { confirmReserveTime(startTimeFragment, endTimeFragment, mReserveTimePickerDialog) }
            val dialogWindow: Window? = mReserveTimePickerDialog.dialog().window
            if (dialogWindow != null) {
                val lp = dialogWindow.attributes
                lp.gravity = (Gravity.BOTTOM)
                lp.windowAnimations = style
                dialogWindow.attributes = lp
            }
            // Touches outside the dialog do not close it; only the cancel and confirm buttons
            // dismiss it.
            mReserveTimePickerDialog.dialog().setCanceledOnTouchOutside(false)
            mReserveTimePickerDialog.dialog().show()
        }
    }
}

/**
 * Sends the picked times ("HHmm") as the charging plan, charging to the target SOC when that box is
 * ticked, and closes the dialog.
 */
private fun confirmReserveTime(start: ChargeStartTimeFragment, end: ChargeEndTimeFragment, dialog: ReserveTimePickerDialog) {
    val (startHour, startMinute) = start.getSelectedTime()
    val (_, endHour, endMinute) = end.getSelectedTime()
    // For example, hour 8 and minute 5 format to 0805.
    val startTime = String.format("%02d%02d", startHour, startMinute)
    val endTime = String.format("%02d%02d", endHour, endMinute)
    // The switch is null when the activity has no charge reserve view holder or that holder has no
    // binding.
    ChargePlanHelper.addChargePlan(startTime, endTime, end.getChargeToSoc(), dialog.activity,
        dialog.activity.chargeReserveViewHolder?.binding?.switchComp)
    dialog.dialog().dismiss()
}
