/*
 * Saves a bitmap to the gallery under a name stamped with the current time, then notifies the web
 * bridge on the main thread.
 */
package app.core

import android.graphics.Bitmap
import com.elvatra.qiankun.common.activity.BaseActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun saveBitmapContinuation(activity: BaseActivity, bitmap: Bitmap, bridge: WebJsBridge) {
    val imageName = "qiankun_${System.currentTimeMillis()}"
    MediaHelper.saveBitmapToGallery(activity.bind, bitmap, imageName)
    // After this the bitmap is recycled, so callers must not draw or reuse it.
    bitmap.recycle()
    withContext(Dispatchers.Main) {
        SaveImageNotifier(bridge).notify()
    }
}
