package app.core

import com.elvatra.qiankun.message.ConvoMsgAdapter
import com.elvatra.qiankun.model.base.Callback
import com.elvatra.qiankun.model.community.post.QueryBatchLikeStatusResp

/**
 * Result of liking or unliking a reply in the conversation list: the reply's like state (0 liked,
 * 1 not liked) takes the new value and its row is redrawn.
 */
class RepliesLikeCallback(
    private val status: QueryBatchLikeStatusResp?,
    private val adapter: ConvoMsgAdapter,
    private val position: Int,
) : Callback<Boolean> {
    override fun onSuccess(data: Boolean?) {
        status?.likeStatus = if (data == true) 0 else 1
        adapter.notifyItemChanged(position)
    }

    override fun onFailure(resultCode: String, message: String?) {
        ToastHelper.toast(message = message ?: "操作失败")
    }
}
