/*
 * Shows the posts of one topic in a staggered grid and loads them page by page from
 * PostApi.queryByTopic. A PostListCallback bound to this fragment and the requested page handles
 * the results. The first page loads on refresh while showing, or when the parent selects this
 * fragment and the list is empty. Later pages are requested when scrolling reaches the end. Column
 * width and span count are recomputed when the adapter is attached and on every configuration
 * change.
 */
package com.elvatra.qiankun.community.topic

import android.annotation.SuppressLint
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.elvatra.qiankun.base.BaseView.State
import com.elvatra.qiankun.base.R
import com.elvatra.qiankun.base.widget.recyclerview.EndlessRecyclerOnScrollListener
import com.elvatra.qiankun.community.databinding.CommunityTopicPostFragmentBinding
import com.elvatra.qiankun.model.base.Callback
import com.elvatra.qiankun.model.community.post.PostApi
import com.elvatra.qiankun.model.community.post.TopicVO
import app.core.ItemClickHandler
import app.core.PostListCallback

//<editor-fold desc="帖子列表">
class PostFragment : ChildFragment<CommunityTopicPostFragmentBinding>() {

    /**
     * Created lazily, so the adapter exists only once it is first used.
     */
    val postAdapter by lazy { PostAdapter(this) }

    //<editor-fold desc="数据加载">
    @JvmField var pageIndex = 1

    /**
     * Only page 1 shows the loading indicator and hides the empty view. It uses REFRESH when items
     * are already shown and NONE when the list is empty. Later pages just send the request.
     */
    private fun loadData(page: Int = 1) {
        if (page == 1) {
            viewBinding?.let { binding ->
                with(binding) {
                    showLoading(if (postAdapter.items.size > 0) State.REFRESH else State.NONE, R.string.loading)
                    empty.setVisibility(View.GONE)
                }
            }
        }
        // A parent tab at position 0 queries with user level type 2, and every other position
        // queries with 1.
        val userLevelType = if (parentPosition == 0) 2 else 1
        // PostListCallback is cast unchecked to Callback<List<TopicVO>> to fit the queryByTopic
        // signature.
        @Suppress("UNCHECKED_CAST")
        PostApi.api.queryByTopic(topicId, userLevelType, page, PostListCallback(this, page) as Callback<List<TopicVO>>)
    }

    override fun doRefresh() {
        super.doRefresh()
        // A refresh reloads only while this fragment is showing. Otherwise the list is loaded
        // later through onParentSelected.
        if (isShowing) {
            loadData()
        }
    }
    //</editor-fold>

    //<editor-fold desc="UI初始化">
    override fun initView(savedInstanceState: Bundle?, bundle: Bundle?) {
        // The column width is computed before the adapter is attached, so the first binds already
        // have a non-zero itemWidth.
        super.initView(savedInstanceState, bundle)
        viewBinding?.let { binding ->
            postAdapter.updateColumnWidth()
            binding.gridView.setAdapter(postAdapter)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onConfigurationChanged(newConfig: Configuration) {
        // Recomputes the column width and span count for the new configuration. It then rebinds
        // every item, because each cover height depends on itemWidth.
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
        // Item clicks go to ItemClickHandler with the argument 7. Scrolling to the end requests
        // the page after pageIndex.
        super.initListener(savedInstanceState, bundle)
        viewBinding?.let { binding ->
            // item监听器
            postAdapter.onItemClickListener = ItemClickHandler(this, 7)

            // 上拉加载监听器
            binding.gridView.addOnScrollListener(object : EndlessRecyclerOnScrollListener(0) {
                override fun onLoadMore() {
                    // This class only reads pageIndex and never advances it.
                    loadData(pageIndex + 1)
                }
            })
        }
    }
    //</editor-fold>

    override fun onParentSelected(parentPosition: Int): Boolean {
        // Loads only when the visible fragment actually changed and nothing is loaded yet.
        // Switching back to a filled list does not fetch again.
        return super.onParentSelected(parentPosition).also { visibleFragmentChanged ->
            // 如果可见区域发生切换并且当前列表为空则拉取数据
            if (visibleFragmentChanged && postAdapter.items.isEmpty()) {
                loadData()
            }
        }
    }
}
//</editor-fold>
