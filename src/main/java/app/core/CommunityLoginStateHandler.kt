/*
 * Reacts to a login-state change on the community page: it logs the fragment's position, binds
 * messaging to the current account id (which may be null), then refreshes the conversations.
 */
package app.core

import com.elvatra.qiankun.community.CommunityFragment
import com.elvatra.qiankun.model.account.AccountApi
import com.elvatra.qiankun.model.message.MessageApi

class CommunityLoginStateHandler(val fragment: CommunityFragment) : (Boolean) -> Unit {
    override fun invoke(isLogin: Boolean) {
        AppLogger.debug(
            "CodeScanActivity",
            "loginState currentPosition: " + fragment.currentPosition
        )
        MessageApi.bindUser(AccountApi.getAccountInfo()?.accountId)
        if (isLogin) {
            // On login, the unread query goes through PushInitializer.runOn with a 1000L argument.
            // On logout, all conversations are reloaded directly.
            PushInitializer.runOn({ queryUnreadConversations() }, true, 1000L)
        } else {
            MessageApi.messageViewModel.loadAllConversations()
        }
    }

    companion object {
        // 查询会话未读消息数
        private fun queryUnreadConversations() {
            MessageApi.queryConversationsUnread()
        }

    }
}
