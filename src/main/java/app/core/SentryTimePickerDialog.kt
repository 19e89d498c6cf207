/*
 * Shows a full-screen dialog where the user picks a day label, an hour and a minute for a sentry
 * plan start, then saves or restores the plan in the host screen. The three pickers share one
 * listener: a day or hour change rebuilds the hour and minute lists, so that on the today label
 * only times from the next minute onward can be picked. A positive click builds a yyyyMMddHHmm
 * string from the shown labels, rejects a time that is not in the future, and then either updates
 * the first existing plan or adds a new plan. show() sizes and places the window by orientation
 * and device type.
 */
package app.core

import com.huawei.business.basebiz.bean.SentryPlan
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.appcompat.widget.AppCompatTextView
import com.huawei.business.basebiz.bean.SentryPlanDetail
import com.huawei.secure.android.common.util.SafeString
import com.huawei.uikit.hwadvancednumberpicker.utils.HwDeviceUtils
import com.huawei.uikit.hwadvancednumberpicker.widget.HwAdvancedNumberPicker
import com.huawei.uikit.hwtimepicker.utils.HwTimePickerUtils
import com.huawei.uikit.phone.hwtextview.widget.HwTextView
import com.elvatra.qiankun.base.BaseView
import com.elvatra.qiankun.base.R as BaseR
import com.elvatra.qiankun.vehicle_ctrl.R
import com.elvatra.qiankun.vehiclectrl.sentry.SentryActivity
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Arrays
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.math.min

/**
 * Both the host and the activity may be null; button clicks do nothing to the plan when host is
 * null, and show() skips window sizing when activity is null.
 */
class SentryTimePickerDialog(private val activity: Activity?, private val host: SentryTimePickerHost?) : AlertDialog(activity, BaseR.style.AlertDialog_Fullscreen_a50), View.OnClickListener, HwAdvancedNumberPicker.OnValueChangeListener {
    /**
     * Copied into the title view by show(), so it must be set before show() is called to appear.
     */
    var titleText: String? = null
    @JvmField val logTag: String = "TimePickerDialogSentryMode"
    /**
     * Two-digit labels "00" to "23", so a label's index equals its hour value.
     */
    private val hours: Array<String> = (0..23).map {
        String.format("%02d", it)
    }.toTypedArray()
    /**
     * Two-digit labels "00" to "59"; setTodayValues and setTomorrowValues use it as the full
     * minute list.
     */
    @JvmField var minutes: Array<String> = (0..59).map {
        String.format("%02d", it)
    }.toTypedArray()
    /**
     * Taken from the dialog itself, which wraps the activity passed to the AlertDialog
     * constructor.
     */
    private val context: Context?
    private val contentView: View?
    private val title: HwTextView?
    @JvmField val dayPicker: HwAdvancedNumberPicker?
    private val hourPicker: HwAdvancedNumberPicker?
    private val minutePicker: HwAdvancedNumberPicker?

    init {
        context = getContext()
        // The layout is inflated once here but only attached in show(), through setContentView.
        contentView = View.inflate(context, R.layout.vehicle_ctrl_timepicker_dialog_sentinel, null)
        title = contentView?.findViewById<HwTextView>(R.id.hwtimepicker_title)
        dayPicker = contentView?.findViewById<HwAdvancedNumberPicker>(R.id.number_picker)
        hourPicker = contentView?.findViewById<HwAdvancedNumberPicker>(R.id.number_picker_tomorrow_hour)
        minutePicker =
            contentView?.findViewById<HwAdvancedNumberPicker>(R.id.number_picker_tomorrow_minte)
        // onValueChange compares these tags to choose its work, so renaming one changes which
        // picker moves rebuild the lists.
        dayPicker?.tag = "dayPicker"
        hourPicker?.tag = "hourPicker"
        // Pads values below 10 to two digits, for example 7 becomes "07"; values of 10 and above
        // print as they are.
        hourPicker?.setFormatter { x: Int ->
            if (x < 10) {
                String.format(FORMAT_DOUBLE_DIGITS, x)
            } else Integer.valueOf(x).toString()
        }
        minutePicker?.setFormatter { x: Int ->
            if (x < 10) {
                String.format(FORMAT_DOUBLE_DIGITS, x)
            } else Integer.valueOf(x).toString()
        }
        minutePicker?.tag = "minutePicker"
        // One listener serves all three pickers; onValueChange tells them apart by tag.
        dayPicker?.setOnValueChangedListener(this)
        hourPicker?.setOnValueChangedListener(this)
        minutePicker?.setOnValueChangedListener(this)
        val negativeBtn = contentView?.findViewById<AppCompatTextView>(R.id.btn_negative)
        negativeBtn?.setOnClickListener(this)
        val positiveBtn = contentView?.findViewById<AppCompatTextView>(R.id.btn_positive)
        positiveBtn?.setOnClickListener(this)
        // Back presses and outside taps cannot close the dialog, so only the two buttons in
        // onClick dismiss it.
        setCancelable(false)
    }

    /**
     * Returns the earliest minute that can still be picked today, as "HHmm": the current time plus
     * one minute. For example, 14:30 gives "1431" and 14:59 gives "1500". If parsing fails, both
     * parts fall back to 0, so the result is "0001".
     */
    fun getCurrentHourMinute(): String {
        val date = Date()
        val sdf = SimpleDateFormat(FORMAT_HOUR, Locale.ENGLISH)
        val curHH = sdf.format(date)
        val sdfm = SimpleDateFormat("mm", Locale.ENGLISH)
        val curMm = sdfm.format(date)
        Logger.info(logTag, "getCurHHmm begin : " + curHH + curMm)
        var hour = 0
        var minute = 0
        try {
            hour = Integer.parseInt(curHH)
            minute = Integer.parseInt(curMm)
        } catch (e: NumberFormatException) {
            Logger.warn(logTag, "getCurHHmm: NumberFormatException, error msg= ${e.message}")
        }
        minute += ADD_ONE
        var hr: String = TIME_ZERO
        var min: String
        // At minute 59 the added minute reaches 60, so the minute becomes "00" and the hour moves
        // up by one.
        if (minute >= SIXTY_SIXTY) {
            hour += ADD_ONE
            min = TIME_ZERO
        } else {
            min = minute.toString()
            if (min.length < TWO) {
                min = ZERO_STR.plus(min)
            }
        }
        // An hour of 24, reached only from 23:59, keeps hr at "00", so the result is "0000".
        // Callers read that value as "nothing left today".
        if (hour < CURRENT_HOURS_24) {
            hr = hour.toString()
            if (hr.length < TWO) {
                hr = ZERO_STR.plus(hr)
            }
        }

        Logger.info(logTag, "getCurHHmm end : $hr$min")

        return hr + min
    }

    /**
     * Sets the day picker labels. "0000" leaves only the next-day label at index 0. Any other
     * value gives today at index 0 and the next day at index 1. A missing Resources object makes
     * the labels empty strings.
     */
    fun updateDayValues(strTime: String) {
        val day: Array<String>
        if (strTime == TIME_ZERO_TOTAL) {
            val day0000 = if (AppContext.mApplication.resources == null) "" else AppContext.mApplication.getString(
                R.string.vehicle_ctrl_text_next_day)
            day = arrayOf(day0000)
        } else {
            val dayToday = if (AppContext.mApplication.resources == null) "" else AppContext.mApplication.getString(
                R.string.vehicle_ctrl_text_day_today)
            val daytomorrow = if (AppContext.mApplication.resources == null) "" else AppContext.mApplication.getString(
                R.string.vehicle_ctrl_text_next_day)
            day = arrayOf(dayToday, daytomorrow)
        }
        // Sets the range before the labels, so the range always has exactly one label per index.
        dayPicker?.setMinValue(0)
        dayPicker?.setMaxValue(day.size - 1)
        dayPicker?.setDisplayedValues(day)
    }

    /**
     * Limits the hour picker to hours from cuttimehour onward. When the chosen hour equals the
     * current hour, it also limits the minute picker to minutes from cuttimemin onward. It keeps
     * the user's selection where that selection is still in the list.
     */
    fun setTodayValues(cuttimehour: String, cuttimemin: String, selhour: String?, selmin: String?) {
        dayPicker?.value = DAYPICKER_TODAY_INDEX
        val minute = minutesOrHours(minutes)
        val hour = minutesOrHours(hours)
        // Example: cuttimehour "14" gives the ten labels "14" to "23", so index 0 now means hour
        // 14, not hour 0.
        val hourList = hour.subList(hours.indexOf(cuttimehour), hour.size)
        val hoursNext = hourList.toTypedArray()

        // The list narrows here (from tomorrow's 24 hours), so the range comes before the labels:
        // NumberPicker reads a label for each value of its range.
        hourPicker?.minValue = 0
        hourPicker?.maxValue = hoursNext.size - 1
        hourPicker?.setDisplayedValues(hoursNext)

        // A selected hour already in the past snaps to the first allowed hour. Example: "09" with
        // cuttimehour "14" becomes "14" at index 0.
        var hourfinal: String? = selhour
        if (!hourList.contains(selhour)) {
            hourfinal = hourList.get(0)
            hourPicker?.value = 0
        } else {
            hourPicker?.value = hourList.indexOf(selhour)
        }

        // Only the current hour needs a minute lower bound. Example: cuttimemin "31" leaves the 29
        // labels "31" to "59".
        if (cuttimehour == hourfinal) {
            val position = Math.max(Arrays.asList(*minutes).indexOf(cuttimemin), 0)
            val minuteList = minute.subList(position, minutes.size)
            val minuteNext = minuteList.toTypedArray()
            minutePicker?.minValue = 0
            minutePicker?.maxValue = minuteNext.size - 1
            minutePicker?.setDisplayedValues(minuteNext)
            // A selected minute that has been cut off selects index 0, the earliest allowed
            // minute.
            minutePicker?.value = Math.max(minuteList.indexOf(selmin), 0)
        } else {
            // Here the list may grow back to 60 entries, so the labels are set before the range.
            // The label array then already covers every index in the new range.
            minutePicker?.setDisplayedValues(minutes)
            minutePicker?.minValue = 0
            minutePicker?.maxValue = minutes.size - 1
            minutePicker?.value = minute.indexOf(selmin)
        }
        // Asks for a redraw on the UI thread's next pass so that all three pickers show the new
        // lists.
        dayPicker?.postInvalidate()
        hourPicker?.postInvalidate()
        minutePicker?.postInvalidate()
    }

    /**
     * Restores the full 24 hour and 60 minute lists and keeps the given labels selected, using the
     * index of each label.
     */
    fun setTomorrowValues(selHour: String?, selMin: String?) {
        // Selects the last day label, which is the next-day label whether the picker has one label
        // or two.
        dayPicker?.value = (dayPicker?.displayedValues?.size ?: 0) - 1
        // The labels are set before the range because the lists widen back to their full length.
        hourPicker?.setDisplayedValues(hours)
        hourPicker?.minValue = 0
        hourPicker?.maxValue = hours.size - 1
        hourPicker?.value = hours.indexOf(selHour)
        minutePicker?.setDisplayedValues(minutes)
        minutePicker?.minValue = 0
        minutePicker?.maxValue = minutes.size - 1
        minutePicker?.value = minutes.indexOf(selMin)
        dayPicker?.postInvalidate()
        hourPicker?.postInvalidate()
        minutePicker?.postInvalidate()
    }

    /**
     * Returns a new mutable list copy of the array, so subList on it leaves hours and minutes
     * unchanged.
     */
    private fun minutesOrHours(source: Array<String>): MutableList<String> {
        return source.toMutableList()
    }

    /**
     * The negative button puts the plan switch back to its saved state. The positive button checks
     * the chosen time and saves it. Both buttons close the dialog.
     */
    override fun onClick(view: View) {
        val dialog = host
        val tag = logTag
        if (R.id.btn_negative == view.id) {
            Logger.info(tag, "onClick: negative_btn")
            if (dialog != null) {
                // restore the switch to the state of the saved plan
                val activity = dialog as SentryActivity
                activity.viewBinding?.switchSentryPlan?.isEnabled = true

                // The switch stays on only if a first plan detail exists with a non-empty start
                // time and an isValid value of 1; in every other case it is turned off.
                val sentryOrders = activity.sentryPlanData.value as SentryPlan?
                if (SentryActivity.hasPlanDetails(sentryOrders) && !TextUtils.isEmpty(sentryOrders!!.sentryPlanList[0].startTime)) {
                    activity.viewBinding?.switchSentryPlan?.setChecked(sentryOrders.sentryPlanList[0].isValid == 1)
                } else {
                    activity.viewBinding?.switchSentryPlan?.setChecked(false)
                }
            }
            dismiss()
        } else if (R.id.btn_positive == view.id) {
            Logger.info(tag, "onClick: positive_btn")
            // With a null host, nothing is checked or saved, and the dialog still closes below.
            dialog?.let { selectTime ->
                val climeNextDate: Calendar = Calendar.getInstance()
                val dateStr = if (AppContext.mApplication.resources == null) "" else AppContext.mApplication.getString(
                    R.string.vehicle_ctrl_text_day_today)
                // Only the today label keeps the current date; the next-day label, or any other
                // label, adds one day.
                if (dateStr == dayPicker?.displayedValues?.get(dayPicker?.value ?: 0)) {
                    climeNextDate.add(Calendar.DATE, 0)
                } else {
                    climeNextDate.add(Calendar.DATE, 1)
                }
                val yearMonthDay = SimpleDateFormat(FORMAT_YEAR_MONTH_DAY, Locale.ENGLISH).format(climeNextDate.time)
                val strHour = hourPicker?.displayedValues?.get(hourPicker?.value ?: 0)
                val strMinute = minutePicker?.displayedValues?.get(minutePicker?.value ?: 0)
                // Twelve characters, yyyyMMdd followed by HH and mm, for example day "…01" plus
                // "14" plus "31". The substrings below split it at index 8 into day and time.
                val strTime = "$yearMonthDay$strHour$strMinute"
                val activity = selectTime as SentryActivity
                val day = SafeString.substring(strTime, 0, 8)
                val time = SafeString.substring(strTime, 8)
                // A string that cannot be parsed gives 0, which the check below treats as a time
                // in the past.
                val selectedTime = try {
                    SimpleDateFormat(FORMAT_YEAR_MONTH_DAY_HHMM, Locale.ENGLISH).parse(strTime).time
                } catch (e: ParseException) {
                    Logger.error("SentryPlanTimeUtil", "onPositiveBtnClick: selectedDayAndTime= $strTime")
                    0L
                }
                // the selected time has to be later than now
                if (selectedTime <= Calendar.getInstance().timeInMillis) {
                    // Shown when the selected time is not later than now; nothing is saved, and
                    // the dialog still closes below.
                    ToastHelper.showToast(message = "\u9884\u7ea6\u65f6\u95f4\u4e0d\u80fd\u65e9\u4e8e\u5f53\u524d\u65f6\u95f4\uff0c\u8bf7\u4fee\u6539")
                } else {
                    Logger.info("SentryPlanTimeUtil", "fixSentryPlanTime: day= $day, time= $time")
                    val date = Date()
                    val strCurTime = SimpleDateFormat(FORMAT_HOUR_MINUTE, Locale.ENGLISH).format(date)
                    var fixedDay: String? = null
                    try {
                        // a time already passed today moves the plan to the next day;
                        // the day labels are looked up here but not used further
                        if (Integer.parseInt(strCurTime) >= Integer.parseInt(time)) {
                            if (AppContext.mApplication.resources != null) {
                                AppContext.mApplication.getString(R.string.vehicle_ctrl_text_next_day)
                            }
                            val nextDate = Calendar.getInstance()
                            nextDate.time = date
                            nextDate.add(Calendar.DATE, 1)
                            fixedDay = SimpleDateFormat(FORMAT_YEAR_MONTH_DAY, Locale.ENGLISH).format(nextDate.time)
                        } else {
                            // A time later than the current HHmm keeps the day the user chose.
                            fixedDay = day
                            if (SimpleDateFormat(FORMAT_YEAR_MONTH_DAY, Locale.ENGLISH).format(date) == day) {
                                if (AppContext.mApplication.resources != null) {
                                    AppContext.mApplication.getString(R.string.vehicle_ctrl_text_day_today)
                                }
                            } else {
                                if (AppContext.mApplication.resources != null) {
                                    AppContext.mApplication.getString(R.string.vehicle_ctrl_text_next_day)
                                }
                            }
                        }
                        SimpleDateFormat(FORMAT_MONTH_DAY_TIME, Locale.ENGLISH)
                            .format(SimpleDateFormat(FORMAT_HOUR_MINUTE, Locale.ENGLISH).parse(time))
                    } catch (e: ParseException) {
                        Logger.error("SentryPlanTimeUtil", "fixSentryPlanTime:ParseException: time= $time")
                    } catch (e: NumberFormatException) {
                        Logger.error("SentryPlanTimeUtil", "fixSentryPlanTime:NumberFormatException: time= $time")
                    }
                    // With a plan present, its first detail is updated with the new start.
                    // Otherwise a new detail is built and added.
                    val sentryPlan = activity.sentryPlanData.value as SentryPlan?
                    if (SentryActivity.hasPlanDetails(sentryPlan)) {
                        // The start is passed as the 12-character day-plus-time string.
                        activity.updateSentryPlan(sentryPlan!!.sentryPlanList[0], "$fixedDay$time")
                    } else {
                        // The loading state is shown before the request and is hidden again by the
                        // add-plan callback.
                        val startDayTime = "$fixedDay$time"
                        val loadingText = activity.getString(R.string.vehicle_ctrl_sentry_plan_scheduling)
                        activity.showLoading(BaseView.State.REFRESH, loadingText, false, false, true)
                        Logger.info(activity.tag, "\u3010addSentryPlan\u3011 \u65b0\u589e\u54e8\u5175\u8ba1\u5212")
                        val startDay = SafeString.substring(startDayTime, 0, 8)
                        val startTime = SafeString.substring(startDayTime, 8)
                        // The new plan starts valid, with the start switch on and the end switch
                        // off.
                        val detail = SentryPlanDetail()
                        detail.isValid = 1
                        detail.startSwitch = 1
                        detail.startDay = startDay
                        detail.startTime = startTime
                        detail.endSwitch = 0
                        // Added through the remote-control manager; SentryPlanCallback (variant 0)
                        // hides the loading and reports the result.
                        AddSentryPlanAction(activity, detail).addSentryPlan()
                    }
                }
            }
            // Runs for both outcomes of the time check, so a rejected time also closes the dialog.
            dismiss()
        }
    }

    /**
     * Minute changes are ignored. A day or hour change reads the three shown labels and rebuilds
     * the lists, so the chosen time stays within the allowed range.
     */
    override fun onValueChange(hwAdvancedNumberPicker: HwAdvancedNumberPicker, oldVal: Int, newVal: Int) {
        if (hwAdvancedNumberPicker.tag.equals("hourPicker") || hwAdvancedNumberPicker.tag.equals("dayPicker")) {
            val day = dayPicker?.displayedValues?.get(dayPicker?.value ?: 0)
            val hour = hourPicker?.displayedValues?.get(hourPicker?.value ?: 0)
            val min = minutePicker?.displayedValues?.get(minutePicker?.value ?: 0)
            val dayOfToday = if (AppContext.mApplication.resources == null) "" else AppContext.mApplication.getString(
                R.string.vehicle_ctrl_text_day_today)
            // Only the today label needs a lower bound; it comes from getCurrentHourMinute, for
            // example "1431" gives hour "14" and minute "31".
            if (day == dayOfToday) {
                val strTime = getCurrentHourMinute()
                val cuttimehour = SafeString.substring(strTime, START_INDEX_ZERO, START_INDEX_TWO)
                val cuttimemin = SafeString.substring(strTime, START_INDEX_TWO, END_INDEX_FOUR)
                // At 23:59 nothing remains today, so the day picker keeps only the next-day label
                // and the full lists return.
                if (strTime == TIME_ZERO_TOTAL) {
                    updateDayValues(strTime)
                    setTomorrowValues(hour, min)
                } else {
                    setTodayValues(cuttimehour, cuttimemin, hour, min)
                }
            } else {
                // The next day allows every hour and minute, so the full lists are set and the
                // shown selection is kept.
                setTomorrowValues(hour, min)
            }
        }
    }

    /**
     * The window must exist, so super.show() runs first. Both sizing blocks run only when a
     * context and an activity are present. The second block, run after setContentView, sets
     * gravity and width again, and its values are the ones applied last.
     */
    override fun show() {
        super.show()
        val content = contentView
        if (content != null) {
            val window = getWindow()
            val mcontext = context
            val mactivity = activity
            //set window width and gravity by orientation
            if (window != null && mcontext != null) {
                var metrics: DisplayMetrics? = null

                val resources = mcontext.getResources()
                val orientation = resources?.configuration?.orientation
                val resources1 = mcontext.getResources()
                if (resources1 != null) metrics = resources1.getDisplayMetrics()

                val wlp = window.getAttributes()
                if (mactivity != null) {
                    // A missing orientation is treated as portrait.
                    if (orientation == null || orientation != Configuration.ORIENTATION_LANDSCAPE) {
                        Logger.debug(logTag, "[setAttributesHwDialog] BOTTOM")

                        if (metrics != null) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                val windowMetrics = mactivity.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                                metrics.widthPixels = windowMetrics.getCurrentWindowMetrics().getBounds().width()
                            } else {
                                val dm = DisplayMetrics()
                                val windowManager = mactivity.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                                windowManager.getDefaultDisplay().getMetrics(dm)
                                metrics.widthPixels = dm.widthPixels
                            }
                        }
                        // In portrait the dialog sits at the bottom at the full current window
                        // width.
                        window.setGravity(Gravity.BOTTOM)
                        if (metrics != null) {
                            wlp.width = metrics.widthPixels
                        }
                    } else {
                        Logger.debug(logTag, "[setAttributesHwDialog] ORIENTATION_LANDSCAPE")
                        if (metrics != null) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                val windowMetrics = mactivity.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                                metrics.widthPixels = windowMetrics.getCurrentWindowMetrics().getBounds().width()
                            } else {
                                val dm = DisplayMetrics()
                                val windowManager = mactivity.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                                windowManager.getDefaultDisplay().getMetrics(dm)
                                metrics.widthPixels = dm.widthPixels
                            }
                        }
                        window.setGravity(Gravity.CENTER)
                        if (metrics != null) {
                            // In landscape the dialog is centred at 65 percent of the width, for
                            // example 2400 pixels gives 1560.
                            wlp.width = (metrics.widthPixels * 0.65).toInt()
                        }
                    }
                    window.setAttributes(wlp)
                }
            }
            //set content view
            setContentView(content)
            // The layout must contain the title view; if it does not, this line throws.
            title!!.text = titleText
            val vwindow = getWindow()
            if (vwindow != null && mcontext != null) {
                val configuration = mcontext.getResources().getConfiguration()
                val orientationTag = configuration.orientation
                val displayMetrics = mcontext.getResources().getDisplayMetrics()
                val attributes = vwindow.getAttributes()
                if (mactivity != null) {
                    // Phones that are neither tablets nor wide-screen use the position rules
                    // below; other devices are centred.
                    if (!HwDeviceUtils.isTablet() && !HwDeviceUtils.isWideScreenPhone(mactivity)) {
                        if (HwTimePickerUtils.isMultiWindowActivity(mactivity)) {
                            vwindow.setGravity(Gravity.CENTER)
                            // In multi-window mode the dialog is centred at the full display
                            // width, whatever the orientation.
                            if (attributes != null && displayMetrics != null) attributes.width = displayMetrics.widthPixels
                        } else {
                            if (orientationTag == Configuration.ORIENTATION_LANDSCAPE) {
                                vwindow.setGravity(Gravity.CENTER)
                                attributes.width = (displayMetrics.widthPixels * 0.65).toInt()
                            } else {
                                vwindow.setGravity(Gravity.BOTTOM)
                                attributes.width = displayMetrics.widthPixels
                            }
                        }
                    } else {
                        vwindow.setGravity(Gravity.CENTER)
                        // Tablets and wide-screen phones use the fixed dialog width from dimens,
                        // capped at the display width.
                        if (attributes != null && displayMetrics != null) attributes.width = min(
                            mactivity.resources.getDimension(R.dimen.vehicle_ctrl_timepicker_alert_dialog_width).toInt().toDouble(),
                            displayMetrics.widthPixels.toDouble()).toInt()
                    }
                    vwindow.setAttributes(attributes)
                }
            }
        }
    }

    /**
     * Constants for the string checks and "HHmm" arithmetic above; TIME_ZERO_TOTAL is the "0000"
     * value that getCurrentHourMinute returns after 23:59.
     */
    companion object {
        private const val START_INDEX_ZERO: Int = 0
        private const val START_INDEX_TWO: Int = 2
        private const val END_INDEX_FOUR: Int = 4
        private const val DAYPICKER_TODAY_INDEX: Int = 0
        private const val TIME_ZERO: String = "00"
        private const val TIME_ZERO_TOTAL: String = "0000"
        private const val FORMAT_YEAR_MONTH_DAY: String = "yyyyMMdd"
        private const val FORMAT_HOUR: String = "HH"
        private const val FORMAT_HOUR_MINUTE: String = "HHmm"
        private const val FORMAT_DOUBLE_DIGITS: String = "%02d"
        private const val FORMAT_MONTH_DAY_TIME: String = "HH:mm"
        private const val FORMAT_YEAR_MONTH_DAY_HHMM: String = "yyyyMMddHHmm"
        private const val SIXTY_SIXTY: Int = 60
        private const val ADD_ONE: Int = 1
        private const val TWO: Int = 2
        private const val ZERO_STR: String = "0"
        private const val CURRENT_HOURS_24: Int = 24
    }
}
