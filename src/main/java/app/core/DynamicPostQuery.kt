/*
 * Suspend wrapper that passes cacheOnly straight to PostService and returns its response
 * unchanged.
 */
package app.core

import com.elvatra.qiankun.model.base.BaseResp
import com.elvatra.qiankun.model.community.post.PostDynamicVo
import com.elvatra.qiankun.model.community.post.PostService

/**
 * 获取动态和标签列表
 */
suspend fun queryDynamicPosts(cacheOnly: Boolean): BaseResp<PostDynamicVo> {
    return PostService.INSTANCE.queryDynamicAndTags(cacheOnly)
}
