/*
 * Holds the safe-code state in one LiveData. querySafeCode fetches it through ApiFactory's
 * safe-code manager and posts the response only on success. Business errors are only logged, and
 * network errors show a toast and log, so observers keep the previous value on failure.
 * postSetSafeCode posts a locally built response without any network call.
 */
package com.elvatra.qiankun.model.vehiclecontrol.vm;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.callback.ICallback;
import com.huawei.business.basebiz.retrofit.config.EnvConfig;
import com.huawei.business.remotecontrol.api.ApiFactory;
import com.huawei.business.remotecontrol.entity.response.QuerySafeCodeResponse;
import com.elvatra.qiankun.base.R;

import kotlin.jvm.internal.Intrinsics;
import app.core.Logger2;
import app.core.ToastHelper;

import java.lang.ref.WeakReference;

public final class SafeCodeViewModel extends AndroidViewModel {

    /**
     * An instance field rather than a constant; the anonymous callback reads it through
     * SafeCodeViewModel.this.
     */
    private final String TAG;

    private final MutableLiveData<QuerySafeCodeResponse> safeCodeLiveData;

    public SafeCodeViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        this.TAG = "SafeCodeViewModel";
        this.safeCodeLiveData = new MutableLiveData<>();
    }

    public final MutableLiveData<QuerySafeCodeResponse> getSafeCodeLiveData() {
        return this.safeCodeLiveData;
    }

    /**
     * Builds a fresh response with status 1, use status 1 and retry quantity 5, and posts it so
     * observers receive it like a server result.
     */
    public final void postSetSafeCode() {
        QuerySafeCodeResponse safeCodeResponse = new QuerySafeCodeResponse();
        safeCodeResponse.setStatus(1);
        safeCodeResponse.setUseStatus(1);
        safeCodeResponse.setRetryQuantity(5);
        this.safeCodeLiveData.postValue(safeCodeResponse);
    }

    public final void querySafeCode(EnvConfig envConfig) {
        // The anonymous ICallback keeps a reference to this view model until the request
        // completes, and each call starts a separate request with its own callback.
        ApiFactory.getSafeCodeMng().querySafeCode(envConfig, new ICallback<QuerySafeCodeResponse, BasicError>() {
            @Override
            public void onSuccess(QuerySafeCodeResponse response) {
                Logger2.instance.info(SafeCodeViewModel.this.TAG, "querySafeCode onSuccess");
                // postValue lets the callback deliver from a background thread; observers see the
                // response on the main thread.
                SafeCodeViewModel.this.getSafeCodeLiveData().postValue(response);
            }

            @Override
            public void onBusinessError(BasicError error) {
                Logger2.instance.error(SafeCodeViewModel.this.TAG, "querySafeCode onBusinessError");
            }

            @Override
            public void onNetworkError(Throwable throwable) {
                WeakReference reference = ToastHelper.reference;
                // The toast uses a string resource from the base module, so its text comes from
                // that module's resources.
                ToastHelper.showToast(R.string.network_error, null, 0, 6);
                Logger2.instance.error(SafeCodeViewModel.this.TAG, "querySafeCode onNetworkError");
            }
        });
    }
}
