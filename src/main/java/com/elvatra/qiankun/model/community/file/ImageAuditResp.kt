package com.elvatra.qiankun.model.community.file

/**
 * 图片审核回执
 *
 */
data class ImageAuditResp(
        var imageTaskId: String?
)
