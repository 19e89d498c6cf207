package com.elvatra.qiankun.model.h5

/**
 * 图片处理请求出参
 * @param outputImageBase64 输出的图片base64
 */
data class ImagePsResp(
    var outputImageBase64: String
)
