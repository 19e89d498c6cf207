/*
 * Shows a share sheet for an image with WECHAT, CIRCLE and DOWNLOAD choices and handles the chosen
 * item. showShareDialog fills the sheet and previews the bitmap. ShareDialogs.onShareItemClick
 * receives the choice, saves or shares the bitmap, and then closes the dialog.
 */
package app.core

import android.content.DialogInterface
import android.graphics.Bitmap
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.elvatra.qiankun.base.widget.dialog.ShareDialog
import com.elvatra.qiankun.base.widget.dialog.ShareType
import com.elvatra.qiankun.common.activity.BaseActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

suspend fun showShareDialog(activity: BaseActivity, bitmap: Bitmap?, bridge: WebJsBridge) {
    // The clicked index is looked up in this same array, so its order must match the items shown.
    val shareTypes = arrayOf(ShareType.WECHAT, ShareType.CIRCLE, ShareType.DOWNLOAD)
    val shareDialog = ShareDialog(activity.bind)
    shareDialog.setShareItems(shareTypes, ShareDialogClickListener(shareTypes, activity, bitmap, bridge, 0))
    shareDialog.getBinding().ivPicture.visibility =
        if (bitmap != null) View.VISIBLE else View.INVISIBLE
    shareDialog.getBinding().ivPicture.setImageBitmap(bitmap)
    shareDialog.setCenteredTitle("分享至")
    shareDialog.show5()
}

object ShareDialogs {
    /** One choice of the image share sheet: DOWNLOAD saves the image, the others share it. */
    @JvmStatic
    fun onShareItemClick(shareTypes: Array<ShareType>, activity: BaseActivity, bitmap: Bitmap?, bridge: WebJsBridge, dialog: DialogInterface, which: Int) {
        val type = shareTypes[which]
        // With no bitmap, any choice just closes the dialog.
        if (bitmap == null) {
            dialog.dismiss()
            return
        }
        if (type == ShareType.DOWNLOAD) {
            // Saving runs on the IO dispatcher; the save recycles the bitmap.
            activity.lifecycleScope.launch(Dispatchers.IO) {
                saveBitmapContinuation(activity, bitmap!!, bridge)
            }
        } else {
            ShareApi.shareImage(activity.bind, bitmap!!, type)
            // The bitmap is recycled right after sharing and can't be drawn again.
            bitmap!!.recycle()
        }
        dialog.dismiss()
    }
}
