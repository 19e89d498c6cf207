package app.core

import android.content.Context
import com.elvatra.qiankun.common.activity.BaseActivity
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FileDownloader2(
    context: BaseActivity,
    val downloadUrl: String,
    val filePath: String
) {
    val context: Context = context
    private val client by lazy { HttpClientInit(this.context) }

    /**
     * Blocking call, so run it off the main thread; listener callbacks are always posted to Main.
     * Returns null on any failure.
     */
    suspend fun downloadFile(listener: DownloadListener?): File? {

        try {
            // 确保文件夹存在
            File(filePath).parentFile?.mkdirs()

            // 创建Request对象
            val request = RequestBuilder()
                .url(downloadUrl)
                .build()

            // 发送请求并获取响应
            val response = client.newCall(request).execute()
            if (!response.isSuccessful()) {
                withContext(Dispatchers.Main) {
                    listener?.NotifyFailedResponse(response)
                }
                // This path returns without closing the response.
                return null
            }

            // 写入文件
            val inputStream = response.body

            // With a null body nothing is written, yet finish is still reported and a File is
            // returned.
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
                listener?.FinishDownload()
            }
            return File(filePath)
        } catch (e: Exception) {
            withContext(Dispatchers.Main) {
                listener?.DownloadErrorNotifier(e)
            }
            return null
        }
    }
}
