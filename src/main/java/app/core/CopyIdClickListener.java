/*
 * One-argument Kotlin lambda used as a click handler. It copies the held order's id to the
 * clipboard and shows a success toast.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import android.view.View;

import com.elvatra.qiankun.base.R;
import com.elvatra.qiankun.model.mine.order.AccessoriesOrderInfo;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Copies the order ID to the clipboard.
 */
public final class CopyIdClickListener extends Lambda implements Function1 {

    public CopyIdClickListener(AccessoriesOrderInfo item) {
        super(1);
        this.item = item;
    }

    public final void invoke(View it) {
        // The toast appears only when the clipboard helper reports that the copy succeeded.
        if (AppHelper.copyToClipboard(item.getId())) {
            ToastHelper.show(R.string.copy_success, null, 0, 6);
        }
    }

    /**
     * Generic Function1 entry point. It casts the argument to View, so any other type throws
     * ClassCastException. It always returns Unit.
     */
    @Override
    public Object invoke(Object o) {
        invoke((View) o);
        return Unit.INSTANCE;
    }

    final AccessoriesOrderInfo item;
}
