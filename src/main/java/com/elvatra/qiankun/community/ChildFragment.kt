package com.elvatra.qiankun.community

import android.os.Bundle
import androidx.viewbinding.ViewBinding
import com.elvatra.qiankun.base.mvvm.BindingFragment
import com.elvatra.qiankun.model.account.AccountApi
import app.core.Logger2
import app.core.PageSelectionListener

/**
 * Base for pages hosted in CommunityFragment's pager; each page refreshes itself when it is the
 * selected page and the login state has flipped since its last check.
 */
abstract class ChildFragment<VB : ViewBinding> : BindingFragment<VB>(), PageSelectionListener {
    private var selectedPosition: Int = -1
    var parentPosition: Int = -1
    var isRefreshing: Boolean = false
    val parent: CommunityFragment? get() = parentFragment as? CommunityFragment
    /**
     * Snapshot of the login state taken at construction; needRefresh compares against it and then
     * overwrites it with the current state.
     */
    private var havaLogin = AccountApi.havaLogin()
    /**
     * True only once the pager has reported a selected position equal to this page's own slot;
     * both start at -1, so a page with neither set also counts as selected.
     */
    fun currentSelected(): Boolean = selectedPosition == parentPosition

    override fun init(arguments: Bundle?, savedInstanceState: Bundle?) {
        // Without a saved state the slot stays -1 until a caller assigns it.
        parentPosition = savedInstanceState?.getInt("position") ?: -1

        super.init(arguments, savedInstanceState)
    }

    override fun onResume() {
        super.onResume()

        if (!isHidden && needRefresh()) {
            isRefreshing = true
            doRefresh()
            // Blocks further refreshes from onResume, onPageSelected or onHiddenChanged for one
            // second, so one state change arriving through several callbacks triggers only one
            // doRefresh.
            handler.postDelayed({ isRefreshing = false }, 1000)
        }
    }

    override fun onPageSelected(position: Int) {
        Logger2.info(logTag, "parentPosition=$parentPosition onPageSelected position=$position")
        // Every page gets the new position, including the page being left, so currentSelected
        // turns false there.
        selectedPosition = position

        if (needRefresh()) {
            isRefreshing = true
            doRefresh()
            handler.postDelayed({ isRefreshing = false }, 1000)
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)

        if (!hidden && needRefresh()) {
            isRefreshing = true
            doRefresh()
            handler.postDelayed({ isRefreshing = false }, 1000)
        }
    }

    // Refreshes only when the login state changed since the last check
    open fun needRefresh(): Boolean =
        !isRefreshing && (currentSelected() && havaLogin != AccountApi.havaLogin().also { havaLogin = it })

    abstract fun doRefresh(first: Boolean = false)

    companion object {
        // The delayed resets that end the one-second refresh block, one a callback path.
        @JvmStatic
        fun clearRefreshingOnResume(child: ChildFragment<*>) {
            child.isRefreshing = false
        }

        @JvmStatic
        fun clearRefreshingOnPageSelected(child: ChildFragment<*>) {
            child.isRefreshing = false
        }

        @JvmStatic
        fun clearRefreshingOnHiddenChanged(child: ChildFragment<*>) {
            child.isRefreshing = false
        }
    }
}
