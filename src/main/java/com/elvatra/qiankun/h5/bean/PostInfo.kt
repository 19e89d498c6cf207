/*
 * Pairs an optional type string with a PostParams value that has no default.
 */
package com.elvatra.qiankun.h5.bean

data class PostInfo(
    var type: String? = null,
    var params: PostParams
) {
    override fun toString(): String {
        return "PostInfo(type=$type, params=$params)"
    }
}
