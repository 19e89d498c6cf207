package com.huawei.business.remotecontrol.retrofit.vctrl;

import com.huawei.business.remotecontrol.entity.request.RcCodeBioCheckReq;
import com.huawei.business.remotecontrol.entity.request.SafeCodeBindBiometricReq;

import retrofit2.Call;
import app.core.Delete;
import retrofit2.http.Header;
import app.core.LogTag;
import app.core.RuntimeMarker;

public interface RetrofitSecurityCodeService {

    /**
     * Request body is passed through the RuntimeMarker parameter; no rcToken header is sent here,
     * unlike bind and unbind.
     */
    @LogTag("/vctrl/v2/security-code/biometric/check")
    Call<String> authenticateBiometric(@RuntimeMarker RcCodeBioCheckReq req);

    @LogTag("/vctrl/v2/security-code/biometric")
    Call<Void> bindBiometric(@Header("rcToken") String rcToken, @RuntimeMarker SafeCodeBindBiometricReq req);

    /**
     * Carries no body, only the rcToken header.
     */
    @Delete("/vctrl/v2/security-code/biometric")
    Call<Void> unbindBiometric(@Header("rcToken") String rcToken);
}
