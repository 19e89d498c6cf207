/*
 * Shows a banner and a paged list of activity posts that can be filtered by brand, type and city.
 * initView sizes the toolbar and banner, sets up the list and starts in a loading state with the
 * list and empty views hidden. initData asks the view model for city and brand data, then for the
 * banner and the first activities. initListener connects pull-to-refresh, endless scrolling and
 * tab clicks, and registers LiveData observers; each observer's handler receives this activity.
 * onResume re-queries the post held in adapter.item and then clears it, and onConfigurationChanged
 * repeats the sizing from initView.
 */
package com.elvatra.qiankun.community.activity

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.elvatra.qiankun.base.R
import com.elvatra.qiankun.base.mvvm.BindingActivity
import com.elvatra.qiankun.base.widget.recyclerview.EndlessRecyclerOnScrollListener
import com.elvatra.qiankun.common.util.WindowModel
import com.elvatra.qiankun.community.databinding.CommunityActivityDetailsActivityBinding
import com.elvatra.qiankun.model.community.activity.ActivityPostVo
import com.elvatra.qiankun.model.community.activity.BenefitActivityViewModel
import app.core.AdapterSupplier
import app.core.AppHelper
import app.core.AppHolder
import app.core.BannerAdapterSupplier
import app.core.BenefitActivityClick
import app.core.BannerListLambda
import app.core.BrandSelectDialog
import app.core.BrandSelectDialogAction
import app.core.CitySelectClickAction
import app.core.CitySelectHelper
import app.core.PostsLoadListener
import app.core.DisplayTypeObserver
import app.core.LoadingHelper
import app.core.BenefitLoadingObserver
import app.core.BenefitListObserver
import app.core.Logger2
import app.core.ObserverWrapper
import app.core.OffsetChangedAction
import app.core.BenefitRefreshListener
import app.core.SelectedActivityObserver
import app.core.SelectedBrandObserver
import app.core.SelectedCityObserver
import app.core.TypeSelectClickAction
import com.huawei.businessui.kotlinbaseui.core.extend.click

class BenefitActivity : BindingActivity<CommunityActivityDetailsActivityBinding>() {
    /**
     * Scoped to this activity by the viewModels delegate, so it keeps its state across
     * configuration changes while the observers are registered again.
     */
    val viewModel by viewModels<BenefitActivityViewModel>()

    var dataLoader :BrandSelectDialog? = null

    /*
     *  列表适配
     */
    val typeFilter by lazy { BannerAdapterSupplier.INSTANCE.invoke() }

    /**
     * Built lazily by AdapterSupplier on first access; load-more reads its items and onResume
     * reads and clears its item.
     */
    val adapter by lazy(AdapterSupplier)

    /*
     *   城市选择弹框
     */
    var cityPicker :BrandSelectDialog?= null

    /*
     *   品牌选择弹框
     */
    var brandPicker :CitySelectHelper?= null

    override fun initView(savaInstance: Bundle?, intent: Intent) {
        super.initView(savaInstance, intent);
        // Uses an empty title when the intent has no extras or no "title" key.
        val title = intent.extras?.getString("title") ?: ""
        viewBinding?.let{ bind ->
            var statusBarHeight = AppHelper.getStatusBarHeight(this@BenefitActivity)

            // Adds the status bar height to the action bar dimension so the toolbar's content sits
            // below the status bar, together with fitsSystemWindows.
            bind.toolbar.layoutParams = bind.toolbar.layoutParams.apply {
                height = resources.getDimensionPixelSize(R.dimen.actionbar_height) + statusBarHeight
            }
            bind.toolbar.fitsSystemWindows = true

            setSupportActionBar(bind.toolbar)
            // Both titles are cleared so only the collapsing toolbarLayout title set below is
            // visible.
            setTitle("")
            bind.toolbar.title = ""
            bind.toolbar.setNavigationOnClickListener {
                finish()
            }
            val width = AppHelper.getScreenWidthApp()
            val wRatio = resources.getInteger(R.integer.activity_banner_width_ratio)
            val hRatio = resources.getInteger(R.integer.activity_banner_height_ratio)
            // Multiplying before dividing keeps integer precision: with width 1080 and ratios
            // 16:9, 1080*9/16 = 607, since 607.5 is truncated; on PAD_LANDSCAPE this is halved to
            // 303.
            var imageHeight = width*hRatio/wRatio

            // pad 两列屏下要求一半高度
            imageHeight = if(AppHelper.getWindowModel() == WindowModel.PAD_LANDSCAPE)imageHeight/2 else imageHeight

            bind.banner.layoutParams = bind.banner.layoutParams.apply {
                this.height = imageHeight
            }
            bind.toolbarLayout.title = title
            bind.toolbarLayout.isTitleEnabled = true
            with(bind.recyclerView){
                adapter = this@BenefitActivity.adapter
                // Gives every row a 16dp bottom gap except the last one.
                addItemDecoration(object : RecyclerView.ItemDecoration() {
                    override fun getItemOffsets(
                        outRect: Rect,
                        view: View,
                        parent: RecyclerView,
                        state: RecyclerView.State
                    ) {
                        // If the adapter is null, the last-item check is skipped and the gap is
                        // still applied.
                        val itemCount = parent.adapter?.itemCount
                        if (itemCount != null) {
                            if(parent.getChildAdapterPosition(view) == itemCount-1){
                                return
                            }
                        }
                        // 16dp 换算为像素
                        val context: Context? = AppHolder.mApplication
                        // Rounds dp to px with +0.5: at density 2.625, 16*2.625 = 42, plus 0.5
                        // gives 42.5, truncated to 42. The gap is 0 when there is no application
                        // context.
                        outRect.bottom = context?.resources?.let {
                            (16f * it.displayMetrics.density + 0.5f).toInt()
                        } ?: 0
                    }
                })
            }
            /*
             * 初始状态
             */
            bind.recyclerView.setVisibility(View.GONE)
            bind.empty.setVisibility(View.GONE)
            // The list and empty views stay hidden until the loading observer reacts to the view
            // model's state.
            showLoading(msgId = R.string.loading)
        }
    }

    override fun initData(savaInstance: Bundle?, intent: Intent) {
        super.initData(savaInstance, intent)

        // City and brand data are requested before the banner and activity query.
        viewModel.refreshCity( true)
        viewModel.refreshBrands( true)

        viewModel.queryBannerAndActivity()
    }

    override fun initListener(savaInstance: Bundle?, intent: Intent) {
        viewBinding?.let{ bind ->
            bind.refreshLayout.setOnRefreshListener(BenefitRefreshListener(this))
            // Starts paging from INITIAL_PAGE and calls onLoadMore when the user scrolls near the
            // end of the list.
            bind.recyclerView.addOnScrollListener(object : EndlessRecyclerOnScrollListener(INITIAL_PAGE) {
                override fun onLoadMore() {
                    // Sends the ids of posts already shown so the next page leaves them out; items
                    // with a null or empty id are skipped. The casts assume every adapter item is
                    // an ActivityPostVo.
                    viewModel.queryActivities(
                        excludeActivityIds = this@BenefitActivity.adapter.items.filter{
                            (it as ActivityPostVo).run {
                                !this.id.isNullOrEmpty()
                            }
                        }.map {
                            (it as ActivityPostVo).id!!
                        }
                    )
                }
            })
            // Each tab gets its own click action built around this activity.
            bind.tabBrand.click(BrandSelectDialogAction(this))
            bind.tabType.click(TypeSelectClickAction(this))
            bind.tabCity.click( CitySelectClickAction(this))
            bind.actionBar.addOnOffsetChangedListener ( OffsetChangedAction(bind, 0))
            bind.ivMyActivity.click(BenefitActivityClick(this))
        }
        // Each observer is bound to this activity's lifecycle, so LiveData delivers updates only
        // while the activity is started and drops the observer when it is destroyed.
        viewModel.getLoadingStatus().state.observe(this, ObserverWrapper(BenefitLoadingObserver(this), 1))
        viewModel.getBannerListLiveData().observe(this, ObserverWrapper(BannerListLambda(this), 1))
        viewModel.getActivityListLiveData().observe(this, ObserverWrapper(BenefitListObserver(this), 1))
        viewModel.getDeltaActivityListLiveData().observe(this, ObserverWrapper(PostsLoadListener(this), 1))
        viewModel.getSelectedActivityLiveData().observe(this, ObserverWrapper(SelectedActivityObserver(this), 1))
        viewModel.getSelectedBrandData().observe(this, ObserverWrapper(SelectedBrandObserver(this), 1))
        viewModel.getSelectDisplayTypeData().observe(this, ObserverWrapper(DisplayTypeObserver(this), 1))
        viewModel.getSelectedCityLiveData().observe(this, ObserverWrapper(SelectedCityObserver(this), 1))

    }

    /**
     * Uses the same toolbar and banner formulas as initView, so the sizes follow the new screen
     * width and window model.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        viewBinding?.let{ bind ->
            val statusBarHeight = AppHelper.getStatusBarHeight(this@BenefitActivity)
            bind.toolbar.layoutParams = bind.toolbar.layoutParams.apply {
                height = resources.getDimensionPixelSize(R.dimen.actionbar_height) + statusBarHeight
            }
            bind.toolbar.fitsSystemWindows = true
            val width = AppHelper.getScreenWidthApp()
            val wRatio = resources.getInteger(R.integer.activity_banner_width_ratio)
            val hRatio = resources.getInteger(R.integer.activity_banner_height_ratio)
            var imageHeight = width * hRatio / wRatio

            // pad 两列屏下要求一半高度
            imageHeight = if (AppHelper.getWindowModel() == WindowModel.PAD_LANDSCAPE) imageHeight / 2 else imageHeight
            bind.banner.layoutParams = bind.banner.layoutParams.apply {
                this.height = imageHeight
            }
        }
    }
    override fun onPause() {
        super.onPause()
        // Banner playback is paused while the activity is not in the foreground and resumed in
        // onResume.
        viewBinding?.banner?.pause()
    }

    override fun onResume() {
        super.onResume()
        // When a post was stored in adapter.item, its latest data is requested by code; the !!
        // throws if that code is null.
        adapter.item?.let { activity ->
            Logger2.log(
                "BenefitActivity",
                "query selectedActivityPost,${adapter.item?.code}"
            )
            viewModel.updateActivity(activity.code!!)
        }
        // Cleared after use so a later resume does not query the same post again.
        adapter.item = null;
        viewBinding?.banner?.resume()
    }
    internal companion object {
        /**
         * First page index handed to the endless scroll listener.
         */
        internal const val INITIAL_PAGE = 0
    }

    // 定位需要的权限
    override fun permissions(): Array<String> {
        // Both fine and coarse location permissions are requested for locating the user.
        return arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    }
}
