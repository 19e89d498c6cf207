/*
 * Looks up the picked image by the ID in its URI, then on the main thread hands it to the
 * crop-or-return step, which reports through the callback.
 */
package app.core

import android.content.ContentUris
import android.net.Uri
import androidx.activity.result.ActivityResultCallback
import com.elvatra.qiankun.common.activity.BaseActivity
import com.elvatra.qiankun.common.entity.Image
import com.elvatra.qiankun.media.bean.CropConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class CropPictureTask(
    private val activity: BaseActivity,
    private val imageUri: Uri,
    private val cropConfig: CropConfig,
    private val callback: ActivityResultCallback<Image?>,
) {
    suspend fun execute() {
        // parseId takes the numeric last path segment of the content URI as the media ID.
        val imageId = ContentUris.parseId(imageUri)
        // If no image matches the ID, execute returns here and the callback is never invoked.
        val image = MediaHelper.INSTANCE.findImageById(activity, imageId) ?: return
        Logger2.log("AlbumHelper", "takePicture path=" + image.path)
        withContext(Dispatchers.Main) {
            `crop or directly back`(cropConfig, activity, imageUri, callback, image)
        }
    }
}
