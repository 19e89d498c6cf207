package com.huawei.ads.embed;

/**
 * Success-only callback; notify is a no-op by default so implementers need only onSuccess.
 */
public interface SuccessListener<T> extends CarRouteCalculateListener{
    void onSuccess(T obj);

    @Override
    default void notify(TransactionMsg msg){}
}
