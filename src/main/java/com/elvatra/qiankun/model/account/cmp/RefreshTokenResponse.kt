package com.elvatra.qiankun.model.account.cmp

data class RefreshTokenResponse(
    var accessToken: String? = null, // 新的 access token
    var expiresAt: Int = 0, // 过期时间
)
