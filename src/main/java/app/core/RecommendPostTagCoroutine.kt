/*
 * Passes code and excludeIds to PostService.queryDynamicPostWithTag and returns its response
 * unchanged.
 */
package app.core

import com.elvatra.qiankun.model.base.BaseResp
import com.elvatra.qiankun.model.community.post.PostService
import com.elvatra.qiankun.model.community.recommend.RandomRecommendPostVo

suspend fun recommendPostTagCoroutine(
    code: String,
    excludeIds: java.util.ArrayList<String>
): BaseResp<List<RandomRecommendPostVo>> {
    return PostService.INSTANCE.queryDynamicPostWithTag(code, excludeIds)
}
