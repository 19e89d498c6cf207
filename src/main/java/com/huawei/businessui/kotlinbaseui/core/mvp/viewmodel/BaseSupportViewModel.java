/*
 * Turns network results into Event updates on LiveData for the UI to observe. Each factory wraps
 * one Event in a callback that stamps it with a status code, 0 for success, 1 for business error
 * and 2 for network error, and usually attaches the returned data, error or throwable.
 * createBaseCallback posts to a caller-supplied SingleEventLiveData, while the other two factories
 * deliver to the shared eventLiveData field, which setEventLiveData can replace.
 */
package com.huawei.businessui.kotlinbaseui.core.mvp.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.IEmptyCallback;
import com.huawei.business.basebiz.net.callback.ICallback;
import com.huawei.core.base.utils.Logger;
import com.huawei.vcloud.ivcs.base.viewmodel.Event;
import com.huawei.vcloud.ivcs.base.viewmodel.SingleEventLiveData;

/**
 * BaseSupportViewModel.
 */
public class BaseSupportViewModel extends AndroidViewModel {
    private final String TAG = "BaseSupportViewModel";

    public BaseSupportViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Callbacks read this field when they fire, not when they are created, so after
     * setEventLiveData even older callbacks deliver to the new LiveData.
     */
    private MutableLiveData<Event> eventLiveData = new MutableLiveData<>();

    /**
     * 通用回调类.
     *
     * @param liveData 结果回调
     * @param event    刷新数据事件
     * @param <T>      返回数据类型
     * @return 回调接口
     */
    public final <T> ICallback<T, BasicError> createBaseCallback(
            SingleEventLiveData<Event> liveData, Event event) {
        // postValue lets these callbacks fire on any thread; the observer receives the value on
        // the main thread, and if several results arrive before that happens only the last is
        // delivered.
        return new ICallback<T, BasicError>() {
            @Override
            public void onSuccess(T data) {
                liveData.postValue(event.setReturnData(data).setStatus(0));
            }

            @Override
            public void onBusinessError(BasicError basicError) {
                liveData.postValue(event.setReturnData(basicError).setStatus(1));
            }

            @Override
            public void onNetworkError(Throwable throwable) {
                liveData.postValue(event.setReturnData(throwable).setStatus(2));
            }
        };
    }

    /**
     * 回调信息为空时使用的回调类，不会对回调信息进行组装的回调示例.
     *
     * @param <T>   无意义占位值
     * @param event 刷新数据事件
     * @return 回调接口
     */
    public final <T> ICallback<T, BasicError> createBaseEmptyCallback(Event event) {
        return new ICallback<T, BasicError>() {
            @Override
            public void onSuccess(T data) {
                Logger.i(TAG, event.type + " onSuccess");
                // setValue must be called on the main thread, so this callback expects to be
                // invoked there; success leaves the event's return data unchanged.
                eventLiveData.setValue(event.setStatus(0));
            }

            @Override
            public void onBusinessError(BasicError basicError) {
                Logger.w(TAG, event.type + " onBusinessError");
                eventLiveData.setValue(event.setReturnData(basicError).setStatus(1));
            }

            @Override
            public void onNetworkError(Throwable throwable) {
                Logger.e(TAG, event.type + " onNetworkError", throwable);
                eventLiveData.setValue(event.setReturnData(throwable).setStatus(2));
            }
        };
    }

    /**
     * 空类型回调，没有具体的内容，用于删除等成功失败的通知示例.
     *
     * @param event 刷新数据事件
     * @return 回调接口
     */
    public final IEmptyCallback<?> createEmptyCallback(Event event) {
        return new IEmptyCallback<BasicError>() {
            @Override
            public void onSuccess() {
                Logger.i(TAG, event.type + "IEmptyCallback onSuccess");
                // Success uses setValue and therefore needs the main thread, while both failure
                // paths use postValue; the network-error path sets status 2 without attaching the
                // throwable.
                eventLiveData.setValue(event.setStatus(0));
            }

            @Override
            public void onBusinessError(BasicError basicError) {
                Logger.w(TAG, event.type + "IEmptyCallback onBusinessError");
                eventLiveData.postValue(event.setStatus(1).setReturnData(basicError));
            }

            @Override
            public void onNetworkError(Throwable throwable) {
                Logger.e(TAG, event.type + "IEmptyCallback onNetworkError", throwable);
                eventLiveData.postValue(event.setStatus(2));
            }
        };
    }

    public final MutableLiveData<Event> getEventLiveData() {
        return eventLiveData;
    }

    public final void setEventLiveData(MutableLiveData<Event> eventLiveData) {
        this.eventLiveData = eventLiveData;
    }

}
