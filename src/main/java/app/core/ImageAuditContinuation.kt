package app.core

import com.elvatra.qiankun.model.community.file.FileApi
import java.io.File

/**
 * The canonical path is resolved on the caller's thread and can throw IOException.
 */
internal fun imageAudit(api: FileApi, imageFile: File, onResult: (int: Int, value: Any?) -> Unit) {
    val path = imageFile.canonicalPath
    api.imageAudit(path, ImageAuditCallback(onResult))
}
