package com.huawei.business.vehmgmt.api.ivm;

import com.huawei.business.vehmgmt.entity.bean.RemoteAwakeStatusInfo;
import com.huawei.business.vehmgmt.entity.bean.RemoteDiagnosisAuthInfo;
import com.huawei.business.vehmgmt.entity.request.SubmitAwakeStatusReq;
import com.huawei.business.vehmgmt.entity.response.RemoteDiagnosisAuthListResp;
import com.huawei.business.vehmgmt.entity.response.VehicleEnableSignRsp;

import retrofit2.http.GET;
import retrofit2.Call;
import retrofit2.http.Header;
import app.core.LogTag;
import retrofit2.http.Path;
import app.core.RuntimeMarker;

/**
 * Calls keyed by authorizationId put it in the path; calls scoped to a vehicle send the vehicle id
 * as the X-Vehicle-Id header.
 */
public interface RemoteDiagnosisApi {

    /**
     * 申请远程诊断授权
     *
     * @param vehicleId      车辆id
     * @param remoteAuthInfo 申请远程诊断授权所需的入参
     */
    @retrofit2.http.POST("/odx/ivm-auth/v1/accounts/authorizations")
    Call<Void> submitAuthorization(@Header("X-Vehicle-Id") long vehicleId, @retrofit2.http.Body RemoteDiagnosisAuthInfo remoteAuthInfo);

    /**
     * 查询远程诊断授权详情
     *
     * @param id 远程诊断签名唯一标识
     * @return 授权信息
     */
    @GET(value = "/odx/ivm-auth/v1/accounts/authorizations/{authorizationId}")
    Call<RemoteDiagnosisAuthInfo> getAuthorization(@Path("authorizationId") long id);

    /**
     * 取消远程诊断请求
     *
     * @param id 远程诊断签名唯一标识
     * @return 无返回
     */
    @retrofit2.http.POST("/odx/ivm-auth/v1/accounts/authorizations/{authorizationId}/cancel")
    Call<Void> cancelAuthorization(@Path("authorizationId") long id);

    /**
     * 获取远程诊断信息
     *
     * @param vehicleId 车辆id
     * @return 远程诊断授权列表
     */
    @GET(value = "/odx/ivm-auth/v1/accounts/authorizations")
    Call<RemoteDiagnosisAuthListResp> queryAuthorizations(@Header("X-Vehicle-Id") long vehicleId);

    /**
     * 获取远程唤醒状态
     *
     * @param id        远程诊断签名唯一标识
     * @return 唤醒状态信息
     */
    @GET(value = "/odx/ivm-auth/v1/accounts/awake/{authorizationId}")
    Call<RemoteAwakeStatusInfo> getAwakeStatus(@Path("authorizationId") long id);

    /**
     * 远程诊断在线刷写 提交执行结果
     *
     * @param vehicleId 车辆id
     * @param request   提交刷写结果列表
     * @return 无返回
     */
    @retrofit2.http.POST("/odx/ivm-auth/v1/accounts/awake/status")
    Call<Void> submitAwakeStatus(@Header("X-Vehicle-Id") long vehicleId, @retrofit2.http.Body SubmitAwakeStatusReq request);

    /**
     * 远程诊断使能签名
     *
     * @param id 远程诊断签名唯一标识
     * @return VehicleEnableSignRsp
     */
    @GET(value = "/odx/ivm-auth/v1/accounts/authorizations/enable-signature/{authorizationId}")
    Call<VehicleEnableSignRsp> getEnableSignature(@Path("authorizationId") long id);
}
