/*
 * Shows one message's details: when the activity's view binding exists, the text stub is inflated
 * and bound, and the message's title, content and creation time are written into it; when the
 * binding is null, nothing happens.
 */
package app.core

import com.elvatra.qiankun.message.MsgDetailsActivity
import com.elvatra.qiankun.message.databinding.MessageTextDetailsBinding
import com.elvatra.qiankun.model.sqlite.entity.Message
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class BindMessageDetailsSuspend(private val activity: MsgDetailsActivity, private val message: Message?) {
    fun bind() {
        val viewBinding1 = activity.viewBinding
        if (viewBinding1 != null) {
            // Inflate the text stub and bind it to the message
            val msgTextBinding = MessageTextDetailsBinding.bind(
                viewBinding1.vsText.inflate()
            )
            msgTextBinding.tvTitle.text = message?.title
            msgTextBinding.tvContent.text = message?.content
            // A null message or null time leaves this field without text; otherwise the value is
            // read as epoch milliseconds.
            msgTextBinding.tvTime.text = message?.createTime?.let {
                SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.ROOT).format(Date(it))
            }
        }
    }
}
