/*
 * Retrofit callback for a subscription result query that reports into
 * ADSPaySubscribeViewModel.resultState and an optional BaseRequestListener. A thrown failure sets
 * state 2 when its cause is a NetworkException and 4 otherwise, then reports a BaseException
 * carrying code 0 and the throwable's message. A 2xx reply sets no state and passes the body to
 * onSuccess.
 */
package com.elvatra.ads.qiankun.userservice;

import com.elvatra.ads.qiankun.userservice.model.SubscribeResultStatusRespBo;
import com.elvatra.ads.qiankun.userservice.ui.viewmodel.ADSPaySubscribeViewModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class AdsSubscribeCallback implements Callback {
    public final ADSPaySubscribeViewModel viewModel;
    public final BaseRequestListener callback;

    public AdsSubscribeCallback(ADSPaySubscribeViewModel viewModel, BaseRequestListener callback) {
        this.viewModel = viewModel;
        this.callback = callback;
    }

    @Override
    public final void onFailure(Call call, Throwable th) {
        // The cause is checked rather than th, so a NetworkException thrown directly is treated as
        // state 4.
        if (th.getCause() instanceof NetworkException) {
            this.viewModel.resultState.setValue(2);
        } else {
            this.viewModel.resultState.setValue(4);
        }
        if (this.callback != null) {
            this.callback.onFailure(new BaseException(0, th.getMessage()));
        }
    }

    @Override
    public final void onResponse(Call call, Response httpResponse) {
        // A non-successful HTTP response sets result state 4 and is passed to the listener as an error.
        if (httpResponse.raw().isSuccessful()) {
            // resultState stays as it was, and a null body is passed through unchanged.
            if (this.callback != null) {
                this.callback.onSuccess((SubscribeResultStatusRespBo) httpResponse.body());
            }
        } else {
            this.viewModel.resultState.setValue(4);
            if (this.callback != null) {
                this.callback.onFailure(new BaseException(httpResponse.code(), httpResponse.message()));
            }
        }
    }
}
