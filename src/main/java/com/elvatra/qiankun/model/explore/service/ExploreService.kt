/*
 * Declares Retrofit endpoints for image and quick-entry queries, an app parameter fetch and a
 * vehicle model lookup by model code. Each method returns an unexecuted Call wrapping BaseResp, so
 * the caller chooses when to execute or enqueue it. Static @Headers carry token_type markers and a
 * cache hint for request handling elsewhere to read.
 */
package com.elvatra.qiankun.model.explore.service

import com.elvatra.qiankun.model.base.BaseResp
import com.elvatra.qiankun.model.explore.ExploreQuickReq
import com.elvatra.qiankun.model.explore.ExploreQuickResp
import com.elvatra.qiankun.model.explore.HealthImageReq
import com.elvatra.qiankun.model.explore.HealthImageResp
import com.elvatra.qiankun.model.explore.ParamItem
import com.elvatra.qiankun.model.explore.VehicleConfigReq
import com.elvatra.qiankun.model.explore.VehicleConfigResp
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Headers
import retrofit2.http.Body
import retrofit2.Call

interface ExploreService {
    @Headers("token_type:app_token", "token_type:access_token", "X-Cache-Control:cached")
    @POST("/cmp/community-content/v1/images/query")
    fun queryHealthImage(@Body req: HealthImageReq): Call<BaseResp<List<HealthImageResp>>>

    /**
     * cacheControl must be given on every call, while a null cacheTtl leaves X-Cache-TTL out of
     * the request, since Retrofit skips null header values.
     */
    @Headers("token_type:app_token", "token_type:access_token", "X-Cache-Control:cached")
    @POST("/cmp/community-content/v1/quick-entries/query")
    fun queryQuick(
        @Body req: ExploreQuickReq,
        @Header("X-Cache-Control") cacheControl: String,
        @Header("X-Cache-TTL") cacheTtl: String? = null
    ): Call<BaseResp<List<ExploreQuickResp>>>

    @Headers("token_type:app_token", "token_type:access_token")
    @GET("/cmp/my-profile/v1/app-params")
    fun queryAppParams(): Call<BaseResp<List<ParamItem>>>

    /**
     * The defaulted cacheTtl sits before the required cacheUniqueSuffix, so a Kotlin caller that
     * omits the TTL must pass the suffix by name.
     */
    @Headers("token_type:access_token", "X-Cache-Control:cached")
    @POST("/cmp/my-vehicle/v1/vehicle-models/query-by-model-code")
    fun queryVehicleConfig(
        @Body req: VehicleConfigReq,
        @Header("X-Cache-Control") cacheControl: String,
        @Header("X-Cache-TTL") cacheTtl: String? = null,
        @Header("X-Cache-Unique-Suffix") cacheUniqueSuffix: String
    ): Call<BaseResp<VehicleConfigResp>>
}
