package com.elvatra.qiankun.model.account

/**
 * 账号信息审核状态
 */
data class AccountInfoAudit(
    var nickname: AuditStatus = AuditStatus.unknown,
    var avatar: AuditStatus = AuditStatus.unknown,
    var signature: AuditStatus = AuditStatus.unknown,
)
