/*
 * Mall home screen: a ViewPager2 whose page count follows the sub-tab layout, with page 0 as the
 * recommend page and later pages as goods pages. initView adds the first sub-tab, and
 * MallTabsUpdater, which observes the view model's tabs, can add more, which grows the pager. On
 * each page change the old and new pages are told, the matching sub-tab is selected, and the
 * toolbar style saved for that page is applied again. onOffsetChanged fades the toolbar background
 * and switches the tab and search-icon colours based on a per-page percent kept in mPercent.
 */
package com.elvatra.qiankun.mall

import android.content.res.ColorStateList
import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.util.SparseArray
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.get
import androidx.viewpager2.widget.ViewPager2
import com.elvatra.qiankun.base.mvvm.BindingFragment
import com.elvatra.qiankun.base.viewpager.FragmentPagerAdapter
import com.elvatra.qiankun.mall.databinding.MallFragmentBinding
import com.elvatra.qiankun.model.account.AccountApi
import com.elvatra.qiankun.model.base.Router
import com.elvatra.qiankun.model.mall.MallViewModel
import com.elvatra.qiankun.model.mall.Tab
import app.core.Logger2
import app.core.MallAvatarUpdater
import app.core.MallHomeClickListener
import app.core.MallTabsUpdater
import app.core.ObserverWrapper
import app.core.PageSelectionListener
import app.core.SubTabChangeListener
import app.core.AppHelper.adjustPadding as adjustViewPaddingStatusBar

class MallFragment : BindingFragment<MallFragmentBinding>() {
    /**
     * Assigned in init before super.init. getTab and the listeners read it afterwards.
     */
    lateinit var mallViewModel: MallViewModel

    private
    val fragmentAdapter by lazy {
        object : FragmentPagerAdapter(bind) {
            override
            fun getItemCount(): Int {
                // The number of pages equals the number of sub-tabs, and is 0 when there is no
                // binding.
                return getViewBinding()?.tabLayout?.subTabCount ?: 0
            }

            override fun newPageFragment(index: Int): Fragment =
                Logger2.log(this@MallFragment.logTag, "createNewFragment positon=$index").let {
                    // Position 0 gets RecommendFragment; every other position gets a new
                    // GoodsFragment.
                    if (index == 0) RecommendFragment() else GoodsFragment()
                }
        }
    }

    /**
     * Stays -1 until the first onPageSelected, so the first call looks up the old page at position
     * -1.
     */
    var currentPosition = -1

    private
    /**
     * Holds the last percent reported for each page position. When a page is selected, its value
     * is read back so the toolbar matches that page.
     */
    val mPercent = SparseArray<Float>()

    // Page 0 is the recommend page, so tab entries start at page 1
    fun getTab(position: Int): Tab? =
        try {
            // For example, position 3 reads tabs[2]. This returns null when tabs has no value yet.
            // An index out of range, such as -1 for position 0, is logged and also returns null.
            mallViewModel.tabs.value?.get(position - 1)
        } catch (e: IndexOutOfBoundsException) {
            Logger2.printError(logTag, "getTab(${position})", e, false)
            null
        }

    override
    fun init(savedInstanceState: Bundle?, args: Bundle?) {
        // The view model is scoped to bind, the same owner used as lifecycle owner by the
        // observers below.
        mallViewModel = ViewModelProvider(bind).get()
        super.init(savedInstanceState, args)
    }

    override
    fun initListener(savedInstanceState: Bundle?, args: Bundle?) {
        super.initListener(savedInstanceState, args)
        mallViewModel.tabs.observe(bind, ObserverWrapper(MallTabsUpdater(this), 10))
        AccountApi.createAccountViewModel(bind)
            .accountInfo.observe(bind, ObserverWrapper(MallAvatarUpdater(this), 10))
        getViewBinding()?.let {
            it.toolbar.setOnMenuItemClickListener { _ ->
                Router.native(
                    context
                    , "qiankun-search/aggregate-search?search_only_goods=1"
                )
                true
            }
            it.layoutHeadImg.setOnHeadImgClickListener(MallHomeClickListener(this))
        }
    }

    override
    fun initView(savedInstanceState: Bundle?, args: Bundle?) {
        super.initView(savedInstanceState, args)
        getViewBinding()?.let { bind ->
            adjustViewPaddingStatusBar(0, bind.toolbar)
            // Keeps up to two pages on each side of the current one alive, so nearby pages are not
            // recreated while swiping.
            bind.viewPager.offscreenPageLimit = 2
            bind.viewPager.adapter = fragmentAdapter
            bind.viewPager.registerOnPageChangeCallback(
                 object : ViewPager2.OnPageChangeCallback() {
                     override fun onPageSelected(position: Int) {
                         super.onPageSelected(position)
                         Logger2.log(logTag, "onPageSelected position:$position")
                         // The page being left is notified first, then currentPosition moves, then
                         // the new page is notified. Both receive the new position.
                         fragmentAdapter
                             .findFragmentByPosition(currentPosition)
                             .let { fragment: Fragment? ->
                                 if (fragment is PageSelectionListener) {
                                     fragment.onPageSelected(position)
                                 }
                             }
                         currentPosition = position
                         fragmentAdapter
                             .findFragmentByPosition(currentPosition)
                             .let { fragment: Fragment? ->
                                 if (fragment is PageSelectionListener) {
                                     fragment.onPageSelected(position)
                                 }
                             }
                         bind.tabLayout.selectSubTab(bind.tabLayout.getSubTabAt(position))
                         // A page that never reported a percent uses 0, which gives a transparent
                         // toolbar and the light tint.
                         onOffsetChanged(position, mPercent[position, 0.0f])
                     }
                 }
            )
            bind.tabLayout.setOnSubTabChangeListener(
                SubTabChangeListener(this, bind)
            )
            // The first sub-tab, selected at once, makes getItemCount 1, which creates the
            // recommend page.
            bind.tabLayout.addSubTab(bind.tabLayout.newSubTab("推荐"), true)
        }
    }

    override
    fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        getViewBinding()?.let {
            adjustViewPaddingStatusBar(0, it.toolbar)
        }
    }

    fun onOffsetChanged(position: Int, percent: Float) {
        // Only the current page changes the visuals, but the percent is stored for every position,
        // so it can be applied when that page is selected later.
        if (position == currentPosition) {
            getViewBinding()?.let {
                Logger2.debug(logTag, "percent=$percent")
                val themeColor = ContextCompat.getColor(
                    it.toolbar.context,
                    com.elvatra.qiankun.base.R.color.theme_bg
                )
                it.toolbar.setBackgroundColor(
                    if (percent > 0.1f) {
                        // For example, a percent of 0.5 gives alpha 127 over the theme colour. A
                        // percent of 0.1 or below gives a fully transparent toolbar.
                        Color.argb(
                            (255f * percent).toInt(),
                            Color.red(themeColor),
                            Color.green(themeColor),
                            Color.blue(themeColor)
                        )
                    } else Color.TRANSPARENT
                )
                // Dark content is used over the filled background and light content over the
                // transparent one. The same threshold chooses both, so background and text change
                // together.
                val color = ContextCompat.getColor(
                    it.toolbar.context,
                    if (percent > 0.1f) com.elvatra.qiankun.base.R.color.black_a90
                    else com.elvatra.qiankun.base.R.color.white_a90
                )
                for (i in 0 until it.tabLayout.subTabCount) {
                    it.tabLayout.getSubTabViewAt(i)
                        .setSubTabColor(ColorStateList.valueOf(color))
                }
                it.toolbar.menu.findItem(R.id.menu_search).icon?.setTint(color)
            }
        }
        mPercent.put(position, percent)
    }
}
