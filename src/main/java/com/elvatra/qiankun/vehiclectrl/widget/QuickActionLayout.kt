/*
 * Builds a quick-action tile on a RelativeLayout from an inflated item binding that holds an icon,
 * a name, a loading animation and an imgBluetooth view. The binding is created lazily but first
 * touched in init, where the root's clicks are routed to a QuickActionClickHandler. Callers attach
 * their ActionListener with setOnActionClickListener. Starting and stopping loading swaps the icon
 * for the animation and back, and stopping also re-enables the root. Both selected and enabled
 * state live on the root view.
 */
package com.elvatra.qiankun.vehiclectrl.widget

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import com.elvatra.qiankun.vehicle_ctrl.databinding.VehicleCtrlLayoutItemRemoteCtrlBinding
import app.core.ActionLayoutCallback
import app.core.ActionLayoutCheckCallback
import app.core.ActionListener
import app.core.ClickListenerWrapper2
import app.core.Logger2
import app.core.QuickActionClickHandler
import app.core.RemoteCtrlBinder

class QuickActionLayout @JvmOverloads constructor(
    context: Context, attr: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attr, defStyleAttr) {

    @JvmField val tag = "QuickActionLayout"

    val visibilityListener = ActionLayoutCheckCallback(this, 0)
    val animationListener = ActionLayoutCallback(this, 0)

    /**
     * Inflated on first access; the init block forces that access, so the views exist once the
     * constructor returns.
     */
    private val binding: VehicleCtrlLayoutItemRemoteCtrlBinding by lazy { RemoteCtrlBinder(context, this).invoke() }

    /**
     * Readable by anyone, but only settable through setOnActionClickListener.
     */
    var actionListener: ActionListener? = null
        private set

    /**
     * Icon resource id; 0 is only the initial value and reaches the view only once a value is set.
     */
    var imgClosed = 0
        set(value) {
            field = value
            binding.img.setImageResource(value)
        }

    init {
        binding.root.setOnClickListener(ClickListenerWrapper2(QuickActionClickHandler(this), 1))
    }

    fun setText(text: Int) {
        binding.tvName.text = context.getString(text)
    }

    fun setText(string: String) {
        binding.tvName.text = string
    }

    /**
     * Throws if loadingAnim's drawable is not an AnimationDrawable. It leaves the enabled state
     * unchanged, whereas stopLoadingAnimation sets it to true.
     */
    fun startLoadingAnimation() {
        Logger2.infoArgs(tag, "startAnimation")
        binding.img.visibility = View.GONE
        binding.loadingAnim.visibility = View.VISIBLE
        (binding.loadingAnim.drawable as AnimationDrawable).start()
    }

    fun stopLoadingAnimation() {
        Logger2.infoArgs(tag, "stopAnimation")
        setEnable(true)
        binding.img.visibility = View.VISIBLE
        binding.loadingAnim.visibility = View.GONE
        (binding.loadingAnim.drawable as AnimationDrawable).stop()
    }

    fun setBlueToothVisible(visible: Boolean) {
        binding.imgBluetooth.visibility = if (visible) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    fun setColor(colorId: Int) {
        binding.tvName.setTextColor(ContextCompat.getColor(context, colorId))
    }

    /**
     * The enabled flag is set on the binding root, which is the view carrying the click listener.
     */
    fun setEnable(enable: Boolean) {
        binding.root.isEnabled = enable
    }

    /** Shows the action as on (window open, doors unlocked...): the icon and name take their selected state. */
    fun setActive() {
        binding.root.isSelected = true
    }

    fun setInactive() {
        binding.root.isSelected = false
    }

    fun setOnActionClickListener(listener: ActionListener) {
        actionListener = listener
    }
}
