package app.core

import com.elvatra.qiankun.common.entity.Image
import com.elvatra.qiankun.community.publish.EditActivity
import android.graphics.Bitmap
import java.io.File
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

internal suspend fun imageUploadSuspend(
    activity: EditActivity,
    imageFile: File
): Image {
    // Suspends until the image callback resumes the continuation; cancellation registers an empty
    // handler, so the load itself keeps running.
    return suspendCancellableCoroutine { continuation ->
        ImageLoader.loadBitmap(activity, imageFile.path, null) { bitmap: Any? ->
            // The file's own name, path, size and type; the pixel size comes from the loaded
            // bitmap (0 when it could not be loaded).
            val b = bitmap as Bitmap?
            val mimeType = StreamHandle.getMediaType(imageFile.path).toString()
            continuation.resume(
                Image(0L, imageFile.name, imageFile.canonicalPath, imageFile.length(), mimeType, 0L, 0,
                    b?.width ?: 0, b?.height ?: 0, System.currentTimeMillis())
            )
        }
        continuation.invokeOnCancellation {}
    }
}
