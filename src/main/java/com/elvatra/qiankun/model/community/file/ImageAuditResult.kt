/*
 * Pairs an image audit task id with its audit result code.
 */
package com.elvatra.qiankun.model.community.file

data class ImageAuditResult(
        var imageTaskId: String?,

        var auditResult: Int?
)
