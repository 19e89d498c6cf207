/*
 * Carries the fields of an OAuth 2.0 authorization request for Gson to serialize, with every field
 * nullable and defaulting to null.
 */
package com.elvatra.qiankun.wecode.bean

import com.google.gson.annotations.SerializedName

/**
 * SerializedName sets the snake_case JSON keys, while state and scope keep their property names.
 */
data class Oauth2AuthorizeReq(
    @SerializedName("response_type")
    var responseType: String? = null,
    @SerializedName("access_type")
    var accessType: String? = null,
    var state: String? = null,
    @SerializedName("client_id")
    var clientId: Int? = null,
    @SerializedName("redirect_uri")
    var redirectUri: String? = null,
    var scope: String? = null,

    @SerializedName("code_challenge_method")
    var codeChallengeMethod: String? = null,
    @SerializedName("code_challenge")
    var codeChallenge: String? = null
)
