/*
 * Handles the response of an add-HWSE-key request. The three token error codes start a token
 * refresh through DigitalKeyApiImpl2, followed by one more attempt. Any other business error,
 * including a null one, goes to the caller's callback when that callback is set. The retry writes
 * the stored access token into the same ApplyHWSEReq and calls applyHWSEDigitalKey, which wraps
 * the new call in a fresh instance of this class.
 */
package com.huawei.business.digitalkeyx.digitalkeyx.api;

import com.huawei.business.basebiz.bean.token.RefreshTokenResponse;
import com.huawei.business.basebiz.helper.EncryptedSharedPrefsHelper;
import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.ErrorUtils;
import com.huawei.business.basebiz.net.callback.DefaultCallback;
import com.huawei.business.basebiz.net.callback.ICallback;
import com.huawei.business.digitalkeyx.digitalkeyx.api.bean.ApplyHWSEReq;
import com.huawei.business.digitalkeyx.digitalkeyx.api.bean.DigitalKeyResp;

import retrofit2.Response;

class ApplyHWSEDigitalKeyCallback extends DefaultCallback<DigitalKeyResp> {

    /**
     * The caller's callback, kept for error delivery and for the retried call; a null value means
     * errors are dropped.
     */
    final ICallback callback;

    final ApplyHWSEReq request;

    final long vehicleId;

    final DigitalKeyApiImpl2 impl;

    public static void onTokenRefreshed(ApplyHWSEDigitalKeyCallback owner, ApplyHWSEReq req, long vehicleId,
        ICallback callback, RefreshTokenResponse response) {
        owner.retryApplyHWSEDigitalKey(req, vehicleId, callback, response);
    }

    /**
     * DigitalKeyApiImpl2 passes the caller's callback in both positions: the superclass gets the
     * first and the field the second.
     */
    public ApplyHWSEDigitalKeyCallback(DigitalKeyApiImpl2 impl, ICallback callback, ICallback callback1, ApplyHWSEReq request, long vehicleId) {
        super(callback);
        this.impl = impl;
        this.callback = callback1;
        this.request = request;
        this.vehicleId = vehicleId;
    }

    @Override
    public void onBusinessError(Response<DigitalKeyResp> response) {
        BasicError error = ErrorUtils.getError(response, BasicError.class);
        // these codes trigger a token refresh and a retry of the request
        if (error != null && (error.getCode() == 230463  || error.getCode() ==
            230464 || error.getCode() == 230465)) {
            // This class tags its dispatcher with 2; the other request callbacks use 0, 1 and 3
            // through 6.
            DigitalKeyApiImpl2.refreshAndRetry(impl, callback, error, new RefreshTokenDispatcher(this, request, vehicleId, callback, 2));
        } else {
            if (callback != null) {
                callback.onBusinessError(error);
            }
        }

    }

    private void retryApplyHWSEDigitalKey(ApplyHWSEReq req, long vehicleId, ICallback callback, RefreshTokenResponse response) {
        // Overwrites the token on the original request object before resending, so the refreshed
        // token is the one used.
        req.setUserToken(EncryptedSharedPrefsHelper.getString("accessToken", ""));
        impl.applyHWSEDigitalKey(vehicleId, req, callback);
    }

}
