/*
 * Handles a click on an aggregated message row by actionType. A value of 1 opens the sender's user
 * detail through Router, with nickname and avatar taken from extras, which may be null. Any other
 * value builds a title and starts AggregateMsgActivity with messageId and that title.
 */
package app.core

import android.content.Intent
import android.view.View
import com.elvatra.qiankun.base.R
import com.elvatra.qiankun.base.widget.recyclerview.BaseViewHolder
import com.elvatra.qiankun.message.AggregateMsgActivity
import com.elvatra.qiankun.model.base.Router
import com.elvatra.qiankun.model.sqlite.entity.Message

class AggregateMessageClickListener(private val actionType: Int, private val holder: BaseViewHolder<*>, private val messageInfo: Message, private val extras: TypedParamMap?, private val messageId: String) : ViewClickListener {
    override fun onClick(view: View) {
        // 只有一条时打开发送者详情，否则打开聚合消息列表
        if (actionType == 1) {
            Router.startUserDetail(holder.itemContext, messageInfo.from, false, extras?.getString("fromUserNickname"), extras?.getString("fromUserAvatarUrl"), 0)
        } else {
            // actionType is also a format argument here, so for 3 the title string is formatted
            // with 3 and messageInfo.content.
            val title = holder.itemContext.getString(
                R.string.message_aggregate_title,
                actionType,
                messageInfo.content
            )
            holder.itemContext.startActivity(Intent(holder.itemContext, AggregateMsgActivity::class.java).apply {
                putExtra("id", messageId)
                putExtra("title", title)
            })
        }
    }

}
