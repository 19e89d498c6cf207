/*
 * Wraps a remote message service for the current user. Each request goes through a service proxy
 * created on first use, is wrapped in BaseCallback, and passes its outcome to an optional caller
 * callback. Unread and read state also go into a shared MessageViewModel. Conversation history is
 * stored in a per-user database reached through UserRepository and read back from it. bindUser
 * sets the user id used when converting server messages. Database work runs on the IO dispatcher
 * inside the view model's scope.
 */
package com.elvatra.qiankun.model.message

import app.core.AppHolder
import app.core.Desensitizer
import app.core.Logger2
import com.elvatra.qiankun.model.base.BaseCallback
import com.elvatra.qiankun.model.base.Callback
import com.elvatra.qiankun.model.base.GlobalViewModel
import com.elvatra.qiankun.model.base.RetrofitUtils
import com.elvatra.qiankun.model.message.service.MessageService
import com.elvatra.qiankun.model.sqlite.UserDatabase
import com.elvatra.qiankun.model.sqlite.UserRepository
import com.elvatra.qiankun.model.sqlite.entity.Convo
import com.elvatra.qiankun.model.sqlite.entity.Message
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object MessageApi {
    /**
     * Last id given to bindUser. Conversions pass it as the owner id, or an empty string while
     * none is bound.
     */
    private var userId: String? = null

    /**
     * Built on first request, then reused by every call in this object.
     */
    private val proxy by lazy {
        RetrofitUtils.createProxy(MessageService::class.java)
    }

    /**
     * Fetched from the global provider on first access and then cached, so all methods here update
     * the same MessageViewModel.
     */
    private val viewModel by lazy {
        GlobalViewModel.INSTANCE.viewModelProvider[MessageViewModel::class.java]
    }

    /**
     * 绑定当前用户
     *
     * @param userId 用户ID
     */
    fun bindUser(userId: String?) {
        Logger2.debug("MessageApi", "bindUser userId=", Desensitizer.desensitizeText(userId ?: ""))
        // Binding the same id again, including null twice, returns before touching the repository,
        // so login or logout is not repeated.
        if (userId == this.userId) return
        this.userId = userId
        // Null and empty ids both log out. For example, bindUser("") after bindUser("a") stores ""
        // and calls logout.
        if (userId.isNullOrEmpty()) {
            UserRepository.logout()
        } else {
            UserRepository.login(AppHolder.mApplication, userId)
        }
    }

    /**
     * 获取消息数据库
     */
    fun getDatabase(): UserDatabase? {
        return UserRepository.database
    }

    /**
     * 获取消息ViewModel
     */
    val messageViewModel: MessageViewModel
        get() = viewModel

    /**
     * 获取有未读的会话列表
     *
     * @param callback 回调
     */
    fun queryConversationsUnread(callback: Callback<List<Convo>?>? = null) {
        proxy.queryConversationsUnread()
            .enqueue(BaseCallback(object : Callback<List<ConvoInfo>> {
                override fun onSuccess(data: List<ConvoInfo>?) {
                    Logger2.debug("MessageApi", "queryConversationsUnread size=${data?.size}")
                    var convos: List<Convo>? = null
                    if (data != null) {
                        convos = data.map { it.toConversation() }
                    }
                    // The view model is updated before the caller is told, even with null when the
                    // server sent no data.
                    viewModel.updateUnread(convos)
                    callback?.onSuccess(convos)
                }

                override fun onFailure(resultCode: String, message: String?) {
                    Logger2.error("MessageApi", "queryConversationsUnread onFailure")
                    // On failure the view model is asked to load all conversations instead, and
                    // the caller still receives the failure.
                    viewModel.loadAllConversations()
                    callback?.onFailure(resultCode, message)
                }
            }))
    }

    /**
     * 从服务端查询聚合消息，分页查询每段聚合消息的完整消息
     *
     * @param aggregationId 聚合消息ID
     * @param offset 分页游标
     * @param pageSize 分页数量限制
     * @param callback 回调
     */
    fun queryAggregateMessages(
        aggregationId: String,
        offset: Int = 0,
        pageSize: Int = 20,
        callback: Callback<List<Message>?>? = null
    ) {
        // The service takes pageSize before offset, the reverse of this method's parameter order.
        // Results are converted but not stored, and null data reaches the caller as null.
        proxy.queryAggregateMessages(aggregationId, pageSize, offset)
            .enqueue(BaseCallback(object : Callback<List<MessageInfo>> {
                override fun onSuccess(data: List<MessageInfo>?) {
                    val messages = data?.map { it.toMessage(userId ?: "") }
                    callback?.onSuccess(messages)
                }

                // Failures are passed on to the callback.
                override fun onFailure(resultCode: String, message: String?) {
                    callback?.onFailure(resultCode, message)
                }
            }))
    }

    /**
     * 从服务端查询消息，并保存到数据库，再从数据库查询出来
     *
     * @param convoId 会话id
     * @param lastTime 查询该时间之前的消息，空则为当前时间
     * @param offset 分页游标
     * @param pageSize 分页数量限制
     * @param callback 回调
     */
    fun queryMessages(convoId: String,
                      lastTime: Long?,
                      offset: Int = 0,
                      pageSize: Int = 20,
                      callback: Callback<List<Message>?>? = null) {
        // Only convoId goes to the server. lastTime is used only for the local read that follows.
        proxy.queryMessages(QueryMessageReq(convoId), pageSize, offset)
            .enqueue(BaseCallback(object : Callback<List<AggregationInfo>> {
                override fun onSuccess(data: List<AggregationInfo>?) {
                    // Without a database the server data is dropped and the caller gets a local
                    // read, which itself reports an empty list. If callback is null, the chain
                    // yields null and falls to Unit so the method still returns.
                    val db = getDatabase()?.getMessageDao() ?: return callback?.run {
                        queryLocalMessages(convoId, lastTime, pageSize, this)
                    } ?: Unit
                    // Inserting before calling queryLocalMessages in the same coroutine means the
                    // local read starts only after the new rows are written.
                    viewModel.viewModelScope.launch(Dispatchers.IO) {
                        // 保存拉取到的消息列表到数据库
                        if (data != null) {
                            val list = ArrayList<Message>()
                            for (item in data) {
                                val message = item.toMessage(userId ?: "")
                                // Aggregations whose conversion returns null are skipped. For
                                // example, 3 items with one null insert 2 messages.
                                message?.let { list.add(it) }
                            }
                            Logger2.debug("MessageApi", "queryMessages size=${list.size}")
                            db.insert(*list.toTypedArray())
                        }
                        // The caller receives the page through queryLocalMessages, which delivers
                        // it on the main thread.
                        callback?.let { queryLocalMessages(convoId, lastTime, pageSize, it) }
                    }
                }

                override fun onFailure(resultCode: String, message: String?) {
                    // A server failure is not passed on. The caller instead gets whatever local
                    // page exists, through onSuccess.
                    callback?.let { queryLocalMessages(convoId, lastTime, pageSize, it) }
                }
            }))
    }

    /**
     * 从数据库查询消息，支持分页
     *
     * @param convoId 会话id
     * @param lastTime 查询该时间之前的消息，空则为当前时间
     * @param pageSize 分页数量限制
     * @param callback 回调
     */
    fun queryLocalMessages(convoId: String,
                           lastTime: Long?,
                           pageSize: Int = 20,
                           callback: Callback<List<Message>?>) {
        // With no database the empty list is delivered at once on the calling thread, not on the
        // main dispatcher as in the normal path.
        val db = getDatabase()?.getMessageDao() ?: return callback.onSuccess(
            emptyList())
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            // 从数据库查询消息
            val time = lastTime ?: System.currentTimeMillis()
            val messages = db.queryByTime(convoId, time, pageSize)
            Logger2.debug("MessageApi", "queryLocalMessages size=${messages.size}")
            // Switching to Main means the callback never runs on the IO thread that did the query.
            withContext(Dispatchers.Main) {
                callback.onSuccess(messages)
            }
        }
    }

    /**
     * 设置全部消息已读
     *
     * @param callback 回调
     */
    fun setAllRead(callback: Callback<Int>? = null) {
        proxy.setAllRead()
            .enqueue(BaseCallback(object : Callback<Any> {
                override fun onSuccess(data: Any?) {
                    Logger2.debug("MessageApi", "setAllRead onSuccess")
                    // Local unread state is cleared only after the server confirms, and the caller
                    // gets 0.
                    viewModel.clearUnread()
                    callback?.onSuccess(0)
                }

                override fun onFailure(resultCode: String, message: String?) {
                    Logger2.error("MessageApi", "setAllRead onFailure")
                    callback?.onFailure(resultCode, message)
                }
            }))
    }

    /**
     * 设置会话消息已读
     *
     * @param convoId 会话id
     * @param callback 回调
     */
    fun setConversationRead(convoId: String, callback: Callback<Int>? = null) {
        proxy.setRead(SetReadReq(convoId = convoId))
            .enqueue(BaseCallback(object : Callback<Any> {
                override fun onSuccess(data: Any?) {
                    Logger2.debug("MessageApi", "setConversationRead onSuccess")
                    // Only this conversation's unread state is cleared, and only on server
                    // success.
                    viewModel.clearUnread(convoId)
                    callback?.onSuccess(0)
                }

                override fun onFailure(resultCode: String, message: String?) {
                    Logger2.error("MessageApi", "setConversationRead onFailure")
                    callback?.onFailure(resultCode, message)
                }
            }))
    }
}
