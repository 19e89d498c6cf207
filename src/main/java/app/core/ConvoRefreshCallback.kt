package app.core

import com.huawei.uikit.hwswiperefreshlayout.widget.HwSwipeRefreshLayout
import com.elvatra.qiankun.message.ConvoMsgActivity

/** Pull-to-refresh of a conversation: reloads its first page; the spinner waits for the reply. */
class ConvoRefreshCallback(private val activity: ConvoMsgActivity) : HwSwipeRefreshLayout.Callback {
    override fun isEnabled(): Boolean = true

    override fun needToWait(): Boolean = true

    override fun onRefreshStart() {
        activity.loadMessages(ConvoMsgActivity.initialIndex)
    }

    override fun onScrollUp() {
    }
}
