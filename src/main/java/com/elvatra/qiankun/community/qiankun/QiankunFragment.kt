/*
 * Shows a banner carousel and a staggered grid of quick entries inside a child page of the
 * community screen, with data requested through QiankunApi in doRefresh, which initData calls
 * once. initView sizes the banner from the screen width and ratio resources and computes the grid
 * item width, and onConfigurationChanged repeats that sizing and rebinds the grid. initListener
 * wires the click, refresh and scroll handlers and the two exposure trackers. Banner autoplay and
 * exposure timing follow visibility: onHiddenChanged and onPageSelected start or stop them. The
 * scroll view's vertical position is turned into an offset from 0 to 1 and passed to the parent.
 */
package com.elvatra.qiankun.community.qiankun

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.elvatra.qiankun.base.R
import com.elvatra.qiankun.base.databinding.BannerItemImageBinding
import com.elvatra.qiankun.base.util.RecyclerViewExposureTracker
import com.elvatra.qiankun.base.util.ViewPager2ExposureTracker
import com.elvatra.qiankun.base.widget.Banner
import com.elvatra.qiankun.base.widget.recyclerview.BaseAdapter
import com.elvatra.qiankun.base.widget.recyclerview.BaseViewHolder
import com.elvatra.qiankun.common.util.WindowModel
import com.elvatra.qiankun.community.ChildFragment
import com.elvatra.qiankun.community.databinding.CommunityQiankunFragmentBinding
import com.elvatra.qiankun.community.databinding.CommunityQiankunQuickGridItemBinding
import com.elvatra.qiankun.model.community.qiankun.QiankunApi
import com.elvatra.qiankun.model.community.recommend.QuickEntryInfo
import com.elvatra.qiankun.model.community.recommend.RecommendBannerVo
import com.elvatra.qiankun.model.community.recommend.RecommendReq
import app.core.AppHelper
import app.core.ApiCallback
import app.core.BannerExposureCallback
import app.core.ExposureItemCallback
import app.core.ExposureTrackerConfig
import app.core.ImageLoader
import app.core.ItemClickHandler
import app.core.QiankunBannerClickListener
import app.core.RefreshListener
import app.core.ScrollChangeHandler
import app.core.trackExposure
import kotlin.math.abs

class QiankunFragment : ChildFragment<CommunityQiankunFragmentBinding>() {

    val bannerAdapter: Banner.BannerAdapter<RecommendBannerVo> by lazy {
        object : Banner.BannerAdapter<RecommendBannerVo>() {
            override fun bindItem(holder: BaseViewHolder<*>, position: Int, itemBinding: BannerItemImageBinding) {
                // Page positions from the banner are mapped with toRealPosition before indexing
                // the data, and getItem returns a nullable value, so a missing item passes a null
                // path to the loader.
                val realPosition = toRealPosition(position)
                ImageLoader.loadBigImageWithDefault(holder.itemContext, getItem(realPosition)?.imagePath(), itemBinding.icon)
                itemBinding.icon.setOnClickListener(holder)
                // Landscape tablets show two banner images side by side
                if (AppHelper.spareInstance.getWindowModel() == WindowModel.PAD_LANDSCAPE) {
                    itemBinding.icon1.isVisible = true
                    // In this mode each page holds two items, realPosition and the one after it.
                    ImageLoader.loadBigImageWithDefault(holder.itemContext, getItem(realPosition + 1)?.imagePath(), itemBinding.icon1)
                    itemBinding.icon1.setOnClickListener(holder)
                } else {
                    // The view is recycled, so icon1 must be hidden explicitly, or a holder first
                    // bound in pad landscape would keep showing a second image.
                    itemBinding.icon1.isVisible = false
                }
            }
        }
    }

    /**
     * Both trackers stay null until initListener creates them, so every use goes through a safe
     * call.
     */
    private var entryTracker: RecyclerViewExposureTracker? = null
    private var bannerTracker: ViewPager2ExposureTracker? = null
    val quickAdapter: BaseAdapter<QuickEntryInfo> by lazy {
        object : BaseAdapter<QuickEntryInfo>(0) {
            override fun getLayoutId(viewType: Int) =
                com.elvatra.qiankun.community.R.layout.community_qiankun_quick_grid_item

            override fun onBindViewHolder(holder: BaseViewHolder<QuickEntryInfo>, position: Int) {
                val itemBinding = CommunityQiankunQuickGridItemBinding.bind(holder.itemView)
                // The first entry is twice as tall as the others
                itemBinding.root.updateLayoutParams {
                    // Integer maths multiplies before dividing, and the first cell doubles the
                    // result. For example, with itemWidth 300, height ratio 4 and width ratio 3,
                    // cells are 400 px and the first is 800 px. itemWidth must be computed before
                    // the first bind, which initView does before assigning the adapter.
                    height = if (position == 0) itemWidth * resources.getInteger(
                        R.integer.qiankun_height_ratio
                    ) / resources.getInteger(R.integer.qiankun_width_ratio) * 2
                    else itemWidth * resources.getInteger(
                        R.integer.qiankun_height_ratio
                    ) / resources.getInteger(R.integer.qiankun_width_ratio)
                }
                ImageLoader.loadBigImageWithDefault(holder.itemContext, getItem(position)?.imagePath(), itemBinding.icon)
                itemBinding.icon.setOnClickListener(holder)
            }
        }
    }
    /**
     * Cell width in pixels, 0 until initView runs and recomputed on each configuration change.
     */
    private var itemWidth = 0

    /**
     * Splits the window width, minus outer padding on both sides and the gaps between columns,
     * evenly across the span count. For example, with 2 spans, 10 px spacing, 16 px padding and a
     * 1080 px window, (1080 - 42) / 2 gives 519.
     */
    private fun calculateItemWidth(): Int {
        val spanCount = resources.getInteger(R.integer.qiankun_span_count)
        val spacing = resources.getDimensionPixelSize(R.dimen.content_spacing)
        val paddings = 2.times(resources.getDimensionPixelSize(R.dimen.content_padding))
        val itemDecorationWidth = (spanCount - 1) * spacing + paddings
        val context = context
        val screenWidth = if (context == null) {
            0
        } else {
            val manager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            // From Android R the current window bounds are used; older versions read the default
            // display's metrics.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                manager.currentWindowMetrics.bounds.width()
            } else {
                val metrics = DisplayMetrics()
                manager.defaultDisplay.getMetrics(metrics)
                metrics.widthPixels
            }
        }
        return (screenWidth - itemDecorationWidth) / spanCount
    }

    override fun initListener(savedInstanceState: Bundle?, arguments: Bundle?) {
        super.initListener(savedInstanceState, arguments)
        viewBinding?.run {
            scrollView.setOnScrollChangeListener(ScrollChangeHandler(this@QiankunFragment, this@run, 0))
            bannerAdapter.onItemClickListener = QiankunBannerClickListener(this@QiankunFragment)
            quickAdapter.onItemClickListener = ItemClickHandler(this@QiankunFragment, 5)
            refreshLayout.setOnRefreshListener(RefreshListener(this@QiankunFragment, this, 0))
            // The tracker is registered as an observer of the view lifecycle, so it follows the
            // view rather than the fragment instance.
            bannerTracker = ViewPager2ExposureTracker(banner.getViewPager2(), BannerExposureCallback(this)).also {
                viewLifecycleOwner.lifecycle.addObserver(it)
            }
            entryTracker = quickList.trackExposure(
                viewLifecycleOwner, ExposureItemCallback(this@QiankunFragment), ExposureTrackerConfig(), Int.MAX_VALUE
            )
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        viewBinding?.run {
            val appHelper = AppHelper.spareInstance
            val screenWidth = AppHelper.getScreenWidth(requireContext())
            val widthRatio = resources.getInteger(R.integer.banner_width_ratio)
            val heightRatio = resources.getInteger(R.integer.banner_height_ratio)
            val bannerHeight = if (appHelper.getWindowModel() == WindowModel.PAD_LANDSCAPE)
                // On a landscape pad, the height is halved because each page shows two images side
                // by side. For example, with a 1920 px width and a 2:1 ratio, the height is 960,
                // or 480 halved.
                screenWidth * heightRatio / widthRatio / 2
            else screenWidth * heightRatio / widthRatio
            banner.updateLayoutParams { height = bannerHeight }
            itemWidth = calculateItemWidth()
            (quickList.layoutManager as? StaggeredGridLayoutManager)?.spanCount = resources.getInteger(
                R.integer.qiankun_span_count
            )
            // Every cell's height depends on itemWidth, so all rows must be rebound rather than
            // only the changed ones.
            quickAdapter.notifyDataSetChanged()
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        viewBinding?.banner?.run {
            // Autoplay resumes only when the fragment is shown and currentSelected() holds. In
            // every other case it is stopped.
            if (!hidden && currentSelected()) start(bind)
            else stop(bind)
        }
        if (hidden) {
            // isResumed is set before each tracker call, so the tracker sees the new state when it
            // flushes or rechecks visible items.
            bannerTracker?.run {
                isResumed = false
                flushExposure()
            }
            entryTracker?.run {
                isResumed = false
                flushExposures()
            }
        } else {
            bannerTracker?.run {
                isResumed = true
                startTimingIfVisible()
            }
            entryTracker?.run {
                isResumed = true
                checkVisibleItems()
            }
        }
    }

    override fun doRefresh(showProgress: Boolean) {
        viewBinding?.run {
            // Asks for at most five components per query.
            val req = RecommendReq(componentMaxCount = 5)
            QiankunApi.COMPANION.api.query(req, ApiCallback(this, this@QiankunFragment))
        }
    }

    override fun initData(savedInstanceState: Bundle?, arguments: Bundle?) {
        super.initData(savedInstanceState, arguments)
        doRefresh()
    }

    override fun initView(savedInstanceState: Bundle?, arguments: Bundle?) {
        super.initView(savedInstanceState, arguments)
        viewBinding?.run {
            val appHelper = AppHelper.spareInstance
            val screenWidth = AppHelper.getScreenWidth(requireContext())
            val widthRatio = resources.getInteger(R.integer.banner_width_ratio)
            val heightRatio = resources.getInteger(R.integer.banner_height_ratio)
            val bannerHeight = if (appHelper.getWindowModel() == WindowModel.PAD_LANDSCAPE)
                screenWidth * heightRatio / widthRatio / 2
            else screenWidth * heightRatio / widthRatio
            banner.updateLayoutParams { height = bannerHeight }
            itemWidth = calculateItemWidth()
            quickList.setEnabled(false)
            // Assigned after itemWidth is set, so the first layout pass already has a valid cell
            // size.
            quickList.adapter = quickAdapter
        }
    }

    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        viewBinding?.banner?.run {
            // Autoplay runs only while the parent's selected page is the one this fragment sits
            // at.
            if (parentPosition == position) start(bind) else stop(bind)
        }
    }

    companion object {
        private const val TAG = "QiankunFragment"

        /**
         * Static entry point that forwards to the private applyScrollOffset, so code outside the
         * class can reach it with the fragment and binding.
         */
        @JvmStatic
        fun onScrollChanged(
            fragment: QiankunFragment, binding: CommunityQiankunFragmentBinding, v: View?,
            scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int
        ) {
            fragment.applyScrollOffset(binding, v, scrollX, scrollY, oldScrollX, oldScrollY)
        }
    }

    // Reports the scroll progress over the first third of the banner height to the parent
    private fun applyScrollOffset(
        binding: CommunityQiankunFragmentBinding, v: View?,
        scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int
    ) {
        // Without a parent, scrolling is not reported.
        val appbar = parent
        if (appbar != null) {
            // The banner height comes from the layout params set in initView. For example, a
            // height of 480 gives a range of 160, so scrollY 80 reports 0.5 and anything past 160
            // reports 1.
            val scrollMaxY = binding.banner.layoutParams.height / 3
            val offset = if (scrollMaxY > 0)
                abs(scrollY).coerceAtMost(scrollMaxY).toFloat() / scrollMaxY
            else 1.0f
            appbar.onOffsetChanged(parentPosition, offset)
        }
    }
}
