/*
 * Declares, for Retrofit, the HTTP endpoints under /cmp/instant-message/v1/interactions used by
 * InteractionsImpl. Every method sends the header token_type:access_token and returns a Call whose
 * payload is wrapped in BaseResp. All methods but queryMyPage are POSTs that carry their argument
 * as the request body.
 */
package com.elvatra.qiankun.model.friends.service;

import com.elvatra.qiankun.model.base.BaseResp;
import com.elvatra.qiankun.model.friends.interaction.MyPageResp;
import com.elvatra.qiankun.model.friends.interaction.PageReq;
import com.elvatra.qiankun.model.friends.interaction.QueryUserReq;
import com.elvatra.qiankun.model.friends.interaction.UserIdListReq;
import com.elvatra.qiankun.model.friends.interaction.UserInfo;
import com.elvatra.qiankun.model.friends.interaction.UserPageResp;
import com.elvatra.qiankun.model.friends.interaction.UserReq;

import retrofit2.Call;
import retrofit2.http.GET;
import app.core.LogTag;
import kotlin.Unit;
import app.core.RuntimeMarker;
import app.core.ValueList;

import java.util.List;
import java.util.Map;

public interface InteractionService {
    /**
     * Paired with unblock below. Both take the same UserReq and return BaseResp of Unit, so only
     * the path differs.
     */
    @retrofit2.http.POST("/cmp/instant-message/v1/interactions/block")
    @retrofit2.http.Headers("token_type:access_token")
    Call<BaseResp<Unit>> block(@retrofit2.http.Body UserReq req);

    /**
     * The result type is left as Object, so callers get no typed payload. It is paired with
     * unfollow, which has the same shape.
     */
    @retrofit2.http.POST("/cmp/instant-message/v1/interactions/follow")
    @retrofit2.http.Headers("token_type:access_token")
    Call<BaseResp<Object>> follow(@retrofit2.http.Body UserReq req);

    /**
     * The body holds the fixed-shape Page built in InteractionsImpl.queryBlocklist.
     */
    @retrofit2.http.POST("/cmp/instant-message/v1/interactions/query-my-blocks")
    @retrofit2.http.Headers("token_type:access_token")
    Call<BaseResp<List<UserInfo>>> queryBlocklist(@retrofit2.http.Body PageReq pageReq);

    /**
     * Shares its request and result types with queryFollows. Only the path chooses fans or
     * follows.
     */
    @retrofit2.http.POST("/cmp/instant-message/v1/interactions/query-fans")
    @retrofit2.http.Headers("token_type:access_token")
    Call<BaseResp<List<UserInfo>>> queryFans(@retrofit2.http.Body QueryUserReq queryUserReq);

    @retrofit2.http.POST("/cmp/instant-message/v1/interactions/query-follows")
    @retrofit2.http.Headers("token_type:access_token")
    Call<BaseResp<List<UserInfo>>> queryFollows(@retrofit2.http.Body QueryUserReq queryUserReq);

    /**
     * Unlike the other calls, this path is given with GET rather than POST. It also takes no
     * request body.
     */
    @GET("/cmp/instant-message/v1/interactions/my-page")
    @retrofit2.http.Headers("token_type:access_token")
    Call<BaseResp<MyPageResp>> queryMyPage();

    /**
     * The order of Retrofit annotations does not matter. The reply is a map keyed by the strings
     * of the sent id list.
     */
    @retrofit2.http.Headers("token_type:access_token")
    @retrofit2.http.POST("/cmp/instant-message/v1/interactions/query-relations")
    Call<BaseResp<Map<String, Integer>>> queryRelations(@retrofit2.http.Body UserIdListReq userReq);

    /**
     * Returns a single UserPageResp for the user named in the body.
     */
    @retrofit2.http.Headers("token_type:access_token")
    @retrofit2.http.POST("/cmp/instant-message/v1/interactions/query-user-page")
    Call<BaseResp<UserPageResp>> queryUserPage(@retrofit2.http.Body UserReq req);

    /**
     * InteractionsImpl.block picks this endpoint when its flag is TRUE.
     */
    @retrofit2.http.POST("/cmp/instant-message/v1/interactions/unblock")
    @retrofit2.http.Headers("token_type:access_token")
    Call<BaseResp<Unit>> unblock(@retrofit2.http.Body UserReq req);

    /**
     * InteractionsImpl.follow picks this endpoint when its flag is TRUE.
     */
    @retrofit2.http.POST("/cmp/instant-message/v1/interactions/unfollow")
    @retrofit2.http.Headers("token_type:access_token")
    Call<BaseResp<Object>> unfollow(@retrofit2.http.Body UserReq req);
}
