/*
 * Runs one of many deferred actions as a Runnable, chosen by an integer type and applied to a
 * target given as Any. Each branch casts the target to the type that branch expects, so a
 * mismatched pair fails with a ClassCastException only when run. Most branches make a single call;
 * a few do view work inline, such as rebuilding toolbar-anchored visibility, showing the keyboard
 * or reloading a web page. Any unmatched type, negative numbers included, treats the target as a
 * WebViewFocusTask.
 */
package app.core

import android.content.Context
import android.graphics.Rect
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.recyclerview.widget.RecyclerView
import com.huawei.hmsauto.castlibrary.media.manager.sink.MediaSinkManager
import com.huawei.hmsauto.castlibrary.media.manager.source.MediaSourceManager
import com.huawei.hmsauto.feeler.connectivity.cast.common.LinkMsgHub
import com.huawei.hmsauto.feelerservice.hspacelink.communication.socket.BaseServerSocket
import com.huawei.hmsauto.feelerservice.hspacelink.communication.socket.HSSocketHolder
import com.huawei.hmsauto.feelerservice.hspacelink.controller.statemachine.HSClientStateMachine
import com.huawei.hmsauto.feelerservice.hspacelink.discovery.scanner.SpaceLinkBleScanner
import com.huawei.hmsauto.feelerservice.hspacelink.share.ftp.server.ShareServerController
import com.huawei.hmsauto.spacelink.kit.service.floatwindow.manager.FloatingWindowManager
import com.huawei.hmsauto.spacelink.kit.service.floatwindow.manager.SpaceLinkClientManager
import com.huawei.ias.business.login.presenter.OneClickLoginPresenter
import com.huawei.ias.business.login.presenter.OperCodeLoginPresenter
import com.huawei.ias.business.mine.activity.DeregisterActivity
import com.huawei.it.wmbridge.jsobject.basic.WMBasicJSBridge
import com.huawei.it.wmbridge.jsobject.bluetooth.WMBluetoothJSBridge
import com.huawei.it.wmcore.manager.sse.WmHttpURLCntClient
import com.huawei.ivcs.cloudliving.CloudLivingManager
import com.elvatra.ads.qiankun.userservice.common.base.AppViewModel
import com.elvatra.ivcs.cloudlive.audio.NewOpusDecoder
import com.elvatra.qiankun.base.widget.Banner
import com.elvatra.qiankun.base.widget.textview.CountdownTextView
import com.elvatra.qiankun.community.databinding.CommunityPostFragmentBinding
import com.elvatra.qiankun.community.databinding.CommunityRecommendFragmentBinding
import com.elvatra.qiankun.h5.WebActivity
import com.elvatra.qiankun.model.base.CallbackAdapter

class TaskDispatcher(
    val target: Any,
    val type: Int,
) : Runnable {
    override fun run() {
        // Example: TaskDispatcher(banner, 22) starts the banner with null when run, and
        // TaskDispatcher(lambda, 17) just invokes the lambda.
        when (type) {
            0 -> (target as MediaSinkManager).runStartDecoder()
            1 -> (target as MediaSourceManager).removeFloatViewFromWindow()
            2 -> (target as LinkMsgHub).showSeizeToast()
            3 -> (target as BaseServerSocket).runAcceptLoop()
            4 -> (target as HSSocketHolder).runReceiveLoop()
            5 -> (target as HSClientStateMachine).runBleScanWait()
            6 -> (target as SpaceLinkBleScanner).observeConnectionAdvLiveData()
            7 -> (target as ShareServerController).runReceiveLoop()
            8 -> (target as FloatingWindowManager).startTestCoordinateOrigin()
            9 -> (target as SpaceLinkClientManager).addProcessObserver()
            10 -> (target as OneClickLoginPresenter).view.showLoading()
            11 -> (target as OperCodeLoginPresenter).view.showLoading()
            12 -> (target as DeregisterActivity).finishAfterFailure()
            13 -> WMBasicJSBridge.reloadForUpdate(target as WMBasicJSBridge)
            14 -> (target as WMBluetoothJSBridge).delayNotifyFoundBluetoothDevice()
            15 -> (target as WmHttpURLCntClient).connectTimeout()
            16 -> CloudLivingManager.runNetworkCheck(target as CloudLivingManager)
            // Type 17 lets any no-argument lambda be posted through the same dispatcher; its
            // result is ignored.
            17 -> {
                (target as () -> Unit)()
            }
            18 -> (target as AppViewModel).initKpiSdk()
            19 -> (target as NewOpusDecoder).play()
            20 -> {
                // Resets and then rebuilds the visibility state of every tracked view against the
                // current toolbar, so the listener reports the present state rather than changes
                // since earlier scrolls.
                with(target as CollapsingToolbarScrollListener) {
                    // 更新锚线位置
                    offset = toolbar.height
                    collapsingToolbar.height
                    scrollRange = appBarLayout.totalScrollRange

                    // 状态归零
                    targetViews.forEach { v: View ->
                        visibilityByView[v] = false
                        lastFractions[v] = 0f
                    }

                    // 计算当前可见状态
                    val anchorRect = Rect().also { toolbar.getGlobalVisibleRect(it) }
                    // The anchor line is the bottom of the toolbar's visible area in screen
                    // coordinates.
                    val anchorY = anchorRect.bottom

                    targetViews.forEach { v: View ->
                        if (!v.isAttachedToWindow || v.height <= 0) return@forEach
                        // After the reset this is 0 on each view's first visit, so computeState
                        // starts every view from no visible ratio.
                        val prevRatio = lastFractions[v] ?: 0f
                        val item = computeState(v, 0f, anchorY, prevRatio)
                        val prevVisible = visibilityByView[v] ?: false
                        val now = item.isVisible
                        // Example: with three tracked views of which computeState reports two
                        // visible, the listener fires twice, once per visible view, and the map
                        // records true for those two.
                        if (now != prevVisible) {
                            visibilityListener.invoke(v, item)
                            visibilityByView[v] = now
                        }
                        // The fraction is stored even when visibility did not change, so the next
                        // computation starts from the latest ratio.
                        lastFractions[v] = item.visibleFraction
                    }
                }
            }
            21 -> (target as ViewExposureTracker).checkVisibility()
            22 -> (target as Banner).start(null)
            23 -> with(target as TwoLevelTabCoordinator) {
                pager.registerOnPageChangeCallback(
                    callback
                )
            }
            24 -> (target as CountdownTextView).getCountdown().run()
            25 -> BrandListObserver.`attachTabLongClickListeners$lambda$0`(target as CommunityPostFragmentBinding)
            26 -> (target as CommunityRecommendFragmentBinding).bindViewPagerRecyclerView()
            27 -> with(target as CountdownDialog) {
                // Focuses the code field and asks the input method to show the keyboard
                // implicitly; a null field skips both.
                getBinding().llCode?.apply {
                    val inputMethodManager = AppHolder.mApplication
                        .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    this.requestFocus()
                    inputMethodManager.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
                }
            }
            28 -> with(target as WebActivity) {
                // Reloads the current URL with the flag true and a token-update callback; with no
                // view binding nothing is reloaded.
                viewBinding?.let {
                    it.webView.loadUrlWithCallback(
                        currentUrl,
                        true,
                        TokenUpdateCallback(true, this, null) as CallbackAdapter<Void>
                    )
                }
            }
            else -> with(target as WebViewFocusTask) {
                // The activity comes from a reference, so if it has been cleared the reload is
                // skipped.
                with(activityRef.get() as? WebActivity ?: return) {
                    // Same reload as type 28, except that the web view itself may also be null
                    // here.
                    viewBinding?.let {
                        it.webView?.loadUrlWithCallback(
                            currentUrl,
                            true,
                            TokenUpdateCallback(true, this, null) as CallbackAdapter<Void>
                        )
                    }
                }
            }
        }
    }
}

/** The brand pager's own RecyclerView (its first child) leaves nested scrolling to the app bar around it. */
private fun CommunityRecommendFragmentBinding.bindViewPagerRecyclerView() {
    (brandViewPager.getChildAt(0) as? RecyclerView)?.isNestedScrollingEnabled = false
}
