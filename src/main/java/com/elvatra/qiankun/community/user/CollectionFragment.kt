/*
 * Shows the user's collected posts in the same staggered grid card layout and loads them page by
 * page from PostApi.queryCollection. A CollectionCallback gets the page, the fragment and its
 * binding. Refresh, scrolling to the end, and selection while the list is empty all go through
 * loadData. Column width and span count are set when the adapter is attached and again on
 * configuration changes.
 */
package com.elvatra.qiankun.community.user

import android.annotation.SuppressLint
import android.content.res.Configuration
import android.os.Bundle
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.elvatra.qiankun.base.R
import com.elvatra.qiankun.base.widget.recyclerview.EndlessRecyclerOnScrollListener
import com.elvatra.qiankun.community.databinding.CommunityUserCollectionFragmentBinding
import com.elvatra.qiankun.model.community.post.PostApi
import core.CollectionCallback
import app.core.ItemClickHandler

//<editor-fold desc="帖子列表">
class CollectionFragment() : ChildFragment<CommunityUserCollectionFragmentBinding>(1) {

    //<editor-fold desc="postAdapter">
    val postAdapter by lazy { PostAdapter(this) }
    //</editor-fold>

    //<editor-fold desc="数据加载">
    var pageIndex = 1

    /**
     * Does nothing when the view binding is gone. Otherwise it shows the loading indicator for
     * every page, including load-more requests, and hands the binding to the callback.
     */
    private fun loadData(page: Int = 1) {
        viewBinding?.let { binding ->
            showLoading(msg = "加载中")
            PostApi.api.queryCollection(page, CollectionCallback(page, this, binding))
        }
    }

    override fun doRefresh() {
        // Reloads page 1 on every refresh, whether or not this fragment is showing.
        super.doRefresh()
        loadData()
    }
    //</editor-fold>

    //<editor-fold desc="UI初始化">
    override fun initView(savedInstanceState: Bundle?, bundle: Bundle?) {
        // Setting the column width before attaching the adapter keeps the first covers from
        // getting zero height.
        super.initView(savedInstanceState, bundle)
        viewBinding?.let { binding ->
            postAdapter.updateColumnWidth()
            binding.gridView.setAdapter(postAdapter)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onConfigurationChanged(newConfig: Configuration) {
        // After a configuration change the column width and span count are recomputed, then every
        // item is rebound to apply the new cover heights.
        super.onConfigurationChanged(newConfig)
        viewBinding?.let { binding ->
            postAdapter.updateColumnWidth()
            (binding.gridView.layoutManager as? StaggeredGridLayoutManager)?.let { layoutManager ->
                layoutManager.spanCount = resources.getInteger(R.integer.post_span_count)
            }
            postAdapter.notifyDataSetChanged()
        }
    }

    //</editor-fold>

    //<editor-fold desc="事件监听">
    override fun initListener(savedInstanceState: Bundle?, bundle: Bundle?) {
        // Item clicks use ItemClickHandler with the argument 9.
        super.initListener(savedInstanceState, bundle)
        viewBinding?.let { binding ->
            // item监听器
            postAdapter.onItemClickListener = ItemClickHandler(this, 9)

            // 上拉加载监听器
            binding.gridView.addOnScrollListener(object : EndlessRecyclerOnScrollListener(0) {
                override fun onLoadMore() {
                    // Requests the page after pageIndex. This class never changes pageIndex
                    // itself.
                    loadData(pageIndex + 1)
                }
            })
        }
    }
    //</editor-fold>

    override fun onParentSelected(parentPosition: Int): Boolean {
        // Fetches only when the visible fragment changed and the adapter holds no items.
        return super.onParentSelected(parentPosition).also { visibleFragmentChanged ->
            // 如果可见区域发生切换并且当前列表为空则拉取数据
            if (visibleFragmentChanged && postAdapter.items.isEmpty()) {
                loadData()
            }
        }
    }

}
//</editor-fold>
