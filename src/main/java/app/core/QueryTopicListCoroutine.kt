/*
 * Fetches the first page of topics of type 2, at most five, from TopicService and returns the
 * service's response unchanged; run suspends for as long as queryList does.
 */
package app.core

import com.elvatra.qiankun.model.base.BaseResp
import com.elvatra.qiankun.model.base.Page
import com.elvatra.qiankun.model.community.topic.QueryTopicInfoListReq
import com.elvatra.qiankun.model.community.topic.TopicInfo
import com.elvatra.qiankun.model.community.topic.TopicService

class QueryTopicListCoroutine {

    suspend fun run(): BaseResp<List<TopicInfo>> {
        return TopicService.INSTANCE.queryList(
            QueryTopicInfoListReq(
                page = Page(pageNo = 1, pageSize = 5),
                topicType = 2,
            )
        )
    }
}
