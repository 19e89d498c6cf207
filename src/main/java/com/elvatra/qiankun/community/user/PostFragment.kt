/*
 * Shows a user's posts in a staggered grid inside a parent user page, loading pages of
 * PostMetaData through PostApi. The first page loads on refresh, or when the parent selects this
 * tab while the adapter is empty, and scrolling near the end asks for the page after pageIndex.
 * Each request goes to the own-posts query or the per-user query depending on AccountApi.isMe, and
 * its results go to UserPostPageCallback. Configuration changes recompute the grid's columns, and
 * setBlock swaps the grid for a blocked notice.
 */
package com.elvatra.qiankun.community.user

import android.annotation.SuppressLint
import android.content.res.Configuration
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.elvatra.qiankun.base.R
import com.elvatra.qiankun.base.widget.recyclerview.EndlessRecyclerOnScrollListener
import com.elvatra.qiankun.community.databinding.CommunityUserPostFragmentBinding
import com.elvatra.qiankun.model.account.AccountApi
import com.elvatra.qiankun.model.base.Callback
import com.elvatra.qiankun.model.community.post.PostApi
import com.elvatra.qiankun.model.community.post.PostMetaData
import com.elvatra.qiankun.model.friends.interaction.BlockRelationship

import app.core.ItemClickHandler
import app.core.UserPostPageCallback

class PostFragment : ChildFragment<CommunityUserPostFragmentBinding>(0) {

    val postAdapter by lazy {
        PostAdapter(this)
    }

    /**
     * Starts at 1; onLoadMore requests the page after this value, so with pageIndex at 3 the next
     * request is page 4.
     */
    @JvmField var pageIndex: Int = 1

    // Loads one page of posts: the user's own posts or those of the viewed user.
    private fun loadData(page: Int = 1) {
        viewBinding?.apply {
            showLoading(msg = "加载中")
            @Suppress("UNCHECKED_CAST")
            val callback = UserPostPageCallback(page, this@PostFragment, this) as Callback<List<PostMetaData>>
            targetParent?.apply {
                // Nothing is requested when targetParent is null; otherwise its text decides
                // between the own-posts query and the per-user query.
                if (AccountApi.isMe(text)) {
                    PostApi.api.queryMine(page, callback)
                } else {
                    PostApi.api.queryByUserId(page, text, callback)
                }
            }
        }
    }

    override fun doRefresh() {
        super.doRefresh()
        loadData()
    }

    override fun initListener(savedInstanceState: Bundle?, extras: Bundle?) {
        super.initListener(savedInstanceState, extras)
        viewBinding?.apply {
            postAdapter.onItemClickListener = ItemClickHandler(this@PostFragment, 10)
            gridView.addOnScrollListener(object : EndlessRecyclerOnScrollListener(0) {
                override fun onLoadMore() {
                    loadData(pageIndex + 1)
                }
            })
        }
    }

    override fun initView(savedInstanceState: Bundle?, extras: Bundle?) {
        super.initView(savedInstanceState, extras)
        viewBinding?.apply {
            postAdapter.updateColumnWidth()
            gridView.adapter = postAdapter
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        viewBinding?.apply {
            // Column width is updated before the span count changes and before the full rebind, so
            // every item is laid out again with the new size.
            postAdapter.updateColumnWidth()
            val layoutManager = gridView.layoutManager
            if (layoutManager != null && layoutManager is StaggeredGridLayoutManager) {
                layoutManager.spanCount = resources.getInteger(R.integer.post_span_count)
            }
            postAdapter.notifyDataSetChanged()
        }
    }

    override fun onParentSelected(position: Int): Boolean {
        val result = super.onParentSelected(position)
        // Loads the first page only on a successful selection with an empty adapter, so returning
        // to a filled tab keeps its posts.
        if (result && postAdapter.items.isEmpty()) {
            loadData()
        }
        return result
    }

    override fun setBlock(blockRelationship: BlockRelationship) {
        super.setBlock(blockRelationship)
        viewBinding?.apply {
            // isBlocked is tested before isBlock, so when both hold the blocked tip is shown;
            // INVISIBLE keeps the grid's layout space while the notice is visible.
            if (blockRelationship.isBlocked()) {
                llBlocked.visibility = View.VISIBLE
                gridView.visibility = View.INVISIBLE
                tvBlockedContent.text = getString(R.string.friends_blocked_tips)
            } else if (blockRelationship.isBlock()) {
                llBlocked.visibility = View.VISIBLE
                gridView.visibility = View.INVISIBLE
                tvBlockedContent.text = getString(R.string.friends_privacy_tips)
            } else {
                gridView.visibility = View.VISIBLE
                llBlocked.visibility = View.GONE
            }
        }
    }


}
