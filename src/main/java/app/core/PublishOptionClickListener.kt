package app.core

import android.view.View
import com.elvatra.qiankun.model.community.topic.TopicVO

/** A publish-sheet button on a topic page: closes the sheet and opens the editor (option 0 a post, 1 a video) with the topic filled in. */
class PublishOptionClickListener(private val holder: TopicViewHolder, private val option: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        holder.dialog.dismiss()
        val topic = holder.topic
        // The editor reads its topics as the parcelable topic type.
        val topics = arrayListOf(TopicVO(topic.topicId, topic.topicName, topic.topicSubName))
        StreamHandle.openPublishPage(holder.context, "", "", option, null, topics, null)
    }
}
