/*
 * Renders a loaded page of stored messages in one of two message screens. A mode of 0 targets
 * AggregateMsgActivity, and any other mode targets ConvoMsgActivity. A refresh of 0 replaces the
 * list and ends pull-to-refresh, while other values append. Next, it collects sender account IDs
 * and requests user info and follow relations for those the adapter has not cached, or for all of
 * them on a reset. Answers return through SwitchableCallback, ConvoUserInfoCallback and
 * MessageRelationsCallback. The conversation screen also requests like status for discussion
 * messages.
 */
package app.core

import android.view.View
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.elvatra.qiankun.base.mvvm.BindingActivity
import com.elvatra.qiankun.message.AggregateMsgActivity
import com.elvatra.qiankun.message.ConvoMsgActivity
import com.elvatra.qiankun.model.account.AccountApi
import com.elvatra.qiankun.model.base.Callback
import com.elvatra.qiankun.model.base.CallbackAdapter
import com.elvatra.qiankun.model.account.cmp.UserInfo
import com.elvatra.qiankun.message.ConvoMsgAdapter
import com.elvatra.qiankun.model.friends.interaction.FriendsData
import com.elvatra.qiankun.model.friends.interaction.InteractionsApi
import com.elvatra.qiankun.model.message.MessageInfo
import com.elvatra.qiankun.model.message.MsgType
import com.elvatra.qiankun.model.message.TopConvo
import com.elvatra.qiankun.model.sqlite.entity.Message

/**
 * The activity must be an AggregateMsgActivity when mode is 0 and a ConvoMsgActivity otherwise, or
 * the cast in handleLoadedMessages throws ClassCastException.
 */
class MessageListCallback(
    val activity: BindingActivity<*>,
    val refresh: Int,
    val mode: Int,
) : CallbackAdapter<List<Message>?>() {
    override fun onSuccess(data: List<Message>?) {
        if (mode == 0) handleLoadedMessages(data as List<Message>?)
        else handleLoadedMessages(data as List<Message>?)
    }

    /**
     * 处理消息合并逻辑
     */
    fun handleLoadedMessages(newData: List<Message>?) {
        if (mode == 0) {
            val activity = activity as AggregateMsgActivity
            // A null binding returns at once, so the adapter is untouched and hideLoading is not
            // called.
            val binding = activity.getViewBinding() ?: return
            if(refresh == 0){
                activity.adapter.replaceItems(newData, true)
                binding.empty.visibility = if (newData.isNullOrEmpty()) View.VISIBLE else View.GONE
                binding.refreshLayout.notifyRefreshStatusEnd()
            }else{
                // Appends after the last item; the empty view and the refresh indicator are left
                // unchanged.
                activity.adapter.addItemsAt(activity.adapter.items.size, newData, true)
            }
            val isReset = refresh == 0

            val userInfoAccounts = newData?.map { it.from }

            if (!userInfoAccounts.isNullOrEmpty()) {
                // On a reset every sender is queried again; otherwise only senders missing from
                // userInfoMap are queried. Example: senders [a, b, a] with a cached give {b} when
                // appending and {a, b} on reset.
                val finalList = userInfoAccounts
                    .filter { accountId ->
                        (isReset || !activity.adapter.userInfoMap.containsKey(accountId))
                    }
                    .toSet()
                if (finalList.isNotEmpty()) {
                    Logger2.info("MessageApi", "queryUserInfoList accountIds.size=${finalList.size}")
                    AccountApi.queryUserInfoList(
                        accountIds = finalList,
                        callback = SwitchableCallback(activity, 2) as Callback<List<UserInfo>>,
                    )
                }
            }


            val followShip = newData?.filter {
                // Elvis binds tighter than ==, so an unknown type code falls back to TYPE_TEXT and
                // never counts as a follow.
                MsgType.values().find { type -> type.type == it.type } ?: MsgType.TYPE_TEXT == MsgType.TYPE_FOLLOW
            }?.map {
                it.from
            }
            if (!followShip.isNullOrEmpty()) {
                val finalList = followShip
                    .filter { accountId ->
                        (isReset || !activity.adapter.friendsDataMap.containsKey(accountId))
                    }
                    .distinct()
                if (finalList.isNotEmpty()) {
                    Logger2.info("MessageApi", "queryUserFollowShip accountIds.size=${finalList.size}")
                    InteractionsApi.api.queryRelations(
                        userIds = finalList.toMutableList(),
                        callback = MessageRelationsCallback(activity.adapter),
                    )
                }
            }
            // The list is redrawn at once with cached data; MessageRelationsCallback redraws again
            // when relations arrive.
            activity.adapter.notifyDataSetChanged()
            activity.hideLoading()
        } else {
            val activity = activity as ConvoMsgActivity
            val binding = activity.getViewBinding() ?: return
            if(refresh == 0){
                activity.adapter.replaceItems(newData, true)
                binding.empty.visibility = if (newData.isNullOrEmpty()) View.VISIBLE else View.GONE
                binding.refreshLayout.notifyRefreshStatusEnd()
            }else{
                activity.adapter.addItemsAt(activity.adapter.items.size, newData, true)
            }
            val messages = mutableListOf<String>()
            newData?.forEach {
                messages.add(it.from)
            }
            // 带版本号的消息还需收集 latest_messages 中的发送者
            newData ?.forEach {
                // Types 100 and 104 with a non-empty version carry latest_messages in extData. It
                // is serialized back to JSON and parsed as a MessageInfo list so those senders are
                // queried too. A parse error or a null list skips only that message.
                if ((it.type == 100 || it.type == 104) && it.version.isNotEmpty()){
                    val latestMessages = Gson().toJson(it.extData?.get("latest_messages")).takeIf { it.isNotEmpty() } ?:return@forEach
                    val messagesInfo: List<MessageInfo>? = try {
                        Gson().fromJson<Any>(latestMessages, object : TypeToken<List<MessageInfo>>() {}.type) as? List<MessageInfo>
                    } catch (e: JsonSyntaxException) {
                        e.printStackTrace()
                        return@forEach
                    }

                    messages.addAll(messagesInfo?.mapNotNull {
                        // Senders without a from value become empty strings, and the isNotEmpty
                        // filter below drops them.
                        it.from?:""
                    } ?: return@forEach)
                }
            }

            val userInfoAccounts = messages?.filter { it.isNotEmpty() }
            // User info and follow relations are requested only in the interaction conversation;
            // other conversations show what the adapter already holds.
            if(activity.convoId == TopConvo.INTERACTION.convoId){
                if (!userInfoAccounts.isNullOrEmpty()) {
                    // Filtering works as in the aggregate branch: on a reset every sender is
                    // queried, otherwise only senders that are not cached, with duplicates
                    // removed.
                    val filteredAccounts = userInfoAccounts.filter { accountId ->
                        (refresh == 0 || !activity.adapter.userInfoMap.containsKey(accountId))
                    }.toSet()
                    if (filteredAccounts.isNotEmpty()) {
                        Logger2.info("MessageApi", "queryUserInfoList accountIds.size=${filteredAccounts.size}")
                        AccountApi.queryUserInfoList(
                            filteredAccounts,
                            ConvoUserInfoCallback(activity, 2) as Callback<List<UserInfo>>,
                        )
                    }
                }
            }
            val followShip = newData?.filter {
                MsgType.values().find { type -> type.type == it.type }?: MsgType.TYPE_TEXT == MsgType.TYPE_FOLLOW
            }?.map {
                it.from
            }
            if(activity.convoId == TopConvo.INTERACTION.convoId){
                if (!followShip.isNullOrEmpty()) {
                    val filteredAccounts = followShip.filter { accountId ->
                        (refresh == 0 || !activity.adapter.friendsDataMap.containsKey(accountId))
                    }.distinct()
                    if (filteredAccounts.isNotEmpty()) {
                        Logger2.info("MessageApi", "queryUserFollowShip accountIds.size=${filteredAccounts.size}")
                        InteractionsApi.api.queryRelations(
                            userIds = filteredAccounts.toMutableList(),
                            callback = MessageRelationsCallback(activity.adapter),
                        )
                    }
                }
            }
            val isReset = refresh == 0

            // Each discussion message contributes its replyId from extData, or an empty string
            // when it is missing; queryLikeStatus receives the list and the reset flag.
            val likeList = newData?.filter {
                MsgType.values().find { type -> type.type == it.type } ?: MsgType.TYPE_TEXT == MsgType.TYPE_DISCUSS
            }?.map {
                it.extData?.getString("replyId")?:""
            }
            activity.queryLikeStatus(likeList?.let { ArrayList(it) }, isReset)

            activity.adapter.notifyDataSetChanged()
            activity.hideLoading()
        }
    }
}

/** Keeps each queried sender's follow relation in the message adapter, then redraws the list. */
private class MessageRelationsCallback(private val adapter: ConvoMsgAdapter) : Callback<MutableMap<String, Int>> {
    override fun onSuccess(data: MutableMap<String, Int>?) {
        data?.forEach { (userId, relation) ->
            val known = adapter.friendsDataMap[userId]
            // An existing FriendsData has only its relationValue replaced; an unknown sender gets
            // a new entry.
            if (known != null) {
                known.relationValue = relation
            } else {
                adapter.friendsDataMap[userId] = FriendsData(userId, relationValue = relation)
            }
        }
        adapter.notifyDataSetChanged()
    }

    override fun onFailure(resultCode: String, message: String?) {
        // Failure is only logged, so the cached relations stay and the list is not redrawn.
        Logger2.info("MessageApi", "queryUserFollowShip failed: $resultCode $message")
    }
}
