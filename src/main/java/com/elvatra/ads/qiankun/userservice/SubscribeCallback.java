/*
 * A Retrofit callback for a subscribe request. It stores the outcome in the view model's
 * resultState and forwards the result to an optional BaseRequestListener. State 2 marks a failure
 * caused by a NetworkException, 4 marks any other failure or non-2xx reply, and 3 marks success.
 * Failed calls reach the listener as a BaseException with code 0. HTTP errors carry their status
 * code and reason phrase.
 */
package com.elvatra.ads.qiankun.userservice;

import com.elvatra.ads.qiankun.userservice.model.SubscribeRespBo;
import com.elvatra.ads.qiankun.userservice.ui.viewmodel.ADSPaySubscribeViewModel;

import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Call;

public final class SubscribeCallback implements Callback {

    public final BaseRequestListener callback;
    public final ADSPaySubscribeViewModel model;

    public SubscribeCallback(ADSPaySubscribeViewModel model, BaseRequestListener callback) {
        this.model = model;
        this.callback = callback;
    }

    @Override
    public final void onFailure(Call call, Throwable e) {
        // Only the direct cause is checked. A NetworkException thrown as e itself, or nested
        // deeper, leads to state 4.
        if (e.getCause() instanceof NetworkException) {
            this.model.resultState.setValue(2);
        } else {
            this.model.resultState.setValue(4);
        }

        BaseRequestListener listener = this.callback;
        if (listener != null) {
            // Code 0 separates a failed call from a reply with a real HTTP status, whichever state
            // was chosen above.
            listener.onFailure(new BaseException(0, e.getMessage()));
        }
    }

    @Override
    public final void onResponse(Call call, Response response) {
        // State 3 marks a successful HTTP reply; a non-2xx reply is reported as failure (state 4).
        BaseRequestListener listener = this.callback;
        // A 2xx status means success. A 500, for example, gives state 4 and BaseException(500,
        // reason phrase).
        if (response.raw().isSuccessful()) {
            this.model.resultState.setValue(3);
            if (listener != null) {
                // The body is cast to SubscribeRespBo before it is handed to the listener.
                listener.onSuccess((SubscribeRespBo) response.body());
            }

        } else {
            this.model.resultState.setValue(4);
            if (listener != null) {
                listener.onFailure(new BaseException(response.code(), response.message()));
            }
        }
    }
}
