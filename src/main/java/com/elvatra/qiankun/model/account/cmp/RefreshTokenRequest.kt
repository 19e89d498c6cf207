/*
 * Body for getAppToken; grantType defaults to client_credentials, other fields must be passed.
 */
package com.elvatra.qiankun.model.account.cmp

data class RefreshTokenRequest(
    var clientId: Long?,
    var clientSecret: String?,
    var grantType: String = "client_credentials",
    var scopes: List<String>?,
)
