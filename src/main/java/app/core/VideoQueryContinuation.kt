/*
 * Looks up one video in the media store by the ID in its content URI and turns the row into an
 * Image. If a row passes, it hands that Image to the callback on the main thread. A row is kept
 * only when its file path is nonempty, contains none of the first six blocked patterns, and names
 * an existing nonempty file. When no row passes, the callback is never called.
 */
package app.core

import android.content.ContentUris
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import androidx.activity.result.ActivityResultCallback
import com.elvatra.qiankun.common.activity.BaseActivity
import com.elvatra.qiankun.common.entity.Image
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun videoQueryContinuation(
    activity: BaseActivity,
    videoUri: Uri,
    callback: ActivityResultCallback<Image>
) {
    val images: MutableList<Image> = ArrayList()

    val context: Context = activity
    // parseId reads the URI's last path segment as a number, so .../video/media/42 gives 42. It
    // throws if that segment is not numeric.
    val videoId = ContentUris.parseId(videoUri)
    val selection = MediaStore.Video.Media._ID + " = ?"
    val selectionArgs = arrayOf(videoId.toString())
    val contentUri: Uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
    val projection = arrayOf(
        MediaStore.Video.Media.DISPLAY_NAME,
        MediaStore.Video.Media.DATA,
        MediaStore.Video.Media.SIZE,
        MediaStore.Video.Media.MIME_TYPE,
        MediaStore.Video.Media.DURATION,
        MediaStore.Video.Media.WIDTH,
        MediaStore.Video.Media.HEIGHT,
        MediaStore.Video.Media.DATE_ADDED
    )
    // On Android 11 (API 30) and later, the query overload that takes a Bundle is used, built by
    // AppHelper from the same selection and arguments.
    val cursor: Cursor? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        val bundle = AppHelper.buildQueryBundle(
            selection,
            selectionArgs
        )
        context.contentResolver.query(contentUri, projection, bundle, null)
    } else {
        context.contentResolver.query(contentUri, projection, selection, selectionArgs, null)
    }

    cursor?.use {
        // getColumnIndexOrThrow throws IllegalArgumentException if the result lacks a projected
        // column, so a missing column aborts the whole lookup.
        val nameColumn = it.getColumnIndexOrThrow(MediaStore.Video.Media.DISPLAY_NAME)
        val dataColumn = it.getColumnIndexOrThrow(MediaStore.Video.Media.DATA)
        val sizeColumn = it.getColumnIndexOrThrow(MediaStore.Video.Media.SIZE)
        val mimeColumn = it.getColumnIndexOrThrow(MediaStore.Video.Media.MIME_TYPE)
        val durationColumn = it.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION)
        val widthColumn = it.getColumnIndexOrThrow(MediaStore.Video.Media.WIDTH)
        val heightColumn = it.getColumnIndexOrThrow(MediaStore.Video.Media.HEIGHT)
        val dateColumn = it.getColumnIndexOrThrow(MediaStore.Video.Media.DATE_ADDED)
        while (it.moveToNext()) {
            val path = it.getString(dataColumn)
            // skip paths that contain any of the first six blocked patterns
            if (!path.isNullOrEmpty() &&
                SafeCodeHelper.traversalPatterns.take(6).none { pattern -> path.indexOf(pattern) != -1 }
            ) {
                val dataFile = File(path)
                // A path the media store still lists but whose file is gone or empty is dropped.
                if (dataFile.exists() && dataFile.length() > 0) {
                    // A null size, duration, width or height reads as 0. The seventh argument is
                    // always 0, and the ID comes from the URI rather than the row.
                    val info = Image(
                        videoId,
                        it.getString(nameColumn),
                        path,
                        if (it.isNull(sizeColumn)) 0L else it.getLong(sizeColumn),
                        it.getString(mimeColumn),
                        if (it.isNull(durationColumn)) 0L else it.getLong(durationColumn),
                        0,
                        if (it.isNull(widthColumn)) 0 else it.getInt(widthColumn),
                        if (it.isNull(heightColumn)) 0 else it.getInt(heightColumn),
                        it.getLong(dateColumn)
                    )
                    images.add(info)
                }
            }
        }
    }

    // Only the first kept row is used. Selecting on _ID matches at most one row anyway.
    val image: Image? = if (!images.isNullOrEmpty()) images[0] else null
    if (image != null) {
        Logger2.debugArgs("AlbumHelper", "takeVideo path=${image.path}")
        withContext(Dispatchers.Main) {
            videoResultContinuation(callback, image)
        }
    }
}
