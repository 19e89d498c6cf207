/*
 * Delegates to the post service to fetch randomly recommended posts, passing the IDs to exclude,
 * and returns the response unchanged.
 */
package app.core

import com.elvatra.qiankun.model.base.BaseResp
import com.elvatra.qiankun.model.community.post.PostService
import com.elvatra.qiankun.model.community.recommend.RandomRecommendPostVo

class RandomRecommendPostsQuery(private val excludeIds: ArrayList<String>) {
    suspend operator fun invoke(): BaseResp<List<RandomRecommendPostVo>?> {
        return PostService.INSTANCE.queryDynamicPost(excludeIds)
    }

}
