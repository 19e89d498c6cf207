/*
 * Dialog anchored at the bottom of the screen for picking an HHmm time. Construction builds the
 * binding and sets the hour picker to 0–23 and the minute picker to 0–59 from time;
 * setupMinutePicker can then switch minutes to 5-minute steps. show wires the close, confirm and
 * cancel buttons, places the window at the bottom with an animation, and shows it. Confirm passes
 * a four-digit string to listener. The dialog and binding are created lazily on first access.
 */
package app.core

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout

import androidx.appcompat.app.AlertDialog
import androidx.core.view.updateLayoutParams

import com.elvatra.qiankun.base.R
import com.elvatra.qiankun.ota.databinding.OtaTimePickerLayoutBinding

class OtaTimePickerDialog(val context: Context, val time: String?) {

    val dialogLazy = lazy { AlertDialog.Builder(context, R.style.AlertDialog_Fullscreen_a50).setView(binding.root).create() }
    
    /**
     * Must stay declared above init: init reads binding, and properties are initialised in
     * declaration order, so a later declaration would still be null at that point.
     */
    val bindingLazy = lazy { OtaDialogInitializer(this).invoke() }

    val binding: OtaTimePickerLayoutBinding
        get() = bindingLazy.value

    val dialog: AlertDialog
        get() = dialogLazy.value

    var listener: OtaTimePickerListener? = null

    init {
        with(binding) {
            hourPicker.apply {
                minValue = 0
                maxValue = 23
                // A non-null time must start with four digits, as in "0930", which gives hour 9
                // and minute 30; shorter or non-numeric strings throw.
                value = time?.substring(0, 2)?.toInt() ?: 0
                setFormatter(TwoDigitFormatter(20))
            }

            minutePicker.apply {
                minValue = 0
                maxValue = 59
                value = time?.substring(2, 4)?.toInt() ?: 0
                setFormatter(TwoDigitFormatter(21))
            }
        }
    }
    

    fun setupMinutePicker() {

        with(binding) {
            // 分钟以5为步长：0, 5, ..., 55
            val arr = mutableListOf<String>()
            for (i in 0 until 60 step 5) {
                arr.add(i.toString())
            }

            minutePicker.apply {
                minValue = arr.first().toInt()
                // Index range 0..11, so maxValue is size - 1 (11), not the last label (55). The
                // range is narrowed before the labels are set: NumberPicker reads a label for each
                // value of its range.
                maxValue = arr.size - 1
                displayedValues = arr.toTypedArray()

                val minute = time?.substring(2, 4)?.toInt() ?: 0
                // Selects the index of the stored minute when it is a multiple of five, e.g.
                // "0730" gives 30 at index 6; any other minute, e.g. 07, selects index 0.
                value = if (arr.contains(minute.toString())) {
                    arr.indexOf(minute.toString())
                } else {
                    arr.first().toInt()
                }

                setFormatter(TwoDigitFormatter(19))
            }
        }
    }

    fun show() {

        // 判断是否是打开中
        if (dialog.isShowing) {
            // While already showing, returns without rewiring the buttons or showing again.
            return
        }
        
        with(binding) {
            closeImageView.setOnClickListener { 
                dismiss()
            }
            
            confirmButtonTextView.setOnClickListener {
                val hour = hourPicker.value
                // Pads each part to two digits, so hour 7 and minute 5 become "0705".
                val hourStr = if (hour < 10) "0${hour}" else hour.toString()
                val minute = minutePicker.value
                val minuteStr = if (minute < 10) "0${minute}" else minute.toString()
                listener?.handleConfirm("$hourStr$minuteStr")
                dismiss()
            }

            cancelButtonTextView.setOnClickListener {
                listener?.handleCancel()
                dismiss()
            }
            
        }

        // 设置窗口动画
        dialog.window?.apply {
            val params = attributes

            params.gravity = Gravity.BOTTOM
            params.windowAnimations = R.style.BottomAnimation

            // Reassigning attributes is what makes the window apply the changed gravity and
            // animation.
            attributes = params
        }

        // 显示弹窗
        dialog.show()

        // 点击其他区域可解散
        dialog.setCanceledOnTouchOutside(true)
        dialog.setCancelable(true)
    }

    fun setCancelButtonVisibility(visibility: Int) {
        with(binding) {
            cancelButtonTextView.visibility = visibility
            if (visibility != View.VISIBLE) {
                confirmButtonTextView.updateLayoutParams<LinearLayout.LayoutParams> {
                    // Converts 24dp to pixels with rounding, e.g. density 3 gives 72.5, stored as
                    // 72; with no resources the margin is 0.
                    bottomMargin = context.resources?.let { (24F * it.displayMetrics.density + 0.5F).toInt() } ?: 0
                }
            } else {
                confirmButtonTextView.updateLayoutParams<LinearLayout.LayoutParams> {
                    // With the cancel button visible, the margin is 6dp, e.g. 18 px at density 3.
                    bottomMargin = context.resources?.let { (6F * it.displayMetrics.density + 0.5F).toInt() } ?: 0
                }
            }
        }
    }

    fun dismiss() {
        dialog.dismiss()
    }
}
