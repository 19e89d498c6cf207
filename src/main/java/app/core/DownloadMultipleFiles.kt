/*
 * Downloads each URL in turn with OkHttp into a "downloads" folder under the app's files
 * directory, and resumes a file that already exists by asking only for the bytes after its current
 * length. Progress for every chunk is reported on the main thread as one overall percentage, where
 * each file gets an equal share. Any status other than success, 206 or 416 stops the whole run,
 * and any exception is reported unless the downloader's cancelled flag is set. The class at the
 * end wraps the function as a CoroutineLauncher task.
 */
package app.core

import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Downloads the given files one after another into the "downloads" folder, resuming partial files.
 * @param urlList the URLs to download
 * @param fileNameList the local file name for each URL, by index
 * @param downloadCallback receives progress, completion and errors
 * @param universalKey the key passed back to the callback
 */
suspend fun FileDownloader.downloadMultipleFiles(
    urlList: List<String>,
    fileNameList: List<String>,
    downloadCallback: DownloadCallback,
    universalKey: String
) {
    // Holds the files handed to downloadFinish, including files kept after a 416 reply or an empty
    // body.
    val downloadedFiles = mutableListOf<File>()
    val saveDir = File(context.filesDir, "downloads").apply { if (!exists()) mkdirs() }

    try {
        for (i in urlList.indices) {
            val url = urlList[i]
            val file = File(saveDir, fileNameList[i])
                // The local length becomes the resume offset, so a new file starts at 0.
                var downloadedBytes = if (file.exists()) file.length() else 0L

                val request = Request.Builder().apply {
                    url(url)
                    if (downloadedBytes > 0) {
                        // An open-ended range asks for everything from the first missing byte to
                        // the end.
                        addHeader("Range", "bytes=$downloadedBytes-")
                    }
                }.build()

                val call = (this@downloadMultipleFiles.helper.value as OkHttpClient).newCall(request)
                this@downloadMultipleFiles.activeJobs.add(call)
                val response = call.execute()

                when {
                    // The server refused the range, so the local file is kept as it is and no body
                    // is read.
                    response.code == 416 -> {
                        LogUtil.warn(tag, "Received 416 error, local file size: $downloadedBytes")
                        response.close()
                        downloadedFiles.add(file)
                    }
                    response.isSuccessful || response.code == 206 -> {
                        // A plain 200 means the server ignored Range and sent the whole file, so
                        // the offset resets, the file is overwritten and progress counts from
                        // zero.
                        if (response.code != 206) downloadedBytes = 0L
                        val body = response.body
                        if (body == null) {
                            response.close()
                            downloadedFiles.add(file)
                            continue
                        }
                        val contentRange = response.header("Content-Range")
                        val totalBytes = if (contentRange != null && contentRange.isNotEmpty()) {
                            try {
                                // For "bytes 100-999/1000" the total is 1000; a reply with no part
                                // after "/" or a non-number there throws and uses the fallback.
                                contentRange.split("/")[1].toLong()
                            } catch (e: Exception) {
                                body.contentLength() + downloadedBytes
                            }
                        } else {
                            if (response.code == 206) {
                                LogUtil.info(tag, "Server does not provide Content-Length, download may fail")
                            }
                            val cl = body.contentLength()
                            // For a fresh file with a 500-byte body the total is 500; an unknown
                            // length gives contentLength -1.
                            if (cl > 0) cl + downloadedBytes else body.contentLength() + downloadedBytes
                        }

                        val buffer = ByteArray(8192)
                        var totalBytesRead = 0L
                        // Integer share of the earlier files: with 3 files, file index 1 starts at
                        // 33.
                        val base = i * 100 / urlList.size
                        // Append mode places the new bytes after the resumed part of the file;
                        // a full reply rewrites the file from the start.
                        FileOutputStream(file, downloadedBytes > 0).use { output ->
                            body.byteStream().use { input ->
                                var bytesRead: Int
                                while (input.read(buffer).also { bytesRead = it } >= 0) {
                                    output.write(buffer, 0, bytesRead)
                                    totalBytesRead += bytesRead
                                    val cur = downloadedBytes + totalBytesRead
                                    // Without a known total, progress stays at this file's starting share
                                    val progress = if (totalBytes > 0) {
                                        // With 4 files, file index 1, and 250 of 500 bytes read,
                                        // progress is 50 / 4 + 25 = 37.5.
                                        cur.toDouble() * 100 / totalBytes.toDouble() / urlList.size + base
                                    } else {
                                        base.toDouble()
                                    }
                                    // The cast needs a VehicleModelDownloadCallback; any other
                                    // callback throws, and the outer catch handles it.
                                    withContext(Dispatchers.Main) { updateDownloadProgress(downloadCallback as VehicleModelDownloadCallback, universalKey, progress) }
                                }
                            }
                        }
                        downloadedFiles.add(file)
                    }
                    else -> {
                        // Files finished before this one are not passed to downloadFinish.
                        val errorMessage = "Server error: ${response.code}"
                        LogUtil.error(tag, "downloadMultipleFiles failed: $errorMessage $i")
                        response.close()
                        (downloadCallback as VehicleModelDownloadCallback).onDownloadError(universalKey, errorMessage)
                        return
                    }
                }

        }
    } catch (e: Exception) {
        // A cancelled download reports no failure
        if (!cancelled) {
            withContext(Dispatchers.Main) { (downloadCallback as VehicleModelDownloadCallback).handleDownloadFailure(e, this@downloadMultipleFiles, universalKey) }
        }
        return
    }
    // The shared job and cancel state are reset only when the whole list completes.
    downloadJob = null
    cancelled = false
    withContext(Dispatchers.Main) { downloadFinish(downloadCallback, universalKey, downloadedFiles) }
}

/** The launch target that Java hands to CoroutineLauncher: downloads the files through downloader. */
class DownloadMultipleFiles(
    private val downloader: FileDownloader,
    private val urlList: List<String>,
    private val fileNameList: List<String>,
    private val downloadCallback: DownloadCallback,
    private val universalKey: String
) : CoroutineLauncher.Task {
    /**
     * Runs the extension function with the stored arguments.
     */
    override suspend fun invoke() = downloader.downloadMultipleFiles(urlList, fileNameList, downloadCallback, universalKey)
}
