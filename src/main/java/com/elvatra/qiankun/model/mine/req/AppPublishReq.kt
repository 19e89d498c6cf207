/*
 * Mutable holder for app type and current version; appType defaults to 1.
 */
package com.elvatra.qiankun.model.mine.req

data class AppPublishReq(var appType: Int = 1 , var currentVersion: String)
