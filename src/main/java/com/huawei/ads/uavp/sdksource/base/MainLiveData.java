package com.huawei.ads.uavp.sdksource.base;

import androidx.lifecycle.MutableLiveData;

import com.huawei.ads.embed.ThreadUtils;

/**
 * MutableLiveData that sets its value directly on the main thread and posts it otherwise.
 *
 * @param <T> value type
 */
public class MainLiveData<T> extends MutableLiveData<T> {
    public MainLiveData() {
        super();
    }

    public MainLiveData(T value) {
        super(value);
    }

    public void updateValue(T value) {
        // On the main thread setValue applies at once; from other threads postValue defers it, and
        // rapid posts may collapse to the last value.
        if (ThreadUtils.isInMain()) {
            setValue(value);
        } else {
            postValue(value);
        }
    }

    public static <T> void updateValue(MutableLiveData<T> data, T value) {
        // A null LiveData is ignored silently.
        if (data == null) {
            return;
        }
        if (ThreadUtils.isInMain()) {
            data.setValue(value);
        } else {
            data.postValue(value);
        }
    }

    /**
     * Updates the value only when it differs from the current one.
     *
     * @return whether the value was updated
     */
    public static boolean updateBoolean(MutableLiveData<Boolean> data, boolean value) {
        if (data == null) {
            return false;
        }
        // A null current value counts as different, so the first call with either true or false
        // always writes.
        if(value && !Boolean.TRUE.equals(data.getValue())) {
            updateValue(data, true);
            return true;
        }
        if(!value && !Boolean.FALSE.equals(data.getValue())) {
            updateValue(data, false);
            return true;
        }
        return false;
    }
}
