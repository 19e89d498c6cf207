/*
 * Submits the canonical path of an image file for audit and reports the outcome to one lambda as a
 * code and a value, with 0 meaning success.
 */
package app.core

import com.elvatra.qiankun.model.base.Callback
import com.elvatra.qiankun.model.community.file.FileApi
import java.io.File

internal fun imageAudit(api: FileApi, imageFile: File, onResult: (int: Int, value: Any?) -> Unit) {
    val path = imageFile.canonicalPath
    api.imageAudit(path, object : Callback<String> {
        override fun onSuccess(v: String?) = onResult(0, v)

        // A result code that is not an integer becomes -1.
        override fun onFailure(resultCode: String, message: String?) = onResult(resultCode.toIntOrNull() ?: -1, message)
    })
}
