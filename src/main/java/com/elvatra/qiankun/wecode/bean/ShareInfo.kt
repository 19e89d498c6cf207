/*
 * Pairs a share type string with the ShareParams that describe what is shared.
 */
package com.elvatra.qiankun.wecode.bean

data class  ShareInfo(val type:String, val params: ShareParams)
