/*
 * Handles a web page's publish request: it shows loading, publishes the post's media and text,
 * then hides loading and sends the result back to the page tagged with action.
 */
package app.core

import com.elvatra.qiankun.base.R
import com.elvatra.qiankun.common.activity.BaseActivity
import com.elvatra.qiankun.h5.bean.Params
import com.elvatra.qiankun.model.base.BaseResp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun publishPostCoroutine(proxy: WebJsBridge, activity: BaseActivity, params: Params, action: String) {
    proxy.showLoading(activity.getString(R.string.loading))
    // Missing title and desc become empty strings, while media type, content and topics are passed
    // through as given.
    val title = params.title.orEmpty()
    val desc = params.desc.orEmpty()
    val mediaType = params.mediaType
    val mediaContent = params.mediaContent
    val topicList = params.topicList
    // The publish step runs on the main dispatcher.
    val response = withContext(Dispatchers.Main) {
        publishImages(mediaContent, activity, mediaType, title, desc, topicList)
    }
    proxy.hideLoading()
    proxy.sendResponse(response, action)
}
