/*
 * Implements IDigitalKeyApi by building DigitalKeyApi2 calls through RetrofitUtils. Seven methods
 * enqueue a per-request callback class from this package. On three business error codes, that
 * class calls refreshAndRetry, and refreshToken2 then asks the account API for a new token. A
 * successful refresh goes to the request's TokenRefreshListener, and a failed one is reported to
 * the caller's callback. The other seven methods give the built call and the caller's callback to
 * LogUtils2.callbackWrap and have no refresh or retry path here.
 */
package com.huawei.business.digitalkeyx.digitalkeyx.api;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.business.account.api.impl.AccountApiFactory;
import com.huawei.business.basebiz.bean.token.RefreshTokenResponse;
import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.callback.ICallback;
import com.huawei.business.basebiz.retrofit.RetrofitUtils;
import com.huawei.business.digitalkeyx.digitalkeyx.api.bean.ApplyHWSEReq;
import com.huawei.business.digitalkeyx.digitalkeyx.api.bean.ApplyReq;
import com.huawei.business.digitalkeyx.digitalkeyx.api.bean.CompareReq;
import com.huawei.business.digitalkeyx.digitalkeyx.api.bean.CompareResp;
import com.huawei.business.digitalkeyx.digitalkeyx.api.bean.DeleteReq;
import com.huawei.business.digitalkeyx.digitalkeyx.api.bean.DigitalKeyResp;
import com.huawei.business.digitalkeyx.digitalkeyx.api.bean.DigitalKeyStatusReq;
import com.huawei.business.digitalkeyx.digitalkeyx.api.bean.DigitalKeyStatusResp;
import com.huawei.business.digitalkeyx.digitalkeyx.api.bean.FindBluetoothResp;
import com.huawei.business.digitalkeyx.digitalkeyx.api.bean.FindCaliDataReq;
import com.huawei.business.digitalkeyx.digitalkeyx.api.bean.ICCESupportReq;
import com.huawei.business.digitalkeyx.digitalkeyx.api.bean.ICCESupportResp;
import com.huawei.business.digitalkeyx.digitalkeyx.api.bean.QueryCaliDataReq;
import com.huawei.business.digitalkeyx.digitalkeyx.api.bean.QueryCaliGearsResp;
import com.huawei.business.digitalkeyx.digitalkeyx.api.bean.SmsCodeReq;
import com.huawei.business.digitalkeyx.digitalkeyx.api.bean.SmsCodeResp;
import com.huawei.business.digitalkeyx.digitalkeyx.api.bean.UpdateCaliDataReq;
import com.huawei.business.digitalkeyx.digitalkeyx.api.bean.WearIcceReq;

import app.core.LogUtils2;

public class DigitalKeyApiImpl2 implements IDigitalKeyApi {

    /**
     * The callback appears twice because SmsCodeCallback gives its first callback argument to
     * DefaultCallback and keeps the second for error routing and the retry.
     */
    @Override
    public void querySmsCode(long vehicleId, SmsCodeReq req, ICallback<SmsCodeResp, BasicError> callback) {
        RetrofitUtils.getInstance().create(DigitalKeyApi2.class).requestSmsCode(vehicleId, req)
            .enqueue(new SmsCodeCallback(this, callback, callback, req, vehicleId));
    }

    /**
     * Also the entry point for a retry: ApplyDigitalKeyCallback calls it again with the same
     * request after a token refresh, so each attempt gets its own callback object.
     */
    @Override
    public void applyDigitalKey(long vehicleId, ApplyReq req, ICallback<DigitalKeyResp, BasicError> callback) {
        RetrofitUtils.getInstance().create(DigitalKeyApi2.class).addKey(vehicleId, req)
            .enqueue(new ApplyDigitalKeyCallback(this, callback, callback, req, vehicleId));
    }

    /**
     * ApplyHWSEDigitalKeyCallback calls this again after a token refresh, passing the same request
     * with its token replaced.
     */
    @Override
    public void applyHWSEDigitalKey(long vehicleId, ApplyHWSEReq req,
        ICallback<DigitalKeyResp, BasicError> callback) {
        RetrofitUtils.getInstance().create(DigitalKeyApi2.class).addHwseKey(vehicleId, req)
            .enqueue(new ApplyHWSEDigitalKeyCallback(this, callback, callback, req, vehicleId));
    }

    /**
     * The response type is Void; DeleteDigitalKeyCallback also calls this again for its retry.
     */
    @Override
    public void deleteDigitalKey(long vehicleId, DeleteReq req, ICallback<Void, BasicError> callback) {
        RetrofitUtils.getInstance().create(DigitalKeyApi2.class).deleteKey(vehicleId, req)
            .enqueue(new DeleteDigitalKeyCallback(this, callback, callback, req, vehicleId));
    }

    /**
     * CompareCallback uses this method both for the first attempt and for the attempt after a
     * token refresh.
     */
    @Override
    public void compare(long vehicleId, CompareReq req, ICallback<CompareResp, BasicError> callback) {
        RetrofitUtils.getInstance().create(DigitalKeyApi2.class).compareKey(vehicleId, req)
            .enqueue(new CompareCallback(this, callback, callback, req, vehicleId));
    }

    /**
     * DigitalKeyStatusCallback calls back into this method when it retries after a token refresh.
     */
    @Override
    public void digitalKeyStatus(long vehicleId, DigitalKeyStatusReq req,
        ICallback<DigitalKeyStatusResp, BasicError> callback) {
        RetrofitUtils.getInstance().create(DigitalKeyApi2.class).queryKeyStatus(vehicleId, req)
            .enqueue(new DigitalKeyStatusCallback(this, callback, callback, req, vehicleId));
    }

    /**
     * Unlike the methods above, no local callback class watches for token errors; the call is
     * handed unenqueued to LogUtils2.callbackWrap along with the caller's callback.
     */
    @Override
    public void isSupportICCE(long vehicleId, ICCESupportReq req,
        ICallback<ICCESupportResp, BasicError> callback) {
        LogUtils2.callbackWrap(callback, RetrofitUtils.getInstance().create(DigitalKeyApi2.class)
            .checkIcceSupport(vehicleId, req));
    }

    /**
     * Same wrapping as isSupportICCE, with the wearable request type.
     */
    @Override
    public void wearIsSupportICCE(long vehicleId, WearIcceReq req,
        ICallback<ICCESupportResp, BasicError> callback) {
        LogUtils2.callbackWrap(callback, RetrofitUtils.getInstance().create(DigitalKeyApi2.class)
            .checkWearIcce(vehicleId, req));
    }

    /**
     * Takes no request body; only the vehicle id goes into the call.
     */
    @Override
    public void findBluetoothInfo(long vehicleId,
        ICallback<FindBluetoothResp, BasicError> callback) {
        LogUtils2.callbackWrap(callback,
            RetrofitUtils.getInstance().create(DigitalKeyApi2.class).findBluetooth(vehicleId));
    }

    /**
     * The response type is String; the call goes through LogUtils2.callbackWrap with no token
     * retry here.
     */
    @Override
    public void findCaliData(long vehicleId, FindCaliDataReq req, ICallback<String, BasicError> callback) {
        LogUtils2.callbackWrap(callback, RetrofitUtils.getInstance().create(DigitalKeyApi2.class)
            .findCaliValue(vehicleId, req));
    }

    @Override
    public void queryCaliData(long vehicleId, QueryCaliDataReq req,
        ICallback<String, BasicError> callback) {
        LogUtils2.callbackWrap(callback, RetrofitUtils.getInstance().create(DigitalKeyApi2.class)
            .queryCaliValue(vehicleId, req));
    }

    /**
     * The only calibration endpoint here with its own retry callback; UpdateCaliDataCallback calls
     * it again after a refresh.
     */
    @Override
    public void updateCaliData(long vehicleId, UpdateCaliDataReq req,
        ICallback<Void, BasicError> callback) {
        RetrofitUtils.getInstance().create(DigitalKeyApi2.class).updateCaliData(vehicleId, req)
            .enqueue(new UpdateCaliDataCallback(this, callback, callback, req, vehicleId));
    }

    /**
     * Takes only the vehicle id, while queryCaliGears also takes a gear.
     */
    @Override
    public void findCaliGears(long vehicleId, ICallback<QueryCaliGearsResp, BasicError> callback) {
        LogUtils2.callbackWrap(callback, RetrofitUtils.getInstance().create(DigitalKeyApi2.class)
            .findCaliGears(vehicleId));
    }

    @Override
    public void queryCaliGears(long vehicleId, @NonNull String gear,
        ICallback<QueryCaliGearsResp, BasicError> callback) {
        LogUtils2.callbackWrap(callback, RetrofitUtils.getInstance().create(DigitalKeyApi2.class)
            .queryCaliGears(vehicleId, gear));
    }

    // 定义回调
    public interface TokenRefreshListener {

        /**
         * Receives the refresh response once refreshToken2 succeeds; each request callback
         * supplies a RefreshTokenDispatcher that carries its request, vehicle id and caller
         * callback.
         */
        void onSuccess(RefreshTokenResponse response);
    }

    /**
     * Static entry that lets the request callbacks start a refresh on the instance that built the
     * original call; error is that call's business error.
     */
    public static void refreshAndRetry(DigitalKeyApiImpl2 impl, ICallback callback, BasicError error,
        TokenRefreshListener listener) {
        impl.refreshToken2(callback, error, listener);
    }

    /**
     * All three parameters may be null. A null listener makes a successful refresh do nothing, and
     * a null callbackError drops both kinds of failure.
     */
    private void refreshToken2(@Nullable ICallback<?, BasicError> callbackError, @Nullable BasicError error,
        @Nullable TokenRefreshListener listener) {
        AccountApiFactory.createAccountApi().refreshToken(new ICallback<RefreshTokenResponse, BasicError>() {
            @Override
            public void onSuccess(RefreshTokenResponse data) {
                if (listener != null) {
                    listener.onSuccess(data);
                }
            }

            @Override
            public void onBusinessError(BasicError errorData) {
                // the original request's error is reported, not the refresh error
                if (callbackError != null) {
                    callbackError.onBusinessError(error);
                }

            }

            @Override
            public void onNetworkError(Throwable e) {
                // A network failure during the refresh is reported with the refresh's own
                // throwable, unlike the business-error branch.
                if (callbackError != null) {
                    callbackError.onNetworkError(e);
                }
            }
        });
    }

}
