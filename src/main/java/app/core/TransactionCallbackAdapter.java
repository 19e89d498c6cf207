/*
 * Adapts the app's Callback to a TransactionCallback. A success string is passed on as it is. A
 * failure result code is parsed to an int, and -1 is used when it is not a valid number. The other
 * two overrides cast the value to String and defer to Callback.DefaultImpls.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import com.huawei.ads.uavp.uavpbase.transaction.TransactionCallback;
import com.elvatra.qiankun.model.base.Callback;

public final class TransactionCallbackAdapter implements Callback {
    public final TransactionCallback callback;

    public TransactionCallbackAdapter(TransactionCallback transactionCallback) {
        this.callback = transactionCallback;
    }

    @Override
    public final void onFailure(String str, String str2) {
        Intrinsics.checkNotNullParameter(str, "resultCode");
        TransactionCallback transactionCallback = this.callback;
        // Example: "404" becomes 404, while "E01" or "" gives null and so -1.
        Integer intOrNull = kotlin.text.StringsKt.toIntOrNull(str);
        transactionCallback.onFailure(intOrNull != null ? intOrNull.intValue() : -1, str2);
    }

    @Override
    public final void onSuccess(Object obj, boolean z) {
        Callback.DefaultImpls.onSuccess(this, (String) obj, z);
    }

    @Override
    public final void onSuccess(Object obj) {
        this.callback.onSuccess((String) obj);
    }

    @Override
    public final void onSuccessWithHashCode(Object obj, String str2) {
        Callback.DefaultImpls.onSuccessWithHashCode(this, (String) obj, str2);
    }
}
