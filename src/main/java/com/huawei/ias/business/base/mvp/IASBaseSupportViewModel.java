/*
 * Gives view models a factory for network callbacks that record each outcome as a status on an
 * IASEvent and post that event to a SingleEventLiveData. Status 0 marks success, 1 a business
 * error and 2 a network failure.
 */
package com.huawei.ias.business.base.mvp;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.callback.ICallback;
import com.huawei.core.base.utils.Logger;
import com.huawei.vcloud.ivcs.base.viewmodel.SingleEventLiveData;

import kotlin.jvm.internal.Intrinsics;

public class IASBaseSupportViewModel extends AndroidViewModel {
    private final String TAG;

    public IASBaseSupportViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        TAG = "IASBaseSupportViewModel";
    }

    /**
     * The callback mutates and reposts the passed event itself rather than a copy. Null data or
     * event throws at once through the Kotlin null checks.
     */
    @SuppressWarnings("unchecked")
    public final <P, T> ICallback<T, BasicError> createBaseCallback(SingleEventLiveData<IASEvent<P, T>> data, IASEvent<?, ?> anyEvent) {
        Intrinsics.checkNotNullParameter(data, "liveData");
        Intrinsics.checkNotNullParameter(anyEvent, "event");
        // Callers may build the event untyped; it carries the live data's types from here on.
        IASEvent<P, T> event = (IASEvent<P, T>) anyEvent;
        return new ICallback<T, BasicError>() {
            @Override
            public void onSuccess(T p1) {
                Logger.i(TAG, event.getType() + " onSuccess");
                data.postValue(event.setReturnData_2(p1).setStatus_2(0));
            }

            @Override
            public void onBusinessError(BasicError basicError) {
                Logger.w(TAG, event.getType() + " onBusinessError");
                if (basicError != null) {
                    data.postValue(event.setBasicError_2(basicError).setStatus_2(1));
                } else {
                    // A null business error becomes code -1 with a generic retry message, so
                    // observers of status 1 always find a BasicError.
                    data.postValue(event.setBasicError_2(new BasicError(-1, "系统异常，请稍后重试")).setStatus_2(1));
                }
            }

            @Override
            public void onNetworkError(Throwable throwable) {
                Intrinsics.checkNotNullParameter(throwable, "throwable");
                Logger.e(TAG, event.getType() + " onNetworkError", throwable);
                // Only the status changes; earlier return data or error stays on the event.
                data.postValue(event.setStatus_2(2));
            }
        };
    }
}
