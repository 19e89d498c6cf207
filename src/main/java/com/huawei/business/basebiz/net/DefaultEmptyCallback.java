/*
 * Same three-way routing as the content variant, but for calls with no body. A 2xx status reports
 * bare success, other statuses report a parsed BasicError, and failures report the Throwable.
 */
package com.huawei.business.basebiz.net;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The type: Default callback. 默认的HTTP网络请求回调
 *
 */
public class DefaultEmptyCallback implements Callback<Void> {
    private IEmptyCallback callback;

    /**
     * Instantiates a new Default callback.
     *
     * @param callback the callback
     */
    public DefaultEmptyCallback(IEmptyCallback callback) {
        this.callback = callback;
    }

    /**
     * on business error.
     *
     * @param response the body
     */
    public void onBusinessError(Response response) {
        if (callback != null) {
            BasicError basicError = ErrorUtils.getError(response, BasicError.class);
            callback.onBusinessError(basicError);
        }
    }

    @Override
    public void onFailure(Call<Void> call, Throwable t) {
        // Only a SocketTimeoutException produces an exception post; other failures reach the
        // callback without one.
        NetworkStatusBroadcastUtil.sendExceptionBroadcast(t);
        if (callback != null) {
            callback.onNetworkError(t);
        }
    }

    @Override
    public void onResponse(Call<Void> call, Response<Void> response) {
        // Posted for every response, including 4xx and 5xx, since the server was reached; for
        // example a 500 posts normal and then goes to onBusinessError.
        NetworkStatusBroadcastUtil.sendNormalBroadcast();

        if (response.raw().isSuccessful()) {
            onSuccess();
        } else {
            onBusinessError(response);
        }
    }

    /**
     * on success.
     */
    public void onSuccess() {
        if (callback != null) {
            callback.onSuccess();
        }
    }
}
