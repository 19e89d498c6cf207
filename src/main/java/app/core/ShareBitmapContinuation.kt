package app.core

import android.graphics.Bitmap
import com.elvatra.qiankun.common.activity.BaseActivity

/**
 * Loads the cover bitmap by URL and reports the result through onResult.
 */
fun shareBitmapContinuation(
    imageLoader: ImageLoader,
    activity: BaseActivity,
    coverUrl: String,
    onResult: (Bitmap?, String?) -> Unit
) {
    Logger2.infoArgs("ShareHelper", "loadBitmapByUrl")
    imageLoader.loadBitmap(activity, coverUrl, null, BitmapLoadCallback(onResult))
}
