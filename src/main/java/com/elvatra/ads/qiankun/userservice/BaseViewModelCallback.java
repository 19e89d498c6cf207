/*
 * Generic Retrofit callback that keeps a BaseViewModel's call tracking and loading state in step
 * with a request. Each outcome first removes the call from runningTasks. It then sets loadingState
 * to 4 on failure or 3 on success before the optional listener is notified.
 */
package com.elvatra.ads.qiankun.userservice;

import com.elvatra.ads.qiankun.userservice.common.base.BaseViewModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class BaseViewModelCallback implements Callback {
    public final BaseViewModel viewModel;
    public final BaseRequestListener callback;

    public BaseViewModelCallback(BaseViewModel viewModel, BaseRequestListener callback) {
        this.viewModel = viewModel;
        this.callback = callback;
    }

    @Override
    public final void onFailure(Call call, Throwable th) {
        // The call is removed first, so it stops being tracked even if the listener later throws.
        viewModel.runningTasks.remove(call);
        viewModel.loadingState.setValue(4);
        BaseRequestListener callback2 = callback;
        if (callback2 != null) {
            callback2.onFailure(new BaseException(0, th.getMessage()));
        }
    }

    @Override
    public final void onResponse(Call call, Response httpResponse) {
        viewModel.runningTasks.remove(call);
        // A missing listener is handled as a failure, so even a 2xx reply ends in state 4 when
        // there is no listener.
        if (!httpResponse.raw().isSuccessful() || callback == null) {
            viewModel.loadingState.setValue(4);
            if (callback != null) {
                callback.onFailure(new BaseException(httpResponse.code(), httpResponse.message()));
            }
            return;
        }
        Object bRet = httpResponse.body();
        // The state is set before onSuccess, so the listener already sees 3.
        viewModel.loadingState.setValue(3);
        callback.onSuccess(bRet);
    }
}
