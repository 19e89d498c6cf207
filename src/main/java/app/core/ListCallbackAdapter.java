/*
 * Adapts a result callback so that a list result or a failure message reaches a single
 * two-argument BrandCallback. Exactly one of the two arguments is non-null on each path.
 */
package app.core;

import com.elvatra.qiankun.model.base.Callback;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ListCallbackAdapter implements Callback {
    public final BrandCallback callback;

    @Override
    public final void onSuccess(Object result) {
        List list = (List) result;
        // Success passes the list with a null error.
        callback.invoke(list, null);
    }

    @Override
    public final void onSuccess(Object result, boolean flag) {
        // The flag and hash-code overloads use the interface's default handling rather than this
        // adapter's single-argument path.
        Callback.DefaultImpls.onSuccess(this, (List) result, flag);
    }

    @Override
    public final void onSuccessWithHashCode(Object result, String hashCode) {
        Callback.DefaultImpls.onSuccessWithHashCode(this, (List) result, hashCode);
    }

    public ListCallbackAdapter(BrandCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onFailure(String code, String msg) {
        // The code must be non-null, but only msg is forwarded.
        Intrinsics.checkNotNullParameter(code, "resultCode");
        ErrorInfo error = new ErrorInfo(msg);
        this.callback.invoke(null, error);
    }
}
