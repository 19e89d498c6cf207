/*
 * Adapts a Retrofit callback to an IContentCallback and splits outcomes three ways. A 2xx response
 * goes to onSuccess with the body, any other response is parsed into a BasicError for
 * onBusinessError, and a transport failure goes to onNetworkError. Network-status posts happen
 * first on both paths, even when no callback was given.
 */
package com.huawei.business.basebiz.net;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The type: Default content callback. 默认的HTTP网络请求回调
 *
 */
public class DefaultContentCallback<T> implements Callback<T> {
    private IContentCallback callback;

    /**
     * Instantiates a new Default callback.
     *
     * @param callback the callback
     */
    public DefaultContentCallback(IContentCallback callback) {
        this.callback = callback;
    }

    /**
     * on business error.
     *
     * @param response the body
     */
    @SuppressWarnings("unchecked")
    public void onBusinessError(Response<T> response) {
        if (callback != null) {
            // The parsed error may be null when the body is missing or not valid JSON, and that
            // null is still passed on.
            BasicError basicError = ErrorUtils.getError(response, BasicError.class);
            callback.onBusinessError(basicError);
        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        NetworkStatusBroadcastUtil.sendExceptionBroadcast(t);
        if (callback != null) {
            callback.onNetworkError(t);
        }
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        NetworkStatusBroadcastUtil.sendNormalBroadcast();
        if (response.raw().isSuccessful()) {
            onSuccess(response.body());
        } else {
            onBusinessError(response);
        }
    }

    /**
     * on success.
     *
     * @param response the response
     */
    public void onSuccess(T response) {
        if (callback != null) {
            callback.onSuccess(response);
        }
    }
}
