/*
 * Shares a list of images in one call. Each entry is turned into a file concurrently on the IO
 * dispatcher, and each file that comes back becomes a content URI. Three fixed packages get read
 * access to every URI, and the URI strings go out through ShareSender.send inside an ImageObject.
 * A null list returns code "-1" without sending. A send code of 0 maps to a "0" response; any
 * other code is toasted when the activity is a ToastHost and returned with its message.
 */
package app.core

import android.content.Intent
import android.net.Uri
import com.bytedance.sdk.open.aweme.base.ImageObject
import com.elvatra.qiankun.common.activity.BaseActivity
import com.elvatra.qiankun.model.base.BaseResp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

suspend fun publishImages(imageContent: List<String>?, activity: BaseActivity, mediaType: String?, title: String, description: String, topicList: List<String>?): BaseResp<String> {
    if (imageContent == null) {
        return BaseResp("-1", "failed", null)
    } else {
        // 为异步函数创建返回结果
        val imageFiles = coroutineScope {
            imageContent.map { image ->
                async(Dispatchers.IO) {
                    ShareHelper.prepareShareFile(activity, mediaType, image)
                }
            }.awaitAll()
        }
        // Null files, and any null URI from fileToUri, are dropped: three inputs with one failed
        // preparation yield two URIs. An empty result is still sent.
        val uris = imageFiles.mapNotNull { imageFile ->
            Logger2.info(
                "ShareApi",
                "publishImages ",
                "imageFile=${imageFile?.name}"
            )
            imageFile?.let {
                ShareHelper.fileToUri(imageFile, activity)
            }
        }
        val imageObject = ImageObject().apply {
            // onEach grants access to each URI before the list is converted to strings, so the
            // grants exist before send runs.
            mImagePaths = ArrayList(uris.onEach {
                activity.grantUriPermission(
                    "com.ss.android.ugc.aweme",
                    it,
                    Intent.FLAG_GRANT_READ_URI_PERMISSION
                )
                activity.grantUriPermission(
                    "com.ss.android.ugc.aweme.lite",
                    it,
                    Intent.FLAG_GRANT_READ_URI_PERMISSION
                )
                activity.grantUriPermission(
                    "com.ss.android.ugc.live",
                    it,
                    Intent.FLAG_GRANT_READ_URI_PERMISSION
                )
            }.map(Uri::toString))
        }

        val result = ShareSender.send(
            activity,
            imageObject,
            title,
            description,
            topicList
        )
        if (result.code == 0) {
            return BaseResp("0", null, "分享成功")
        } else {
            if (activity is ToastHost) {
                activity.toast(result.msg, 0)
            }
            return BaseResp(result.code.toString(), result.msg, null)
        }
    }
}
