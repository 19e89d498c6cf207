/*
 * Holds optional connection settings: a base URL, an app id and an app secret, each null unless
 * given.
 */
package com.elvatra.qiankun.model.base

data class Config(
    val baseUrl: String? = null,
    val appId: Long? = null,
    val appSecret: String? = null
)
