/*
 * Maps bridge Params to a forward share and sends its response back under action.
 */
package app.core

import com.elvatra.qiankun.base.R
import com.elvatra.qiankun.common.activity.BaseActivity
import com.elvatra.qiankun.h5.bean.Params
import com.elvatra.qiankun.model.base.BaseResp
import kotlinx.coroutines.withContext

// 显示加载框，在主线程执行分享，之后隐藏加载框并按 action 回传结果
suspend fun WebJsBridge.publishPost(activity: BaseActivity, model: Params, action: String) {
    this.showLoading(activity.getString(R.string.loading))
    // The share runs on the main dispatcher.
    val shareResp = withContext(MainDispatcherHolder.dispatcher) {
        // Built then invoked with the withContext scope; a null mediaType or desc becomes an empty
        // string.
        ForwardWeiboShare(
            model.mediaContent,
            activity,
            model.mediaType.orEmpty(),
            model.desc?:"",
            model.topicList
        )(this)
    }
    // Skipped if the share throws, leaving loading shown.
    this.hideLoading()
    this.sendResponse(shareResp, action)
}
