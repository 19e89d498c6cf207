/*
 * Pairs a share type string with WechatParams, which hold a single media content string and an
 * optional cover.
 */
package com.elvatra.qiankun.wecode.bean

data class  WechatShareInfo(val type:String, val params: WechatParams)
