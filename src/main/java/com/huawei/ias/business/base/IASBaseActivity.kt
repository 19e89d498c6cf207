package com.huawei.ias.business.base

import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import com.huawei.businessui.baseui.utils.StatusBarUtil
import com.huawei.businessui.kotlinbaseui.core.mvp.IPresenter
import com.huawei.businessui.kotlinbaseui.core.mvp.activity.BaseSupportActivity
import com.huawei.ias.business.base.mvp.IIASActivityView
import com.huawei.ias.business.dialog.IASLoadingDialog
import com.elvatra.ivcs.cloudbase.utils.ToastUtils
import com.velleria.sdk.R

/**
 * This is an BaseActivity who implement the basic interaction logic.
 * handle the loading UI, hide the soft keyboard and change screen orientation, etc.
 */
abstract class IASBaseActivity<P : IPresenter> : BaseSupportActivity<P>(), IIASActivityView {

    companion object {
        private const val SMALLEST_SCREEN_WIDTH_DP_PHONE = 600
    }

    private var iasLoadingDialog: IASLoadingDialog? = null

    ////////////////////////////////////////IIASActivityView
    override fun toast(message: String, isSuccess: Boolean) {
        ToastUtils.getInstance().showText(message)
    }

    override fun toast(stringId: Int, isSuccess: Boolean) {
        val msg = resources.getString(stringId)
        toast(msg, isSuccess)
    }

    /**
     * Only an EditText is checked, and the hit test uses window coordinates. A focused view of any
     * other type never closes the keyboard.
     */
    private fun shouldHideKeyboard(v: View, event: MotionEvent): Boolean {
        if (v is EditText) {
            val l = intArrayOf(0, 0)
            v.getLocationInWindow(l)
            val left = l[0]
            val top = l[1]
            val bottom = top + v.height
            val right = left + v.width
            // Points exactly on an edge count as inside. For example, with left=0 and width=300, a
            // touch at x=300 keeps the keyboard open.
            return (event.x < left || event.x > right || event.y < top || event.y > bottom)
        }
        return false
    }

    fun animationFlipIn() {
        // Subclasses choose to use the custom enter animation; the default is no override.
        if (isNeedFlipInAni()) {
            val resIds = this.getFlipInAni()
            // Element 0 is the enter animation of the incoming window and element 1 is the exit
            // animation of the outgoing one. The array must hold at least two entries.
            this.overridePendingTransition(resIds[0], resIds[1])
        }
    }

    fun animationFlipOut() {
        if (isNeedFlipOut()) {
            val resIds = this.getFlipOutAni()
            this.overridePendingTransition(resIds[0], resIds[1])
        }
    }

    override fun dismissLoading() {
        if (iasLoadingDialog?.isShowing == true) {
            iasLoadingDialog?.dismiss()
        }
    }

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        if (event != null) {
            // Keyboard hiding is checked only on ACTION_DOWN, so each gesture triggers it at most
            // once and moves or ups are ignored.
            if (event.actionMasked == MotionEvent.ACTION_DOWN) {
                val v: View? = this.currentFocus
                if (v != null && shouldHideKeyboard(v, event)) {
                    val token = v.windowToken
                    // A focused view that is not attached to a window has no token, so there is
                    // nothing to hide.
                    if (token != null) {
                        val imm: InputMethodManager =
                            this.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS)
                    }
                }
            }
        }
        // The event is always passed on after the keyboard check, so tapping outside the field
        // still reaches its target.
        return super.dispatchTouchEvent(event)
    }

    override fun finish() {
        // The close animation is overridden after super.finish(), so it replaces the system close
        // transition.
        super.finish()
        this.animationFlipOut()
    }

    /**
     * By adding this function，ias component  display it own specify Animation in activity jumping.
     */
    @JvmOverloads
    open fun getFlipInAni(): IntArray {
        return intArrayOf(R.anim.ias_anim_base_window_in, R.anim.ias_anim_base_window_out)
    }

    /**
     * By adding this function，ias component  display it own specify Animation in activity close.
     */
    @JvmOverloads
    open fun getFlipOutAni(): IntArray {
        return intArrayOf(
            R.anim.ias_anim_base_window_close_in,
            R.anim.ias_anim_base_window_close_out
        )
    }

    /**
     * By adding this function，ias component decide whether display it own specify Animation in activity jumping.
     * the default is false
     */
    open fun isNeedFlipInAni(): Boolean {
        return false
    }

    /**
     * By adding this function，ias component decide whether display it own specify Animation in activity close.
     * the default is false
     */
    open fun isNeedFlipOut(): Boolean {
        return false
    }
    /////////////////////////fold screen////////////////////

    /**
     * force the activity portrait for not in large_screen such as phone
     * force the activity fullSensor for in large_screen such as pad
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Screens whose smallest width is below 600dp are locked to portrait. Wider screens follow
        // the sensor in all four directions. This is rechecked here because a fold or unfold
        // changes smallestScreenWidthDp while the activity stays alive.
        requestedOrientation =
            if (newConfig.smallestScreenWidthDp < SMALLEST_SCREEN_WIDTH_DP_PHONE) {
                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            } else {
                ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR
            }
    }

    /**
     * force the activity portrait for not in large_screen such as phone
     * force the activity fullSensor for in large_screen such as pad
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The same 600dp rule as in onConfigurationChanged is applied when the activity first
        // starts.
        requestedOrientation = if (resources.configuration.smallestScreenWidthDp
            < SMALLEST_SCREEN_WIDTH_DP_PHONE
        ) {
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        } else {
            ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR
        }
        // The enter animation is overridden here, right after the activity is created, so it
        // applies to the transition that just opened it.
        animationFlipIn()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The dialog is dismissed before the activity goes away, so it is not left showing on a
        // destroyed window.
        if (iasLoadingDialog?.isShowing == true) {
            iasLoadingDialog?.dismiss()
        }
    }

    override fun onResume() {
        super.onResume()
        // status bar font change black
        StatusBarUtil.setStatusBarDarkTheme(this, true)
    }

    override fun showLoading(msg: String) {
        // The dialog is created lazily and reused by every later showLoading call.
        if (iasLoadingDialog == null) {
            iasLoadingDialog = IASLoadingDialog(this)
        }
        // An empty message is replaced by a fixed default text, so the message view is always
        // visible when loading is shown from this activity.
        val message = if (TextUtils.isEmpty(msg)) {
            "正在加载..."
        } else {
            msg
        }
        iasLoadingDialog!!.showLoadingWithoutMsg(message)
    }

}
