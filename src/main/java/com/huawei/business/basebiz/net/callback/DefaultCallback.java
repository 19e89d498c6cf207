/*
 * Routes Retrofit outcomes to an ICallback. A 2xx response passes its body to onSuccess, a
 * transport failure passes the Throwable to onNetworkError, and any other status becomes a
 * business error. When that error response has a non-empty Retry-After header, the parsed code and
 * message are copied into a WithHeaderBasicError along with the header value.
 */
package com.huawei.business.basebiz.net.callback;

import android.text.TextUtils;

import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.ErrorUtils;
import com.huawei.business.basebiz.net.NetworkStatusBroadcastUtil;
import com.huawei.business.basebiz.net.WithHeaderBasicError;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 默认的HTTP网络请求回调
 *
 */
public class DefaultCallback<T> implements Callback<T> {
    private ICallback callback;

    /**
     * 默认回调
     *
     * @param callback 回调
     */
    public DefaultCallback(ICallback callback) {
        this.callback = callback;
    }

    /**
     * on business error
     *
     * @param response the body
     */
    @SuppressWarnings("unchecked")
    public void onBusinessError(Response<T> response) {
        if (callback != null) {
            BasicError basicError = ErrorUtils.getError(response, BasicError.class);
            // 响应头带有retry-after时，返回带重试时间的错误信息
            if (!TextUtils.isEmpty(response.raw().headers().get("Retry-After"))) {
                WithHeaderBasicError withHeaderBasicError = new WithHeaderBasicError();
                // If the body could not be parsed, code and message stay unset but the retry value
                // is still delivered; for example, a 429 with Retry-After: 120 and an empty body
                // yields only retryAfter "120".
                if (basicError != null) {
                    withHeaderBasicError.setCode(basicError.getCode());
                    withHeaderBasicError.setMsg(basicError.getMsg());
                }
                withHeaderBasicError.setRetryAfter(response.raw().headers().get("Retry-After"));
                callback.onBusinessError(withHeaderBasicError);
            } else {
                // Without the header the plain parsed error goes out, and it may be null.
                callback.onBusinessError(basicError);
            }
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
        // isSuccessful is true for codes 200 to 299, so a 304, for instance, counts as a business
        // error here.
        if (response.raw().isSuccessful()) {
            onSuccess(response.body());
        } else {
            onBusinessError(response);
        }
    }

    /**
     * on success
     *
     * @param response data response
     */
    public void onSuccess(T response) {
        if (callback != null) {
            callback.onSuccess(response);
        }
    }
}
