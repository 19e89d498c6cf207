/*
 * Publishes a post from web bridge parameters: it shows a loading indicator, builds the arguments,
 * runs forwardVideoCoroutine on the main dispatcher and hides the indicator once that returns. The
 * description defaults to empty, the topic list is passed as the topic name, and the response is
 * sent under the action, or an empty action when it is null.
 */
package app.core

import com.elvatra.qiankun.base.R
import com.elvatra.qiankun.common.activity.BaseActivity
import com.elvatra.qiankun.h5.bean.Params
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PostPublisher(
    private val owner: WebJsBridge,
    private val activity: BaseActivity,
    private val params: Params,
    private val action: String?
) {
    suspend fun execute(){
        owner.showLoading(activity.getString(R.string.loading))
        val desc = params.desc ?: ""
        val mediaType = params.mediaType
        // Only the first media entry is used; an empty or null list
        // gives a null URL.
        val fileUrl = params.mediaContent?.firstOrNull()
        val topicName = params.topicList
        val resp =
            withContext(Dispatchers.Main) {
                forwardVideoCoroutine(
                    fileUrl,
                    activity,
                    mediaType,
                    desc,
                    topicName
                )
            }
        owner.hideLoading()
        owner.sendResponse(resp, action ?: "")
    }
}
