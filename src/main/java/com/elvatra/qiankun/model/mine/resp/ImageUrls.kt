/*
 * Pairs a color code with an image address; imageUrl stays reassignable.
 */
package com.elvatra.qiankun.model.mine.resp

data class ImageUrls(
    //颜色代码
    val colorCode: String?,
    //图片地址
    var imageUrl: String?
)
