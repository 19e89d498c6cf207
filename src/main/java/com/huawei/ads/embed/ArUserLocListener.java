package com.huawei.ads.embed;

import com.huawei.ads.uavp.servicecommon.core.bean.dto.ArUserLocResultDto;

/**
 * AR用户定位回调接口
 */
public interface ArUserLocListener {
    /**
     * AR用户定位成功回调
     *
     * @param dto 参看 {@link ArUserLocResultDto}
     */
    void onArUserLocSuccess(ArUserLocResultDto dto);

    /**
     * AR用户定位失败
     *
     * @param errorCode 错误码
     */
    void onArUserLocFailed(String errorCode);
}
