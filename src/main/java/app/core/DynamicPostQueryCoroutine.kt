/*
 * Fetches tagged dynamic posts for the fragment and suspends until the response arrives.
 */
package app.core

import com.elvatra.qiankun.community.postviewpager.PostViewPagerFragment
import com.elvatra.qiankun.model.base.BaseResp
import com.elvatra.qiankun.model.community.post.PostService
import com.elvatra.qiankun.model.community.recommend.RandomRecommendPostVo

suspend fun PostViewPagerFragment.查询动态帖子(): BaseResp<List<RandomRecommendPostVo>> {
    // projectCode is used when set and brandCode otherwise; the tag list is always empty.
    return PostService.INSTANCE.queryDynamicPostWithTag(projectCode ?: brandCode, emptyList())
}
