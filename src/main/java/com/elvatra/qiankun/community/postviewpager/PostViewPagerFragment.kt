/*
 * Displays a staggered grid of posts of one type for one brand, and optionally one project. It
 * loads the first page on setup and further pages when the grid scrolls near its end. Arguments
 * read in initView set brandCode, brandTag, projectCode and postType, which later decide which
 * broadcast events the fragment reacts to. While its view exists, the fragment observes the shared
 * post user-data stream and patches the adapter in place: a like change rebinds one item, a
 * deletion removes one, and clear or refresh events for the matching type reload the first page.
 * For the recommended all-projects grid it also tracks item exposure, pausing and flushing that
 * tracking while hidden.
 */
package com.elvatra.qiankun.community.postviewpager

import android.annotation.SuppressLint
import android.content.res.Configuration
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.core.ExposureCallback
import app.core.ExposureTrackerConfig
import app.core.ItemClickHandler
import app.core.loadRecommendPostsCoroutine
import app.core.Logger
import app.core.RecommendAdapterFactory
import app.core.loadRecommendPosts
import app.core.trackExposure
import com.elvatra.qiankun.base.R
import com.elvatra.qiankun.base.mvvm.BindingFragment
import com.elvatra.qiankun.base.util.RecyclerViewExposureTracker
import com.elvatra.qiankun.base.widget.recyclerview.EndlessRecyclerOnScrollListener
import com.elvatra.qiankun.community.databinding.CommunityRecommendGridItemPostFragmentBinding
import com.elvatra.qiankun.community.recommend.RecommendAdapter
import com.elvatra.qiankun.model.community.brand.CommunityBrandFactory
import com.elvatra.qiankun.model.community.post.Action
import com.elvatra.qiankun.model.community.post.PostAction
import com.elvatra.qiankun.model.community.post.PostApi
import com.elvatra.qiankun.model.community.post.PostType
import com.elvatra.qiankun.model.community.recommend.DataType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PostViewPagerFragment : BindingFragment<CommunityRecommendGridItemPostFragmentBinding>(), Observer<PostAction>
{
    companion object
    {
        const val TAG = "PostViewPagerFragment"
    }

    /**
     * Null means refresh events are accepted for any project; once set from arguments, only events
     * with the same project code trigger a reload.
     */
    var projectCode: String? = null
    var brandTag = ""
    var brandCode: String = ""

    /**
     * Replaced in initView from the content_type argument; LIKE and DELETE events ignore it, while
     * CLEAR and REFRESH events only act when their type matches.
     */
    var postType = PostType.RECOMMEND

    /**
     * 推荐列表的适配器
     */
    val recommendAdapter: RecommendAdapter by lazy(RecommendAdapterFactory(this))

    override fun onChanged(event: PostAction)
    {
        when (event.action)
        {
            Action.LIKE ->  //点赞
            {
                val postContentId = event.postId
                val like = event.value as Boolean

                var postIndex = -1

                // postIndex is incremented once per item tested and find stops at the first match,
                // so it ends as the matched item's adapter position; a match at the third item
                // leaves it at 2. When nothing matches, data is null and the index is unused.
                val data = recommendAdapter.items.find {
                    postIndex++

                    it.type == DataType.POST && it.post?.post?.postContentId == postContentId
                }

                if (data != null)
                {
                    Logger.i("UserDataViewModel", "PostViewPagerFragment  onChanged postContentId=$postContentId isLike=$like position=$postIndex")
                    if (data.post != null)
                    {
                        with(data.post!!) {
                            // Only a real change is written and rebound, so repeated like events
                            // for the same state cause no redraw.
                            if (this.isLike != like)
                            {
                                this.isLike = like
                                recommendAdapter.notifyItemChanged(postIndex)
                            }
                        }
                    }
                }
            }
            Action.DELETE ->  //删除
            {
                val postContentId = event.postId

                var postIndex = -1

                val data = recommendAdapter.items.find {
                    postIndex++

                    it.type == DataType.POST && it.post?.post?.postContentId == postContentId
                }

                if (data != null)
                {
                    Logger.i("UserDataViewModel", "PostViewPagerFragment  onChanged postContentId=$postContentId delete position=$postIndex")
                    recommendAdapter.removeItemAt(postIndex, true)
                }
            }
            Action.CLEAR ->//清空
            {
                if (event.type == postType)
                {
                    Logger.i("UserDataViewModel", "PostViewPagerFragment clear post,type=$postType")
                    loadFirstPagePost()
                }
            }
            Action.REFRESH ->//刷新
            {
                // A refresh must match both the content type and the brand; a refresh for another
                // brand with the same type is ignored.
                if (event.type == postType && event.brandCode == brandCode)
                {
                    // Example: with projectCode "A", an event for project "B" returns here, while
                    // one for "A" reloads.
                    if (projectCode != null && projectCode != event.projectCode)
                    {
                        return
                    }

                    Logger.i("UserDataViewModel", "PostViewPagerFragment refresh post,type=$postType,brand=$brandCode,project=$projectCode")

                    loadFirstPagePost()
                }
            }
            else -> {}
        }
    }

    //load more
    private fun doLoadMore()
    {
        Logger.i(TAG, "do load more")

        // Paging work is delegated to loadRecommendPosts running on the main dispatcher inside
        // this lifecycle scope.
        lifecycleScope.launch(Dispatchers.Main) { loadRecommendPosts() }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onConfigurationChanged(newConfig: Configuration)
    {
        super.onConfigurationChanged(newConfig)

        viewBinding?.apply {
            // Item width and span count both depend on the new configuration, so every item is
            // rebound afterwards with notifyDataSetChanged rather than with per-item updates.
            recommendAdapter.calculateItemWidth()

            val layoutManager = gridView.layoutManager
            if (layoutManager != null)
            {
                if (layoutManager is StaggeredGridLayoutManager)
                {
                    // The span count comes from a resource integer, so configuration-specific
                    // resource values decide how many columns the grid shows.
                    layoutManager.spanCount = resources.getInteger(R.integer.post_span_count)
                }
            }

            recommendAdapter.notifyDataSetChanged()
        }
    }

    override fun initData(savedInstanceState: Bundle?, intentArguments: Bundle?)
    {
        super.initData(savedInstanceState, intentArguments)

        loadFirstPagePost()

        // observeForever is not tied to a lifecycle, so this registration stays active until the
        // matching removeObserver in onDestroyView; without that removal the fragment would keep
        // receiving events after its view is gone.
        PostApi.api.createUserDataViewModel(bind).postUserData.observeForever(this)
    }

    override fun onDestroyView()
    {
        Logger.i(TAG, "PostViewPagerFragment destroy")
        PostApi.api.createUserDataViewModel(bind).postUserData.removeObserver(this)
        super.onDestroyView()
    }

    override fun initListener(savedInstanceState: Bundle?, intentArguments: Bundle?)
    {
        super.initListener(savedInstanceState, intentArguments)

        viewBinding?.apply {
            recommendAdapter.onItemClickListener = ItemClickHandler(this@PostViewPagerFragment, 2)
            gridView.addOnScrollListener(object : EndlessRecyclerOnScrollListener(0)
            {
                override fun onLoadMore()
                {
                    doLoadMore()
                }
            })

            // Exposure tracking is set up only for the recommended grid of the all-projects brand,
            // so this check relies on postType and brandCode already holding their argument
            // values. For every other grid gridTracker stays null and onHiddenChanged does
            // nothing.
            if (postType == PostType.RECOMMEND && brandCode == CommunityBrandFactory.INSTANCE.instance(postType).brandProjectAll.brandCode)
            {
                gridTracker = gridView.trackExposure(viewLifecycleOwner, ExposureCallback(this@PostViewPagerFragment), ExposureTrackerConfig())
            }
        }
    }

    private var gridTracker: RecyclerViewExposureTracker? = null

    override fun initView(savedInstanceState: Bundle?, intentArguments: Bundle?)
    {
        super.initView(savedInstanceState, intentArguments)

        intentArguments?.getString("brandCode")?.let {
            // Empty arguments are ignored, so the existing value is kept.
            if (it.isNotEmpty()) brandCode = it
        }

        intentArguments?.getString("data")?.let {
            if (it.isNotEmpty()) brandTag = it
        }

        projectCode = intentArguments?.getString("projectCode")

        postType = intentArguments?.getString("content_type")?.let {
            // valueOf throws IllegalArgumentException for a name that is not a PostType constant;
            // only a missing argument falls back to RECOMMEND.
            PostType.valueOf(it)
        } ?: PostType.RECOMMEND

        viewBinding?.apply {
            with(recommendAdapter) {
                calculateItemWidth()

                // The cast fails unless the layout declares a StaggeredGridLayoutManager;
                // GAP_HANDLING_NONE stops the manager from moving items to fill gaps between
                // columns.
                val layoutManager = gridView.layoutManager as StaggeredGridLayoutManager
                layoutManager.gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE

                gridView.adapter = this
            }
        }

        Logger.i(TAG, "PostViewPagerFragment init view,brand=$brandCode,project=$projectCode")
    }

    /**
     * 加载第一页数据
     */
    fun loadFirstPagePost()
    {
        Logger.i(TAG, "loadFirstPagePost")
        // Runs in the fragment's lifecycleScope on the main thread, so the load is cancelled when
        // the fragment is destroyed; CLEAR and REFRESH events reuse this same entry point.
        lifecycleScope.launch(Dispatchers.Main) { loadRecommendPostsCoroutine(this@PostViewPagerFragment) }
    }

    override fun onHiddenChanged(hidden: Boolean)
    {
        super.onHiddenChanged(hidden)
        if (hidden)
        {
            gridTracker?.let {
                // While hidden, the tracker is marked not resumed and its exposures are flushed;
                // when shown again it resumes and rechecks the items currently visible.
                it.isResumed = false

                it.flushExposures()
            }
        }
        else
        {
            gridTracker?.let {
                it.isResumed = true

                it.checkVisibleItems()
            }
        }
    }
}
