/*
 * Adapts a Retrofit callback for a pay request to ADSPayViewModel.resultState and an optional
 * BaseRequestListener. Each outcome writes resultState before the listener is called, so the state
 * is already updated when the listener runs. Failures reach the listener as a BaseException, and
 * successes pass the raw response body. A null listener means only the state changes.
 */
package com.elvatra.ads.qiankun.userservice;

import com.elvatra.ads.qiankun.userservice.ui.viewmodel.ADSPayViewModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.Map;

public final class AdsPayCallback implements Callback {
    /**
     * Receives the result state: 2 network failure, 4 other failure, 3 successful response.
     */
    public final ADSPayViewModel viewModel;
    public final BaseRequestListener callback;

    public AdsPayCallback(ADSPayViewModel viewModel, BaseRequestListener callback) {
        this.viewModel = viewModel;
        this.callback = callback;
    }

    @Override
    public final void onFailure(Call call, Throwable th) {
        // Only the cause is tested, not th itself, so a NetworkException thrown directly is mapped
        // to state 4.
        if (th.getCause() instanceof NetworkException) {
            this.viewModel.resultState.setValue(2);
        } else {
            this.viewModel.resultState.setValue(4);
        }
        if (this.callback != null) {
            // Code 0 is used because no HTTP response exists on this path; the throwable's message
            // is passed through.
            this.callback.onFailure(new BaseException(0, th.getMessage()));
        }
    }

    @Override
    public final void onResponse(Call call, Response httpResponse) {
        // State 3 marks a successful HTTP reply; a non-2xx reply is reported as failure (state 4).
        if (!httpResponse.raw().isSuccessful()) {
            viewModel.resultState.setValue(4);
            if (this.callback != null) {
                this.callback.onFailure(new BaseException(httpResponse.code(), httpResponse.message()));
            }
            return;
        }
        viewModel.resultState.setValue(3);
        if (this.callback != null) {
            // The body is cast unchecked to a raw Map, so a 2xx reply with no body reaches
            // onSuccess as null.
            final Map map = (Map) httpResponse.body();
            this.callback.onSuccess(map);
        }
    }
}
