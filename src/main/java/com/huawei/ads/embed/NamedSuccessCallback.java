/*
 * Success observer that forwards each result, cast unchecked to T, to the inherited
 * printOnSuccessMsg, and reports the method name given at construction.
 */
package com.huawei.ads.embed;

/**
 * Named success callback.
 */
public class NamedSuccessCallback<T> extends DefaultSingleObserver<T> {
    private final String mMethodName;

    public NamedSuccessCallback(String methodName) {
        mMethodName = methodName;
    }

    @Override
    public void onSuccess(Object data) {
        printOnSuccessMsg((T) data);
    }

    @Override
    public String getMethodName() {
        return mMethodName;
    }
}
