/*
 * Handles the response of a key-compare request. Business errors with codes 230463, 230464 or
 * 230465 trigger a token refresh in DigitalKeyApiImpl2, followed by a resend. Any other code, or a
 * null parsed error, goes to the caller's onBusinessError if a callback is set. The resend stores
 * the current access token in the same CompareReq and runs compare again, and compare attaches a
 * new CompareCallback.
 */
package com.huawei.business.digitalkeyx.digitalkeyx.api;

import com.huawei.business.basebiz.bean.token.RefreshTokenResponse;
import com.huawei.business.basebiz.helper.EncryptedSharedPrefsHelper;
import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.ErrorUtils;
import com.huawei.business.basebiz.net.callback.DefaultCallback;
import com.huawei.business.basebiz.net.callback.ICallback;
import com.huawei.business.digitalkeyx.digitalkeyx.api.bean.CompareReq;
import com.huawei.business.digitalkeyx.digitalkeyx.api.bean.CompareResp;

import retrofit2.Response;

class CompareCallback extends DefaultCallback<CompareResp> {

    /**
     * The caller's callback, held so errors and the resent request reach it; guarded against null.
     */
    final ICallback callback;

    final CompareReq request;

    final long vehicleId;

    final DigitalKeyApiImpl2 impl;

    public static void onTokenRefreshed(CompareCallback owner, CompareReq req, long vehicleId, ICallback callback,
        RefreshTokenResponse response) {
        owner.retryCompare(req, vehicleId, callback, response);
    }

    /**
     * The superclass receives the first callback and the field the second; the API implementation
     * passes the same instance for both.
     */
    public CompareCallback(DigitalKeyApiImpl2 impl, ICallback callback, ICallback callback1, CompareReq request, long vehicleId) {
        super(callback);
        this.impl = impl;
        this.callback = callback1;
        this.request = request;
        this.vehicleId = vehicleId;
    }

    @Override
    public void onBusinessError(Response<CompareResp> response) {
        BasicError error = ErrorUtils.getError(response, BasicError.class);
        // these codes trigger a token refresh and a retry of the request
        if (error != null && (error.getCode() == 230463 || error.getCode() ==
            230464 || error.getCode() == 230465)) {
            // The dispatcher passed as the refresh listener carries this callback, the request,
            // the vehicle id and the tag 0.
            DigitalKeyApiImpl2.refreshAndRetry(impl, callback, error, new RefreshTokenDispatcher(this, request, vehicleId, callback, 0));
        } else {
            if (callback != null) {
                callback.onBusinessError(error);
            }
        }
    }

    private void retryCompare(CompareReq req, long vehicleId, ICallback callback, RefreshTokenResponse response) {
        // The request is reused, with only its user token replaced by the one now in storage.
        req.setUserToken(EncryptedSharedPrefsHelper.getString("accessToken", ""));
        impl.compare(vehicleId, req, callback);
    }
}
