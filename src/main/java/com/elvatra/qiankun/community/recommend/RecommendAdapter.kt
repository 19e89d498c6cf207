/*
 * Binds the recommend feed's paged grid, where each RecommendData item is either a post card or a
 * block of topics, and the item's type ordinal serves as the view type. calculateItemWidth must
 * run before posts are bound, because cover heights are derived from itemWidth. All topic blocks
 * share one lazily created nested adapter: its click listener is set when a topic holder is
 * created, and each topic bind replaces its items. Post cards load a cover image, show the title
 * and creator data, and pass like actions to a listener that receives the post, the binding and
 * this adapter.
 */
package com.elvatra.qiankun.community.recommend

import android.content.Context
import android.os.Build
import android.util.DisplayMetrics
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelStoreOwner
import com.elvatra.qiankun.base.R.dimen
import com.elvatra.qiankun.base.R.integer
import com.elvatra.qiankun.base.widget.recyclerview.BaseAdapter
import com.elvatra.qiankun.base.widget.recyclerview.BaseViewHolder
import com.elvatra.qiankun.base.widget.recyclerview.LoadMoreAdapter
import com.elvatra.qiankun.community.R.layout
import com.elvatra.qiankun.community.databinding.CommunityPostGridItemBinding
import com.elvatra.qiankun.community.databinding.CommunityRecommendGridItemTopicBinding
import com.elvatra.qiankun.community.databinding.CommunityRecommendTopicListItemBinding
import com.elvatra.qiankun.community.postviewpager.PostViewPagerFragment
import com.elvatra.qiankun.model.community.recommend.DataType
import com.elvatra.qiankun.model.community.recommend.RecommendData
import com.elvatra.qiankun.model.community.topic.TopicInfo
import app.core.HotItemClickListener
import app.core.AppHolder
import app.core.ClickListenerWrapper2
import app.core.HotListOpener
import app.core.ImageLoader
import app.core.RecommendLikeListener

class RecommendAdapter(owner: PostViewPagerFragment) :
    LoadMoreAdapter<RecommendData>() {
    /**
     * Pixel width of one grid column, set by calculateItemWidth. It stays zero until then, which
     * makes every cover height zero.
     */
    var itemWidth: Int = 0
    var lastPosition: Int? = null
    /** Topic rows among the items: 1 once the topic block is inserted. */
    var topicItemCount: Int = 0
    /** Which pager the adapter serves: 1 for recommend posts, 2 for other post types. */
    @JvmField var postsType: Int = 0
    val owner: ViewModelStoreOwner = owner
    /**
     * Any type other than POST or TOPIC maps to layout id 0.
     */
    override fun getLayoutId(viewType: Int): Int {
        return when (viewType) {
            DataType.POST.ordinal -> layout.community_post_grid_item
            DataType.TOPIC.ordinal -> layout.community_recommend_grid_item_topic
            else -> 0
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        return super.onCreateViewHolder(parent, viewType).apply holder@{
            // Only topic holders need one-time wiring: the nested list is disabled and given the
            // shared topicAdapter, and a title click opens the hot list for this holder.
            if (viewType == DataType.TOPIC.ordinal) {
                topicAdapter.onItemClickListener = HotItemClickListener(2)
                CommunityRecommendGridItemTopicBinding.bind(itemView).apply {
                    list.isEnabled = false
                    list.adapter = topicAdapter
                    title.setOnClickListener(ClickListenerWrapper2(HotListOpener(this@holder as BaseViewHolder<RecommendData>), 1))
                }
            }
        }
    }

    /**
     * A null item or a null type falls back to the base class's view type.
     */
    override fun getItemViewType(position: Int): Int = getItem(position)?.type?.ordinal ?: super.getItemViewType(position)

    override fun bindItem(holder: BaseViewHolder<*>, position: Int) {
        val item = getItem(position) ?: return
        when (item.type) {
            DataType.POST -> {
                CommunityPostGridItemBinding.bind(holder.itemView).apply {
                    // A post item with no post data skips the rest of binding, so the recycled
                    // views keep their previous content.
                    val post = item.post ?: return
                    ivVideo.isVisible = post.post.isVideo
                    var height: Int
                    ivCover.apply {
                        val lp = layoutParams
                        val coverResolution = post.post.coverResolution
                        // Follow the cover's aspect ratio, kept between 2/3 and 4/3 of the item width
                        height = if (coverResolution.size > 1 && coverResolution.min() > 0) {
                            val h = (itemWidth * coverResolution[1]) / coverResolution[0]
                            when {
                                h < itemWidth * 2 / 3 -> itemWidth * 2 / 3
                                h > itemWidth * 4 / 3 -> itemWidth * 4 / 3
                                else -> h
                            }
                        } else {
                            (itemWidth * 2 / 3 + itemWidth * 4 / 3) / 2
                        }
                        lp.height = height
                        layoutParams = lp
                    }
                    // The pixel size is rounded by adding 0.5 before truncating, e.g. density 3
                    // gives 492.5, which becomes 492. It is 0 when resources are unavailable.
                    ImageLoader.loadBigImageWithDefault(
                        holder.itemContext,
                        post.post.getCover(
                            // 164dp in pixels
                            if (AppHolder.mApplication.resources == null) 0
                            else (164f * AppHolder.mApplication.resources.displayMetrics.density + 0.5f).toInt()
                        ),
                        ivCover,
                        true
                    )
                    // Both branches set visibility, so a recycled view never keeps the previous
                    // post's title state.
                    if (!post.post.postTitle.isNullOrEmpty()) {
                        tvTitle.isVisible = true
                        tvTitle.text = post.post.postTitle
                    } else {
                        tvTitle.isGone = true
                    }
                    userInfo.avatarUrl = post.post.creatorAvatar
                    userInfo.nickname = post.post.creatorName
                    userInfo.like = post.isLike
                    userInfo.likeCount = post.likeCount
                    userInfo.marks = post.post.markUrls
                    userInfo.setOnLikeListener(post.post.postContentId, RecommendLikeListener(post, this, this@RecommendAdapter))
                    // The holder itself handles clicks on the whole card.
                    root.setOnClickListener(holder)
                }
            }
            DataType.TOPIC -> {
                val topics = item.topic ?: return
                // Each topic item refills the one shared topicAdapter, so every topic block shows
                // the most recently bound topic list.
                topicAdapter.replaceItems(topics, true)
            }
            else -> {
            }
        }
    }

    /**
     * Created on first use, which is the first topic holder created in onCreateViewHolder.
     */
    private val topicAdapter by lazy {
        object : BaseAdapter<TopicInfo>() {
            override fun getLayoutId(viewType: Int): Int = layout.community_recommend_topic_list_item

            override fun onBindViewHolder(holder: BaseViewHolder<TopicInfo>, position: Int) {
                val item = getItem(position) ?: return
                CommunityRecommendTopicListItemBinding.bind(holder.itemView).apply {
                    // The hot and activity flags are hidden unless set, and the topic name is
                    // shown prefixed with '#'.
                    flagHot.isGone = !item.hotFlag
                    flagActivity.isGone = !item.activityFlag
                    tvName.text = "#${item.topicName}"
                    root.setOnClickListener(holder)
                }
            }
        }
    }

    /**
     * Splits the window width into spanCount columns after removing the gaps between columns and
     * the padding on both sides. Example: width 1080, 2 spans, spacing 24 and padding 36 give
     * (1080 - 24 - 72) / 2 = 492.
     */
    fun calculateItemWidth() {
        val spanCount = AppHolder.mApplication.resources.getInteger(integer.post_span_count)
        val contentPadding = AppHolder.mApplication.resources.getDimensionPixelSize(dimen.content_padding)
        val contentSpacing = AppHolder.mApplication.resources.getDimensionPixelSize(dimen.content_spacing)
        val totalSpacing =
            (spanCount - 1) * contentSpacing + contentPadding * 2
        val windowManager = AppHolder.mApplication.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        // API 30 and above use the current window bounds. Older versions use the default display's
        // width in pixels.
        val width = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            windowManager.currentWindowMetrics.bounds.width()
        } else {
            val metrics = DisplayMetrics()
            windowManager.defaultDisplay.getMetrics(metrics)
            metrics.widthPixels
        }
        itemWidth = (width - totalSpacing) / spanCount
    }
}
