/*
 * Passes one success result to every child listener held by the logging composite base, in list
 * order. A null child list does nothing, and a child that throws is logged and skipped, so the
 * children after it still run.
 */
package com.huawei.ads.embed;

import androidx.annotation.NonNull;

import java.util.List;

public class CompositeTransactionListener<T> extends LoggingCompositeListener
        implements SuccessListener<T> {

    @SuppressWarnings("SameParameterValue")
    public CompositeTransactionListener(String label, SuccessListener<T>... listeners) {
        super(label, listeners);
    }

    @Override
    public void onSuccess(@NonNull T result) {
        List<CarRouteCalculateListener> children = mChildren;
        if (children == null) return;


        for (CarRouteCalculateListener listener : children) {
            // The cast sits inside the try, so a child that is not a SuccessListener ends in a
            // caught exception and does not stop the loop.
            try {
                ((SuccessListener<T>) listener).onSuccess(result);
            } catch (Exception e) {
                LogUtil2.ex("LogTransactionListener", e, " Catach A Exception ");
            }
        }
    }
}
