/*
 * Declares the H5 service calls, a whitelist query and an image-processing request, which hand
 * their results to a Callback instead of returning them. It also exposes one shared
 * implementation.
 */
package com.elvatra.qiankun.model.h5

import com.elvatra.qiankun.model.base.Callback

interface H5Api {

    /**
     * 查询白名单
     */
    fun queryWhiteList(refresh: Boolean, callback: Callback<Set<String>>)

    /**
     * 图像处理
     * @param inputImageBase64 输入的图片base64
     * @param type 图片处理类型，默认为年报处理
     */
    fun imagePs(
        inputImageBase64: String,
        type: String = "ANNUAL_REPORT",
        callback: Callback<String>
    )

    companion object {
        // Built on the first read of api and reused after that. Kotlin's default lazy is
        // synchronized, so concurrent first reads get the same instance.
        val api: H5Api by lazy {
            H5Impl()
        }
    }
}
