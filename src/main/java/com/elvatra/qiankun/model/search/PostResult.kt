/*
 * Wraps one PostContent; keyword's @Expose marks it as neither serialized nor deserialized by
 * Gson.
 */
package com.elvatra.qiankun.model.search

import com.google.gson.annotations.Expose

data class PostResult(
        var post: PostContent
) {
    // 关键词
    @Expose(serialize = false, deserialize = false)
    var keyword: String? = null
}
