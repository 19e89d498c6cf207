/*
 * Handles a loaded page of list items for a QiankunActivity: success appends them to the adapter,
 * and both the list success path and failure refresh the load-more state.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import com.elvatra.qiankun.community.qiankun.QiankunActivity;
import com.elvatra.qiankun.model.base.Callback;

import java.util.List;

public final class ListLoadCallback implements Callback {
    public final QiankunActivity activity;

    public ListLoadCallback(QiankunActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(Object result) {
        List list = (List) result;
        QiankunActivity activity = this.activity;
        // The page counter advances only when addItemsAt reports success, so a failed append
        // requests the same page again.
        if (activity.getAdapter().addItemsAt(activity.getAdapter().items.size() + 1, list, true)) {
            activity.page++;
        }
        activity.getAdapter().notifyLoadMoreChanged();
    }

    @Override
    public final void onSuccess(Object result, boolean flag) {
        // The flag and hash-code variants delegate to the interface defaults with the result cast
        // to List.
        Callback.DefaultImpls.onSuccess(this, (List) result, flag);
    }

    @Override
    public final void onFailure(String resultCode, String resultMessage) {
        // resultCode must be non-null; the page counter is left unchanged on failure.
        Intrinsics.checkNotNullParameter(resultCode, "resultCode");
        QiankunActivity activity = this.activity;
        activity.getAdapter().notifyLoadMoreChanged();
    }

    @Override
    public final void onSuccessWithHashCode(Object result, String hashCode) {
        Callback.DefaultImpls.onSuccessWithHashCode(this, (List) result, hashCode);
    }
}
