/*
 * Wraps one nullable string, null by default, as the request's only field.
 */
package com.elvatra.qiankun.model.community.activity

data class QueryCityReq(val hashCode: String? = null)
