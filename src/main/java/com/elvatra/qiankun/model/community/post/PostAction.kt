/*
 * Pairs a post id with an Action; type, codes and untyped value are optional.
 */
package com.elvatra.qiankun.model.community.post

data class PostAction(
    var postId: String,
    var action: Action,
    var type: PostType? = null,
    var brandCode: String? = null,
    var projectCode: String? = null,
    var value: Any? = null
) {

}
