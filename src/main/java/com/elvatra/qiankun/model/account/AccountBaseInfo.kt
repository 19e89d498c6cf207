/*
 * Holds a user's public profile fields and turns the numeric signature status into an AuditStatus.
 */
package com.elvatra.qiankun.model.account

/**
 * 账号基本信息
 */
data class AccountBaseInfo(
    var userId: String? = null,
    var nickname: String? = null,
    var avatarUrl: String? = null,
    var signature: String? = null,
    var signatureStatus: Int? = null,
    var markUrls: MutableList<String?>? = mutableListOf<String?>(),
    var ipLocation: String? = null,
    var mute: Int? = null,
) {
    val signatureAuditStatus: AuditStatus
        get() = AuditStatus.values().run {
            // Treats signatureStatus as an index into AuditStatus.values(), so 0 gives the first
            // constant; null, negative or out-of-range values give AuditStatus.unknown.
            signatureStatus?.takeIf { it in 0 until this.size }?.let {
                this[it]
            } ?: AuditStatus.unknown
        }
}
