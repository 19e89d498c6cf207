/*
 * Shows the messages of one aggregation category, loaded a page at a time from MessageApi.
 * initView reads the category id and title from the intent, hides the input row and attaches the
 * adapter. initData shows a loading state and requests offset 0. Scrolling to the end then
 * requests the next page, starting at the number of rows already loaded. Each page's result goes
 * to MessageListCallback, which receives the offset it was requested with.
 */
package com.elvatra.qiankun.message

import android.content.Intent
import android.os.Bundle

import androidx.core.view.isGone

import com.elvatra.qiankun.base.mvvm.BindingActivity
import com.elvatra.qiankun.base.widget.recyclerview.EndlessRecyclerOnScrollListener
import com.elvatra.qiankun.message.databinding.MessageConvoMsgAcitivityBinding
import com.elvatra.qiankun.model.friends.FriendsViewModel
import com.elvatra.qiankun.model.message.MessageApi

import app.core.AggregateRefreshCallback
import app.core.ConvoAdapterFactory
import app.core.FriendsViewModelLazy
import app.core.ItemClickHandler
import app.core.LoadingHelper
import app.core.MessageListCallback
import app.core.ObserverWrapper
import app.core.RelationsHandler

class AggregateMsgActivity : BindingActivity<MessageConvoMsgAcitivityBinding>() {

    // 消息分类id
    private lateinit var aggregationId: String

    private val viewModel: FriendsViewModel by lazy(FriendsViewModelLazy.INSTANCE)

    val adapter: ConvoMsgAdapter by lazy(ConvoAdapterFactory.INSTANCE)

    override fun initView(savedInstanceState: Bundle?, intent: Intent) {
        super.initView(savedInstanceState, intent)
        // If the intent has no "id" extra, "0" is used as the category id.
        aggregationId = intent.getStringExtra("id") ?: "0"
        MessageApi.messageViewModel
        getViewBinding()?.run {
            setSupportActionBar(this.toolbar)
            this.toolbar.setNavigationOnClickListener {
                finish()
            }
            this.llInputLayout.isGone = true
            title = intent.getStringExtra("title")
            this.refreshLayout.setPadding(0, 0, 0, 0)
            this.refreshLayout.setContentView(this.listContainer)
            this.listContainer.setAdapter(adapter)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Tied to this activity's lifecycle, so relation updates reach RelationsHandler only while
        // the screen is active.
        viewModel.relationData.observe(this, ObserverWrapper(RelationsHandler(this), 11))
    }

    override fun initData(savedInstanceState: Bundle?, intent: Intent) {
        super.initData(savedInstanceState, intent)
        LoadingHelper.showLoadingWithState(this, null, "加载中", 29)
        loadMessages(initialIndex)
    }

    override fun initListener(savedInstanceState: Bundle?, intent: Intent) {
        getViewBinding()?.run {
            adapter.onItemClickListener = ItemClickHandler(this@AggregateMsgActivity, 13)
            this.refreshLayout.setCallback(AggregateRefreshCallback(this@AggregateMsgActivity))
            this.listContainer.addOnScrollListener(object : EndlessRecyclerOnScrollListener(0) {
                override fun onLoadMore() {
                    // The offset is the count of loaded rows, so with 20 rows the next query
                    // starts at 20.
                    loadMessages(adapter.items.size)
                }
            })
        }
    }

    /**
     * Offset 0 requests the first page; the callback gets the same offset so it can tell a first
     * load from an appended page.
     */
    fun loadMessages(offset: Int) {
        MessageApi.queryAggregateMessages(
            aggregationId, offset,
            callback = MessageListCallback(this@AggregateMsgActivity, offset, 0)
        )
    }

    companion object {
        const val initialIndex = 0
    }
}
