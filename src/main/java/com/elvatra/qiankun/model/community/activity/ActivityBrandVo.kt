/*
 * Brand entry from the backend; check() accepts it only when both code and name are non-empty.
 */
package com.elvatra.qiankun.model.community.activity

data class ActivityBrandVo(
    /**
     * 后台brandcode
     */
    var brandCode: String,

    /**
     * 后台brandname
     */
    var brandName: String
) {
    fun check(): Boolean {
        return brandName.isNotEmpty() && brandCode.isNotEmpty()
    }
}
