/*
 * SuccessListener for any type whose onSuccess ignores the result and only logs a fixed message.
 */
package com.huawei.ads.embed;

import androidx.annotation.NonNull;

public class EmptyTransactionListener<T> implements SuccessListener<T> {
    @Override
    public void onSuccess(@NonNull T result) {
        LogUtil2.i("EmptyTransactionListener", "Empty implementation!");
    }
}
