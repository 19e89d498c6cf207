/*
 * Handles replies to message-screen queries, and param decides how a reply is read. For 0 the data
 * is read as a list of like statuses and for 2 as a list of user infos. Each entry is cached in
 * the adapter's map, and every message row that refers to it is redrawn. For 1, a failure shows a
 * network-error toast only when no network is available. Other cases fall back to the base
 * adapter.
 */
package app.core

import com.elvatra.qiankun.base.R
import com.elvatra.qiankun.message.ConvoMsgActivity
import com.elvatra.qiankun.model.account.cmp.UserInfo
import com.elvatra.qiankun.model.base.CallbackAdapter
import com.elvatra.qiankun.model.community.post.QueryBatchLikeStatusResp

class ConvoUserInfoCallback(
    val targetActivity: ConvoMsgActivity,
    val param: Int,
) : CallbackAdapter<Any?>() {
    override fun onSuccess(data: Any?) {
        when (param) {
            0 -> {
                // Unchecked cast, so the caller must pass like-status lists for param 0; a null
                // list logs a size of null and changes nothing.
                val resultData = data as List<QueryBatchLikeStatusResp>?
                Logger2.info(
                    "MessageApi",
                    "queryUserInfoList resultData.size=${resultData?.size}"
                )
                resultData?.forEach {
                    targetActivity.adapter.likeStatusMap[it.replyId] = it
                    // Each entry scans all rows and matches on the replyId stored in the row's
                    // extra data, so the cost grows with entries times rows.
                    targetActivity.adapter.items.forEachIndexed { index, message ->
                        if (message.extData?.getString("replyId") == it.replyId) {
                            targetActivity.adapter.notifyItemChanged(index)
                        }
                    }
                }
            }
            2 -> {
                val resultData = data as List<UserInfo>?
                Logger2.info(
                    "MessageApi",
                    "queryUserInfoList resultData.size=${resultData?.size}"
                )
                resultData?.forEach {
                    targetActivity.adapter.userInfoMap[it.userId] = it
                    // Rows are matched on the sender id, so every message from that user is
                    // redrawn with the cached info.
                    targetActivity.adapter.items.forEachIndexed { index, message ->
                        if (message.from == it.userId) {
                            targetActivity.adapter.notifyItemChanged(index)
                        }
                    }
                }
            }
            else -> super.onSuccess(data)
        }
    }

    override fun onFailure(resultCode: String, message: String?) {
        when (param) {
            // Param 1 only reports failures; a failure while the network is up shows nothing.
            1 -> if (!NetworkUtils2.isNetworkAvailable(targetActivity.bind)) {
                targetActivity.toast(R.string.network_error, 0)
            }
            else -> super.onFailure(resultCode, message)
        }
    }
}
