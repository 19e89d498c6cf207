/*
 * Shares a video to Weibo. It first gets a local file, either by downloading a network video into
 * the app's "videos" directory on the IO dispatcher or by taking a local path as given. It then
 * turns the file into a content Uri and sends it with the text and hashtags. The returned BaseResp
 * has code "0" on success, the SDK's code on failure, or "-1" when no file was obtained.
 */
package app.core

import com.sina.weibo.sdk.api.VideoSourceObject
import com.sina.weibo.sdk.api.WeiboMultiMessage
import com.elvatra.qiankun.common.activity.BaseActivity
import com.elvatra.qiankun.model.base.BaseResp
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 转发视频基于wb
 */
suspend fun forwardVideoCoroutine(
    videoUrl: String?,
    activity: BaseActivity,
    mediaType: String?,
    text: String,
    topicList: List<String>?
): BaseResp<String> {
    // This "-1" response is returned unchanged when no file results: a null videoUrl, an unknown
    // mediaType, no cache directory, or a null from the download.
    var baseResp = BaseResp<String>("-1", "mediaContent isNullOrEmpty", null)

    /* 1、安全获取媒体文件 */
    var file: File? = null
    if (videoUrl != null) {
        when (mediaType) {
            "url" -> {
                /* 网络视频：下载再转 Uri */
                val cacheDir = SafeCodeHelper.getAppDir(null, "videos", null, false, 0x1D)
                if (cacheDir != null) {
                    val filename = File.createTempFile("share_temp_", ".mp4", cacheDir)
                    file = withContext(Dispatchers.IO) {
                        `save video to file`(activity, videoUrl, filename)
                    }
                }
            }

            "path" -> {
                file = File(videoUrl)
            }

            else -> {}
        }
    }

    /* 2、安全转 Uri（仅 file != null 时） */
    file?.let { videoFile ->
        Logger2.info("ShareApi", "forwardVideo ", "videoFile=${videoFile.name}")
        val uri = ShareHelper.fileToUri(videoFile, activity)
        // For example, ["car","trip"] becomes "#car# #trip#", while a null or empty list gives "".
        // The tags are appended straight after text with no separator.
        val weibo_topic = topicList?.takeIf(List<String>::isNotEmpty)?.joinToString(" ") { "#${it}#" }
            ?: ""
        /* 3、微博分享 */
        val multiMessage = WeiboMultiMessage()
        val videoObject = VideoSourceObject()
        videoObject.videoPath = uri
        multiMessage.videoSourceObject = videoObject
        val wbSdkResp = WeiboShareHelper.shareToWeibo(activity, multiMessage, text + weibo_topic)
        val code = wbSdkResp.code
        baseResp = if (code == 0) {
            BaseResp<String>("0", null, "分享成功")
        } else {
            // On failure, the SDK message is shown only when the activity implements ToastHost;
            // the failure response is returned either way.
            if (activity is ToastHost) {
                activity.toast(wbSdkResp.msg, 0)
            }
            BaseResp<String>(code.toString(), wbSdkResp.msg, null)
        }
    }
    return baseResp
}
