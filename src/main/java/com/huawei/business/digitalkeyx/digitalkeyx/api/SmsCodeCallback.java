/*
 * Handles the response of an SMS code request. On one of the three token error codes, it has
 * DigitalKeyApiImpl2 refresh the token and then requests the code again. Other business errors,
 * null included, are given to the caller's callback if present. The repeat sets the stored access
 * token on the same SmsCodeReq and calls querySmsCode, which enqueues the new call with a fresh
 * SmsCodeCallback.
 */
package com.huawei.business.digitalkeyx.digitalkeyx.api;

import com.huawei.business.basebiz.bean.token.RefreshTokenResponse;
import com.huawei.business.basebiz.helper.EncryptedSharedPrefsHelper;
import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.ErrorUtils;
import com.huawei.business.basebiz.net.callback.DefaultCallback;
import com.huawei.business.basebiz.net.callback.ICallback;
import com.huawei.business.digitalkeyx.digitalkeyx.api.bean.SmsCodeReq;
import com.huawei.business.digitalkeyx.digitalkeyx.api.bean.SmsCodeResp;

import retrofit2.Response;

class SmsCodeCallback extends DefaultCallback<SmsCodeResp> {

    /**
     * The caller's callback, used for errors and carried into the repeated request; may be null.
     */
    final ICallback callback;

    final SmsCodeReq request;

    final long vehicleId;

    final DigitalKeyApiImpl2 impl;

    public static void onTokenRefreshed(SmsCodeCallback owner, SmsCodeReq req, long vehicleId, ICallback callback,
        RefreshTokenResponse response) {
        owner.retrySmsCode(req, vehicleId, callback, response);
    }

    /**
     * DigitalKeyApiImpl2 passes the caller's callback for both callback parameters; the first goes
     * to DefaultCallback.
     */
    public SmsCodeCallback(DigitalKeyApiImpl2 impl, ICallback callback, ICallback callback1, SmsCodeReq request, long vehicleId) {
        super(callback);
        this.impl = impl;
        this.callback = callback1;
        this.request = request;
        this.vehicleId = vehicleId;
    }

    @Override
    public void onBusinessError(Response<SmsCodeResp> response) {
        BasicError error = ErrorUtils.getError(response, BasicError.class);
        // these codes trigger a token refresh and a retry of the request
        if (error != null && (error.getCode() == 230463  || error.getCode() ==
            230464 || error.getCode() == 230465)) {
            // Tag 5 marks this callback type in the dispatcher that listens for the refresh
            // result.
            DigitalKeyApiImpl2.refreshAndRetry(impl, callback, error, new RefreshTokenDispatcher(this, request, vehicleId, callback, 5));
        } else {
            if (callback != null) {
                callback.onBusinessError(error);
            }
        }

    }

    private void retrySmsCode(SmsCodeReq req, long vehicleId, ICallback callback, RefreshTokenResponse response) {
        // Only the user token on the original request changes before it is sent again.
        req.setUserToken(EncryptedSharedPrefsHelper.getString("accessToken", ""));
        impl.querySmsCode(vehicleId, req, callback);
    }

}
