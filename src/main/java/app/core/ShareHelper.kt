package app.core

import android.graphics.Bitmap
import android.net.Uri
import android.webkit.URLUtil
import androidx.core.content.FileProvider
import com.elvatra.qiankun.common.activity.BaseActivity
import com.elvatra.qiankun.model.base.BaseResp
import com.elvatra.qiankun.share.ImageType
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object ShareHelper {

    @JvmStatic
    suspend fun prepareShareFile(
        activity: BaseActivity, mediaType: String?, mediaContent: String?
    ): File? {
        var file: File? = null
        when (mediaType) {
            "url" -> {
                file = downloadWbImage(activity, mediaContent)
            }
            "path" -> {
                file = File(mediaContent!!)
            }
            "base64" -> {
                file =
                    mediaContent?.takeIf { it.isNotBlank() }
                        ?.let { BitmapUtils.base642bitmap(it) }
                        ?.let { bitmap ->
                            val imageFile = getAppDir(dirName = "images")?.let { dir ->
                                val tempPath = File.createTempFile(
                                    "share_temp_",
                                    "." + (if (bitmap.hasAlpha()) "png" else "jpg"),
                                    dir
                                ).canonicalPath
                                saveBitmapToFile(bitmap, tempPath)
                            }
                            bitmap.recycle()
                            imageFile
                        }
            }
            else -> {
            }
        }
        return file
    }

    @JvmStatic
    fun fileToUri(file: File, activity: BaseActivity): Uri {
        Logger2.debug("ShareHelper", "File to Uri ", "file=${file.name}")
        // 通过 FileProvider 生成 content:// 形式的 Uri
        val uri = FileProvider.getUriForFile(activity, activity.packageName + ".fileprovider", file)
        Logger2.debug("ShareHelper", "File to Uri ", "uri=$uri")
        return uri
    }

    suspend fun loadBitmap(
        activity: BaseActivity, url: String?, base64: String?
    ): Pair<Boolean, Pair<Bitmap?, Boolean>> {
        Logger2.info("ShareHelper", "loadBitmap start")
        val urlTrim = url?.takeIf { URLUtil.isNetworkUrl(it) }
        if (urlTrim != null) {
            val bitmap = loadBitmapByUrl(activity, urlTrim)
            Logger2.info("ShareHelper", "loadBitmapByUrl ", "size=${bitmap?.width}x${bitmap?.height}")
            return Pair(bitmap != null, Pair(bitmap, true))
        }

        val base64Trim = base64?.takeIf { it.isNotBlank() }
        if (base64Trim != null) {
            val bitmap = BitmapUtils.base642bitmap(base64Trim)
            Logger2.info(
                "ShareHelper",
                "loadBitmapByBase64 ",
                "size=${bitmap?.width}x${bitmap?.height}"
            )
            return Pair(bitmap != null, Pair(bitmap, bitmap?.isRecycled != false))
        }

        return withContext(Dispatchers.Main) {
            Pair(false, Pair(null, true))
        }
    }

    suspend fun saveImage(
        activity: BaseActivity, imageType: ImageType, mediaContent: String?, deleteSign: Boolean,
        tipText: String?
    ): BaseResp<*> {
        val url = mediaContent.takeIf { imageType == ImageType.URL }
        val base64 = mediaContent.takeIf { imageType == ImageType.BASE64 }
        val resp: BaseResp<*>
        val (mediaState, bitmapState) = loadBitmap(activity, url, base64)
        // keepBitmap 为 true 时位图不在此处回收
        val (bitmap, keepBitmap) = bitmapState
        if (!mediaState || bitmap == null) {
            resp = BaseResp<String>("-1", "图片保存失败", "")
        } else {
            Logger2.info("ShareHelper", "saveImage bitmap: width=${bitmap.width} height=${bitmap.height}")
            resp = withContext(Dispatchers.IO) {
                WatermarkUtil.saveImgByWatermark(deleteSign, bitmap, tipText, activity)
            }
        }
        if (!keepBitmap) bitmap?.recycle()
        return resp
    }

}
