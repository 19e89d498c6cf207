package com.huawei.business.vehmgmt.service.qrlogin;

import com.huawei.business.vehmgmt.entity.request.QrLoginRequest;

import app.core.LogTag;
import app.core.RuntimeMarker;
import retrofit2.Call;

/**
 * 二维码登录服务
 *
 */
public interface QrLoginService {
    /**
     * 确认登录
     *
     * @param request 请求体
     * @return void
     */
    @retrofit2.http.POST("viam/v1/auth/qrlogin/confirm")
    Call<Void> confirmQrLogin(@retrofit2.http.Body QrLoginRequest request);

    /**
     * 取消登录
     *
     * @param request 请求体
     * @return void
     */
    @retrofit2.http.POST("viam/v1/auth/qrlogin/cancel")
    Call<Void> cancelQrLogin(@retrofit2.http.Body QrLoginRequest request);
}
