/*
 * Shows one vehicle poster page inside a SmartListFragment pager: a static background, an optional
 * animated background that fades in, a detail picture and button, a feature grid and a button
 * grid, plus analytics reports. In initView the parent supplies the poster through
 * getPoster(parentPosition). setPoster stores it in content, which loadImage, the delayed runnable
 * and the report methods all read. Visibility comes in through onVisibilityChanged, from page
 * selection, hide/show and initView, and starts or stops the two-second dynamic-background timer
 * and the animated drawable. loadImage sets dynamicReady when the animated image loads, and the
 * runnable fades to the dynamic background only when that flag is set, while button exposure
 * trackers follow resume, pause, hide and view destruction.
 */
package com.elvatra.qiankun.vehicle

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.res.Configuration
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elvatra.qiankun.base.mvvm.BindingFragment
import com.elvatra.qiankun.base.widget.recyclerview.BaseAdapter
import com.elvatra.qiankun.base.widget.recyclerview.BaseViewHolder
import com.elvatra.qiankun.model.base.EventManager
import com.elvatra.qiankun.model.vehicle.poster.HighlightFeature
import com.elvatra.qiankun.model.vehicle.poster.PosterBtn
import com.elvatra.qiankun.model.vehicle.poster.TabContent
import com.elvatra.qiankun.vehicle.databinding.VehicleSmartlistPortalFragmentBinding
import app.core.AppHelper
import app.core.ImageLoader
import app.core.Logger2
import app.core.PageSelectionListener
import app.core.SwitchListener
import app.core.throttleClicks
import app.core.ViewExposureTracker
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Implements PageSelectionListener so the pager can pass the newly selected index to
 * onPageSelected, where the page compares it with its own parentPosition.
 */
class PortalFragment : BindingFragment<VehicleSmartlistPortalFragmentBinding>(),
    PageSelectionListener {
    /**
     * Exposure trackers created in buttonAdapter.onBindViewHolder, one per bind; they are paused
     * and resumed with the fragment lifecycle and stopped in cleanupTrackers.
     */
    private val trackers: MutableList<ViewExposureTracker> = mutableListOf()
    /**
     * Index of this page in the parent pager, read from the "position" argument in init; -1 when
     * the arguments are missing.
     */
    @JvmField var parentPosition = -1
    /**
     * Poster currently shown; set by setPoster and read later by loadImage, the runnable and the
     * report methods, so they all work on the latest poster.
     */
    @JvmField var content: TabContent? = null
    /**
     * Pending delayed page-view report; each trigger cancels the previous job, so triggers closer
     * together than the delay produce a single report.
     */
    private var reportJob: Job? = null

    /**
     * Fade animation of the static background, created by runnable on first use and reused;
     * cancelled when the page leaves view and dropped in onDestroyView so a new view gets a new
     * animator.
     */
    private var bgImageAnimator: ObjectAnimator? = null
    /**
     * Set by the dynamic image load callbacks in loadImage; loadImage resets it to false before
     * each request, so a fade waits for that request's callback.
     */
    private var dynamicReady: Boolean = false
    /**
     * Last visibility applied by onVisibilityChanged, used to ignore repeated calls with the same
     * value; reset in onDestroyView so a recreated view starts as not visible.
     */
    private var isVisible = false

    /**
     * Feature grid adapter: binds each feature's name and description into the two standard text
     * ids of its layout. Created on first use and reused across setPoster calls.
     */
    private val featureAdapter by lazy {
        object : BaseAdapter<HighlightFeature>(0) {
            override fun getLayoutId(viewType: Int) = R.layout.vehicle_smartlist_portal_feature

            override fun onBindViewHolder(holder: BaseViewHolder<HighlightFeature>, position: Int) {
                // Binding is skipped when getItem returns null for this position.
                val item = getItem(position) as HighlightFeature? ?: return
                (holder.getCachedView(android.R.id.text1) as TextView?)?.text = item.featureName
                (holder.getCachedView(android.R.id.text2) as TextView?)?.text = item.featureDescription
            }
        }
    }

    /**
     * Button grid adapter: each bound button shows either a single label or a two-line label,
     * picks its background level from the button type and registers an exposure tracker.
     */
    private val buttonAdapter by lazy {
        object : BaseAdapter<PosterBtn>(0) {
            override fun getLayoutId(viewType: Int) = R.layout.vehicle_smartlist_portal_button

            override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
                super.onAttachedToRecyclerView(recyclerView)
                // Starts a fresh tracker list when the adapter is attached, since trackers are
                // only added while holders bind.
                trackers.clear()
            }


            /**
             * 清空保存所有的ViewExposureTracker
             */
            override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
                super.onDetachedFromRecyclerView(recyclerView)
                trackers.clear()
            }

            override fun onBindViewHolder(holder: BaseViewHolder<PosterBtn>, position: Int) {
                val item = getItem(position) as PosterBtn? ?: return
                val tvButton = (holder.getCachedView(android.R.id.button1) as TextView?)
                val tvText1 = (holder.getCachedView(android.R.id.text1) as TextView?)
                val tvText2 = (holder.getCachedView(android.R.id.text2) as TextView?)
                val (text1, text2) = item.getBtnName()
                // A null or empty second name means a single-label button shown in button1;
                // otherwise text1 and text2 carry the two parts and button1 is hidden. Every
                // view's visibility is set in both branches because holders are recycled.
                if (text2.isNullOrEmpty()) {
                    tvText1?.visibility = View.GONE
                    tvText2?.visibility = View.GONE
                    tvButton?.visibility = View.VISIBLE
                    tvButton?.text = text1
                } else {
                    tvButton?.visibility = View.GONE
                    tvText1?.visibility = View.VISIBLE
                    tvText2?.visibility = View.VISIBLE
                    tvText1?.text = text1
                    tvText2?.text = text2
                }

                // 设置按钮背景样式
                val buttonType = item.type.coerceAtMost(1)
                // Types above 1 are clamped to 1, so type 0 gives level 0 and not selected, while
                // types 1 or 3 both give level 1 and selected.
                holder.itemView.background.level = buttonType
                holder.itemView.isSelected = 1 == buttonType

                //按钮点击处理
                holder.itemView.setOnClickListener(holder)

                //添加按钮曝光上报
                trackers.add(
                    ViewExposureTracker(holder.itemView) { duration: Long ->
                        reportButtonExposure(
                            "hall_product_publicity_button",
                            duration,
                            item.getBtnName().first
                        )
                    }.apply {
                        // Tracking starts as soon as the holder binds; when the callback fires it
                        // reports the duration with the button's first name, looked up again from
                        // the item.
                        startTracking()
                    }
                )
            }
        }.apply {
            // A tap reports the button and opens its mini program or web page (login first).
            onItemClickListener = SwitchListener(4, this, this@PortalFragment)
        }
    }

    /**
     * Null when this fragment is not hosted by a SmartListFragment.
     */
    fun getParent(): SmartListFragment? = parentFragment as? SmartListFragment

    override fun init(savedState: Bundle?, bundle: Bundle?) {
        // Read before super.init runs, so parentPosition already holds the page index during the
        // rest of the setup.
        parentPosition = bundle?.getInt("position") ?: -1
        super.init(savedState, bundle)
    }

    override fun initView(savedInstanceState: Bundle?, bundle: Bundle?) {
        super.initView(savedInstanceState, bundle)

        // Without a SmartListFragment parent or a poster for this position the page stays empty.
        val parent = parentFragment as? SmartListFragment ?: return
        val poster = parent.getPoster(parentPosition) ?: return
        setPoster(poster)
        // Initial visibility follows the parent's current page; byUse is false, so this call never
        // forces the backgrounds back to their static state.
        onVisibilityChanged(parent.getCurrentPosition() == parentPosition, false)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        Logger2.logger.debug(
            logTag,
            "PortalFragment onConfigurationChanged position=$parentPosition"
        )
        // The reload waits for the next layout pass, and the listener removes itself on its first
        // call so it runs once per configuration change.
        val binding = viewBinding ?: return
        // 布局完成后按新的屏幕形态重新加载背景
        binding.imgBg.viewTreeObserver.addOnGlobalLayoutListener(
            object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    binding.imgBg.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    // content is read when layout completes, so a poster set in the meantime is
                    // the one loaded.
                    loadImage(content)
                }
            }
        )
    }

    override fun onPageSelected(position: Int) {
        Logger2.logger.warn(
            logTag,
            "parentPosition=$parentPosition onPageSelected position=$position"
        )
        onVisibilityChanged(position == parentPosition)
    }

    /**
     * Central visibility switch. Page selection uses the default byUse = true, which also resets
     * the static background when the page is left; initView and onHiddenChanged pass false.
     */
    fun onVisibilityChanged(visible: Boolean, byUse: Boolean = true) {
        Logger2.logger.debug(
            logTag,
            "PortalFragment onVisibilityChanged position=$parentPosition visible=$visible, byUse=$byUse"
        )
        // Repeated calls with the same value are ignored; for example, two onPageSelected events
        // for this page do not restart the two-second timer.
        if (visible == isVisible) return
        isVisible = visible
        if (visible) {
            // 切换到此页
            loadImage(content)
            // 两秒后尝试显示动态背景
            handler.removeCallbacks(runnable)
            // Removing callbacks before posting keeps at most one pending runnable on this
            // handler.
            handler.postDelayed(runnable, 2000)
            // The timer is posted even without a view; runnable checks viewBinding again itself.
            val binding = viewBinding ?: return
            val drawable = binding.imgDynamicBg.drawable
            if (drawable is Animatable) {
                Logger2.logger.debug(logTag, "PortalFragment AnimationDrawable start")
                (drawable as Animatable).start()
            }
        } else {
            // 从此页切走
            handler.removeCallbacks(runnable)
            // Cancelling a running ObjectAnimator also calls onAnimationEnd, which hides imgBg;
            // the byUse branch below then restores the static background.
            bgImageAnimator?.cancel()

            val binding = viewBinding ?: return
            // 停止动画
            val drawable = binding.imgDynamicBg.drawable
            if (drawable is Animatable) {
                Logger2.logger.debug(logTag, "PortalFragment AnimationDrawable stop")
                (drawable as Animatable).stop()
            }
            // Only page switches restore the static background here; hide and initView callers
            // leave the views as they are.
            if (byUse) {
                binding.imgBg.alpha = 1f
                binding.imgBg.visibility = View.VISIBLE
                binding.imgDynamicBg.visibility = View.GONE
            }
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        Logger2.logger.debug(logTag, "PortalFragment onHiddenChanged hidden=${hidden}")
        // A shown fragment counts as visible only if its page is also the parent's current page;
        // with no parent the comparison is false.
        onVisibilityChanged(!hidden && (getParent()?.getCurrentPosition() == parentPosition), false)
        if (hidden) {
            // Fragment 被隐藏（对用户不可见）
            trackers.forEach {
                it.pauseTracking()
            }
        } else {
            // Fragment 被显示（重新对用户可见）
            trackers.forEach {
                it.resumeTracking()
            }
        }

        // 检查 Fragment 是否可见（Resumed 状态）
        if (!hidden && isResumed) {
            // Showing an already resumed fragment does not call onResume, so the page view is
            // scheduled here as well.
            triggerReportPageView()
        }
    }

    override fun onResume() {
        super.onResume()
        Logger2.logger.debug(logTag, "onResume")
        // Each resume schedules a page-view report through the same debounced job used by
        // onHiddenChanged.
        triggerReportPageView()
        // 继续跟踪视图
        trackers.forEach {
            it.resumeTracking()
        }
    }

    private fun triggerReportPageView() {
        reportJob?.cancel()
        // Launched in the view lifecycle scope, so a pending report is dropped when the view is
        // destroyed.
        reportJob = viewLifecycleOwner.lifecycleScope.launch {
            // 延迟后上报页面浏览
            delay(PAGE_REPORT_DELAY_MS)
            // Runs after PAGE_REPORT_DELAY_MS of no newer trigger; for example, onResume followed
            // 10 ms later by onHiddenChanged(false) yields one report.
            reportPageView()
        }


    }

    override fun onPause() {
        super.onPause()
        trackers.forEach {
            it.pauseTracking()
        }
    }

    /**
     * Leaves the tracker list unchanged and applies pause then resume to each tracker in list
     * order; does nothing when no buttons have been bound.
     */
    fun restartExposureTracking() {
        trackers.forEach {
            it.pauseTracking()
            it.resumeTracking()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Trackers hold item views of the destroyed layout, so they are stopped and dropped here;
        // isVisible is reset so the next view's first visibility call takes effect.
        cleanupTrackers()
        reportJob?.cancel()
        reportJob = null
        isVisible = false
        bgImageAnimator?.cancel()
        bgImageAnimator = null
    }

    private fun cleanupTrackers() {
        trackers.forEach { tracker ->
            try {
                // A failing stop is logged and the loop continues, so the list is still cleared
                // afterwards.
                tracker.stopTracking()
            } catch (e: Exception) {
                Logger2.logger.error(logTag, "cleanupTrackers error")
            }
        }
        trackers.clear()
    }

    /**
     * Stores the poster before checking the view, so loadImage calls made after the view exists
     * still see it. Each call rebuilds both grids from scratch.
     */
    fun setPoster(content: TabContent) {
        this.content = content
        val binding = viewBinding ?: return
        Logger2.logger.debug(
            logTag,
            "PortalFragment showPoster position=$parentPosition"
        )
        loadImage(content)
        when {
            // With no description picture URL the picture view is hidden.
            content.backgroundDescImageUrl.isNullOrEmpty() -> {
                binding.ivDetailPicture.visibility = View.GONE
            }

            else -> {
                binding.ivDetailPicture.visibility = View.VISIBLE
                ImageLoader.loadImage(
                    requireContext(),
                    content.backgroundDescImageUrl,
                    binding.ivDetailPicture,
                    0,
                    false
                )
            }
        }

        if (content.productDetailImageUrl.isNullOrEmpty()) {
            // Clearing the listener keeps a click handler from an earlier poster from staying on
            // the hidden button.
            binding.ivDetailBtn.setOnClickListener(null)
            binding.ivDetailBtn.visibility = View.GONE
        } else {
            binding.ivDetailBtn.visibility = View.VISIBLE
            ImageLoader.loadImage(
                requireContext(),
                content.productDetailImageUrl,
                binding.ivDetailBtn,
                0,
                false
            )
            // Clicks are throttled. The component name joins the background image URL, or the text
            // null when it is absent, with the detail link; for example, "bg.png" gives
            // "bg.png,\t" followed by the link.
            binding.ivDetailBtn.throttleClicks {
                // 商品详情按钮点击上报埋点; the detail picture reports as type 2, after the test
                // drive (0) and order (1) buttons.
                reportProductDetailButtonClick(
                    (content.backgroundImageUrl ?: "null") + ",\t" + content.productDetailLink,
                    2
                )
                AppHelper.openWebPage(requireContext(), content.productDetailLink)
            }
        }

        featureAdapter.clear()
        binding.gridFeatures.layoutManager?.let { layoutManager ->
            if (layoutManager is GridLayoutManager) {
                // One column per feature, so all features share a single row: three features give
                // spanCount 3, and an empty or null list gives 1 because GridLayoutManager rejects
                // a span count below 1.
                layoutManager.spanCount = content.highlightFeatures?.size?.coerceAtLeast(1) ?: 1
            }
        }
        // The span count is set before the items and adapter, so the first layout already uses it.
        featureAdapter.replaceItems(content.highlightFeatures, false)
        binding.gridFeatures.adapter = featureAdapter

        buttonAdapter.clear()
        binding.gridButtons.layoutManager?.let { layoutManager ->
            if (layoutManager is GridLayoutManager) {
                // Same rule for buttons: two buttons give two columns.
                layoutManager.spanCount = content.buttons?.size?.coerceAtLeast(1) ?: 1
            }
        }
        buttonAdapter.replaceItems(content.buttons, false)
        // Setting the adapter again runs its detach and attach callbacks, which clear trackers
        // before the new binds add theirs.
        binding.gridButtons.adapter = buttonAdapter
    }

    // 动图准备好后淡出静态背景，显示动态背景；否则只显示静态背景
    internal val runnable: Runnable = Runnable {
        // 尝试获取视图绑定对象，若为空则直接返回
        val binding = viewBinding ?: return@Runnable

        // 检查当前设备是否为折叠屏或平板
        val isFoldOrTablet = AppHelper.instance.isFoldOrTablet()

        // 根据设备类型选择合适的动图资源 ID
        val bgDynamicPicId = if (isFoldOrTablet) {
            // Uses the same device rule as loadImage, so the URL checked here matches the one
            // whose load sets dynamicReady.
            content?.foldDynamicImageUrl
        } else {
            content?.backgroundDynamicImageUrl
        }

        // 若动图资源 ID 不为空且动图已准备好
        if (!bgDynamicPicId.isNullOrEmpty() && dynamicReady) {
            // 显示动态背景图片
            binding.imgDynamicBg.visibility = View.VISIBLE
            // 获取背景图片动画对象，若为空则创建新的动画对象
            val backgroundImageAnimator = bgImageAnimator ?: ObjectAnimator.ofFloat(binding.imgBg, "alpha", 1f, 0.2f)
                .apply {
                    // 设置动画持续时间为 800 毫秒
                    duration = 800
                    // 添加动画监听器
                    addListener(object : Animator.AnimatorListener {

                        // 动画结束时切换背景图片的显示状态
                        override fun onAnimationEnd(animation: Animator) {
                            // The fade may finish after the view is gone, and then nothing is
                            // touched. Otherwise imgBg, faded from alpha 1 to 0.2 over 800 ms, is
                            // hidden entirely.
                            val currentBinding = viewBinding ?: return
                            currentBinding.imgBg.visibility = View.GONE
                            currentBinding.imgDynamicBg.visibility = View.VISIBLE
                        }

                        override fun onAnimationStart(animation: Animator) {}

                        override fun onAnimationCancel(animation: Animator) {}

                        override fun onAnimationRepeat(animation: Animator) {}
                    })
                }
            // 更新动画引用
            bgImageAnimator = backgroundImageAnimator
            // 启动背景图片动画
            backgroundImageAnimator.start()
        } else {
            // 取消动画并只显示静态背景
            bgImageAnimator?.cancel()
            // Reached when there is no dynamic URL or it is not ready after two seconds; the
            // runnable is not posted again, so a later-ready image waits for the next visibility
            // change.
            binding.imgBg.alpha = 1f
            binding.imgBg.visibility = View.VISIBLE
            binding.imgDynamicBg.visibility = View.GONE
        }
    }

    /**
     * Loads the static background and, if a URL exists, the dynamic one for the current device
     * form. Called when the page is shown, when a poster is set and after a configuration change;
     * a null content only logs.
     */
    fun loadImage(content: TabContent?) {
        if (content == null) {
            Logger2.logger.warn(logTag, "loadImage content is null.")
            return
        }

        val binding = viewBinding ?: return
        Logger2.logger.debug(
            logTag,
            "PortalFragment loadImage position=$parentPosition"
        )
        val isFold = AppHelper.instance.isFoldOrTablet()
        // Fold and tablet devices take the fold URLs and others the standard ones; ic_theme_bg is
        // passed as the default image.
        val bgPicId = if (isFold) content.foldImageUrl else content.backgroundImageUrl
        ImageLoader.loadBigImageWithDefault(
            requireContext(), bgPicId, binding.imgBg, com.elvatra.qiankun.base.R.drawable.ic_theme_bg
        )

        val bgDynamicPicId =
            if (isFold) content.foldDynamicImageUrl else content.backgroundDynamicImageUrl
        // Reset before the request so the runnable waits for this load's callback.
        dynamicReady = false
        if (!bgDynamicPicId.isNullOrEmpty()) {
            // This load only signals readiness through the listener; the visible image comes from
            // the second load into imgDynamicBg below.
            ImageLoader.loadDrawableWithDefault(
                requireContext(),
                bgDynamicPicId,
                object : DynamicDrawableListener {
                    override fun onResourceReady(resource: Drawable?) {
                        Logger2.logger.debug(
                            logTag,
                            "onResourceReady : $bgDynamicPicId, size:${resource?.intrinsicWidth}x${resource?.intrinsicHeight}"
                        )
                        dynamicReady = true
                    }

                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        // An error drawable 20 px wide or narrower also sets dynamicReady (for
                        // example 16 x 16); a null or wider error drawable leaves it false, so the
                        // runnable keeps the static background.
                        Logger2.logger.error(
                            logTag,
                            "onLoadFailed ${
                                when {
                                    errorDrawable == null -> "errorDrawable is null"
                                    errorDrawable.intrinsicWidth <= 20 -> ("errorDrawable is ${errorDrawable.intrinsicWidth} x ${errorDrawable.intrinsicHeight}")
                                        .also { dynamicReady = true }

                                    else -> "error"
                                }
                            }"
                        )
                    }
                }
            )
            ImageLoader.loadBigImageWithDefault(
                requireContext(),
                bgDynamicPicId,
                binding.imgDynamicBg,
                com.elvatra.qiankun.base.R.drawable.ic_theme_bg
            )
        } else {
            // Without a dynamic URL the static background is restored at once, cancelling any fade
            // left from a previous poster.
            bgImageAnimator?.cancel()
            binding.imgBg.alpha = 1f
            binding.imgBg.visibility = View.VISIBLE
            binding.imgDynamicBg.visibility = View.GONE
        }
    }

    /**
     * Sends the page_view event with the current poster's brand and series codes; nothing is sent
     * while content is null.
     */
    fun reportPageView() {
        Logger2.logger.debug(
            logTag,
            "reportPageView report brand:${content?.brandCode},series:${content?.seriesCode}"
        )
        val content = content
        if (content == null) {
            Logger2.logger.warn(logTag, "reportPageView content is null.")
            return
        }
        EventManager.onEvent(
            "page_view", "hall_view_brands",
            mapOf(
                "brandCode" to content.brandCode,
                "seriesCode" to this@PortalFragment.content?.seriesCode
            ) as Map<String, Any>
        )
    }

    // 产品详情按钮点击上报埋点
    fun reportProductDetailButtonClick(componentName: String, type: Int) {
        Logger2.logger.debug(logTag, "reportProductDetailButtonClick report")
        val content = content
        if (content == null) {
            Logger2.logger.warn(logTag, "reportPageView content is null.")
            return
        }
        // component_name and type tell which element was clicked; setPoster passes type 2 for the
        // detail button.
        EventManager.onEvent(
            "click", "hall_product_publicity_button",
            mapOf(
                "brandCode" to content.brandCode,
                "seriesCode" to this@PortalFragment.content?.seriesCode,
                "component_name" to componentName,
                "type" to type
            ) as Map<String, Any>
        )
    }

    // 按钮曝光上报埋点
    fun reportButtonExposure(
        eventId: String,
        duration: Long,
        componentName: String,
    ) {
        Logger2.logger.debug(logTag, "reportButtonExposure report")
        val content = content
        if (content == null) {
            Logger2.logger.warn(logTag, "reportPageView content is null.")
            return
        }
        // Sent as a page_view event under the given id, with the exposure time passed in by
        // ViewExposureTracker as duration.
        EventManager.onEvent(
            "page_view", eventId,
            mapOf(
                "brandCode" to content.brandCode,
                "seriesCode" to this@PortalFragment.content?.seriesCode,
                "component_name" to componentName,
                "duration" to duration
            ) as Map<String, Any>
        )
    }

    companion object {
        /**
         * Delay between a resume or show and the page-view report; triggers arriving within it
         * merge into one report.
         */
        private const val PAGE_REPORT_DELAY_MS = 50L
    }


}
