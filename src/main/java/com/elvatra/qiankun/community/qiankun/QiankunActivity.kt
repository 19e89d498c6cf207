/*
 * Shows a staggered grid of posts for one content type, with a banner above it, using the banner
 * type, content type and title passed in the launching intent. loadData resets paging and asks
 * QiankunApi for the first page of posts and for the banners, and the endless-scroll listener asks
 * for further pages using the shared page field. The activity also watches the shared post
 * user-data stream. On a like or delete event it finds the matching post in the adapter and
 * updates or removes its row, counting the banner as adapter position 0. A configuration change
 * recomputes column width and span count and rebinds the whole grid.
 */
package com.elvatra.qiankun.community.qiankun

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.core.BannerCallback
import app.core.BannerItemClickHandler
import app.core.ClickListenerWrapper2
import app.core.FinishOnClickHandler
import app.core.ItemClickHandler
import app.core.ListLoadCallback
import app.core.Logger2
import app.core.QiankunAdapterProvider
import app.core.RefreshPostsCallback
import app.core.SwipeRefreshCallback
import com.elvatra.qiankun.base.R
import com.elvatra.qiankun.base.mvvm.BindingActivity
import com.elvatra.qiankun.base.widget.recyclerview.EndlessRecyclerOnScrollListener
import com.elvatra.qiankun.community.databinding.CommunityQiankunActivityBinding
import com.elvatra.qiankun.model.base.Page
import com.elvatra.qiankun.model.community.post.Action
import com.elvatra.qiankun.model.community.post.PostAction
import com.elvatra.qiankun.model.community.post.PostApi
import com.elvatra.qiankun.model.base.Callback
import com.elvatra.qiankun.model.community.qiankun.QiankunApi
import com.elvatra.qiankun.model.community.recommend.RandomRecommendPostVo
import com.elvatra.qiankun.model.community.qiankun.QueryPostsReq
import com.elvatra.qiankun.model.community.qiankun.QueryRecommendBannerReq

class QiankunActivity : BindingActivity<CommunityQiankunActivityBinding>(),
    Observer<PostAction> {

    val adapter: QiankunAdapter by lazy(QiankunAdapterProvider(this))

    var title: String? = null

    var bannerType: Int = -1

    var contentType: Int = -1

    @JvmField var page = 1

    override fun initData(bundle: Bundle?, intent: Intent) {
        super.initData(bundle, intent)
        loadData()
        // observeForever is not tied to the activity lifecycle, so onDestroy has to remove this
        // observer or events would keep arriving after the activity is gone.
        PostApi.api.createUserDataViewModel(bind).postUserData.observeForever(this)
    }

    override fun initListener(bundle: Bundle?, intent: Intent) {
        viewBinding?.apply {
            toolbar.binding.ivNavigation.setOnClickListener(
                ClickListenerWrapper2(FinishOnClickHandler(this@QiankunActivity), 1)
            )
            adapter.bannerAdapter.onItemClickListener = BannerItemClickHandler(1)
            adapter.onItemClickListener = ItemClickHandler(this@QiankunActivity, 4)
            refreshLayout.setCallback(SwipeRefreshCallback(this@QiankunActivity))
            gridView.addOnScrollListener(object : EndlessRecyclerOnScrollListener(0) {
                override fun onLoadMore() {
                    viewBinding?.also {
                        // Load-more requests reuse the current page and contentType and deliver
                        // results to ListLoadCallback, not to the refresh callback used by
                        // loadData.
                        QiankunApi.COMPANION.api.queryPost(
                            QueryPostsReq(
                                contentType,
                                Page(page)
                            ), ListLoadCallback(this@QiankunActivity) as Callback<List<RandomRecommendPostVo>>
                        )
                    }
                }
            })
        }
    }

    override fun initView(bundle: Bundle?, intent: Intent) {
        super.initView(bundle, intent)
        // A missing extra leaves -1, and that value is sent unchanged in the post and banner
        // queries.
        bannerType = intent.getIntExtra("banner_type", -1)
        contentType = intent.getIntExtra("content_type", -1)
        viewBinding?.apply {
            title = intent.getStringExtra("title")
            toolbar.setTitle(title)
            refreshLayout.setPadding(0, 0, 0, 0)
            refreshLayout.setContentView(gridView)
            // Computes the column width before the grid is given its adapter.
            adapter.updateSpanCount()
            gridView.setAdapter(adapter)
        }
    }


    override fun onChanged(action: PostAction) {
        when (action.action) {

            Action.LIKE -> {
                val postContentId = action.postId
                val isLike = action.value as Boolean
                // Adapter positions start at 1 because position 0 holds the banner
                var position = 0
                // The counter goes up for every item tested, including the match, so a match at
                // items[2] gives position 3, its slot after the banner; with no match vo is null
                // and nothing changes.
                val vo = adapter.items.firstOrNull { vo ->
                    position++
                    vo.post.postContentId == postContentId
                }
                vo?.apply {
                    Logger2.log(
                        "UserDataViewModel",
                        "QiankunActivity onChanged postContentId=$postContentId isLike=$isLike position=$position"
                    )
                    this.isLike = isLike
                    adapter.notifyItemChanged(position)
                }

            }

            Action.DELETE -> {

                val postContentId = action.postId

                // Same one-based search as the like case, so removeItemAt receives the adapter
                // position rather than the list index.
                var position = 0
                val vo = adapter.items.firstOrNull { vo ->
                    position++
                    vo.post.postContentId == postContentId
                }

                vo?.apply {
                    Logger2.log(
                        "UserDataViewModel",
                        "QiankunActivity onChanged postContentId=$postContentId delete position=$position"
                    )

                    adapter.removeItemAt(position, true)
                }

            }

            else -> {}

        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        viewBinding?.apply {
            adapter.updateSpanCount()
            (gridView.getLayoutManager() as? StaggeredGridLayoutManager)?.apply {
                spanCount = resources.getInteger(R.integer.post_span_count)
            }
            // Full rebind so every cell uses the new gridWidth and the banner row, whose
            // needBannerLayout flag updateSpanCount just set again, is laid out again.
            adapter.notifyDataSetChanged()
        }
    }

    override fun onDestroy() {
        PostApi.api.createUserDataViewModel(bind).postUserData.removeObserver(this)
        super.onDestroy()
    }

    fun loadData() {
        viewBinding?.also { viewBinding ->
            page = 1
            QiankunApi.COMPANION.api.queryPost(
                QueryPostsReq(
                    contentType,
                    Page(page)
                ), RefreshPostsCallback(viewBinding, this)
            )
            QiankunApi.COMPANION.api.queryBanner(QueryRecommendBannerReq(bannerType), BannerCallback(this))
        }
    }
}
