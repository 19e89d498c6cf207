/*
 * Turns a video given by URL or local path into a File. It exposes the file as a content URI that
 * three external packages may read, and passes it to ShareSender. A zero code returns success; any
 * other code is toasted on ToastHost activities and returned with its message. No video yields a
 * -1 response.
 */
package app.core

import android.content.Intent
import com.bytedance.sdk.open.aweme.base.VideoObject
import com.elvatra.qiankun.common.activity.BaseActivity
import com.elvatra.qiankun.model.base.BaseResp
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun videoShareTask(
    videoUrl: String?,
    activity: BaseActivity,
    mediaType: String?,
    title: String,
    description: String,
    topicList: List<String>?
): BaseResp<String> {
    //视频分享
    val videoFile: File? = videoUrl?.let {
        // For url, the video is saved to a temp .mp4 in the app's videos directory on the IO
        // dispatcher. The save helper's return value becomes the file.
        if (mediaType == "url") {
            val videosDir = SafeCodeHelper.getAppDir(null, "videos", null, false, 0x1D)
            videosDir?.let {
                val tempFile = File.createTempFile("share_temp_", ".mp4", it)
                tempFile?.let { file ->
                    withContext(Dispatchers.IO) {
                        `save video to file`(activity, videoUrl, file)
                    }
                }
            }
        } else if (mediaType == "path") {
            File(videoUrl)
        } else {
            null
        }
    }

    videoFile?.let {
        Logger2.info("ShareApi", "publishVideo ", "videoFile=" + it.name)
        val videoUri = ShareHelper.fileToUri(it, activity)
        val videoObject = VideoObject()
        val paths = ArrayList<String>(1)
        // Each package is granted read access separately, because the receiving app opens this URI
        // outside this app.
        activity.grantUriPermission(
            "com.ss.android.ugc.aweme",
            videoUri,
            Intent.FLAG_GRANT_READ_URI_PERMISSION
        )
        activity.grantUriPermission(
            "com.ss.android.ugc.aweme.lite",
            videoUri,
            Intent.FLAG_GRANT_READ_URI_PERMISSION
        )
        activity.grantUriPermission(
            "com.ss.android.ugc.live",
            videoUri,
            Intent.FLAG_GRANT_READ_URI_PERMISSION
        )
        paths.add(videoUri.toString())
        videoObject.mVideoPaths = paths
        val shareResult =
            ShareSender.share(activity, videoObject, title, description, topicList)
        if (shareResult.code == 0) {
            return BaseResp("0", null, "分享成功")
        } else {
            if (activity is ToastHost) {
                withContext(Dispatchers.Main) { activity.toast(shareResult.msg, 0) }
            }
            return BaseResp(
                shareResult.code.toString(),
                shareResult.msg,
                null
            )
        }
    }

    return BaseResp("-1", "mediaContent isNullOrEmpty", null)
}
