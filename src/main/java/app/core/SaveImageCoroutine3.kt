/*
 * Saves a bitmap under the item's name in an app images directory, as PNG when it has alpha and as
 * JPEG otherwise. It then builds an Image record from the saved file and hands it to the adapter
 * on the main thread.
 */
package app.core

import android.graphics.Bitmap
import com.elvatra.qiankun.base.widget.recyclerview.BaseViewHolder
import com.elvatra.qiankun.common.entity.Image
import com.elvatra.qiankun.community.publish.ImageAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun saveImageCoroutine3(holder: BaseViewHolder<Image>, video: Image, bitmap: Bitmap, adapter: ImageAdapter) {
    val saveDir = SafeCodeHelper.getAppDir(
        holder.itemContext,
        "images",
        CommonUtils2.concatThree(video.name, ".", if (bitmap.hasAlpha()) {
            "png"
        } else {
            "jpg"
        }),
        false,
        // Defaults of the last two: the cache directory, created when missing.
        0x18
    )
    // If no directory or no saved file comes back, temp stays null and the adapter is still
    // called.
    val temp = saveDir?.let {
        CoolHeatBoxHelper.saveBitmap(bitmap, it.canonicalPath)?.let {
            val contentType = if (bitmap.hasAlpha()) {
                "image/png"
            } else {
                "image/jpeg"
            }
            Image(0, it.name, it.canonicalPath, it.length(), contentType, 0, 0, bitmap.width, bitmap.height, System.currentTimeMillis())
        }
    }
    // Update the adapter with the saved image on the main thread
    withContext(Dispatchers.Main) { saveImageToAdapter(adapter, holder, video, temp) }
}
