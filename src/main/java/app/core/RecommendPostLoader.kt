package app.core

import com.elvatra.qiankun.model.base.BaseResp
import com.elvatra.qiankun.model.community.post.PostService
import com.elvatra.qiankun.model.community.recommend.RandomRecommendPostVo
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class RecommendPostLoader(
    private val excludeIds: ArrayList<String>,
) {
    /**
     * The ids are passed as given, so an empty list excludes nothing.
     */
    suspend fun load(): BaseResp<List<RandomRecommendPostVo>> =
        suspendCoroutineUninterceptedOrReturn { PostService.INSTANCE.queryRecommendPost(excludeIds, it) }
}
