/*
 * Loads a paged list of users for this tab, follows when the parent position is 0 and fans when it
 * is 1, and fills the grid adapter with the results. A request is started by doRefresh, by
 * onParentSelected while page is still 1, or by the end-of-list scroll listener. Its callback
 * hands the users to handleRelationAndUpdateUI, which either shows the empty state or asks for
 * each user's relation value. Relation changes observed from the view model are applied one item
 * at a time through updateRelations.
 */
package com.elvatra.qiankun.community.friends

import android.os.Bundle
import android.view.View

import com.elvatra.qiankun.base.R
import com.elvatra.qiankun.base.widget.recyclerview.EndlessRecyclerOnScrollListener
import com.elvatra.qiankun.community.databinding.CommunityFriendsFragmentBinding
import com.elvatra.qiankun.model.base.Page
import com.elvatra.qiankun.model.friends.FriendsViewModel
import com.elvatra.qiankun.model.friends.interaction.InteractionsApi
import com.elvatra.qiankun.model.friends.interaction.QueryUserReq
import com.elvatra.qiankun.base.widget.recyclerview.BaseAdapter
import com.elvatra.qiankun.model.base.Callback
import com.elvatra.qiankun.model.friends.interaction.UserInfo

import app.core.FriendItemClickListener
import app.core.FriendsCallback
import app.core.FriendsViewModelProvider
import app.core.LazyFactory
import app.core.LoadingHelper
import app.core.Logger2
import app.core.ObjectPair
import app.core.ObserverWrapper
import app.core.ParentPositionProvider
import app.core.RelationsCallback
import app.core.RelationsQueryCallback

class FriendsFragment : ChildFragment<CommunityFriendsFragmentBinding>() {

    companion object {
        private const val TAG = "FriendsFragment"

        private const val ARG_PARENT_POSITION = "arg_parent_position"
    }

    /**
     * The view model comes lazily from LazyFactory and is first read in onViewCreated.
     */
    private val viewModelDelegate = LazyFactory.lazy(FriendsViewModelProvider.INSTANCE)
    private val viewModel: FriendsViewModel by viewModelDelegate
    /**
     * Resolved once on first read and cached; loadData picks the follows or fans request from this
     * value.
     */
    private val parentPositionDelegate = lazy { ParentPositionProvider(this).invoke() }
    override fun getParentPosition(): Int = parentPositionDelegate.value
    /**
     * Shared page counter: doRefresh resets it to 1, the scroll listener loads whatever page it
     * holds, and onParentSelected treats 1 as a first load that is still due.
     */
    var page = 1

    /**
     * Lazy, so initView and initListener both work with the same adapter instance.
     */
    private val friendAdapterDelegate = lazy { FriendAdapter() }
    val friendAdapter: FriendAdapter by friendAdapterDelegate

    override fun initView(savedInstanceState: Bundle?, rootView: Bundle?) {
        super.initView(savedInstanceState, rootView)
        viewBinding?.run {
            gridView.adapter = friendAdapter
        }
    }

    override fun initListener(savedInstanceState: Bundle?, rootView: Bundle?) {
        super.initListener(savedInstanceState, rootView)
        viewBinding?.run {
            friendAdapter.onItemClickListener = FriendItemClickListener(0)
            gridView.addOnScrollListener(object : EndlessRecyclerOnScrollListener(0) {
                override fun onLoadMore() {
                    // Passes the current page field, so the page loaded depends on its value when
                    // the grid nears its end.
                    loadData(page)
                }
            })
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(viewModel) {
            // Bound to viewLifecycleOwner, so relation updates stop when the view is destroyed.
            relationData.observe(viewLifecycleOwner, ObserverWrapper(RelationsCallback(this@FriendsFragment), 2))
        }
    }

    override fun doRefresh() {
        super.doRefresh()
        // Only a visible tab reloads, and it restarts from page 1.
        if (isShowing()) {
            page = 1
            loadData(page)
        }
    }

    /**
     * The page parameter shadows the field; callers pass the page they want, and the default is 1.
     */
    private fun loadData(page: Int = 1) {
        viewBinding?.run {
            val userName = targetParent?.text.toString()
            val postReq = QueryUserReq(userName, Page(page))
            Logger2.log(TAG, "FriendsFragment loadData() req =$postReq")
            // Loading is shown before the request is made, and hideLoading is called when an empty
            // page arrives.
            LoadingHelper.showLoading(this@FriendsFragment, R.string.loading)
            // Position 0 queries follows, 1 queries fans, and any other position sends no request;
            // the callback receives the page so it can tell a first page from a later one.
            when (parentPosition) {
                0 -> InteractionsApi.api.queryFollows(postReq, FriendsCallback(this@FriendsFragment, page) as Callback<MutableList<UserInfo>>)
                1 -> InteractionsApi.api.queryFans(postReq, FriendsCallback(this@FriendsFragment, page) as Callback<MutableList<UserInfo>>)
                else -> {
                }
            }
        }
    }

    override fun onParentSelected(position: Int): Boolean {
        val selected = super.onParentSelected(position)
        // Loads the first page on selection only while page is still 1.
        if (selected && page == 1) {
            loadData()
        }
        return selected
    }

    /**
     * first is matched against userId and second is stored as the relation value; a user not in
     * the adapter is ignored, and only the matching row is redrawn.
     */
    fun updateRelations(pair: ObjectPair<*, *>) {
        pair.run {
            val position = friendAdapter.items.indexOfFirst {
                it.userId == first
            }
            if (position != -1) {
                friendAdapter.items[position].relationValue = second as Int?
                friendAdapter.notifyItemChanged(position)
            }
        }
    }

    fun handleRelationAndUpdateUI(
        friends: List<UserInfo>,
        page: Int = 1
    ) {
        val userIds = friends.map { it.userId }
        // For an empty result, the empty view appears only when this is page 1 and the adapter
        // holds no items. In every empty case the footer is updated through addAllAtEnd with null
        // and notifyLoadMoreChanged.
        if (userIds.isEmpty()) {
            if (page == 1 && friendAdapter.items.size == 0) {
                viewBinding?.empty?.visibility = View.VISIBLE
            }
            hideLoading()
            BaseAdapter.addAllAtEnd(friendAdapter, null)
            friendAdapter.notifyLoadMoreChanged()
        } else {
            // Relation values are fetched for this page's ids, and RelationsQueryCallback keeps
            // the users and the page for applying the result.
            InteractionsApi.api
                .queryRelations(userIds.toMutableList(), RelationsQueryCallback(this, friends, page))
        }
    }

}
