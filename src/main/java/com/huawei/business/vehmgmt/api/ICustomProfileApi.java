package com.huawei.business.vehmgmt.api;

import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.callback.ICallback;
import com.huawei.business.vehmgmt.entity.request.CustomProfileReq;
import com.huawei.business.vehmgmt.entity.response.CustomProfileResp;

import java.util.List;

/**
 * Callback-based access to per-vehicle custom profile data, keyed by VIN for reads; uploads carry
 * their target inside the request object and report only success or BasicError.
 */
public interface ICustomProfileApi {
    /**
     * 获取车辆自定义配置数据
     *
     * @param vin    车辆vin
     * @param callback 数据回调
     */
    void getCustomProfile(String vin, ICallback<List<CustomProfileResp>, BasicError> callback);

    /**
     * 上传车辆自定义配置数据
     *
     * @param request 入参
     * @param callback    数据回调
     */
    void uploadCustomProfile(CustomProfileReq request, ICallback<Void, BasicError> callback);
}
