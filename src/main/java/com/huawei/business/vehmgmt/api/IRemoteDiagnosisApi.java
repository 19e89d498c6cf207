package com.huawei.business.vehmgmt.api;

import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.callback.ICallback;
import com.huawei.business.basebiz.retrofit.config.EnvConfig;
import com.huawei.business.vehmgmt.entity.bean.RemoteAwakeStatusInfo;
import com.huawei.business.vehmgmt.entity.bean.RemoteDiagnosisAuthInfo;
import com.huawei.business.vehmgmt.entity.request.SubmitAwakeStatusReq;
import com.huawei.business.vehmgmt.entity.response.RemoteDiagnosisAuthListResp;
import com.huawei.business.vehmgmt.entity.response.VehicleEnableSignRsp;

/**
 * 远程诊断接口
 *
 */
public interface IRemoteDiagnosisApi {
    /**
     * 提交远程诊断授权信息
     *
     * @param authInfo 授权信息
     * @param callback 回调
     */
    void submitAuthorizationInfo(RemoteDiagnosisAuthInfo authInfo, ICallback<Void, BasicError> callback);

    /**
     *  提交远程诊断授权信息
     *
     * @param customEnvConfig 自定义环境配置model
     * @param authInfo 授权信息
     * @param callback 回调
     */
    void submitAuthorizationInfo(EnvConfig customEnvConfig, RemoteDiagnosisAuthInfo authInfo, ICallback<Void, BasicError> callback);

    /**
     * 查询远程诊断授权信息
     *
     * @param vehicleId
     * @param callback
     */
    void getAuthorizationInfo(long vehicleId, ICallback<RemoteDiagnosisAuthInfo, BasicError> callback);

    /**
     * 查询远程诊断授权信息
     *
     * @param customEnvConfig
     * @param vehicleId
     * @param callback
     */
    void getAuthorizationInfo(EnvConfig customEnvConfig, long vehicleId, ICallback<RemoteDiagnosisAuthInfo, BasicError> callback);

    /**
     * 提交唤醒状态
     *
     * @param vehicleId 车辆id
     * @param submitAwakeStatusReq
     * @param callback 回调
     */
    void submitAwakeStatus(long vehicleId, SubmitAwakeStatusReq submitAwakeStatusReq, ICallback<Void, BasicError> callback);

    /**
     * 获取唤醒状态
     *
     * @param vehicleId 车辆id
     * @param callback 回调
     */
    void getRemoteAwakeStatusInfo(long vehicleId, ICallback<RemoteAwakeStatusInfo, BasicError> callback);


    /**
     * 取消授权
     * @param vehicleId
     * @param callback
     */
    void cancelAuthorization(long vehicleId, ICallback<Void, BasicError> callback);

    /**
     * 取消授权
     * @param customEnvConfig 自定义环境
     * @param vehicleId
     * @param callback
     */
    void cancelAuthorization(EnvConfig customEnvConfig, long vehicleId, ICallback<Void, BasicError> callback);

    /**
     * 查询车机Enable和Signature值
     * @param vehicleId
     * @param callback
     */
    void queryEnableSignatureWithAuthorizationId(long vehicleId, ICallback<VehicleEnableSignRsp, BasicError> callback);

    /**
     * 获取远程诊断授权列表
     * @param vehicleId
     * @param callback
     */
    void getAuthorizations(long vehicleId, ICallback<RemoteDiagnosisAuthListResp, BasicError> callback);
}
