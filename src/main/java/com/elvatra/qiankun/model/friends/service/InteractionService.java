package com.elvatra.qiankun.model.friends.service;

import com.elvatra.qiankun.model.base.BaseResp;
import com.elvatra.qiankun.model.friends.interaction.MyPageResp;
import com.elvatra.qiankun.model.friends.interaction.PageReq;
import com.elvatra.qiankun.model.friends.interaction.QueryUserReq;
import com.elvatra.qiankun.model.friends.interaction.UserIdListReq;
import com.elvatra.qiankun.model.friends.interaction.UserInfo;
import com.elvatra.qiankun.model.friends.interaction.UserPageResp;
import com.elvatra.qiankun.model.friends.interaction.UserReq;

import app.core.ApiCall;
import retrofit2.http.GET;
import app.core.LogTag;
import app.core.NoResult;
import app.core.RuntimeMarker;
import app.core.ValueList;

import java.util.List;
import java.util.Map;

/**
 * Endpoints for interactions. Each carries the token_type:access_token value list.
 */
public interface InteractionService {
    /**
     * Block and unblock share the same UserReq body and both return a BaseResp wrapping NoResult.
     */
    @LogTag("/cmp/instant-message/v1/interactions/block")
    @ValueList("token_type:access_token")
    ApiCall<BaseResp<NoResult>> block(@RuntimeMarker UserReq req);

    @LogTag("/cmp/instant-message/v1/interactions/follow")
    @ValueList("token_type:access_token")
    ApiCall<BaseResp<Object>> follow(@RuntimeMarker UserReq req);

    @LogTag("/cmp/instant-message/v1/interactions/query-my-blocks")
    @ValueList("token_type:access_token")
    ApiCall<BaseResp<List<UserInfo>>> queryBlocklist(@RuntimeMarker PageReq pageReq);

    @LogTag("/cmp/instant-message/v1/interactions/query-fans")
    @ValueList("token_type:access_token")
    ApiCall<BaseResp<List<UserInfo>>> queryFans(@RuntimeMarker QueryUserReq queryUserReq);

    @LogTag("/cmp/instant-message/v1/interactions/query-follows")
    @ValueList("token_type:access_token")
    ApiCall<BaseResp<List<UserInfo>>> queryFollows(@RuntimeMarker QueryUserReq queryUserReq);

    /**
     * Unlike the other calls, this path is given with ApiPath rather than LogTag. It also takes no
     * request body.
     */
    @GET("/cmp/instant-message/v1/interactions/my-page")
    @ValueList("token_type:access_token")
    ApiCall<BaseResp<MyPageResp>> queryMyPage();

    /**
     * The result maps each requested user id to an integer. Those integers line up with
     * BlockRelationship values only if the server uses that coding.
     */
    @ValueList("token_type:access_token")
    @LogTag("/cmp/instant-message/v1/interactions/query-relations")
    ApiCall<BaseResp<Map<String, Integer>>> queryRelations(@RuntimeMarker UserIdListReq userReq);

    @ValueList("token_type:access_token")
    @LogTag("/cmp/instant-message/v1/interactions/query-user-page")
    ApiCall<BaseResp<UserPageResp>> queryUserPage(@RuntimeMarker UserReq req);

    @LogTag("/cmp/instant-message/v1/interactions/unblock")
    @ValueList("token_type:access_token")
    ApiCall<BaseResp<NoResult>> unblock(@RuntimeMarker UserReq req);

    @LogTag("/cmp/instant-message/v1/interactions/unfollow")
    @ValueList("token_type:access_token")
    ApiCall<BaseResp<Object>> unfollow(@RuntimeMarker UserReq req);
}
