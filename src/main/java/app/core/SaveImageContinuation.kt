/*
 * Asks SafeCodeHelper.getAppDir for a file under "images", saves the bitmap there, then on the
 * main dispatcher either requests an upload URL for the saved file or, when no file results,
 * updates the holder through imageHolderUpdate.
 */
package app.core

import android.graphics.Bitmap
import com.elvatra.qiankun.base.widget.recyclerview.BaseViewHolder
import com.elvatra.qiankun.common.entity.Image
import com.elvatra.qiankun.community.publish.ImageAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun SaveImageContinuation(holder: BaseViewHolder<Image?>, image: Image, bitmap: Bitmap, adapter: ImageAdapter) {
    // The extension is png when the bitmap has alpha and jpg otherwise, and the mime type below
    // follows the same test; a null from either call sends control to the else branch.
    val path = SafeCodeHelper.getAppDir(holder.itemContext, "images", CommonUtils2.concatThree(image.name, ".", if (bitmap.hasAlpha()) "png" else "jpg"), false, 24)?.let {
        CoolHeatBoxHelper.saveBitmap(bitmap, it.canonicalPath)
    }
    if (path != null) {
        val mimeType = if (bitmap.hasAlpha()) "image/png" else "image/jpeg"
        val name = path.name
        val path1 = path.canonicalPath
        val size = path.length()
        val width = bitmap.width
        val height = bitmap.height
        val currentTimeMillis = System.currentTimeMillis()
        val image1 = Image(0L, name, path1, size, mimeType, 0L, 0, width, height, currentTimeMillis)
        withContext(Dispatchers.Main) {
            adapter.fetchUploadUrl(ImageUploadCallback2(adapter, holder, null), image1.path, image1.mimeType)
        }
    } else withContext(Dispatchers.Main) {
        imageHolderUpdate(adapter, holder)
    }
}
