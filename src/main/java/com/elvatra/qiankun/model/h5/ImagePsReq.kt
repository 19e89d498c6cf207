package com.elvatra.qiankun.model.h5

/**
 * 图片处理请求入参
 * @param inputImageBase64 输入的图片base64
 * @param type 图片处理类型，默认为年报处理
 */
data class ImagePsReq(
    val inputImageBase64: String,
    val type: String = "ANNUAL_REPORT"
)
