/*
 * Handles the response of a delete-key request, whose success carries no body. When the business
 * error code is one of the three token codes, DigitalKeyApiImpl2 refreshes the token and the
 * delete is sent again. Otherwise the parsed error is passed to the caller's callback, and that
 * error may be null. The resend updates the token on the same DeleteReq and goes through
 * deleteDigitalKey, which wraps it in a new instance of this class.
 */
package com.huawei.business.digitalkeyx.digitalkeyx.api;

import com.huawei.business.basebiz.bean.token.RefreshTokenResponse;
import com.huawei.business.basebiz.helper.EncryptedSharedPrefsHelper;
import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.ErrorUtils;
import com.huawei.business.basebiz.net.callback.DefaultCallback;
import com.huawei.business.basebiz.net.callback.ICallback;
import com.huawei.business.digitalkeyx.digitalkeyx.api.bean.DeleteReq;

import retrofit2.Response;

class DeleteDigitalKeyCallback extends DefaultCallback<Void> {

    /**
     * The caller's callback, used for error reporting and reused by the resend; may be null.
     */
    final ICallback callback;

    final DeleteReq request;

    final long vehicleId;

    final DigitalKeyApiImpl2 impl;

    public static void onTokenRefreshed(DeleteDigitalKeyCallback owner, DeleteReq req, long vehicleId,
        ICallback callback, RefreshTokenResponse response) {
        owner.retryDeleteDigitalKey(req, vehicleId, callback, response);
    }

    /**
     * DigitalKeyApiImpl2 passes the same callback twice: the superclass gets one copy and the
     * field the other.
     */
    public DeleteDigitalKeyCallback(DigitalKeyApiImpl2 impl, ICallback callback, ICallback callback1, DeleteReq request, long vehicleId) {
        super(callback);
        this.impl = impl;
        this.callback = callback1;
        this.request = request;
        this.vehicleId = vehicleId;
    }

    @Override
    public void onBusinessError(Response<Void> response) {
        BasicError error = ErrorUtils.getError(response, BasicError.class);
        // these codes trigger a token refresh and a retry of the request
        if (error != null && (error.getCode() == 230463  || error.getCode() ==
            230464 || error.getCode() == 230465)) {
            // Tag 3 identifies this callback type in the dispatcher that serves as the refresh
            // listener.
            DigitalKeyApiImpl2.refreshAndRetry(impl, callback, error, new RefreshTokenDispatcher(this, request, vehicleId, callback, 3));
        } else {
            if (callback != null) {
                callback.onBusinessError(error);
            }
        }

    }

    private void retryDeleteDigitalKey(DeleteReq req, long vehicleId, ICallback callback, RefreshTokenResponse response) {
        // Replaces the user token on the original DeleteReq so the resend uses the token stored
        // after the refresh.
        req.setUserToken(EncryptedSharedPrefsHelper.getString("accessToken", ""));
        impl.deleteDigitalKey(vehicleId, req, callback);
    }

}
