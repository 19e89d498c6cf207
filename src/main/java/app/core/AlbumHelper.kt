package app.core

import android.content.ContentUris
import android.content.ContentValues
import android.provider.MediaStore
import com.elvatra.qiankun.common.activity.BaseActivity
import com.elvatra.qiankun.common.entity.Image

/** Camera capture into the media store: the picture's row is made first, the camera writes into it. */
object AlbumHelper {
    /** The caller gets the taken picture; a failed or cancelled capture gives null and its empty row is removed. */
    fun takePicture(activity: BaseActivity, callback: (Image?) -> Unit) {
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, "IMG_${System.currentTimeMillis()}.jpg")
            put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
        }
        val uri = activity.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
        if (uri == null) {
            callback(null)
            return
        }
        activity.takePicture(uri) { taken ->
            if (taken == true) {
                callback(MediaHelper.INSTANCE.findImageById(activity, ContentUris.parseId(uri)))
            } else {
                activity.contentResolver.delete(uri, null, null)
                callback(null)
            }
        }
    }
}
