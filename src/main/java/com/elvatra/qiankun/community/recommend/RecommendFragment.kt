/*
 * Builds the community recommend page: a banner carousel, a grid of quick entries sized to four
 * per row, and brand and project tab layouts that follow a brand ViewPager2. Content loads through
 * RecommendLoader on the IO dispatcher, started by doRefresh. Brand and project data come from
 * CommunityBrandFactory.INSTANCE.recommendInstance(), and every sync step range-checks its indexes
 * against that data. The isSyncing flag stops the pager callback from running again while it
 * rewrites the tabs. Exposure trackers for the banner and the quick grid are paused and resumed on
 * visibility changes and when the fragment is hidden or shown, and the listeners registered in
 * initListener are removed in onDestroy.
 */
package com.elvatra.qiankun.community.recommend

import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.content.res.Configuration
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.view.isVisible
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.appbar.AppBarLayout
import com.elvatra.qiankun.base.R
import com.elvatra.qiankun.base.databinding.BannerItemImageBinding
import com.elvatra.qiankun.base.util.RecyclerViewExposureTracker
import com.elvatra.qiankun.base.util.ViewPager2ExposureTracker
import com.elvatra.qiankun.base.widget.Banner
import com.elvatra.qiankun.base.widget.recyclerview.BaseAdapter
import com.elvatra.qiankun.base.widget.recyclerview.BaseViewHolder
import com.elvatra.qiankun.common.util.WindowModel
import com.elvatra.qiankun.community.ChildFragment
import com.elvatra.qiankun.community.R as CommunityR
import com.elvatra.qiankun.community.databinding.CommunityBrandProjectTabCustomItemBinding
import com.elvatra.qiankun.community.databinding.CommunityRecommendFragmentBinding
import com.elvatra.qiankun.community.databinding.CommunityRecommendQuickGridItemBinding
import com.elvatra.qiankun.community.postviewpager.PostViewPagerAdapter
import com.elvatra.qiankun.model.community.brand.BrandProjectInfo
import com.elvatra.qiankun.model.community.brand.CommunityBrandFactory
import com.elvatra.qiankun.model.community.post.PostType
import com.elvatra.qiankun.model.community.recommend.QuickEntryInfo
import com.elvatra.qiankun.model.community.recommend.RecommendBannerVo
import app.core.AppHelper
import app.core.AppHolder
import app.core.BannerExposureAction
import app.core.RecommendBannerClickListener
import app.core.BrandGridDialog
import app.core.BrandTabSelectedListener2
import app.core.BrandViewPagerAdapterFactory
import app.core.BrandsObserver
import app.core.ExposureTrackerConfig
import app.core.ImageLoader
import app.core.ItemClickHandler
import app.core.LoadingHelper
import app.core.Logger
import app.core.ObserverWrapper
import app.core.sharedPreferences
import app.core.QuickEntryExposureHandler
import app.core.RecommendLoader
import app.core.RecommendTabListener
import app.core.RefreshListener
import app.core.RecommendVisibilityHandler
import app.core.CollapsingToolbarScrollListener
import app.core.ViewVisibilityState
import app.core.trackExposure
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.math.abs
import kotlin.math.min

/**
 * Child page of a parent pager. parent and parentPosition tell the parent how far the header has
 * collapsed, and the banner autoplays only while this page is selected.
 */
class RecommendFragment : ChildFragment<CommunityRecommendFragmentBinding>() {
    companion object {
        const val TAG = "RecommendFragment"
    }

    /**
     * True while brandViewPagerCallback rebuilds the tab layouts. The callback returns at once
     * while it is set, so the tab changes it makes are not handled as new page selections.
     */
    @JvmField var isSyncing = false
    /**
     * Set by onBrandSortClicked to the brand/project entry at the brand pager's current page, and
     * only when that page index is inside brandProjectList.
     */
    var currentBrandProjectInfo: BrandProjectInfo? = null
    /**
     * Created in initListener; null before that, so every use goes through a safe call.
     */
    private var bannerTracker: ViewPager2ExposureTracker? = null
    private var entryTracker: RecyclerViewExposureTracker? = null

    /**
     * Last value passed to doRefresh, starting as true. needRefresh reads it to decide whether a
     * recent refresh can be skipped.
     */
    private var cacheOnly = true
    /**
     * Kept so that onDestroy can detach the listener from the app bar and clear its view lists.
     */
    private var visibilityListener: CollapsingToolbarScrollListener? = null

    /**
     * Built lazily on first use. In PAD_LANDSCAPE each banner page shows two images, the items at
     * index and index + 1. In other window models the second image view is hidden.
     */
    val bannerAdapter: Banner.BannerAdapter<RecommendBannerVo> by lazy{
        object : Banner.BannerAdapter<RecommendBannerVo>() {
            override fun bindItem(
                holder: BaseViewHolder<*>,
                position: Int,
                binding: BannerItemImageBinding
            ) {
                // toRealPosition turns the pager position into the data index that both images
                // below use.
                val index = toRealPosition(position)
                ImageLoader.loadBigImage(holder.itemContext, getItem(index)?.imagePath(), binding.icon)
                // The holder serves as the click listener, so the adapter's onItemClickListener,
                // set in initListener, gets the taps.
                binding.icon.setOnClickListener(holder)

                val model = AppHelper.getWindowModelFor(AppHelper.spareInstance)
                if (model == WindowModel.PAD_LANDSCAPE) {
                    binding.icon1.isVisible = true
                    ImageLoader.loadBigImage(holder.itemContext, getItem(index + 1)?.imagePath(), binding.icon1)
                    binding.icon1.setOnClickListener(holder)
                } else {
                    binding.icon1.isVisible = false
                }
            }
        }
    }
    /**
     * The cell size is fixed when a holder is created. onConfigurationChanged sets this adapter on
     * the list again so the grid is laid out again after a size change.
     */
    val quickAdapter: BaseAdapter<QuickEntryInfo> by lazy {
        object : BaseAdapter<QuickEntryInfo>(0) {
            override fun getLayoutId(viewType: Int): Int =
                CommunityR.layout.community_recommend_quick_grid_item

            override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): BaseViewHolder<QuickEntryInfo> {
                val holder = super.onCreateViewHolder(viewGroup, viewType)
                val itemBinding =
                    CommunityRecommendQuickGridItemBinding.bind(holder.itemView)

                val params = itemBinding.root.layoutParams
                val wm = holder.itemContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                // From API level R the window bounds width is used, and on older versions the
                // display metrics width is used.
                val screenWidth = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
                    wm.currentWindowMetrics.bounds.width()
                } else {
                    val dm = DisplayMetrics()
                    @Suppress("DEPRECATION")
                    wm.defaultDisplay.getMetrics(dm)
                    dm.widthPixels
                }

                // 一行四个入口
                val cellWidth = (screenWidth - this@RecommendFragment.resources.getDimensionPixelSize(R.dimen.content_padding) * 2
                        - this@RecommendFragment.resources.getDimensionPixelSize(R.dimen.content_spacing) * 3) / 4

                params.width = cellWidth
                // The height keeps the resource aspect ratio. The product is taken before
                // dividing, so with ratios 4:3 a 242-wide cell is 968 / 3 = 322 high.
                params.height = cellWidth * resources.getInteger(R.integer.quick_height_ratio) /
                        resources.getInteger(R.integer.quick_width_ratio)

                itemBinding.root.layoutParams = params
                return holder
            }

            override fun onBindViewHolder(holder: BaseViewHolder<QuickEntryInfo>, position: Int) {
                val binding = CommunityRecommendQuickGridItemBinding.bind(holder.itemView)

                val params = binding.icon1.layoutParams
                // The mark height is set on every bind, 26dp in PAD_LANDSCAPE and 13dp otherwise,
                // so recycled holders follow the current window model.
                params.height = if (AppHelper.getWindowModelFor(AppHelper.spareInstance) == WindowModel.PAD_LANDSCAPE) {
                    AppHelper.dpToPx(requireContext(), 26f)
                } else {
                    AppHelper.dpToPx(requireContext(), 13f)
                }
                binding.icon1.layoutParams = params


                val imagePath = getItem(position)?.markUrl
                // A null or empty markUrl hides the mark, so a recycled holder never shows the
                // mark of an earlier item.
                if (imagePath.isNullOrEmpty()) {
                    binding.icon1.isVisible = false
                } else {
                    binding.icon1.isVisible = true
                    ImageLoader.loadBigImage(holder.itemContext, imagePath, binding.icon1, R.color.transparent, false)
                }

                ImageLoader.loadBigImage(holder.itemContext, getItem(position)?.imagePath(), binding.icon)
                binding.root.setOnClickListener(holder)
            }
        }
    }
    /**
     * Built lazily through BrandViewPagerAdapterFactory for the RECOMMEND post type.
     */
    val brandViewPagerAdapter: PostViewPagerAdapter by lazy(BrandViewPagerAdapterFactory(this, PostType.RECOMMEND))

    private val brandTabLayoutCallback = BrandTabSelectedListener2(this)
    private val projectTabLayoutCallback = RecommendTabListener(this)
    /**
     * Moves the brand and project tabs to match the brand/project entry shown on the selected
     * pager page.
     */
    private val brandViewPagerCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            // Does nothing if the view is gone.
            val binding = viewBinding ?: return
            if (isSyncing) {
                return
            }
            Logger.debug(TAG, "brandViewPager onPageSelected pos=$position")
            super.onPageSelected(position)

            val factory = CommunityBrandFactory.INSTANCE
            // A page outside brandProjectList has no entry to sync from.
            if (position >= factory.recommendInstance().brandProjectList.size || position < 0) {
                return
            }
            val brandIndex = factory.recommendInstance().brandProjectList[position].brandIndex
            val projectIndex = factory.recommendInstance().brandProjectList[position].projectIndex
            // The brand index must point at an existing brand tab. It is also used as an index
            // into brandList below.
            if (brandIndex >= binding.brandTabLayout.tabCount || brandIndex < 0) {
                return
            }
            // A project count of zero passes this check, so a project index is only range-checked
            // against the selected brand's projects when it has any; a negative index always stops here.
            val newProjectCount = factory.recommendInstance().brandList[brandIndex].projects?.size ?: 0
            if (newProjectCount in 1..projectIndex || projectIndex < 0) {
                return
            }

            // The flag is raised before any tab is changed and lowered only after both layouts are
            // rebuilt.
            isSyncing = true
            binding.brandTabLayout.selectTab(binding.brandTabLayout.getTabAt(brandIndex))
            Logger.debug(TAG, "set brandTabLayout index ${binding.brandTabLayout.selectedTabPosition}")
            // The project tabs are rebuilt from the selected brand's projects. A brand with no
            // projects hides the project row instead.
            binding.projectTabLayout.removeAllTabs()
            val projectList = factory.recommendInstance().brandList[brandIndex].projects
            if (projectList.isNullOrEmpty()) {
                binding.projectTabLayout.isVisible = false
            } else {
                binding.projectTabLayout.isVisible = true
                factory.recommendInstance().brandList[brandIndex].projects?.forEach {
                    val (_, projectName) = it
                    binding.projectTabLayout.newTab().run {
                        setCustomView(
                            CommunityBrandProjectTabCustomItemBinding.inflate(
                                layoutInflater, null, false
                            ).apply {
                                this.tabText.text = projectName
                            }.root
                        )
                        binding.projectTabLayout.addTab(this)
                    }
                }
                // Selects the entry's project. projectIndex was already checked against the
                // project count above.
                binding.projectTabLayout.selectTab(binding.projectTabLayout.getTabAt(projectIndex))
                Logger.debug(TAG, "set projectTabLayout index ${binding.projectTabLayout.selectedTabPosition}")
            }
            isSyncing = false
        }
    }

    /**
     * Acts only on transitions. A change from hidden to visible resumes the banner tracker, a
     * change from visible to hidden pauses it, and a repeated state does nothing.
     */
    fun handleBannerVisibility(event: ViewVisibilityState) {
        val isVisible = event.isVisible
        val wasVisible = event.wasVisible
        if (isVisible && !wasVisible) {
            Logger.debug(TAG, "banner appear 50%")
            bannerTracker?.apply {
                this.isActive = true
                onResume(viewLifecycleOwner)
            }
        } else if (!isVisible && wasVisible) {
            Logger.debug(TAG, "banner occlusion 50%")
            bannerTracker?.apply {
                this.isActive = false
                onPause(viewLifecycleOwner)
            }
        }
    }

    /**
     * Same transition rule as handleBannerVisibility, applied to the quick-entry tracker.
     */
    fun handleQuickListVisibility(event: ViewVisibilityState) {
        val isVisible = event.isVisible
        val wasVisible = event.wasVisible
        if (isVisible && !wasVisible) {
            Logger.debug(TAG, "quick list appear 50%")
            entryTracker?.apply {
                this.isActive = true
                onResume(viewLifecycleOwner)
            }
        } else if (!isVisible && wasVisible) {
            Logger.debug(TAG, "quick list occlusion 50%")
            entryTracker?.apply {
                this.isActive = false
                onPause(viewLifecycleOwner)
            }
        }
    }

    /**
     * Opens the brand sort dialog with every brand name except the entry whose code matches
     * brandProjectAll.brandCode. The negative button resets the brands and reloads the dialog's
     * defaults. The positive button writes the brand cache and closes the dialog.
     */
    internal fun onBrandSortClicked(binding: CommunityRecommendFragmentBinding, view: View) {
        val postType = PostType.RECOMMEND
        val context = requireContext()
        val brandDialog = BrandGridDialog(postType, context)

        val viewList: MutableList<String> = ArrayList()
        val brandsWithoutAll =
            CommunityBrandFactory.INSTANCE.recommendInstance().brandList.filter {
                it.code != CommunityBrandFactory.INSTANCE.recommendInstance().brandProjectAll.brandCode
            }
        viewList.addAll(brandsWithoutAll.map { it.name })
        brandDialog.setupGrid(ArrayList(viewList))

        brandDialog.setCenteredTitle("按住拖动排序")
        brandDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "恢复默认") { _, _ ->
            CommunityBrandFactory.INSTANCE.recommendInstance().resetBrands()
            brandDialog.loadDefaultBrands()
        }
        brandDialog.setButton(DialogInterface.BUTTON_POSITIVE, "确定") { _, _ ->
            CommunityBrandFactory.INSTANCE.recommendInstance().updateBrandCache()
            brandDialog.dismiss()
        }
        brandDialog.show()

        val factory = CommunityBrandFactory.INSTANCE
        // If the pager's current item is past the end of brandProjectList, currentBrandProjectInfo
        // keeps its old value.
        if (factory.recommendInstance().brandProjectList.size <= binding.brandViewPager.currentItem) {
            return
        }
        currentBrandProjectInfo =
            factory.recommendInstance().brandProjectList[binding.brandViewPager.currentItem]
    }

    /**
     * cacheOnly is stored before the binding check, so it is recorded even when no view exists.
     * isRefreshing is set before the loader starts, and the loader gets the launched coroutine's
     * scope.
     */
    override fun doRefresh(cacheOnly: Boolean) {
        Logger.debug(TAG, "doRefresh")
        this.cacheOnly = cacheOnly
        val binding = viewBinding ?: return
        isRefreshing = true
        lifecycleScope.launch(Dispatchers.IO) {
            RecommendLoader(cacheOnly, binding, this@RecommendFragment).load(this)
        }
    }

    /**
     * Shows the loading indicator, then starts a refresh with cacheOnly set to true.
     */
    override fun initData(args: Bundle?, savedInstanceState: Bundle?) {
        super.initData(args, savedInstanceState)
        LoadingHelper.showLoading(this, R.string.loading)
        doRefresh(true)
    }

    override fun initListener(args: Bundle?, savedInstanceState: Bundle?) {
        super.initListener(args, savedInstanceState)
        val binding = viewBinding ?: return
        // Turns the collapse offset into a ratio from 0 to 1. It reaches 1 at a third of the
        // banner height: with a banner 600 high, maxOffset is 200, so an offset of -50 gives 0.25
        // and -300 is clamped to 1.0. If maxOffset is 0, the ratio is 1.
        binding.actionBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            val parentFragment = parent
            if (parentFragment != null) {
                // 折叠到 banner 高度三分之一时比例为 1
                val maxOffset = binding.banner.layoutParams.height / 3
                val ratio = if (maxOffset > 0) min(abs(verticalOffset), maxOffset).toFloat() / maxOffset else 1.0f
                parentFragment.onOffsetChanged(parentPosition, ratio)
            }
        })
        bannerAdapter.onItemClickListener = RecommendBannerClickListener(this)
        quickAdapter.onItemClickListener = ItemClickHandler(this, 6)
        binding.btBrandSort.setOnClickListener { onBrandSortClicked(binding, it) }
        binding.refreshLayout.setOnRefreshListener(RefreshListener(this, binding, 1))
        binding.brandViewPager.registerOnPageChangeCallback(brandViewPagerCallback)
        binding.brandTabLayout.addOnTabSelectedListener(brandTabLayoutCallback)
        binding.projectTabLayout.addOnTabSelectedListener(projectTabLayoutCallback)
        val factory = CommunityBrandFactory.INSTANCE
        // Brand data is updated before the LiveData is observed.
        factory.recommendInstance().updateBrands(null)
        val brands: LiveData<*> = factory.recommendInstance().brands
        brands.observe(viewLifecycleOwner, ObserverWrapper(BrandsObserver(binding, this), 4))

        val viewPager2 = binding.banner.viewPager2
        val bannerOwner = viewLifecycleOwner
        // The banner tracker observes the view lifecycle and is also driven by hand through
        // isActive and onResume/onPause.
        val tracker = ViewPager2ExposureTracker(viewPager2, BannerExposureAction(binding))
        bannerOwner.lifecycle.addObserver(tracker)
        bannerTracker = tracker

        entryTracker = binding.quickList.trackExposure(
            viewLifecycleOwner,
            QuickEntryExposureHandler(this),
            ExposureTrackerConfig(),
            Int.MAX_VALUE
        )
        // Watches the banner and the quick list as the app bar collapses and reports their
        // visibility to RecommendVisibilityHandler.
        visibilityListener = CollapsingToolbarScrollListener(
            binding.actionBar,
            binding.toolbarLayout,
            binding.toolbar,
            mutableListOf<View>(binding.banner, binding.quickList),
            RecommendVisibilityHandler(this)
        )
    }

    /**
     * Sizes the banner from the screen width and the ratio resources. With a width of 1080 and a
     * 16:9 ratio, the height is 1080 * 9 / 16 = 607, and half of that, 303, in PAD_LANDSCAPE. The
     * sort button and the tab row start hidden.
     */
    override fun initView(args: Bundle?, savedInstanceState: Bundle?) {
        super.initView(args, savedInstanceState)
        val binding = viewBinding ?: return
        AppHelper.fitStatusBar(0, binding.toolbar)
        val screenWidth = AppHelper.getScreenWidth(requireContext())
        val widthRatio = resources.getInteger(R.integer.banner_width_ratio)
        val heightRatio = resources.getInteger(R.integer.banner_height_ratio)
        val bannerHeight = if (AppHelper.getWindowModelFor(AppHelper.spareInstance) == WindowModel.PAD_LANDSCAPE) {
            screenWidth * heightRatio / widthRatio / 2
        } else {
            screenWidth * heightRatio / widthRatio
        }
        val banner: View = binding.banner
        val params = banner.layoutParams
        params.height = bannerHeight
        banner.layoutParams = params
        binding.quickList.adapter = quickAdapter
        binding.brandViewPager.offscreenPageLimit = 2
        binding.btBrandSort.isVisible = false
        binding.tabLayout.isVisible = false
    }

    /**
     * Returns false only when the parent reports no refresh is needed, the last refresh was not
     * cache-only or a refresh is running, and the stored COMMUNITY_RECOMMEND time is less than
     * 600000 ms old. A missing time reads as 0, which always allows a refresh.
     */
    override fun needRefresh(): Boolean {
        if (!super.needRefresh() && (!cacheOnly || isRefreshing)) {
            val lastTime = AppHolder.mApplication.sharedPreferences("http_cache")
                .getLong("COMMUNITY_RECOMMEND", 0L)
            // 十分钟内已刷新过则不再刷新
            if (lastTime > System.currentTimeMillis() - 600000L) {
                return false
            }
        }
        return true
    }

    /**
     * Repeats the banner sizing from initView for the new configuration and sets the quick adapter
     * again. The sort button and the tab row are shown only when there is more than one brand.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        val binding = viewBinding ?: return
        val screenWidth = AppHelper.getScreenWidth(requireContext())
        val widthRatio = resources.getInteger(R.integer.banner_width_ratio)
        val heightRatio = resources.getInteger(R.integer.banner_height_ratio)
        val bannerHeight = if (AppHelper.getWindowModelFor(AppHelper.spareInstance) == WindowModel.PAD_LANDSCAPE) {
            screenWidth * heightRatio / widthRatio / 2
        } else {
            screenWidth * heightRatio / widthRatio
        }
        val banner: View = binding.banner
        val params = banner.layoutParams
        params.height = bannerHeight
        banner.layoutParams = params
        binding.quickList.adapter = quickAdapter
        if (CommunityBrandFactory.INSTANCE.recommendInstance().brandList.size <= 1) {
            binding.btBrandSort.isVisible = false
            binding.tabLayout.isVisible = false
        } else {
            binding.btBrandSort.isVisible = true
            binding.tabLayout.isVisible = true
        }
    }

    /**
     * Detaches the pager and tab callbacks, then empties the visibility listener's view lists so
     * it holds no views after the fragment is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        viewBinding?.let { binding ->
            binding.brandViewPager.unregisterOnPageChangeCallback(brandViewPagerCallback)
            binding.brandTabLayout.removeOnTabSelectedListener(brandTabLayoutCallback)
            binding.projectTabLayout.removeOnTabSelectedListener(projectTabLayoutCallback)
        }
        visibilityListener?.let { listener ->
            listener.appBarLayout.removeOnOffsetChangedListener(listener)
            listener.targetViews.clear()
            listener.visibilityByView.clear()
        }
        visibilityListener = null
    }

    /**
     * The banner autoplays only when the fragment is shown and currentSelected() is true. Both
     * exposure trackers are paused when the fragment is hidden and resumed when it is shown.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        viewBinding?.banner?.let { banner ->
            if (!hidden && currentSelected()) {
                banner.start(bind)
            } else {
                banner.stop(bind)
            }
        }
        if (hidden) {
            bannerTracker?.apply {
                isActive = false
                onPause(viewLifecycleOwner)
            }
            entryTracker?.apply {
                isActive = false
                onPause(viewLifecycleOwner)
            }
        } else {
            bannerTracker?.apply {
                isActive = true
                onResume(viewLifecycleOwner)
            }
            entryTracker?.apply {
                isActive = true
                onResume(viewLifecycleOwner)
            }
        }
    }

    /**
     * Fits the toolbar to the status bar again, since entering or leaving multi-window mode can
     * change the insets.
     */
    override fun onMultiWindowModeChanged(isInMultiWindowMode: Boolean) {
        super.onMultiWindowModeChanged(isInMultiWindowMode)
        val binding = viewBinding ?: return
        AppHelper.fitStatusBar(0, binding.toolbar)
    }

    /**
     * The banner runs only while the parent's selected page equals this fragment's parentPosition,
     * and stops on any other page.
     */
    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        viewBinding?.banner?.let { banner ->
            if (parentPosition == position) {
                banner.start(bind)
            } else {
                banner.stop(bind)
            }
        }
    }
}
