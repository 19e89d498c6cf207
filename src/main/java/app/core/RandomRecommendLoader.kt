package app.core

import com.elvatra.qiankun.community.postviewpager.PostViewPagerFragment
import com.elvatra.qiankun.model.base.BaseResp
import com.elvatra.qiankun.model.community.post.PostService
import com.elvatra.qiankun.model.community.recommend.RandomRecommendPostVo
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

suspend fun randomRecommendLoader(fragment: PostViewPagerFragment): BaseResp<List<RandomRecommendPostVo?>> {
    val queryTag = fragment.projectCode ?: fragment.brandCode
    return suspendCoroutineUninterceptedOrReturn { PostService.INSTANCE.queryRecommendedPostWithTag(queryTag, emptyList(), it) }
}
