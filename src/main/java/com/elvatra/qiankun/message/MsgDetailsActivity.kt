package com.elvatra.qiankun.message

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import app.core.CheckBoxClickAction
import app.core.messageDetailLoader
import com.elvatra.qiankun.base.mvvm.BindingActivity
import com.elvatra.qiankun.message.databinding.MessageMsgDetailsActivityBinding
import com.elvatra.qiankun.model.message.MessageApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * One message in full (title, content, time), read from the user's message store by the "id"
 * extra.
 */
class MsgDetailsActivity : BindingActivity<MessageMsgDetailsActivityBinding>() {

    var messageId: String = ""

    override fun initView(savedInstanceState: Bundle?, intent: Intent) {
        super.initView(savedInstanceState, intent)
        messageId = intent.getStringExtra("id") ?: ""
        getViewBinding()?.run {
            setSupportActionBar(toolbar)
            toolbar.setNavigationOnClickListener(CheckBoxClickAction(this@MsgDetailsActivity, 17))
        }
    }

    override fun initData(savedInstanceState: Bundle?, intent: Intent) {
        super.initData(savedInstanceState, intent)
        // Without a logged-in user there is no message store, and the page stays empty.
        val messageDao = MessageApi.getDatabase()?.getMessageDao() ?: return
        lifecycleScope.launch(Dispatchers.IO) {
            messageDetailLoader(messageDao, this@MsgDetailsActivity)
        }
    }

    companion object {
        const val initialIndex = 0
    }
}
