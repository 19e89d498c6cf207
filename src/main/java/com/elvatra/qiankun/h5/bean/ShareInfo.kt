/*
 * Pairs optional platform and type strings with a Params value that has no default.
 */
package com.elvatra.qiankun.h5.bean

data class ShareInfo(
    var platform: String? = null,
    var type: String? = null,
    var params: Params
) {
    override fun toString(): String {
        return "ShareInfo(platform=$platform, type=$type, params=$params)"
    }
}
