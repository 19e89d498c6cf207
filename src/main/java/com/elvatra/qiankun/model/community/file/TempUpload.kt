package com.elvatra.qiankun.model.community.file

/**
 * 用于上传的文件信息
 *
 */
data class TempUpload(
        var tempUrl: String? = null,

        var expired: Int = -1,

        var headers: Map<String, String> = linkedMapOf(),

        var finallySaveUrl: String? = null ,
        var httpMethod: String? = null
)
