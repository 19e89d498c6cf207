/*
 * Lays out the user's own posts as staggered grid cards. updateColumnWidth computes a column width
 * from the window width, padding and spacing. bindItem uses that width to size each cover from its
 * resolution, loads the image, fills in title and creator info, and wires likes through
 * PostLikeCallback. It also shows a review-status badge when the post's status says so. itemWidth
 * must be set before items bind, otherwise covers get zero height.
 */
package com.elvatra.qiankun.community.user

import android.content.Context
import android.os.Build
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.ViewModelStoreOwner
import com.elvatra.qiankun.base.BaseSupportFragment
import com.elvatra.qiankun.base.R as BaseR
import com.elvatra.qiankun.base.widget.recyclerview.BaseViewHolder
import com.elvatra.qiankun.base.widget.recyclerview.LoadMoreAdapter
import com.elvatra.qiankun.community.R
import com.elvatra.qiankun.community.databinding.CommunityPostGridItemBinding
import com.elvatra.qiankun.model.community.post.PostMetaData
import app.core.AppHolder
import app.core.ImageLoader
import app.core.ListUtils
import app.core.PostLikeCallback

//<editor-fold desc="帖子列表">
class PostAdapter(owner: BaseSupportFragment) : LoadMoreAdapter<PostMetaData>(0) {

    /**
     * Holds the fragment only as a ViewModelStoreOwner.
     */
    val owner: ViewModelStoreOwner = owner

    /**
     * A single card layout serves every position.
     */
    override fun getLayoutId(position: Int): Int {
        return R.layout.community_post_grid_item
    }

    /**
     * Pixel width of one column, 0 until updateColumnWidth runs. Cover heights scale with it.
     */
    var itemWidth = 0

    override fun bindItem(holder: BaseViewHolder<*>, position: Int) {
        val item = getItem(position) ?: return
        val binding = CommunityPostGridItemBinding.bind(holder.itemView)
        with(binding) {
            // 视频指示器
            ivVideo.visibility = if (item.isVideo) View.VISIBLE else View.GONE

            // 设置封面宽高
            val coverResolution = item.getCoverResolution()
            ivCover.updateLayoutParams {
                // The cover height is width times the resolution's second entry over its first,
                // clamped between 2/3 and 4/3 of the width. Example with itemWidth 240 and [1000,
                // 500]: 500*240/1000 = 120, which is raised to 160. A missing or zero first entry
                // falls back to (160+320)/2 = 240.
                height = if (coverResolution.size > 1 && coverResolution.first() > 0) {
                    ((coverResolution[1] * itemWidth) / coverResolution[0]).let {
                        when {
                            // 高度不小于宽度的 2/3
                            it < itemWidth * 2 / 3 -> itemWidth * 2 / 3
                            // 高度不大于宽度的 4/3
                            it > itemWidth * 4 / 3 -> itemWidth * 4 / 3
                            else -> it
                        }
                    }
                } else {
                    (itemWidth * 2 / 3 + itemWidth * 4 / 3) / 2
                }
            }

            // 设置封面
            val app: Context = AppHolder.mApplication
            // The cover is requested at 164dp in pixels, rounded to nearest. For example density
            // 3.0 gives 492. Null resources request width 0.
            val coverWidth = if (app.resources == null) 0
            else (164f * app.resources.displayMetrics.density + 0.5f).toInt()
            ImageLoader.loadBigImage(holder.itemContext, item.getCover(coverWidth), ivCover, true)

            // 设置标题
            if (item.postTitle.isNullOrEmpty()) {
                // Visibility is set in both branches, so a recycled card never keeps the previous
                // post's title state.
                tvTitle.visibility = View.GONE
            } else {
                tvTitle.visibility = View.VISIBLE
                tvTitle.text = item.postTitle
            }

            // 用户信息
            with(userInfo) {
                // All userInfo fields are reassigned on every bind, so none carry over from a
                // recycled card.
                nickname = item.creatorName
                avatarUrl = item.creatorAvatar
                like = item.isLike()
                likeCount = item.likeCount
                marks = item.markUrls

                // 点赞
                setOnLikeListener(item.postContentId, PostLikeCallback(item, binding, this@PostAdapter))
            }

            // 审核状态
            val status = item.status
            // The badge shows only for a non-null status whose isEffective() is true. It uses
            // fixed text and drawable level 1 on its background.
            if (status != null && status.isEffective()) {
                tvStatus.visibility = View.VISIBLE
                tvStatus.text = "审核中"
                tvStatus.background.level = 1
            } else {
                // The badge is hidden explicitly so recycled cards lose a badge shown for an
                // earlier post.
                tvStatus.visibility = View.GONE
            }

            // 点击监听器
            root.setOnClickListener(holder)
        }
    }

    /**
     * Called before attaching the adapter and after configuration changes. It recomputes itemWidth
     * from the current screen.
     */
    fun updateColumnWidth() {
        val app: Context = AppHolder.mApplication
        val spanCount = app.resources.getInteger(BaseR.integer.post_span_count)
        val padding = app.resources.getDimensionPixelSize(BaseR.dimen.content_padding) * 2
        // Covers the gaps between spanCount columns plus padding on both sides, which is
        // content_padding doubled.
        val spacing = ListUtils.totalSpacing(
            spanCount, 1, app.resources.getDimensionPixelSize(BaseR.dimen.content_spacing), padding
        )
        val windowManager = app.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        // API 30 and above read the current window bounds. Older versions use the default display
        // metrics.
        val screenWidth = if (Build.VERSION.SDK_INT >= 30) {
            windowManager.currentWindowMetrics.bounds.width()
        } else {
            val metrics = DisplayMetrics()
            windowManager.defaultDisplay.getMetrics(metrics)
            metrics.widthPixels
        }
        val availableWidth = screenWidth - spacing
        // Example: 1440 wide, spacing 64, three columns → (1440-64)/3 = 458, with the remainder
        // dropped.
        itemWidth = availableWidth / spanCount
    }

}
//</editor-fold>
