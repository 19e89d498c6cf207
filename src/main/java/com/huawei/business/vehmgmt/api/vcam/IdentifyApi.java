/*
 * Declares the Retrofit endpoints for SIM data usage, carrier (MNO) configuration, real-name
 * identity checks and SMS operation codes. Only getSimDataUsage and getMnoConfig pass the vehicle
 * id, in the X-Vehicle-Id header. The other calls carry their inputs in a request body or, for
 * getMnoConfigByCode, a query string. The SMS flow is two separate calls, sendOperSmsCode and then
 * verifyOperCodeBySmsCode. Nothing here ties them together, so the caller must keep whatever the
 * second request needs. Each method returns an unexecuted Call.
 */
package com.huawei.business.vehmgmt.api.vcam;

import com.huawei.business.vehmgmt.entity.request.identify.GetH5UrlReq;
import com.huawei.business.vehmgmt.entity.request.identify.GetLiveCodeReq;
import com.huawei.business.vehmgmt.entity.request.identify.QueryRealNameStatusReq;
import com.huawei.business.vehmgmt.entity.request.identify.RealNameLiveRegReq;
import com.huawei.business.vehmgmt.entity.request.identify.UnbindVehicleReq;
import com.huawei.business.vehmgmt.entity.request.smscode.GetOperCodeBySmsCodeReq;
import com.huawei.business.vehmgmt.entity.request.smscode.SendSmsCodeReq;
import com.huawei.business.vehmgmt.entity.response.SimDataUsageResp;
import com.huawei.business.vehmgmt.entity.response.identify.GetH5UrlResp;
import com.huawei.business.vehmgmt.entity.response.identify.GetLiveCodeResp;
import com.huawei.business.vehmgmt.entity.response.identify.GetMnoConfigResp;
import com.huawei.business.vehmgmt.entity.response.identify.GetOperCodeBySmsCodeResp;
import com.huawei.business.vehmgmt.entity.response.identify.QueryRealNameStatusResp;
import com.huawei.business.vehmgmt.entity.response.identify.RealNameLiveRegResp;

import retrofit2.http.GET;
import retrofit2.Call;
import retrofit2.http.Header;
import app.core.LogTag;
import app.core.NamedValue;
import app.core.RuntimeMarker;

/**
 * Only the first path begins with a slash. Retrofit resolves that one from the host root and drops
 * any path in the base URL, while the others are appended to the base URL's own path, so a base
 * URL with a path segment affects them differently. getMnoConfig and getMnoConfigByCode hit the
 * same endpoint and differ only in whether the vehicle header is sent. A null configCode makes
 * Retrofit leave the query parameter out.
 */
public interface IdentifyApi {

    /**
     * 获取SIM卡已使用流量数据
     *
     * @param vehicleId 车辆id
     * @return SIM卡已使用流量数据
     */
    @GET(value = "/vcam/v1/mno/sim/data/usage")
    Call<SimDataUsageResp> getSimDataUsage(@Header("X-Vehicle-Id") long vehicleId);

    /**
     * 查询MNO配置
     */
    @GET(value = "vcam/v1/mno/configs")
    Call<GetMnoConfigResp> getMnoConfig(@Header("X-Vehicle-Id") long vehId, @retrofit2.http.Query("configCode") String configCode);

    /**
     * 获取已绑定车辆身份认证H5地址
     */
    @retrofit2.http.POST("vcam/v1/tele-service/identify/h5-url")
    Call<GetH5UrlResp> getH5Url(@retrofit2.http.Body GetH5UrlReq getH5UrlReq);

    /**
     * 获取实名认证Live码服务
     */
    @retrofit2.http.POST("vcam/v1/tele-service/identify/live-code")
    Call<GetLiveCodeResp> getLiveCode(@retrofit2.http.Body GetLiveCodeReq getLiveCodeReq);

    /**
     * 查询实名认证状态数据
     */
    @retrofit2.http.POST("vcam/v1/tele-service/identify/query")
    Call<QueryRealNameStatusResp> queryRealNameStatus(@retrofit2.http.Body QueryRealNameStatusReq queryRealNameStatusReq);

    /**
     * Live方式实名认证
     */
    @retrofit2.http.POST("vcam/v1/tele-service/identify/live-reg")
    Call<RealNameLiveRegResp> registerRealNameLive(@retrofit2.http.Body RealNameLiveRegReq realNameLiveRegReq);

    /**
     * MNO用户解绑身份信息
     */
    @retrofit2.http.POST("vcam/v1/tele-service/identify/vehicle-unbind")
    Call<Void> unbindIdentifiedVehicle(@retrofit2.http.Body UnbindVehicleReq unbindVehicleReq);

    /**
     * 获取短信验证码
     */
    @retrofit2.http.POST("vcam/v1/vehicle-use/smscode/send")
    Call<Void> sendOperSmsCode(@retrofit2.http.Body SendSmsCodeReq sendSmsCodeReq);

    /**
     * 校验短信验证码并获取operateCode
     */
    @retrofit2.http.POST("vcam/v1/vehicle-use/smscode/verify")
    Call<GetOperCodeBySmsCodeResp> verifyOperCodeBySmsCode(@retrofit2.http.Body GetOperCodeBySmsCodeReq getOperCodeBySmsCodeReq);

    /**
     * 按配置编码查询MNO配置
     */
    @GET(value = "vcam/v1/mno/configs")
    Call<GetMnoConfigResp> getMnoConfigByCode(@retrofit2.http.Query("configCode") String configCode);
}
