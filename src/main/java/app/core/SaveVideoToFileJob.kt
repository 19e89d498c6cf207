/*
 * Downloads videoData to the canonical path of tempFile through FileDownloader2, logging each code
 * and message its callback reports, and returns the downloader's resulting File.
 */
package app.core

import com.elvatra.qiankun.common.activity.BaseActivity
import java.io.File

suspend fun `save video to file`(
    activity: BaseActivity,
    videoData: String,
    tempFile: File
): File? {
    val fileFullPath = tempFile.canonicalPath

    return FileDownloader2(
        activity,
        videoData,
        fileFullPath
    ).downloadFile { code, msg, _ -> Logger2.info("SaveVideoToFile", code, msg) }
}
