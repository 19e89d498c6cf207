/*
 * Turns network callbacks into Event updates for observers. createBaseCallback writes to a
 * caller-supplied SingleEventLiveData, while the other two factories write to the shared
 * eventLiveData field. Each branch sets the given Event's status to an EventBaseStatus code, and
 * most also store the result or error as returnData. The same Event object is mutated and re-sent,
 * so a reused Event keeps whatever returnData a branch does not overwrite.
 */
package com.huawei.vcloud.ivcs.base.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.IEmptyCallback;
import com.huawei.business.basebiz.net.callback.ICallback;
import com.huawei.core.base.utils.Logger;

public class BaseViewModel extends ViewModel {
    private static final String TAG = "BaseViewModel";
    /**
     * Both createBaseEmptyCallback and createEmptyCallback write here. It is a plain
     * MutableLiveData, not a SingleEventLiveData.
     */
    public MutableLiveData<Event> eventLiveData = new MutableLiveData<>();

    public BaseViewModel() {
    }

    /**
     * All three branches use postValue, so this callback may run on any thread, and the value
     * reaches observers later on the main thread.
     */
    public <T> ICallback<T, BasicError> createBaseCallback(SingleEventLiveData<Event> liveData, Event event) {
        return new ICallback<T, BasicError>() {
            @Override
            public void onBusinessError(BasicError basicError) {
                liveData.postValue(event.setReturnData(basicError).setStatus(EventBaseStatus.BIZ_ERR));
            }

            @Override
            public void onNetworkError(Throwable networkError) {
                liveData.postValue(event.setReturnData(networkError).setStatus(EventBaseStatus.NETWORK_ERR));
            }

            @Override
            public void onSuccess(T t) {
                liveData.postValue(event.setReturnData(t).setStatus(EventBaseStatus.SUCCESS));
            }
        };
    }

    /**
     * setValue means these callbacks must run on the main thread. onSuccess leaves any earlier
     * returnData in the event.
     */
    public ICallback createBaseEmptyCallback(Event event) {
        return new ICallback<Void, BasicError>() {
            @Override
            public void onBusinessError(BasicError basicError) {
                Logger.w(TAG, event.type + " onBusinessError");
                eventLiveData.setValue(event.setReturnData(basicError).setStatus(EventBaseStatus.BIZ_ERR));
            }

            @Override
            public void onNetworkError(Throwable throwable) {
                Logger.e(TAG, event.type + " onNetworkError", throwable);
                eventLiveData.setValue(event.setReturnData(throwable).setStatus(EventBaseStatus.NETWORK_ERR));
            }

            @Override
            public void onSuccess(Void aVoid) {
                Logger.i(TAG, event.type + " onSuccess");
                eventLiveData.setValue(event.setStatus(EventBaseStatus.SUCCESS));
            }
        };
    }

    /**
     * The error branches use postValue but onSuccess uses setValue, so only onSuccess must run on
     * the main thread. onNetworkError stores no throwable, unlike the other two factories.
     */
    public IEmptyCallback createEmptyCallback(Event event) {
        return new IEmptyCallback<BasicError>() {
            @Override
            public void onBusinessError(BasicError basicError) {
                Logger.w(TAG, event.type + "IEmptyCallback onBusinessError");
                eventLiveData.postValue(event.setStatus(EventBaseStatus.BIZ_ERR).setReturnData(basicError));
            }

            @Override
            public void onNetworkError(Throwable throwable) {
                Logger.e(TAG, event.type + "IEmptyCallback onNetworkError", throwable);
                eventLiveData.postValue(event.setStatus(EventBaseStatus.NETWORK_ERR));
            }

            @Override
            public void onSuccess() {
                Logger.i(TAG, event.type + "IEmptyCallback onSuccess");
                eventLiveData.setValue(event.setStatus(EventBaseStatus.SUCCESS));
            }
        };
    }
}
