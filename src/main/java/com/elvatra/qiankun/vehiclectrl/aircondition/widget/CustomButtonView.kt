/*
 * A compound view that shows one or two action buttons side by side, split by a divider. setButton
 * stores the list and hides the view when the list is null or empty. Otherwise it makes the view
 * 48dp wide for one button or 96dp for more, shows or hides the right layout and divider, and
 * attaches icons and ConditionalButtonAction click handlers. refreshView later re-applies icons
 * through bindAction, which also maps each item's level to an index. A main-looper handler is
 * exposed to other code and cleared when the view detaches.
 */
package com.elvatra.qiankun.vehiclectrl.aircondition.widget

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.elvatra.qiankun.vehicle_ctrl.R
import com.elvatra.qiankun.vehiclectrl.widget.RemoteCtrlActionLayout
import app.core.AirCycleViewHolder
import app.core.AppHelper
import app.core.ConditionalButtonAction
import app.core.ListenerMarker
import app.core.Logger2

class CustomButtonView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(
    context, attrs, defStyleAttr
) {
    @JvmField
    val tagName: String = "CustomButtonView"

    @JvmField
    var listener: ListenerMarker? = null

    private val leftLayout: RemoteCtrlActionLayout
    private val rightLayout: RemoteCtrlActionLayout
    private val dividerView: View
    private var status: Int = 0

    @JvmField
    val handler: Handler

    init {
        LayoutInflater.from(context).inflate(R.layout.vehicle_ctrl_custom_button_view, this, true)

        leftLayout = findViewById(R.id.layout_action_left)
        rightLayout = findViewById(R.id.layout_action_right)
        dividerView = findViewById(R.id.view_divider)

        // Each side gets a 24dp image inside a 48dp layout, which matches the 48dp-per-button
        // width that setButton applies.
        leftLayout.setImageSize(AppHelper.dpToPx(context, 24f))
        RemoteCtrlActionLayout.applyLayoutSize(leftLayout, context, AppHelper.dpToPx(context, 48f))

        rightLayout.setImageSize(AppHelper.dpToPx(context, 24f))
        RemoteCtrlActionLayout.applyLayoutSize(rightLayout, context, AppHelper.dpToPx(context, 48f))

        handler = Handler(Looper.getMainLooper())
    }

    /**
     * Rebinds the current buttons to the left and right action layouts.
     */
    fun refreshView() {
        // Does nothing until setButton has stored a list, and it logs and returns on an empty one.
        // It only updates icons and index for the first two items and does not attach click
        // listeners; any items past the second are ignored.
        buttons?.let {
            if (it.isEmpty()) {
                Logger2.log(tagName, "update view, items is empty")
                return
            }

            val value: AirCycleViewHolder = it.first() as AirCycleViewHolder
            bindAction(value, leftLayout)
            if (it.size > 1) {
                bindAction(it[1], rightLayout)
            }
        }
    }

    companion object {
        /**
         * Converts the item's level into its index and shows the item's image.
         *
         * @param data
         * @param layout
         */
        fun bindAction(data: AirCycleViewHolder, layout: RemoteCtrlActionLayout) {
            var res = 0

            // Level 0 keeps res at 0. Otherwise the order is reversed: 1→3, 2→2, 3→1, and any
            // other level gives 0. For example, level 1 stores index 3, and level 7 stores 0.
            if (data.state.level != 0) {
                data.state.level.let {
                    res = when (it) {
                        1 -> 3
                        2 -> 2
                        3 -> 1
                        else -> 0
                    }
                }

                Logger2.log("SeatControlHelper","[convertLevel] levelOrIndex: ${data.state.level}, res: ${res}")
            }

            // The index is always written, so a level-0 item is reset to index 0.
            data.state.index = res
            layout.imgRes = data.state.iconRes
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Drops pending posts so that none of them runs against a view that is no longer in a
        // window.
        handler.removeCallbacksAndMessages(null)
    }

    private var buttons: List<AirCycleViewHolder>? = null
    fun setButton(buttons: List<AirCycleViewHolder>?) {
        this.buttons = buttons

        Logger2.log(tagName, "[setButton] size: ${buttons?.size}")

        // The list is stored before this check, so a later refreshView also sees the empty or null
        // list and does nothing.
        if (buttons.isNullOrEmpty()) {
            visibility = GONE
            return
        }
        visibility = VISIBLE
        leftLayout.visibility = VISIBLE

        if (buttons.size == 1) {
            val params = layoutParams as ViewGroup.LayoutParams
            // Converts 48dp to pixels with rounding. For example, density 2.0 gives 96.5, which
            // becomes 96 px. If the resources are unavailable, the width is 0.
            params.width = context?.resources?.let { (48f * it.displayMetrics.density + 0.5f).toInt() } ?: 0
            layoutParams = params

            dividerView.visibility = GONE
            rightLayout.visibility = GONE

            //得到数据
            val first: AirCycleViewHolder =
                buttons.first() as AirCycleViewHolder

            leftLayout.imgRes = first.state.iconRes
            // The action receives this view, the item and the layout it is bound to.
            leftLayout.setOnActionClickListener(ConditionalButtonAction(this,first,leftLayout))
        } else {
            val params = layoutParams as ViewGroup.LayoutParams
            // With two or more items the width is 96dp. For example, density 1.5 gives 144.5,
            // which becomes 144 px. Only buttons[0] and buttons[1] are bound.
            params.width = context?.resources?.let { (96f * it.displayMetrics.density + 0.5f).toInt() } ?: 0
            layoutParams = params

            dividerView.visibility = VISIBLE
            rightLayout.visibility = VISIBLE

            val left: AirCycleViewHolder = buttons[0]
            leftLayout.imgRes = left.state.iconRes
            leftLayout.setOnActionClickListener(ConditionalButtonAction(this,left,leftLayout))

            val right: AirCycleViewHolder = buttons[1]
            rightLayout.imgRes = right.state.iconRes
            rightLayout.setOnActionClickListener(ConditionalButtonAction(this,right,rightLayout))
        }
    }

    fun setStatus(status: Int) {
        this.status = status
    }

    fun setCustomButtonViewListener(listener: ListenerMarker) {
        this.listener = listener
    }
}
