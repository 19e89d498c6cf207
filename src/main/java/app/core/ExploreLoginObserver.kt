/*
 * On every login-state change, whatever its value, the observer logs the gap, binds messaging to
 * the current account ID, which is null without account info, and refreshes the unread counts.
 */
package app.core

import com.elvatra.qiankun.explore.ExploreFragment
import com.elvatra.qiankun.model.account.AccountApi
import com.elvatra.qiankun.model.message.MessageApi

internal class ExploreLoginObserver(private val fragment: ExploreFragment) : (Boolean?) -> Unit {
    override fun invoke(login: Boolean?) {
        Logger2.info("ExploreFragment", "loginState gap: ${fragment.gap}")
        MessageApi.bindUser(AccountApi.getAccountInfo()?.accountId)
        MessageApi.queryConversationsUnread()
    }
}
