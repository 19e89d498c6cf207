/*
 * Runnable that makes one call taking a boolean, chosen by type, on a target held as Any, so a
 * single class can be posted for several deferred calls.
 */
package app.core

import android.view.View
import androidx.media3.exoplayer.audio.AudioRendererEventListener
import com.google.android.material.internal.ViewUtils
import com.huawei.ads.location.overlay.DeviceOverlay
import com.elvatra.qiankun.common.activity.BaseActivity

class DeferredCallRunnable(
    val target: Any,
    val flag: Boolean,
    val type: Int
) : Runnable {
    override fun run() {
        // 根据 type 分派到对应的延迟调用
        when (type) {
            0 -> (target as AudioRendererEventListener.EventDispatcher).skipSilenceEnabledChanged(flag)

            1 -> ViewUtils.showKeyboard(target as View, flag)

            2 -> (target as DeviceOverlay).setSVSNaviRingShow(flag)

            else -> (target as BaseActivity).apply {
                setStatusBarColor(flag)
                setNavigationBarColor(flag)
            }
        }
    }
}
