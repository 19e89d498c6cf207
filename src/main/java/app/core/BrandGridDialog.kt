/*
 * Full-screen dialog that shows brand names in a three-column vertical grid whose items can be
 * dragged to reorder. setupGrid wires the close button and fills the dialog's single adapter with
 * the given names. It also sets up the grid's layout, spacing and padding and attaches an
 * ItemTouchHelper. The helper's drag callback receives the same dataset list, the grid and this
 * dialog. loadDefaultBrands can later swap the adapter's items for the names of the post type's
 * default brands.
 */
package app.core

import android.content.Context
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import com.elvatra.qiankun.base.R
import com.elvatra.qiankun.community.widget.GridItemDecoration
import com.elvatra.qiankun.community.widget.`SortItemButtonDialog$adapter$1` as SortItemAdapter
import com.elvatra.qiankun.community.widget.`SortItemButtonDialog$enableDrag$callback$1` as SortDragCallback
import com.elvatra.qiankun.model.community.brand.CommunityBrandFactory
import com.elvatra.qiankun.model.community.post.PostType

class BrandGridDialog(
    val postType: PostType,
    val hostContext: Context
) : CommonDialog2(hostContext, R.style.AlertDialog_Fullscreen_a50) {

    /**
     * Both loadDefaultBrands and setupGrid replace this adapter's items, so whichever runs last
     * decides what the grid shows.
     */
    val adapter: SortItemAdapter = SortItemAdapter()

    fun loadDefaultBrands() {
        // With no default brands the method returns early, leaving whatever items the adapter
        // already holds.
        if (CommunityBrandFactory.INSTANCE.instance(postType).defaultBrands.isEmpty()) {
            return
        }
        adapter.replaceItems(CommunityBrandFactory.INSTANCE.instance(postType).defaultBrands.map { it.name }, true)
    }

    /**
     * The same dataset list goes to both the adapter and the drag callback.
     */
    fun setupGrid(dataset: ArrayList<String>) {
        getBinding().run {
            ivClose.isVisible = true
            ivClose.setOnClickListener { dismiss() }
            gridContent.isVisible = true
            val spanCount = 3
            // 8 dp is converted to pixels for the display density and used as both arguments to
            // GridItemDecoration.
            val spacing = AppHelper.dpToPx(hostContext, 8f)

            adapter.replaceItems(dataset, false)
            gridContent.adapter = adapter
            gridContent.layoutManager = GridLayoutManager(hostContext, spanCount, GridLayoutManager.VERTICAL, false)
            gridContent.addItemDecoration(GridItemDecoration(spacing, spacing))
            // The margins are applied in pixels converted from dp: 16 on top and 12 at each side.
            gridContent.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                topMargin = AppHelper.dpToPx(hostContext, 16f)
                marginStart = AppHelper.dpToPx(hostContext, 12f)
                marginEnd = AppHelper.dpToPx(hostContext, 12f)
            }
            // A 60 dp bottom padding, with clipToPadding off, lets the last row scroll up above
            // the bottom edge instead of being cut off at the padding.
            gridContent.setPadding(0, 0, 0, AppHelper.dpToPx(hostContext, 60f))
            gridContent.clipToPadding = false
            // 创建 ItemTouchHelper 并附加到 RecyclerView
            ItemTouchHelper(SortDragCallback(dataset, gridContent, this@BrandGridDialog)).attachToRecyclerView(gridContent)
        }
    }

}
