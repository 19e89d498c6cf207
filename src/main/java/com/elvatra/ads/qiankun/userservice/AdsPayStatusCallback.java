/*
 * Handles the Retrofit result of an order pay-status request for ADSPayViewModel and an optional
 * BaseRequestListener. A thrown failure sets resultState to 2 when its cause is a NetworkException
 * and to 4 otherwise, then reports a BaseException with code 0. A 2xx reply hands the body, cast
 * to OrderPayStatusRespBo, to onSuccess and leaves resultState untouched.
 */
package com.elvatra.ads.qiankun.userservice;

import com.elvatra.ads.qiankun.userservice.model.OrderPayStatusRespBo;
import com.elvatra.ads.qiankun.userservice.ui.viewmodel.ADSPayViewModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class AdsPayStatusCallback implements Callback {
    public final ADSPayViewModel viewModel;
    public final BaseRequestListener callback;

    public AdsPayStatusCallback(ADSPayViewModel viewModel, BaseRequestListener callback) {
        this.viewModel = viewModel;
        this.callback = callback;
    }

    @Override
    public final void onFailure(Call call, Throwable th) {
        // The cause is checked rather than th, so a NetworkException thrown directly maps to 4.
        if (th.getCause() instanceof NetworkException) {
            viewModel.resultState.setValue(2);
        } else {
            viewModel.resultState.setValue(4);
        }
        if (callback != null) {
            BaseRequestListener baseRequestListener = callback;
            baseRequestListener.onFailure(new BaseException(0, th.getMessage()));
        }
    }

    @Override
    public final void onResponse(Call call, Response httpResponse) {
        // Non-successful HTTP responses are reported as failure state 4 with the HTTP code.
        if (httpResponse.raw().isSuccessful()) {
            // resultState keeps its previous value here, and a null body still reaches onSuccess.
            if (callback != null) {
                callback.onSuccess((OrderPayStatusRespBo) httpResponse.body());
            }
        } else {
            viewModel.resultState.setValue(4);
            if (callback != null) {
                callback.onFailure(new BaseException(httpResponse.code(), httpResponse.message()));
            }
        }
    }
}
