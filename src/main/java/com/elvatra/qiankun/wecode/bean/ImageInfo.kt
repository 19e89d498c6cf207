package com.elvatra.qiankun.wecode.bean

/**
 * 图片信息
 */
data class ImageInfo(var url: String)
