package com.elvatra.qiankun.wecode.bean

/**
 * 封装微信分享时所需要参数
 * @param mediaType 分享类型
 * @param mediaContent 分享的内容
 * @param coverType 封面类型
 * @param coverContent 封面内容
 * @param title 标题
 * @param desc 描述
 */
data class WechatParams(
    var mediaType: String,
    var mediaContent: String,
    var coverType: String?  = null,
    var coverContent: String? = null,
    var title : String? = null,
    var desc : String? = null
)
