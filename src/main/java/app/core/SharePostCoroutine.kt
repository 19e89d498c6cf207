/*
 * Takes a web page's share request and hands it to the post publisher. It shows a loading
 * indicator and turns each media item into a file in parallel on the IO dispatcher. It then opens
 * the publish screen with the title, description, file paths and topics, and the result goes back
 * under the callback id.
 */
package app.core

import com.elvatra.qiankun.base.R
import com.elvatra.qiankun.common.activity.BaseActivity
import com.elvatra.qiankun.h5.WebActivity
import com.elvatra.qiankun.h5.bean.PostInfo
import com.elvatra.qiankun.h5.bean.PostParams
import com.elvatra.qiankun.model.base.BaseResp
import com.elvatra.qiankun.model.base.Callback
import com.elvatra.qiankun.model.base.Router
import android.os.Bundle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

suspend fun BaseActivity.sharePost(
    target: WebJsBridge,
    data: PostInfo,
    callbackId: String,
    params: PostParams
) = coroutineScope {
    // The bridge's target must be a WebActivity whose bind is a BaseActivity, or these casts
    // throw.
    val webActivity = target.target as WebActivity
    val act = webActivity.bind as BaseActivity
    target.showLoading(act.getString(R.string.loading))
    val mediaContent = data.params.mediaContent
    // Missing media is answered with -1 at once, and the loading indicator is not hidden here.
    if (mediaContent == null) {
        target.sendResponse(BaseResp<Any>("-1", "", null), callbackId)
        return@coroutineScope
    }
    // Inside coroutineScope, one failing load cancels the others and fails the whole call;
    // awaitAll keeps the input order.
    val files = mediaContent.map {
        async(Dispatchers.IO) { loadShareImage(params, it) }
    }.awaitAll()
    if (files != null) {
        val list = ArrayList<String>()
        for (file in files) {
            Logger2.info("JsBridge", "postShareImages ", "imageFile=${file?.name}")
            // Files without a path are skipped, so the list can be shorter than the media.
            file?.path?.let { list.add(it) }
        }
        Router.publishPost(
            context = act,
            data = Bundle().apply {
                putString("title", data.params.title)
                putString("desc", data.params.desc)
                putInt("type", 0)
                // An empty media list sends no data key at all, while a non-empty one sends the
                // list even if every file was skipped.
                if (!data.params.mediaContent.isNullOrEmpty()) {
                    putStringArrayList("data", ArrayList(list))
                }
                if (!params.topicList.isNullOrEmpty()) {
                    putParcelableArrayList("topic", ArrayList(params.topicList!!))
                }
            },
            callback = WebCallbackAdapter(target, callbackId, 1) as Callback<Map<String, String>>
        )
    } else {
        target.sendResponse(BaseResp<Any>("-1", "", null), callbackId)
    }
}
