/*
 * Holds the authorization code and state from an OAuth 2.0 authorization response.
 */
package com.elvatra.qiankun.wecode.bean

data class ResultSpec(
    val code: String, //	authorization_code
    val state: String //	5Rz3f2EE
)
