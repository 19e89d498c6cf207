/*
 * Downloads a URL into a file path and reports to an optional listener on the main thread.
 * downloadFile returns the written File on success, and null on an HTTP error or any exception.
 * The listener gets a code, a message and a percentage. This method passes 0 with the HTTP code on
 * failure and 100 with code 0 on completion, with no progress in between.
 */
package app.core

import android.content.Context
import com.elvatra.qiankun.common.activity.BaseActivity
import java.io.File
import okhttp3.Request
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FileDownloader2(
    context: BaseActivity,
    val downloadUrl: String,
    val filePath: String
) {
    val context: Context = context
    private val client by lazy(HttpClientProvider2(this))

    suspend fun downloadFile(listener: ((Int, String, Int) -> Unit)?): File? {

        // execute() blocks whichever thread calls this method; only the listener calls are moved
        // to Main. Any exception from creating folders, the request or writing lands in the catch,
        // which notifies through DownloadErrorNotifier and returns null.
        try {
            // 确保文件夹存在
            File(filePath).parentFile?.mkdirs()

            // 创建Request对象
            val request = Request.Builder()
                .url(downloadUrl)
                .build()

            // 发送请求并获取响应
            val response = client.newCall(request).execute()
            if (!response.isSuccessful) {
                withContext(Dispatchers.Main) {
                    listener?.invoke(response.code, "下载失败：${response.message}", 0)
                }
                // Release the connection before returning.
                response.close()
                return null
            }

            // 写入文件
            val inputStream = response.body

            // A null body skips writing yet still reports completion and returns the File. Copying
            // goes in 100 KB chunks until read returns -1, and use closes both streams even if a
            // write throws.
            inputStream?.byteStream()?.use {
                FileOutputStream(filePath).use { outputStream ->
                    val buffer = ByteArray(1024 * 100)
                    var bytesRead: Int
                    while ((it.read(buffer)).also { bytesRead = it } != -1) {
                        outputStream.write(buffer, 0, bytesRead)
                    }
                }
            }

            response.close()

            withContext(Dispatchers.Main) {
                listener?.invoke(0, "下载完成", 100)
            }
            return File(filePath)
        } catch (e: Exception) {
            withContext(Dispatchers.Main) {
                DownloadErrorNotifier(listener, e).execute()
            }
            return null
        }
    }
}
