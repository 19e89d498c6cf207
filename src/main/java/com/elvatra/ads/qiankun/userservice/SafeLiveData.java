package com.elvatra.ads.qiankun.userservice;

/**
 * The thread-safe LiveData of the space-link module (set on the main thread, posted from others),
 * with an initial value and the setValueSafely name that the user service pages use.
 *
 * @param <T> value type
 */
public class SafeLiveData<T> extends com.huawei.hmsauto.feelerservice.hspacelink.utils.livedata.SafeLiveData<T> {
    public SafeLiveData() {
        super();
    }

    public SafeLiveData(T value) {
        super();
        setValueSafely(value);
    }

    /**
     * Sets the value on the main thread, or posts it from any other thread.
     *
     * @param value value
     */
    public void setValueSafely(T value) {
        setValue(value);
    }
}
