/*
 * Wraps an authorization result, carrying the returned code and state inside a ResultSpec.
 */
package com.elvatra.qiankun.wecode.bean

data class Oauth2AuthorizeRsp(val resultSpec: ResultSpec)
