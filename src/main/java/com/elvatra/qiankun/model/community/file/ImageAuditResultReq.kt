package com.elvatra.qiankun.model.community.file

/**
 * 查询任务结果请求体
 *
 */
data class ImageAuditResultReq constructor(
        val taskIds: List<String> = arrayListOf()
)
