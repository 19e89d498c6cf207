package com.huawei.business.remotecontrol.retrofit.vctrl;

import com.huawei.business.remotecontrol.entity.request.RcCodeBioCheckReq;
import com.huawei.business.remotecontrol.entity.request.SafeCodeBindBiometricReq;

import retrofit2.Call;
import retrofit2.http.DELETE;
import retrofit2.http.Header;
import app.core.LogTag;
import app.core.RuntimeMarker;

public interface RetrofitSecurityCodeService {

    /**
     * Request body is passed through the Body parameter; no rcToken header is sent here,
     * unlike bind and unbind.
     */
    @retrofit2.http.POST("/vctrl/v2/security-code/biometric/check")
    Call<String> authenticateBiometric(@retrofit2.http.Body RcCodeBioCheckReq req);

    @retrofit2.http.POST("/vctrl/v2/security-code/biometric")
    Call<Void> bindBiometric(@Header("rcToken") String rcToken, @retrofit2.http.Body SafeCodeBindBiometricReq req);

    /**
     * Carries no body, only the rcToken header.
     */
    @DELETE("/vctrl/v2/security-code/biometric")
    Call<Void> unbindBiometric(@Header("rcToken") String rcToken);
}
