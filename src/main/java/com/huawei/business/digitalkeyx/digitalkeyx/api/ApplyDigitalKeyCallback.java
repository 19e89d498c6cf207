/*
 * Handles the response of an add-key request. When the parsed business error has one of three
 * codes, it asks DigitalKeyApiImpl2 to refresh the token and then sends the request again. Other
 * business errors go straight to the caller's callback, and so does a null parsed error. A retry
 * copies the stored access token into the same ApplyReq and calls applyDigitalKey again. That call
 * attaches a new instance of this class, so the repeated request gets the same error handling.
 */
package com.huawei.business.digitalkeyx.digitalkeyx.api;

import com.huawei.business.basebiz.bean.token.RefreshTokenResponse;
import com.huawei.business.basebiz.helper.EncryptedSharedPrefsHelper;
import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.ErrorUtils;
import com.huawei.business.basebiz.net.callback.DefaultCallback;
import com.huawei.business.basebiz.net.callback.ICallback;
import com.huawei.business.digitalkeyx.digitalkeyx.api.bean.ApplyReq;
import com.huawei.business.digitalkeyx.digitalkeyx.api.bean.DigitalKeyResp;

import retrofit2.Response;

class ApplyDigitalKeyCallback extends DefaultCallback<DigitalKeyResp> {

    /**
     * The caller's callback, used for business errors and handed on to the retry; it may be null,
     * so each use is guarded.
     */
    final ICallback callback;

    final ApplyReq request;

    final long vehicleId;

    final DigitalKeyApiImpl2 impl;

    public static void onTokenRefreshed(ApplyDigitalKeyCallback owner, ApplyReq req, long vehicleId, ICallback callback,
        RefreshTokenResponse response) {
        owner.retryApplyDigitalKey(req, vehicleId, callback, response);
    }

    /**
     * The first callback goes to DefaultCallback and the second into the field; DigitalKeyApiImpl2
     * passes the same object for both.
     */
    public ApplyDigitalKeyCallback(DigitalKeyApiImpl2 impl, ICallback callback, ICallback callback1, ApplyReq request, long vehicleId) {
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
            // The dispatcher serves as the TokenRefreshListener for the refresh; this class passes
            // 1 where the other request callbacks pass 0 and 2 through 6.
            DigitalKeyApiImpl2.refreshAndRetry(impl, callback, error, new RefreshTokenDispatcher(this, request, vehicleId, callback, 1));
        } else {
            if (callback != null) {
                callback.onBusinessError(error);
            }
        }
    }

    private void retryApplyDigitalKey(ApplyReq req, long vehicleId, ICallback callback, RefreshTokenResponse response) {
        // The request object is updated in place, so the retry carries the token stored after the
        // refresh instead of the one that failed.
        req.setUserToken(EncryptedSharedPrefsHelper.getString("accessToken", ""));
        impl.applyDigitalKey(vehicleId, req, callback);
    }


}
