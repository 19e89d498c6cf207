/*
 * A Callback that also receives a marker string. BaseCallback calls onMarker after a success, and
 * DefaultImpls forwards the two success defaults to Callback.DefaultImpls.
 */
package com.elvatra.qiankun.model.base;

public interface MarkerCallback<T> extends Callback<T> {
    void onMarker(String marker);

    final class DefaultImpls {
        public static <T> void onSuccess(MarkerCallback<T> markerCallback, T data, boolean z) {
            Callback.DefaultImpls.onSuccess(markerCallback, data, z);
        }

        public static <T> void onSuccessWithHashCode(MarkerCallback<T> markerCallback, T data, String hashCode) {
            Callback.DefaultImpls.onSuccessWithHashCode(markerCallback, data, hashCode);
        }
    }
}
