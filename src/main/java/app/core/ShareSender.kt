package app.core

import android.content.Intent
import android.net.Uri
import com.bytedance.sdk.open.aweme.base.ImageObject
import com.bytedance.sdk.open.aweme.base.VideoObject
import com.elvatra.qiankun.common.activity.BaseActivity

/**
 * Hands a share of images or a video to the Douyin app: a send intent with the content URIs, the
 * title, and the description followed by the topics as hashtags. Code 0 once the app has taken the
 * share; -1 when no Douyin app can take it.
 */
object ShareSender {
    private val DOUYIN_PACKAGES = listOf("com.ss.android.ugc.aweme", "com.ss.android.ugc.aweme.lite", "com.ss.android.ugc.live")

    fun send(activity: BaseActivity, image: ImageObject, title: String, description: String, topicList: List<String>?) =
        share(activity, image.mImagePaths.orEmpty(), "image/*", title, description, topicList)

    fun share(activity: BaseActivity, video: VideoObject, title: String, description: String, topicList: List<String>?) =
        share(activity, video.mVideoPaths.orEmpty(), "video/*", title, description, topicList)

    private fun share(
        activity: BaseActivity, paths: List<String>, type: String, title: String, description: String, topicList: List<String>?
    ): ShareResult {
        val uris = ArrayList(paths.map { Uri.parse(it) })
        val text = (listOf(description) + topicList.orEmpty().map { "#$it" }).filter { it.isNotEmpty() }.joinToString(" ")
        val intent = Intent(if (uris.size == 1) Intent.ACTION_SEND else Intent.ACTION_SEND_MULTIPLE)
            .setType(type)
            .putExtra(Intent.EXTRA_TITLE, title)
            .putExtra(Intent.EXTRA_TEXT, text)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        if (uris.size == 1) intent.putExtra(Intent.EXTRA_STREAM, uris[0]) else intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris)
        val pkg = DOUYIN_PACKAGES.firstOrNull { Intent(intent).setPackage(it).resolveActivity(activity.packageManager) != null }
            ?: return ShareResult(-1, "未安装抖音")
        return try {
            activity.startActivity(intent.setPackage(pkg))
            ShareResult(0, "")
        } catch (e: Exception) {
            Logger2.info("ShareSender", "share failed ", "${e.message}")
            ShareResult(-1, "分享失败")
        }
    }
}
