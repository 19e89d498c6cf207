package com.huawei.ads.embed;

/**
 * SuccessListener for callers that follow only the transaction state through notify(TransactionMsg):
 * the result handed to onSuccess is not used.
 *
 * @param <T> result type
 */
public abstract class TransactionListenerAdapter<T> implements SuccessListener<T> {
    @Override
    public void onSuccess(T result) {
        // Only the transaction messages matter to these listeners; the result itself is dropped.
    }
}
