/*
 * Reads the share fields from the H5 params, with null title and description becoming empty
 * strings. It takes the first media URL, or null when the list is null or empty. videoShareTask
 * runs on the IO dispatcher, and loading is hidden and the response sent back under the given
 * action on the caller's context.
 */
package app.core

import com.elvatra.qiankun.base.R
import com.elvatra.qiankun.common.activity.BaseActivity
import com.elvatra.qiankun.h5.bean.Params
import com.elvatra.qiankun.model.base.BaseResp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** 内容分享协程：显示loading -> 在IO线程执行分享任务 -> 隐藏loading -> 回调结果 */
internal suspend fun shareContentCoroutine(
    jsBridge: WebJsBridge,
    activity: BaseActivity,
    params: Params,
    action: String,
) {
    jsBridge.showLoading(activity.getString(R.string.loading))
    val title = params.title ?: ""
    val desc = params.desc ?: ""
    val mediaUrl: String? = params.mediaContent?.firstOrNull()
    val topics = params.topicList
    val result: BaseResp<String> = withContext(Dispatchers.IO) {
        videoShareTask(mediaUrl, activity, params.mediaType, title, desc, topics)
    }
    jsBridge.hideLoading()
    jsBridge.sendResponse(result, action)
}
