/*
 * Runs the search screen: a search box, a history panel, an association panel and a tabbed result
 * area. The history, association and result views are created lazily on first use. The result view
 * is inflated from a stub the first time it is needed. `onCreate` reads the goods-only flag before
 * anything else runs, and that flag shapes the tabs, the fragments and each search request.
 * `performSearch` records the query, swaps the association panel for the results, calls
 * `SearchApi` and tells each live result fragment to start over. `showHistory` rebuilds the
 * history chips, sharing an item counter between the expand check and a layout listener.
 */
package com.elvatra.qiankun.search

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.core.ClickListenerWrapper2
import app.core.ExpandButtonLayoutListener
import app.core.ExpandChecker
import app.core.FriendsRelationHandler
import app.core.HideKeyboardEditorListener
import app.core.IntWrapper
import app.core.Logger2
import app.core.NavigationClickHandler
import app.core.ObserverWrapper
import app.core.ResultTabSelectedListener
import app.core.SearchAssociationFactory
import app.core.SearchClickHandler
import app.core.SearchHistoryDeleteHandler
import app.core.SearchHistoryFactory
import app.core.SearchInitCoroutine
import app.core.SearchTextChangeHandler
import app.core.SearchTextSetter
import com.elvatra.qiankun.base.mvvm.BindingActivity
import com.elvatra.qiankun.model.account.AccountApi
import com.elvatra.qiankun.model.base.GlobalViewModel
import com.elvatra.qiankun.model.friends.FriendsViewModel
import com.elvatra.qiankun.model.search.SearchApi
import com.elvatra.qiankun.model.search.SearchType
import com.elvatra.qiankun.model.search.SearchViewModel
import com.elvatra.qiankun.search.databinding.SearchActivityBinding
import com.elvatra.qiankun.search.databinding.SearchHistoryBinding
import com.elvatra.qiankun.search.databinding.SearchResultBinding
import app.core.Rr
import kotlinx.coroutines.launch

class SearchActivity : BindingActivity<SearchActivityBinding>() {
    /**
     * Assigned in `initView`; `performSearch` needs it, so calling it before `initView` throws
     * `UninitializedPropertyAccessException`.
     */
    lateinit var searchViewModel: SearchViewModel
    /**
     * Set from `forceExpand` in `showHistory`, except in delete mode, which keeps the previous
     * expansion state.
     */
    var expanded: Boolean = false
    /**
     * True only when the `search_only_goods` extra equals "1"; any other value or a missing extra
     * leaves it false.
     */
    var goodsOnly: Boolean = false
    var hasPendingSearch: Boolean = false

    private val historyBinding = lazy(SearchHistoryFactory(this))
    val associationBinding = lazy(SearchAssociationFactory(this))
    /**
     * The view stub can be inflated only once, so the lazy delegate makes sure `inflate()` runs on
     * the first `value` access and the tabs and pager are set up only then.
     */
    private val resultBinding = lazy {
        val binding = SearchResultBinding.bind(viewBinding!!.vsResult.inflate())
        // In goods-only mode there is a single goods tab, which is hidden because there is nothing
        // to switch between.
        if (goodsOnly) {
            binding.tabLayout.addTab(
                binding.tabLayout.newTab().setCustomView(com.elvatra.qiankun.base.R.layout.tab_layout_custom_view).setText(SearchType.GOODS.title), false
            )
            binding.tabLayout.visibility = View.GONE
        } else {
            binding.tabLayout.addTab(
                binding.tabLayout.newTab().setCustomView(com.elvatra.qiankun.base.R.layout.tab_layout_custom_view).setText(SearchType.ALL.title), false
            )
            binding.tabLayout.addTab(
                binding.tabLayout.newTab().setCustomView(com.elvatra.qiankun.base.R.layout.tab_layout_custom_view).setText(SearchType.USER.title), false
            )
            binding.tabLayout.addTab(
                binding.tabLayout.newTab().setCustomView(com.elvatra.qiankun.base.R.layout.tab_layout_custom_view).setText(SearchType.POST.title), false
            )
            binding.tabLayout.addTab(
                binding.tabLayout.newTab().setCustomView(com.elvatra.qiankun.base.R.layout.tab_layout_custom_view).setText(SearchType.GOODS.title), false
            )
        }
        // The page count follows the tab count, so there is 1 page in goods-only mode and 4
        // otherwise.
        binding.viewPager.adapter = object : FragmentStateAdapter(this@SearchActivity) {
            override fun createFragment(position: Int): Fragment {
                // In goods-only mode every position yields `GoodsFragment(true)`; otherwise any
                // position that matches none of the ALL, USER or POST indexes falls through to a
                // plain `GoodsFragment`.
                return if (goodsOnly) {
                    GoodsFragment(true)
                } else {
                    when (position) {
                        SearchType.ALL.index -> AllFragment()
                        SearchType.USER.index -> UserFragment()
                        SearchType.POST.index -> PostFragment()
                        else -> GoodsFragment()
                    }
                }
            }

            override fun getItemCount(): Int {
                return binding.tabLayout.tabCount
            }
        }

        binding.tabLayout.addOnTabSelectedListener(ResultTabSelectedListener(binding))

        // Keeps the tabs in step with the pager: dragging moves the indicator continuously, and a
        // settled page selects its tab. The tab-to-pager direction goes through
        // `ResultTabSelectedListener`.
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                binding.tabLayout.setScrollPosition(position, positionOffset, true, true)
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                binding.tabLayout.selectTab(binding.tabLayout.getTabAt(position))
            }
        })

        // Each tab was added with `setSelected` false, so the first tab is selected here
        // explicitly.
        binding.tabLayout.selectTab(binding.tabLayout.getTabAt(0))
        binding
    }

    override fun initView(
        savedInstanceState: Bundle?, intent: Intent,
    ) {
        super.initView(savedInstanceState, intent)
        // Scoped to this activity, so the view model lives as long as the activity and not beyond
        // it.
        searchViewModel = ViewModelProvider(this@SearchActivity).get(SearchViewModel::class.java)
        viewBinding?.run {
            setSupportActionBar(toolbar)
            ivNavigation.setOnClickListener(ClickListenerWrapper2(NavigationClickHandler(this@SearchActivity), 1))
            tvSearch.setOnClickListener(ClickListenerWrapper2(SearchClickHandler(this@SearchActivity), 1))
            search.setHintAndFocus("请输入搜索词", true)
            search.setOnEditorActionListener(HideKeyboardEditorListener(this@SearchActivity, 0))
            search.setTextChangeListener(SearchTextChangeHandler(this@SearchActivity))
            lifecycleScope.launch(Rr.b) { SearchInitCoroutine(this@SearchActivity)() }
        }
        GlobalViewModel.INSTANCE.viewModelProvider.get(FriendsViewModel::class.java).relationData.observe(
            this@SearchActivity, ObserverWrapper(FriendsRelationHandler(this), 27)
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Read before `super.onCreate` so the flag is already set for any work the base class does
        // during creation.
        goodsOnly = intent?.getStringExtra("search_only_goods") == "1"
        super.onCreate(savedInstanceState)
    }

    fun getHistoryBinding(): SearchHistoryBinding = historyBinding.value as SearchHistoryBinding

    fun getResultBinding(): SearchResultBinding = resultBinding.value

    /**
     * Surrounding whitespace is trimmed; the result is null when there is no binding or no text.
     */
    fun getSearchText(): String? = viewBinding?.search?.text?.trim()?.toString()

    fun performSearch() {
        // Empty or whitespace-only input returns early, so nothing is recorded and no request is
        // sent.
        val text = getSearchText().orEmpty()
        if (text.isEmpty()) {
            return
        }

        // Stores the query with type 1 in goods-only mode and 0 otherwise, plus the account id,
        // which is an empty string when there is no account.
        searchViewModel.insert(this@SearchActivity, text, if (goodsOnly) 1 else 0, getCurrentAccountId())

        // The first call here inflates the result stub and builds the tabs.
        getResultBinding().root.visibility = View.VISIBLE
        associationBinding.value.root.visibility = View.GONE

        // A null type leaves the search type unforced outside goods-only mode.
        val forceType = if (goodsOnly) SearchType.GOODS.type else null
        SearchApi.search(this, text, forceType)

        // Only fragments the pager has already created are in this list; pages made later start
        // fresh on their own.
        supportFragmentManager.fragments.forEach { fragment ->
            if (fragment is AllFragment) fragment.newSearch()
            if (fragment is UserFragment) fragment.newSearch()
            if (fragment is PostFragment) fragment.newSearch()
            if (fragment is GoodsFragment) fragment.newSearch()
        }
    }

    fun showHistory(list: List<String>?, forceExpand: Boolean = false, isDelete: Boolean = false) {
        Logger2.logger.log("GlobalSearch", "showHistory expand=$forceExpand count=${list?.size ?: 0}")
        // A null or empty list shows the empty view and returns without clearing the old chips or
        // changing `expanded`.
        if (list.isNullOrEmpty()) {
            getHistoryBinding().searchEmpty.visibility = View.VISIBLE
            return
        }

        if (!isDelete) {
            expanded = forceExpand
        }

        getHistoryBinding().searchEmpty.visibility = View.GONE
        val flowLayout = getHistoryBinding().flowLayout.apply {
            // Cleared first so that repeated calls do not pile up duplicate chips.
            removeAllViews()
        }
        // Item count shared between the expand interceptor and the layout listener
        val totalCount = IntWrapper()
        totalCount.element = list.size
        flowLayout.expandInterceptor = ExpandChecker(forceExpand, totalCount)
        flowLayout.getViewTreeObserver()
            .addOnGlobalLayoutListener(ExpandButtonLayoutListener(flowLayout, totalCount, list, forceExpand, this, isDelete))
        // Each entry becomes a `TextView` chip. In delete mode it gets a trailing delete icon and
        // a delete handler; otherwise a tap puts its text into the search box.
        list.forEach { text ->
            Logger2.logger.log("GlobalSearch", "addItem text=$text")
            val item = layoutInflater.inflate(R.layout.search_history_grid_item, flowLayout, false).apply {
                (this as TextView).text = text
                if (isDelete) {
                    setCompoundDrawablesRelativeWithIntrinsicBounds(
                        null, null,
                        ContextCompat.getDrawable(
                            flowLayout.context, com.elvatra.qiankun.base.R.drawable.ic_history_item_delete
                        ), null
                    )
                    setOnClickListener(ClickListenerWrapper2(SearchHistoryDeleteHandler(this, this@SearchActivity), 1))
                } else {
                    setOnClickListener(ClickListenerWrapper2(SearchTextSetter(this@SearchActivity, text), 1))
                }
            }
            flowLayout.addView(item)
        }
    }

    companion object {
        /**
         * Returns an empty string when no account info is available.
         */
        fun getCurrentAccountId(): String = AccountApi.getAccountInfo()?.accountId.orEmpty()
    }
}
