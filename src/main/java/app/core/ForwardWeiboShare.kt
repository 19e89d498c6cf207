/*
 * Shares images to Weibo and reports the outcome as a BaseResp. Each image URL is resolved to a
 * file concurrently on the IO dispatcher inside the caller's scope. The resulting files become
 * URIs, and any topics are formatted and appended to the text. A helper result code of 0 becomes a
 * success response. Any other code shows a toast when the activity is a ToastHost and is passed
 * back with its message.
 */
package app.core

import android.net.Uri
import com.sina.weibo.sdk.api.MultiImageObject
import com.sina.weibo.sdk.api.WeiboMultiMessage
import com.elvatra.qiankun.common.activity.BaseActivity
import com.elvatra.qiankun.model.base.BaseResp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

class ForwardWeiboShare(
    private val imageContent: List<String>?,
    private val activity: BaseActivity,
    private val mediaType: String,
    private val text: String,
    private val topicList: List<String>?
) {
    suspend operator fun invoke(scope: CoroutineScope): BaseResp<String> {
        if (imageContent != null) {
            // One async per URL followed by awaitAll keeps the files in input order; if any
            // deferred fails, awaitAll throws and nothing is shared.
            val mediaFiles = imageContent.map { url ->
                scope.async(Dispatchers.IO) {
                    MediaFileCoroutine(activity, mediaType, url)()
                }
            }.awaitAll()

            val uris = mutableListOf<Uri>()
            mediaFiles.forEach { file ->
                Logger2.i("ShareApi", "forwardImage ", "imageFile=${file?.name}")
                // Null files and files with no URI are skipped, so the image list can be shorter
                // than imageContent, or even empty.
                val uri = file?.let {
                    ShareHelper.fileToUri(it, activity)
                }
                if (uri != null) {
                    uris.add(uri)
                }
            }
            // An empty topic list is treated like null and gives an empty suffix. For example,
            // topics a and b give each topic's wrapped form joined by one space, appended to text
            // with no separator.
            val hashCollection = topicList?.takeIf { it.isNotEmpty() }
            val topicStr = hashCollection?.joinToString(
                separator = " ",
                transform = { HashWrapper.INSTANCE.invoke(it) }
            ) ?: ""
            val weiboMultiMessage = WeiboMultiMessage().also { message ->
                message.multiImageObject = MultiImageObject().apply {
                    imageList = ArrayList(uris)
                }
            }
            val shareResult = WeiboShareHelper.shareToWeibo(
                activity,
                weiboMultiMessage,
                "$text$topicStr"
            )
            return if (shareResult.code == 0) {
                BaseResp<String>(
                    "0",
                    null,
                    "分享成功"
                )
            } else {
                (activity as? ToastHost)?.toast(shareResult.msg, 0)
                BaseResp<String>(
                    shareResult.code.toString(),
                    shareResult.msg,
                    null
                )
            }
        } else {
            return BaseResp<String>(
                "-1",
                "mediaContent isNullOrEmpty",
                null
            )
        }
    }
}
