/*
 * A Callback that also receives a Page. BaseCallback calls onPage after a success and passes null
 * when the response was not a PageResp; DefaultImpls reuses Callback's defaults.
 */
package com.elvatra.qiankun.model.base;

public interface PageCallback<T> extends Callback<T> {
    void onPage(Page page);

    final class DefaultImpls {
        public static <T> void onSuccess(PageCallback<T> pageCallback, T data, boolean z) {
            Callback.DefaultImpls.onSuccess(pageCallback, data, z);
        }

        public static <T> void onSuccessWithHashCode(PageCallback<T> pageCallback, T data, String hashCode) {
            Callback.DefaultImpls.onSuccessWithHashCode(pageCallback, data, hashCode);
        }
    }
}
