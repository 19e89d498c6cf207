/*
 * Turns share content given as a URL, a file path or base64 text into files, content Uris or
 * bitmaps, and saves images with an optional watermark. Network images load through Glide on the
 * IO dispatcher, and base64 is decoded in place. Along with each bitmap, loadBitmap reports
 * whether the caller may recycle it, and saveImage acts on that flag after the save.
 */
package app.core

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import android.net.Uri
import android.webkit.URLUtil
import androidx.core.content.FileProvider
import com.bumptech.glide.Glide
import com.elvatra.qiankun.common.activity.BaseActivity
import com.elvatra.qiankun.model.base.BaseResp
import com.elvatra.qiankun.share.ImageType
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object ShareHelper {

    /**
     * "url" yields Glide's downloaded file, and "path" needs a non-null mediaContent or !! throws.
     * "base64" writes the decoded bitmap to a temp file ending in .png when it has alpha and .jpg
     * otherwise. Other types, failed downloads, blank or undecodable text and a missing images dir
     * give null.
     */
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
                        ?.let { base642bitmap(it) }
                        ?.let { bitmap ->
                            val imageFile = SafeCodeHelper.getAppDir(activity, "images", null, true, 0x10)?.let { dir ->
                                val tempPath = File.createTempFile(
                                    "share_temp_",
                                    "." + (if (bitmap.hasAlpha()) "png" else "jpg"),
                                    dir
                                ).canonicalPath
                                CoolHeatBoxHelper.saveBitmap(bitmap, tempPath)
                            }
                            // The bitmap is needed only for writing, so it is recycled whether or
                            // not the directory existed.
                            bitmap.recycle()
                            imageFile
                        }
            }
            else -> {
            }
        }
        return file
    }

    /**
     * The authority, package name plus ".fileprovider", must match a provider declared for the
     * app. FileProvider throws IllegalArgumentException for files outside that provider's
     * configured paths.
     */
    @JvmStatic
    fun fileToUri(file: File, activity: BaseActivity): Uri {
        Logger2.debug("ShareHelper", "File to Uri ", "file=${file.name}")
        // 通过 FileProvider 生成 content:// 形式的 Uri
        val uri = FileProvider.getUriForFile(activity, activity.packageName + ".fileprovider", file)
        Logger2.debug("ShareHelper", "File to Uri ", "uri=$uri")
        return uri
    }

    /**
     * Returns (found, (bitmap, keep)). A network URL wins over base64 when both are given. keep
     * tells the caller not to recycle the bitmap, and it is always true for Glide-loaded bitmaps.
     */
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
            val bitmap = base642bitmap(base64Trim)
            Logger2.info(
                "ShareHelper",
                "loadBitmapByBase64 ",
                "size=${bitmap?.width}x${bitmap?.height}"
            )
            // keep is true for a null result and false for a fresh decode. For example, a decoded
            // 100x100 image gives (true, (bitmap, false)), so saveImage recycles it.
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
        // At most one of these is set, chosen by imageType. Any other type leaves both null and
        // ends in the "-1" response.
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
                watermarkSaveCoroutine(deleteSign, bitmap, tipText ?: "", activity)
            }
        }
        // This runs after watermarkSaveCoroutine returns, so only a freshly decoded base64 bitmap
        // is freed, and only once it is no longer used.
        if (!keepBitmap) bitmap?.recycle()
        return resp
    }

    /** Downloads the image at url into Glide's disk cache and returns that file; null when it fails. */
    private suspend fun downloadWbImage(activity: BaseActivity, url: String?): File? = withContext(Dispatchers.IO) {
        try {
            // submit().get() blocks until Glide finishes, which is why it runs on the IO
            // dispatcher. Any exception is logged and becomes null.
            Glide.with(activity).asFile().load(url).submit().get()
        } catch (e: Exception) {
            Logger2.info("ShareHelper", "downloadWbImage failed ", "${e.message}")
            null
        }
    }

    /** Loads the image at url as a bitmap off the main thread; null when it fails. */
    private suspend fun loadBitmapByUrl(activity: BaseActivity, url: String): Bitmap? = withContext(Dispatchers.IO) {
        try {
            Glide.with(activity).asBitmap().load(url).submit().get()
        } catch (e: Exception) {
            Logger2.info("ShareHelper", "loadBitmapByUrl failed ", "${e.message}")
            null
        }
    }

    /** Decodes base64 image text, with or without a data-URL prefix; null when it is no image. */
    private fun base642bitmap(base64: String): Bitmap? {
        val bytes = try {
            // substringAfter keeps the whole text when there is no comma, so both a
            // "data:...;base64," prefix and bare base64 decode. Malformed base64 returns null
            // here.
            Base64.decode(base64.substringAfter(","), Base64.DEFAULT)
        } catch (e: IllegalArgumentException) {
            return null
        }
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
    }
}
