package app.core

import android.content.Context
import com.elvatra.qiankun.model.base.Router
import com.elvatra.qiankun.model.community.topic.TopicVO

/** Opens the topic page of [topic] (none when the page sent no topic); run on the UI thread. */
class GotoTopic(source: Int, private val context: Context, private val topic: TopicVO?) : Runnable {
    override fun run() {
        topic?.let { Router.startTopicDetail(context, it.topicId, it.topicName) }
    }
}
