package com.elvatra.qiankun.model.explore.service

import com.elvatra.qiankun.model.base.BaseResp
import com.elvatra.qiankun.model.explore.ExploreQuickReq
import com.elvatra.qiankun.model.explore.ExploreQuickResp
import com.elvatra.qiankun.model.explore.HealthImageReq
import com.elvatra.qiankun.model.explore.HealthImageResp
import com.elvatra.qiankun.model.explore.ParamItem
import com.elvatra.qiankun.model.explore.VehicleConfigReq
import com.elvatra.qiankun.model.explore.VehicleConfigResp
import app.core.DD
import app.core.HG
import app.core.M40
import app.core.MG
import app.core.Oa
import retrofit2.Call

/**
 * Each endpoint's header list sets which tokens are attached; only the first, second and fourth
 * also ask for a cached response.
 */
interface ExploreService {
    @MG(["token_type:app_token", "token_type:access_token", "X-Cache-Control:cached"])
    @M40("/cmp/community-content/v1/images/query")
    fun queryHealthImage(@Oa req: HealthImageReq): Call<BaseResp<List<HealthImageResp>>>

    /**
     * Besides the fixed cached header, callers pass the cache control value and an optional TTL; a
     * null TTL is meant to leave that header out.
     */
    @MG(["token_type:app_token", "token_type:access_token", "X-Cache-Control:cached"])
    @M40("/cmp/community-content/v1/quick-entries/query")
    fun queryQuick(
        @Oa req: ExploreQuickReq,
        @HG("X-Cache-Control") cacheControl: String,
        @HG("X-Cache-TTL") cacheTtl: String? = null
    ): Call<BaseResp<List<ExploreQuickResp>>>

    @MG(["token_type:app_token", "token_type:access_token"])
    @DD("/cmp/my-profile/v1/app-params")
    fun queryAppParams(): Call<BaseResp<List<ParamItem>>>

    /**
     * Uses only the access token. The unique suffix has no default, so callers must always supply
     * one, presumably so cached results are kept apart per caller.
     */
    @MG(["token_type:access_token", "X-Cache-Control:cached"])
    @M40("/cmp/my-vehicle/v1/vehicle-models/query-by-model-code")
    fun queryVehicleConfig(
        @Oa req: VehicleConfigReq,
        @HG("X-Cache-Control") cacheControl: String,
        @HG("X-Cache-TTL") cacheTtl: String? = null,
        @HG("X-Cache-Unique-Suffix") cacheUniqueSuffix: String
    ): Call<BaseResp<VehicleConfigResp>>
}
