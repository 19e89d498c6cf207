/*
 * Grid adapter for quick-entry items. onCreateViewHolder sizes each cell so four fit across the
 * window, and onBindViewHolder loads the entry's cover into the icon and sets a click listener
 * that wraps QuickEntryClickListener. Cell size is worked out once for each created holder, not
 * for each bind, so it follows the window width at the time the holder is created.
 */
package com.elvatra.qiankun.mall

import android.content.Context
import android.os.Build
import android.util.DisplayMetrics
import android.view.ViewGroup
import android.view.WindowManager
import com.elvatra.qiankun.base.widget.recyclerview.BaseAdapter
import com.elvatra.qiankun.base.widget.recyclerview.BaseViewHolder
import com.elvatra.qiankun.mall.databinding.MallQuickGridItemBinding
import com.elvatra.qiankun.model.mall.QuickEntryInfo
import app.core.ClickListenerWrapper2
import app.core.QuickEntryClickListener
import app.core.loadImageWithDefault

class QuickAdapter : BaseAdapter<QuickEntryInfo>(0) {
    override
    fun getLayoutId(value: Int) = R.layout.mall_quick_grid_item

    override
    fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<QuickEntryInfo> {
        val holder = super.onCreateViewHolder(parent, viewType)
        val bind = MallQuickGridItemBinding.bind(holder.itemView)
        val res = holder.itemContext.resources
        bind.run {
            // The params are changed and then assigned back, because assigning layoutParams is
            // what makes the view lay out again with the new size.
            root.layoutParams = root.layoutParams.also {
                val context = holder.itemContext
                val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                val w: Int
                // On API 30 and above the width comes from the current window bounds. Older
                // versions read the deprecated display metrics.
                if (Build.VERSION.SDK_INT >= 30) {
                    w = wm.currentWindowMetrics.bounds.width()
                } else {
                    val metrics = DisplayMetrics()
                    @Suppress("DEPRECATION")
                    wm.defaultDisplay.getMetrics(metrics)
                    w = metrics.widthPixels
                }
                // Subtracts two side paddings and four spacings, then divides by four. For
                // example, with w = 1080, padding_diff = 24 and content_spacing = 12, the result
                // is (1080 − 48 − 48) / 4 = 246. Integer division drops any remainder.
                val width =
                    (w -
                        res.getDimensionPixelSize(com.elvatra.qiankun.base.R.dimen.padding_diff) * 2 -
                        res.getDimensionPixelSize(com.elvatra.qiankun.base.R.dimen.content_spacing) * 4) / 4
                it.width = width
                val heightRatio = res.getInteger(com.elvatra.qiankun.base.R.integer.quick_height_ratio)
                val widthRatio = res.getInteger(com.elvatra.qiankun.base.R.integer.quick_width_ratio)
                // Multiplying before dividing keeps precision. For example, width 246 with a 3:4
                // ratio gives 738 / 4 = 184. widthRatio must not be 0.
                it.height = width * heightRatio / widthRatio
            }
        }
        return holder
    }

    override
    fun onBindViewHolder(holder: BaseViewHolder<QuickEntryInfo>, position: Int) {
        // A null item leaves the holder exactly as it was, with no image or click listener set.
        val model = getItem(position) as QuickEntryInfo?
        model?.let {
            val bind = MallQuickGridItemBinding.bind(holder.itemView)
            bind.run {
                // The listener is created again on every bind, so a recycled holder always refers
                // to the current entry.
                holder.itemContext.loadImageWithDefault(it.cover, icon)
                root.setOnClickListener(
                    ClickListenerWrapper2(QuickEntryClickListener(holder, it), 1)
                )
            }
        }
    }
}
