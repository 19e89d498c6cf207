/*
 * Uploads every selected image in parallel on the IO dispatcher and appends the non-null results
 * to the activity's adapter in one call.
 */
package app.core

import kotlinx.coroutines.Dispatchers
import com.elvatra.qiankun.community.publish.EditActivity
import java.io.File
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

/**
 * 为每张图片并发执行 ImageUploadSuspend，并把结果交给 adapter。
 */
class ImageUploadCoroutine(private val imagePaths: ArrayList<String>, private val activity: EditActivity) : CoroutineLauncher.Task {
    /**
     * Because of coroutineScope, one failing upload cancels the others and rethrows, so nothing is
     * appended.
     */
    override suspend fun invoke() = coroutineScope {
        val files = imagePaths.map { path -> File(path) }
        val deferred =
            files.map { file -> async(Dispatchers.IO) { imageUploadSuspend(activity, file) } }
        // Results keep the order of imagePaths, not the order in which uploads finish.
        val results = deferred.awaitAll()
        // For example, three paths whose second upload returns null append two items, namely the
        // first and third in that order.
        activity.getAdapter().appendItems(results.filterNotNull())
    }
}
