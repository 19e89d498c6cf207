/*
 * Replaces the album adapter's image list, then tells the RecyclerView which rows were removed,
 * inserted or changed by comparing the old and new item counts, and finally hides the loading
 * indicator.
 */
package app.core

import com.elvatra.qiankun.common.entity.Image
import com.elvatra.qiankun.media.AlbumActivity

internal fun AlbumActivity.refreshAlbum(imgResource: List<Image>) {
    val oldCount: Int = selectAdapter.items.size
    selectAdapter.replaceItems(imgResource, false)
    val newCount = selectAdapter.items.size
    // 数据项从位置 1 开始
    if (newCount < oldCount) {
        selectAdapter.notifyItemRangeRemoved(
            newCount + 1,
            oldCount - newCount
        )
    }
    if (newCount > oldCount) {
        selectAdapter.notifyItemRangeInserted(
            oldCount + 1,
            newCount - oldCount
        )
    }
    // Example: old 5 and new 3 removes rows 4 and 5, then marks rows 1 to 3 as changed.
    if (minOf(newCount, oldCount) > 0) {
        selectAdapter.notifyItemRangeChanged(1, minOf(newCount, oldCount))
    }
    hideLoading()
}
