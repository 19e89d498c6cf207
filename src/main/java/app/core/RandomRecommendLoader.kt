/*
 * Fetches recommended posts for a fragment, tagging the query with its project code or, when that
 * is null, its brand code.
 */
package app.core

import com.elvatra.qiankun.community.postviewpager.PostViewPagerFragment
import com.elvatra.qiankun.model.base.BaseResp
import com.elvatra.qiankun.model.community.post.PostService
import com.elvatra.qiankun.model.community.recommend.RandomRecommendPostVo

suspend fun randomRecommendLoader(fragment: PostViewPagerFragment): BaseResp<List<RandomRecommendPostVo?>> {
    val queryTag = fragment.projectCode ?: fragment.brandCode
    return PostService.INSTANCE.queryRecommendedPostWithTag(queryTag, emptyList())
}
