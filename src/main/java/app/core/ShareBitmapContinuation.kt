/*
 * Loads the cover image by URL. It reports to onResult either the bitmap with a null error, or a
 * null bitmap with a failure message.
 */
package app.core

import android.graphics.Bitmap
import com.elvatra.qiankun.common.activity.BaseActivity

fun shareBitmapContinuation(
    imageLoader: ImageLoader,
    activity: BaseActivity,
    coverUrl: String,
    onResult: (Bitmap?, String?) -> Unit
) {
    Logger2.infoArgs("ShareHelper", "loadBitmapByUrl")
    ImageLoader.loadBitmap(activity, coverUrl, null) { bitmap: Any? ->
        onResult(bitmap as Bitmap?, if (bitmap == null) "loadBitmapByUrl failed" else null)
    }
}
