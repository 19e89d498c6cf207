/*
 * Builds a remote-control action button on a LinearLayout. Like QuickActionLayout, it lazily
 * inflates a binding with an icon and a loading animation, routes root clicks to a
 * RemoteCtrlActionClickHandler, and keeps selected and enabled state on the root. Sizing is
 * applied from outside: applyLayoutSize makes the root a centered width-by-width square, and
 * setImageSize makes the icon and animation square. performClick forwards to the root, so a
 * programmatic click runs the same handler as a tap.
 */
package com.elvatra.qiankun.vehiclectrl.widget

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import com.elvatra.qiankun.vehicle_ctrl.databinding.VehicleCtrlLayoutRemoteCtrlActionBinding
import app.core.ActionLayoutCallback
import app.core.ActionLayoutCheckCallback
import app.core.ActionListener
import app.core.ClickListenerWrapper2
import app.core.Logger2
import app.core.RemoteCtrlActionClickHandler
import app.core.RemoteCtrlBindingInitializer

class RemoteCtrlActionLayout @JvmOverloads constructor(
    context: Context, attr: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attr, defStyleAttr) {
    
    @JvmField val tag = "RemoteCtrlActionLayout"

    val visibilityListener = ActionLayoutCheckCallback(this, 1)
    val animationListener = ActionLayoutCallback(this, 1)

    private val binding: VehicleCtrlLayoutRemoteCtrlActionBinding by lazy(RemoteCtrlBindingInitializer(context, this))

    companion object {
        // Gives the root width-by-width LinearLayout.LayoutParams and centers its content; a null
        // width throws on the !!.
        fun applyLayoutSize(
            layout: RemoteCtrlActionLayout,
            context: Context,
            width: Int?
        ) {
            val lp = LinearLayout.LayoutParams(width!!, width)
            layout.binding.root.layoutParams = lp
            layout.binding.root.gravity = Gravity.CENTER
        }
    }

    var actionListener: ActionListener? = null
        private set

    /**
     * Icon resource id; every set pushes it to the img view.
     */
    var imgRes = 0
        set(value) {
            field = value
            binding.img.setImageResource(value)
        }

    init {
        binding.root.setOnClickListener(ClickListenerWrapper2(RemoteCtrlActionClickHandler(this), 1))
    }

    /**
     * Hides the icon and starts the frame animation; throws if the drawable is not an
     * AnimationDrawable. The enabled state is left as it is.
     */
    fun startLoadingAnimation() {
        Logger2.infoArgs(tag, "startAnimation")
        binding.img.visibility = View.GONE
        binding.loadingAnim.visibility = View.VISIBLE
        (binding.loadingAnim.drawable as AnimationDrawable).start()
    }

    /**
     * Restores the icon, stops the animation and re-enables the root, so clicks work again even if
     * they were disabled during loading.
     */
    fun stopLoadingAnimation() {
        Logger2.infoArgs(tag, "stopAnimation")
        setEnable(true)
        binding.img.visibility = View.VISIBLE
        binding.loadingAnim.visibility = View.GONE
        (binding.loadingAnim.drawable as AnimationDrawable).stop()
    }

    fun setEnable(enable: Boolean) {
        binding.root.isEnabled = enable
    }

    /** Shows the action as on: the icon takes its selected state. */
    fun activate() {
        binding.root.isSelected = true
    }

    fun deactivate() {
        binding.root.isSelected = false
    }

    /**
     * Both views share one square LayoutParams object; a null width leaves their sizes unchanged.
     */
    fun setImageSize(width: Int?) {
        width?.apply {
            val lp = LayoutParams(this, this)
            binding.run {
                img.layoutParams = lp
                loadingAnim.layoutParams = lp
            }
        }
    }

    /** A click on the layout (a shortcut's pending AC switch clicks it) is a click on its content, whose tap runs the action. */
    override fun performClick(): Boolean = binding.root.performClick()

    fun setOnActionClickListener(listener: ActionListener) {
        actionListener = listener
    }
}
