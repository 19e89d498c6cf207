/*
 * Logs an unzip or merge failure under the downloader's tag, then hands that same message to
 * onError with the key.
 */
package app.core

internal fun unzipErrorCoroutine(
    e: Exception,
    downloader: FileDownloader,
    onError: (String, String) -> Unit,
    universalKey: String,
) {
    val detailMsg = "Unzip or merge failed: ${e.localizedMessage}"
    Logger.e(downloader.tag, "[downloadMultipleFiles] $detailMsg")
    onError(universalKey, detailMsg)
}
