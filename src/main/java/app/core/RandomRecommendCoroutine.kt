/*
 * Suspending pass-through that asks PostService for recommended posts under a tag code, skipping
 * the given post ids, and returns the response unchanged.
 */
package app.core

import com.elvatra.qiankun.model.base.BaseResp
import com.elvatra.qiankun.model.community.post.PostService
import com.elvatra.qiankun.model.community.recommend.RandomRecommendPostVo

internal suspend fun randomRecommendCoroutine(code: String, excludeIds: ArrayList<String>): BaseResp<List<RandomRecommendPostVo>> {
    return PostService.INSTANCE.queryRecommendedPostWithTag(code, excludeIds)
}
