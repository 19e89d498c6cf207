/*
 * Handles the response of a calibration-data update, whose success has no body. The three token
 * error codes cause DigitalKeyApiImpl2 to refresh the token and resend the update. Other codes, or
 * a null parsed error, go to the caller's callback when one is set. The resend stores the current
 * access token in the same UpdateCaliDataReq and calls updateCaliData, which wraps the call in a
 * new instance of this class.
 */
package com.huawei.business.digitalkeyx.digitalkeyx.api;

import com.huawei.business.basebiz.bean.token.RefreshTokenResponse;
import com.huawei.business.basebiz.helper.EncryptedSharedPrefsHelper;
import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.ErrorUtils;
import com.huawei.business.basebiz.net.callback.DefaultCallback;
import com.huawei.business.basebiz.net.callback.ICallback;
import com.huawei.business.digitalkeyx.digitalkeyx.api.bean.UpdateCaliDataReq;

import retrofit2.Response;

class UpdateCaliDataCallback extends DefaultCallback<Void> {

    /**
     * The caller's callback, guarded against null, that receives errors and is given to the
     * resend.
     */
    final ICallback callback;

    final UpdateCaliDataReq request;

    final long vehicleId;

    final DigitalKeyApiImpl2 impl;

    public static void onTokenRefreshed(UpdateCaliDataCallback owner, UpdateCaliDataReq req, long vehicleId,
        ICallback callback, RefreshTokenResponse response) {
        owner.retryUpdateCaliData(req, vehicleId, callback, response);
    }

    /**
     * The same caller callback is passed twice; the superclass keeps the first and this field the
     * second.
     */
    public UpdateCaliDataCallback(DigitalKeyApiImpl2 impl, ICallback callback, ICallback callback1, UpdateCaliDataReq request, long vehicleId) {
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
            // This type gives 6 to the dispatcher that acts as the refresh listener.
            DigitalKeyApiImpl2.refreshAndRetry(impl, callback, error, new RefreshTokenDispatcher(this, request, vehicleId, callback, 6));
        } else {
            if (callback != null) {
                callback.onBusinessError(error);
            }
        }

    }

    private void retryUpdateCaliData(UpdateCaliDataReq req, long vehicleId, ICallback callback, RefreshTokenResponse response) {
        // The existing request is resent with only its user token replaced by the one now in
        // storage.
        req.setUserToken(EncryptedSharedPrefsHelper.getString("accessToken", ""));
        impl.updateCaliData(vehicleId, req, callback);
    }

}
