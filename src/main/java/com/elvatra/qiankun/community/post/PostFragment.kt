/*
 * Shows community posts in a ViewPager2 with one page per entry of brandProjectList from the
 * dynamic brand instance of CommunityBrandFactory, plus a brand TabLayout and a project TabLayout.
 * When a page is selected, the entry's brandIndex and projectIndex select the brand tab and
 * rebuild the project tabs for that brand. isSyncing is set while those tabs are selected from
 * code, and onPageSelected ignores events while it is set. Refreshes run PostFragmentRefresh in
 * lifecycleScope on the main dispatcher, and needRefresh also asks for one when the stored refresh
 * time is at least ten minutes old. Listeners are attached in initListener and removed in
 * onDestroy.
 */
package com.elvatra.qiankun.community.post

import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.content.res.Configuration
import android.os.Bundle
import android.view.View

import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2

import com.elvatra.qiankun.community.ChildFragment
import com.elvatra.qiankun.community.databinding.CommunityBrandProjectTabCustomItemBinding
import com.elvatra.qiankun.community.databinding.CommunityPostFragmentBinding
import com.elvatra.qiankun.community.postviewpager.PostViewPagerAdapter
import com.elvatra.qiankun.model.community.brand.BrandProjectInfo
import com.elvatra.qiankun.model.community.brand.CommunityBrandFactory
import com.elvatra.qiankun.model.community.post.PostType

import app.core.AppHolder
import app.core.BrandGridDialog
import app.core.BrandListObserver
import app.core.BrandTabSelectedListener
import app.core.BrandViewPagerAdapterFactory
import app.core.CommonDialog2
import app.core.Logger2
import app.core.ObserverWrapper
import app.core.PostFragmentRefresh
import app.core.PostProjectTabListener
import app.core.PostRefreshCallback
import app.core.AppHelper

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PostFragment : ChildFragment<CommunityPostFragmentBinding>() {

    companion object {
        const val TAG = "PostFragment"
    }

    @JvmField var currentBrandProjectInfo: BrandProjectInfo? = null

    /**
     * Created on first use by a factory that receives this fragment.
     */
    private val brandViewPagerAdapterDelegate = lazy(BrandViewPagerAdapterFactory(this))
    private val brandViewPagerAdapter: PostViewPagerAdapter by brandViewPagerAdapterDelegate

    /**
     * Translates a page index into a brand tab and a project tab and brings both tab rows in line
     * with it.
     */
    private val viewPagerCallback: ViewPager2.OnPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(pageIndex: Int) {
            viewBinding?.let {
                // Events that arrive while tabs are being selected from code are dropped, so a
                // programmatic selection does not feed back into this handler.
                if (isSyncing) {
                    return
                }
                Logger2.log(TAG, "brandViewPager onPageSelected pos=$pageIndex")
                super.onPageSelected(pageIndex)
                // Guards the brandProjectList lookups that follow against indices outside the
                // list.
                if ((pageIndex >= CommunityBrandFactory.INSTANCE.dynamicInstance()
                        .brandProjectList.size) || pageIndex < 0
                ) {
                    return
                }
                // Each entry records which brand tab and which project tab it belongs to; for
                // example, an entry with brandIndex 1 and projectIndex 2 selects brand tab 1 and
                // then project tab 2.
                val targetBrandIndex =
                    CommunityBrandFactory.INSTANCE.dynamicInstance().brandProjectList[pageIndex].brandIndex
                val targetProjectIndex =
                    CommunityBrandFactory.INSTANCE.dynamicInstance().brandProjectList[pageIndex].projectIndex
                // The brand index must name an existing brand tab, because it is used both for
                // getTabAt and for indexing brandList.
                if (targetBrandIndex >= it.brandTabLayout.tabCount || targetBrandIndex < 0) {
                    return
                }
                // Because && binds tighter than ||, a negative project index always returns, while
                // a too-large one returns only when the target brand has projects.
                val targetProjectCount = CommunityBrandFactory.INSTANCE.dynamicInstance().brandList[targetBrandIndex].projects?.size ?: 0
                if (targetProjectCount > 0 && targetProjectIndex >= targetProjectCount || targetProjectIndex < 0) {
                    return
                }
                // Set before any selectTab call here and cleared after the project tabs are set
                // up.
                isSyncing = true
                it.brandTabLayout.selectTab(it.brandTabLayout.getTabAt(targetBrandIndex))
                Logger2.log(
                    TAG, "set brandTabLayout index ${
                        it.brandTabLayout.selectedTabPosition
                    }"
                )
                // Project tabs are rebuilt from scratch for the target brand, and the row is
                // hidden when that brand has no projects.
                it.projectTabLayout.removeAllTabs()
                if (CommunityBrandFactory.INSTANCE.dynamicInstance().brandList[targetBrandIndex].projects.isNullOrEmpty()) {
                    it.projectTabLayout.visibility = View.GONE
                } else {
                    it.projectTabLayout.visibility = View.VISIBLE
                    CommunityBrandFactory.INSTANCE.dynamicInstance().brandList[targetBrandIndex].projects?.let { list ->
                        for ((_, text) in list) {
                            val tab = it.projectTabLayout.newTab()
                            val brandProjectTabCustomViewItemBinding =
                                CommunityBrandProjectTabCustomItemBinding.inflate(
                                    layoutInflater, null, false)
                            brandProjectTabCustomViewItemBinding.tabText.text = text
                            tab.customView = brandProjectTabCustomViewItemBinding.root
                            it.projectTabLayout.addTab(tab)
                        }
                    }

                    // Because of the count check above, this index is below the number of tabs
                    // just added.
                    it.projectTabLayout.selectTab(it.projectTabLayout.getTabAt(targetProjectIndex))
                    Logger2.log(
                        TAG, "set projectTabLayout index ${
                            it.projectTabLayout.selectedTabPosition
                        }"
                    )
                }
                // Cleared so that later swipes by the user are handled again.
                isSyncing = false
            }
        }
    }

    /**
     * Both listeners receive this fragment; they are added in initListener and removed in
     * onDestroy.
     */
    private val brandTabLayoutCallback = BrandTabSelectedListener(this)
    private val projectTabLayoutCallback = PostProjectTabListener(this)

    override fun initData(savedInstanceState: Bundle?, rootView: Bundle?) {
        super.initData(savedInstanceState, rootView)
        // Calls updateBrands with null before the first refresh runs.
        CommunityBrandFactory.INSTANCE.dynamicInstance().updateBrands(null)
        doRefresh()
    }

    override fun doRefresh(isCache: Boolean) {
        // The coroutine is tied to the fragment lifecycle, and isCache is passed through to
        // PostFragmentRefresh.
        lifecycleScope.launch(Dispatchers.Main) { PostFragmentRefresh(this@PostFragment, isCache).refresh() }
    }

    override fun initView(savedInstanceState: Bundle?, rootView: Bundle?) {
        super.initView(savedInstanceState, rootView)
        viewBinding?.run {
            // The same top-margin adjustment is repeated in onMultiWindowModeChanged.
            AppHelper.adjustTopMargin(0, toolbar)
            refreshLayout.setPadding(0, 0, 0, 0)
            refreshLayout.setContentView(innerLayout)
            // Keeps two pages on each side of the current one alive.
            brandViewPager.offscreenPageLimit = 2
            brandViewPager.currentItem = 0
            // The sort button and tab row start hidden; onConfigurationChanged shows them when
            // there are at least two brands.
            btBrandSort.visibility = View.GONE
            tabLayout.visibility = View.GONE
        }
    }

    override fun initListener(savedInstanceState: Bundle?, rootView: Bundle?) {
        super.initListener(savedInstanceState, rootView)
        viewBinding?.run {
            // Reports an offset of 1.0 for this tab's position to the parent.
            parent?.onOffsetChanged(parentPosition, 1.0f)
            btBrandSort.setOnClickListener {
                BrandGridDialog(PostType.DYNAMIC, requireContext()).apply {
                    // The grid lists the name of every brand except the one whose code equals the
                    // brandCode of brandProjectAll.
                    val sortedList = ArrayList(CommunityBrandFactory.INSTANCE.dynamicInstance()
                        .brandList).filter {
                        it.code != CommunityBrandFactory.INSTANCE.dynamicInstance()
                            .brandProjectAll.brandCode
                    }.map {
                        it.name
                    }
                    val names = ArrayList<String>()
                    sortedList.toCollection(names)
                    setupGrid(names)

                    CommonDialog2.setCenteredTitle(this, "按住拖动排序")
                    // The negative button resets the brands and reloads the defaults, and the
                    // positive button saves the current order with updateBrandCache.
                    setButton(
                        DialogInterface.BUTTON_NEGATIVE, "恢复默认"
                    ) { _, _ ->
                        CommunityBrandFactory.INSTANCE.dynamicInstance().resetBrands()
                        loadDefaultBrands()
                    }
                    setButton(
                        DialogInterface.BUTTON_POSITIVE,"确定"
                    ) { _, _ ->
                        CommunityBrandFactory.INSTANCE.dynamicInstance().updateBrandCache()
                        dismiss()
                    }
                    show()
                }
                // Remember the page that was selected when sorting started
                val selectedIndex = brandViewPager.currentItem
                if (CommunityBrandFactory.INSTANCE.dynamicInstance().brandProjectList.size > selectedIndex) {
                    currentBrandProjectInfo =
                        CommunityBrandFactory.INSTANCE.dynamicInstance().brandProjectList[selectedIndex]
                } else {
                    return@setOnClickListener
                }
            }

            refreshLayout.setCallback(PostRefreshCallback(this, this@PostFragment))
            brandViewPager.adapter = brandViewPagerAdapter
            brandViewPager.registerOnPageChangeCallback(viewPagerCallback)
            brandTabLayout.addOnTabSelectedListener(brandTabLayoutCallback)
            projectTabLayout.addOnTabSelectedListener(projectTabLayoutCallback)
            with(CommunityBrandFactory.INSTANCE.dynamicInstance().brands) {
                // The brand list is observed against the view lifecycle; BrandListObserver
                // receives both the binding and the fragment.
                observe(viewLifecycleOwner, ObserverWrapper(BrandListObserver(this@run, this@PostFragment), 3))
            }
        }
    }

    override fun onMultiWindowModeChanged(isInMultiWindowMode: Boolean) {
        super.onMultiWindowModeChanged(isInMultiWindowMode)
        viewBinding?.run {
            AppHelper.adjustTopMargin(0, toolbar)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        viewBinding?.run {
            // The callbacks are detached only if the binding is still present at this point.
            brandViewPager.unregisterOnPageChangeCallback(viewPagerCallback)
            brandTabLayout.removeOnTabSelectedListener(brandTabLayoutCallback)
            projectTabLayout.removeOnTabSelectedListener(projectTabLayoutCallback)
        }
    }

    @JvmField var isSyncing = false

    @SuppressLint("NotifyDataSetChanged")
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        viewBinding?.run {
            // With zero or one brand, the sort button and tab row stay hidden; otherwise both are
            // shown.
            if (CommunityBrandFactory.INSTANCE.dynamicInstance().brandList.size <= 1) {
                btBrandSort.visibility = View.GONE
                tabLayout.visibility = View.GONE
            } else {
                btBrandSort.visibility = View.VISIBLE
                tabLayout.visibility = View.VISIBLE
            }
        }
    }

    override fun needRefresh(): Boolean {
        // When the base class declines, the timestamp under COMMUNITY_POST in the "http_cache"
        // preferences decides, with 0 as the default when nothing is stored. The check passes once
        // 600000 ms have elapsed; for example, a value stored nine minutes ago gives false, and
        // one stored ten minutes ago gives true.
        var needRefresh = super.needRefresh()
        if (!needRefresh) {
            val preferences = AppHolder.mApplication.getSharedPreferences("http_cache", Context.MODE_PRIVATE)
            val lastRefresh = preferences.getLong("COMMUNITY_POST", 0)
            needRefresh = lastRefresh <= System.currentTimeMillis() - 10 * 60 * 1000
        }
        if (needRefresh) {
            val isSameTab = currentBrandProjectInfo?.brandCode ==
                CommunityBrandFactory.INSTANCE.dynamicInstance().brandProjectAll.brandCode
        }
        return needRefresh
    }
}
