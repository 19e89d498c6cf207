package com.huawei.business.vehmgmt.api;

import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.callback.ICallback;
import com.huawei.business.basebiz.retrofit.config.EnvConfig;
import com.huawei.business.vehmgmt.entity.request.identify.GetH5UrlReq;
import com.huawei.business.vehmgmt.entity.request.identify.RealNameLiveRegReq;
import com.huawei.business.vehmgmt.entity.request.identify.UnbindVehicleReq;
import com.huawei.business.vehmgmt.entity.response.SimDataUsageResp;
import com.huawei.business.vehmgmt.entity.response.identify.GetH5UrlResp;
import com.huawei.business.vehmgmt.entity.response.identify.GetLiveCodeResp;
import com.huawei.business.vehmgmt.entity.response.identify.GetMnoConfigResp;
import com.huawei.business.vehmgmt.entity.response.identify.QueryRealNameStatusResp;
import com.huawei.business.vehmgmt.entity.response.identify.RealNameLiveRegResp;

/**
 * Real-name identity and SIM services. Methods take either a VIN or a numeric vehicleId, so
 * callers must pass whichever key each method declares; the two are not interchangeable here.
 */
public interface IIdentifyApi {
    /**
     * 查询实名认证状态
     *
     * @param vin         vin
     * @param callback    实名认证状态回调
     */
    void queryRealNameStatus(String vin, ICallback<QueryRealNameStatusResp, BasicError> callback);

    /**
     * 获取活体随机码
     *
     * @param vin         vin
     * @param callback    数据回调
     */
    void getLiveCode(String vin, ICallback<GetLiveCodeResp, BasicError> callback);

    /**
     * 上传活体结果到实名认证系统
     *
     * @param realNameLiveRegReq  入参
     * @param callback    数据回调
     */
    void realNameLiveReg(RealNameLiveRegReq realNameLiveRegReq, ICallback<RealNameLiveRegResp, BasicError> callback);

    /**
     * 获取车流量卡流量使用量
     *
     * @param vehicleId         vehicleId
     * @param callback    数据回调
     */
    void getSimDataUsage(long vehicleId, ICallback<SimDataUsageResp, BasicError> callback);

    /**
     * 取消绑定车辆
     *
     * @param unbindVehicleReq         入参
     * @param callback    数据回调
     */
    void unbindVehicle(UnbindVehicleReq unbindVehicleReq, ICallback<Void, BasicError> callback);

    /**
     * 获取mno配置
     *
     * @param vehicleId         vehicleId
     * @param mno         mno
     * @param callback    数据回调
     */
    void getMnoConfig(long vehicleId, String mno, ICallback<GetMnoConfigResp, BasicError> callback);

    /**
     * 获取mno配置
     *
     * @param customEnv         customEnv
     * @param carrierCode         carrierCode
     * @param callback    数据回调
     */
    void getMnoConfig(EnvConfig customEnv, String carrierCode, ICallback<GetMnoConfigResp, BasicError> callback);

    /**
     * 获取mno配置
     *
     * @param carrierCode
     * @param callback
     */
    void getMnoConfig(String carrierCode, ICallback<GetMnoConfigResp, BasicError> callback);

    /**
     * 获取H5地址
     *
     * @param getH5UrlReq
     * @param callback
     */
    void getH5Url(GetH5UrlReq getH5UrlReq, ICallback<GetH5UrlResp, BasicError> callback);
}
