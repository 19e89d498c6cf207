/*
 * Opens a bottom-anchored day-and-time picker for the authorization's expiration and writes the
 * confirmed choice back to the add-authorize screen. On click, an existing "yyyy/MM/dd HH:mm"
 * subtitle is parsed to preselect the dialog's day index, hour and minute. The day wheel lists
 * "今日" and then each remaining day of the current year as "M月D日". The confirm button routes to
 * onConfirmClick, which rebuilds a time from the wheel values, writes it to the subtitle and marks
 * the duration as CUSTOM. The dialog's mode, hour and minute must be set before the wheels are
 * configured, because the wheels take them as their starting values.
 */
package app.core

import android.content.DialogInterface
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.NumberPicker

import com.elvatra.qiankun.base.R
import com.elvatra.qiankun.mine.databinding.MineVehicleAddAuthorizeBinding
import com.elvatra.qiankun.mine.function.myvehicle.dialog.timePickerDialog.DurationTimePickerEnum
import com.elvatra.qiankun.mine.function.myvehicle.vehicleAuthorizeManagement.addAuthorize.AddAuthorizeActivity

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale

class ExpirationTimePickerClickListener(
    private val activity: AddAuthorizeActivity,
    private val binding: MineVehicleAddAuthorizeBinding,
) : (View) -> Unit {

    override fun invoke(p1: View) {
        val timePickerDialog = AuthorizeTimePickerDialog(activity)

        // Parsing expects exactly the shape onConfirmClick writes: the space splits date from
        // time, then "/" and ":" give five integers. For example, a time part of "14:30" yields
        // hour 14 and minute 30. Any other shape throws while indexing or converting.
        if (!TextUtils.isEmpty(binding.slExpirationTime.getSubTitle())) {
            val timeParts = binding.slExpirationTime.getSubTitle().split(" ")
            val datePart = timeParts[0].split("/")
            val timePart = timeParts[1].split(":")
            val year = datePart[0].toInt()
            val month = datePart[1].toInt()
            val day = datePart[2].toInt()
            val hour = timePart[0].toInt()
            val minute = timePart[1].toInt()

            val calendarInstance = Calendar.getInstance()
            val currentYear = calendarInstance[Calendar.YEAR]
            // Calendar.MONTH is zero-based, so adding 1 makes it comparable with the 1-based month
            // parsed from the subtitle.
            val currentMonth = calendarInstance[Calendar.MONTH] + 1
            val currentDay = calendarInstance[Calendar.DATE]
            // These labels match the ones the wheel shows. Index 0 is today and index n is n days
            // later. The loop stops at the last day of the current year, so later years never
            // appear.
            val dates = ArrayList<String>()
            dates.add("今日")
            calendarInstance.add(Calendar.DATE, 1)
            while (calendarInstance[Calendar.YEAR] == currentYear) {
                dates.add("${calendarInstance[Calendar.MONTH] + 1}月${calendarInstance[Calendar.DATE]}日")
                calendarInstance.add(Calendar.DATE, 1)
            }

            // 找不到对应日期时回退到“今日”
            val index = if (year == currentYear && month == currentMonth && day == currentDay) {
                0
            } else {
                // The labels carry no year, so only month and day take part in this lookup.
                dates.indexOf("${month}月${day}日").coerceAtLeast(0)
            }
            // mode holds a wheel index, not a calendar field, and becomes npDate's starting value
            // below.
            timePickerDialog.mode = index
            timePickerDialog.hour = hour
            timePickerDialog.minute = minute
        }

        // 设置按钮及监听
        timePickerDialog.setButton(
            DialogInterface.BUTTON_NEGATIVE,
            "取消",
            DialogInterface.OnClickListener { dialogInterface, i ->
                dialogInterface.dismiss()
            },
        )

        // The confirm handler reads the wheels' current values, not the mode, hour and minute
        // fields set above.
        timePickerDialog.setButton(
            DialogInterface.BUTTON_POSITIVE,
            "确定",
            { dialogInterface, i -> onConfirmClick(activity, timePickerDialog, binding, dialogInterface, i) },
        )
        // Configuration and showing are both skipped while the dialog reports that it is already
        // showing.
        if (!timePickerDialog.dialog.isShowing) {
            val curCalendar = Calendar.getInstance()
            val currentYear = curCalendar[Calendar.YEAR]
            val dateList = ArrayList<String>()
            dateList.add("今日")
            curCalendar.add(Calendar.DATE, 1)
            while (curCalendar[Calendar.YEAR] == currentYear) {
                dateList.add("${curCalendar[Calendar.MONTH] + 1}月${curCalendar[Calendar.DATE]}日")
                curCalendar.add(Calendar.DATE, 1)
            }
            val binding1 = timePickerDialog.binding
            binding1.npDate.minValue = 0
            binding1.npDate.maxValue = dateList.size - 1
            binding1.npDate.value = timePickerDialog.mode
            binding1.npDate.wrapSelectorWheel = false
            // The label count equals maxValue - minValue + 1, which NumberPicker requires of its
            // displayed values.
            binding1.npDate.displayedValues = dateList.toTypedArray()
            // Day and hour changes both pass the current day index to syncTimePickers. Minute
            // changes do not trigger it.
            binding1.npDate.setOnValueChangedListener { picker, _, _ ->
                val index = picker.value
                timePickerDialog.syncTimePickers(index)
            }

            binding1.npHour.minValue = 0
            binding1.npHour.maxValue = 23
            binding1.npHour.value = timePickerDialog.hour
            // Values are padded to two digits, so 7 shows as "07".
            binding1.npHour.setFormatter(NumberPicker.Formatter { value -> "%02d".format(value) })
            binding1.npHour.setOnValueChangedListener { picker, _, _ ->
                val index = binding1.npDate.value
                timePickerDialog.syncTimePickers(index)
            }

            binding1.npMinute.minValue = 0
            binding1.npMinute.maxValue = 59
            binding1.npMinute.value = timePickerDialog.minute
            binding1.npMinute.setFormatter(NumberPicker.Formatter { value -> "%02d".format(value) })

            // 配置弹窗布局
            val timePickerDialogWindow = timePickerDialog.dialog.window
            if (timePickerDialogWindow != null) {
                val attr = timePickerDialogWindow.attributes
                // 弹窗位置（底部）
                attr.gravity = Gravity.BOTTOM
                attr.windowAnimations = R.style.BottomAnimation
                timePickerDialogWindow.attributes = attr
            }
            // This runs once with the starting index before show, so the wheels already match the
            // preselected day when the dialog appears.
            timePickerDialog.syncTimePickers(timePickerDialog.mode)
            // 展示时间选择器
            timePickerDialog.dialog.show()
        }
    }

    companion object {
        /** The time picker's confirm button: the chosen time becomes the custom expiration. */
        @JvmStatic
        fun onConfirmClick(
            activity: AddAuthorizeActivity,
            timePickerDialog: AuthorizeTimePickerDialog,
            binding: MineVehicleAddAuthorizeBinding,
            dialogInterface: DialogInterface,
            i: Int,
        ) {
            dialogInterface.dismiss()
            val currentTime = Calendar.getInstance()
            // 当前年
            val year = currentTime.get(Calendar.YEAR)
            // 当前月（从 0 开始）
            var month = currentTime.get(Calendar.MONTH)

            // 当前日
            var day = currentTime.get(Calendar.DATE)
            // 获取所有时间
            val dateIndex = timePickerDialog.binding.npDate.value
            val hour = timePickerDialog.binding.npHour.value
            val minute = timePickerDialog.binding.npMinute.value
            // Index 0 ("今日") keeps today's month and day. Any other label is parsed back: "3月5日"
            // gives month 2 (zero-based) and day 5.
            if (dateIndex != 0) {
                val dateStr = timePickerDialog.binding.npDate.displayedValues[dateIndex]
                month = dateStr.substringBefore("月").toInt() - 1
                day = dateStr.substringAfter("月").substringBefore("日").toInt()
            }
            // The year is always the current one, which matches the wheel, since it never lists
            // days past the end of the year. Seconds are zeroed.
            currentTime.set(year, month, day, hour, minute, 0)
            val curDate = Date(currentTime.timeInMillis)
            // The pattern is the one invoke parses back. Locale.ROOT keeps the digits ASCII.
            val simpleDateFormat = SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.ROOT)
            val result = simpleDateFormat.format(curDate)

            binding.slExpirationTime.setSubTitle(result)
            // 更新有效期信息
            binding.slDuration.setSubTitle(DurationTimePickerEnum.CUSTOM.desc)
            // The screen's selected duration becomes CUSTOM, matching the label set just above.
            activity.selectedDuration = DurationTimePickerEnum.CUSTOM
        }
    }
}
