/*
 * Shows one conversation's messages and pages backwards by creation time. The first page marks the
 * conversation read and starts from the current time. Later pages start from the createTime of the
 * last loaded row. On every resume after the first, it refreshes like status for the reply ids of
 * discussion messages; queryLikeStatus only sends a request for the interaction conversation. A
 * layout listener on the content root handles keyboard resizing through lastVisibleHeight and
 * originalHeight, and hideInputBox collapses and clears the reply field.
 */
package com.elvatra.qiankun.message

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager

import androidx.core.view.isGone

import com.elvatra.qiankun.base.mvvm.BindingActivity
import com.elvatra.qiankun.base.widget.recyclerview.EndlessRecyclerOnScrollListener
import com.elvatra.qiankun.message.databinding.MessageConvoMsgAcitivityBinding
import com.elvatra.qiankun.model.base.Callback
import com.elvatra.qiankun.model.community.post.PostApi
import com.elvatra.qiankun.model.community.post.QueryBatchLikeStatusReq
import com.elvatra.qiankun.model.community.post.QueryBatchLikeStatusResp
import com.elvatra.qiankun.model.friends.FriendsViewModel
import com.elvatra.qiankun.model.message.MessageApi
import com.elvatra.qiankun.model.message.MessageViewModel
import com.elvatra.qiankun.model.message.MsgType
import com.elvatra.qiankun.model.message.TopConvo
import com.elvatra.qiankun.model.sqlite.entity.Message

import app.core.ActionClickListener
import app.core.AppHolder
import app.core.FriendsViewModelLazy
import app.core.ConvoMsgAdapterProvider
import app.core.ConvoMsgObserver
import app.core.ConvoRefreshCallback
import app.core.ConvoUserInfoCallback
import app.core.KeyboardLayoutListener
import app.core.ListUtils
import app.core.LoadingHelper
import app.core.Logger2
import app.core.MessageListCallback
import app.core.ObserverWrapper
import app.core.RelationUpdateHandler
import app.core.SwitchListener
import app.core.TextChangeWatcher

class ConvoMsgActivity : BindingActivity<MessageConvoMsgAcitivityBinding>() {

    // 会话id
    lateinit var convoId: String
    /**
     * Assigned in initView; initListener observes its lastMessage, so initView must run before
     * initListener.
     */
    internal lateinit var viewModel: MessageViewModel
    internal var firstNumber = 0
    internal var secondNumber = 0
    internal val TAG = "ConvoMsgActivity"
    internal var firstText = ""
    internal var secondText = ""
    internal var thirdText = ""
    /**
     * Cleared at the end of the first onResume, so the like-status refresh is skipped while
     * initData is still doing the first load.
     */
    private var firstLoad = true

    // Keyboard resizing state for KeyboardLayoutListener: the last visible height handled and the
    // content height before the keyboard shrank it (0 while nothing is saved).
    @JvmField var lastVisibleHeight = 0
    @JvmField var originalHeight = 0

    val adapter: ConvoMsgAdapter by lazy(ConvoMsgAdapterProvider.INSTANCE)

    private val friendsViewModel: FriendsViewModel by lazy(FriendsViewModelLazy.INSTANCE)

    override fun initView(savedInstanceState: Bundle?, intent: Intent) {
        super.initView(savedInstanceState, intent)
        // A missing "id" extra falls back to "0".
        convoId = intent.getStringExtra("id") ?: "0"
        viewModel = MessageApi.messageViewModel
        getViewBinding()?.run {
            setSupportActionBar(this.toolbar)
            toolbar.setNavigationOnClickListener { finish() }
            this.llInputLayout.isGone = true
            title = intent.getStringExtra("title")
            this.refreshLayout.setPadding(0, 0, 0, 0)
            this.refreshLayout.setContentView(this.listContainer)
            this.listContainer.setAdapter(adapter)
            // 监听内容区的布局变化
            val view = findViewById<View>(android.R.id.content)
            // The first child of the content frame is the activity's own layout root; the listener
            // gets that view and this activity.
            val group = view as? ViewGroup
            group?.getChildAt(0)?.let { childAt ->
                childAt.viewTreeObserver.addOnGlobalLayoutListener(
                    KeyboardLayoutListener(childAt, 1, this@ConvoMsgActivity)
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        friendsViewModel.relationData.observe(this, ObserverWrapper(RelationUpdateHandler(this), 12))
    }

    override fun initData(savedInstanceState: Bundle?, intent: Intent) {
        super.initData(savedInstanceState, intent)
        LoadingHelper.showLoadingWithState(this, null, "加载中", 29)
        loadMessages(initialIndex)
    }

    override fun onResume() {
        super.onResume()
        if (!firstLoad) {
            val mainConvoId = adapter.items
                .filter { message ->
                    // 未匹配的类型按文本消息处理
                    (MsgType.values().firstOrNull { it.type == message.type }
                        ?: MsgType.TYPE_TEXT) == MsgType.TYPE_DISCUSS
                }
                .map {
                    // Discussion messages without a replyId yield "", which queryLikeStatus
                    // filters out.
                    it.extData?.getString("replyId") ?: ""
                } as ArrayList<String>
            // refresh = true asks again even for ids already in the adapter's likeStatusMap.
            queryLikeStatus(mainConvoId, true)
        }
        firstLoad = false
    }

    override fun initListener(savedInstanceState: Bundle?, intent: Intent) {
        getViewBinding()?.run {
            adapter.onItemClickListener =
                SwitchListener(
                    3,
                    this@ConvoMsgActivity,
                    this
                )
            this.refreshLayout.setCallback(ConvoRefreshCallback(this@ConvoMsgActivity))
            this.listContainer.addOnScrollListener(object : EndlessRecyclerOnScrollListener(0) {
                override fun onLoadMore() {
                    loadMessages(adapter.items.size)
                }
            })
            this.idInputReply.addTextChangedListener(TextChangeWatcher(this@ConvoMsgActivity, 4))
            this.btnSend.setOnClickListener(ActionClickListener(6, this@ConvoMsgActivity, this))
            viewModel.lastMessage.observe(
                bind,
                ObserverWrapper(
                    ConvoMsgObserver(
                        this@ConvoMsgActivity,
                        this
                    ),
                    12
                )
            )
        }
    }

    /**
     * Hides the input row, closes the soft keyboard only when the reply field is attached to a
     * window (its token is non-null), then clears the typed text.
     */
    fun hideInputBox() {
        getViewBinding()?.run {
            llInputLayout.isGone = true
            val applicationToken = idInputReply.windowToken
            if (applicationToken != null) {
                (AppHolder.mApplication.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                    .hideSoftInputFromWindow(applicationToken, InputMethodManager.HIDE_NOT_ALWAYS)
            }
            idInputReply.setText(null)
        }
    }

    /**
     * messageId is used as a row offset. At 0 the conversation is marked read and the cursor is
     * now. Otherwise the cursor is the createTime of the row just before the offset: with 20 rows
     * loaded, row 19's time is used.
     */
    fun loadMessages(messageId: Int) {
        val createTime = if (messageId == initialIndex) {
            MessageApi.setConversationRead(convoId, ConvoUserInfoCallback(this, 1) as Callback<Int>)
            System.currentTimeMillis()
        } else {
            (adapter.getItem(messageId - 1) as Message?)?.createTime
        }
        // The callback receives the offset, so it can tell a first page from an older page.
        MessageApi.queryMessages(
            convoId, createTime, messageId,
            callback = MessageListCallback(this@ConvoMsgActivity, messageId, 1)
        )
    }

    /**
     * Answers false for every touch, so the base activity's check never asks for the keyboard to
     * be hidden on this screen.
     */
    override fun shouldHideKeyboard(view: View, ev: MotionEvent): Boolean {
        return false
    }

    /**
     * Acts only for the interaction conversation and a non-empty list. It drops empty ids and,
     * unless refresh is set, ids already in likeStatusMap. For example, ["a", "", "b"] with "a"
     * cached and refresh false becomes ["b"]. No request is sent when nothing remains.
     */
    internal fun queryLikeStatus(list: ArrayList<String>?, refresh: Boolean) {
        if (convoId == TopConvo.INTERACTION.convoId && !list.isNullOrEmpty()) {
            val accountIds = ListUtils.toArrayList(list.filter {
                (refresh || !adapter.likeStatusMap.containsKey(it)) && it.isNotEmpty()
            })
            if (accountIds.isNotEmpty()) {
                Logger2.log(
                    "MessageApi",
                    "queryUserInfoList accountIds.size=${accountIds.size}"
                )
                PostApi.api.queryBatchLikeStatus(
                    QueryBatchLikeStatusReq(accountIds),
                    ConvoUserInfoCallback(this, 0) as Callback<List<QueryBatchLikeStatusResp>>
                )
            }
        }
    }

    companion object {
        /**
         * Offset 0 marks the first page in loadMessages.
         */
        const val initialIndex = 0
    }
}
