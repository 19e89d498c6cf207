package app.core

import android.content.Context
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import com.elvatra.qiankun.base.R
import com.elvatra.qiankun.community.widget.GridItemDecoration
import com.elvatra.qiankun.community.widget.SortItemButtonDialog
import com.elvatra.qiankun.model.community.brand.CommunityBrandFactory
import com.elvatra.qiankun.model.community.post.PostType

/**
 * Full-screen dialog that shows a post type's brand names in a three-column grid and lets the user
 * reorder them by dragging.
 */
class BrandGridDialog(
    val postType: PostType,
    val hostContext: Context
) : CommonDialog2(hostContext, R.style.AlertDialog_Fullscreen_a50) {

    val adapter: SortItemButtonDialog.Adapter1 = SortItemButtonDialog.Adapter1()

    fun loadDefaultBrands() {
        // With no default brands the current grid items are kept, so an empty list never clears
        // the dialog.
        if (CommunityBrandFactory.INSTANCE.instance(postType).defaultBrands.isEmpty()) {
            return
        }
        adapter.replaceItems(CommunityBrandFactory.INSTANCE.instance(postType).defaultBrands.map { it.name }, true)
    }

    /**
     * The same dataset list goes to the adapter and to the drag callback, so reordering works on
     * the list the caller passed in.
     */
    fun setupGrid(dataset: ArrayList<String>) {
        binding.run {
            ivClose.isVisible = true
            ivClose.setOnClickListener { dismiss() }
            gridContent.isVisible = true
            val spanCount = 3
            val spacing = hostContext.dpToPx(8f)

            adapter.replaceItems(dataset, false)
            gridContent.adapter = adapter
            gridContent.layoutManager = GridLayoutManager(hostContext, spanCount, GridLayoutManager.VERTICAL, false)
            // Each call adds another decoration, so calling this twice would double the spacing;
            // call it once per dialog.
            gridContent.addItemDecoration(GridItemDecoration(spacing, spacing))
            gridContent.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                topMargin = hostContext.dpToPx(16f)
                marginStart = hostContext.dpToPx(12f)
                marginEnd = hostContext.dpToPx(12f)
            }
            // The 60dp bottom padding with clipToPadding off lets the last row scroll clear of the
            // bottom edge while items still draw into the padding.
            gridContent.setPadding(0, 0, 0, hostContext.dpToPx(60f))
            gridContent.clipToPadding = false
            // 创建 ItemTouchHelper 并附加到 RecyclerView
            ItemTouchHelper(SortItemButtonDialog.EnableDragCallback1(dataset, gridContent, this@BrandGridDialog)).attachToRecyclerView(gridContent)
        }
    }

}
