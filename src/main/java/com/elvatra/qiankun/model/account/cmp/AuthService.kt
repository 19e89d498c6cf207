/*
 * Retrofit endpoint definitions for the account backend, covering login, logout, app tokens,
 * profile read and update, images, event reports, audit confirmation, batch user lookup and the
 * dashboard whitelist. Each method returns a Retrofit Call, so the caller decides whether to
 * execute or enqueue it. The token_type header values tag the kind of token each request is marked
 * with, and Retrofit sends them as ordinary request headers.
 */
package com.elvatra.qiankun.model.account.cmp

import com.elvatra.qiankun.model.account.AccountBaseInfo
import com.elvatra.qiankun.model.account.AccountUpdateReq
import com.elvatra.qiankun.model.base.BaseResp
import retrofit2.http.PUT
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

interface AuthService {
    @POST("/viam/v1/auth/login")
    @Headers("token_type:app_token")
    fun loginCMP(@Body request: CmpLoginReq): Call<CmpLoginResp>

    @POST("/viam/v1/auth/logout")
    @Headers(*["token_type:access_token"])
    fun logoutCMP(@Body body: Map<String,String?> = mutableMapOf()): Call<BaseResp<Void>>

    @POST("/viam/v1/auth/apptoken")
    fun getAppToken(@Body request: RefreshTokenRequest): Call<RefreshTokenResponse>

    @GET("/cmp/my-profile/v1/users/{id}")
    @Headers(*["token_type:access_token"])
    fun queryAccountBaseInfo(@Path("id") userId: String): Call<BaseResp<AccountBaseInfo>>

    @POST("/cmp/community-content/v1/images/query")
    @Headers("token_type:app_token", "token_type:access_token", "X-Cache-Control:cached")
    fun queryImageUrl(@Body request: ImageReq): Call<BaseResp<List<ImageResp>>>

    /**
     * Same path as queryAccountBaseInfo, but PUT replaces GET to update that user's profile.
     */
    @PUT("/cmp/my-profile/v1/users/{id}")
    @Headers(*["token_type:access_token"])
    fun updateAccountBaseInfo(
        @Path("id") userId: String,
        @Body request: AccountUpdateReq
    ): Call<BaseResp<Void>>


    @POST("/cmp/my-profile/v1/user-events/report")
    @Headers(*["token_type:access_token"])
    fun report(@Body request: UserEventReq): Call<BaseResp<Any>>

    /**
     * Annotation order is irrelevant, so Headers placed before POST behaves the same.
     */
    @Headers(*["token_type:access_token"])
    @POST("/cmp/my-profile/v1/users/{id}/confirm-audit-status")
    fun auditResultRead(@Path("id") userId: String): Call<BaseResp<Void>>

    @POST("/cmp/my-profile/v1/users/batch-query")
    @Headers(*["token_type:access_token"])
    fun queryUserInfoList(@Body request: QueryUserInfoListReq): Call<BaseResp<List<UserInfo>>>

    @GET("/cmp/my-vehicle/v1/app/dashboard-whitelists/me")
    @Headers(*["token_type:access_token"])
    fun getWhiteList(): Call<BaseResp<DashboardWhiteList>>

}
