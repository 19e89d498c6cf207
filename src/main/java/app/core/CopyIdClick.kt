/*
 * Copies a roadside assistance order's id to the clipboard as plain text and confirms the copy
 * with a short toast.
 */
package app.core

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.Toast
import com.elvatra.qiankun.mine.R
import com.elvatra.qiankun.mine.order.RoadsideAssistanceFragment
import com.elvatra.qiankun.model.mine.order.RoadsideAssistanceInfo

/**
 * 复制道路救援单 id 到剪贴板。
 */
class CopyIdClick(
    private val fragment: RoadsideAssistanceFragment,
    private val item: RoadsideAssistanceInfo,
) : Function1<View, Unit> {

    override fun invoke(it: View) {
        // requireContext throws IllegalStateException if the fragment is not attached when the
        // click arrives.
        val clipboard =
            fragment.requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The clip label is empty and only item.id is placed on the clip.
        clipboard.setPrimaryClip(ClipData.newPlainText("", item.id))
        fragment.toast(R.string.mine_maintenance_toast, Toast.LENGTH_SHORT)
    }
}
