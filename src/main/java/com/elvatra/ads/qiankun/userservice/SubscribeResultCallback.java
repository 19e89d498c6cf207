/*
 * A Retrofit callback for the subscription result status request. It sets the result view model's
 * resultState to 3 on a 2xx reply and to 4 on a failed call or any other status. It then passes
 * either the SubscribeResultStatusRespBo body or a BaseException to the optional listener. Failed
 * calls use code 0 and the throwable's message.
 */
package com.elvatra.ads.qiankun.userservice;

import com.elvatra.ads.qiankun.userservice.model.SubscribeResultStatusRespBo;
import com.elvatra.ads.qiankun.userservice.ui.viewmodel.ADSPayResultViewModel;

import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Call;

public final class SubscribeResultCallback implements Callback {

    public final BaseRequestListener callback;
    public final ADSPayResultViewModel model;

    public SubscribeResultCallback(ADSPayResultViewModel model, BaseRequestListener callback) {
        this.model = model;
        this.callback = callback;
    }

    @Override
    public final void onFailure(Call call, Throwable e) {
        // Unlike the subscribe callback, every failed call maps to state 4 whatever its cause.
        this.model.resultState.setValue(4);
        BaseRequestListener listener = this.callback;
        if (listener != null) {
            // Code 0 marks a call that produced no HTTP reply.
            listener.onFailure(new BaseException(0, e.getMessage()));
        }

    }

    @Override
    public final void onResponse(Call call, Response response) {
        // State 3 marks a successful HTTP reply; a non-2xx reply is reported as failure (state 4).
        BaseRequestListener listener = this.callback;
        // Statuses 200 to 299 succeed. Any other status, such as 403, reports BaseException(403,
        // reason phrase).
        if (response.raw().isSuccessful()) {
            this.model.resultState.setValue(3);
            if (listener != null) {
                listener.onSuccess((SubscribeResultStatusRespBo) response.body());
            }

        } else {
            this.model.resultState.setValue(4);
            if (listener != null) {
                listener.onFailure(new BaseException(response.code(), response.message()));
            }
        }
    }
}
