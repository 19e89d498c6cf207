package app.core

import com.elvatra.qiankun.common.entity.Image
import com.elvatra.qiankun.community.publish.EditActivity
import java.io.File
import kotlinx.coroutines.suspendCancellableCoroutine

internal suspend fun imageUploadSuspend(
    activity: EditActivity,
    imageFile: File
): Image {
    // Suspends until the image callback resumes the continuation; cancellation registers an empty
    // handler, so the load itself keeps running.
    return suspendCancellableCoroutine { continuation ->
        val resultCallback = ImageResultCallback(continuation)
        ImageLoader.loadBitmap(
            activity.bindContext,
            imageFile.path,
            null,
            ImageUploadCallback(resultCallback, imageFile)
        )
        continuation.invokeOnCancellation {}
    }
}
