package com.elvatra.qiankun.model.mine.service;

import com.elvatra.qiankun.model.account.cmp.ParamResp;
import com.elvatra.qiankun.model.base.BaseResp;
import com.elvatra.qiankun.model.mine.bonus.UserBonusDetailResp;
import com.elvatra.qiankun.model.mine.bonus.UserBonusInfo;
import com.elvatra.qiankun.model.mine.req.AppPublishReq;
import com.elvatra.qiankun.model.mine.req.FeedbackReq;
import com.elvatra.qiankun.model.mine.req.QueryAdsExamConfigReq;
import com.elvatra.qiankun.model.mine.req.QueryAdsExamResultReq;
import com.elvatra.qiankun.model.mine.req.QueryPostUserStatReq;
import com.elvatra.qiankun.model.mine.req.QueryProblemListReq;
import com.elvatra.qiankun.model.mine.req.UpdatePrivacySettingsReq;
import com.elvatra.qiankun.model.mine.resp.AdsExamConfig;
import com.elvatra.qiankun.model.mine.resp.AdsExamResultDTO;
import com.elvatra.qiankun.model.mine.resp.AppPublishForAppResp;
import com.elvatra.qiankun.model.mine.resp.QueryFeedbackRecordResp;
import com.elvatra.qiankun.model.mine.resp.QueryOnlineUrlResp;
import com.elvatra.qiankun.model.mine.resp.QueryPostUserStatResp;
import com.elvatra.qiankun.model.mine.resp.QueryPrivacySettingsResp;
import com.elvatra.qiankun.model.mine.resp.QueryUrlResp;

import retrofit2.http.GET;
import app.core.LogTag;
import app.core.ValueList;
import app.core.Labeled;
import app.core.RuntimeMarker;
import kotlin.Unit;
import app.core.NamedValue;
import retrofit2.Call;

import java.util.List;

/**
 * Endpoints for feedback, points, privacy settings, upgrade checks and various URL and
 * configuration lookups. The privacy query and update share the same path string but are marked
 * with GET and PUT respectively, so changing one path does not change the other.
 * queryMyBonusDetails passes category, offset and limit as separate named int values, and no range
 * is enforced here. queryAppParams lists only app_token, queryAppUpgradeInfo lists both tokens,
 * and every other method lists only access_token. The points endpoints start with "/v2/points"
 * instead of the "/cmp" prefix used elsewhere.
 */
public interface MineService {
    /**
     * 意见反馈
     *
     * @param feedbackReq 反馈内容
     */
    @retrofit2.http.POST("/cmp/my-profile/v1/problems")
    @retrofit2.http.Headers({"token_type:access_token"})
    Call<BaseResp<Unit>> feedback(@retrofit2.http.Body FeedbackReq feedbackReq);

    /**
     * 查询反馈记录
     *
     * @param query 查询参数
     */
    @retrofit2.http.POST("/cmp/my-profile/v1/problems/query")
    @retrofit2.http.Headers({"token_type:access_token"})
    Call<BaseResp<List<QueryFeedbackRecordResp>>> queryFeedbackRecord(@retrofit2.http.Body QueryProblemListReq query);

    /**
     * 查询我的积分余额
     */
    @GET("/v2/points/users/balance")
    @retrofit2.http.Headers({"token_type:access_token"})
    Call<BaseResp<UserBonusInfo>> queryMyBonus();

    /**
     * 查询我的积分详情清单
     */
    @GET("/v2/points/users/point-his")
    @retrofit2.http.Headers({"token_type:access_token"})
    Call<BaseResp<UserBonusDetailResp>> queryMyBonusDetails(@retrofit2.http.Query("category") int category,
                                                            @retrofit2.http.Query("offset") int offset,
                                                            @retrofit2.http.Query("limit") int limit);


    /**
     * 查询隐私设置
     */
    @GET("/cmp/my-profile/v1/privacy")
    @retrofit2.http.Headers({"token_type:access_token"})
    Call<BaseResp<QueryPrivacySettingsResp>> queryMinePrivacySettings();

    /**
     * 更新隐私设置
     */
    @retrofit2.http.PUT("/cmp/my-profile/v1/privacy")
    @retrofit2.http.Headers({"token_type:access_token"})
    Call<BaseResp<Unit>> updateMinePrivacySettings(@retrofit2.http.Body UpdatePrivacySettingsReq updateReq);

    /**
     * 查询用户帖子统计
     *
     * @param queryReq 请求参数
     */
    @retrofit2.http.POST("/cmp/community-content/v1/posts/user-stat/query")
    @retrofit2.http.Headers({"token_type:access_token"})
    Call<BaseResp<QueryPostUserStatResp>> queryPostUserStat(@retrofit2.http.Body QueryPostUserStatReq queryReq);

    /**
     * 升级检查
     *
     * @param appPublishReq 升级参数
     */
    @retrofit2.http.POST("/cmp/my-profile/v1/app-publishes/query")
    @retrofit2.http.Headers({"token_type:app_token", "token_type:access_token"})
    Call<BaseResp<AppPublishForAppResp>> queryAppUpgradeInfo(@retrofit2.http.Body AppPublishReq appPublishReq);

    /**
     * 查询收货地址url
     */
    @GET("/cmp/my-profile/v1/shipping-addresses/url")
    @retrofit2.http.Headers({"token_type:access_token"})
    Call<BaseResp<QueryUrlResp>> getShippingAddress();


    /**
     * 获取在线客服url
     */
    @GET("/cmp/my-profile/v1/online-cs/url")
    @retrofit2.http.Headers({"token_type:access_token"})
    Call<BaseResp<QueryOnlineUrlResp>> queryOnlineServicesUrl();


    /**
     * 获取ads考试配置url
     */
    @GET("/cmp/my-profile/v1/ads-exam-configs/url")
    @retrofit2.http.Headers({"token_type:access_token"})
    Call<BaseResp<QueryUrlResp>> getAdsExamConfigUrl();

    /**
     * 查询app参数
     */
    @GET("/cmp/my-profile/v1/app-params")
    @retrofit2.http.Headers({"token_type:app_token"})
    Call<BaseResp<List<ParamResp>>> queryAppParams();

    /**
     * 查询ads考试配置
     */
    @retrofit2.http.POST("/cmp/my-profile/v1/ads-exam-configs/query")
    @retrofit2.http.Headers({"token_type:access_token"})
    Call<BaseResp<AdsExamConfig>> queryAdsExamConfig(@retrofit2.http.Body QueryAdsExamConfigReq queryReq);

    /**
     * 查询ads考试结果
     */
    @retrofit2.http.POST("/cmp/my-profile/v1/ads-exam-results/query")
    @retrofit2.http.Headers({"token_type:access_token"})
    Call<BaseResp<List<AdsExamResultDTO>>> queryAdsExamResult(@retrofit2.http.Body QueryAdsExamResultReq queryReq);
}
