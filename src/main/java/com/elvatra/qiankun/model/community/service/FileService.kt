/*
 * Declares the Retrofit calls for community content files: getting a temporary upload URL, sending
 * an image for risk audit, and querying audit results by ids. All three are POSTs with a fixed
 * token_type header, and each returns an unexecuted Call wrapped in BaseResp, so the caller
 * chooses how to run it.
 */
package com.elvatra.qiankun.model.community.service

import com.elvatra.qiankun.model.base.BaseResp
import com.elvatra.qiankun.model.community.file.ImageAuditResp
import com.elvatra.qiankun.model.community.file.ImageAuditResult
import com.elvatra.qiankun.model.community.file.ImageAuditResultReq
import com.elvatra.qiankun.model.community.file.TempUpload

import app.core.LogTag
import app.core.ValueList
import app.core.RuntimeMarker
import okhttp3.RequestBody as RequestContent
import app.core.NamedValue
import retrofit2.Call

interface FileService {

    /**
     * 获取临时上传地址
     */
    @retrofit2.http.POST("/cmp/community-content/v1/files/obtain-temp-upload-url")
    @retrofit2.http.Headers(
        "token_type:access_token"
    )
    /**
     * If scene is null, Retrofit leaves it out of the query string.
     */
    fun getUploadUrl(
        @retrofit2.http.Query("type") type: String,
        @retrofit2.http.Query("scene") scene: String? = null
    ): Call<BaseResp<TempUpload>>

    /**
     * 图片审核
     */
    @retrofit2.http.POST("/cmp/community-content/v1/image-risk-audits")
    @retrofit2.http.Headers(
        "token_type:access_token"
    )
    /**
     * A raw RequestBody is sent as-is, so the caller must set its content type.
     */
    fun imageAudit(@retrofit2.http.Body req: RequestContent): Call<BaseResp<ImageAuditResp>>


    /**
     * 查询图片审核结果
     */
    @retrofit2.http.POST("/cmp/community-content/v1/image-risk-audits/query-by-ids")
    @retrofit2.http.Headers(
        "token_type:access_token"
    )
    fun queryAuditResult(@retrofit2.http.Body req: ImageAuditResultReq): Call<BaseResp<List<ImageAuditResult>>>
}
