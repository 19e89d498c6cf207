/*
 * Handles the response of a digital-key status query. If the business error code is 230463, 230464
 * or 230465, it requests a token refresh from DigitalKeyApiImpl2, and a resend follows. Any other
 * business error, or a null parsed error, goes to the caller's callback when it is set. The resend
 * writes the stored access token into the same DigitalKeyStatusReq and calls digitalKeyStatus,
 * which attaches a new instance of this class.
 */
package com.huawei.business.digitalkeyx.digitalkeyx.api;

import com.huawei.business.basebiz.bean.token.RefreshTokenResponse;
import com.huawei.business.basebiz.helper.EncryptedSharedPrefsHelper;
import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.ErrorUtils;
import com.huawei.business.basebiz.net.callback.DefaultCallback;
import com.huawei.business.basebiz.net.callback.ICallback;
import com.huawei.business.digitalkeyx.digitalkeyx.api.bean.DigitalKeyStatusReq;
import com.huawei.business.digitalkeyx.digitalkeyx.api.bean.DigitalKeyStatusResp;

import retrofit2.Response;

class DigitalKeyStatusCallback extends DefaultCallback<DigitalKeyStatusResp> {

    /**
     * The caller's callback, receiving business errors and passed on to the resent query; may be
     * null.
     */
    final ICallback callback;

    final DigitalKeyStatusReq request;

    final long vehicleId;

    final DigitalKeyApiImpl2 impl;

    public static void onTokenRefreshed(DigitalKeyStatusCallback owner, DigitalKeyStatusReq req, long vehicleId,
        ICallback callback, RefreshTokenResponse response) {
        owner.retryDigitalKeyStatus(req, vehicleId, callback, response);
    }

    /**
     * The same caller callback arrives twice: the superclass gets the first and this field the
     * second.
     */
    public DigitalKeyStatusCallback(DigitalKeyApiImpl2 impl, ICallback callback, ICallback callback1, DigitalKeyStatusReq request, long vehicleId) {
        super(callback);
        this.impl = impl;
        this.callback = callback1;
        this.request = request;
        this.vehicleId = vehicleId;
    }

    @Override
    public void onBusinessError(Response<DigitalKeyStatusResp> response) {
        BasicError error = ErrorUtils.getError(response, BasicError.class);
        // these codes trigger a token refresh and a retry of the request
        if (error != null && (error.getCode() == 230463  || error.getCode() ==
            230464 || error.getCode() == 230465)) {
            // This type passes 4 to the dispatcher; the dispatcher is the TokenRefreshListener the
            // refresh reports success to.
            DigitalKeyApiImpl2.refreshAndRetry(impl, callback, error, new RefreshTokenDispatcher(this, request, vehicleId, callback, 4));
        } else {
            if (callback != null) {
                callback.onBusinessError(error);
            }
        }

    }

    private void retryDigitalKeyStatus(DigitalKeyStatusReq req, long vehicleId, ICallback callback, RefreshTokenResponse response) {
        // Mutates the original request rather than copying it, so only the user token differs on
        // the resend.
        req.setUserToken(EncryptedSharedPrefsHelper.getString("accessToken", ""));
        impl.digitalKeyStatus(vehicleId, req, callback);
    }

}
