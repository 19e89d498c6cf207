/*
 * Click handler that copies a maintenance service item's id to the clipboard as plain text with an
 * empty label, then shows a toast.
 */
package app.core

import android.content.ClipData
import android.content.ClipboardManager
import android.view.View
import com.elvatra.qiankun.mine.R
import com.elvatra.qiankun.mine.order.MaintenanceServiceFragment
import com.elvatra.qiankun.model.mine.order.MaintenanceServiceInfo

internal class CopyOrderIdAction(
    private val fragment: MaintenanceServiceFragment,
    private val item: MaintenanceServiceInfo,
) : (View) -> Unit {
    /**
     * requireContext throws when the fragment is detached.
     */
    override fun invoke(it: View) {
        (fragment.requireContext().getSystemService(android.content.Context.CLIPBOARD_SERVICE) as ClipboardManager)
            .setPrimaryClip(ClipData.newPlainText("", item.id))
        fragment.toast(R.string.mine_maintenance_toast, 0)
    }
}
