/*
 * Grid adapter that puts one full-width banner row ahead of the posts held by PostAdapter.
 * Position 0 gets view type 1 and the banner layout, every other position maps to post index
 * position minus one, and the item count is one higher than the post list. The banner row is built
 * only while needBannerLayout is true. It is sized to the screen width at a 360:188 ratio, filled
 * from the current banners list and started, and then the flag is cleared. updateSpanCount works
 * out the per-column gridWidth from the screen width and sets that flag again.
 */
package com.elvatra.qiankun.community.qiankun

import android.content.Context
import android.os.Build
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.core.AppHolder
import app.core.loadBigImageWithDefault
import app.core.ListUtils
import com.elvatra.qiankun.base.R
import com.elvatra.qiankun.base.databinding.BannerItemImageBinding
import com.elvatra.qiankun.base.widget.Banner
import com.elvatra.qiankun.base.widget.recyclerview.BaseViewHolder
import com.elvatra.qiankun.community.R as CommunityR
import com.elvatra.qiankun.community.databinding.CommunityQiankunBannerBinding
import com.elvatra.qiankun.community.post.PostAdapter
import com.elvatra.qiankun.model.community.recommend.RandomRecommendPostVo
import com.elvatra.qiankun.model.community.recommend.RecommendBannerVo

class QiankunAdapter : PostAdapter() {

    /**
     * While true, the next bind of the banner row rebuilds its size and data, and later binds
     * leave that row as it is until updateSpanCount sets the flag again.
     */
    var needBannerLayout = true

    /**
     * Copied into bannerAdapter only during a banner layout pass, and null counts as empty, which
     * hides the banner.
     */
    var banners: List<RecommendBannerVo>? = null

    val bannerAdapter: Banner.BannerAdapter<RecommendBannerVo> by lazy {
        object : Banner.BannerAdapter<RecommendBannerVo>() {
            override fun bindItem(
                holder: BaseViewHolder<*>,
                position: Int,
                binding: BannerItemImageBinding
            ) {
                getItem(position)?.apply {
                    holder.itemContext.loadBigImageWithDefault(
                        imagePath(),
                        binding.icon
                    )
                    // The holder itself is the image's click listener, so taps go through the
                    // holder.
                    binding.icon.setOnClickListener(holder)
                }
            }
        }
    }

    override fun getLayoutId(viewType: Int): Int {
        if (viewType == 1) return CommunityR.layout.community_qiankun_banner
        return CommunityR.layout.community_post_grid_item
    }

    // Item 0 is the banner, so post positions are shifted by one
    override fun getItem(position: Int): RandomRecommendPostVo? {
        // Position 1 reads post index 0, and position 0 asks the parent for index -1.
        return super.getItem(position - 1) as RandomRecommendPostVo?
    }

    override fun getItemCount(): Int {
        return super.getItemCount() + 1
    }

    override fun getItemViewType(position: Int): Int {
        if (position == 0) return 1
        return super.getItemViewType(position)
    }

    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        if (holder.itemViewType == 1) {
            if (needBannerLayout) {
                needBannerLayout = false
                val binding = CommunityQiankunBannerBinding.bind(holder.itemView)
                val root = binding.root
                val layoutParams = root.layoutParams
                // Full span makes the banner stretch across all columns of the staggered grid.
                if (layoutParams is StaggeredGridLayoutManager.LayoutParams) layoutParams.isFullSpan = true

                // A null context gives a width of 0, and so a banner height of 0.
                val displayWidth = binding.root.context?.run {
                    val wm = getSystemService(Context.WINDOW_SERVICE) as WindowManager
                    val width = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        wm.currentWindowMetrics.bounds.width()
                    } else {
                        DisplayMetrics().also { metric ->
                            wm.defaultDisplay.getMetrics(metric)
                        }.widthPixels
                    }
                    width
                } ?: 0
                //图片(360*188)
                layoutParams.height = (displayWidth * 188) / 360
                root.layoutParams = layoutParams

                val newSize = banners?.size ?: 0
                // Banner data is loaded only here, inside the one-time layout pass.
                bannerAdapter.replaceItems(banners, false)
                binding.banner.setAdapter(bannerAdapter)
                if (newSize > 0) {
                    binding.banner.visibility = View.VISIBLE
                } else {
                    binding.banner.visibility = View.GONE
                }
                // Started even when hidden because there are no banners.
                binding.banner.start(null)
            }
        } else super.onBindViewHolder(holder, position)
    }

    fun updateSpanCount() {
        AppHolder.mApplication.apply {
            val spanCount = resources.getInteger(R.integer.post_span_count)
            val contentPadding = resources.getDimensionPixelSize(R.dimen.content_padding)
            val horizontalSpacing = resources.getDimensionPixelSize(R.dimen.content_spacing)
            val horizontalPadding = contentPadding * 2
            // Horizontal padding counts both sides of the content, which is why contentPadding is
            // doubled.
            val totalSpacingWidth = ListUtils.totalSpacing(spanCount, 1, horizontalSpacing, horizontalPadding)
            val displayWidth = run {
                val wm = getSystemService(Context.WINDOW_SERVICE) as WindowManager
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    val metrics = wm.currentWindowMetrics
                    metrics.bounds.width()
                } else {
                    val metrics = DisplayMetrics()
                    wm.defaultDisplay.getMetrics(metrics)
                    metrics.widthPixels
                }
            }
            // Integer division drops leftover pixels; for example, a width of 1080, total spacing
            // of 60 and 2 columns give (1080 - 60) / 2 = 510.
            gridWidth = (displayWidth - totalSpacingWidth) / spanCount
            // Makes the next banner bind resize the banner for the new width and reload the
            // banners.
            needBannerLayout = true
        }
    }

}
