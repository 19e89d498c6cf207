package com.huawei.ads.embed;

import androidx.annotation.NonNull;

/**
 * Request observer that hands the whole result to convert(); loading and errors go to the listener
 * as LoadingSingleObserver reports them.
 *
 * @param <T> result type
 */
public abstract class ConvertingCallback<T> extends LoadingSingleObserver<T> {
    public ConvertingCallback() {
        super(null);
    }

    /**
     * 处理请求结果
     *
     * @param result result
     */
    public abstract void convert(@NonNull T result);

    @Override
    public void onSuccess(T result) {
        convert(result);
    }
}
