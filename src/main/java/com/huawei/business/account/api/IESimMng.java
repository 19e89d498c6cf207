package com.huawei.business.account.api;

import com.huawei.business.account.entity.request.esim.UploadActivationCodeRequest;
import com.huawei.business.account.entity.response.esim.CarInfoResponse;
import com.huawei.business.account.entity.response.esim.ESimInfoResponse;
import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.IContentCallback;
import com.huawei.business.basebiz.net.IEmptyCallback;

/**
 * Vehicle-scoped eSIM operations; results arrive through callbacks, so a failure is reported as
 * BasicError rather than thrown.
 */
public interface IESimMng {
    /**
     * 查询ESim状态
     *
     * @param vin
     * @param callback
     */
    void queryESimStatus(long vin, IContentCallback<ESimInfoResponse, BasicError> callback);

    /**
     * 通过激活码认领ESim卡
     *
     * @param vehicleId
     * @param request   请求参数
     * @param callback
     */
    void uploadActivationCode(long vehicleId, UploadActivationCodeRequest request, IEmptyCallback<BasicError> callback);

    /**
     * 获取车辆信息
     *
     * @param vin vin
     * @param callback
     */
    void queryCarInfo(long vin, IContentCallback<CarInfoResponse, BasicError> callback);

}
