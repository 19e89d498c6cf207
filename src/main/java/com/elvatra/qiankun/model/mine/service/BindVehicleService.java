package com.elvatra.qiankun.model.mine.service;

import com.elvatra.qiankun.model.base.BaseResp;
import com.elvatra.qiankun.model.mine.req.ApplyOpCodeReq;
import com.elvatra.qiankun.model.mine.req.BindTspVehiclesReq;
import com.elvatra.qiankun.model.mine.req.DelVehiclesReq;
import com.elvatra.qiankun.model.mine.req.QueryAuthDescReq;
import com.elvatra.qiankun.model.mine.req.QueryQuickEntryReq;
import com.elvatra.qiankun.model.mine.req.QueryTspReq;
import com.elvatra.qiankun.model.mine.req.QueryTspV2Req;
import com.elvatra.qiankun.model.mine.req.QueryUnboundVehiclesReq;
import com.elvatra.qiankun.model.mine.req.QueryVehicleFunctions;
import com.elvatra.qiankun.model.mine.req.SendVerifyCodeReq;
import com.elvatra.qiankun.model.mine.req.SwitchVehicleReq;
import com.elvatra.qiankun.model.mine.req.SyncBrandVehicleReq;
import com.elvatra.qiankun.model.mine.req.VinsListReq;
import com.elvatra.qiankun.model.mine.resp.ApplyOpCodeResp;
import com.elvatra.qiankun.model.mine.resp.AuthDescResp;
import com.elvatra.qiankun.model.mine.resp.BindTspVehiclesResp;
import com.elvatra.qiankun.model.mine.resp.CmpVehicleResp;
import com.elvatra.qiankun.model.mine.resp.ExistAgreeRecordResp;
import com.elvatra.qiankun.model.mine.resp.QueryTspResp;
import com.elvatra.qiankun.model.mine.resp.QueryTspV2Resp;
import com.elvatra.qiankun.model.mine.resp.QueryUnboundVehiclesResp;
import com.elvatra.qiankun.model.mine.resp.QuickEntryResp;
import com.elvatra.qiankun.model.mine.resp.VehicleBrandResp;
import com.elvatra.qiankun.model.mine.resp.VehicleFunctions;
import com.elvatra.qiankun.model.mine.resp.VehicleImageInfoList;
import com.elvatra.qiankun.model.mine.resp.VehicleModelResp;
import com.elvatra.qiankun.model.mine.resp.VehicleProjectResp;

import retrofit2.http.GET;
import app.core.LogTag;
import app.core.ValueList;
import app.core.RuntimeMarker;
import kotlin.Unit;
import retrofit2.Call;

import java.util.List;

/**
 * Endpoints for vehicle binding, switching, deletion, authorization records and vehicle-related
 * lookups. queryModel, queryProject, queryVehicleImgByVinList and queryQuickEntry are the only
 * ones that list both app_token and access_token plus "X-Cache-Control:cached"; the rest list only
 * access_token. queryMyVehicle and existAgreeAuthorizeRecord are marked with GET instead of
 * POST and take no argument. queryVehicleImgByVinList returns VehicleImageInfoList directly, not
 * wrapped in BaseResp. The v1 and v2 discover methods use different request and response types, so
 * the two cannot be swapped. confirmAgreeAuthorizeRecord takes no request object, and
 * sendVerifyCode and confirmAgreeAuthorizeRecord return BaseResp of Void while other write calls
 * return BaseResp of Unit.
 */
public interface BindVehicleService {
    /**
     * 发送验证码
     *
     * @param verifyCodeReq 验证码请求
     */
    @retrofit2.http.POST("/cmp/my-profile/v1/phone-verify/send-verify-code")
    @retrofit2.http.Headers({"token_type:access_token"})
    Call<BaseResp<Void>> sendVerifyCode(@retrofit2.http.Body SendVerifyCodeReq verifyCodeReq);

    /**
     * 查询品牌列表
     *
     * @return 品牌列表
     */
    @retrofit2.http.POST("/cmp/my-vehicle/v1/brands/query")
    @retrofit2.http.Headers({"token_type:access_token"})
    Call<BaseResp<List<VehicleBrandResp>>> queryBrand();

    /**
     * 查询型号列表
     *
     * @return 型号列表
     */
    @retrofit2.http.POST("/cmp/my-vehicle/v1/vehicle-models/query")
    @retrofit2.http.Headers({"token_type:app_token",
            "token_type:access_token",
            "X-Cache-Control:cached"})
    Call<BaseResp<List<VehicleModelResp>>> queryModel();

    /**
     * 查询项目编号列表
     *
     * @return 项目编号列表
     */
    @retrofit2.http.POST("/cmp/my-vehicle/v1/projects/query")
    @retrofit2.http.Headers({"token_type:app_token",
            "token_type:access_token",
            "X-Cache-Control:cached"})
    Call<BaseResp<List<VehicleProjectResp>>> queryProject();

    /**
     * 发现品牌信息
     *
     * @return 返回品牌信息列表
     */
    @retrofit2.http.POST("/cmp/my-vehicle/v1/tsp-vehicles/discover")
    @retrofit2.http.Headers({"token_type:access_token"})
    Call<BaseResp<List<QueryTspResp>>> discoverTsp(@retrofit2.http.Body QueryTspReq brandReq);

    /**
     * 发现品牌信息
     *
     * @return 返回品牌信息列表
     */
    @retrofit2.http.POST("/cmp/my-vehicle/v2/tsp-vehicles/discover")
    @retrofit2.http.Headers({"token_type:access_token"})
    Call<BaseResp<List<QueryTspV2Resp>>> discoverTspV2(@retrofit2.http.Body QueryTspV2Req brandReq);

    /**
     * 查询不同品牌下的账户可用车辆
     */
    @retrofit2.http.POST("/cmp/my-vehicle/v1/tsp-vehicles/query-unbound-vehicles")
    @retrofit2.http.Headers({"token_type:access_token"})
    Call<BaseResp<List<QueryUnboundVehiclesResp>>> queryUnboundVehicles(@retrofit2.http.Body QueryUnboundVehiclesReq query);

    /**
     * 申请操控码
     */
    @retrofit2.http.POST("/cmp/my-vehicle/v1/tsp-vehicles/apply-op-code")
    @retrofit2.http.Headers({"token_type:access_token"})
    Call<BaseResp<ApplyOpCodeResp>> applyOpCode(@retrofit2.http.Body ApplyOpCodeReq opCodeReq);

    /**
     * 批量绑车
     *
     * @param tspVehiclesReq 绑车请求参数
     */
    @retrofit2.http.POST("/cmp/my-vehicle/v1/tsp-vehicles/bind")
    @retrofit2.http.Headers({"token_type:access_token"})
    Call<BaseResp<BindTspVehiclesResp>> batchBindVehicles(@retrofit2.http.Body BindTspVehiclesReq tspVehiclesReq);

    /**
     * 获取我的车辆
     *
     * @return 返回我的车辆列表
     */
    @GET("/cmp/my-vehicle/v1/vehicles")
    @retrofit2.http.Headers({"token_type:access_token"})
    Call<BaseResp<List<CmpVehicleResp>>> queryMyVehicle();

    /**
     * 同步车辆
     *
     * @param syncBrandVehicleReq 同步车辆请求
     */
    @retrofit2.http.POST("/cmp/my-vehicle/v1/vehicles/sync")
    @retrofit2.http.Headers({"token_type:access_token"})
    Call<BaseResp<Unit>> syncVehicle(@retrofit2.http.Body SyncBrandVehicleReq syncBrandVehicleReq);

    /**
     * 切换车辆
     *
     * @param switchVehicleReq 切换车辆请求
     */
    @retrofit2.http.POST("/cmp/my-vehicle/v1/vehicles/switch")
    @retrofit2.http.Headers({"token_type:access_token"})
    Call<BaseResp<Unit>> switchVehicle(@retrofit2.http.Body SwitchVehicleReq switchVehicleReq);

    /**
     * 删除车辆
     */
    @retrofit2.http.POST("/cmp/my-vehicle/v1/vehicles/batch-delete")
    @retrofit2.http.Headers({"token_type:access_token"})
    Call<BaseResp<Unit>> deleteVehicle(@retrofit2.http.Body DelVehiclesReq delVehicle);

    /**
     * 查询车辆功能白名单
     */
    @retrofit2.http.POST("/cmp/my-vehicle/v1/vehicle-function-white-list/query")
    @retrofit2.http.Headers({"token_type:access_token"})
    Call<BaseResp<List<VehicleFunctions>>> queryVehicleFunctions(@retrofit2.http.Body QueryVehicleFunctions deviceBrands);

    /**
     * 根据vin列表查询车辆图片
     */
    @retrofit2.http.Headers({"token_type:app_token",
            "token_type:access_token",
            "X-Cache-Control:cached"})
    @retrofit2.http.POST("/cmp/my-vehicle/v1/vehicle-images/query-by-vins")
    Call<VehicleImageInfoList> queryVehicleImgByVinList(@retrofit2.http.Body VinsListReq vinsListReq);

    /**
     * 查询快捷入口
     *
     * @param query 查询快捷入口请求参数
     * @return 返回快捷入口列表
     */
    @retrofit2.http.POST("/cmp/community-content/v1/quick-entries/query")
    @retrofit2.http.Headers({"token_type:app_token",
            "token_type:access_token",
            "X-Cache-Control:cached"})
    Call<BaseResp<List<QuickEntryResp>>> queryQuickEntry(@retrofit2.http.Body QueryQuickEntryReq query);

    /**
     * 获取授权描述信息
     *
     * @param authDescReq 授权信息请求
     */
    @retrofit2.http.POST("/cmp/my-vehicle/v1/vehicle-models/query-by-model-code")
    @retrofit2.http.Headers({"token_type:access_token"})
    Call<BaseResp<AuthDescResp>> queryAuthDesc(@retrofit2.http.Body QueryAuthDescReq authDescReq);

    /**
     * 查询是否存在有效的授权签署记录
     */
    @GET("/cmp/my-vehicle/v2/confirm-records/exist")
    @retrofit2.http.Headers({"token_type:access_token"})
    Call<BaseResp<ExistAgreeRecordResp>> existAgreeAuthorizeRecord();

    /**
     * 确认授权签署记录
     */
    @retrofit2.http.POST("/cmp/my-vehicle/v2/confirm-records/confirm")
    @retrofit2.http.Headers({"token_type:access_token"})
    Call<BaseResp<Void>> confirmAgreeAuthorizeRecord();
}
