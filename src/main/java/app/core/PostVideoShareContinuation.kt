/*
 * Handles a JS bridge request to share a video to the community. It shows loading, then turns the
 * first media entry into a local file. A "url" entry is saved on the IO dispatcher into a temp mp4
 * under the app's videos directory, and a "path" entry is used directly. It then opens the post
 * publisher with the title, description, local file path and topics. If no file can be obtained,
 * the page gets a -1 response under respKey.
 */
package app.core

import android.content.Context
import android.os.Bundle
import com.elvatra.qiankun.base.R
import com.elvatra.qiankun.common.activity.BaseActivity
import com.elvatra.qiankun.h5.WebActivity
import com.elvatra.qiankun.h5.bean.PostInfo
import com.elvatra.qiankun.h5.bean.PostParams
import com.elvatra.qiankun.model.base.BaseResp
import com.elvatra.qiankun.model.base.Callback
import com.elvatra.qiankun.model.base.Router
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

/**
 * 分享视频至社区
 * @param message 页面传入的参数
 * @param respKey h5页面传入的用于回调的key
 * @param postParams 页面传入的发帖参数
 */

internal suspend fun WebJsBridge.postVideoShare(
    message: PostInfo,
    respKey: String,
    activity: BaseActivity,
    postParams: PostParams
) {
    val presenter = this.target as WebActivity
    showLoading((presenter.bind as BaseActivity).getString(R.string.loading))

    // Only the first media entry is used, and a non-String entry makes the cast throw.
    var filePath = message.params.mediaContent?.let {
        it.firstOrNull() as String?
    }
    var videoFile: File? = null
    if (filePath != null) {
        when (postParams.mediaType) {
            "url" -> {
                // If the videos directory is unavailable, no temp file is created and videoFile
                // stays null, which leads to the -1 response.
                SafeCodeHelper.getAppDir(null, "videos", null, false, 0x1D)?.let {
                    videoFile = File.createTempFile("share_temp_", ".mp4", it)
                }
                videoFile?.let {
                    val result = withContext(Dispatchers.IO) {
                        `save video to file`(activity, filePath, it)
                    }
                    // The file returned by the save replaces the temp file reference.
                    videoFile = result
                }
            }

            "path" -> {
                videoFile = File(filePath)
            }

            else -> videoFile = null
        }
    }
    // This covers missing media, an unknown mediaType and an unavailable directory.
    if (videoFile == null) {
        sendResponse(
            BaseResp<Any>("-1", "", null), respKey
        )
        return
    }
    Logger2.log("JsBridge", "postShareVideo ", "videoFile=${videoFile?.name}")
    videoFile?.path?.let {
        Router.publishPost(
            presenter.bind as Context,
            Bundle().apply {
                putString("title", message.params.title)
                putString("desc", message.params.desc)
                putInt("type", 1)
                // 初始化数据
                if (!message.params.mediaContent.isNullOrEmpty()) {
                    putStringArrayList(
                        "data",
                        ArrayList(ListUtils.listOf(it))
                    )
                }
                val list = postParams.topicList
                if (!list.isNullOrEmpty()) {
                    putParcelableArrayList("topic", ArrayList(list))
                }
            },
            WebCallbackAdapter(this, respKey, 0x02) as Callback<Map<String, String>>
        )
        // Returning here skips the error response below once the publisher has been started.
        return
    }
    sendResponse(
        BaseResp<Any>("-1", "", null), respKey
    )
}
