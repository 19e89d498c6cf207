/*
 * Reports a failed download by logging it under the downloader's tag and passing the key and
 * message to the callback's error handler.
 */
package app.core

fun VehicleModelDownloadCallback.handleDownloadFailure(
    e: Exception,
    task: FileDownloader,
    universalKey: String
) {
    val errorMsg = "Download failed: ${e.localizedMessage}"
    Logger2.error(task.tag, "[downloadFile] $errorMsg")
    onDownloadError(universalKey, errorMsg)
}
