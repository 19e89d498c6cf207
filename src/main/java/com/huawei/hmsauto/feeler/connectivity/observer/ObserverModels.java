/*
 * Static registry mapping string keys to GlobeLiveData instances, so code can create a shared
 * observable value and later attach or detach observers by key. The wrap methods create the
 * LiveData, set its first value and store it under a given key or the data's runtime class name.
 * The observer and delObserver methods look the key up and throw ErrorCodeException when nothing
 * is stored. wrap must run before any observer or delObserver call for the same key.
 */
package com.huawei.hmsauto.feeler.connectivity.observer;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.huawei.hmsauto.feeler.connectivity.cast.util.ErrorCodeException;
import com.huawei.hmsauto.feeler.utils.LogUtil;

import core.StringFormatter;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ObserverModels {
    /**
     * A concurrent map lets wrap and lookups run on different threads. Wrapping the same key again
     * replaces the entry, and observers already attached stay on the old LiveData.
     */
    private Map<String, GlobeLiveData> allDataWraps = new ConcurrentHashMap<>();

    private static ObserverModels instance = new ObserverModels();

    public static <T> GlobeLiveData<T> wrap(String clazz, T data) {
        GlobeLiveData<T> globeSafeLiveData = new GlobeLiveData<>();
        globeSafeLiveData.setValue(data);
        instance.allDataWraps.put(clazz, globeSafeLiveData);
        return globeSafeLiveData;
    }

    public static <T> GlobeLiveData<T> wrap(T data) {
        GlobeLiveData<T> globeSafeLiveData = new GlobeLiveData<>();
        globeSafeLiveData.setValue(data);
        // Uses the runtime class, so a subclass instance registers under the subclass name. Null
        // data throws NullPointerException at getClass.
        instance.allDataWraps.put(data.getClass().getName(), globeSafeLiveData);
        return globeSafeLiveData;
    }

    public static <T> void observer(String clazz, Observer observer) throws ErrorCodeException {
        LiveData data = instance.allDataWraps.get(clazz);
        if (data == null) {
            throw new ErrorCodeException(StringFormatter.concat("Clazz is not active data, plz check!", clazz));
        }
        // observeForever binds to no lifecycle, so the observer stays until delObserver removes
        // it.
        data.observeForever(observer);
    }

    public static <T> void observer(Class<T> clazz, Observer observer) throws ErrorCodeException {
        LiveData data = instance.allDataWraps.get(clazz.getName());
        if (data == null) {
            throw new ErrorCodeException("Clazz is not active data, plz check!".concat(clazz.getName()));
        }
        LogUtil.info("TAG", "register observer");
        data.observeForever(observer);
    }


    public static <T> void delObserver(String clazz, Observer observer) throws ErrorCodeException {
        LiveData data = instance.allDataWraps.get(clazz);
        if (data == null) {
            throw new ErrorCodeException(StringFormatter.concat("Clazz is not active data, plz check!", clazz));
        }
        // Removing an observer that was never added to this LiveData leaves it unchanged.
        data.removeObserver(observer);
    }

    public static <T> void delObserver(Class<T> clazz, Observer observer) throws ErrorCodeException {
        LiveData data = instance.allDataWraps.get(clazz.getName());
        if (data == null) {
            throw new ErrorCodeException("Clazz is not active data, plz check!".concat(clazz.getName()));
        }
        data.removeObserver(observer);
    }
}
