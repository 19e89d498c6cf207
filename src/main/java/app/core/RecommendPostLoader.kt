/*
 * Fetches recommended posts from the post service, passing the IDs to exclude, and returns the
 * service's response as it comes.
 */
package app.core

import com.elvatra.qiankun.model.base.BaseResp
import com.elvatra.qiankun.model.community.post.PostService
import com.elvatra.qiankun.model.community.recommend.RandomRecommendPostVo

class RecommendPostLoader(
    private val excludeIds: ArrayList<String>,
) {
    suspend fun load(): BaseResp<List<RandomRecommendPostVo>> =
        PostService.INSTANCE.queryRecommendPost(excludeIds)
}
